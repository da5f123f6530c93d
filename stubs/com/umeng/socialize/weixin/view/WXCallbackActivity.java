/*
 * Finishes as soon as it is created and ignores its launch intent, unlike the SDK's activity,
 * which first handles the WeChat response it carries.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the share SDK's WeChat callback activity, which is not served: it has no callback to
 * handle here, so it ends itself once started.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
