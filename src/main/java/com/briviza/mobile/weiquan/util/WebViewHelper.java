/*
 * Calls a public no-argument method by name on the target's runtime class, and skips silently when
 * the method is absent.
 */
package com.briviza.mobile.weiquan.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls WebView methods by name, so a target that lacks one is left alone.
 */
public class WebViewHelper {

    /**
     * Calls the target's public no-argument method of that name, if it has one.
     */
    public static void callMethod(Object target, String name) {
        Method method;
        try {
            // getMethod also finds inherited public methods; a null target throws here.
            method = target.getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            // the target has no such method: nothing to call
            return;
        }
        try {
            // Errors thrown by the called method, and access errors, are rethrown unchecked with
            // the original as the cause.
            method.invoke(target);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
