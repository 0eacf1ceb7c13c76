/*
 * Shows a list of installments in a RecyclerView, one row per item, inflated from
 * package_installment_list_item and filled with the due date, amount and status. Submitted lists
 * are compared by installment number for identity and by equals for content, so only rows that
 * changed are rebound. Binding formats the due date as day, short month name and year, whether the
 * string holds a date-time or a plain date. It also maps each status to a string resource and a
 * text color.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * These extensions call findViewById on every access and cache nothing, so each use in bind looks
 * the view up again.
 */
private val android.view.View.amountTextView: android.widget.TextView get() = findViewById(R.id.amountTextView)
private val android.view.View.dateTextView: android.widget.TextView get() = findViewById(R.id.dateTextView)
private val android.view.View.statusTextView: android.widget.TextView get() = findViewById(R.id.statusTextView)

class PackageInstallmentsAdapter :
    ListAdapter<Installment, PackageInstallmentsAdapter.PackageInstallmentViewHolder>(diffUtilCallback) {
    companion object {
        val diffUtilCallback: DiffUtil.ItemCallback<Installment> = object : DiffUtil.ItemCallback<Installment>() {
            override fun areItemsTheSame(oldItem: Installment, newItem: Installment): Boolean {
                // Items with the same number are treated as the same row, so a changed amount or
                // status animates as an update, not a remove and insert.
                return oldItem.number == newItem.number
            }

            override fun areContentsTheSame(oldItem: Installment, newItem: Installment): Boolean {
                // Relies on Installment's equals, so any field that equals does not compare will
                // not trigger a rebind.
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageInstallmentViewHolder {
        return PackageInstallmentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.package_installment_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PackageInstallmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PackageInstallmentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Installment) {
            // A string containing T is read as an ISO date-time, otherwise as an ISO date; a
            // string in neither shape throws DateTimeParseException during bind.
            itemView.dateTextView.text =
                if (item.dueDate.contains("T"))
                    // LocalDateTime.parse accepts no offset, so a trailing Z is removed first; any
                    // time of day is dropped by the output pattern.
                    LocalDateTime.parse(item.dueDate.replace("Z", ""))
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                else
                    LocalDate.parse(item.dueDate)
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

            itemView.amountTextView.text = item.amount.toNumberFormatted().toString()

            // Every non-null branch sets both text and color, because rows are recycled and would
            // otherwise keep another item's values.
            when (item.status) {
                InstallmentStatus.Due -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_due)
                    itemView.statusTextView.setTextColor(Color.parseColor("#7AB3C5"))
                }
                InstallmentStatus.Upcoming -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_upcoming)
                    itemView.statusTextView.setTextColor(Color.parseColor("#80000000"))
                }
                InstallmentStatus.Paid -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_paid)
                    itemView.statusTextView.setTextColor(Color.parseColor("#6FCFA1"))
                }
                InstallmentStatus.Overdue -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_overdue)
                    itemView.statusTextView.setTextColor(Color.parseColor("#F85959"))
                }
                // Both refunded states share one color, and the two not-collectable states below
                // share another, so only their text tells them apart.
                InstallmentStatus.FullyRefunded -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_fully_refunded)
                    itemView.statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                }
                InstallmentStatus.PartiallyRefunded -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_partially_refunded)
                    itemView.statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                }
                InstallmentStatus.NotCollectable -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_not_collectable)
                    itemView.statusTextView.setTextColor(Color.parseColor("#FBD85D"))
                }
                InstallmentStatus.NotCollected -> {
                    itemView.statusTextView.text = itemView.context.getString(R.string.status_not_collected)
                    itemView.statusTextView.setTextColor(Color.parseColor("#FBD85D"))
                }
                // A null status changes nothing, so a recycled row keeps the status text and color
                // of the item it showed before.
                null -> {}
            }
        }
    }
}
