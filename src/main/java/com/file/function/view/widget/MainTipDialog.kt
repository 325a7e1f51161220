/*
 * Inflates dialog_main_tip in onCreate, which Dialog runs on first show, and wires tipAction to
 * call action before dismiss, so action runs while the dialog is still up. Back or an outside
 * touch closes it without calling action.
 */
package com.file.function.view.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.ess.filepicker.R

/**
 * The tip shown on the main screen: a message and an action button that runs the action and closes
 * the tip. cancelable says whether back or a touch outside may close it too.
 */
class MainTipDialog(activity: Activity, cancelable: Boolean, private val action: () -> Unit) :
    Dialog(activity) {

    init {
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_main_tip)
        findViewById<android.view.View>(R.id.tipAction).setOnClickListener {
            action()
            dismiss()
        }
    }
}
