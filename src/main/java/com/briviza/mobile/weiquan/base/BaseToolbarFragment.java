/*
 * Wraps each page in a shared toolbar layout and hands its content frame to the subclass. onAttach
 * saves the context, and onCreateView finds the title view before calling createContent, so a
 * subclass may use context and setToolbarTitle inside createContent.
 */
package com.briviza.mobile.weiquan.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviza.mobile.guitarchina.R;

/**
 * A page under a toolbar title; the subclass fills the content frame in createContent.
 */
public abstract class BaseToolbarFragment extends Fragment {
    protected Context context;
    /**
     * Set in onCreateView, so setToolbarTitle works only once the view exists.
     */
    private TextView toolbarTitle;

    /**
     * Receives the content frame as container. The subclass inflates into it itself, as
     * IndexFrameFragment does with attachToRoot true.
     */
    protected abstract void createContent(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.weiquan_toolbar_fragment_layout, container, false);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        createContent(inflater, (ViewGroup) view.findViewById(R.id.content_frame));
        return view;
    }

    protected void setToolbarTitle(int titleRes) {
        toolbarTitle.setText(titleRes);
    }

    protected void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }
}
