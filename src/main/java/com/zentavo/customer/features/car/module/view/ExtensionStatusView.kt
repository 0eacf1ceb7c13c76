/*
 * Default interface methods that fill a ChipGroup with one bold, all-caps chip. One method shows
 * an extension status on a colored chip layout, and the other shows a request number on an orange
 * chip. Classes that implement the interface get both behaviors without overriding.
 */
package com.zentavo.customer.features.car.module.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.calridex.base.utils.isNull
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.domain.ExtensionStatus
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

interface ExtensionStatusView {

    fun bindExtensionStatus(
        extensionStatusValue: String?,
        chipGroup: ChipGroup?,
        context: Context
    ) {
        val extensionStatus = Mapper.getExtensionStatus(extensionStatusValue)

        // Only these four statuses pick a layout. A null mapping, or any other status, yields
        // null.
        val chipLayout = when (extensionStatus?.rawValue) {
            ExtensionStatus.PENDING.rawValue -> R.layout.view_chip_gray
            ExtensionStatus.CONFIRMED.rawValue -> R.layout.view_chip_blue
            ExtensionStatus.REJECTED.rawValue -> R.layout.view_chip_rejected
            ExtensionStatus.CANCELLED.rawValue -> R.layout.view_chip_red
            else -> null
        }

        // Set before the null check, so an unrecognized status hides the group. Its old chips are
        // not removed, because the clearing below only runs for a known layout.
        chipGroup?.isVisible = chipLayout.isNull().not()

        chipLayout?.let {

            // Clearing first keeps exactly one chip when the same group is bound again, for
            // example while a list scrolls.
            chipGroup?.removeAllViews()

            chipGroup?.let {
                // Passing false for attachToRoot gives the chip the group's layout params without
                // attaching it; addView attaches it below. The cast requires each layout's root to
                // be a Chip.
                val chip: Chip = LayoutInflater.from(context)
                    .inflate(chipLayout, chipGroup, false) as Chip

                extensionStatus?.let {
                    chip.text = context.getString(extensionStatus.resId)
                }
                chip.isAllCaps = true
                chip.setTypeface(ResourcesCompat.getFont(context, R.font.bold), Typeface.BOLD)

                chipGroup.addView(chip)
            }
        }
    }

    fun bindExtensionNumberStatus(
        requestNumber: String,
        extensionNumberChipGroup: ChipGroup?,
        context: Context
    ) {
        // A blank number only hides the group. A chip is still inflated and added, with the blank
        // value in its text.
        val isProgress = requestNumber.isNotBlank()
        extensionNumberChipGroup?.isVisible = isProgress

        extensionNumberChipGroup?.removeAllViews()

        extensionNumberChipGroup?.let { group ->
            val chip: Chip = LayoutInflater
                .from(context)
                .inflate(R.layout.view_chip_orange_white, group, false) as Chip

            chip.text = context.getString(R.string.extension_request_number, requestNumber)
            chip.isAllCaps = true
            chip.setTypeface(ResourcesCompat.getFont(context, R.font.bold), Typeface.BOLD)

            group.addView(chip)
        }
    }
}
