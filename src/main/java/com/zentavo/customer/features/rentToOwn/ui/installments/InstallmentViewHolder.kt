/*
 * Renders one row of the installments list, filling in the formatted amount, a day-month-year due
 * date and a status badge. The badge's text, text color and background tint depend on the
 * installment's status. The holder keeps only the row binding, so the row shows whatever the last
 * bind call wrote.
 */
package com.zentavo.customer.features.rentToOwn.ui.installments

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnInstallmentListItemBinding
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class InstallmentViewHolder(private val binding: RentToOwnInstallmentListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * InstallmentsAdapter calls this for each position. RecyclerView reuses holders, so any view
     * that this method leaves untouched keeps the previous item's values.
     */
    fun bind(item: Installment) {
        // The formatted amount is passed as the format argument of the x_sar string resource, so
        // where the number appears comes from that resource.
        binding.amountTextView.text =
            binding.root.context.getString(R.string.x_sar, item.amount.toNumberFormatted())
        // A due date with a T separator is read as a date-time, and anything else as a plain ISO
        // date. Both are printed with dd MMMM yyyy, which gives the full month name in the default
        // locale. A string that fits neither form throws DateTimeParseException, which nothing
        // here catches.
        binding.dueDateTextView.text = if (item.dueDate.contains("T"))
            // Every Z is stripped before parsing and no zone conversion is applied. Only the date
            // part of the parsed value is displayed.
            LocalDateTime.parse(item.dueDate.replace("Z", ""))
                .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
        else
            LocalDate.parse(item.dueDate).format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
        // Each branch sets the text, text color and tint together, so a reused badge never mixes
        // two statuses' styles. A status not listed falls to the empty else and keeps the previous
        // bind's badge.
        when (item.status) {
            InstallmentStatus.Due -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_due)
                binding.statusTextView.setTextColor(Color.parseColor("#7AB3C5"))
                binding.statusTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#507AB3C5"))
            }
            InstallmentStatus.Upcoming -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_upcoming)
                binding.statusTextView.setTextColor(Color.parseColor("#80000000"))
                binding.statusTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#30000000"))
            }
            InstallmentStatus.Paid -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_paid)
                binding.statusTextView.setTextColor(Color.parseColor("#6FCFA1"))
                binding.statusTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#506FCFA1"))
            }
            InstallmentStatus.Overdue -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_overdue)
                binding.statusTextView.setTextColor(Color.parseColor("#F85959"))
                binding.statusTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#50F85959"))
            }
            // The two refund statuses share one color pair and differ only in label, and
            // NotCollectable and NotCollected below do the same.
            InstallmentStatus.FullyRefunded -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_fully_refunded)
                binding.statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                binding.statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#50FA9C3F"))
            }
            InstallmentStatus.PartiallyRefunded -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_partially_refunded)
                binding.statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                binding.statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#50FA9C3F"))
            }
            InstallmentStatus.NotCollectable -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_not_collectable)
                binding.statusTextView.setTextColor(Color.parseColor("#FBD85D"))
                binding.statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#50FBD85D"))
            }
            InstallmentStatus.NotCollected -> {
                binding.statusTextView.text = itemView.context.getString(R.string.status_not_collected)
                binding.statusTextView.setTextColor(Color.parseColor("#FBD85D"))
                binding.statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#50FBD85D"))
            }
            else -> {}
        }
    }
}
