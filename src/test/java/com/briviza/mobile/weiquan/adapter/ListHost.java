/*
 * Shared helpers for the adapter tests. activity builds a bare FragmentActivity, and show puts an
 * adapter into a ListView set as the content view and idles so the rows are laid out. awaitImage
 * polls until Picasso has delivered an image into a view, and assertPageStarted checks the next
 * intent the activity started. Tests call show before they read rows and awaitImage before any
 * check that needs a loaded image.
 */
package com.briviza.mobile.weiquan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.WebViewActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test helper: an activity with a list adapter in its ListView, as a screen of the app shows it.
 */
final class ListHost {
    /**
     * A resource URI of the app's own drawable, so image loads resolve without a network.
     */
    static final String IMAGE = "android.resource://com.briviza.mobile.guitarchina/drawable/icon_hot";

    static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * setContentView gives the list a size, and the idle runs layout, so getChildAt returns bound
     * rows.
     */
    static ListView show(Activity activity, ListAdapter adapter) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The image that the loader put in the view, once it has come. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Each of up to 100 rounds sleeps 20 ms of real time for the loader's background threads
        // and then runs 250 ms of looper time for delivery on the main thread; the real time
        // waited is about 2 s at most.
        for (int i = 0; i < 100; i++) {
            // A placeholder or a null drawable does not end the wait; only the drawable Picasso
            // wraps a loaded image in does, and it is matched by class name.
            if (view.getDrawable() != null && view.getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable")) {
                return;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        fail("no image loaded");
    }

    /** Asserts that the activity started the web page with that url and title. */
    static void assertPageStarted(Activity activity, String url, String title) {
        // getNextStartedActivity takes the intent off the record, so a second call checks the next
        // start, and with no start recorded the next line fails on null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("uri"));
        assertEquals(title, started.getStringExtra("title"));
    }
}
