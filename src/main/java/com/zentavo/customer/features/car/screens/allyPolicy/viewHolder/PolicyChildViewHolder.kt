/*
 * Binds one policy's HTML content and up to three of its cancellation policies into the child row
 * of an expandable list. The cancellation block and the refund button are shown or hidden
 * together. The refund click is handed back to the caller through a callback passed on every bind.
 */
package com.zentavo.customer.features.car.screens.allyPolicy.viewHolder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calridex.uikit.utils.convertTextToHtml
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicy
import com.google.android.material.button.MaterialButton
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class PolicyChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    fun bindViews(allyPolicy: AllyPolicy, onRefundRequestButtonClick: () -> Unit) {
        itemView.findViewById<TextView>(R.id.contentTextView).setText(allyPolicy.content.convertTextToHtml())
        // A null list and an empty list are treated the same: both hide the cancellation block and
        // the refund button, so the button only appears when there is at least one policy to show.
        if (allyPolicy.cancellationPolicies.isNullOrEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.cancellationPoliciesLayout).visibility = View.GONE
            itemView.findViewById<MaterialButton>(R.id.refundRequestButton).visibility = View.GONE
        } else {
            // Only the first three entries are shown and any further ones are dropped; getOrNull
            // passes null for missing slots, so a one-entry list fills the first text view and
            // gives null for the other two.
            itemView.findViewById<TextView>(R.id.policy1TextView)
                .setText(allyPolicy.cancellationPolicies?.getOrNull(0).convertTextToHtml())
            itemView.findViewById<TextView>(R.id.policy2TextView)
                .setText(allyPolicy.cancellationPolicies?.getOrNull(1).convertTextToHtml())
            itemView.findViewById<TextView>(R.id.policy3TextView)
                .setText(allyPolicy.cancellationPolicies?.getOrNull(2).convertTextToHtml())
            itemView.findViewById<LinearLayout>(R.id.cancellationPoliciesLayout).visibility = View.VISIBLE
            itemView.findViewById<MaterialButton>(R.id.refundRequestButton).visibility = View.VISIBLE
        }
        // The listener is set on every bind, even when the button is hidden, so a recycled row
        // never keeps the callback from an earlier bind.
        itemView.findViewById<MaterialButton>(R.id.refundRequestButton)
            .setOnClickListener { onRefundRequestButtonClick() }
    }
}
