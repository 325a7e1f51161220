/*
 * onCreateView returns a bare View with no layout, so every page is blank; newInstance builds one
 * with no arguments.
 */
package vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page of the main screen's pager.
 */
class VodFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance() = VodFragment()
    }
}
