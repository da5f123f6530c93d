/*
 * Holds one market item whose six fields are set once by the constructor and only read by the
 * getters.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One market item; c_price is shown as given.
 */
public class MarketBean {
    private String title;
    /**
     * A String rather than a number, so no rounding or currency formatting happens here.
     */
    private String c_price;
    /**
     * The counts are plain ints with no range check, so negative values pass through.
     */
    private int wantbuy_count;
    private int comment_count;
    private String quan_name;
    private String cover_img;

    public MarketBean(String title, String c_price, int wantbuy_count, int comment_count, String quan_name, String cover_img) {
        this.title = title;
        this.c_price = c_price;
        this.wantbuy_count = wantbuy_count;
        this.comment_count = comment_count;
        this.quan_name = quan_name;
        this.cover_img = cover_img;
    }

    public String getTitle() {
        return title;
    }

    public String getC_price() {
        return c_price;
    }

    public int getWantbuy_count() {
        return wantbuy_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getQuan_name() {
        return quan_name;
    }

    public String getCover_img() {
        return cover_img;
    }
}
