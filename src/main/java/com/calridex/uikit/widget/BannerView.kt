/*
 * A banner that inflates view_banner with a ViewPager2 for pages and a TabLayout as dot
 * indicators. A Handler runs autoPagingTask every autoPagingDelayMs, and each run advances one
 * page and then posts itself again. Attach, detach and window focus start or stop that loop. Page
 * changes flow back through onPageChangeCallback, which stores currentPage and selects the
 * indicator at position modulo realItemCount. setBannerAdapter must supply the real item count for
 * the modulo, and can be used with an endless adapter such as BannerAdapter.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calridex.uikit.R
import com.google.android.material.tabs.TabLayout

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * The adapter position, which can be near the middle of the Int range, not an item index.
     */
    private var currentPage: Int = 0
    /**
     * The number of distinct items behind the adapter; it stays 0 until setBannerAdapter gives a
     * count.
     */
    private var realItemCount: Int = 0
    private var currentPageState: Int = ViewPager2.SCROLL_STATE_IDLE
    private var autoPagingDelayMs: Long = 4000
    private var initialIndicators: Int = 1

    /**
     * A no-argument Handler posts to the looper of the thread that builds the view.
     */
    private val autoPagingHandler = Handler()
    /**
     * Pages only when no scroll is in progress and there is more than one item, but always reposts
     * itself, so one run keeps the loop alive.
     */
    private val autoPagingTask = Runnable {
        if (currentPageState == ViewPager2.SCROLL_STATE_IDLE) {
            if (realItemCount > 1) {
                // The pre-increment moves currentPage to the next position before the animated
                // scroll.
                findViewById<ViewPager2>(R.id.view_pager_banner).setCurrentItem(++currentPage, true)
            }
        }
        startAutoPaging()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            with(findViewById<TabLayout>(R.id.tab_layout_indicators)) {
                // With 3 items, position 1073741824 selects tab 1073741824 % 3 = 1.
                val selectedTabPosition = position % realItemCount
                selectTab(getTabAt(selectedTabPosition))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            currentPageState = state
            // A settling scroll means a page change is finishing, so the pending run is dropped
            // and reposted to give the new page a full delay.
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                stopAutoPaging()
                startAutoPaging()
            }
        }
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(R.layout.view_banner, this, true)

        // Here realItemCount is still 0, so this run does not page; it only schedules the first
        // delayed run.
        autoPagingTask.run()
        findViewById<ViewPager2>(R.id.view_pager_banner).registerOnPageChangeCallback(onPageChangeCallback)
        // Keeps one page on each side of the current one built and laid out.
        findViewById<ViewPager2>(R.id.view_pager_banner).offscreenPageLimit = 1
        // Shows one indicator before any adapter is set.
        updateIndicators(initialIndicators)
    }

    /**
     * If either argument is null, the banner stays hidden and its pager and indicators are left as
     * they were.
     */
    fun setBannerAdapter(bannerAdapter: RecyclerView.Adapter<*>?, realItemCount: Int?) {
        visibility = View.GONE
        if (bannerAdapter != null && realItemCount != null) {
            visibility = View.VISIBLE
            findViewById<ViewPager2>(R.id.view_pager_banner).adapter = bannerAdapter
            bannerAdapter.notifyDataSetChanged()
            this.realItemCount = realItemCount
            // Start near the middle, aligned to the first item, so paging works in both directions
            currentPage = if (realItemCount > 0) (Int.MAX_VALUE / realItemCount / 2) * realItemCount else 0
            findViewById<ViewPager2>(R.id.view_pager_banner).setCurrentItem(currentPage, false)
            // Swiping is turned off with 0 or 1 item, as is auto paging, so a single banner never
            // moves.
            findViewById<ViewPager2>(R.id.view_pager_banner).isUserInputEnabled = realItemCount > 1
            updateIndicators(realItemCount)
        }
    }

    /**
     * Brings the tab count to indicators by adding non-clickable tabs or removing tabs from the
     * end. For example, 1 tab and 3 indicators adds 2.
     */
    private fun updateIndicators(indicators: Int) {
        val additionalTabsCount = indicators - findViewById<TabLayout>(R.id.tab_layout_indicators).tabCount
        for (i in 0 until additionalTabsCount) {
            findViewById<TabLayout>(R.id.tab_layout_indicators).run {
                addTab(newTab().apply { view.isClickable = false })
            }
        }
        findViewById<TabLayout>(R.id.tab_layout_indicators).run {
            // Walks from the last tab down, so each removal leaves the indexes of the tabs still
            // to check unchanged.
            for (i in tabCount downTo 1) {
                val tab = getTabAt(i - 1)!!
                if (i > indicators) {
                    removeTab(tab)
                }
            }
        }
    }

    private fun startAutoPaging() {
        autoPagingHandler.postDelayed(autoPagingTask, autoPagingDelayMs)
    }

    private fun stopAutoPaging() {
        autoPagingHandler.removeCallbacks(autoPagingTask)
    }

    /**
     * Stops paging while the window lacks focus, for example under a dialog, and resumes when
     * focus returns.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            startAutoPaging()
        } else {
            stopAutoPaging()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoPaging()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoPaging()
    }

    /**
     * Detaches paging from the pager; registerCallbacks undoes it.
     */
    fun unregisterCallbacks() {
        findViewById<ViewPager2>(R.id.view_pager_banner).unregisterOnPageChangeCallback(onPageChangeCallback)
        stopAutoPaging()
    }

    /**
     * Call this only after unregisterCallbacks, since init already registers the same callback.
     */
    fun registerCallbacks() {
        findViewById<ViewPager2>(R.id.view_pager_banner).registerOnPageChangeCallback(onPageChangeCallback)
        startAutoPaging()
    }
}
