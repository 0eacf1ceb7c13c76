/*
 * Renders a list of Installment rows in a RecyclerView, each showing the installment number, a
 * formatted due date, the amount and a colored status badge. The list comes in through
 * ListAdapter, whose background diff uses the companion callback to match rows by number and
 * compare them by equality. onCreateViewHolder inflates the row layout, and onBindViewHolder hands
 * the item at that position to the holder's bind, which writes every view.
 */
package com.zentavo.customer.features.rentals.installmentsDetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.google.android.material.card.MaterialCardView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The callback lives in the companion object, so every adapter instance shares the same one.
 */
class InstallmentsDetailsAdapter : ListAdapter<Installment, InstallmentsDetailsAdapter.InstallmentDetailsViewHolder>(
    diffUtilCallback
) {
    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Installment>() {
            // A row is identified by its installment number alone. Two entries with equal numbers
            // count as one row, and a changed number looks like a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Installment, newItem: Installment): Boolean {
                return oldItem.number == newItem.number
            }

            // This is called only for pairs that passed areItemsTheSame. A false result rebinds
            // the row in place, using whatever equals Installment defines.
            override fun areContentsTheSame(oldItem: Installment, newItem: Installment): Boolean {
                return oldItem == newItem
            }

        }
    }

    inner class InstallmentDetailsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each call looks the views up again with findViewById and overwrites the number, date and
         * amount, plus the badge for listed statuses.
         */
        fun bind(item: Installment) {
            // Number 3 displays as #3.
            itemView.findViewById<TextView>(R.id.installmentNumberTextView).text = "#" + item.number
            // dueDate arrives either as a date-time containing T or as a plain ISO date. Both are
            // formatted with the dd MMM yyyy pattern, whose month abbreviation follows the default
            // locale.
            itemView.findViewById<TextView>(R.id.dueDateTextView).text =
                if (item.dueDate.contains("T")) {
                    // The Z is removed because LocalDateTime.parse accepts no offset. The time
                    // part is then dropped, so the shown date is the one written in the string,
                    // with no zone conversion. A string that still fails to parse throws
                    // DateTimeParseException out of bind.
                    item.dueDate
                        .replace("Z", "")
                        .let { LocalDateTime.parse(it) }
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                } else {
                    LocalDate.parse(item.dueDate)
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                }
            itemView.findViewById<TextView>(R.id.installmentAmountTextView).text =
                item.amount.toNumberFormatted().toString()
            // Each listed status sets its label and text color. The card behind it gets the same
            // RGB with an alpha prefix in #AARRGGBB form, where 0x50 is 80 of 255, about 31%
            // opacity. Statuses not listed reach the empty else and leave the badge unchanged.
            when (item.status) {
                InstallmentStatus.Due -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_due)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#7AB3C5"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#507AB3C5"))
                }

                // Upcoming uses translucent black instead of a hue, with alpha 0x80 for the text
                // and 0x30 for the card.
                InstallmentStatus.Upcoming -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_upcoming)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#80000000"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#30000000"))
                }

                InstallmentStatus.Paid -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_paid)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#6FCFA1"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#506FCFA1"))
                }

                InstallmentStatus.Overdue -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_overdue)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#F85959"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#50F85959"))
                }

                // Both refund statuses share one orange, and only the label string tells them
                // apart.
                InstallmentStatus.FullyRefunded -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_fully_refunded)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#FA9C3F"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#50FA9C3F"))
                }

                InstallmentStatus.PartiallyRefunded -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_partially_refunded)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#FA9C3F"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#50FA9C3F"))
                }

                // The two not-collect statuses share one yellow and differ only in label.
                InstallmentStatus.NotCollectable -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_not_collectable)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#FBD85D"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#50FBD85D"))
                }

                InstallmentStatus.NotCollected -> {
                    itemView.findViewById<TextView>(R.id.statusTextView).text =
                        itemView.context.getString(R.string.status_not_collected)
                    itemView.findViewById<TextView>(R.id.statusTextView)
                        .setTextColor(Color.parseColor("#FBD85D"))
                    itemView.findViewById<MaterialCardView>(R.id.statusCardView)
                        .setCardBackgroundColor(Color.parseColor("#50FBD85D"))
                }

                else -> {}
            }
        }

    }

    /**
     * parent is passed so the row's layout params resolve against the RecyclerView. attachToRoot
     * is false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.installment_details_list_item, parent, false)
        return InstallmentDetailsViewHolder(view)
    }

    /**
     * getItem reads from the list ListAdapter last committed, which is the list position refers
     * to.
     */
    override fun onBindViewHolder(holder: InstallmentDetailsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
