/*
 * Narrows BaseItemAdapter to Object items and BaseViewHolder holders, and renames the view hook to
 * inflateItemView. createViewHolder and bindViewHolder remain for subclasses to implement.
 */
package com.briviza.mobile.weiquan.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * BaseItemAdapter over untyped items, whose rows are made by inflateItemView.
 */
public abstract class BaseListAdapter extends BaseItemAdapter<Object, BaseViewHolder> {

    public BaseListAdapter(Context context) {
        super(context);
    }

    protected abstract View inflateItemView(LayoutInflater inflater, ViewGroup viewGroup, int viewType);

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflateItemView(inflater, parent, viewType);
    }

    /**
     * Equals getDataCount, which is also the row count unless getCount is overridden.
     */
    public int getItemSize() {
        return getDataCount();
    }
}
