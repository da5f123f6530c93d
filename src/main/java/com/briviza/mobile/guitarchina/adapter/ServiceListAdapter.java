/*
 * List adapter for the service screen. The base adapter drives inflateItemView, createViewHolder
 * and bindViewHolder. The last two forward to typed createHolder and bindHolder, which work on
 * ServiceViewHolder and ServiceItem.
 */
package com.briviza.mobile.guitarchina.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.guitarchina.model.ServiceItem;
import com.briviza.mobile.weiquan.base.BaseListAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;

public class ServiceListAdapter extends BaseListAdapter {
    public ServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected View inflateItemView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return inflater.inflate(R.layout.adapter_service_list_item_view, viewGroup, false);
    }

    protected ServiceViewHolder createHolder(View view, int viewType) {
        return new ServiceViewHolder(view);
    }

    protected void bindHolder(ServiceViewHolder holder, int position, int viewType) {
        // Items must be ServiceItem instances, as ServiceFragment supplies, or this cast fails.
        ServiceItem item = (ServiceItem) getItem(position);
        // Storing the item on the row view lets code that holds only the view recover which
        // service it shows.
        holder.itemView.setTag(item);
        holder.titleText.setText(item.getTitle());
        holder.summaryText.setText(item.getSummary());
        holder.icon.setImageResource(item.getIconRes());
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, int position, int viewType) {
        // The cast holds because createViewHolder only ever returns a ServiceViewHolder.
        bindHolder((ServiceViewHolder) holder, position, viewType);
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return createHolder(view, viewType);
    }
}
