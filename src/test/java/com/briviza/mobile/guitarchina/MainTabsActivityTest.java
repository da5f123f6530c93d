/*
 * Checks the main tabbed screen, where a ViewPager and a RadioGroup tab bar must stay in step and
 * the pager's FragmentTabAdapter resolves tabs by tag. start builds a new activity before each
 * test and keeps the pager, tab bar and adapter in fields. assertShown idles the looper before it
 * compares, because page changes and tab checks arrive through posted work. The last test drives
 * the web frames through the chrome client held by each WebView shadow, which receives the same
 * callbacks a loading page would send.
 */
package com.briviza.mobile.guitarchina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.fragment.ServiceFragment;
import com.briviza.mobile.weiquan.adapter.FragmentTabAdapter;
import com.briviza.mobile.weiquan.fragment.IndexFrameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainTabsActivityTest {
    /**
     * These four fields are reset by start before every test, so no state carries over between
     * tests.
     */
    private MainTabsActivity activity;
    private ViewPager pager;
    private RadioGroup tabBar;
    private FragmentTabAdapter tabs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager = (ViewPager) activity.findViewById(R.id.main_pager);
        tabBar = (RadioGroup) activity.findViewById(R.id.main_tab_bar);
        // The cast relies on the pager's adapter being the FragmentTabAdapter that serves tags and
        // positions.
        tabs = (FragmentTabAdapter) pager.getAdapter();
    }

    private RadioButton tab(int position) {
        // Tab buttons are the radio group's children in pager order, so child index equals page
        // position.
        return (RadioButton) tabBar.getChildAt(position);
    }

    /**
     * Passes only if the pager shows that page and exactly one tab is checked; for position 2, tab
     * 2 must be checked and tabs 0, 1 and 3 unchecked.
     */
    private void assertShown(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, pager.getCurrentItem());
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            assertEquals(i == position, tab(i).isChecked());
        }
    }

    @Test
    public void opensOnFourTabsThatFollowThePager() {
        String[] titles = {"推荐", "社区", "服务", "我的"};
        int[] icons = {R.drawable.btn_index_selector, R.drawable.btn_sns_selector,
                R.drawable.btn_find_selector, R.drawable.btn_mine_selector};
        assertEquals(4, tabBar.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tab(i).getText().toString());
            // getCompoundDrawables returns left, top, right and bottom, so index 1 checks that
            // each icon sits above its title.
            assertEquals(icons[i], shadowOf(tab(i).getCompoundDrawables()[1]).getCreatedFromResId());
        }
        assertShown(0);
        // getFragmentByTag returns the fragment the adapter built for that tag, here the frame
        // behind the first tab.
        assertTrue(tabs.getFragmentByTag("recommend") instanceof IndexFrameFragment);

        // A tab click must move the pager, and setting the pager directly must check the matching
        // tab, so both directions are covered.
        tab(2).performClick();
        assertShown(2);
        assertTrue(tabs.getFragmentByTag("service") instanceof ServiceFragment);

        pager.setCurrentItem(3);
        assertShown(3);
    }

    @Test
    public void findsTabsByTagWhileThePagerHoldsThem() {
        // findTabPosition returns a boxed position, and it returns null rather than a sentinel for
        // an unknown tag.
        assertEquals(Integer.valueOf(1), tabs.findTabPosition("sns"));
        assertNull(tabs.findTabPosition("unknown"));
        assertNull(tabs.getFragmentByTag("unknown"));
        assertTrue(tabs.getFragmentByTag("sns") instanceof IndexFrameFragment);

        // After a jump to page 3 without animation and an idle, the pager has let page 0 go, so a
        // lookup by its tag yields null; the tag lookup only sees fragments the pager still holds.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tabs.getFragmentByTag("recommend"));
        assertTrue(tabs.getFragmentByTag("mine") instanceof IndexFrameFragment);

        // The new tab is placed at index 4, after the four existing ones, and its fragment exists
        // once the looper has run.
        tabs.addTab("extra", ServiceFragment.class, null, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getFragmentByTag("extra") instanceof ServiceFragment);
    }

    @Test
    public void framesKeepTheirTitleOnlyWhenIsChangeTitleIsFalse() {
        // The first two frames both exist right after start, because the pager keeps the current
        // page and its neighbour.
        View recommend = tabs.getFragmentByTag("recommend").getView();
        View sns = tabs.getFragmentByTag("sns").getView();
        // Each frame loads its own URL string resource into its WebView.
        assertEquals(activity.getString(R.string.weiquan_index_url), webView(recommend).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.weiquan_sns_url), webView(sns).getLastLoadedUrl());
        assertEquals("社区", title(sns));

        // Both frames receive the same page title, but only the sns frame takes it; the recommend
        // frame keeps its tab title.
        receiveTitle(recommend, "Page");
        receiveTitle(sns, "Page");
        assertEquals("推荐", title(recommend));
        assertEquals("Page", title(sns));

        WebView page = (WebView) recommend.findViewById(R.id.webview);
        View progress = recommend.findViewById(R.id.progress);
        // At 99 percent the progress view stays visible; only a progress of 100 hides it.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 99);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    /**
     * Reaches the shadow of the WebView inside a frame so the test can read loaded URLs and
     * callbacks.
     */
    private static ShadowWebView webView(View frame) {
        return shadowOf((WebView) frame.findViewById(R.id.webview));
    }

    private static String title(View frame) {
        return ((TextView) frame.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Sends a title through the frame's chrome client, as a loaded page would.
     */
    private static void receiveTitle(View frame, String title) {
        WebView page = (WebView) frame.findViewById(R.id.webview);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, title);
    }
}
