/*
 * Caches a settings section row's root view, title text and count badge.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

class SettingsViewHolder extends BaseViewHolder {
	View container;
	TextView title;
	TextView badge;
}
