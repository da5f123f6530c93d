/*
 * Shows a user's score history, and each row has the entry's text, its add time as given, and the
 * score change. The score is turned into an int and styled by sign through the selected state of
 * its TextView, which is set on both branches so recycled rows do not keep the previous state.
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
import com.briviza.mobile.weiquan.bean.UserScore;

public class ScoreAdapter extends BaseItemAdapter {
	public ScoreAdapter(Context context) {
		super(context);

	}

	@Override
	protected View createItemView(LayoutInflater inflater, ViewGroup parent,
			int viewType) {
		return inflater.inflate(R.layout.discover_score_list_item, parent,
				false);
	}

	protected ScoreViewHolder createScoreHolder(View view, int viewType) {
		ScoreViewHolder holder = new ScoreViewHolder();
		holder.title = (TextView) view.findViewById(R.id.discover_item_title);
		holder.time = (TextView) view.findViewById(R.id.discover_item_time);
		holder.score = (TextView) view.findViewById(R.id.discover_item_score);
		return holder;
	}

	protected void bindScore(ScoreViewHolder holder, int position, int viewType) {
		UserScore userScore = (UserScore) getItem(position);

		holder.title.setText(userScore.getText());
		holder.time.setText(userScore.getAdd_time());

		int score_int = Integer.valueOf(userScore.getIntegral());
		// Only strictly positive values take the plus branch: 5 shows "+5" unselected, while 0
		// shows "0" and -3 shows "-3", both selected.
		if (score_int > 0) {
			holder.score.setSelected(false);
			holder.score.setText("+" + score_int);
		} else {
			holder.score.setSelected(true);
			holder.score.setText("" + score_int);
		}

	}

	@Override
	protected void bindViewHolder(BaseViewHolder holder, int position,
			int viewType) {
		bindScore((ScoreViewHolder) holder, position, viewType);
	}

	@Override
	protected BaseViewHolder createViewHolder(View view, int viewType) {
		return createScoreHolder(view, viewType);
	}

}
