/*
 * Fills one rent-to-own list row from a CarGrouping and routes taps on the row to a
 * caller-supplied callback. The adapter creates one holder per inflated row and calls bind
 * whenever the row is shown for a position, so the same views are rewritten for different items as
 * rows are recycled. Each spec row (city, km, color, transmission, additional km, allowed km) is
 * an included layout with an icon, a title and a value, filled the same way.
 */
package com.zentavo.customer.features.rentToOwn.ui.carGrouping

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnCarGroupingListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.CarAvailabilityStatus
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping

class CarGroupingViewHolder(private val binding: RentToOwnCarGroupingListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every rebind, so it sets each view it touches and replaces the click listener left
     * from the previous item this holder showed.
     */
    fun bind(item: CarGrouping, onCarGroupingClick: (CarGrouping) -> Unit) {
        with(binding) {
            // Glide.with(view) ties the request to the view's lifecycle, and into() on the same
            // view cancels a load still running for an earlier item; the placeholder shows until
            // the new image arrives.
            Glide.with(carImageImageView)
                .load(item.image)
                .placeholder(R.drawable.ic_car_placeholder)
                .into(carImageImageView)
            carModelTextView.text = item.make + " " + item.model
            carYearTextView.text = item.year
            // Each included layout gets its icon, title and value set together, so a recycled row
            // shows no part of the last item's labels.
            cityLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_city)
                titleTextView.text = root.context.getString(R.string.car_grouping_city)
                valueTextView.text = item.city
            }
            kmLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_km)
                titleTextView.text = root.context.getString(R.string.car_grouping_km)
                // The raw km count is passed through toNumberFormatted before it is put into the
                // km label format.
                valueTextView.text =
                    root.context.getString(R.string.car_grouping_label_km, item.km?.toNumberFormatted())
            }
            colorLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_color)
                titleTextView.text = root.context.getString(R.string.car_grouping_color)
                valueTextView.text = item.color
            }
            transmissionLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_transmission)
                titleTextView.text = root.context.getString(R.string.car_grouping_transmission)
                valueTextView.text = item.transmission
            }
            additionalKmLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_additional_km)
                titleTextView.text = root.context.getString(R.string.car_grouping_additional_km)
                // Only an explicit true shows the free text; false and null both fall through to
                // the per-km price built from additionalKM.
                valueTextView.text =
                    if (item.isAdditionalKmFree == true)
                        root.context.getString(R.string.extra_km_free)
                    else
                        root.context.getString(R.string.x_sar_per_km, item.additionalKM?.toNumberFormatted().toString())
            }
            allowedKmLayout.apply {
                iconImageView.setImageResource(R.drawable.ic_car_grouping_allowed_km)
                titleTextView.text = root.context.getString(R.string.car_grouping_allowed_km)
                // Same rule as additional km: only true counts as unlimited, and otherwise the
                // monthly allowance comes from allowedKM.
                valueTextView.text =
                    if (item.isUnlimitedKm == true)
                        root.context.getString(R.string.unlimited_km)
                    else
                        root.context.getString(R.string.km_per_month, item.allowedKM?.toNumberFormatted().toString())
            }
            monthlyPlanTextView.text =
                root.context.getString(R.string.minimum_monthly_payment_plan, item.monthlyPlan.toString())
            // A positive first installment, e.g. 5000, shows the formatted amount with one colour
            // pair; null, 0 or a negative value shows the no-first-payment text with another. Both
            // branches set text colour and tint, so a recycled row never keeps the other branch's
            // style.
            firstInstallmentTextView.text = if (item.firstInstallment != null && item.firstInstallment!! > 0) {
                firstInstallmentTextView.setTextColor(Color.parseColor("#2A292F"))
                firstInstallmentTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F6F6F6"))
                root.context.getString(R.string.car_grouping_first_payment, item.firstInstallment!!.toNumberFormatted())
            } else {
                firstInstallmentTextView.setTextColor(Color.parseColor("#27AE60"))
                firstInstallmentTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#2627AE60"))
                root.context.getString(R.string.car_grouping_without_first_payment)
            }
            monthlyInstallmentTextView.text =
                root.context.getString(R.string.x_sar_per_month, item.monthlyInstallment?.toNumberFormatted())
            // Each known status sets text, text colour and background tint as one group.
            when (item.availabilityStatus) {
                CarAvailabilityStatus.Available -> {
                    availabilityStatusTextView.text =
                        root.context.getString(R.string.availability_status_available)
                    availabilityStatusTextView.setTextColor(Color.parseColor("#7AB3C5"))
                    availabilityStatusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
                }
                CarAvailabilityStatus.PreBooking -> {
                    availabilityStatusTextView.text =
                        root.context.getString(R.string.availability_status_pre_booking)
                    availabilityStatusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                    availabilityStatusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FEF0E2"))
                }
                null -> {}
            }
            // The lambda captures the item bound here, so a tap reports the grouping currently
            // shown, not an earlier one.
            root.setOnClickListener { onCarGroupingClick(item) }
        }
    }
}
