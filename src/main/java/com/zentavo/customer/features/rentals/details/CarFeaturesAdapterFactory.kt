/*
 * Private no-argument factory that builds a new CarFeaturesAdapter on each invoke.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter

private object CarFeaturesAdapterFactory : Function0<CarFeaturesAdapter> {
    override operator fun invoke(): CarFeaturesAdapter {
        return CarFeaturesAdapter()
    }
}
