/*
 * Holds the icon, arrow, name and integral text views of one task row, found once per row view.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * Views of one task row in "task" mode.
 */
class TaskViewHolder extends BaseViewHolder {
	ImageView icon;
	ImageView arrow;
	TextView name;
	TextView integralText;
}
