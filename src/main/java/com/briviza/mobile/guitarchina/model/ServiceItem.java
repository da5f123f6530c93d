/*
 * Holds one service entry as a value object: the constructor sets all four fields once and the
 * getters only read them, since the class has no setters.
 */
package com.briviza.mobile.guitarchina.model;

/**
 * One service of the service tab: its icon, title, summary and the page that it opens.
 */
public class ServiceItem {
    /**
     * Stored as given, with no check that it names a real drawable.
     */
    private int iconRes;
    private String title;
    private String summary;
    private String url;

    public ServiceItem(int iconRes, String title, String summary, String url) {
        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
        this.url = url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }
}
