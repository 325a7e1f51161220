/*
 * Returns the stored custom_ua, even an empty one, else WebSettings' default agent, which Java
 * computes on every call whether or not it is used.
 */
package com.quararex.playerlib.util;

import android.webkit.WebSettings;

import com.file.function.MyApp2;

import storage.SpUtil;

public final class UserAgentHelper {
    public static final String KEY_CUSTOM_UA = "custom_ua";

    private UserAgentHelper() {
    }

    // The custom user agent stored in preferences, or the device's default web user agent when none is set
    public static String getCustomUa() {
        return SpUtil.getString(MyApp2.getInstance(), KEY_CUSTOM_UA, WebSettings.getDefaultUserAgent(MyApp2.getInstance()));
    }
}
