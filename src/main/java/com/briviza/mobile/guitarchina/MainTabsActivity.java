/*
 * Supplies the main activity's tab set by overriding its initTabs hook with four tabs: two with
 * fragments named here and two left to addDefaultTab, indexed 0 to 3 in the order they are added.
 */
package com.briviza.mobile.guitarchina;

import android.os.Bundle;

import com.briviza.mobile.guitarchina.fragment.ServiceFragment;
import com.briviza.mobile.weiquan.activity.MainActivity;
import com.briviza.mobile.weiquan.fragment.IndexFrameFragment;

public class MainTabsActivity extends MainActivity {

    @Override
    protected void initTabs() {
        Bundle bundle = new Bundle();
        // IndexFrameFragment receives this bundle, so the recommend tab is created with
        // isChangeTitle set to false.
        bundle.putBoolean("isChangeTitle",false);
        addTab("recommend", IndexFrameFragment.class, bundle, R.string.weiquan_tab_index_text, R.drawable.btn_index_selector, 0);
        addDefaultTab("sns", 1);

        addTab("service", ServiceFragment.class, null, R.string.weiquan_tab_service_text, R.drawable.btn_find_selector, 2);
        addDefaultTab("mine", 3);
    }
}
