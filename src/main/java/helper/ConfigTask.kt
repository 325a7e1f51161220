/*
 * prepare and start both reach fetch and differ only in the context handed on; since SpUtil names
 * its file by package, either context writes the same preferences. fetch gets ApiService from
 * ApiFactory under a looked-up name, reads the whole getConfig body as a string on the io
 * scheduler, then saves it on the main thread.
 */
package helper

import android.app.Activity
import android.content.Context
import api.ApiConstants
import api.ApiService
import com.file.function.MyApp2
import network.ApiFactory
import rx.RxSchedulers
import storage.SpUtil
import strings.StringLookup

/**
 * Fetches the category config from the API server and stores its encoded text under the key
 * MainActivity.initView reads, so the next start follows it. A failed fetch keeps the stored value.
 * The flag: every call passes false and nothing shows what true would change, so it has no effect.
 */
class ConfigTask {

    // Fetches with the application's context, before an activity is at hand
    fun prepare(flag: Boolean) {
        fetch(MyApp2.getInstance())
    }

    fun start(activity: Activity, flag: Boolean) {
        fetch(activity)
    }

    private fun fetch(context: Context) {
        ApiFactory.create(
            StringLookup.lookup(-125205970670522L),
            ApiConstants.HOST,
            ApiService::class.java
        ).getConfig().map { it.string() }.compose(RxSchedulers.ioMain()).subscribe(
            { text -> SpUtil.putString(context, StringLookup.lookup(-131558227301306L), text) },
            { e -> e.printStackTrace() }
        )
    }
}
