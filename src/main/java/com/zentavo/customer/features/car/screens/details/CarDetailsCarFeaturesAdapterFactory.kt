/*
 * Supplies a fresh CarFeaturesAdapter on each call, as a singleton visible only within this file.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter

private object CarDetailsCarFeaturesAdapterFactory : () -> CarFeaturesAdapter {
    override fun invoke(): CarFeaturesAdapter {
        return CarFeaturesAdapter()
    }
}
