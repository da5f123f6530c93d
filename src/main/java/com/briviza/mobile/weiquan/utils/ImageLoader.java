/*
 * Routes all image loading through Picasso. Each of the three display overloads queues a load into
 * the given ImageView, and the shortest takes its context from the view itself.
 */
package com.briviza.mobile.weiquan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The app's one image loader: loads an image by URL into an ImageView, on Picasso.
 */
public class ImageLoader {

    /**
     * Shows the placeholder until the image arrives, then fades it in unless fade is false.
     */
    public static void display(Context context, String url, int placeholderRes, ImageView imageView, boolean fade) {
        RequestCreator request = Picasso.with(context).load(url).placeholder(placeholderRes);
        if (!fade) {
            // noFade changes the same builder, so its return value need not be kept.
            request.noFade();
        }
        request.into(imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    public static void display(String url, ImageView imageView) {
        // Takes the view's own context, so the caller passes none.
        display(imageView.getContext(), url, imageView);
    }
}
