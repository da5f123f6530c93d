/*
 * Holds one reminder: its type, text, image, time and the acting friend, all set once. Friend is a
 * static nested class, so it is built on its own and passed in.
 */
package com.briviza.mobile.weiquan.bean;

/**
 * A like or a reply from a friend; add_time is a Unix time in seconds.
 */
public class RemindData {
    /**
     * Stored as free text, with no check against like or reply.
     */
    private String type;
    private String text;
    private String img;
    /**
     * Seconds, the unit TimeUtils.formatTime expects.
     */
    private long add_time;
    /**
     * Stored as passed, with no null check.
     */
    private Friend friend;

    public RemindData(String type, String text, String img, long add_time, Friend friend) {
        this.type = type;
        this.text = text;
        this.img = img;
        this.add_time = add_time;
        this.friend = friend;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public long getAdd_time() {
        return add_time;
    }

    public Friend getFriend() {
        return friend;
    }

    /**
     * The friend who liked or replied.
     */
    public static class Friend {
        private String nick_name;
        private String face_img;

        public Friend(String nick_name, String face_img) {
            this.nick_name = nick_name;
            this.face_img = face_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getFace_img() {
            return face_img;
        }
    }
}
