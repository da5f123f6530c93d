/*
 * Merges several child adapters into one list, putting a header row before each child's rows, in
 * the order the children were added. Every position method walks the sections in map order and
 * subtracts each section's size (its count plus one header) until the position falls inside a
 * section, where offset 0 is the header. Header text comes from a parallel ArrayAdapter of keys,
 * which stays in step because add, remove and clear update both together. View types are packed so
 * that headers own type 0 and each child's types follow without overlap.
 */
package com.briviza.mobile.weiquan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.briviza.mobile.guitarchina.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompositeAdapter<T extends Adapter> extends BaseAdapter {
    /**
     * Insertion order keeps the section order equal to the header order in headerAdapter, and
     * getView relies on the n-th key having the n-th header entry.
     */
    private final Map<String, T> adapters = new LinkedHashMap<String, T>();
    private final ArrayAdapter<String> headerAdapter;

    public CompositeAdapter(Context context) {
        // With only a layout resource, ArrayAdapter needs that layout's root to be a TextView,
        // which receives the key text.
        headerAdapter = new ArrayAdapter<String>(context, R.layout.weiquan_list_item_header_view);
    }

    public void clear() {
        headerAdapter.clear();
        adapters.clear();
    }

    public void addAdapter(String key, T adapter) {
        headerAdapter.add(key);
        adapters.put(key, adapter);
    }

    public boolean containsAdapter(String key) {
        return adapters.containsKey(key);
    }

    public void removeAdapter(String key) {
        headerAdapter.remove(key);
        adapters.remove(key);
    }

    @Override
    public int getCount() {
        int total = 0;
        for (T adapter : adapters.values()) {
            // The extra one is the section header, so sections of 2 and 3 items give 3 + 4 = 7
            // rows, and an empty child still adds its header row.
            total += adapter.getCount() + 1;
        }
        return total;
    }

    @Override
    public Object getItem(int position) {
        for (String key : adapters.keySet()) {
            Adapter adapter = adapters.get(key);

            int size = adapter.getCount() + 1;
            if (position == 0) {
                return key;
            }

            // Example with sections A (2 items) and B (3 items): position 3 is not below A's size
            // 3, so it becomes 0 and returns the key "B"; position 4 returns B's item 0.
            if (position < size) {
                return adapter.getItem(position - 1);
            }

            // Shifts the position into the next section's frame; a position past the last section
            // falls through to null.
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The flat position doubles as the id, so ids shift whenever an earlier section grows or
        // shrinks.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        for (String key : adapters.keySet()) {
            Adapter adapter = adapters.get(key);

            int size = adapter.getCount() + 1;
            if (position == 0) {
                return 0;
            }

            if (position < size) {
                // Child types move past the header type and past every earlier child's types: if A
                // has 2 types and B has 1, A's rows get 1 or 2 and B's rows get 3.
                return viewType + adapter.getItemViewType(position - 1);
            }

            position -= size;
            viewType += adapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionNum = 0;
        for (String key : adapters.keySet()) {
            final Adapter adapter = adapters.get(key);

            final int size = adapter.getCount() + 1;
            if (position == 0) {
                // section header row
                return headerAdapter.getView(sectionNum, convertView, parent);
            }

            if (position < size) {
                return adapter.getView(position - 1, convertView, parent);
            }

            position -= size;
            // Counts sections passed so far, which is also the index of the current section's
            // entry in headerAdapter.
            sectionNum += 1;
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Starts at 1 for the shared header type, so the total always covers the highest value
        // getItemViewType can return.
        int total = 1;
        for (T adapter : adapters.values()) {
            total += adapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public void notifyDataSetChanged() {
        // Children that are BaseAdapters are notified as well; other Adapter types are skipped.
        for (T adapter : adapters.values()) {
            if (adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            }
        }
        super.notifyDataSetChanged();
    }
}
