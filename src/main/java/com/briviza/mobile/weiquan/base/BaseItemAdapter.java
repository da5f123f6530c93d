/*
 * Owns a private copy of the item list and applies the view-holder pattern. getView builds a row
 * and its holder only when there is no view to recycle, then binds on every call. The AdapterView
 * click callback is narrowed to a protected hook that subclasses override.
 */
package com.briviza.mobile.weiquan.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.briviza.mobile.guitarchina.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items. A new row view is made by createItemView and createViewHolder
 * for the position's view type, and keeps its holder under tag_holder, so the plain tag stays free
 * for the subclass; every row is bound by bindViewHolder. Set it as its list's
 * OnItemClickListener to get clicks on enabled rows in onItemClick(position, view, parent).
 */
public abstract class BaseItemAdapter<T, H extends BaseViewHolder> extends BaseAdapter
        implements AdapterView.OnItemClickListener {
    protected Context context;
    /**
     * setItems copies into this list, so later changes to the caller's list stay out of the
     * adapter until setItems is called again.
     */
    private final List<T> items = new ArrayList<T>();

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    protected abstract View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract H createViewHolder(View view, int viewType);

    protected abstract void bindViewHolder(H holder, int position, int viewType);

    protected void onItemClick(int position, View view, ViewGroup parent) {
    }

    public void setItems(List<? extends T> items) {
        // Clearing first replaces the data rather than appending. An empty list empties the
        // adapter, and a null list throws from addAll.
        this.items.clear();
        this.items.addAll(items);
        // Makes the list call getCount and getView again.
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return getDataCount();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setItems.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The framework passes a convertView of the same type. Subclasses using several types must
        // also override getViewTypeCount, which BaseAdapter defaults to 1.
        int viewType = getItemViewType(position);
        View view = convertView;
        if (view == null) {
            view = createItemView(LayoutInflater.from(context), parent, viewType);
            // The holder sits under a resource key, so a subclass may still use the view's plain
            // tag.
            view.setTag(R.id.tag_holder, createViewHolder(view, viewType));
        }
        // This unchecked cast holds because every view this adapter creates gets an H from
        // createViewHolder.
        bindViewHolder((H) view.getTag(R.id.tag_holder), position, viewType);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isEnabled(position)) {
            onItemClick(position, view, parent);
        }
    }
}
