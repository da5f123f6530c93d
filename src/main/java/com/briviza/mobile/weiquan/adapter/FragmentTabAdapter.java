/*
 * Feeds a ViewPager with fragments built from registered tabs and keeps a lookup of live fragment
 * instances by page. The constructor binds the adapter to the pager, addTab records a tab and
 * refreshes the pager, and getItem instantiates the tab's fragment class with its arguments and
 * caches the instance. destroyItem drops the cache entry, so getFragment and getFragmentByTag
 * return null for pages that have not been built or have been destroyed.
 */
package com.briviza.mobile.weiquan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
	private final Context context;
	private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
	private final SparseArray<Fragment> fragments = new SparseArray<Fragment>();

	public FragmentTabAdapter(FragmentActivity activity, ViewPager pager) {
		super(activity.getSupportFragmentManager());
		context = activity;
		pager.setAdapter(this);
	}

	public Fragment getFragment(int position) {
		return fragments.get(position);
	}

	/**
	 * Returns the position given to addTab, not the tab's list index, while the fragment cache is
	 * keyed by list index; the two lookups agree when tabs are added with positions equal to their
	 * insertion order.
	 */
	public Integer findTabPosition(String tag) {
		for (TabInfo info : tabs) {
			if (info.tag.equals(tag)) {
				return info.position;
			}
		}
		return null;
	}

	public void addTab(String tag, Class<?> clss, Bundle args, int position) {
		tabs.add(new TabInfo(tag, clss.getName(), args, position));
		notifyDataSetChanged();
	}

	public Fragment getFragmentByTag(String tag) {
		Integer position = findTabPosition(tag);

		return position == null ? null : getFragment(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removed before the superclass discards the page, so lookups stop returning the fragment
		// once it leaves the pager.
		fragments.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		TabInfo info = tabs.get(position);

		Fragment fragment = Fragment.instantiate(context, info.className,
				info.args);
		fragments.put(position, fragment);

		return fragment;
	}
}
