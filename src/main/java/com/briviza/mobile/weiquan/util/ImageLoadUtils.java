/*
 * Lets callers pass a Fragment or an Activity as the loading context and forwards directly to
 * ImageLoader.
 */
package com.briviza.mobile.weiquan.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.briviza.mobile.weiquan.utils.ImageLoader;

/**
 * Image loads for a fragment or an activity, through ImageLoader.
 */
public class ImageLoadUtils {

    public static void loadImage(Fragment fragment, String url, int placeholderRes, ImageView imageView, boolean fade) {
        // getActivity returns null while the fragment is detached, so call this only while it is
        // attached.
        ImageLoader.display(fragment.getActivity(), url, placeholderRes, imageView, fade);
    }

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        ImageLoader.display(activity, url, imageView);
    }
}
