/*
 * Full-screen dialog that inflates an info layout, writes a per-month amount from its arguments
 * into the title, and closes from its close button.
 */
package com.zentavo.customer.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.zentavo.customer.R

class TamaraCustomWidgetPopup : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the full-screen theme
        // applies.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate your custom layout for the dialog
        return inflater.inflate(R.layout.tw_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects the views whose text contains the title resource string, which is the
        // unformatted template, so the layout must hold that raw text for a match.
        with(ArrayList<View>().also {
            view.findViewsWithText(it, getString(R.string.tw_info_title), View.FIND_VIEWS_WITH_TEXT)
        }) {
            val ele = this.getOrNull(0)
            if(ele != null) {
                // If this argument is missing, or the first match is not an AppCompatTextView, the
                // title keeps its layout text.
                val paymentWithCurrencyStr = arguments?.getString("payment_per_month_with_currency")
                if(ele is AppCompatTextView && paymentWithCurrencyStr != null) {
                    ele.text = getString(R.string.tw_info_title, paymentWithCurrencyStr)
                }
            }
        }
        // The safe call means a layout without this button gets no listener instead of a crash.
        view.findViewById<View>(R.id.twCloseBtn)?.setOnClickListener {
            dismiss()
        }
    }
}
