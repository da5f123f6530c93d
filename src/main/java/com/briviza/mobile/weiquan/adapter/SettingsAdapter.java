/*
 * Renders the settings menu, where a non-null SettingBean item becomes a section row with icon,
 * title and optional count badge, and a null item becomes a divider row. getItemViewType picks the
 * type from the item alone, and createItemView, createSettingsHolder and bindItem all branch on
 * that same type. The message and remind counts are held here, and each setter triggers a rebind
 * so the badges update.
 */
package com.briviza.mobile.weiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.SettingBean;
import com.briviza.mobile.weiquan.utils.SettingsUtils;

public class SettingsAdapter extends BaseItemAdapter {

	/**
	 * Type values are 0 and 1, and VIEW_TYPE_COUNT must stay one more than the largest of them.
	 */
	private static int SECTION_TYPE = 0;
	private static int DIVIDER_TYPE = 1;
	private static int VIEW_TYPE_COUNT = DIVIDER_TYPE + 1;
	private int messageCount;
	private int remindCount;

	public SettingsAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createItemView(LayoutInflater inflater, ViewGroup parent,
			int viewType) {
		if (viewType == SECTION_TYPE) {
			return inflater.inflate(R.layout.weiquan_mine_section_view, parent,
					false);
		} else {
			return inflater.inflate(R.layout.weiquan_homepage_list_item_divide_view, parent, false);
		}
	}

	protected SettingsViewHolder createSettingsHolder(View view, int viewType) {
		// Divider rows get a null holder, and bindItem reads the holder only for section rows, so
		// the null is never used.
		SettingsViewHolder holder = null;
		if (viewType == SECTION_TYPE) {
			holder = new SettingsViewHolder();
			holder.container = view;
			holder.title = (TextView) view.findViewById(android.R.id.text1);
			holder.badge = (TextView) view.findViewById(R.id.textMsgCount);
		}

		return holder;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
		notifyDataSetChanged();
	}

	protected void bindItem(SettingsViewHolder holder, int position,
			int viewType) {
		if (viewType == SECTION_TYPE) {
			SettingBean settings = (SettingBean) getItem(position);

			holder.title.setText(settings.getTitle());
			holder.title.setCompoundDrawablesWithIntrinsicBounds(
					SettingsUtils.getIconRes(settings.getIcon()), 0, 0, 0);

			int tagId = SettingsUtils.getTagId(settings.getTag());

			// A badge appears only on the row whose tag maps to the matching id and only when its
			// count is above zero; for example, remindCount 4 shows "4" on the remind row. Every
			// other row, and a count of 0, gets GONE, so recycled rows drop stale badges.
			if (messageCount > 0 && tagId == R.id.item_mine_message) {
				holder.badge.setText("" + messageCount);
				holder.badge.setVisibility(View.VISIBLE);
			} else if (remindCount > 0 && tagId == R.id.item_mine_remind) {
				holder.badge.setText("" + remindCount);
				holder.badge.setVisibility(View.VISIBLE);
			} else {
				holder.badge.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void bindViewHolder(BaseViewHolder holder, int position,
			int viewType) {
		bindItem((SettingsViewHolder) holder, position, viewType);
	}

	@Override
	protected BaseViewHolder createViewHolder(View view, int viewType) {
		return createSettingsHolder(view, viewType);
	}

	public void setRemindCount(int remindCount) {
		this.remindCount = remindCount;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Null entries in the data list stand for dividers.
		return getItem(position) == null ? DIVIDER_TYPE : SECTION_TYPE;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}
}
