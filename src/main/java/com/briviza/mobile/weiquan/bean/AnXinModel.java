/*
 * Holds the display flags for one feed item, set only by the constructor; QuanItemModel holds it
 * as attr.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * How an AnXin feed item is drawn: spread, good or hot badge, comment line.
 */
public class AnXinModel {
    /**
     * The three badge flags are independent, so nothing here stops good and hot from both being
     * set.
     */
    private boolean showSpread;
    private boolean showGood;
    private boolean showHot;
    private boolean showComment;
    /**
     * Kept apart from showComment, so the text and whether the line shows are set separately.
     */
    private String comment;

    public AnXinModel(boolean showSpread, boolean showGood, boolean showHot, boolean showComment, String comment) {
        this.showSpread = showSpread;
        this.showGood = showGood;
        this.showHot = showHot;
        this.showComment = showComment;
        this.comment = comment;
    }

    public boolean isShowSpread() {
        return showSpread;
    }

    public boolean isShowGood() {
        return showGood;
    }

    public boolean isShowHot() {
        return showHot;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public String getComment() {
        return comment;
    }
}
