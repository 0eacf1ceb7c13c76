/*
 * Renders the header row of each policy group in an expandable list and turns its arrow when the
 * group opens or closes. The list library calls expand and collapse, while the adapter calls
 * bindViews. The icon and the divider come from the row's layout position rather than from the
 * policy data, so the groups are expected to appear in a fixed order of four.
 */
package com.zentavo.customer.features.car.screens.allyPolicy.viewHolder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.calridex.base.utils.LocaleHelper
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicy
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class PolicyParentViewHolder(itemView: View) : GroupViewHolder(itemView) {

    /**
     * English turns the arrow to 90 degrees; any other language turns it to -90, the opposite
     * direction.
     */
    override fun expand() {
        itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).rotation =
            if (LocaleHelper.getCurrentLanguage().isEnglish()) NINETY_DEGREE else NEGATIVE_NINETY_DEGREE
    }

    override fun collapse() {
        itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).rotation = ZERO_DEGREE
    }

    /**
     * Because the icon and divider use layoutPosition, the group's data only sets the texts; for
     * example, the group at position 3 gets the fuel icon and no divider.
     */
    fun bindViews(group: AllyPolicy, groupExpanded: Boolean) {
        itemView.findViewById<TextView>(R.id.titleTextView).text = group.title
        itemView.findViewById<TextView>(R.id.subTitleTextView).text = group.subtitle
        itemView.findViewById<AppCompatImageView>(R.id.policyImageView)
            .setImageResource(getPolicyImageViewResource(layoutPosition))
        // The divider is hidden while the group is open or when this is the last row, so its line
        // is never drawn above the child content.
        itemView.findViewById<View>(R.id.parentDividerView).visibility = when {
            groupExpanded -> View.GONE
            layoutPosition == LAST_ITEM_POSITION -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Positions 0 to 2 each have their own icon, and every position from 3 upward gets the fuel
     * policy icon.
     */
    private fun getPolicyImageViewResource(position: Int) = when (position) {
        0 -> R.drawable.ic_requirements_driver
        1 -> R.drawable.ic_rental_age
        2 -> R.drawable.ic_payment_method
        else -> R.drawable.ic_fuel_policy
    }

    companion object {
        private const val NINETY_DEGREE = 90.0F
        private const val ZERO_DEGREE = 0.0F
        private const val NEGATIVE_NINETY_DEGREE = -90.0F
        /**
         * Position 3 is the fourth row, which is the only row whose divider is always hidden.
         */
        private const val LAST_ITEM_POSITION = 3
    }
}
