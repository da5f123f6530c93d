/*
 * RecyclerView adapter that shows MarketBean items as a cover image, a title and a price. It keeps
 * its own copy of the item list and attaches one click listener per created view. On each bind it
 * stores the row's bean as the view's tag. The listener passed to setListener is kept in a
 * package-visible field.
 */
package com.briviza.mobile.weiquan.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.bean.MarketBean;
import com.briviza.mobile.weiquan.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MarketBean> items;

    MarketDetailListener listener;

    /**
     * context must be an Activity, because loadImage casts it.
     */
    public MarketDetailAdapter(Context context){
        this.context=context;
        this.items=new ArrayList<>();
    }

    private void loadImage(String url, ImageView imageView){
        ImageLoadUtils.loadImage((Activity) context, url, imageView);
    }

    public MarketDetailViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.weiquan_market_detail_recomment_view,viewGroup,false);
        // The listener is attached once per created view and given this adapter. The row's current
        // bean is on the view's tag, which bindHolder updates on every bind.
        view.setOnClickListener(new MarketDetailClickListener(this));
        MarketDetailViewHolder viewHolder=new MarketDetailViewHolder(view);
        viewHolder.coverImage=(ImageView)view.findViewById(R.id.item_image);
        viewHolder.descriptionText=(TextView)view.findViewById(R.id.item_description);
        viewHolder.priceText=(TextView)view.findViewById(R.id.item_price);
        return viewHolder;
    }

    public void bindHolder(MarketDetailViewHolder detailViewHolder, int position) {
        MarketBean marketBean=items.get(position);
        detailViewHolder.itemView.setTag(marketBean);
        detailViewHolder.descriptionText.setText(marketBean.getTitle());
        // The price follows a currency sign and a space: a c_price of 99 shows as "￥ 99".
        detailViewHolder.priceText.setText("￥ "+marketBean.getC_price());
        this.loadImage(marketBean.getCover_img(),detailViewHolder.coverImage);
    }

    public void setListener(MarketDetailListener listener){
        this.listener=listener;
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the contents are replaced in
     * the adapter's own list, so later changes to the caller's list do not reach it. Only the list
     * changes here; the RecyclerView redraws once the caller notifies the adapter.
     */
    public void setItems(List<MarketBean> items){
        if(items!=null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns createHolder's
        // MarketDetailViewHolder.
        bindHolder((MarketDetailViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
