/*
 * Checks the adapters of the personal screens. RemindAdapter shows likes and replies beside a
 * round photo, and ScoreAdapter shows signed scores. SettingsAdapter shows icons found by name,
 * count badges and divider rows for null entries, and TaskAdapter covers its plain list, "help"
 * and "channel" layouts. The h2000dp qualifier keeps every row laid out, and tasks() varies fields
 * by index so each branch of TaskAdapter is reached.
 */
package com.briviza.mobile.weiquan.adapter;

import static com.briviza.mobile.weiquan.adapter.ListHost.IMAGE;
import static com.briviza.mobile.weiquan.adapter.ListHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.bean.RemindData;
import com.briviza.mobile.weiquan.bean.SettingBean;
import com.briviza.mobile.weiquan.bean.TaskBean;
import com.briviza.mobile.weiquan.bean.UserScore;
import com.briviza.mobile.weiquan.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MineAdaptersTest {

    /**
     * NATIVE graphics draws real pixels, so the round clip of the photo can be read back from a
     * bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void remindRowsShowLikesAndRepliesUnderARoundPhoto() throws InterruptedException {
        FragmentActivity activity = ListHost.activity();
        RemindAdapter adapter = new RemindAdapter(activity);
        RemindData.Friend friend = new RemindData.Friend("Lin", IMAGE);
        // The like has no text and an image; the reply has text and an empty image string.
        adapter.setItems(Arrays.asList(new RemindData("like", null, IMAGE, 1456821000L, friend),
                new RemindData("reply", "Great", "", 1456821000L, friend)));
        ListView list = ListHost.show(activity, adapter);

        View like = list.getChildAt(0);
        assertEquals("Lin", text(like, R.id.remind_name));
        // The expected time comes from the same TimeUtils formatting the adapter uses, so the test
        // does not depend on the time zone.
        assertEquals(TimeUtils.formatTime(1456821000L), text(like, R.id.remind_time));
        assertEquals(View.VISIBLE, like.findViewById(R.id.remind_like_img).getVisibility());
        // A like shows the heart and hides the content text.
        assertEquals(View.GONE, like.findViewById(R.id.remind_content).getVisibility());
        ListHost.awaitImage((ImageView) like.findViewById(R.id.remind_imageview));
        ImageView photo = (ImageView) like.findViewById(R.id.remind_userPhoto);
        ListHost.awaitImage(photo);

        View reply = list.getChildAt(1);
        // A reply shows its text after a fixed prefix and hides the heart.
        assertEquals("回复我 : Great", text(reply, R.id.remind_content));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.remind_content).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.remind_like_img).getVisibility());
        // An empty image string leaves the side image without a drawable.
        assertNull(((ImageView) reply.findViewById(R.id.remind_imageview)).getDrawable());

        // With a solid red drawable, the centre pixel is red and the corner pixel (1,1) is
        // transparent, which shows that the photo is clipped round.
        photo.setImageDrawable(new ColorDrawable(Color.RED));
        Bitmap drawn = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        photo.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 1));

        ImageView side = (ImageView) like.findViewById(R.id.remind_imageview);
        // Rebinding one view alternately as reply and like hides the side image and then shows it
        // again, so each binding sets its visibility.
        adapter.getView(1, like, list);
        assertEquals(View.GONE, side.getVisibility());
        adapter.getView(0, like, list);
        assertEquals(View.VISIBLE, side.getVisibility());
    }

    @Test
    public void scoreRowsSignTheIntegral() {
        FragmentActivity activity = ListHost.activity();
        ScoreAdapter adapter = new ScoreAdapter(activity);
        adapter.setItems(Arrays.asList(new UserScore("Signed in", "03-01", "5"),
                new UserScore("Spent", "03-02", "-3"), new UserScore("None", "03-03", "0")));
        ListView list = ListHost.show(activity, adapter);
        assertEquals("Signed in", text(list.getChildAt(0), R.id.discover_item_title));
        assertEquals("03-01", text(list.getChildAt(0), R.id.discover_item_time));
        // Positive scores get a plus sign, and the others are shown as given; "0" and "-3" rows
        // are selected, the "+5" row is not.
        String[] scores = {"+5", "-3", "0"};
        for (int i = 0; i < 3; i++) {
            TextView score = (TextView) list.getChildAt(i).findViewById(R.id.discover_item_score);
            assertEquals(scores[i], score.getText().toString());
            assertEquals(i > 0, score.isSelected());
        }
    }

    @Test
    public void settingsRowsShowIconsBadgesAndDividers() {
        FragmentActivity activity = ListHost.activity();
        SettingsAdapter adapter = new SettingsAdapter(activity);
        // A null entry becomes a divider row. The third field decides which badge a row takes:
        // setMessageCount fills the messages row and setRemindCount fills the reminds row.
        adapter.setItems(Arrays.asList(new SettingBean("Messages", "icon_good", "item_mine_message"), null,
                new SettingBean("Reminds", "icon_hot", "item_mine_remind"), new SettingBean("About", "no_icon", "none")));
        ListView list = ListHost.show(activity, adapter);
        // Counts set after show need an idle so that the notified list rebinds its rows.
        adapter.setMessageCount(3);
        shadowOf(Looper.getMainLooper()).idle();
        View messages = list.getChildAt(0);
        assertEquals("Messages", text(messages, android.R.id.text1));
        assertEquals(R.drawable.icon_good,
                shadowOf(((TextView) messages.findViewById(android.R.id.text1)).getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("3", text(messages, R.id.textMsgCount));
        assertEquals(View.VISIBLE, messages.findViewById(R.id.textMsgCount).getVisibility());
        // The divider row has no text1 view at all.
        assertNull(list.getChildAt(1).findViewById(android.R.id.text1));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.textMsgCount).getVisibility());
        View about = list.getChildAt(3);
        // An icon name that matches no drawable leaves no left drawable, and a row with no badge
        // key shows no count.
        assertNull(((TextView) about.findViewById(android.R.id.text1)).getCompoundDrawables()[0]);
        assertEquals(View.GONE, about.findViewById(R.id.textMsgCount).getVisibility());

        adapter.setRemindCount(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(list.getChildAt(2), R.id.textMsgCount));
        // The remind count shows only on the reminds row.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.textMsgCount).getVisibility());
    }

    private static List<TaskBean> tasks(int count) {
        List<TaskBean> tasks = new ArrayList<TaskBean>();
        for (int i = 0; i < count; i++) {
            // Task 0 is done, task 1 has an empty score and a "page" value, and the others have
            // "+10" and null; every task has an image and a link by index.
            tasks.add(new TaskBean("t" + i, "d" + i, i == 1 ? "" : "+10", i == 0, i == 1 ? "page" : null, IMAGE,
                    "http://task.example/" + i));
        }
        return tasks;
    }

    @Test
    public void taskRowsShowStateAndReportClicks() {
        FragmentActivity activity = ListHost.activity();
        TaskAdapter adapter = new TaskAdapter(activity);
        adapter.setItems(tasks(3));
        final List<Integer> selected = new ArrayList<Integer>();
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected.add(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ListView list = ListHost.show(activity, adapter);
        // The adapter serves as the list's item click listener and passes clicks on to its
        // OnItemSelectedListener.
        list.setOnItemClickListener(adapter);
        assertEquals(3, list.getChildCount());

        View done = list.getChildAt(0);
        assertEquals("t0", text(done, R.id.tv_task_name));
        assertEquals("+10", text(done, R.id.tv_task_internal));
        ImageView arrow = (ImageView) done.findViewById(R.id.iv_task_arrow);
        // A done task shows the "over" icon, while task 1 shows an arrow.
        assertEquals(R.drawable.icon_task_over, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        View jump = list.getChildAt(1);
        // An empty score hides the score view but keeps its space.
        assertEquals(View.INVISIBLE, jump.findViewById(R.id.tv_task_internal).getVisibility());
        arrow = (ImageView) jump.findViewById(R.id.iv_task_arrow);
        assertEquals(R.drawable.icon_btn_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // Task 2, neither done nor carrying a "page" value, shows no arrow.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.iv_task_arrow).getVisibility());

        // Clicking row 1 reports position 1 to the selection listener.
        list.performItemClick(jump, 1, 1);
        assertEquals(Arrays.asList(1), selected);
    }

    @Test
    public void helpAndChannelRowsPackTasksIntoCellsThatOpenThem() {
        FragmentActivity activity = ListHost.activity();
        TaskAdapter adapter = new TaskAdapter(activity);
        // In "help" mode three tasks share a row, so 4 tasks give 2 rows. Rows are disabled
        // because each cell handles its own click.
        adapter.setListType("help");
        adapter.setItems(tasks(4));
        assertEquals(2, adapter.getCount());
        assertFalse(adapter.isEnabled(0));
        ListView list = ListHost.show(activity, adapter);
        View last = list.getChildAt(1);
        assertEquals("t3", text(last, R.id.tv_task_help_name1));
        assertEquals("d3", text(last, R.id.tv_task_help_desc1));
        // Row 1 holds only task 3, so cells 2 and 3 are invisible.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.ll_task_help_view2).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.ll_task_help_view3).getVisibility());
        View cell = list.getChildAt(0).findViewById(R.id.ll_task_help_view3);
        // getItem takes a task index rather than a row index, and each cell is tagged with its
        // TaskBean.
        assertSame(adapter.getItem(2), cell.getTag(R.id.tag_first));
        cell.performClick();
        // A cell tap opens its task's link under the task's name.
        ListHost.assertPageStarted(activity, "http://task.example/2", "t2");

        adapter.setListType("channel");
        adapter.setItems(tasks(3));
        // In "channel" mode two tasks share a row: 3 tasks give 2 rows, and row 0, cell 2 is task
        // 1.
        assertEquals(2, adapter.getCount());
        // The list is shown again so that its rows are built with the new layout type.
        list = ListHost.show(activity, adapter);
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_task_channel_view2).getVisibility());
        cell = list.getChildAt(0).findViewById(R.id.iv_task_channel_view2);
        cell.performClick();
        ListHost.assertPageStarted(activity, "http://task.example/1", "t1");
    }
}
