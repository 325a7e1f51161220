/*
 * Checks how MainActivity handles a launch URL and the vod parse events on RxBus. The tests run
 * against a local HttpServer that counts requests and serves a page containing a video tag. It
 * holds /slow requests on a latch until the test or teardown releases it, and it answers /empty
 * with a page that has no video. A Received subscriber records what the activity posts back on
 * four tags. The videoUrl extra of the started activity shows what was played.
 */
package com.file.function

import com.engine.plugin_base.VideoVo
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.sun.net.httpserver.HttpServer
import com.vmloft.develop.app.screencast.ui.event.ParseResultEvent
import com.vmloft.develop.app.screencast.ui.event.ParseResultListEvent
import com.vmloft.develop.app.screencast.ui.event.ParseSwitchEvent
import engine.ParseCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import skip.SkipEvent
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class LaunchAndParseTest : MainActivityTestBase() {
    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * Counts every request the server takes, so a test can wait for a parse to reach the server or
     * show that none did.
     */
    private val requests = AtomicInteger()
    /**
     * Holds /slow requests until a test or stop counts it down once.
     */
    private val gate = CountDownLatch(1)
    private val received = Received()

    // Receives what MainActivity posts; the tags are StringLookup's tokens for its ids
    class Received {
        val events = mutableListOf<Any>()

        @Subscribe(tags = [Tag("-915954047")], thread = EventThread.MAIN_THREAD)
        fun remote(event: ParseSwitchEvent) {
            events.add(event)
        }

        @Subscribe(tags = [Tag("-915954019")], thread = EventThread.MAIN_THREAD)
        fun remoteFailed(text: String) {
            events.add(text)
        }

        @Subscribe(tags = [Tag("-915954335")], thread = EventThread.MAIN_THREAD)
        fun list(event: ParseSwitchEvent) {
            events.add(event)
        }

        @Subscribe(tags = [Tag("-915954316")], thread = EventThread.MAIN_THREAD)
        fun listFailed(text: String) {
            events.add(text)
        }
    }

    @Before
    fun serve() {
        // Fails early if StringLookup's tokens stop matching the literal tags on Received, which
        // annotations need as constants.
        assertEquals(listOf("-915954047", "-915954019", "-915954335", "-915954316"),
            listOf(-128886757643194L, -128800858297274L, -130673464038330L, -130626219398074L).map(::token))
        // Port 0 lets the system choose a free port, which base then reads back.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            if (exchange.requestURI.path == "/slow") gate.await()
            val body = if (exchange.requestURI.path == "/empty") "<p>none</p>" else "<video src=\"/media/v.m3u8\">"
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}/"
        RxBus.get().register(received)
    }

    @After
    fun stop() {
        RxBus.get().unregister(received)
        // Releases a /slow request that is still waiting, so its handler thread is not left
        // blocked while the server stops.
        gate.countDown()
        server.stop(0)
    }

    /**
     * Takes the next started activity, consuming it, and reads videoUrl from its extraData bundle;
     * the result is null when nothing started.
     */
    private fun playedLink() = shadowOf(app).nextStartedActivity?.getBundleExtra("extraData")?.getString("videoUrl")

    @Test
    fun launchUrlWithAPrefixOrTheMarkerIsParsedAndPlayedOnAFreshInstall() {
        start(token(-123732796887994L) + base + "page")
        // Both conditions are checked because the page fetch and the started player arrive at
        // different times.
        idleUntil { requests.get() == 1 && shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(base + "media/v.m3u8", playedLink())
        start("x" + token(-123565293163450L) + base + "page")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(base + "media/v.m3u8", playedLink())
        // The cut prefix without the text it cuts at keeps the whole URL
        start(token(-123552408261562L) + token(-123565293163450L) + base + "page")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(base + "media/v.m3u8", playedLink())
    }

    @Test
    fun launchUrlWithoutAPrefixOrTheMarkerIsIgnored() {
        // A plain URL without either token makes no request and starts nothing; the sleep and idle
        // give any stray work time to show.
        start(base + "page")
        Thread.sleep(200)
        idle()
        assertEquals(0, requests.get())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun video(title: String, path: String, tag: String = "other") =
        VideoVo().apply { this.title = title; playUrl = base + path; this.tag = tag }

    @Test
    fun vodEventsPostTheParsedLinkOrTheFailureHalfASecondLater() {
        start()
        RxBus.get().post("vod_remote_data", video("a", "page"))
        RxBus.get().post("vod_list_data", video("b", "page"))
        RxBus.get().post("vod_list_data", video("c", "empty"))
        // At 499 ms no request has gone out, and one more millisecond releases all three parses,
        // half a second after the posts.
        idleFor(499)
        assertEquals(0, requests.get())
        idleFor(1)
        idleUntil { received.events.size == 3 }
        // Results may arrive in any order, so they are compared as a set: two parsed links and one
        // failure text for the empty page.
        assertEquals(setOf(ParseSwitchEvent("a", base + "media/v.m3u8"), ParseSwitchEvent("b", base + "media/v.m3u8"),
            token(-130566089855930L)), received.events.toSet())
    }

    @Test
    fun skipEventAndAMatchingTagStopTheRunningParse() {
        start()
        RxBus.get().post("vod_remote_data", video("a", "slow"))
        idleFor(500)
        idleUntil { requests.get() == 1 }
        // Stops a's parse while its request is still held at the gate.
        RxBus.get().post("base_end_skip", SkipEvent())
        RxBus.get().post("vod_list_data", video("b", "slow"))
        idleFor(500)
        idleUntil { requests.get() == 2 }
        // The tag on c stops b's parse, which is still held, and c's own page is then parsed.
        RxBus.get().post("vod_list_data", video("c", "page", token(-124566020543418L)))
        idleFor(500)
        gate.countDown()
        idleUntil { received.events.isNotEmpty() }
        // Gives any late result from a or b, now released by the gate, time to post before the
        // list is checked.
        Thread.sleep(200)
        idle()
        assertEquals(listOf<Any>(ParseSwitchEvent("c", base + "media/v.m3u8")), received.events)
    }

    @Test
    fun parseResultsAreCachedOnceEach() {
        start()
        RxBus.get().post("parse_result", ParseResultEvent("u1", "n1", null))
        RxBus.get().post("parse_result", ParseResultEvent("u1", "n1", null))
        RxBus.get().post("vod_event_list_log", ParseResultListEvent(listOf(ParseResultListEvent.Item("u1", "n1"), ParseResultListEvent.Item("u2", "n2"))))
        idle()
        // The repeated u1 result and the list's u1 item are cached only once, in the order they
        // were first seen.
        assertEquals(listOf(ParseResultEvent("u1", "n1", null), ParseResultEvent("u2", "n2", null)), ParseCache.results)
    }
}
