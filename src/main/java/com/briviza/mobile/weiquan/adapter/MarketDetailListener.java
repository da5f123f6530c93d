/*
 * A single-method callback, so the caller decides what a tap on a recommended item does.
 */
package com.briviza.mobile.weiquan.adapter;

import com.briviza.mobile.weiquan.bean.MarketBean;

/**
 * Told which recommended item was tapped; given to MarketDetailAdapter.setListener.
 */
public interface MarketDetailListener {
	void onItemClick(MarketBean marketBean);
}
