/*
 * Renders reminder rows, each showing the friend's name and avatar, an optional side image, a
 * time, and either a like marker or the reply text. createRemindHolder looks up the six views once
 * per holder, and bindRemind fills them from the RemindData at the row's position. Because row
 * views are recycled, each branch sets the visibility of the views it touches on both sides, so a
 * view hidden for one reminder reappears for the next.
 */
package com.briviza.mobile.weiquan.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseItemAdapter;
import com.briviza.mobile.weiquan.base.BaseViewHolder;
import com.briviza.mobile.weiquan.bean.RemindData;
import com.briviza.mobile.weiquan.utils.ImageLoader;
import com.briviza.mobile.weiquan.util.TimeUtils;
import com.briviza.mobile.weiquan.widget.CircleImageView;

public class RemindAdapter extends BaseItemAdapter {
	public RemindAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createItemView(LayoutInflater inflater, ViewGroup parent,
			int viewType) {
		return inflater.inflate(R.layout.weiquan_remind_list_item, parent,
				false);
	}

	protected RemindViewHolder createRemindHolder(View view, int viewType) {
		RemindViewHolder holder = new RemindViewHolder();
		holder.userPhoto = (CircleImageView) view
				.findViewById(R.id.remind_userPhoto);
		holder.name = (TextView) view.findViewById(R.id.remind_name);
		holder.content = (TextView) view.findViewById(R.id.remind_content);
		holder.time = (TextView) view.findViewById(R.id.remind_time);
		holder.image = (ImageView) view.findViewById(R.id.remind_imageview);
		holder.likeImage = (ImageView) view
				.findViewById(R.id.remind_like_img);

		return holder;
	}

	protected void bindRemind(final RemindViewHolder holder, int position,
			int viewType) {
		// Items must be RemindData, since the raw base adapter gives no compile-time check on this
		// cast.
		RemindData remindData = (RemindData) getItem(position);
		String img_url = remindData.getImg();
		// An empty image URL hides the side image; a recycled row may still hold another one.
		if (!TextUtils.isEmpty(img_url)) {
			ImageLoader.display((Activity) context, img_url, holder.image);
			holder.image.setVisibility(View.VISIBLE);
		} else {
			holder.image.setVisibility(View.GONE);
		}

		holder.name.setText(remindData.getFriend().getNick_name());
		ImageLoader.display(remindData.getFriend().getFace_img(),
				holder.userPhoto);
		// A "like" reminder shows only the like icon; any other type hides the icon and shows the
		// reply text after a fixed prefix. getType() must be non-null here because equals is
		// called on it.
		if(remindData.getType().equals("like")){
			holder.content.setVisibility(View.GONE);
			holder.likeImage.setVisibility(View.VISIBLE);
		}else{
			holder.content.setText("回复我 : " + remindData.getText());
			holder.likeImage.setVisibility(View.GONE);
			holder.content.setVisibility(View.VISIBLE);
		}
		holder.time.setText(TimeUtils.formatTime(remindData.getAdd_time()));
	}

	@Override
	protected void bindViewHolder(BaseViewHolder holder, int position,
			int viewType) {
		bindRemind((RemindViewHolder) holder, position, viewType);
	}

	@Override
	protected BaseViewHolder createViewHolder(View view, int viewType) {
		return createRemindHolder(view, viewType);
	}
}
