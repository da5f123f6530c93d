/*
 * Converts dp to pixels using the display density; for example, 10dp at density 2.0 gives 20px.
 */
package com.briviza.mobile.weiquan.utils;

import android.content.Context;

public class DensityUtils {

    public static float dipToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
