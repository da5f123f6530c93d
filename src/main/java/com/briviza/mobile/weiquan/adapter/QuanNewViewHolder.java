/*
 * Caches one row's name text and image view for reuse when binding.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

class QuanNewViewHolder extends BaseViewHolder {
    TextView name;
    ImageView image;
}
