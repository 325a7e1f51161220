/*
 * init stores the application context of whatever context it gets, so an Activity passed in is not
 * retained; a later call replaces it.
 */
package com.jeffmony.downloaders;

import android.content.Context;

/**
 * Host of the m3u8 downloader; init keeps the application context that the downloader works in.
 */
public final class M3u8Host {
    private static Context context;

    private M3u8Host() {
    }

    public static void init(Context context) {
        M3u8Host.context = context.getApplicationContext();
    }
}
