/*
 * Holds the views of one market row, a cover image and five text views, so the adapter binds them
 * without repeated lookups.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * Views of one market row, looked up once in MarketImageAdapter.createHolder.
 */
class MarketImageViewHolder extends BaseViewHolder {
	ImageView coverImage;
	TextView titleText;
	TextView priceText;
	TextView buyText;
	TextView commentText;
	TextView nameText;
}
