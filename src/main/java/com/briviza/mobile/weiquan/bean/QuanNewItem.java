/*
 * Holds the name and image of one quan, both set once by the constructor.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One new quan, by name and image.
 */
public class QuanNewItem {
    private String name;
    private String img;

    public QuanNewItem(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
