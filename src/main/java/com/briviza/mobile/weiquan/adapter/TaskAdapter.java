/*
 * Displays TaskBean items in one of three modes set by setListType: "task" shows one item per row,
 * while "help" and "channel" pack several items into each row as cells. The mode fixes the view
 * type returned for every row and the number of items per row (columns). getCount turns the item
 * count into a row count, and bindViewHolder turns a row index back into the first item index.
 * Cells in grouped rows carry their own click listeners with their TaskBean as a tag, while
 * whole-row clicks reach the listener only in "task" mode.
 */
package com.briviza.mobile.weiquan.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.TaskBean;
import com.briviza.mobile.weiquan.utils.ImageLoader;

public class TaskAdapter extends BaseItemAdapter<TaskBean, BaseViewHolder> {
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Items per row in the grouped modes, read only when listType is not "task"; setListType
     * overwrites this starting value.
     */
    private int columns = 3;
    private String listType = "task"; // task, help or channel

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // View type 2 is a channel row, 0 a help row and 1 a single task, matching
        // getItemViewType.
        if (viewType == 2) {
            return inflater
                    .inflate(R.layout.weiquan_user_task_channel_list_item, parent, false);
        } else if (viewType == 0) {
            return inflater.inflate(R.layout.weiquan_user_task_help_list_item, parent, false);
        } else {
            return inflater.inflate(R.layout.weiquan_user_task_list_item, parent, false);
        }
    }

    @Override
    protected void onItemClick(final int position, final View view, final ViewGroup parent) {
        // Only task mode forwards row clicks, and the id passed is this adapter's getItemId for
        // that row.
        if (itemSelectedListener != null && "task".equals(listType)) {
            itemSelectedListener.onItemSelected((AdapterView) parent, view, position,
                    getItemId(position));
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, int position, int viewType) { 
        if (viewType == 2) {
            // Converts a row index into its first item index: in channel mode with two columns,
            // row 3 starts at item 6 and covers items 6 and 7. Help rows do the same with three
            // columns, so help row 2 starts at item 6.
            int firstPosition = columns * position;
            bindChannelRow(firstPosition, (ChannelViewHolder) holder);
        } else if (viewType == 0) {
            int firstPosition = columns * position;
            bindHelpRow(firstPosition, (HelpViewHolder) holder);
        } else {
            bindTaskRow(position, (TaskViewHolder) holder);
        }
    }

    /**
     * Does not refresh the list, and getCount and getItemViewType both depend on the mode, so
     * notifyDataSetChanged is needed afterwards if rows are already shown.
     */
    public void setListType(final String listType) {
        this.listType = listType;
        // help rows hold three tasks, other grouped rows two
        if ("help".equals(listType)) {
            columns = 3;
        } else {
            columns = 2;
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, final int viewType) {
        BaseViewHolder holder;
        if (viewType == 0) {
            HelpViewHolder helpHolder = new HelpViewHolder();
            helpHolder.container1 = view.findViewById(R.id.ll_task_help_view1);
            helpHolder.icon1 = (ImageView) view.findViewById(R.id.iv_task_help_icon1);
            helpHolder.name1 = (TextView) view.findViewById(R.id.tv_task_help_name1);
            helpHolder.desc1 = (TextView) view.findViewById(R.id.tv_task_help_desc1);
            // Listeners are attached once per holder here rather than at bind time, so a recycled
            // view does not gain extra listeners; the cell's TaskBean changes through the
            // tag_first tag set at bind time.
            attachClickListener(helpHolder.container1);
            helpHolder.container2 = view.findViewById(R.id.ll_task_help_view2);
            helpHolder.icon2 = (ImageView) view.findViewById(R.id.iv_task_help_icon2);
            helpHolder.name2 = (TextView) view.findViewById(R.id.tv_task_help_name2);
            helpHolder.desc2 = (TextView) view.findViewById(R.id.tv_task_help_desc2);
            attachClickListener(helpHolder.container2);
            helpHolder.container3 = view.findViewById(R.id.ll_task_help_view3);
            helpHolder.icon3 = (ImageView) view.findViewById(R.id.iv_task_help_icon3);
            helpHolder.name3 = (TextView) view.findViewById(R.id.tv_task_help_name3);
            helpHolder.desc3 = (TextView) view.findViewById(R.id.tv_task_help_desc3);
            attachClickListener(helpHolder.container3);
            holder = helpHolder;
        } else if (viewType == 2) {
            ChannelViewHolder channelHolder = new ChannelViewHolder();
            channelHolder.view1 = (ImageView) view.findViewById(R.id.iv_task_channel_view1);
            channelHolder.view2 = (ImageView) view.findViewById(R.id.iv_task_channel_view2);
            attachClickListener(channelHolder.view1);
            attachClickListener(channelHolder.view2);
            holder = channelHolder;
        } else {
            TaskViewHolder taskHolder = new TaskViewHolder();
            taskHolder.icon = (ImageView) view.findViewById(R.id.iv_task_icon);
            taskHolder.arrow = (ImageView) view.findViewById(R.id.iv_task_arrow);
            taskHolder.name = (TextView) view.findViewById(R.id.tv_task_name);
            taskHolder.integralText = (TextView) view.findViewById(R.id.tv_task_internal);
            holder = taskHolder;
        }
        return holder;
    }

    private void attachClickListener(View view) {
        view.setOnClickListener(new TaskItemClickListener(this));
    }

    @Override
    public boolean isEnabled(int position) {
        // Only single-task rows (type 1) are enabled, so a grouped row cannot be selected as a
        // whole and clicks go through its cells' own listeners.
        return getItemViewType(position) == 1;
    }

    private void bindTaskRow(int position, TaskViewHolder holder) {
        TaskBean task = getItem(position);
        holder.name.setText(task.getName());
        // An empty integral text makes the view INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (!TextUtils.isEmpty(task.getIntegral_text())) {
            holder.integralText.setVisibility(View.VISIBLE);
            holder.integralText.setText(task.getIntegral_text());
        } else {
            holder.integralText.setVisibility(View.INVISIBLE);
        }
        // A finished task shows the done icon even if it has a jump type; otherwise a non-empty
        // jump type shows the arrow, and with neither the arrow slot stays blank but keeps its
        // space.
        if (task.isFinish()) {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.drawable.icon_task_over);
        } else if (!TextUtils.isEmpty(task.getJumpType())) {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.drawable.icon_btn_arrow);
        } else {
            holder.arrow.setVisibility(View.INVISIBLE);
        }
        ImageLoader.display((Activity) context, task.getIcon_imgurl(), holder.icon);
    }

    private void bindChannelRow(int position, ChannelViewHolder holder) {
        TaskBean task = getItem(position);

        holder.view1.setVisibility(View.VISIBLE);
        holder.view1.setTag(R.id.tag_first, task);
        ImageLoader.display((Activity) context, task.getIcon_imgurl(), holder.view1);

        // The second cell is filled only if another item follows: with 5 channel items, row 2
        // starts at item 4 and hides view2.
        if (position + 1 < getDataCount()) {
            TaskBean task2 = getItem(position + 1);
            holder.view2.setVisibility(View.VISIBLE);
            holder.view2.setTag(R.id.tag_first, task2);
            ImageLoader.display((Activity) context, task2.getIcon_imgurl(), holder.view2);
        } else {
            holder.view2.setVisibility(View.INVISIBLE);
        }
    }

    private void bindHelpRow(int position, HelpViewHolder holder) {
        TaskBean task = getItem(position);
        holder.container1.setTag(R.id.tag_first, task);
        holder.name1.setText(task.getName());
        holder.desc1.setText(task.getDesc());
        holder.container1.setVisibility(View.VISIBLE);
        ImageLoader.display((Activity) context, task.getIcon_imgurl(), holder.icon1);
        if (position + 1 < getDataCount()) {
            TaskBean task2 = getItem(position + 1);
            holder.container2.setTag(R.id.tag_first, task2);
            holder.name2.setText(task2.getName());
            holder.desc2.setText(task2.getDesc());
            holder.container2.setVisibility(View.VISIBLE);
            ImageLoader.display((Activity) context, task2.getIcon_imgurl(), holder.icon2);
        } else {
            holder.container2.setVisibility(View.INVISIBLE);
        }
        // With 7 help items in three columns, rows start at 0, 3 and 6, so the last row fills only
        // cell 1 and hides cells 2 and 3.
        if (position + 2 < getDataCount()) {
            TaskBean task3 = getItem(position + 2);
            holder.container3.setTag(R.id.tag_first, task3);
            holder.name3.setText(task3.getName());
            holder.desc3.setText(task3.getDesc());
            holder.container3.setVisibility(View.VISIBLE);
            ImageLoader.display((Activity) context, task3.getIcon_imgurl(), holder.icon3);
        } else {
            holder.container3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getCount() {
        int count;
        if ("task".equals(listType)) {
            count = super.getCount();
        } else {
            int super_count = super.getCount();
            // Rounds up so a partial last row still counts: 7 items in 3 columns give 7 / 3 = 2
            // plus one, so 3 rows.
            if (super_count % columns == 0) {
                count = super_count / columns;
            } else {
                count = super_count / columns + 1;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so every row in one list shares a single type, and
        // any mode other than help or channel gives 1.
        return "help".equals(listType) ? 0 : "channel".equals(listType) ? 2 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Covers all three modes, though any one list uses only one of them.
        return 3;
    }
}
