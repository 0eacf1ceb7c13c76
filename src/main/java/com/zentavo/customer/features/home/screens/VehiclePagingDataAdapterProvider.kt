/*
 * Builds the vehicle type adapter. Its item callback logs a vehicle-type event, stores the chosen
 * chassis id and name in CarFilter, and opens the car list.
 */
package com.zentavo.customer.features.home.screens

import androidx.core.os.bundleOf
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.screens.adapters.VehiclePagingDataAdapter

internal class VehiclePagingDataAdapterProvider(private val fragment: HomeFragment) : () -> VehiclePagingDataAdapter {
    override fun invoke(): VehiclePagingDataAdapter =
        VehiclePagingDataAdapter { chassis ->
            if (fragment.isDestinationFound(R.id.homeFragment)) {
                AppFirebaseAnalytics.logEvent("vehicle-type", bundleOf("type" to chassis.name))
                CarFilter.carVehicleItem = CarFilterItem(chassis.id, chassis.name)

                fragment.navigateToCarList()
            }
        }
}
