/*
 * Drives MainActivity against the test API server's /api/config and /api/enc replies. It checks
 * how a server config changes the tabs, the stored flags and the stored enc info, and which stored
 * player types PlayerSettings keeps. The config body is sent Base64-encoded. The first start only
 * fetches it, so each config case starts the activity twice and inspects the second start.
 */
package com.file.function

import com.file.function.view.CardRootFragment
import com.file.function.view.CenterFragment
import com.file.function.view.home.SecRootFragment
import com.file.function.view.online.CategoryRFragment
import helper.TestApiServer
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import player.PlayerSettings
import storage.SpUtil
import vod.VodFragment
import java.util.Base64

class ConfigAndVodTest : MainActivityTestBase() {

    /**
     * The default shared preferences file, named from the package plus _preferences and opened in
     * private mode (0).
     */
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    // The first start fetches the server's config; the second start follows it
    private fun startTwiceWith(config: String): MainActivity {
        TestApiServer.respond("/api/config", 200, Base64.getEncoder().encodeToString(config.toByteArray()))
        destroy(start())
        return start()
    }

    @Test
    fun vodConfigShowsTheVodTabAndStoresFlagsAndEncInfo() {
        // Collects errors that RxJava would otherwise route to its global handler; the last
        // assertion expects none.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        TestApiServer.respond("/api/enc", 200, "{\"data\":\"enc-data\"}")
        val activity = startTwiceWith("{\"data\":{\"run\":true,\"f\":false,\"show_vod\":true}}")
        // With show_vod true, VodFragment takes the third page, between home and center.
        assertEquals(listOf(CardRootFragment::class.java, SecRootFragment::class.java, VodFragment::class.java, CenterFragment::class.java), pages(activity))
        assertEquals(token(-129986269270970L), tabTitles(activity)[2])
        assertTrue(prefs.getBoolean(token(-130978406716346L), false))
        assertFalse(prefs.getBoolean(token(-130871032533946L), true))
        assertEquals("enc-data", SpUtil.getString(app, token(-126382791709626L), null))
        // A failed enc info request leaves the stored value and reaches no global error handler
        TestApiServer.respond("/api/enc", 404, "")
        start()
        assertEquals("enc-data", SpUtil.getString(app, token(-126382791709626L), null))
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun configWithoutVodShowsTheRelabelledCategoryTab() {
        val activity = startTwiceWith("{\"data\":{\"run\":false,\"f\":true,\"show_vod\":false}}")
        assertEquals(CategoryRFragment::class.java, pages(activity)[2])
        assertEquals(token(-124102164075450L), tabTitles(activity)[2])
        // No enc info is stored; the base class's 404 for /api/enc still holds in this test.
        assertEquals(null, SpUtil.getString(app, token(-126382791709626L), null))
    }

    @Test
    fun configWithoutDataStoresNoFlagsAndShowsTheCategoryTab() {
        val activity = startTwiceWith("{}")
        assertEquals(listOf(CardRootFragment::class.java, SecRootFragment::class.java, CategoryRFragment::class.java, CenterFragment::class.java), pages(activity))
        assertFalse(prefs.contains(token(-130978406716346L)) || prefs.contains(token(-130871032533946L)))
    }

    @Test
    fun storedPlayerTypeIsKeptOnlyFor115And200() {
        start()
        // A fresh start with nothing stored gives player type 109.
        assertEquals(109, PlayerSettings.getPlayerType())
        // Each stored string is written before a new start. 115 and 200 are kept as they are, and
        // any other value, such as 7, falls back to 109.
        for ((stored, set) in listOf("115" to 115, "200" to 200, "7" to 109)) {
            SpUtil.putString(app, token(-123844466037690L), stored)
            start()
            assertEquals(set, PlayerSettings.getPlayerType())
        }
    }
}
