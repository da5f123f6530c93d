/*
 * Turns BaseItemAdapter's three protected hooks into public abstract methods. createItemView,
 * createViewHolder and bindViewHolder each forward their arguments unchanged to inflateItem,
 * createItemHolder and bindItem. The holder type is fixed to BaseViewHolder, so a subclass casts
 * to its own holder class inside bindItem.
 */
package com.briviza.mobile.weiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;

/**
 * BaseItemAdapter whose rows are made by inflateItem and createItemHolder and bound by bindItem.
 */
public abstract class BaseModelAdapter<T> extends BaseItemAdapter<T, BaseViewHolder> {

    public BaseModelAdapter(Context context) {
        super(context);
    }

    /**
     * Called only when the list has no recycled view to reuse. Its result is the row view passed
     * to createItemHolder.
     */
    public abstract View inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType);

    /**
     * Called once per new row view. The holder is kept on that view and handed back on every later
     * bindItem.
     */
    public abstract BaseViewHolder createItemHolder(View itemView, int viewType);

    /**
     * Called for every row shown, new or recycled, so it must reset each view it may have changed
     * for a previous item.
     */
    public abstract void bindItem(BaseViewHolder viewHolder, int position, int viewType);

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflateItem(inflater, parent, viewType);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return createItemHolder(view, viewType);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, int position, int viewType) {
        bindItem(holder, position, viewType);
    }
}
