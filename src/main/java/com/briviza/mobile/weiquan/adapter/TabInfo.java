/*
 * Describes one pager tab: its tag, fragment class name, creation arguments and the position given
 * when it was added.
 */
package com.briviza.mobile.weiquan.adapter;

import android.os.Bundle;

class TabInfo {
	String tag;
	String className;
	Bundle args;
	int position;

	public TabInfo(String tag, String className, Bundle args, int position) {
		this.tag = tag;
		this.position = position;
		this.className = className;
		this.args = args;
	}
}
