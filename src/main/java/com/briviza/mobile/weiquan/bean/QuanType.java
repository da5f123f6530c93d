/*
 * Holds an id and label pair. The id stays a String, so callers parse it if they need a number.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * A selectable type; id is a number as text.
 */
public class QuanType {
    private String id;
    private String text;

    public QuanType(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
