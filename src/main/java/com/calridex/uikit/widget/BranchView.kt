/*
 * Shows a branch card inflated from view_branch, with a title, a class chip, a rate and an
 * optional rate name. A caller passes a BranchViewData to updateBranch. It fills the title and
 * chip text, restyles the chip by class letter through updateStatus, and then writes the rate row
 * through updateRate. Click callbacks are attached separately with their own setters and do not
 * depend on the data.
 */
package com.calridex.uikit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.calridex.uikit.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

/**
 * Only the two-argument constructor exists, so the view can be inflated from XML or built in code
 * with an AttributeSet that may be null.
 */
class BranchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * These params assume full width and wrapped height inside a ConstraintLayout; a parent that
     * adds the view with its own params replaces them.
     */
    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        inflate(context, R.layout.view_branch, this)
    }

    private var branchViewData: BranchViewData? = null

    /**
     * The title ignores branchViewData and always shows the same string resource; only the chip
     * and the rate row depend on the data.
     */
    fun updateBranch(branchViewData: BranchViewData) {
        this.branchViewData = branchViewData

        findViewById<TextView>(R.id.titleTextView).apply {
            text = context.getString(R.string.branch_view_ally_class)
        }

        findViewById<Chip>(R.id.chipClass).apply {
            text = branchViewData.classLetter
        }

        updateStatus(branchViewData)

        updateRate(
            rate = branchViewData.rate,
            companyRateName = branchViewData.companyRateName
        )
    }

    /**
     * The conditions button is made visible only by this call, so it stays at its layout default
     * until a handler is registered; calling again replaces the listener.
     */
    fun setOnAllyConditionsClick(onClick: () -> Unit) {
        findViewById<MaterialButton>(R.id.allyConditionsButton).apply {
            isVisible = true
        }

        findViewById<MaterialButton>(R.id.allyConditionsButton).setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * A view keeps one click listener, so calling again replaces the previous handler.
     */
    fun setOnAllyPopupClick(onClick: () -> Unit) {
        findViewById<ImageView>(R.id.icAllyPopupImageView).setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Rebuilds the chip background from a style chosen by class letter, then sets a matching text
     * color; the lint suppression covers the ChipDrawable factory call.
     */
    @SuppressLint("RestrictedApi")
    private fun updateStatus(branchViewData: BranchViewData) {
        val chipStatus = findViewById<Chip>(R.id.chipClass).also {
            it.setTypeface(ResourcesCompat.getFont(it.context, R.font.bold), android.graphics.Typeface.BOLD)
            it.isAllCaps = true
        }

        // With null attributes and a zero default style attribute, the new drawable takes its look
        // only from the style resource, e.g. "B" gives the Orange label style.
        val chipDrawable: ChipDrawable = ChipDrawable.createFromAttributes(
            chipStatus.context,
            null,
            0,
            getChipStyle(branchViewData.classLetter)
        )

        chipStatus.setChipDrawable(chipDrawable)
        chipStatus.setTextColor(
            ContextCompat.getColor(
                chipStatus.context,
                getChipTextColor(branchViewData.classLetter)
            )
        )
        chipStatus.text = branchViewData.classLetter
    }

    /**
     * Only the exact strings "A" and "B" have their own colors; any other value, such as lowercase
     * "a", falls through to red.
     */
    private fun getChipTextColor(classLetter: String): Int {
        return when (classLetter) {
            "A" -> R.color.primary_green
            "B" -> R.color.primary_orange
            else -> R.color.primary_red
        }
    }

    /**
     * Uses the same letter cases as getChipTextColor, so "A" pairs the Blue chip style with green
     * text.
     */
    private fun getChipStyle(classLetter: String): Int {
        return when (classLetter) {
            "A" -> R.style.UiKit_Widget_Chip_Label_Small_Blue
            "B" -> R.style.UiKit_Widget_Chip_Label_Small_Orange
            else -> R.style.UiKit_Widget_Chip_Label_Small_Red
        }
    }

    /**
     * The rate is printed with Double.toString, so 4.5 shows "4.5" and 5.0 shows "5.0". The
     * divider appears only for a non-empty name; for null or empty the name view gets that value
     * and the divider is hidden.
     */
    private fun updateRate(rate: Double, companyRateName: String?) {
        findViewById<TextView>(R.id.allyRateValueTextView).text = rate.toString()
        findViewById<TextView>(R.id.allyRateNameTextView).text = companyRateName
        findViewById<View>(R.id.rateDividerView).isVisible = !companyRateName.isNullOrEmpty()
    }

    /**
     * classLetter drives both the chip style and the text color; companyRateName may be null,
     * which hides the rate divider.
     */
    data class BranchViewData(
        val id: String,
        val title: String,
        val rate: Double,
        val companyRateName: String?,
        val status: Boolean,
        val classLetter: String,
    )
}
