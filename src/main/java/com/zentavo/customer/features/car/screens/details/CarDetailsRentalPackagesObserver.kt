/*
 * Feeds rental packages to the mediator on each price details update, caching them in the view
 * model's rentalPackagesTemp so that a shorter later list cannot shrink what is shown.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView

class CarDetailsRentalPackagesObserver<T> (
    private val mediatorLiveData: MediatorLiveData<T>,
    private val model: CarDetailsViewModel
) :
    Observer<CarRentPriceDetailsView> {
    override fun onChanged(it: CarRentPriceDetailsView) {
        it.apply {
            mediatorLiveData.value =
                (if (rentalPackages != null) {
                    // An empty or missing cache, or an equal or longer list, replaces the cache
                    // with a copy.
                    if (model.rentalPackagesTemp.isNullOrEmpty() || rentalPackages.size >= model.rentalPackagesTemp!!.size) {
                        model.rentalPackagesTemp = rentalPackages.toMutableList()
                    } else {
                        // Fewer packages than cached: keep the cached list and carry over the selection
                        val rentalPackage = rentalPackages.firstOrNull { it.isSelected }
                        // E.g. cached 1, 7 and 30 days plus an update of only 7 days selected
                        // keeps all three, with 7 selected.
                        model.rentalPackagesTemp?.onEach {
                            it.isSelected =
                                rentalPackage?.numberOfDays == it.numberOfDays
                        }
                    }

                    model.rentalPackagesTemp
                } else {
                    emptyList<RentalPackage>()
                }) as T?
        }
    }
}
