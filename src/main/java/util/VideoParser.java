/*
 * parse searches a VideoVo's play URL and sends its tag URL as Referer, while parseUrl searches
 * any text without one. start takes the first http(s) URL, hands back a direct media link as it
 * is, and otherwise lets findLink scan the fetched page; every outcome, failure included, goes
 * through deliver.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.UserAgentHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import engine.ParseCache;
import engine.ParseEngine;
import session.ParseSession;

/**
 * Resolves a video page into a playable .m3u8/.mp4 link. The page is fetched on ParseEngine's
 * executor and the result is delivered on the main thread, unless ParseSession.stop was called
 * in the meantime.
 */
public final class VideoParser {
    private static final Pattern PAGE_URL = Pattern.compile("https?://[^\\s\"'<>]+");
    /**
     * The lazy run stops at the first .m3u8 or .mp4, then takes an optional query; relative paths
     * like /hls/i.m3u8?t=1 match too, and the extension must be lower case.
     */
    private static final Pattern MEDIA_LINK =
            Pattern.compile("[^\\s\"'<>]+?\\.(?:m3u8|mp4)(?:\\?[^\\s\"'<>]*)?");

    private VideoParser() {
    }

    public interface ParseCallback {
        void onSuccess(String url, HashMap<String, String> headers);

        void onFail();
    }

    public static void parse(Context context, VideoVo video, ParseCallback callback) {
        start(video.getPlayUrl(), video.getTagurl(), callback);
    }

    public static void parseUrl(String text, Context context, ParseCallback callback) {
        start(text, null, callback);
    }

    private static void start(String text, String referer, ParseCallback callback) {
        // Read before any work, so a stop during the page fetch makes deliver drop this parse.
        int session = ParseSession.current();
        ParseCache.running = true;
        Matcher matcher = PAGE_URL.matcher(text == null ? "" : text);
        if (!matcher.find()) {
            deliver(session, null, null, callback);
            return;
        }
        String pageUrl = matcher.group();
        HashMap<String, String> headers = new HashMap<>();
        String ua = UserAgentHelper.getCustomUa();
        if (!TextUtils.isEmpty(ua)) {
            headers.put("User-Agent", ua);
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.put("Referer", referer);
        }
        // A link given directly is its own result
        if (MEDIA_LINK.matcher(pageUrl).matches()) {
            deliver(session, pageUrl, headers, callback);
            return;
        }
        // ParseEngine.init must have run, or executor is still null here.
        ParseEngine.executor.execute(() -> {
            String link = null;
            try {
                link = findLink(pageUrl, headers);
            } catch (IOException e) {
                e.printStackTrace();
            }
            deliver(session, link, headers, callback);
        });
    }

    // Fetches the page and returns its first media link, resolved against the page URL
    private static String findLink(String pageUrl, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(pageUrl).openConnection();
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            // getInputStream throws on an HTTP error status
            try (InputStream in = conn.getInputStream();
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                // The \A delimiter makes next() return the whole body as one token; an empty body
                // gives no link.
                Matcher matcher = MEDIA_LINK.matcher(scanner.hasNext() ? scanner.next() : "");
                return matcher.find() ? new URL(new URL(pageUrl), matcher.group()).toString() : null;
            }
        } finally {
            conn.disconnect();
        }
    }

    private static void deliver(int session, String link, HashMap<String, String> headers,
                                ParseCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (session != ParseSession.current()) {
                // A stopped session leaves running alone: stop already cleared it, and a newer
                // parse may have set it again.
                return;
            }
            // Cleared before the callback, so a parse started from inside the callback keeps
            // running true.
            ParseCache.running = false;
            if (link == null) {
                callback.onFail();
            } else {
                callback.onSuccess(link, headers);
            }
        });
    }
}
