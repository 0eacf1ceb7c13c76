/*
 * Renders a paged list of rentals as cards and sends taps on a card or its note button back to the
 * caller through three callbacks. Paging feeds items through the companion's diff callback, and
 * the adapter inflates one card binding per holder. Each bind first resets the shared card
 * styling, then a status switch adds status colours, an optional note with its action label, and a
 * price line. The note button's listener is picked afterwards from the label the status branch
 * wrote, so the label strings decide whether the pay or the details callback fires.
 */
package com.zentavo.customer.features.rentals.list.adabter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ItemRentalCardBinding
import com.zentavo.customer.features.car.module.domain.ExtensionStatus
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.view.RentalItemView
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Card taps go to onRentalClick, and the note button goes to onPayNowClick or onDetailsClick
 * depending on the label shown. The diff callback lets paging update only rows whose id or
 * contents changed.
 */
class RentalsPagingDataAdapter(
    private val onRentalClick: (RentalItemView) -> Unit,
    private val onDetailsClick: (RentalItemView) -> Unit,
    private val onPayNowClick: (RentalItemView) -> Unit,
) : PagingDataAdapter<RentalItemView, RentalsPagingDataAdapter.RentalViewHolder>(diffUtilCallback) {

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself. There is a
     * single view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RentalViewHolder {
        return RentalViewHolder(
            binding = ItemRentalCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: RentalViewHolder, position: Int) {
        // With paging placeholders enabled, getItem returns null for a position that is not loaded
        // yet; such a holder is not rebound until real data arrives.
        val item = getItem(position)
        item?.let {
            holder.bind(
                it,
            )
        }
    }

    /**
     * Declared inner so bind can call the adapter's click lambdas directly.
     */
    inner class RentalViewHolder(
        private val binding: ItemRentalCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Order matters here. Shared defaults (stroke, price tint, hidden note) are written before
         * the status branch, so a recycled holder never keeps the overdue or note styling of a
         * rental it showed before. The listener choice at the end reads the note label the branch
         * has just written.
         */
        fun bind(item: RentalItemView) {
            // Only an explicit true shows the logo; null counts as false.
            binding.rentToOwnLogoImageView.isVisible = item.isRentToOwn == true
            binding.bookingNumberTextView.text = item.bookingNo
            // Glide ties the request to the image view, so rebinding a recycled holder replaces
            // the earlier load; the placeholder shows until the image arrives.
            Glide
                .with(binding.carImageImageView)
                .load(item.carImage)
                .placeholder(R.drawable.ic_car_placeholder)
                .into(binding.carImageImageView)
            binding.careModelTextView.text = "${item.makeName} ${item.modelName}"
            binding.carYearTextView.text = item.year
            // LocalDate.parse expects an ISO yyyy-MM-dd string and throws DateTimeParseException
            // on any other format. The short pattern gives the day plus the abbreviated month name
            // in the default locale.
            val pickUpDate =
                LocalDate
                    .parse(item.pickUpDate)
                    .format(
                        DateTimeFormatter.ofPattern("dd MMM"),
                    )
            // A missing drop-off date yields null, which selects the shorter city-and-pickup text
            // below. The drop-off keeps its year while the pickup leaves it out.
            val dropOffDate =
                item.dropOffDate?.let {
                    LocalDate
                        .parse(item.dropOffDate)
                        .format(
                            DateTimeFormatter.ofPattern("dd MMM yyyy"),
                        )
                }
            binding.pickupCityAndDurationTextView.text =
                if (dropOffDate != null) {
                    "${item.pickUpCityName}, $pickUpDate - $dropOffDate"
                } else {
                    "${item.pickUpCityName}, $pickUpDate"
                }
            // Default stroke and price tint. Only the overdue-installment branch overrides them,
            // so they must be reset here on every bind.
            binding.root.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FA9C3F")))
            binding.rentalPriceTextView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FA9C3F"))
            // Hidden by default; each branch that wants a note turns it back on.
            binding.noteCardView.isVisible = false
            // The label resource comes from the resolved enum, and the same value drives both the
            // switch below and the price rules.
            val rentalStatus = RentalStatus.getByRawValue(item.status)
            binding.rentalStatusTextView.text =
                binding.root.context.getString(
                    rentalStatus
                        .label,
                )
            when (rentalStatus) {
                RentalStatus.PENDING -> {
                    this.updateRentalStatusColors(
                        foregroundColor = "#9EA6A9",
                        backgroundColor = "#F2F3F5",
                    )
                    // With installments present, this is true when at least one installment is
                    // Paid or NotCollected. Without installments, it is true for cash, or for
                    // online payment whose paymentStatus is true. For example, installments [Due,
                    // Paid] give true. A null installment list with paymentMethod "ONLINE" and
                    // paymentStatus false gives false and leaves the note hidden.
                    val hasFeesFullyPaid =
                        if (!item.installments.isNullOrEmpty()) {
                            item.installments.any {
                                it.status == InstallmentStatus.Paid ||
                                    it.status == InstallmentStatus.NotCollected
                            }
                        } else {
                            item.paymentMethod == "CASH" ||
                                (
                                    item.paymentMethod == "ONLINE" &&
                                        item.paymentStatus
                                )
                        }
                    if (hasFeesFullyPaid) {
                        binding.noteCardView.isVisible = true
                        binding.noteTextView.text =
                            binding.root.context.getString(
                                R.string.your_rental_will_be_confirmed_soon,
                            )
                        binding.noteActionButton.text =
                            binding.root.context.getString(
                                R.string.details,
                            )
                        this.updateNoteColors(
                            foregroundColor = "#7AB3C5",
                            backgroundColor = "#E5F4F8",
                        )
                    }
                }

                // Confirmed rentals always show the delivery note with a details action.
                RentalStatus.CONFIRMED -> {
                    this.updateRentalStatusColors(
                        foregroundColor = "#7AB3C5",
                        backgroundColor = "#E5F4F8",
                    )
                    binding.noteCardView.isVisible = true
                    binding.noteTextView.text =
                        binding.root.context.getString(
                            R.string.the_car_will_be_delivered_on_time,
                        )
                    binding.noteActionButton.text =
                        binding.root.context.getString(
                            R.string.details,
                        )
                    this.updateNoteColors(
                        foregroundColor = "#999999",
                        backgroundColor = "#F2F2F2",
                    )
                }

                RentalStatus.CAR_RECEIVED -> {
                    this.updateRentalStatusColors(
                        foregroundColor = "#FA9C3F",
                        backgroundColor = "#FEF0E3",
                    )
                    // Overdue outranks due, and due outranks an extension request: only one note
                    // is shown, checked in that order. A null installment list counts as no
                    // overdue installment through the == true comparison.
                    val hasOverdueInstallment =
                        item.installments?.any { it.status == InstallmentStatus.Overdue } == true
                    if (hasOverdueInstallment) {
                        // Only the overdue case recolours the card stroke and price badge,
                        // overriding the defaults set before the switch.
                        binding.root.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#F85959")))
                        binding.rentalPriceTextView.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#F85959"))
                        binding.noteCardView.isVisible = true
                        binding.noteTextView.text =
                            binding.root.context.getString(
                                R.string.you_have_an_overdue_installment,
                            )
                        binding.noteActionButton.text =
                            binding.root.context.getString(
                                R.string.pay_now,
                            )
                        this.updateNoteColors(
                            foregroundColor = "#F85959",
                            backgroundColor = "#FEE6E6",
                        )
                    } else {
                        val hasDueInstallment =
                            item.installments?.any { it.status == InstallmentStatus.Due } == true
                        if (hasDueInstallment) {
                            binding.noteCardView.isVisible = true
                            binding.noteTextView.text =
                                binding.root.context.getString(
                                    R.string.you_have_a_due_installment,
                                )
                            binding.noteActionButton.text =
                                binding.root.context.getString(
                                    R.string.pay_now,
                                )
                            this.updateNoteColors(
                                foregroundColor = "#FA9C3F",
                                backgroundColor = "#FEF0E3",
                            )
                        } else {
                            // Reached only when no installment is overdue or due.
                            val rentalExtensionInvoice = item.rentalExtensionRequestHeader
                            if (rentalExtensionInvoice != null) {
                                // The note is visible only for pending or confirmed extensions.
                                // For any other extension status, the header text and label are
                                // still written but the card stays hidden, and no note colours are
                                // applied because the inner when has no other branch.
                                binding.noteCardView.isVisible =
                                    rentalExtensionInvoice.statusValue ==
                                    ExtensionStatus.PENDING.rawValue ||
                                    rentalExtensionInvoice.statusValue ==
                                    ExtensionStatus.CONFIRMED.rawValue
                                binding.noteTextView.text = rentalExtensionInvoice.statusHeader
                                binding.noteActionButton.text =
                                    binding.root.context.getString(
                                        R.string.details,
                                    )
                                when (rentalExtensionInvoice.statusValue) {
                                    ExtensionStatus.PENDING.rawValue -> {
                                        this.updateNoteColors(
                                            foregroundColor = "#FA9C3F",
                                            backgroundColor = "#FEF0E3",
                                        )
                                    }

                                    ExtensionStatus.CONFIRMED.rawValue -> {
                                        this.updateNoteColors(
                                            foregroundColor = "#999999",
                                            backgroundColor = "#F2F2F2",
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Invoiced and unmatched statuses get status colours only and no note, so the note
                // stays hidden from the reset above.
                RentalStatus.INVOICED -> {
                    this.updateRentalStatusColors(
                        foregroundColor = "#008080",
                        backgroundColor = "#26008080",
                    )
                }

                else -> {
                    // Any status other than the four handled above gets these colours.
                    this.updateRentalStatusColors(
                        foregroundColor = "#F85959",
                        backgroundColor = "#26F85959",
                    )
                }
            }
            // Sum of settled installments (paid, not collected or partially refunded)
            val rentalPrice =
                if (item.isRentToOwn == true) {
                    // For rent-to-own rentals the price is the settled sum whatever the rental
                    // status is, and a null installment list gives null rather than zero. Example:
                    // Paid 500, Due 500 and PartiallyRefunded 200 sum to 700.
                    item.installments
                        ?.filter {
                            it.status == InstallmentStatus.Paid ||
                                it.status == InstallmentStatus.NotCollected ||
                                it.status == InstallmentStatus.PartiallyRefunded
                        }?.fold(0.0) { acc, installment ->
                            acc + installment.amount
                        }
                } else {
                    // Without installments the full booking price is shown.
                    if (item.installments.isNullOrEmpty()) {
                        item.totalBookingPrice
                    } else {
                        // A pending rental with installments shows the amount of its first
                        // installment in list order. Every other status falls through to the same
                        // settled-installment sum used for rent-to-own.
                        if (rentalStatus == RentalStatus.PENDING) {
                            item.installments.firstOrNull()?.amount
                        } else {
                            item.installments
                                .filter {
                                    it.status == InstallmentStatus.Paid ||
                                        it.status == InstallmentStatus.NotCollected ||
                                        it.status == InstallmentStatus.PartiallyRefunded
                                }.fold(0.0) { acc, installment ->
                                    acc + installment.amount
                                }
                        }
                    }
                }
            // toNumberFormatted runs only when a price was found; its result fills the placeholder
            // of the x_sar string resource.
            binding.rentalPriceTextView.text =
                binding.root.context.getString(
                    R.string.x_sar,
                    rentalPrice?.toNumberFormatted(),
                )
            // The lambda captures this bind's item, so after recycling a tap reports the rental
            // currently shown.
            binding.root.setOnClickListener { onRentalClick(item) }
            // Routes the note button by the label text written in the status branch: pay_now goes
            // to onPayNowClick and details to onDetailsClick. Any other label sets no listener in
            // this bind. The comparison uses the localized strings, so both labels must stay
            // distinct.
            val buttonText = binding.noteActionButton.text
            when (buttonText) {
                binding.root.context.getString(
                    R.string.pay_now,
                ),
                -> {
                    binding.noteActionButton.setOnClickListener { onPayNowClick(item) }
                }

                binding.root.context.getString(
                    R.string.details,
                ),
                -> {
                    binding.noteActionButton.setOnClickListener { onDetailsClick(item) }
                }
            }
        }

        /**
         * Sets the status label's text colour and background tint from hex strings.
         * Color.parseColor throws IllegalArgumentException on malformed input and reads
         * eight-digit values as alpha followed by RGB.
         */
        private fun updateRentalStatusColors(
            foregroundColor: String,
            backgroundColor: String,
        ) {
            binding.rentalStatusTextView.setTextColor(
                Color.parseColor(
                    foregroundColor,
                ),
            )
            binding.rentalStatusTextView.backgroundTintList =
                ColorStateList.valueOf(
                    Color.parseColor(
                        backgroundColor,
                    ),
                )
        }

        /**
         * Applies one foreground colour to the note text, its compound drawable, and the action
         * button's text and icon, with the background on the card, so every note branch recolours
         * the whole note the same way.
         */
        private fun updateNoteColors(
            foregroundColor: String,
            backgroundColor: String,
        ) {
            binding.noteCardView.setCardBackgroundColor(
                Color.parseColor(
                    backgroundColor,
                ),
            )
            binding.noteTextView.setTextColor(Color.parseColor(foregroundColor))
            binding.noteTextView.compoundDrawableTintList = ColorStateList.valueOf(
                Color.parseColor(
                    foregroundColor,
                ),
            )
            binding.noteActionButton.setTextColor(Color.parseColor(foregroundColor))
            binding.noteActionButton.iconTint = ColorStateList.valueOf(Color.parseColor(foregroundColor))
        }
    }

    companion object {
        /**
         * areItemsTheSame matches rows by id so DiffUtil can detect moves instead of rebinding.
         * areContentsTheSame compares whole items with equals, so any changed field triggers a
         * rebind.
         */
        val diffUtilCallback =
            object : DiffUtil.ItemCallback<RentalItemView>() {
                override fun areItemsTheSame(
                    oldItem: RentalItemView,
                    newItem: RentalItemView,
                ): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: RentalItemView,
                    newItem: RentalItemView,
                ): Boolean = oldItem == newItem
            }
    }
}
