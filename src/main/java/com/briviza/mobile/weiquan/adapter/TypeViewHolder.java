/*
 * Holds the checkable text label of one type row.
 */
package com.briviza.mobile.weiquan.adapter;

import android.widget.CheckedTextView;

import com.briviza.mobile.weiquan.base.BaseViewHolder;

class TypeViewHolder extends BaseViewHolder {

    CheckedTextView label;

}
