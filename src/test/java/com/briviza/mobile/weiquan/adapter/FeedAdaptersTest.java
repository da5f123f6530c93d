/*
 * Checks the feed adapters by showing each one in a real ListView through ListHost and reading
 * back the row views. AnXinAdapter rows change with the flags of AnXinModel, and CompositeAdapter
 * joins child adapters, each behind a header row. QuanNewAdapter and QuanTypeAdapter bind simple
 * rows, and ImageLoadUtils is run against a local HTTP server. The h2000dp qualifier makes the
 * screen tall enough to lay out every row, so getChildAt(i) is row i.
 */
package com.briviza.mobile.weiquan.adapter;

import static com.briviza.mobile.weiquan.adapter.ListHost.IMAGE;
import static com.briviza.mobile.weiquan.adapter.ListHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.bean.AnXinModel;
import com.briviza.mobile.weiquan.bean.QuanItemModel;
import com.briviza.mobile.weiquan.bean.QuanNewItem;
import com.briviza.mobile.weiquan.bean.QuanType;
import com.briviza.mobile.weiquan.util.ImageLoadUtils;
import com.briviza.mobile.weiquan.widget.AnXinImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedAdaptersTest {

    /**
     * Every item has quan name "Quan", time 1456821000 seconds, comment count 3 and a detail URL
     * built from its title, so only the title, model and images vary.
     */
    private static QuanItemModel item(String title, AnXinModel attr, String... images) {
        return new QuanItemModel(title, "Quan", 1456821000L, 3, Arrays.asList(images), attr, "http://feed.example/" + title);
    }

    /**
     * Returns the resource id the badge icon was inflated from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.item_icon)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the id of the view the quan name is laid out below, or 0 when the BELOW rule is
     * unset.
     */
    private static int below(View row) {
        return ((RelativeLayout.LayoutParams) row.findViewById(R.id.item_quan_name).getLayoutParams()).getRules()[RelativeLayout.BELOW];
    }

    @Test
    public void anXinRowsShowSpreadBadgesCommentsAndImages() throws InterruptedException {
        // The expected time text holds only in UTC: 1456821000 s is 1456790400 (2016-03-01 00:00
        // UTC) plus 30600 s, giving 08:30. The default zone is restored in finally so later tests
        // keep their zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            FragmentActivity activity = ListHost.activity();
            Fragment fragment = new Fragment();
            // commitNow attaches the fragment at once, before the adapter is built on it.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "feed").commitNow();
            AnXinAdapter adapter = new AnXinAdapter(fragment);
            // The five rows cover a spread item, a good item with two images, a hot item with one
            // image, an item with no model and a spread item with no images and a null comment.
            adapter.setItems(Arrays.asList(
                    item("spread", new AnXinModel(true, true, false, true, "c"), IMAGE),
                    item("good", new AnXinModel(false, true, true, true, "Nice"), IMAGE, IMAGE),
                    item("hot", new AnXinModel(false, false, true, false, "c"), IMAGE),
                    item("plain", null),
                    item("empty spread", new AnXinModel(true, false, false, false, null))));
            ListView list = ListHost.show(activity, adapter);

            View spread = list.getChildAt(0);
            // A spread row hides the content and comment blocks and shows the spread image in
            // their place.
            assertEquals(View.GONE, spread.findViewById(R.id.item_content).getVisibility());
            assertEquals(View.GONE, spread.findViewById(R.id.item_comment).getVisibility());
            assertEquals(R.drawable.icon_spread, icon(spread));
            ImageView spreadImage = (ImageView) spread.findViewById(R.id.item_spread);
            // The click is made only after the image has loaded.
            ListHost.awaitImage(spreadImage);
            spreadImage.performClick();
            // Tapping the spread image opens the item's detail URL under its title.
            ListHost.assertPageStarted(activity, "http://feed.example/spread", "spread");
            // A spread item with no images leaves the spread image without a drawable.
            assertNull(((ImageView) list.getChildAt(4).findViewById(R.id.item_spread)).getDrawable());

            View good = list.getChildAt(1);
            assertEquals("good", text(good, R.id.item_title));
            assertEquals("Quan", text(good, R.id.item_quan_name));
            assertEquals("2016-03-01 08:30", text(good, R.id.item_addtime));
            // The count 3 is shown with a text suffix.
            assertEquals("3 评论", text(good, R.id.item_comment_count));
            assertEquals("Nice", text(good, R.id.item_comment));
            assertEquals(R.drawable.icon_good, icon(good));
            // Two images go into the multi-image view, the single-image view is hidden and the
            // quan name moves below the images.
            assertEquals(2, ((AnXinImageView) good.findViewById(R.id.item_more_image)).getChildCount());
            assertEquals(View.GONE, good.findViewById(R.id.item_single_image).getVisibility());
            assertEquals(R.id.item_more_image, below(good));

            View hot = list.getChildAt(2);
            assertEquals(R.drawable.icon_hot, icon(hot));
            assertEquals(View.GONE, hot.findViewById(R.id.item_comment).getVisibility());
            assertEquals(View.VISIBLE, hot.findViewById(R.id.item_single_image).getVisibility());
            assertEquals(View.GONE, hot.findViewById(R.id.item_more_image).getVisibility());
            // With one image, no BELOW rule is set on the quan name.
            assertEquals(0, below(hot));

            View plain = list.getChildAt(3);
            assertEquals("plain", text(plain, R.id.item_title));
            // An item with no model shows no badge and no image views.
            assertEquals(View.GONE, plain.findViewById(R.id.item_icon).getVisibility());
            assertEquals(View.GONE, plain.findViewById(R.id.item_single_image).getVisibility());
            assertEquals(View.GONE, plain.findViewById(R.id.item_more_image).getVisibility());

            // Binding the plain item into the spread row's view must undo every spread setting:
            // content visible again, spread image and badge hidden. The adapter has to reset each
            // view it may change.
            View recycled = adapter.getView(3, spread, list);
            assertEquals(View.VISIBLE, recycled.findViewById(R.id.item_content).getVisibility());
            assertEquals(View.GONE, recycled.findViewById(R.id.item_spread).getVisibility());
            assertEquals(View.GONE, recycled.findViewById(R.id.item_icon).getVisibility());
            // Binding the good item into the hot row's view restores the BELOW rule that the hot
            // binding had cleared.
            assertEquals(R.id.item_more_image, below(adapter.getView(1, hot, list)));
        } finally {
            // Restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void compositeLeadsEachSectionWithItsHeader() {
        FragmentActivity activity = ListHost.activity();
        final List<String> events = new ArrayList<String>();
        ArrayAdapter<String> first = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a1", "a2", "a3"));
        ArrayAdapter<String> second = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("b1", "b2"));
        CompositeAdapter<ArrayAdapter<String>> adapter = new CompositeAdapter<ArrayAdapter<String>>(activity);
        adapter.addAdapter("A", first);
        adapter.addAdapter("B", second);
        ListView list = ListHost.show(activity, adapter);

        // Each section adds one header to its items, so 3+1 and 2+1 give 7 rows.
        assertEquals(7, adapter.getCount());
        // Each header is followed directly by its adapter's rows.
        String[] rows = {"A", "a1", "a2", "a3", "B", "b1", "b2"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals("B", adapter.getItem(4));
        assertEquals("b1", adapter.getItem(5));
        // A position past the end yields null rather than throwing.
        assertNull(adapter.getItem(7));
        // Header rows are type 0, rows of the first child are type 1 and rows of the second are
        // type 2, which gives 3 types; position 7, past the end, reports -1.
        assertEquals(0, adapter.getItemViewType(4));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(5));
        assertEquals(-1, adapter.getItemViewType(7));
        assertEquals(3, adapter.getViewTypeCount());

        second.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                events.add("child");
            }
        });
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                events.add("composite");
            }
        });
        // The composite passes the change on to its children before its own observers, so the
        // child event is recorded first.
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("child", "composite"), events);

        // Removing a section drops its header too, leaving header B and its two rows, so position
        // 0 is now header B.
        adapter.removeAdapter("A");
        assertTrue(adapter.containsAdapter("B"));
        assertEquals(3, adapter.getCount());
        assertEquals("B", ((TextView) adapter.getView(0, null, list)).getText().toString());
        adapter.clear();
        assertEquals(0, adapter.getCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void quanNewRowsShowNameAndASquareImage() throws InterruptedException {
        FragmentActivity activity = ListHost.activity();
        QuanNewAdapter adapter = new QuanNewAdapter(activity);
        adapter.setItems(Collections.singletonList(new QuanNewItem("Folk", IMAGE)));
        View row = ListHost.show(activity, adapter).getChildAt(0);
        assertEquals("Folk", text(row, R.id.item_text));
        ImageView image = (ImageView) row.findViewById(R.id.item_image);
        assertEquals(84, image.getLayoutParams().width);
        assertEquals(84, image.getLayoutParams().height);
        ListHost.awaitImage(image);
    }

    @Test
    public void quanTypeRowsAreCheckableWithIdsFromTheTypes() {
        FragmentActivity activity = ListHost.activity();
        QuanTypeAdapter adapter = new QuanTypeAdapter(activity);
        // The types' string ids are parsed, so "40" becomes item id 40.
        adapter.setItems(Arrays.asList(new QuanType("12", "Folk"), new QuanType("40", "Rock")));
        View row = ListHost.show(activity, adapter).getChildAt(1);
        // Rows are CheckedTextViews, so a list in choice mode can check them.
        assertTrue(row instanceof CheckedTextView);
        assertEquals("Rock", ((CheckedTextView) row).getText().toString());
        assertEquals(40L, adapter.getItemId(1));
    }

    @Test
    public void imagesLoadFromTheirUrlOverThePlaceholder() throws Exception {
        // The server sends the app's own icon file, so the loaded drawable has a known width.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/icon_good.png"));
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/good.png", exchange -> {
            // Headers give the exact body length before the bytes are written.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        try {
            FragmentActivity activity = ListHost.activity();
            Fragment fragment = new Fragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "feed").commitNow();
            ImageView view = new ImageView(activity);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/good.png";
            ImageLoadUtils.loadImage(fragment, url, R.drawable.weiquan_placeholder_drawable, view, true);
            // The placeholder is in the view as soon as loadImage returns, before any network
            // reply.
            assertEquals(R.drawable.weiquan_placeholder_drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
            ListHost.awaitImage(view);
            // The width of the decoded icon shows that the placeholder has been replaced by the
            // served image.
            assertEquals(32, view.getDrawable().getIntrinsicWidth());
        } finally {
            // Stops the server with no grace period, whether or not the test passed.
            server.stop(0);
        }
    }
}
