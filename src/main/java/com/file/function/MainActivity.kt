/*
 * Hosts the app's four-tab main screen and routes video playback requests that arrive through the
 * launch intent, a broadcast receiver and RxBus subscriptions. onCreate registers the receiver and
 * RxBus and reads the play URL extra. initView then builds the tab fragments from a decoded config
 * stored in preferences, wires a ViewPager listener that restyles the status bar per tab, picks
 * the player type and initialises the X5 and other SDKs. Companion helpers run VideoParser on
 * VideoVo items and repost the resolved URL on RxBus as a ParseSwitchEvent. Parse results arriving
 * on RxBus are collected without duplicates in ParseCache.results, and onDestroy undoes the
 * registrations and resets shared flags.
 */
package com.file.function

import ad.RewardAdHelper
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import anim.NavigationAnim
import api.ApiConstants
import api.ApiService
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import codec.DataDecoder
import com.cx.StartCall
import com.engine.plugin_base.VideoVo
import com.ess.filepicker.R
import com.file.function.adapter.card.EsayNavigationLayout
import com.file.function.domain.EncInfo
import com.file.function.domain.dto.ConfigCateInfo
import com.file.function.view.BaseActivity
import com.file.function.view.CardRootFragment
import com.file.function.view.CenterFragment
import com.file.function.view.home.SecRootFragment
import com.file.function.view.online.CategoryRFragment
import com.file.function.view.online.OnlineDetailNewPage2Activity
import com.file.function.view.widget.MainTipDialog
import com.file.function.view.x5player.TbsPlayer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.quararex.playerlib.SimplebaseActivity
import com.quararex.playerlib.util.PlayerLibInit
import com.quararex.playerlib.util.UserAgentHelper
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.thread.EventThread
import com.jeffmony.downloaders.M3u8Host
import com.jeffmony.downloaders.model.MoreEvent
import com.jeffmony.downloaders.model.PlayEvent
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.vmloft.develop.app.screencast.ui.event.ParseResultEvent
import com.vmloft.develop.app.screencast.ui.event.ParseResultListEvent
import com.vmloft.develop.app.screencast.ui.event.ParseSwitchEvent
import databinding.ActivityMainBinding
import engine.ParseCache
import engine.ParseEngine
import helper.ConfigTask
import helper.ParseHelper
import manager.ResourceManager
import network.ApiFactory
import player.PlayerSettings
import popup.PopupDialog
import rx.RxSchedulers
import sdk.SdkInit
import session.ParseSession
import session.ParseSetup
import skip.SkipEvent
import skip.SkipManager
import storage.RewardState
import storage.SpUtil
import strings.StringLookup
import util.InitHelper
import util.ThemeUtil
import util.VideoParser
import vod.VodFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MainActivity : BaseActivity(), CardRootFragment.Callback {

    /**
     * Filled only by findViewCached; entries are never removed, so each cached view stays
     * referenced for the activity's whole life.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * These lateinit fragments are assigned in initView; reading one before onCreate has reached
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var homeFragment: SecRootFragment
    private lateinit var centerFragment: CenterFragment
    private lateinit var categoryFragment: CategoryRFragment
    private lateinit var cardFragment: CardRootFragment
    private lateinit var vodFragment: VodFragment
    /**
     * Set from the config's isShow_vod in initView; onPageSelected reads it to decide whether tab
     * 2 gets the full-screen vod styling or the category styling.
     */
    private var vodEnabled = false
    /**
     * Created in initView; the tip dialog's callback starts loading through it, and the listener's
     * onADLoad then shows the ad.
     */
    private var rewardAd: RewardAdHelper? = null

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the
     * snackbar instead of closing.
     */
    private var lastBackPressTime = 0L

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, not only after onCreate, so
        // this call repeats on every return to the screen.
        StartCall.Call(this)
    }

    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Index order must match fragmentList and both icon arrays; initView overwrites index 2
     * whenever the category fragment takes that tab, which is why this is a mutable array.
     */
    private var titles = arrayOf(
        StringLookup.lookup(-130024923976634L),
        StringLookup.lookup(-130037808878522L),
        StringLookup.lookup(-129986269270970L),
        StringLookup.lookup(-130016334042042L)
    )
    /**
     * Unselected tab icons, one per tab in the same index order as titles.
     */
    private val normalIcons = intArrayOf(
        R.mipmap.home_document_ic,
        R.mipmap.home_history_ic,
        R.mipmap.home_cell_icon,
        R.mipmap.img_my_bottom
    )
    /**
     * Selected counterparts of normalIcons, index for index.
     */
    private val selectIcons = intArrayOf(
        R.mipmap.home_document_ic_select,
        R.mipmap.home_history_ic_select,
        R.mipmap.home_cell_icon_select,
        R.mipmap.img_my_bottom_select
    )

    private var parseHelper: ParseHelper? = null
    /**
     * Read from the launch intent in onCreate before initView runs, because initView decides from
     * its prefix whether to parse and play it straight away.
     */
    private var playUrl: String? = null

    // Looks a view up once and keeps it for later calls with the same id
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        // Only non-null results are stored, so an id missing from the layout is searched again on
        // every call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        /**
         * Called from a post on the container in onCreate, so the color is applied only after the
         * current main-thread work has finished.
         */
        private fun applyStatusBarColor(activity: MainActivity) {
            activity.window.statusBarColor = activity.resources.getColor(R.color.color_stausbar)
        }

        /**
         * Scheduled by initView 3000 ms after start while the stored flag is false; confirming the
         * dialog calls showRewardAd.
         */
        private fun showTipDialog(activity: MainActivity) {
            PopupDialog.Builder(activity).showCustom(
                MainTipDialog(activity, true) { showRewardAd(activity) }
            )
        }

        /**
         * Does nothing while rewardAd is null; once loading finishes, onADLoad in the listener
         * built in initView shows the ad.
         */
        private fun showRewardAd(activity: MainActivity) {
            activity.rewardAd?.loadAd()
        }

        /**
         * Only a non-null payload is written, so a response without data leaves the previously
         * stored value unchanged.
         */
        private fun handleEncInfo(activity: MainActivity, data: EncInfo) {
            if (data.data != null) {
                SpUtil.putString(activity, StringLookup.lookup(-126382791709626L), data.data)
            }
        }

        /**
         * Resolves a VideoVo through VideoParser and reports the outcome on RxBus: a
         * ParseSwitchEvent carrying the title and URL on success, a fixed message under its own
         * tag on failure.
         */
        private fun openParsedVideo(activity: MainActivity, video: VideoVo) {
            VideoParser.parse(activity, video, object : VideoParser.ParseCallback {
                override fun onSuccess(url: String?, headers: HashMap<String, String>?) {
                    val customUA = UserAgentHelper.getCustomUa()
                    if (url == null) {
                        return
                    }
                    // URLs with this ending get the custom user agent substituted into a
                    // placeholder before posting; when no custom user agent is set, nothing at all
                    // is posted for such a URL.
                    if (url.endsWith(StringLookup.lookup(-129127275811770L))) {
                        if (!TextUtils.isEmpty(customUA)) {
                            // String.replace returns a new string, and the also block receives and
                            // posts that replaced copy rather than the original url.
                            url.replace(
                                StringLookup.lookup(-129118685877178L),
                                customUA
                            ).also { url ->
                                RxBus.get()
                                    .post(StringLookup.lookup(-129041376465850L), ParseSwitchEvent(video.title, url))
                            }
                        }
                    } else {
                        // URLs without that ending are posted unchanged under a different tag.
                        RxBus.get().post(StringLookup.lookup(-128886757643194L), ParseSwitchEvent(video.title, url))
                    }
                }

                override fun onFail() {
                    RxBus.get()
                        .post(StringLookup.lookup(-128800858297274L), StringLookup.lookup(-128740728755130L))
                }
            })
        }

        /**
         * Same flow as openParsedVideo but posting under its own tags; it is reached from
         * parseVod, while openParsedVideo is reached from parseReVod.
         */
        private fun openVodVideo(activity: MainActivity, video: VideoVo) {
            VideoParser.parse(activity, video, object : VideoParser.ParseCallback {
                override fun onSuccess(url: String?, headers: HashMap<String, String>?) {
                    val customUA = UserAgentHelper.getCustomUa()
                    if (url == null) {
                        return
                    }
                    if (url.endsWith(StringLookup.lookup(-128693484114874L))) {
                        if (!TextUtils.isEmpty(customUA)) {
                            url.replace(
                                StringLookup.lookup(-128650534441914L),
                                customUA
                            ).also { url ->
                                RxBus.get()
                                    .post(StringLookup.lookup(-130806608024506L), ParseSwitchEvent(video.title, url))
                            }
                        }
                    } else {
                        RxBus.get().post(StringLookup.lookup(-130673464038330L), ParseSwitchEvent(video.title, url))
                    }
                }

                override fun onFail() {
                    RxBus.get()
                        .post(StringLookup.lookup(-130626219398074L), StringLookup.lookup(-130566089855930L))
                }
            })
        }
    }

    object MainActivityHolder {
        /**
         * One pool shared by every MainActivity instance, created on first access to the holder; a
         * cached pool makes threads on demand and reuses idle ones.
         */
        val executor: ExecutorService = Executors.newCachedThreadPool()
    }

    /**
     * Registered in onCreate for five actions and unregistered in onDestroy; only three actions
     * have branches here, so the other two are received and ignored.
     */
    private var tabReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.isEmpty(intent.action)) {
                return
            }
            if (intent.action == StringLookup.lookup(-129823060513722L)) {
                MobclickAgent.onEvent(context, StringLookup.lookup(-130372816327610L))
            }
            if (intent.action == StringLookup.lookup(-129767225938874L)) {
                MobclickAgent.onEvent(context, StringLookup.lookup(-130274032079802L))
                // A non-empty extra is joined with a fixed suffix and sent as a one-entry map with
                // a second analytics event; an absent or empty extra sends only the first event.
                val stringExtra = intent.getStringExtra(StringLookup.lookup(-130231082406842L))
                if (!TextUtils.isEmpty(stringExtra)) {
                    val map: HashMap<String, String> = HashMap()
                    map[StringLookup.lookup(-130213902537658L)] =
                        "$stringExtra${StringLookup.lookup(-130128003191738L)}"
                    MobclickAgent.onEvent(
                        this@MainActivity,
                        StringLookup.lookup(-130149478028218L),
                        map
                    )
                }
            }
            if (intent.action == StringLookup.lookup(-131893234750394L)) {
                if (findViewCached(R.id.navigationBar) != null) {
                    try {
                        // The cast sits inside try, so a navigation bar of another type is logged
                        // rather than crashing the receiver; index 2 is the vod or category tab
                        // given the fragmentList order.
                        val layout = findViewCached(R.id.navigationBar) as EsayNavigationLayout
                        layout.selectTab(2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    private fun initThirdPartySdks() {
        // Both callbacks of this object do nothing, so the outcome of X5 initialisation is not
        // checked here.
        val initCallback = QbPreInitCallback()

        // Set before initX5Environment so the X5 core may download over mobile data as well as
        // Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(applicationContext, initCallback)
        val map = HashMap<String, Any>()
        map[StringLookup.lookup(-125137251193786L)] = true
        map[StringLookup.lookup(-125029877011386L)] = true
        QbSdk.initTbsSettings(map)
        ParseEngine.init(MyApp2.getInstance())
        SdkInit.init(applicationContext)
        InitHelper.init(this, false)
        // prepare runs here inside initView, before onCreate calls start on a new ConfigTask
        // instance.
        ConfigTask().prepare(false)
    }

    /**
     * Called only when the config enables vod; the request runs on an IO thread, handleEncInfo
     * runs on the main thread, and errors are just printed with no retry.
     */
    @SuppressLint("AutoDispose", "CheckResult")
    private fun subscribeVodConfig() {
        ApiFactory.create(
            StringLookup.lookup(-125205970670522L),
            ApiConstants.HOST,
            ApiService::class.java
        ).getEncInfo().compose(RxSchedulers.ioMain()).subscribe(
            { data -> handleEncInfo(this, data) },
            { e -> e.printStackTrace() }
        )
    }

    private fun initView() {
        // Reward flow: showTipDialog loads the ad, onADLoad shows it, and onReward records the
        // reward and shows a confirmation.
        val rewardVideoListener = object : RewardVideoADListener {
            override fun onReward(map: MutableMap<String, Any>?) {
                // RewardState.rewarded is reset to false in onDestroy, so a reward lasts only for
                // this activity's lifetime.
                RewardState.rewarded = true
                PopupDialog.Builder(
                    this@MainActivity
                ).showConfirm(
                    StringLookup.lookup(-129595427247034L),
                    StringLookup.lookup(-129539592672186L)
                ) { }

            }

            // The remaining callbacks, onError included, are empty, so a failed load or a closed
            // ad produces no visible response.
            override fun onVideoComplete() {

            }

            override fun onADShow() {

            }

            override fun onADExpose() {

            }

            override fun onVideoCached() {
            }

            override fun onADClick() {

            }

            override fun onError(error: AdError) {
            }

            override fun onADClose() {
            }

            override fun onADLoad() {
                // Loading starts only from the tip dialog, and the ad is shown as soon as it has
                // loaded.
                rewardAd?.showAd(this@MainActivity)
            }
        }
        rewardAd = RewardAdHelper(this, rewardVideoListener)

        // The flag defaults to false, so until it is stored as true the tip dialog appears 3000 ms
        // after start on the main looper.
        if (!SpUtil.getBoolean(this, StringLookup.lookup(-131622651810746L), false)) {
            Handler(Looper.getMainLooper()).postDelayed({
                showTipDialog(this)
            }, 3000)
        }
        // The stored category config is encoded; decode it to JSON before parsing
        val configJson = String(
            DataDecoder.decode(
                SpUtil.getString(this, StringLookup.lookup(-131558227301306L), StringLookup.lookup(-131463738020794L))
            ),
            Charsets.UTF_8
        )
        // Only the data section of the parsed config is read below.
        val configInfo = Gson().fromJson(
            configJson,
            ConfigCateInfo::class.java
        )

        // All five fragments are created, but only four enter fragmentList, because vodFragment
        // and categoryFragment compete for index 2.
        homeFragment = SecRootFragment.newInstance()
        centerFragment = CenterFragment.newInstance()
        categoryFragment = CategoryRFragment.newInstance()
        vodFragment = VodFragment.newInstance()
        cardFragment = CardRootFragment.newInstance()
        // Lets CardRootFragment call back into this activity, which implements its Callback
        // interface.
        cardFragment.setCallback(this)
        // The order of fragmentList fixes the tab positions: card at 0, home at 1, then vod or
        // category at 2, then center last. This must stay in step with the titles and icon arrays
        // and with the positions handled in onPageSelected.
        fragmentList.add(cardFragment)
        fragmentList.add(homeFragment)

        // When data is null, neither flag is stored, vodEnabled keeps its false default and the
        // category fragment takes index 2, as it does when vod is off.
        configInfo.data?.let {
            // isRun and isF are written under their own keys on every creation, overwriting values
            // stored earlier.
            SpUtil.putBoolean(this, StringLookup.lookup(-130978406716346L), it.isRun)
            SpUtil.putBoolean(this, StringLookup.lookup(-130871032533946L), it.isF)
            if (it.isShow_vod) {
                vodEnabled = true
                // The vod path also fetches the encoded info and stores it through handleEncInfo.
                subscribeVodConfig()
                fragmentList.add(vodFragment)
            } else {
                vodEnabled = false
                // The third title is replaced only when the category fragment is used; the vod tab
                // keeps the default third title.
                titles[2] = StringLookup.lookup(-124102164075450L)
                fragmentList.add(categoryFragment)
            }
        } ?: run {
            titles[2] = StringLookup.lookup(-124102164075450L)
            fragmentList.add(categoryFragment)
        }
        // Center ends at index 3 in every branch. The navigation bar is then built from these
        // arrays and the list, given offscreenPageLimit 4 so all four pages stay alive instead of
        // being recreated, and its line is colored dark to match the card tab shown first.
        fragmentList.add(centerFragment)

        (findViewCached(R.id.navigationBar) as EsayNavigationLayout)
            .titleItems(titles)
            .normalIconItems(normalIcons)
            .selectIconItems(selectIcons)
            .fragmentList(fragmentList)
            .anim(NavigationAnim.ZoomIn)
            .fragmentManager(supportFragmentManager)
            .build()

        (findViewCached(R.id.navigationBar) as EsayNavigationLayout).getmViewPager().offscreenPageLimit =
            4
        (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(R.id.line)
            .setBackgroundColor(resources.getColor(R.color.x_page_bg_dark_color))
        // Runs after build so the card fragment receives a navigation bar whose ViewPager already
        // exists.
        cardFragment.setNavigationLayout(findViewCached(R.id.navigationBar) as EsayNavigationLayout?)

        parseHelper = ParseHelper()
        (findViewCached(R.id.navigationBar) as EsayNavigationLayout?)?.getmViewPager()?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Restyles the status bar per tab. Position 0, the card tab, falls to else:
                // full-screen layout and a dark line. Position 1 uses the default bar color with
                // dark status icons unless in dark mode. Position 2 copies position 0's bar style
                // when vod is on and position 1's when it is off, with a light line either way.
                // Position 3 uses the center bar color.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        1 -> {
                            this@MainActivity.window.statusBarColor =
                                this@MainActivity.resources.getColor(R.color.x_default_stausbar)
                            // SYSTEM_UI_FLAG_VISIBLE is 0 and clears every flag, including the
                            // full-screen layout flag set in onCreate; in light mode only the
                            // light-status-bar flag is set.
                            if (ThemeUtil.isDarkMode(this@MainActivity)) {
                                this@MainActivity.window.decorView.systemUiVisibility =
                                    View.SYSTEM_UI_FLAG_VISIBLE
                            } else {
                                this@MainActivity.window.decorView.systemUiVisibility =
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }
                            (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(
                                R.id.line
                            ).setBackgroundColor(
                                this@MainActivity.resources.getColor(R.color.x_page_bg_color)
                            )
                        }

                        2 -> {
                            if (vodEnabled) {
                                this@MainActivity.window.statusBarColor =
                                    this@MainActivity.resources.getColor(R.color.color_stausbar)
                                this@MainActivity.window.decorView.systemUiVisibility =
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(
                                    R.id.line
                                ).setBackgroundColor(
                                    this@MainActivity.resources.getColor(R.color.x_page_bg_color)
                                )
                            } else {
                                this@MainActivity.window.statusBarColor =
                                    this@MainActivity.resources.getColor(R.color.x_default_stausbar)
                                if (ThemeUtil.isDarkMode(this@MainActivity)) {
                                    this@MainActivity.window.decorView.systemUiVisibility =
                                        View.SYSTEM_UI_FLAG_VISIBLE
                                } else {
                                    this@MainActivity.window.decorView.systemUiVisibility =
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                }
                                (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(
                                    R.id.line
                                ).setBackgroundColor(
                                    this@MainActivity.resources.getColor(R.color.x_page_bg_color)
                                )
                            }
                        }

                        3 -> {
                            this@MainActivity.window.statusBarColor =
                                this@MainActivity.resources.getColor(R.color.x_center_bar)
                            // Clearing all flags here also removes the full-screen layout, so this
                            // page lays out below the status bar.
                            this@MainActivity.window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_VISIBLE
                            (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(
                                R.id.line
                            ).setBackgroundColor(
                                this@MainActivity.resources.getColor(R.color.x_page_bg_color)
                            )
                        }

                        else -> {
                            // With four pages this branch is reached only for position 0, the card
                            // tab.
                            this@MainActivity.window.statusBarColor =
                                this@MainActivity.resources.getColor(R.color.color_stausbar)
                            this@MainActivity.window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            (findViewCached(R.id.navigationBar) as EsayNavigationLayout).findViewById<View>(
                                R.id.line
                            ).setBackgroundColor(
                                this@MainActivity.resources.getColor(R.color.x_page_bg_dark_color)
                            )
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


        val playerType = SpUtil.getString(
            this,
            StringLookup.lookup(-123844466037690L),
            StringLookup.lookup(-123818696233914L)
        )
        // The stored string picks the player type: "115" or "200" keep that value, and anything
        // else, for example "42", becomes 109; a non-numeric value makes parseInt throw.
        if (Integer.parseInt(playerType) == 115) {
            PlayerSettings.setPlayerType(115)
        } else if (Integer.parseInt(playerType) == 200) {
            PlayerSettings.setPlayerType(200)
        } else {
            PlayerSettings.setPlayerType(109)
        }
        // SDKs are initialised after the views are set up and before any playback from playUrl,
        // which plays through TbsPlayer.
        initThirdPartySdks()
        if (!TextUtils.isEmpty(playUrl)) {
            // Only URLs with one of three prefixes or containing one marker are handled; any other
            // launch URL is ignored.
            if ((playUrl!!.startsWith(StringLookup.lookup(-123732796887994L)) || playUrl!!.startsWith(
                    StringLookup.lookup(-123728501920698L)
                )) || playUrl!!.startsWith(StringLookup.lookup(-123689847215034L)) || playUrl!!.contains(
                    StringLookup.lookup(-123565293163450L)
                )
            ) {
                val video = VideoVo()
                video.playUrl = playUrl
                // For this prefix, tagurl comes from preferences and playUrl is cut so that it
                // begins at the marker's index, or kept whole when the marker is absent.
                if (playUrl!!.startsWith(StringLookup.lookup(-123552408261562L))) {
                    video.tagurl = SpUtil.getString(
                        this,
                        StringLookup.lookup(-123427854209978L),
                        StringLookup.lookup(-123359134733242L)
                    )
                    video.playUrl = playUrl!!.substring(
                        playUrl!!.indexOf(StringLookup.lookup(-123256055518138L)).coerceAtLeast(0)
                    )
                }
                // parseType 5 and the fixed tag mark this VideoVo as started from the launch
                // intent.
                video.parseType = 5
                video.tag = StringLookup.lookup(-125266100212666L)
                // With this marker the raw playUrl goes to parseUrl and the prepared VideoVo is
                // unused; otherwise the VideoVo goes to parse.
                if (playUrl!!.contains(StringLookup.lookup(-125236035441594L))) {
                    VideoParser.parseUrl(
                        playUrl,
                        this,
                        object : VideoParser.ParseCallback {
                            // Playback starts only when a custom user agent is set; otherwise a
                            // success ends with nothing shown, just as onFail does.
                            override fun onSuccess(url: String, headers: HashMap<String, String>) {
                                val customUA = UserAgentHelper.getCustomUa()
                                if (!TextUtils.isEmpty(customUA)) {
                                    url.replace(
                                        StringLookup.lookup(-129376383914938L),
                                        customUA
                                    ).also { url ->
                                        TbsPlayer.play(
                                            this@MainActivity,
                                            url,
                                            StringLookup.lookup(-129299074503610L),
                                            StringLookup.lookup(-129303369470906L),
                                            0,
                                            0,
                                            0,
                                            null
                                        )
                                    }
                                }
                            }

                            override fun onFail() {}
                        })
                } else {
                    VideoParser.parse(this, video, object : VideoParser.ParseCallback {
                        // Same rule as the parseUrl branch: TbsPlayer is called only when a custom
                        // user agent is present.
                        override fun onSuccess(url: String, headers: HashMap<String, String>) {
                            val customUA = UserAgentHelper.getCustomUa()
                            if (!TextUtils.isEmpty(customUA)) {
                                url.replace(
                                    StringLookup.lookup(-129247534896058L),
                                    customUA
                                ).also { url ->
                                    TbsPlayer.play(
                                        this@MainActivity,
                                        url,
                                        StringLookup.lookup(-129135865746362L),
                                        StringLookup.lookup(-129140160713658L),
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                }
                            }
                        }

                        override fun onFail() {}
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PlayerLibInit runs before the layout is inflated, ahead of any player views it may
        // contain.
        PlayerLibInit.init()
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posting defers the status bar color until after the content view has been attached and
        // laid out.
        binding.container.post {
            applyStatusBarColor(this)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // Content starts full screen under the status bar for the card tab; onPageSelected changes
        // these flags per tab later.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // RxBus delivers the @Subscribe methods below from this point until the unregister in
        // onDestroy.
        RxBus.get().register(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringLookup.lookup(-129823060513722L))
        intentFilter.addAction(StringLookup.lookup(-129767225938874L))
        intentFilter.addAction(StringLookup.lookup(-131893234750394L))
        // This action and the next are registered but have no branch in tabReceiver.
        intentFilter.addAction(StringLookup.lookup(-131837400175546L))
        intentFilter.addAction(StringLookup.lookup(-131768680698810L))
        registerReceiver(tabReceiver, intentFilter)
        SkipManager.init(MyApp2.getInstance())
        // Must be read before initView, which checks it to start playback.
        playUrl = intent.getStringExtra(StringLookup.lookup(-131674191418298L))

        initView()
        ParseSetup.init()
        M3u8Host.init(this)
        // start follows the prepare call made inside initView through initThirdPartySdks.
        ConfigTask().start(this, false)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Undoes the two registrations made in onCreate, in the same order as they were made.
        unregisterReceiver(tabReceiver)
        RxBus.get().unregister(this)
        // These are process-wide values that outlive the activity, so they are reset here rather
        // than left for the next instance.
        RewardState.rewarded = false
        ResourceManager.getInstance().release()
        ParseCache.running = false
        // A failed write is only logged, so super.onDestroy still runs.
        try {
            SpUtil.putString(
                applicationContext,
                StringLookup.lookup(-124901027992506L),
                StringLookup.lookup(-124849488384954L)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms close the screen. For example, a press at 10000 ms shows the
        // snackbar; one at 11500 ms (gap 1500) closes; one at 12500 ms instead (gap 2500) shows
        // the snackbar again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // The root view must be a FrameLayout, or this cast throws.
            val rootView = findViewCached(R.id.root) as FrameLayout
            val snackbar = Snackbar.make(
                rootView,
                StringLookup.lookup(-124853783352250L),
                Snackbar.LENGTH_SHORT
            )

            snackbar.show()
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }


    @Subscribe(
        tags = [Tag("play_file_data")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Opens the player activity with the path and name taken from the PlayEvent.
     */
    fun playTbsVideo(me: PlayEvent) {
        SimplebaseActivity.startPlay(this, me.playPath, me.vodName)
    }

    @Subscribe(
        tags = [Tag("vod_switch_data")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Opens the detail screen with the JSON carried by the MoreEvent.
     */
    fun goDetailVideo(me: MoreEvent) {
        OnlineDetailNewPage2Activity.start(this, me.vodJson)
    }

    @Subscribe(
        tags = [Tag("vod_remote_data")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * A null event is ignored. When the tag matches, the running parse session is stopped first,
     * and the new parse starts 500 ms later.
     */
    fun parseReVod(me: VideoVo?) {
        if (me != null) {
            if(me.tag.equals(StringLookup.lookup(-124561725576122L))){
                ParseSession.stop()
            }
            // Looper.myLooper is never null here because RxBus delivers on the main thread, whose
            // looper exists.
            Handler(Looper.myLooper()!!).postDelayed({ openParsedVideo(this, me) }, 500)
        }
    }

    @Subscribe(
        tags = [Tag("vod_list_data")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Same flow as parseReVod, but it hands off to openVodVideo and compares the tag with its own
     * key.
     */
    fun parseVod(me: VideoVo?) {
        if (me != null) {
            if(me.tag.equals(StringLookup.lookup(-124566020543418L))){
                ParseSession.stop()
            }
            Handler(Looper.myLooper()!!).postDelayed({ openVodVideo(this, me) }, 500)
        }
    }

    @Subscribe(
        tags = [Tag("base_end_skip")],
        thread = EventThread.MAIN_THREAD
    )
    fun exitParseVideo(me: SkipEvent) {
        // Stops any running parse session when a skip event arrives.
        ParseSession.stop()
    }

    @Subscribe(
        tags = [Tag("parse_result")],
        thread = EventThread.MAIN_THREAD
    )
    fun onParseResult(me: ParseResultEvent?) {
        // Duplicates are found with ParseResultEvent.equals through a linear contains, so each
        // distinct result is stored once; nothing is stored while the cache list is null.
        if (me != null && ParseCache.results != null && !ParseCache.results.contains(me)) {
            ParseCache.results.add(me)
        }
    }

    @Subscribe(
        tags = [Tag("vod_event_list_log")],
        thread = EventThread.MAIN_THREAD
    )
    fun onParseResultList(me: ParseResultListEvent?) {
        if (me != null) {
            if (ParseCache.results != null) {
                for (vodDto in me.resultList) {
                    // The third constructor argument is null, and deduplication uses the same
                    // equals check as onParseResult, so an entry already added there is not added
                    // again when equals treats the two as the same.
                    val event = ParseResultEvent(vodDto.url, vodDto.name, null)
                    if (!ParseCache.results.contains(event)) {
                        ParseCache.results.add(event)
                    }
                }
            }
        }
    }
}
