/*
 * Builder keeps the context for showConfirm, which builds and shows an AlertDialog in one go,
 * while showCustom just shows a dialog built elsewhere. showConfirm adds no negative button, so
 * back or an outside touch closes it without calling onConfirm.
 */
package popup

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows the app's popups.
 */
class PopupDialog {

    class Builder(private val context: Context) {

        fun showCustom(dialog: Dialog) {
            dialog.show()
        }

        // The confirm button runs onConfirm, then the dialog closes
        fun showConfirm(title: String, content: String, onConfirm: () -> Unit) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
                .show()
        }
    }
}
