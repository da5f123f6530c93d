/*
 * Serves as the click handler shared by all navigation cells. It reads a MarketWord from the
 * clicked cell's tag and opens its url in WebViewActivity, with the word's text as the title.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;

import com.briviza.mobile.guitarchina.WebViewActivity;
import com.briviza.mobile.weiquan.bean.MarketWord;

/**
 * Opens the page of the cell's MarketWord, kept as the cell's tag.
 */
class MarketNavClickListener implements View.OnClickListener {
	final MarketNavAdapter adapter;

	MarketNavClickListener(MarketNavAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// Each cell's tag must be a MarketWord; any other tag fails this cast.
		MarketWord marketWord = (MarketWord) view.getTag();
		WebViewActivity.launch(view.getContext(), marketWord.getUrl(), marketWord.getText());
	}
}
