/*
 * Provides view helpers that act directly on passed-in views. The snackbar helper builds a stock
 * Snackbar, hides its own text and inserts an inflated error layout filled from an
 * ErrorSnackBarView. Both the close icon and the action button dismiss it. The input filter passes
 * text through unchanged when every character is allowed, and otherwise returns a copy stripped of
 * the rejected characters.
 */
package com.calridex.base.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calridex.base.R
import com.calridex.uikit.view.ErrorSnackBarView
import com.google.android.material.snackbar.Snackbar

object ViewUtils {

    /**
     * backgroundColor is a color resource id resolved against the view's context; a null
     * background or any other Drawable type is left unchanged.
     */
    fun updateRentalBackgroundView(view: View, backgroundColor: Int) {
        val background: Drawable? = view.background

        when (background) {
            is ShapeDrawable -> background.paint.color = ContextCompat.getColor(view.context, backgroundColor)
            is GradientDrawable -> background.setColor(ContextCompat.getColor(view.context, backgroundColor))
            is ColorDrawable -> background.color = ContextCompat.getColor(view.context, backgroundColor)
        }
    }


    fun View.removeOpeningKeyboardListener(keyboardGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?) {
        // A null listener is ignored.
        keyboardGlobalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }


    fun setTextAppearance(context: Context?, resId: Int, textView: TextView) {
        textView.setTextAppearance(resId)
    }

    fun showErrorSnackBarView(
        root: ConstraintLayout,
        errorSnackBarView: ErrorSnackBarView,
        onViewClicked: () -> Unit
    ) : Snackbar {

        // Duration in milliseconds, so seven seconds.
        val snackBarDuration = 7000
        val snackbar = Snackbar.make(root, "", snackBarDuration)
        val snackBarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView =
            snackBarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The stock message stays in the layout but is not drawn, so the inflated view carries the
        // visible content.
        textView.visibility = View.INVISIBLE
        // root supplies layout parameters only; the view is attached to the snackbar layout
        // further down.
        val snackView = LayoutInflater.from(root.context)
            .inflate(R.layout.custom_snackbar_error_view, root, false)

        val icon = snackView.findViewById<ImageView>(com.calridex.uikit.R.id.icStartImageView)
        icon.setImageResource(errorSnackBarView.iconResId)

        val icCloseImageView = snackView.findViewById<ImageView>(com.calridex.uikit.R.id.icCloseImageView)
        icCloseImageView.setOnClickListener {
            snackbar.dismiss()
        }

        val contentTextView = snackView.findViewById<TextView>(com.calridex.uikit.R.id.contentTextView)
        contentTextView.text = errorSnackBarView.content

        val shiftsTextView = snackView.findViewById<TextView>(com.calridex.uikit.R.id.shiftsTextView)
        shiftsTextView.text = errorSnackBarView.shiftsContent

        val viewButtonTextView = snackView.findViewById<TextView>(com.calridex.uikit.R.id.viewButtonTextView)
        // Without a resource id the button keeps the layout's own text.
        errorSnackBarView.buttonDoneTextResId?.let {
            viewButtonTextView.setText(it)
        }

        // The snackbar is dismissed before the callback runs.
        viewButtonTextView.setOnClickListener {
            snackbar.dismiss()
            onViewClicked()
        }

        // Index 0 places the custom view ahead of the stock snackbar children.
        snackBarLayout.addView(snackView, 0)
        snackbar.show()

        return snackbar
    }


    /**
     * Each read builds a new filter that keeps letters and digits and drops spaces.
     */
    val charactersAndDigitsFilter: InputFilter
        get() = getCustomInputFilter()

    private fun getCustomInputFilter(
        allowCharacters: Boolean = true,
        allowDigits: Boolean = true,
        allowSpaceChar: Boolean = false
    ): InputFilter {
        return object : InputFilter {

            override fun filter(
                source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
            ): CharSequence? {
                // Collects the allowed characters of the incoming range source[start, end).
                val sourceBuilder = StringBuilder(end - start)

                var allAllowed = true

                // A single rejected character makes the filter return the stripped copy instead of
                // null.
                for (i in start until end) {
                    val charAt = source[i]
                    if (isCharAllowed(charAt))
                        sourceBuilder.append(charAt) else allAllowed = false
                }

                // Returning null keeps the original input unchanged
                return if (allAllowed) null
                else if (source is Spanned) {
                    // Styled input keeps its spans on the filtered text.
                    val sourceSpanned = SpannableString(sourceBuilder)
                    TextUtils.copySpansFrom(
                        source, start, sourceBuilder.length, null, sourceSpanned, 0
                    )
                    sourceSpanned
                } else sourceBuilder
            }

            /**
             * Character.isSpaceChar matches Unicode space separators. With the defaults, pasting
             * "a b1" yields "ab1".
             */
            private fun isCharAllowed(c: Char) =
                ((Character.isLetter(c) && allowCharacters) ||
                        (Character.isDigit(c) && allowDigits) ||
                        (Character.isSpaceChar(c) && allowSpaceChar))
        }

    }
}
