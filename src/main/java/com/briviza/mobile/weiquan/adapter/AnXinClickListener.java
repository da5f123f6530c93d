/*
 * Handles clicks on one AnXin row: it holds the row's model and opens that model's url in
 * WebViewActivity, using the model's title.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;

import com.briviza.mobile.guitarchina.WebViewActivity;
import com.briviza.mobile.weiquan.bean.QuanItemModel;

/**
 * Opens the item's page.
 */
class AnXinClickListener implements View.OnClickListener {
	final AnXinAdapter adapter;
	/**
	 * Fixed at creation, so a recycled row needs a new listener when it is bound to another model.
	 */
	final QuanItemModel model;

	AnXinClickListener(AnXinAdapter adapter, QuanItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View view) {
		WebViewActivity.launch(view.getContext(), model.getUrl(), model.getTitle());
	}
}
