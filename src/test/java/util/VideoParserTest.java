/*
 * Tests VideoParser against a local HttpServer that records each request's User-Agent and Referer
 * and answers with the page and status held in fields. Per the tests, a parse either finds a video
 * link in the fetched page or takes a direct link as it is. It reports through callback, which
 * turns the result into "url {sorted headers}" or "fail". Results are posted to the main looper,
 * so awaitResult waits until the looper has work and then runs it. gate lets a test hold back the
 * server's answer so a session can be stopped mid-request.
 */
package util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebSettings;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.UserAgentHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import engine.ParseEngine;
import session.ParseSession;
import storage.SpUtil;
import strings.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class VideoParserTest {
    /**
     * The prefix put before every play URL handed to the parser, obtained at run time through
     * StringLookup.
     */
    private static final String PREFIX = StringLookup.lookup(-123732796887994L);
    private HttpServer server;
    private String base;
    /**
     * page, status and gate are written by the test thread and read by the server's handler
     * thread, hence volatile. JUnit makes a new instance per test, so each test starts with status
     * 200, an empty page and no gate.
     */
    private volatile String page = "";
    private volatile int status = 200;
    private volatile CountDownLatch gate;
    /**
     * Each entry is "UA Referer", with null for a missing header. It is written on the server
     * thread while holding its own lock.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Filled by callback on the main looper, which runs on the test thread inside idle().
     */
    private final List<String> results = new ArrayList<>();
    private final VideoParser.ParseCallback callback = new VideoParser.ParseCallback() {
        @Override
        public void onSuccess(String url, HashMap<String, String> headers) {
            // TreeMap sorts headers by name, so Referer comes before User-Agent in the expected
            // strings.
            results.add(url + " " + new TreeMap<>(headers));
        }

        @Override
        public void onFail() {
            results.add("fail");
        }
    };

    @Before
    public void setUp() throws Exception {
        ParseEngine.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestHeaders().getFirst("User-Agent") + " "
                        + exchange.getRequestHeaders().getFirst("Referer"));
            }
            try {
                // With a gate set, the answer is held for up to 5 seconds until the test counts it
                // down. The request has already been recorded by then.
                if (gate != null) gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = page.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // No trailing slash, so test paths are appended as "/p/v.html".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private VideoVo video(String playUrl, String tagurl) {
        VideoVo video = new VideoVo();
        video.setPlayUrl(playUrl);
        video.setTagurl(tagurl);
        return video;
    }

    // The headers of a parse on a fresh install: the device's default user agent
    private static String defaultUa() {
        return "{User-Agent=" + WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()) + "}";
    }

    // Waits for a result to be posted to the main looper, then runs it
    private String awaitResult() throws InterruptedException {
        // Polls up to 500 times at 10 ms intervals, about 5 seconds, until the main looper has a
        // posted task. If none comes, idle runs nothing and null is returned.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        // Results are taken in arrival order, one per call.
        return results.isEmpty() ? null : results.remove(0);
    }

    @Test
    public void linkInPageIsResolvedAndFetchedWithUaAndReferer() throws Exception {
        // A custom user agent in preferences replaces the default, both in the fetch and in the
        // result headers.
        SpUtil.putString(RuntimeEnvironment.getApplication(), UserAgentHelper.KEY_CUSTOM_UA, "UA1");
        // "x.html" in plain text is not a link. The expected result is the video src resolved
        // against the page URL, giving base + "/v/a.m3u8?t=1", and b.mp4 later in the page is not
        // used.
        page = "<p>x.html</p><video src=\"/v/a.m3u8?t=1\"></video><a href='b.mp4'>";
        VideoParser.parse(RuntimeEnvironment.getApplication(),
                video(PREFIX + base + "/p/v.html", "http://ref.test/"), callback);
        // parse sends the tagurl as the Referer, both on the fetch and in the result headers.
        assertEquals(base + "/v/a.m3u8?t=1 {Referer=http://ref.test/, User-Agent=UA1}", awaitResult());
        VideoParser.parseUrl(PREFIX + base + "/p/v.html", RuntimeEnvironment.getApplication(), callback);
        // parseUrl has no tagurl, so neither the request nor the result carries a Referer.
        assertEquals(base + "/v/a.m3u8?t=1 {User-Agent=UA1}", awaitResult());
        assertEquals(List.of("UA1 http://ref.test/", "UA1 null"), requests);
    }

    @Test
    public void directLinkIsItsOwnResultWithoutFetch() throws Exception {
        // A .mp4 URL comes back as the result itself, and the empty requests list shows no fetch
        // was made.
        VideoParser.parseUrl(PREFIX + base + "/a.mp4", RuntimeEnvironment.getApplication(), callback);
        assertEquals(base + "/a.mp4 " + defaultUa(), awaitResult());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void failsWithoutUrlWithoutLinkAndOnHttpError() throws Exception {
        // Without a host there is nothing to fetch, so this fails with no request. That is why
        // three parses leave only two requests.
        VideoParser.parse(RuntimeEnvironment.getApplication(), video(PREFIX + "v.html", null), callback);
        assertEquals("fail", awaitResult());
        page = "<p>no video here</p>";
        VideoParser.parseUrl(PREFIX + base + "/v.html", RuntimeEnvironment.getApplication(), callback);
        assertEquals("fail", awaitResult());
        page = "<video src=\"a.mp4\">";
        // The page still holds a link, yet the 404 status must give fail.
        status = 404;
        VideoParser.parseUrl(PREFIX + base + "/v.html", RuntimeEnvironment.getApplication(), callback);
        assertEquals("fail", awaitResult());
        assertEquals(2, requests.size());
    }

    @Test
    public void stoppedSessionNeverCallsBackButLaterParsesDo() throws Exception {
        page = "<video src=\"a.mp4\">";
        gate = new CountDownLatch(1);
        VideoParser.parseUrl(PREFIX + base + "/v.html", RuntimeEnvironment.getApplication(), callback);
        // Waits until the server has recorded the request, so stop lands while the fetch is held
        // at the gate.
        for (int i = 0; i < 500 && requests.isEmpty(); i++) Thread.sleep(10);
        ParseSession.stop();
        gate.countDown();
        // The fetch completes once the gate opens, but after stop no result is posted.
        assertEquals(null, awaitResult());
        // The gate is already counted down, so this later parse is answered at once and must
        // succeed.
        VideoParser.parseUrl(PREFIX + base + "/v.html", RuntimeEnvironment.getApplication(), callback);
        assertEquals(base + "/a.mp4 " + defaultUa(), awaitResult());
    }
}
