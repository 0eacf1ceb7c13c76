/*
 * Logs a "change-working-hours" analytics event with an empty bundle, then opens the office-hours
 * bottom sheet with the pickup branch's working days.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.calridex.base.anlaytics.AppFirebaseAnalytics

internal class ChangeWorkingHoursAction(
    private val model: CarDetailsViewModel,
    private val fragment: CarDetailsFragment
) : () -> Unit {
    override fun invoke() {
        AppFirebaseAnalytics.logEvent("change-working-hours", Bundle())
        // The event is already logged when this runs, so a null day list still counts the click
        // but navigates nowhere.
        this.model.getPickupBranchWorkingDays()?.let {
            val directions =
                CarDetailsFragmentDirections.actionCarDetailsFragmentToOfficeHoursBottomSheetDialogFragment(
                    it.toTypedArray()
                )
            fragment.findNavController()
                .navigate(directions)
        }
    }
}
