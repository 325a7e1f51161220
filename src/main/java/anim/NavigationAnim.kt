/*
 * Each constant must override the abstract play. ZoomIn snaps the view to 60% scale, then grows it
 * back to full size over 200 ms.
 */
package anim

import android.view.View

/**
 * Animations that EsayNavigationLayout plays on the icon of a newly selected tab.
 */
enum class NavigationAnim {
    ZoomIn {
        override fun play(view: View) {
            view.scaleX = 0.6f
            view.scaleY = 0.6f
            view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
        }
    };

    abstract fun play(view: View)
}
