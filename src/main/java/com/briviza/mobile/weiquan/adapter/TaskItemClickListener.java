/*
 * Serves as the click handler shared by all task cells. It reads the TaskBean stored under the
 * tag_first key, not the plain tag, and opens its url with the task name as title.
 */
package com.briviza.mobile.weiquan.adapter;

import android.view.View;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.guitarchina.WebViewActivity;
import com.briviza.mobile.weiquan.bean.TaskBean;

/**
 * Opens the page of the cell's task, kept under tag_first.
 */
class TaskItemClickListener implements View.OnClickListener {
	final TaskAdapter adapter;

	TaskItemClickListener(TaskAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// A keyed tag leaves the view's other tags free; binding must have stored a TaskBean under
		// this key.
		TaskBean task = (TaskBean) view.getTag(R.id.tag_first);
		WebViewActivity.launch(view.getContext(), task.getUrl(), task.getName());
	}
}
