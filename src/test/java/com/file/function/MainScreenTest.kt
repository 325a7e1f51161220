/*
 * Covers the main screen with no server config: the four default pages and tab titles, and how
 * tapping or selectTab moves the pager and swaps select icons. It also covers how each page styles
 * the status bar and navigation line in light and night mode, and the back-press snackbar with its
 * two-second exit. The remaining tests cover the broadcast receiver's analytics events and tab
 * switch, cleanup on destroy, and the RxBus events that open the player and the vod detail page.
 */
package com.file.function

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import com.ess.filepicker.R
import com.file.function.view.CardRootFragment
import com.file.function.view.CenterFragment
import com.file.function.view.home.SecRootFragment
import com.file.function.view.online.CategoryRFragment
import com.file.function.view.online.OnlineDetailNewPage2Activity
import com.google.android.material.snackbar.Snackbar
import com.hwangjr.rxbus.RxBus
import com.jeffmony.downloaders.model.MoreEvent
import com.jeffmony.downloaders.model.PlayEvent
import com.quararex.playerlib.SimplebaseActivity
import engine.ParseCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import storage.RewardState
import storage.SpUtil

class MainScreenTest : MainActivityTestBase() {

    @Test
    fun freshStartShowsCardHomeCategoryAndCenterTabs() {
        val activity = start()
        assertEquals(listOf(CardRootFragment::class.java, SecRootFragment::class.java, CategoryRFragment::class.java, CenterFragment::class.java), pages(activity))
        assertEquals(listOf(token(-130024923976634L), token(-130037808878522L), token(-124102164075450L), token(-130016334042042L)), tabTitles(activity))
        assertEquals(0, navigation(activity).getmViewPager().currentItem)
        // Only the selected tab uses its _select icon; on start that is the first page.
        assertEquals(R.mipmap.home_document_ic_select, tabIcon(activity, 0))
        assertEquals(R.mipmap.home_history_ic, tabIcon(activity, 1))
    }

    @Test
    fun tappingATabOrSelectTabChangesPageAndSelectIcon() {
        val activity = start()
        tapTab(activity, 1)
        assertEquals(1, navigation(activity).getmViewPager().currentItem)
        assertEquals(R.mipmap.home_document_ic, tabIcon(activity, 0))
        assertEquals(R.mipmap.home_history_ic_select, tabIcon(activity, 1))
        // selectTab changes the page without a tap and updates the icons the same way.
        navigation(activity).selectTab(2)
        assertEquals(2, navigation(activity).getmViewPager().currentItem)
        assertEquals(R.mipmap.home_history_ic, tabIcon(activity, 1))
        assertEquals(R.mipmap.home_cell_icon_select, tabIcon(activity, 2))
    }

    private fun styleAt(activity: MainActivity, position: Int): List<Int> {
        navigation(activity).selectTab(position)
        val line = navigation(activity).findViewById<View>(R.id.line)
        // Returns the status bar color, the decor view's system UI flags and the line's background
        // color after the page is selected.
        return listOf(activity.window.statusBarColor, activity.window.decorView.systemUiVisibility, (line.background as ColorDrawable).color)
    }

    private fun color(activity: MainActivity, id: Int) = activity.resources.getColor(id)

    @Test
    fun pageSelectionStylesBarsAndLine() {
        val activity = start()
        val home = listOf(color(activity, R.color.x_default_stausbar), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, color(activity, R.color.x_page_bg_color))
        assertEquals(home, styleAt(activity, 1))
        // Vod is off, so position 2 is styled like home
        assertEquals(home, styleAt(activity, 2))
        // Page 0 is styled dark: the fullscreen layout flag instead of light status icons, and the
        // dark line color.
        assertEquals(listOf(color(activity, R.color.color_stausbar), View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, color(activity, R.color.x_page_bg_dark_color)), styleAt(activity, 0))
    }

