/*
 * BaseListAdapter for MarketBean items. Each row shows a cover image, title, price, wantbuy count,
 * comment count and quan name. The base adapter drives inflateItemView, createViewHolder and
 * bindViewHolder. The last two forward to typed createHolder and bindHolder, which work on
 * MarketImageViewHolder.
 */
package com.briviza.mobile.weiquan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseListAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.MarketBean;
import com.briviza.mobile.weiquan.util.ImageLoadUtils;

public class MarketImageAdapter extends BaseListAdapter {

    /**
     * Kept for string formatting and image loading; it must be an Activity, because loadImage
     * casts it.
     */
    private Context context;

    public MarketImageAdapter(Context context) {
        super(context);
        this.context=context;
    }

    private void loadImage(String url, ImageView imageView){
        ImageLoadUtils.loadImage((Activity) context, url, imageView);
    }

    @Override
    public View inflateItemView(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return layoutInflater.inflate(R.layout.weiquan_market_image_item,viewGroup,false);
    }

    public MarketImageViewHolder createHolder(View view, int viewType) {
        // Child views are found once per inflated row and reused on every bind.
        MarketImageViewHolder viewHolder=new MarketImageViewHolder();
        viewHolder.coverImage=(ImageView)view.findViewById(R.id.item_image);
        viewHolder.titleText=(TextView)view.findViewById(R.id.item_title);
        viewHolder.priceText=(TextView)view.findViewById(R.id.item_price);
        viewHolder.buyText=(TextView)view.findViewById(R.id.item_buy);
        viewHolder.commentText=(TextView)view.findViewById(R.id.item_comment);
        viewHolder.nameText=(TextView)view.findViewById(R.id.item_name);
        return viewHolder;
    }

    public void bindHolder(MarketImageViewHolder viewHolder, int position, int viewType) {
        // Items must be MarketBean instances or this cast fails.
        MarketBean marketBean=(MarketBean) getItem(position);
        viewHolder.titleText.setText(marketBean.getTitle());
        // No space follows the currency sign here, unlike MarketDetailAdapter: a c_price of 99
        // shows as "￥99".
        viewHolder.priceText.setText("￥"+marketBean.getC_price());
        // The counts are inserted into format strings from resources, so their wording and
        // placement live in the string resources.
        viewHolder.buyText.setText(context.getString(R.string.weiquan_market_item_buy,marketBean.getWantbuy_count()));
        viewHolder.commentText.setText(context.getString(R.string.weiquan_market_item_comment,marketBean.getComment_count()));
        viewHolder.nameText.setText(marketBean.getQuan_name());
        this.loadImage(marketBean.getCover_img(),viewHolder.coverImage);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position, int viewType) {
        // The cast holds because createViewHolder only returns createHolder's
        // MarketImageViewHolder.
        bindHolder((MarketImageViewHolder) viewHolder, position, viewType);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return createHolder(view, viewType);
    }
}
