package com.briviza.mobile.weiquan.base;

/**
 * Base of the row holders that BaseItemAdapter keeps on each row view.
 */
public class BaseViewHolder {
}
