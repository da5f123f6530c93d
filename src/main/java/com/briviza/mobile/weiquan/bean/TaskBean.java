/*
 * Holds one task, set once by the constructor. TaskItemClickListener opens url with name as the
 * title.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One user task, with the page that it opens.
 */
public class TaskBean {
    private String name;
    private String desc;
    /**
     * Display text rather than a number, so no point arithmetic happens here.
     */
    private String integral_text;
    private boolean finish;
    /**
     * Stored as given; nothing in this class acts on it.
     */
    private String jumpType;
    private String icon_imgurl;
    private String url;

    public TaskBean(String name, String desc, String integral_text, boolean finish, String jumpType, String icon_imgurl, String url) {
        this.name = name;
        this.desc = desc;
        this.integral_text = integral_text;
        this.finish = finish;
        this.jumpType = jumpType;
        this.icon_imgurl = icon_imgurl;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIntegral_text() {
        return integral_text;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getIcon_imgurl() {
        return icon_imgurl;
    }

    public String getUrl() {
        return url;
    }
}
