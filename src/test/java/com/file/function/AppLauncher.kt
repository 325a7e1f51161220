/*
 * Starts MainActivity under Robolectric with native graphics, the way the launcher does, so a
 * person can inspect the result; nothing is asserted. The main looper runs for three seconds so
 * queued work can deliver. It then prints each tab's title, the selected page and any activity the
 * app started, and saves a PNG of the window's decor view.
 */
package com.file.function

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.ess.filepicker.R
import com.file.function.adapter.card.EsayNavigationLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import strings.StringLookup
import java.io.File

/**
 * README's start command (not part of the test run): starts the app as Android's launcher would,
 * MyApp2 and then MainActivity, with -Dlaunch.url as the launch URL extra when given. Prints the
 * tabs and the selected tab, and what the app started, and writes target/start.png of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, MainActivity::class.java)
        // The extra is added only when the launch.url system property is set, so a plain run
        // starts with no launch URL.
        System.getProperty("launch.url")?.let { intent.putExtra(StringLookup.lookup(-131674191418298L), it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets background work (config fetch, a launch URL's parse) finish and deliver
        val end = System.currentTimeMillis() + 3000
        // Idling and sleeping alternate because work from other threads posts back to the main
        // looper, and that looper only runs when idled. The loop always takes the full three
        // seconds.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val navigation = activity.findViewById<EsayNavigationLayout>(R.id.navigationBar)
        val tabs = navigation.findViewById<LinearLayout>(R.id.tabBar)
        for (index in 0 until tabs.childCount) {
            // Each tab is a LinearLayout whose second child is its title TextView.
            println("tab $index: " + ((tabs.getChildAt(index) as LinearLayout).getChildAt(1) as TextView).text)
        }
        println("selected tab: " + navigation.getmViewPager().currentItem)
        shadowOf(app).nextStartedActivity?.let { println("started: $it ${it.extras}") }
        val window = activity.window.decorView
        // The bitmap has the decor view's laid-out size, and the write fails if the target
        // directory does not exist.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/start.png")
    }
}
