/*
 * Shows one Car in a list row: image, name, year, branches and monthly price, and taps on the row
 * go back to the caller's callback.
 */
package com.zentavo.customer.features.rentToOwn.ui.carsList

import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnCarListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.Car

class CarViewHolder(private val binding: RentToOwnCarListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Car, onCarClick: (Car) -> Unit) {
        binding.apply {
            // Loading into this view clears any earlier request on it, so a recycled row does not
            // show the previous car's image.
            Glide.with(carImageImageView)
                .load(item.image)
                .placeholder(R.drawable.ic_car_placeholder)
                .into(carImageImageView)

            carModelTextView.text = "${item.make} ${item.model}"

            carYearTextView.text = item.year

            allowedBranchesTextView.text = item.allowedBranches.toString()

            pricePerMonthTextView.text = root.context.getString(
                R.string.x_sar_per_month,
                item.minimumMonthlyPayment?.toNumberFormatted()
            )

            // The listener is replaced on every bind, so it always sends the car shown now.
            root.setOnClickListener {
                onCarClick(item)
            }
        }
    }
}
