/*
 * Holds the title, subtitle and icon views of one row.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {
	TextView title;
	TextView subtitle;
	ImageView icon;
}
