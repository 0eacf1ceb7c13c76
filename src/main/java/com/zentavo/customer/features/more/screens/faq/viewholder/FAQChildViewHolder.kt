/*
 * Shows one FAQ answer and toggles its divider. It also makes web addresses, email addresses and
 * phone numbers in the text clickable.
 */
package com.zentavo.customer.features.more.screens.faq.viewholder

import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.zentavo.customer.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class FAQChildViewHolder(itemView: View) : ChildViewHolder(itemView) {
    fun bindViews(
        content: String,
        hideDivider: Boolean,
    ) {
        itemView.apply {
            findViewById<TextView>(R.id.contentTextView).text = content
            findViewById<View>(R.id.childDividerView).visibility = if (hideDivider) View.GONE else View.VISIBLE
            // Add auto link to this
            Linkify.addLinks(findViewById<TextView>(R.id.contentTextView), Linkify.ALL)
        }
    }
}
