/*
 * Chained setters, each returning this, collect the settings; build() then gives the pager an
 * adapter, makes one tab per fragment and paints the current icons. A tab click only changes the
 * pager's page. The pager's onPageSelected then calls showSelected, which swaps icons and
 * animates, so the pager alone decides which tab is selected.
 */
package com.file.function.adapter.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import anim.NavigationAnim
import com.ess.filepicker.R

/**
 * Bottom navigation: a ViewPager above a divider (id line) and a row of tabs, one per fragment.
 * Each tab shows the title and icons of its index, the select icon while its page is selected.
 */
class EsayNavigationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var titles: Array<String> = emptyArray()
    private var normalIcons = IntArray(0)
    private var selectIcons = IntArray(0)
    private var fragments: List<Fragment> = emptyList()
    private var anim: NavigationAnim? = null
    /**
     * lateinit, so build() throws UninitializedPropertyAccessException if fragmentManager was
     * never called.
     */
    private lateinit var manager: FragmentManager
    private val mViewPager: ViewPager
    private val tabBar: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_navigation, this)
        mViewPager = findViewById(R.id.viewPager)
        tabBar = findViewById(R.id.tabBar)
    }

    fun titleItems(titles: Array<String>) = apply { this.titles = titles }

    fun normalIconItems(icons: IntArray) = apply { normalIcons = icons }

    fun selectIconItems(icons: IntArray) = apply { selectIcons = icons }

    fun fragmentList(fragments: List<Fragment>) = apply { this.fragments = fragments }

    fun anim(anim: NavigationAnim) = apply { this.anim = anim }

    fun fragmentManager(manager: FragmentManager) = apply { this.manager = manager }

    fun build() {
        // With this behaviour only the fragment on screen is resumed; the others stay at started.
        mViewPager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        tabBar.removeAllViews()
        for (index in fragments.indices) {
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            // The icon is added first because showSelected reads child 0 as the ImageView.
            tab.addView(ImageView(context))
            // titles needs at least as many entries as fragments, or this index throws
            // ArrayIndexOutOfBoundsException.
            tab.addView(TextView(context).apply { text = titles[index] })
            tab.setOnClickListener { selectTab(index) }
            tabBar.addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showSelected(position, true)
        })
        // No page-selected event fires for the starting page, so it is painted here without
        // animation: with currentItem 0, tab 0 shows selectIcons[0] and the rest show their
        // normalIcons.
        showSelected(mViewPager.currentItem, false)
    }

    fun getmViewPager(): ViewPager = mViewPager

    /**
     * Clicking the tab already shown leaves currentItem unchanged, so no page change fires and
     * nothing animates.
     */
    fun selectTab(index: Int) {
        mViewPager.currentItem = index
    }

    private fun showSelected(position: Int, animate: Boolean) {
        for (index in 0 until tabBar.childCount) {
            val icon = (tabBar.getChildAt(index) as LinearLayout).getChildAt(0) as ImageView
            // normalIcons and selectIcons each need an entry for every tab, or this throws.
            icon.setImageResource(if (index == position) selectIcons[index] else normalIcons[index])
            if (animate && index == position) {
                anim?.play(icon)
            }
        }
    }
}