    @Test
    @Config(qualifiers = "night")
    fun darkModeKeepsStatusBarIconsLight() {
        val activity = start()
        // In night mode, pages 1 and 2 set no light status bar flag.
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, styleAt(activity, 1)[1])
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, styleAt(activity, 2)[1])
    }

    private fun snackbarShown(activity: MainActivity) =
        activity.findViewById<FrameLayout>(android.R.id.content).let { content ->
            (0 until content.childCount).any { content.getChildAt(it) is Snackbar.SnackbarLayout }
        }

    @Test
    fun backPressShowsSnackbarAndASecondWithinTwoSecondsFinishes() {
        val activity = start()
        activity.onBackPressed()
        idle()
        assertTrue(snackbarShown(activity))
        assertFalse(activity.isFinishing)
        // Five seconds of looper time lets the snackbar time out and be removed.
        idleFor(5000)
        assertFalse(snackbarShown(activity))
        // A real 2.1-second wait is needed before the next press counts as a first press again;
        // the looper time advanced above does not reset it.
        Thread.sleep(2100)
        activity.onBackPressed()
        idle()
        assertTrue(snackbarShown(activity))
        assertFalse(activity.isFinishing)
        // A press right after the snackbar finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Analytics calls are observed through what they log under the MobclickAgent tag.
     */
    private fun events() = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }

    @Test
    fun receiverSendsEventsAndSelectsTheTab() {
        val activity = start()
        app.sendBroadcast(Intent(token(-129823060513722L)))
        app.sendBroadcast(Intent(token(-129767225938874L)))
        app.sendBroadcast(Intent(token(-129767225938874L)).putExtra(token(-130231082406842L), "x"))
        app.sendBroadcast(Intent(""))
        idle()
        val attribute = mapOf(token(-130213902537658L) to "x" + token(-130128003191738L))
        // The second action logs its event whether or not the extra is present. With the extra it
        // also logs another event, printed with its attribute map, and the empty action logs
        // nothing.
        assertEquals(listOf(token(-130372816327610L), token(-130274032079802L), token(-130274032079802L),
            token(-130149478028218L) + " " + attribute), events())
        app.sendBroadcast(Intent(token(-131893234750394L)))
        idle()
        // This broadcast action moves the pager to page 2.
        assertEquals(2, navigation(activity).getmViewPager().currentItem)
    }

    @Test
    fun destroyUnregistersAndClearsState() {
        val activity = start()
        RewardState.rewarded = true
        ParseCache.running = true
        destroy(activity)
        // Destroy resets both shared flags to false and writes a fixed value to the SpUtil store.
        assertFalse(RewardState.rewarded || ParseCache.running)
        assertEquals(token(-124849488384954L), SpUtil.getString(app, token(-124901027992506L), null))
        assertTrue(shadowOf(app).registeredReceivers.isEmpty())
        // A post after destroy opens nothing, because the activity's RxBus subscription is gone.
        RxBus.get().post("play_file_data", PlayEvent("/sdcard/a.mp4", "a"))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun playFileOpensThePlayerOnThatPath() {
        start()
        RxBus.get().post("play_file_data", PlayEvent("/sdcard/movie.mp4", "Movie"))
        idle()
        val intent = shadowOf(app).nextStartedActivity
        // The started intent is passed to a real SimplebaseActivity to check that the path and
        // title reach the player view.
        val player = Robolectric.buildActivity(SimplebaseActivity::class.java, intent).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.videoView))
        assertEquals("/sdcard/movie.mp4", video.videoPath)
        // The shadow's START state shows that playback began on that path.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
        assertEquals("Movie", player.findViewById<TextView>(R.id.playerTitle).text.toString())
    }

    @Test
    fun vodSwitchOpensTheDetailPageWithItsTitle() {
        start()
        // The event carries the vod as JSON text, and only its title is checked on the detail
        // page.
        RxBus.get().post("vod_switch_data", MoreEvent("{\"title\":\"Some vod\",\"playUrl\":\"http://127.0.0.1/v\"}"))
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OnlineDetailNewPage2Activity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(OnlineDetailNewPage2Activity::class.java, intent).setup().get()
        // The detail page's content is a single TextView that shows the title.
        val view = page.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Some vod", view.text.toString())
    }
}
