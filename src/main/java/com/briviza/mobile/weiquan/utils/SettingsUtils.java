/*
 * Looks up generated R fields by name through reflection, for data that names a resource as text.
 */
package com.briviza.mobile.weiquan.utils;

import com.briviza.mobile.guitarchina.R;

/**
 * Resolves the names that settings items give to resource values.
 */
public class SettingsUtils {

    /**
     * The R.drawable value of that name, 0 for none.
     */
    public static int getIconRes(String name) {
        return getResId(R.drawable.class, name);
    }

    /**
     * The R.id value of that name, 0 for none.
     */
    public static int getTagId(String tag) {
        return getResId(R.id.class, tag);
    }

    private static int getResId(Class<?> type, String name) {
        try {
            // getInt(null) reads a static field; a name with no such field gives 0.
            return type.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
