/*
 * Shows a row of insurance options as tabs in a TabLayout and reports the chosen option to a
 * callback supplied by the caller. Each tab's text is a two-line span: a green title over a grey
 * subtitle. updateInsurance stores the list and the callback, rebuilds the tabs, sets their
 * margins, selects the flagged item and registers the tab listener. From then on, the listener
 * updates isSelected on the stored items and invokes the callback. Detaching removes the listener,
 * so a view that is attached again needs a new updateInsurance call before it reacts to taps.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calridex.uikit.R
import com.calridex.uikit.utils.dpToPx
import com.google.android.material.tabs.TabLayout

class InsuranceView : FrameLayout {
    /**
     * Gives the view ConstraintLayout params with MATCH_PARENT width and WRAP_CONTENT height
     * before inflating view_insurance into this frame.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        inflate(context, R.layout.view_insurance, this)
    }

    /**
     * Both getters run findViewById on every access, so they resolve only after the inflate in the
     * constructor.
     */
    private val insuranceTabLayout get() = findViewById<TabLayout>(R.id.insuranceTabLayout)
    private val icInfoImage get() = findViewById<AppCompatImageView>(R.id.icInfoImage)

    private var onInsuranceSelected: ((InsuranceViewData) -> Unit)? = null
    /**
     * Marks the first stored item whose id equals the tab's tag as selected and every item with a
     * different id as unselected. It then passes the item at the tab's position to the callback,
     * which relies on the tabs having been added in list order. It does nothing until
     * updateInsurance has stored a list.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return

            val insuranceViewDataList = insuranceViewDataList ?: return
            // updateInsurance always sets the tag to data.id, so this cast holds for tabs built
            // there.
            val selectedTabId = tab.tag as String
            insuranceViewDataList.firstOrNull { it.id == selectedTabId }?.isSelected = true
            insuranceViewDataList.filter { it.id != selectedTabId }.forEach {
                it.isSelected = false
            }
            onInsuranceSelected?.invoke(insuranceViewDataList[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun onDetachedFromWindow() {
        insuranceTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDetachedFromWindow()
    }

    fun setOnInfoClick(onClick: () -> Unit) {
        icInfoImage.setOnClickListener { onClick() }
    }

    /**
     * Holds the caller's list itself, not a copy, so the caller sees the isSelected changes made
     * by the listener.
     */
    private var insuranceViewDataList: List<InsuranceViewData>? = null

    fun updateInsurance(
        insuranceViewDataList: List<InsuranceViewData>,
        onInsuranceSelected: (InsuranceViewData) -> Unit,
    ) {
        this.insuranceViewDataList = insuranceViewDataList
        this.onInsuranceSelected = onInsuranceSelected
        insuranceTabLayout.removeAllTabs()
        insuranceViewDataList.forEach { data ->
            insuranceTabLayout.newTab().let { tab ->
                tab.tag = data.id
                // The title spans run from 0 to length - 1, which leaves the trailing newline
                // unstyled. For the title "Basic", the builder holds "Basic\n" with length 6, so
                // the spans cover 0..5.
                val spanBuilder = SpannableStringBuilder()
                spanBuilder.append("${data.title}\n")
                spanBuilder.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_H4),
                    0,
                    spanBuilder.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spanBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_green)),
                    0,
                    spanBuilder.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // The subtitle spans start at title.length, which is the index of the newline.
                // With the subtitle "Plus", the length becomes 10, so the spans cover 5..10,
                // taking in the newline and all four subtitle characters.
                spanBuilder.append(data.subTitle)
                spanBuilder.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_SmallText),
                    data.title.length,
                    spanBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#BDC7CB")),
                    data.title.length,
                    spanBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tab.text = SpannedString(spanBuilder)
                insuranceTabLayout.addTab(tab)
            }
        }

        // Gives each tab view a 10dp margin on its inner sides: the first tab gets only an end
        // margin, the last only a start margin, and the rest get both. With a single tab, index 0
        // matches the first branch, so that tab gets only an end margin.
        repeat(insuranceTabLayout.tabCount) { index ->
            val marginHorizontal = dpToPx(10).toInt()
            // The first child of the TabLayout is the strip holding the individual tab views
            val tabStrip = insuranceTabLayout.getChildAt(0) as ViewGroup
            val tabView = tabStrip.getChildAt(index)
            tabView?.apply {
                when (index) {
                    0 -> {
                        val layoutParams = layoutParams as MarginLayoutParams
                        layoutParams.marginEnd = marginHorizontal
                        this.layoutParams = layoutParams
                    }

                    insuranceTabLayout.tabCount - 1 -> {
                        val layoutParams = layoutParams as MarginLayoutParams
                        layoutParams.marginStart = marginHorizontal
                        this.layoutParams = layoutParams
                    }

                    else -> {
                        val layoutParams = layoutParams as MarginLayoutParams
                        layoutParams.marginStart = marginHorizontal
                        layoutParams.marginEnd = marginHorizontal
                        this.layoutParams = layoutParams
                    }
                }
            }
            // Picks the first flagged item and falls back to index 0 when none is flagged. This
            // selection is made before this call adds the listener.
            val selectedIndex =
                insuranceViewDataList.indexOfFirst { it.isSelected }.let { if (it == -1) 0 else it }
            insuranceTabLayout.getTabAt(selectedIndex)?.select()
            insuranceTabLayout.addOnTabSelectedListener(onTabSelectedListener)
            tabView.requestLayout()
        }
    }

    /**
     * isSelected is mutable so the tab listener can update items in place.
     */
    data class InsuranceViewData(
        val id: String,
        val title: String,
        val subTitle: String,
        var isSelected: Boolean,
    )
}
