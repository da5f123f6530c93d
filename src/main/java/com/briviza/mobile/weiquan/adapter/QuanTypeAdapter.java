/*
 * Lists QuanType entries as single checkable text rows, putting each type's text into the layout's
 * text1 CheckedTextView. The generic create and bind hooks delegate to typed helpers, which cast
 * the holder to TypeViewHolder and the item to QuanType, so every item given to this adapter must
 * be a QuanType.
 */
package com.briviza.mobile.weiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.QuanType;

public class QuanTypeAdapter extends BaseItemAdapter {

    public QuanTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.weiquan_select_list_item, parent, false);
    }

    protected void bindType(TypeViewHolder holder, int position, int viewType) {
        QuanType quanType = (QuanType) getItem(position);
        holder.label.setText(quanType.getText());
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, int position, int viewType) {
        bindType((TypeViewHolder) holder, position, viewType);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return createTypeHolder(view, viewType);
    }

    protected TypeViewHolder createTypeHolder(View view, int viewType) {
        TypeViewHolder holder = new TypeViewHolder();
        holder.label = (CheckedTextView) view.findViewById(android.R.id.text1);
        return holder;
    }
    
    @Override
    public long getItemId(int position) {
        // The row id is the type's string id parsed as a long, so a null or non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(((QuanType) getItem(position)).getId());
    }

}
