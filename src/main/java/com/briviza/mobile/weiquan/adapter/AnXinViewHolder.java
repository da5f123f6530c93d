/*
 * Holds one AnXin row's views in package-private fields, so the adapter fills and reads them
 * directly instead of calling findViewById on every bind.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.widget.AnXinImageView;

/**
 * Views of one AnXin row, looked up once in AnXinAdapter.createItemHolder.
 */
class AnXinViewHolder extends BaseViewHolder {
	View contentView;
	ImageView iconImage;
	ImageView spreadImage;
	TextView commentText;
	TextView titleText;
	TextView quanNameText;
	TextView addTimeText;
	TextView commentCountText;
	AnXinImageView moreImage;
	ImageView singleImage;
}
