/*
 * Shows a selectable list of payment options in one of two row layouts, chosen by a single flag
 * that applies to every row at once. getItemViewType derives the view type from isFullWidthScreen,
 * and getViewHolder inflates the matching layout. Both view holders react to a selection change
 * the same way: they pass the item to the onItemSelected callback first, then call selectItem to
 * move the mark onto it. Each entry is wrapped in Markable, whose isSelected flag drives the
 * colours and icon of the compact layout.
 */
package com.zentavo.customer.features.car.screens.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.calridex.base.data.model.Markable
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.PaymentItemView

class PaymentItemAdapter(
    isFullWidthScreen: Boolean = false,
    private val onItemSelected: (itemView: PaymentItemView) -> Unit
) :
    BaseSelectableListAdapter<PaymentItemView, PaymentItemAdapter.BasePaymentItemViewHolder>(
        diffCallback
    ) {

    /**
     * Scans currentList for the first entry whose data id equals the given id, calls the inherited
     * clearAllSelectedItems, then marks that entry and stops. Clearing has to come before setting,
     * or the new mark would be wiped too. If no id matches, nothing changes and any existing mark
     * stays.
     */
    private fun selectItem(paymentItemView: PaymentItemView) {
        currentList.forEach {
            if (it.data.id == paymentItemView.id) {
                clearAllSelectedItems()
                it.isSelected = true
                return
            }
        }
    }

    /**
     * Mutable so setIsFullWidth can switch layouts after construction.
     */
    private var isFullWidthScreen = isFullWidthScreen

    companion object {
        const val ITEM_PAYMENT = 1
        const val ITEM_PAYMENT_RENTAL_DETAILS = 2
        /**
         * Rows match by title and count as unchanged when their data is equal. Two options with
         * the same title are treated as one row by the diff, even if their ids differ.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Markable<PaymentItemView>>() {
            override fun areItemsTheSame(
                oldItem: Markable<PaymentItemView>,
                newItem: Markable<PaymentItemView>
            ) =
                oldItem.data.title == newItem.data.title

            override fun areContentsTheSame(
                oldItem: Markable<PaymentItemView>,
                newItem: Markable<PaymentItemView>
            ) =
                oldItem.data == newItem.data
        }
    }

    abstract class BasePaymentItemViewHolder(itemView: View) :
        BaseSelectableViewHolder<Markable<PaymentItemView>>(itemView)

    /**
     * Ignores position, so every row in the list gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isFullWidthScreen) ITEM_PAYMENT_RENTAL_DETAILS else ITEM_PAYMENT
    }

    inner class PaymentItemViewHolder(private val view: View) :
        BasePaymentItemViewHolder(view) {

        override fun onSelectChange(
            selected: Boolean,
            item: Markable<PaymentItemView>
        ) {
            // Runs whatever the value of selected, and before selectItem, so the callback sees the
            // list before the mark moves.
            onItemSelected(item.data)
            selectItem(item.data)
        }

        override fun bindView(item: Markable<PaymentItemView>) {
            view.apply {
                // selectionIcon and cardViewPayment are declared non-null, so item_payment must
                // contain both views or binding fails; a missing title view is tolerated.
                val selectionIcon: AppCompatImageView = findViewById(R.id.icSelectionImageView)
                val title: TextView? = findViewById(R.id.titleTextView)
                val cardViewPayment: CardView = findViewById(R.id.cardView)
                title?.text = item.data.title
                title?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.primary_green else R.color.primary_black
                    )
                )
                selectionIcon.isVisible = item.isSelected
                cardViewPayment.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.card_selected else R.color.grey_light
                    )
                )
            }
        }
    }

    inner class PaymentItemRentalViewHolder(view: View) : BasePaymentItemViewHolder(view) {
        override fun onSelectChange(
            selected: Boolean,
            item: Markable<PaymentItemView>
        ) {
            onItemSelected(item.data)
            selectItem(item.data)
        }

        override fun bindView(item: Markable<PaymentItemView>) {
            // Shows only the title; this layout has no selected styling.
            itemView.findViewById<TextView>(R.id.titlePaymentTextView).text = item.data.title
        }
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasePaymentItemViewHolder {
        // Any view type other than ITEM_PAYMENT falls through to the rental-details layout.
        return when (viewType) {
            ITEM_PAYMENT -> PaymentItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_payment, parent, false)
            )

            else -> PaymentItemRentalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_payment_rental_details, parent, false)
            )
        }
    }

    /**
     * Only sets the flag and requests no refresh, so rows already bound keep their old layout
     * until the list is rebound.
     */
    fun setIsFullWidth(isFullWidth: Boolean) {
        this.isFullWidthScreen = isFullWidth
    }
}
