/*
 * Shows one FAQ question with a divider and an arrow icon, which the expandable-list library
 * rotates when the group opens or closes.
 */
package com.zentavo.customer.features.more.screens.faq.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calridex.base.utils.LocaleHelper
import com.zentavo.customer.R
import com.zentavo.customer.features.more.module.FAQ
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FAQParentViewHolder(itemView: View) : GroupViewHolder(itemView) {
    fun bindViews(
        group: FAQ,
        hideDivider: Boolean,
    ) {
        itemView.apply {
            findViewById<TextView>(R.id.titleTextView).text = group.question
            findViewById<View>(R.id.parentDividerView).visibility = if (hideDivider) View.GONE else View.VISIBLE
        }
    }

    override fun expand() {
        // The arrow turns 90 degrees when the current language is English and -90 otherwise, so
        // other languages see it turned the opposite way; collapse always resets it to 0.
        itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).rotation =
            if (LocaleHelper.getCurrentLanguage().isEnglish()) NINETY_DEGREE else NEGATIVE_NINETY_DEGREE
    }

    override fun collapse() {
        itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).rotation = ZERO_DEGREE
    }

    companion object {
        private const val ZERO_DEGREE = 0f
        private const val NINETY_DEGREE = 90f
        private const val NEGATIVE_NINETY_DEGREE = -90f
    }
}
