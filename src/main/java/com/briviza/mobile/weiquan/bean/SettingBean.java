/*
 * Gives icon and tag as names, not ids. SettingsUtils.getIconRes and getTagId turn them into
 * resource values, and return 0 when no field has that name.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One settings row: icon names a drawable, tag an id.
 */
public class SettingBean {
    private String title;
    private String icon;
    private String tag;

    public SettingBean(String title, String icon, String tag) {
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }
}
