package com.file.function

import com.tencent.smtt.sdk.QbSdk
import strings.StringLookup

/**
 * Receives the QbSdk pre-init results for the initX5Environment call made in MainActivity.
 */
internal class QbPreInitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(value: Boolean) {
        val key = StringLookup.lookup(-129715686331322L)
        val msg = StringBuilder()
            .append(StringLookup.lookup(-129732866200506L))
            .append(value)
    }

    override fun onCoreInitFinished() {}
}
