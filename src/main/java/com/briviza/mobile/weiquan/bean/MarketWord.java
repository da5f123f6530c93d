/*
 * Holds one navigation cell, read by MarketNavClickListener: text doubles as the opened page's
 * title, and url is the page it opens.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One market navigation cell.
 */
public class MarketWord {
    private String text;
    private String cover_img;
    private String url;

    public MarketWord(String text, String cover_img, String url) {
        this.text = text;
        this.cover_img = cover_img;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getUrl() {
        return url;
    }
}
