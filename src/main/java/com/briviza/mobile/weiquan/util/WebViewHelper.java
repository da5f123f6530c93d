package com.briviza.mobile.weiquan.util;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls WebView methods by name, so a target that lacks one is left alone.
 */
public class WebViewHelper {

    /**
     * Calls the target's public no-argument method of that name, if it has one.
     */
    public static void callMethod(Object target, String name) {
        try {
            target.getClass().getMethod(name).invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // the target has no such method: nothing to call
        }
    }
}
