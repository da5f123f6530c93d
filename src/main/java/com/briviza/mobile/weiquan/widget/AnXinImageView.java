/*
 * Rebuilds its children from a URL list in setImages. Each child is a center-cropped ImageView
 * with equal weight, loaded through ImageLoader.
 */
package com.briviza.mobile.weiquan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briviza.mobile.weiquan.utils.ImageLoader;

import java.util.List;

/**
 * A row of images, one a URL given to setImages, sharing the row's width.
 */
public class AnXinImageView extends LinearLayout {

    public AnXinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(List<String> urls) {
        // Old images are cleared first so that rebinding a recycled row does not add to them; an
        // empty list leaves the strip empty.
        removeAllViews();
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits a horizontal layout's width equally, so three images
            // get a third each.
            addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            ImageLoader.display(url, imageView);
        }
    }
}
