/*
 * Holds three cells per help row, each made of a container, an icon, a name and a description,
 * looked up once per row view.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * The three cells of one row in "help" mode.
 */
class HelpViewHolder extends BaseViewHolder {
	View container1;
	ImageView icon1;
	TextView name1;
	TextView desc1;
	View container2;
	ImageView icon2;
	TextView name2;
	TextView desc2;
	View container3;
	ImageView icon3;
	TextView name3;
	TextView desc3;
}
