/*
 * Holds the icon, title and summary views of one service row. They are looked up once by id, so
 * ServiceListAdapter can bind without searching again.
 */
package com.briviza.mobile.guitarchina.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseViewHolder;

class ServiceViewHolder extends BaseViewHolder {
    View itemView;
    ImageView icon;
    TextView titleText;
    TextView summaryText;

    ServiceViewHolder(View view) {
        // Kept so the adapter can tag the row view with the item it shows.
        itemView = view;
        icon = (ImageView) view.findViewById(R.id.id_imageView);
        titleText = (TextView) view.findViewById(R.id.id_title_textView);
        summaryText = (TextView) view.findViewById(R.id.id_summary_textView);
    }
}
