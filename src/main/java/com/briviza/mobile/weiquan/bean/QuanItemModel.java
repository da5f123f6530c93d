/*
 * Holds one feed item whose fields are set by the constructor; AnXinClickListener opens url with
 * title.
 */
package com.briviza.mobile.weiquan.bean;

import java.util.List;

/**
 * One item of the AnXin feed; add_time is a Unix time in seconds.
 */
public class QuanItemModel {
    private String title;
    private String quan_name;
    /**
     * This is the unit TimeUtils.formatTime takes, since that method multiplies by 1000 itself.
     */
    private long add_time;
    private int comment_count;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * getImg.
     */
    private List<String> img;
    /**
     * No field is null-checked here, this one included.
     */
    private AnXinModel attr;
    private String url;

    public QuanItemModel(String title, String quan_name, long add_time, int comment_count, List<String> img, AnXinModel attr, String url) {
        this.title = title;
        this.quan_name = quan_name;
        this.add_time = add_time;
        this.comment_count = comment_count;
        this.img = img;
        this.attr = attr;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getQuan_name() {
        return quan_name;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<String> getImg() {
        return img;
    }

    public AnXinModel getAttr() {
        return attr;
    }

    public String getUrl() {
        return url;
    }
}
