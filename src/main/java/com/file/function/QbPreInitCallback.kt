/*
 * Passed to QbSdk.initX5Environment; both init callbacks deliberately do nothing.
 */
package com.file.function

import com.tencent.smtt.sdk.QbSdk

internal class QbPreInitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(value: Boolean) {}

    override fun onCoreInitFinished() {}
}
