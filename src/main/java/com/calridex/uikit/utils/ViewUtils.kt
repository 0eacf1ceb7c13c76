/*
 * Helpers for screen units, the status bar, bottom sheet height and styled text. The dp and px
 * conversions read the system display metrics, not a given context's. The status bar helper's two
 * branches undo each other. The sheet helper only changes a dialog that already holds its sheet
 * view.
 */
package com.calridex.uikit.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * densityDpi / 160 gives the scale factor, so at 480 dpi 10 dp becomes 10 * 3.0 = 30 px.
 */
fun dpToPx(dp: Int): Float = dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160)

/**
 * This is the inverse of dpToPx: with a density of 3.0, 30 px becomes 10 dp.
 */
fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

/**
 * Draws the screen under a transparent status bar, or, with false, puts the theme's status bar
 * back.
 */
@Suppress("DEPRECATION")
fun Activity.makeStatusBarTransparent(isTransparent: Boolean = true) {
    if (isTransparent) {
        // These flags lay the content out under the status bar while keeping insets stable, so the
        // transparent color below shows the content.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        // Reads the theme's statusBarColor and falls back to black if it is unset; the typed array
        // is recycled once read.
        val attributes = obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
        window.statusBarColor = attributes.getColor(0, Color.BLACK)
        attributes.recycle()
    }
}

/**
 * Makes the sheet as tall as the screen, expanded or, with isCollapsed, collapsed.
 */
fun BottomSheetDialog.setupFullHeight(activity: Activity, isCollapsed: Boolean = false) {
    // Returns without change when the dialog has no design_bottom_sheet view.
    val bottomSheet =
        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    BottomSheetBehavior.from(bottomSheet).apply {
        // A peek height of the full screen height makes even the collapsed state as tall as the
        // screen.
        peekHeight = activity.resources.displayMetrics.heightPixels
        state = if (isCollapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * The text with its HTML tags applied; null reads as empty.
 */
fun String?.convertTextToHtml(): Spanned = HtmlCompat.fromHtml(orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The underline covers the whole string; an empty string gets a span from 0 to 0.
 */
fun String.toUnderline(): SpannableString =
    SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
