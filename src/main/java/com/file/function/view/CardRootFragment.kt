/*
 * Fragment that shows only an empty View; after newInstance, the host hands in a Callback and an
 * EsayNavigationLayout through the setters.
 */
package com.file.function.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.file.function.adapter.card.EsayNavigationLayout

/**
 * A page of the main screen's pager.
 */
class CardRootFragment : Fragment() {

    /** What the host of the card page implements. */
    interface Callback

    /**
     * Plain fields, not saved in the arguments, so after the system re-creates the fragment both
     * are null until the host sets them again.
     */
    private var callback: Callback? = null
    private var navigationLayout: EsayNavigationLayout? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setNavigationLayout(layout: EsayNavigationLayout?) {
        navigationLayout = layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance() = CardRootFragment()
    }
}
