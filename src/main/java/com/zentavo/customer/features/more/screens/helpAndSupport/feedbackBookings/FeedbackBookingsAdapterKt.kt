/*
 * Fills one feedback-booking row from a FeedbackBooking: car image, booking number, car specs,
 * city with a date range, a note shown when no request can be made, a coloured status badge and a
 * row click handler. It runs on every bind, including when a recycled row is given a new item.
 * Each view is set from the current item, with one case below that leaves the status badge
 * untouched.
 */
@file:JvmName("FeedbackBookingsAdapterKt")

package com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FeedbackBookingListItemBinding
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus

fun FeedbackBookingListItemBinding.bindFeedbackBooking(
    item: FeedbackBooking, onFeedbackBookingClick: ((FeedbackBooking) -> Unit)? = null
) {
    // Glide shows the placeholder until the image loads, and loading into the same view replaces
    // any request started for an earlier item in a recycled row.
    Glide.with(this.carImageImageView).load(item.carImage)
        .placeholder(R.drawable.ic_car_placeholder).into(this.carImageImageView)
    this.bookingNoTextView.text =
        "${root.context.getString(R.string.help_and_support_feedback_bookings_booking_no)} ${item.bookingNo}"
    this.carSpecsTextView.text = item.carSpecs

    // LocalDate.parse expects ISO yyyy-MM-dd text and throws on anything else; the pattern uses
    // the default locale for the month abbreviation.
    val pickup =
        java.time.LocalDate.parse(item.pickupDate).format(
            java.time.format.DateTimeFormatter.ofPattern("dd MMM")
        )
    // Drop-off date is optional; unlike pickup it carries the year, so a range reads as day and
    // month followed by day, month and year.
    val dropoff = item.dropOffDate?.let {
        java.time.LocalDate.parse(it).format(
            java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")
        )
    }
    // With no drop-off date the row shows only the city and the pickup day and month, with no
    // dash.
    this.cityAndDurationTextView.text =
        if (dropoff != null) "${item.city}, $pickup - $dropoff" else "${item.city}, $pickup"

    // Comparing nullable Booleans with == false means a null flag counts as not false, so the note
    // appears only when both flags are explicitly false.
    blockNoteTextView.visibility =
        if (item.canCreateFeedbackRequest == false && item.canCreateRefundRequest == false) View.VISIBLE else View.GONE

    when (item.status) {
        RentalStatus.Pending -> {
            // replaceFirstChar upper-cases only the first character of the localized label; the
            // rest keeps the resource's casing.
            statusTextView.text = root.context.getString(R.string.rental_status_pending).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#9EA6A9"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F2F3F5"))
        }

        RentalStatus.Confirmed -> {
            statusTextView.text = root.context.getString(R.string.rental_status_confirmed).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#7AB3C5"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
        }

        RentalStatus.CarReceived -> {
            statusTextView.text = root.context.getString(R.string.rental_status_car_received).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26FA9C3F"))
        }

        RentalStatus.Cancelled -> {
            statusTextView.text = root.context.getString(R.string.rental_status_cancelled).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#F85959"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26F85959"))
        }

        // Closed reuses the same text and tint colours as Cancelled.
        RentalStatus.Closed -> {
            statusTextView.text = root.context.getString(R.string.rental_status_closed).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#F85959"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26F85959"))
        }

        RentalStatus.Invoiced -> {
            statusTextView.text = root.context.getString(R.string.rental_status_invoiced).replaceFirstChar { it.uppercase() }
            statusTextView.setTextColor(Color.parseColor("#008080"))
            statusTextView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26008080"))
        }

        else -> {}
    }

    // The listener is replaced on each bind and captures this item; with a null callback, tapping
    // the row does nothing.
    this.root.setOnClickListener {
        onFeedbackBookingClick?.invoke(item)
    }
}
