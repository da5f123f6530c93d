/*
 * Holds one score entry. Its add_time is a String, unlike the long seconds in QuanItemModel and
 * RemindData, so it needs parsing before it can go to TimeUtils.formatTime.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * One score change; integral is a signed whole number as text.
 */
public class UserScore {
    private String text;
    private String add_time;
    private String integral;

    public UserScore(String text, String add_time, String integral) {
        this.text = text;
        this.add_time = add_time;
        this.integral = integral;
    }

    public String getText() {
        return text;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getIntegral() {
        return integral;
    }
}
