/*
 * Builds the tab screen in a fixed order. onCreate inflates the layout, binds a FragmentTabAdapter
 * to the pager, and then lets the subclass register tabs in initTabs. Each addTab call adds a
 * fragment page and appends a matching radio button. Both the page-change listener and the initial
 * check find a button with getChildAt(pager position), so button index must equal page position,
 * which holds only if tabs are added in order 0, 1, 2 and so on.
 */
package com.briviza.mobile.weiquan.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.adapter.FragmentTabAdapter;
import com.briviza.mobile.weiquan.base.BaseFragmentActivity;
import com.briviza.mobile.weiquan.fragment.IndexFrameFragment;

/**
 * Tabbed main screen: the pages in a ViewPager, under them a bar with one checkable button a tab.
 * Tapping a button shows its page, and showing a page checks its button. Subclasses add the tabs
 * in initTabs.
 */
public abstract class MainActivity extends BaseFragmentActivity {
    private ViewPager pager;
    private RadioGroup tabBar;
    /**
     * Created in onCreate just before initTabs, so addTab works only from initTabs onward.
     */
    private FragmentTabAdapter tabAdapter;

    protected abstract void initTabs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weiquan_main_layout);
        pager = (ViewPager) findViewById(R.id.main_pager);
        tabBar = (RadioGroup) findViewById(R.id.main_tab_bar);
        tabAdapter = new FragmentTabAdapter(this, pager);
        // Must run after the adapter and tab bar exist, because addTab uses both. It must also add
        // at least one tab: with none, getChildAt returns null and the initial check below throws.
        initTabs();
        // Keeps the bar in step when the page changes by swiping. Checking one RadioButton in a
        // RadioGroup unchecks the others.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabBar.getChildAt(position)).setChecked(true);
            }
        });
        ((RadioButton) tabBar.getChildAt(pager.getCurrentItem())).setChecked(true);
    }

    /**
     * position is both the fragment's page index and the page this button selects. The button is
     * appended, so it lands at that index only when tabs are added in ascending order.
     */
    protected void addTab(String tag, Class<?> clss, Bundle args, int titleRes, int iconRes, final int position) {
        tabAdapter.addTab(tag, clss, args, position);
        // attachToRoot is false, so tabBar supplies the layout params but the button is added
        // later, after its text, icon and listener are set.
        RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.weiquan_main_tab_item, tabBar, false);
        button.setText(titleRes);
        // The icon goes in the top slot, so it sits above the text.
        button.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click itself checks the button, and moving the pager keeps the page and the
                // bar in step.
                pager.setCurrentItem(position);
            }
        });
        tabBar.addView(button);
    }

    /**
     * The tabs that the community library provides, "sns" and "mine": each frames its page of the
     * site.
     */
    protected void addDefaultTab(String tag, int position) {
        // Any other tag adds nothing, so no page or button exists for that position, which breaks
        // the index match for later tabs.
        if ("sns".equals(tag)) {
            addFrameTab(tag, R.string.weiquan_sns_url, R.string.weiquan_tab_sns_text, R.drawable.btn_sns_selector, position);
        } else if ("mine".equals(tag)) {
            addFrameTab(tag, R.string.weiquan_mine_url, R.string.weiquan_tab_mine_text, R.drawable.btn_mine_selector, position);
        }
    }

    /**
     * Resolves the url and title strings into the argument bundle that IndexFrameFragment reads.
     * The same title resource is also used as the button text.
     */
    private void addFrameTab(String tag, int urlRes, int titleRes, int iconRes, int position) {
        Bundle args = new Bundle();
        args.putString("url", getString(urlRes));
        args.putString("title", getString(titleRes));
        addTab(tag, IndexFrameFragment.class, args, titleRes, iconRes, position);
    }
}
