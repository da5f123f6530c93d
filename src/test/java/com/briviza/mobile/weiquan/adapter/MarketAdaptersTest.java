/*
 * Checks the market adapters. MarketImageAdapter binds one bean per row with its price, counts and
 * cover. MarketNavAdapter packs words four to a row and starts a web page when a cell is tapped.
 * MarketDetailAdapter is a RecyclerView adapter that tags each row with its bean and reports taps
 * to a listener that can be set later. bean() fixes every field but the title.
 */
package com.briviza.mobile.weiquan.adapter;

import static com.briviza.mobile.weiquan.adapter.ListHost.IMAGE;
import static com.briviza.mobile.weiquan.adapter.ListHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.bean.MarketBean;
import com.briviza.mobile.weiquan.bean.MarketWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarketAdaptersTest {

    private static MarketBean bean(String title) {
        // Price "12.50", the counts 5 and 3, quan name "Quan" and the cover image are the same for
        // every bean.
        return new MarketBean(title, "12.50", 5, 3, "Quan", IMAGE);
    }

    @Test
    public void marketImageRowsShowPriceCountsAndCover() throws InterruptedException {
        FragmentActivity activity = ListHost.activity();
        MarketImageAdapter adapter = new MarketImageAdapter(activity);
        adapter.setItems(Collections.singletonList(bean("Guitar")));
        View row = ListHost.show(activity, adapter).getChildAt(0);
        assertEquals("Guitar", text(row, R.id.item_title));
        // The price gets a currency prefix, and both counts get text suffixes.
        assertEquals("￥12.50", text(row, R.id.item_price));
        assertEquals("5 人想买", text(row, R.id.item_buy));
        assertEquals("3 评论", text(row, R.id.item_comment));
        assertEquals("Quan", text(row, R.id.item_name));
        ListHost.awaitImage((ImageView) row.findViewById(R.id.item_image));
    }

    @Test
    public void marketNavRowsHoldFourWordsAndOpenThem() throws InterruptedException {
        FragmentActivity activity = ListHost.activity();
        MarketNavAdapter adapter = new MarketNavAdapter(activity);
        List<MarketWord> words = new ArrayList<MarketWord>();
        for (int i = 0; i < 10; i++) {
            // Ten words with links by index; word 9 has empty text to test a cell with an image
            // and no label.
            words.add(new MarketWord(i == 9 ? "" : "w" + i, IMAGE, "http://market.example/" + i));
        }
        // Rows are words divided by four, rounded up: 8 words give 2 rows, none give 0 and 10 give
        // 3. Each setItems replaces the earlier list.
        adapter.setItems(words.subList(0, 8));
        assertEquals(2, adapter.getCount());
        adapter.setItems(Collections.<MarketWord>emptyList());
        assertEquals(0, adapter.getCount());
        adapter.setItems(words);
        assertEquals(3, adapter.getCount());

        ListView list = ListHost.show(activity, adapter);
        // Row 2 holds words 8 and 9 only; cells 3 and 4 are invisible rather than gone, so the
        // cells that are shown keep their width.
        View last = list.getChildAt(2);
        assertEquals("w8", text(last, R.id.item_text1));
        assertEquals(View.GONE, last.findViewById(R.id.item_text2).getVisibility());
        // Word 9's cell is still tagged with its word although its empty label is hidden.
        assertSame(words.get(9), last.findViewById(R.id.item_layout2).getTag());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.item_layout3).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.item_layout4).getVisibility());
        // A full row shows all four cells.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_layout4).getVisibility());
        ListHost.awaitImage((ImageView) last.findViewById(R.id.item_image2));

        // Row 1, cell 2 is word 4×1+1 = 5, so its link and text open.
        list.getChildAt(1).findViewById(R.id.item_layout2).performClick();
        ListHost.assertPageStarted(activity, "http://market.example/5", "w5");
    }

    @Test
    public void marketDetailRowsCarryTheirBeanToTheListener() throws InterruptedException {
        FragmentActivity activity = ListHost.activity();
        MarketDetailAdapter adapter = new MarketDetailAdapter(activity);
        List<MarketBean> items = new ArrayList<MarketBean>(Arrays.asList(bean("Guitar"), bean("Strings")));
        // Clearing the caller's list afterwards and passing null leave the count at 2, so the
        // adapter keeps its own items and ignores null.
        adapter.setItems(items);
        items.clear();
        adapter.setItems(null);
        assertEquals(2, adapter.getItemCount());

        RecyclerView recycler = new RecyclerView(activity);
        // A RecyclerView lays out no children without a layout manager.
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        shadowOf(Looper.getMainLooper()).idle();
        View row = recycler.getChildAt(1);
        assertEquals("Strings", text(row, R.id.item_description));
        // Detail rows put a space after the currency sign, unlike the image rows.
        assertEquals("￥ 12.50", text(row, R.id.item_price));
        ListHost.awaitImage((ImageView) row.findViewById(R.id.item_image));
        MarketBean strings = (MarketBean) row.getTag();
        assertEquals("Strings", strings.getTitle());

        // With no listener set, a tap must do nothing and record nothing.
        row.performClick();
        final List<MarketBean> tapped = new ArrayList<MarketBean>();
        adapter.setListener(new MarketDetailListener() {
            @Override
            public void onItemClick(MarketBean marketBean) {
                tapped.add(marketBean);
            }
        });
        row.performClick();
        // Only the tap made after setListener is reported, with the row's own bean.
        assertEquals(Collections.singletonList(strings), tapped);
    }
}
