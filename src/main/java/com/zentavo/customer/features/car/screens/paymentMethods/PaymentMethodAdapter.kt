/*
 * Shows payment methods in a RecyclerView and lets the user pick one of them. Each row's
 * rentalPaymentBrandValue decides its title, its icon and whether a subtitle appears. Only TABBY
 * rows can also show an error message. The selection lives in each item's isSelected flag. A click
 * on an unselected row rewrites these flags across currentList, redraws every row and then reports
 * the clicked item through onPaymentMethodSelected.
 */
package com.zentavo.customer.features.car.screens.paymentMethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.PaymentMethodItemView

class PaymentMethodAdapter(
    private val onPaymentMethodSelected: (PaymentMethodItemView) -> Unit,
) : ListAdapter<PaymentMethodItemView, PaymentMethodAdapter.PaymentViewHolder>(diffUtilCallback) {

    companion object {
        /**
         * Rows are matched by brand value, so two entries with the same brand count as one row for
         * diffing. Content changes are found through PaymentMethodItemView's equals.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<PaymentMethodItemView>() {
            override fun areItemsTheSame(
                oldItem: PaymentMethodItemView,
                newItem: PaymentMethodItemView,
            ): Boolean {
                return oldItem.rentalPaymentBrandValue == newItem.rentalPaymentBrandValue
            }

            override fun areContentsTheSame(
                oldItem: PaymentMethodItemView,
                newItem: PaymentMethodItemView,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false)
        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PaymentMethodItemView) {
            // Visibility is set on every bind because holders are recycled. Otherwise a subtitle
            // left visible by a TAMARA or TABBY row could stay visible when the holder is reused
            // for a CASH row.
            itemView.findViewById<TextView>(R.id.subtitleTextView).visibility =
                if (item.rentalPaymentBrandValue == "TAMARA" || item.rentalPaymentBrandValue == "TABBY")
                    View.VISIBLE
                else
                    View.GONE

            // The message shows only for TABBY with a non-empty message. For example, TABBY with
            // null or "" is hidden, and TAMARA with any message is also hidden.
            itemView.findViewById<TextView>(R.id.errorMessageTextView).visibility =
                if (item.rentalPaymentBrandValue == "TABBY" && !item.tabbyErrorMessage.isNullOrEmpty())
                    View.VISIBLE
                else
                    View.GONE

            // Only TAMARA and TABBY set subtitle text. The other brands hide the subtitle through
            // the visibility rule above.
            when (item.rentalPaymentBrandValue) {
                "TAMARA" -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.dialog_payment_tamara_title)
                    itemView.findViewById<TextView>(R.id.subtitleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.dialog_payment_tamara_message)
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_tamara)
                }
                "CASH" -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.cash_on_delivery)
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_cash)
                }
                "MADA" -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.dialog_payment_mada_title)
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_mada)
                }
                "TABBY" -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.pay_later_with_tabby)
                    itemView.findViewById<TextView>(R.id.subtitleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.use_any_card)
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_tabby)
                    // The error text is set only in the TABBY branch, which is the only brand
                    // whose error view can be visible.
                    itemView.findViewById<TextView>(R.id.errorMessageTextView).text =
                        item.tabbyErrorMessage
                }
                "CREDIT_CARD" -> {
                    itemView.findViewById<TextView>(R.id.titleTextView).text =
                        itemView.findViewById<TextView>(R.id.titleTextView).context.getString(
                            R.string.dialog_payment_credit_card_title)
                    itemView.findViewById<ImageView>(R.id.iconImageView).setImageResource(R.drawable.ic_visa_mastercard)
                }
            }
            // The checkbox icon mirrors the item's isSelected flag, which the click handler below
            // updates.
            itemView.findViewById<ImageView>(R.id.checkboxImageView).setImageResource(
                if (item.isSelected) R.drawable.ic_rounded_checkbox_selected
                else R.drawable.ic_rounded_checkbox_unselected
            )
            // The separator is hidden only on the last row. With 3 items, the row at
            // layoutPosition 2 hides it, and rows 0 and 1 show it.
            itemView.findViewById<View>(R.id.separatorView).visibility =
                if (this.layoutPosition == this@PaymentMethodAdapter.itemCount - 1)
                    View.GONE
                else
                    View.VISIBLE

            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing: the flags stay the same
                // and the callback is not called.
                if (!item.isSelected) {
                    // This marks the clicked item, compared by equals, as selected and clears
                    // every other item, leaving at most one selected.
                    currentList.forEach { it.isSelected = it == item }
                    // The flags change in place and no new list is submitted, so this call is what
                    // makes every row rebind and redraw its checkbox.
                    notifyDataSetChanged()
                    // The callback runs after the redraw is requested and receives the clicked
                    // item, which now has isSelected set.
                    onPaymentMethodSelected(item)
                }
            }
        }
    }
}
