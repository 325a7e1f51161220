/*
 * Checks the tip dialog that MainActivity schedules three seconds after start, and that a stored
 * flag suppresses it. It also checks that the dialog's action leads to a reward and a confirm
 * popup, and that destroying the activity resets the reward.
 */
package com.file.function

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ess.filepicker.R
import com.file.function.view.widget.MainTipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import storage.RewardState
import storage.SpUtil

class TipAndRewardTest : MainActivityTestBase() {

    @Test
    fun tipDialogShowsThreeSecondsAfterStartUnlessTheFlagSaysNot() {
        start()
        // Nothing has shown at 2.9 seconds; another 0.1 seconds reaches the 3-second mark.
        idleFor(2900)
        assertNull(ShadowDialog.getLatestDialog())
        idleFor(100)
        assertTrue(ShadowDialog.getLatestDialog() is MainTipDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun noTipDialogWhenTheFlagIsStored() {
        // The flag is stored before start so the activity reads it when it schedules the tip.
        SpUtil.putBoolean(app, token(-131622651810746L), true)
        start()
        idleFor(5000)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun tipActionLoadsAndShowsTheAdWhoseRewardShowsTheConfirmPopup() {
        val activity = start()
        idleFor(3000)
        val tip: Dialog = ShadowDialog.getLatestDialog()
        tip.findViewById<TextView>(R.id.tipAction).performClick()
        // Tapping the action dismisses the tip at once; the reward arrives only after the looper
        // runs.
        assertFalse(tip.isShowing)
        idle()
        assertTrue(RewardState.rewarded)
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(token(-129595427247034L), popup.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(token(-129539592672186L), popup.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button closes the popup, and the reward flag stays set until the activity
        // is destroyed.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(popup.isShowing)
        destroy(activity)
        assertFalse(RewardState.rewarded)
    }
}
