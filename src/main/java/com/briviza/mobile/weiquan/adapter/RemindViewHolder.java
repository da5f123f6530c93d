/*
 * Caches one reminder row's views: round avatar, name, reply text, time, side image and like icon.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.widget.CircleImageView;

class RemindViewHolder extends BaseViewHolder {
	CircleImageView userPhoto;
	TextView name;
	TextView content;
	TextView time;
	ImageView image;
	ImageView likeImage;
}
