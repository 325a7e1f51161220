/*
 * Shared setup for the MainActivity tests. Each test gets the test API server answering 404 for
 * config and enc, io work moved onto the calling thread, an empty ParseCache and an initialised
 * ParseEngine. start builds and sets up MainActivity with an optional launch URL extra and keeps
 * its controller. Teardown destroys the activities not yet destroyed and resets RxJava's hooks.
 * The helpers drive the main looper and read tabs, pages and icons from the navigation bar.
 */
package com.file.function

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import com.ess.filepicker.R
import com.file.function.adapter.card.EsayNavigationLayout
import engine.ParseCache
import engine.ParseEngine
import helper.TestApiServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import strings.StringLookup
import java.time.Duration

/**
 * Starts MainActivity as the launcher does, against the test API server, and destroys every
 * started activity afterwards (RxBus keeps its subscribers across tests).
 */
@RunWith(RobolectricTestRunner::class)
abstract class MainActivityTestBase {
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller that start made, so destroy can find one by its activity and teardown can
     * end the rest.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startServer() {
        TestApiServer.start()
        TestApiServer.respond("/api/config", 404, "")
        TestApiServer.respond("/api/enc", 404, "")
        // Fetches run on the calling thread; their results still arrive through the main looper
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Each test begins with no cached parse results.
        ParseCache.results.clear()
        ParseEngine.init(app)
    }

    @After
    fun destroyActivities() {
        // Skips activities a test already destroyed through destroy.
        controllers.filter { !it.get().isDestroyed }.forEach { it.destroy() }
        RxJavaPlugins.reset()
    }

    protected fun start(launchUrl: String? = null): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)
        launchUrl?.let { intent.putExtra(token(-131674191418298L), it) }
        // setup runs create, start and resume and makes the window visible; idle then runs
        // whatever those steps posted to the main looper.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /**
     * Throws NoSuchElementException when start did not create the activity.
     */
    protected fun destroy(activity: MainActivity) = controllers.first { it.get() === activity }.destroy()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // Runs the main looper until the condition holds, for work that ends on other threads
    protected fun idleUntil(condition: () -> Boolean) {
        // Gives up after five seconds without failing, so the caller's own assertion reports what
        // did not happen.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    protected fun token(id: Long): String = StringLookup.lookup(id)

    protected fun navigation(activity: MainActivity): EsayNavigationLayout =
        activity.findViewById(R.id.navigationBar)

    protected fun pages(activity: MainActivity): List<Class<*>> {
        val adapter = navigation(activity).getmViewPager().adapter as FragmentPagerAdapter
        // Maps each adapter position to the class of the fragment that getItem returns for it.
        return (0 until adapter.count).map { adapter.getItem(it).javaClass }
    }

    private fun tab(activity: MainActivity, index: Int) =
        navigation(activity).findViewById<LinearLayout>(R.id.tabBar).getChildAt(index) as LinearLayout

    protected fun tabTitles(activity: MainActivity): List<String> {
        val tabs = navigation(activity).findViewById<LinearLayout>(R.id.tabBar)
        return (0 until tabs.childCount).map { (tab(activity, it).getChildAt(1) as TextView).text.toString() }
    }

    protected fun tabIcon(activity: MainActivity, index: Int): Int =
        shadowOf((tab(activity, index).getChildAt(0) as ImageView).drawable).createdFromResId

    protected fun tapTab(activity: MainActivity, index: Int) = tab(activity, index).performClick()
}
