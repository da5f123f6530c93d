/*
 * Holds the two image cells of one channel row, looked up once per row view.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * The two cells of one row in "channel" mode.
 */
class ChannelViewHolder extends BaseViewHolder {
	ImageView view1;
	ImageView view2;
}
