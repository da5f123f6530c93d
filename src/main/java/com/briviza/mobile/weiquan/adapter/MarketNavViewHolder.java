/*
 * Holds four cells per navigation row, each a layout, an image and a text with the same number
 * suffix, looked up once per row view.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * The four cells of one navigation row, looked up once in MarketNavAdapter.createHolder.
 */
class MarketNavViewHolder extends BaseViewHolder {
	View layout1;
	View layout2;
	View layout3;
	View layout4;
	ImageView image1;
	ImageView image2;
	ImageView image3;
	ImageView image4;
	TextView text1;
	TextView text2;
	TextView text3;
	TextView text4;
}
