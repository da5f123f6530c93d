/*
 * Caches a score row's title, time and score views.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

class ScoreViewHolder extends BaseViewHolder {
	TextView title;
	TextView time;
	TextView score;
}
