/*
 * Shows QuanNewItem entries, each as a name and a square image loaded from the item's URL.
 * createViewHolder does the fixed setup of a row's image once per holder (scale type, starting
 * drawable, size), while bindViewHolder sets only the item's name and image.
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
import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.QuanNewItem;
import com.briviza.mobile.weiquan.utils.DensityUtils;
import com.briviza.mobile.weiquan.utils.ImageLoader;

public class QuanNewAdapter extends BaseItemAdapter<QuanNewItem, BaseViewHolder> {
    public QuanNewAdapter(final Context context) {
        super(context);
    }

    @Override
    public View createItemView(final LayoutInflater inflater, final ViewGroup parent, final int viewType) {
        return inflater.inflate(R.layout.weiquan_homepage_list_item_type_view, parent, false);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final int position, final int viewType) {
        final QuanNewItem quanNewItem = getItem(position);
        // The cast holds because createViewHolder only ever returns a QuanNewViewHolder.
        final QuanNewViewHolder quanHolder = (QuanNewViewHolder) holder;

        quanHolder.name.setText(quanNewItem.getName());
        final String img_url = quanNewItem.getImg();

        // The context must be an Activity for this cast, and the same index_item_bg drawable set
        // in createViewHolder is passed along with the URL.
        ImageLoader.display((Activity) context, img_url, R.drawable.index_item_bg,
                quanHolder.image, false);
    }

    @Override
    public BaseViewHolder createViewHolder(final View view, final int viewType) {
        final QuanNewViewHolder quanHolder = new QuanNewViewHolder();
        quanHolder.name = (TextView) view.findViewById(R.id.item_text);
        quanHolder.image = (ImageView) view.findViewById(R.id.item_image);

        quanHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        quanHolder.image.setImageResource(R.drawable.index_item_bg);
        // The 42 dp value goes through DensityUtils.dipToPx, and the one result sets both width
        // and height, so the image is square.
        int width_and_height = (int) DensityUtils.dipToPx(context, 42.0F);
        quanHolder.image.getLayoutParams().width = width_and_height;
        quanHolder.image.getLayoutParams().height = width_and_height;

        return quanHolder;
    }

}
