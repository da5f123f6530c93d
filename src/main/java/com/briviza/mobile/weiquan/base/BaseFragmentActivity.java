/*
 * Serves as the base for activities, giving every layout one shared exit handler.
 */
package com.briviza.mobile.weiquan.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Activity base whose exit button (android:onClick="onButtonExitClick") closes it.
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * It must be public and take one View, the signature android:onClick requires.
     */
    public void onButtonExitClick(View v) {
        finish();
    }
}
