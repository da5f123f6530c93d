/*
 * Serves as the click handler shared by all recommended items. It reads the item from the clicked
 * view's plain tag, so binding must set each row's tag to its MarketBean.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;

import com.briviza.mobile.weiquan.bean.MarketBean;

/**
 * Hands the tapped row's MarketBean, kept as the row's tag, to the adapter's listener, if one is
 * set.
 */
class MarketDetailClickListener implements View.OnClickListener {
	final MarketDetailAdapter adapter;

	MarketDetailClickListener(MarketDetailAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// The listener is read at click time, so one set after binding still applies.
		if (adapter.listener != null) {
			adapter.listener.onItemClick((MarketBean) view.getTag());
		}
	}
}
