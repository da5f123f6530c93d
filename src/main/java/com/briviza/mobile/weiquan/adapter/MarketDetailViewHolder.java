/*
 * A RecyclerView holder, unlike the BaseViewHolder rows here. The constructor leaves the three
 * view fields empty for the adapter to fill.
 */
package com.briviza.mobile.weiquan.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one recommended item, looked up once in MarketDetailAdapter.createHolder.
 */
class MarketDetailViewHolder extends RecyclerView.ViewHolder {
	ImageView coverImage;
	TextView descriptionText;
	TextView priceText;

	MarketDetailViewHolder(View itemView) {
		super(itemView);
	}
}
