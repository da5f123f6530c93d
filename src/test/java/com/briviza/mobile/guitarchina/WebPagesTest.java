/*
 * Covers the web page flow. The service list on the third tab starts WebViewActivity with "uri"
 * and "title" extras. WebViewActivity loads that uri, copies the page title and progress into its
 * action bar and progress view, and keeps link navigation inside its own WebView. Back walks the
 * WebView history, and the WebView is destroyed only after a delay. page() builds that activity
 * from one fixed intent so the tests start alike, and the last test checks that the WeChat entry
 * activity is exported and finishes at once.
 */
package com.briviza.mobile.guitarchina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.model.ServiceItem;
import com.briviza.mobile.guitarchina.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void tappingAServiceOpensItsPage() {
        MainTabsActivity main = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2).performClick();
        // Idling lets the tab switch, the fragment transaction and the list layout finish before
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.id_listView);
        assertEquals(6, list.getAdapter().getCount());
        // The list starts at the top, so child 3 is adapter position 3.
        View row = list.getChildAt(3);
        // The row's tag holds its ServiceItem, which supplies the expected summary text.
        ServiceItem music = (ServiceItem) row.getTag();
        assertEquals("青禾音乐", music.getTitle());
        assertEquals("青禾音乐", ((TextView) row.findViewById(R.id.id_title_textView)).getText().toString());
        assertEquals(music.getSummary(), ((TextView) row.findViewById(R.id.id_summary_textView)).getText().toString());
        assertEquals(R.drawable.ic_guitar_music,
                shadowOf(((ImageView) row.findViewById(R.id.id_imageView)).getDrawable()).getCreatedFromResId());

        // Fires the list's item click listener with position 3 and id 3, as a tap on that row
        // would.
        list.performItemClick(row, 3, 3);
        // Robolectric records the intent instead of launching the activity, and
        // getNextStartedActivity takes it from that record.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://www.music-school.example", started.getStringExtra("uri"));
        assertEquals("青禾音乐", started.getStringExtra("title"));
    }

    private static ActivityController<WebViewActivity> page() {
        // Every page() call uses the same uri and title, which the tests below compare against.
        Intent intent = new Intent().putExtra("uri", "http://page.example/").putExtra("title", "Service");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void showsThePageUnderItsTitle() {
        WebViewActivity activity = page().get();
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://page.example/", shadow.getLastLoadedUrl());
        assertEquals("Service", activity.getActionBar().getTitle().toString());
        // The activity's own resume must pass through to the WebView.
        assertTrue(shadow.wasOnResumeCalled());

        // A page title replaces the intent's title in the action bar.
        shadow.getWebChromeClient().onReceivedTitle(webView, "Page");
        assertEquals("Page", activity.getActionBar().getTitle().toString());
        // Progress below 100 keeps the progress view visible, and 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.progressView.getVisibility());

        // Returning true while loading the URL itself keeps links in this WebView instead of
        // handing them to another app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://page.example/next"));
        assertEquals("http://page.example/next", shadow.getLastLoadedUrl());
    }

    @Test
    public void backWalksTheHistoryAndExitLeavesAtOnce() {
        WebViewActivity activity = page().get();
        // Two history entries let the first back press go back rather than finish.
        shadowOf(activity.webView).pushEntryToHistory("http://page.example/");
        shadowOf(activity.webView).pushEntryToHistory("http://page.example/next");
        // The first back press only steps back once; the second finds no earlier page and finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        WebViewActivity other = page().get();
        shadowOf(other.webView).pushEntryToHistory("http://page.example/");
        shadowOf(other.webView).pushEntryToHistory("http://page.example/next");
        // The exit button finishes at once, even with history still there to go back through.
        other.findViewById(R.id.exit).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void destroysTheWebViewAfterTheZoomControlsTimeout() {
        ActivityController<WebViewActivity> controller = page();
        WebViewActivity activity = controller.get();
        ShadowWebView shadow = shadowOf(activity.webView);
        controller.pause();
        assertTrue(shadow.wasOnPauseCalled());
        // Destroying the activity does not destroy the WebView yet.
        controller.stop().destroy();
        assertFalse(shadow.wasDestroyCalled());
        // Looper time equal to the zoom controls timeout runs the deferred destroy, after which
        // the activity has cleared its webView field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getZoomControlsTimeout()));
        assertTrue(shadow.wasDestroyCalled());
        assertNull(activity.webView);
    }

    @Test
    public void weChatEntryIsRegisteredAndEnds() throws PackageManager.NameNotFoundException {
        // The component is looked up by package and class, as the WeChat client would address it.
        ComponentName entry = new ComponentName("com.briviza.mobile.guitarchina", WXEntryActivity.class.getName());
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // exported must be true so that another app can start this activity.
        assertTrue(packageManager.getActivityInfo(entry, 0).exported);
        // create alone is enough for the entry activity to finish itself.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    }
}
