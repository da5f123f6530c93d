/*
 * Lays out MarketWord items four to a row. getCount reports rows, and bindHolder turns a row index
 * into the first of four item indexes, filling each slot with an image and a label. Slot click
 * listeners are attached once when a holder is created; each bind stores the slot's MarketWord as
 * the slot's tag. Slots past the last item are made invisible rather than gone, so a short final
 * row keeps their space.
 */
package com.briviza.mobile.weiquan.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseListAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.MarketWord;
import com.briviza.mobile.weiquan.util.ImageLoadUtils;

public class MarketNavAdapter extends BaseListAdapter {

    /**
     * Package-visible, and it must be an Activity, because loadImage casts it.
     */
    Context context;

    public MarketNavAdapter(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * All four slots get the same kind of listener built with this adapter; the item behind a slot
     * is the tag set during binding.
     */
    private void setItemClick(View view){
        view.setOnClickListener(new MarketNavClickListener(this));
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or "" label hides the text view while the
     * slot's image still loads.
     */
    private void setTextOrHide(TextView view, String text){
        if(!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    private void loadImage(String url, ImageView imageView){
        ImageLoadUtils.loadImage((Activity) context, url, imageView);
    }

    @Override
    public View inflateItemView(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return layoutInflater.inflate(R.layout.weiquan_market_nav_item, viewGroup, false);
    }

    public MarketNavViewHolder createHolder(View view, int viewType) {
        // The four slot layouts, images and labels are looked up once per inflated row. Their
        // listeners are set here once, while their tags change on every bind.
        MarketNavViewHolder viewHolder=new MarketNavViewHolder();
        viewHolder.layout1=view.findViewById(R.id.item_layout1);
        viewHolder.layout2=view.findViewById(R.id.item_layout2);
        viewHolder.layout3=view.findViewById(R.id.item_layout3);
        viewHolder.layout4=view.findViewById(R.id.item_layout4);
        this.setItemClick(viewHolder.layout1);
        this.setItemClick(viewHolder.layout2);
        this.setItemClick(viewHolder.layout3);
        this.setItemClick(viewHolder.layout4);
        viewHolder.image1=(ImageView)view.findViewById(R.id.item_image1);
        viewHolder.image2=(ImageView)view.findViewById(R.id.item_image2);
        viewHolder.image3=(ImageView)view.findViewById(R.id.item_image3);
        viewHolder.image4=(ImageView)view.findViewById(R.id.item_image4);
        viewHolder.text1=(TextView)view.findViewById(R.id.item_text1);
        viewHolder.text2=(TextView)view.findViewById(R.id.item_text2);
        viewHolder.text3=(TextView)view.findViewById(R.id.item_text3);
        viewHolder.text4=(TextView)view.findViewById(R.id.item_text4);
        return viewHolder;
    }

    // Each row shows up to four consecutive items
    public void bindHolder(MarketNavViewHolder viewHolder, int position, int viewType) {
        // The row index becomes the index of its first item: row 2 starts at item 8.
        position=position*4;
        // Slot 1 has no bounds check. For any row below getCount, four times the row is below the
        // base count, so this item exists.
        MarketWord marketWord=(MarketWord) getItem(position);
        this.setTextOrHide(viewHolder.text1,marketWord.getText());
        this.loadImage(marketWord.getCover_img(),viewHolder.image1);
        viewHolder.layout1.setTag(marketWord);
        viewHolder.layout1.setVisibility(View.VISIBLE);

        // Example with nine items, if getItemSize() reports 9: row 2 starts at 8, and 9 > 9 fails,
        // so slots 2 to 4 are made invisible and only item 8 shows.
        if(getItemSize()>(position+1)){
            marketWord=(MarketWord) getItem(position+1);
            this.setTextOrHide(viewHolder.text2, marketWord.getText());
            this.loadImage(marketWord.getCover_img(), viewHolder.image2);
            viewHolder.layout2.setTag(marketWord);
            viewHolder.layout2.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the empty slot's space in the row, unlike GONE.
            viewHolder.layout2.setVisibility(View.INVISIBLE);
        }

        if(getItemSize()>(position+2)){
            marketWord=(MarketWord) getItem(position+2);
            this.setTextOrHide(viewHolder.text3, marketWord.getText());
            this.loadImage(marketWord.getCover_img(), viewHolder.image3);
            viewHolder.layout3.setTag(marketWord);
            viewHolder.layout3.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layout3.setVisibility(View.INVISIBLE);
        }

        if(getItemSize()>(position+3)){
            marketWord=(MarketWord) getItem(position+3);
            this.setTextOrHide(viewHolder.text4, marketWord.getText());
            this.loadImage(marketWord.getCover_img(), viewHolder.image4);
            viewHolder.layout4.setTag(marketWord);
            viewHolder.layout4.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layout4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position, int viewType) {
        bindHolder((MarketNavViewHolder) viewHolder, position, viewType);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return createHolder(view, viewType);
    }

    @Override
    public int getCount() {
        // Turns the base count into rows of four, rounding up: a count of 9 gives 9 / 4 = 2 with
        // remainder 1, so 3 rows, while 8 gives exactly 2.
        int count=super.getCount();
        if(count%4==0) {
            return count / 4;
        }else {
            return (count / 4) + 1;
        }
    }
}
