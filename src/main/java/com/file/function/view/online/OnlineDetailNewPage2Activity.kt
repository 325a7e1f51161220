/*
 * Shows one vod's title in a bare TextView: start puts the vod JSON into the intent, and onCreate
 * reads it back with Gson into a VideoVo. Both sides use the private EXTRA_VOD_JSON key, so
 * callers open this screen through start.
 */
package com.file.function.view.online

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.engine.plugin_base.VideoVo
import com.file.function.view.BaseActivity
import com.google.gson.Gson

/**
 * The detail page of an online vod, described by the JSON it is started with.
 */
class OnlineDetailNewPage2Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vod = Gson().fromJson(intent.getStringExtra(EXTRA_VOD_JSON), VideoVo::class.java)
        setContentView(TextView(this).apply { text = vod.title })
    }

    companion object {
        private const val EXTRA_VOD_JSON = "vod_json"

        @JvmStatic
        fun start(context: Context, vodJson: String) {
            context.startActivity(Intent(context, OnlineDetailNewPage2Activity::class.java).putExtra(EXTRA_VOD_JSON, vodJson))
        }
    }
}
