/*
 * Packs every argument except activity and url into a Bundle, each under a key equal to its
 * parameter name, then passes the bundle and url to TbsVideo.openVideo. headers goes in through
 * putSerializable, which HashMap implements; a null map is stored as a null value.
 */
package com.file.function.view.x5player

import android.app.Activity
import android.os.Bundle
import com.tencent.smtt.sdk.TbsVideo

/**
 * Plays a link in X5's video player. TbsVideo puts the link into the bundle itself and starts the
 * player with an intent carrying the bundle as its "extraData" extra.
 */
object TbsPlayer {
    @JvmStatic
    fun play(
        activity: Activity,
        url: String,
        title: String,
        tag: String,
        type: Int,
        position: Int,
        mode: Int,
        headers: HashMap<String, String>?
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("tag", tag)
        bundle.putInt("type", type)
        bundle.putInt("position", position)
        bundle.putInt("mode", mode)
        bundle.putSerializable("headers", headers)
        TbsVideo.openVideo(activity, url, bundle)
    }
}
