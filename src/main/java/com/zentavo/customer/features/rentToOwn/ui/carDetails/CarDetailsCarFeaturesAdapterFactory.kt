/*
 * Supplies a fresh CarFeaturesAdapter every time it is invoked, acting as a no-argument factory
 * function.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter

private object CarDetailsCarFeaturesAdapterFactory : () -> CarFeaturesAdapter {
    override fun invoke(): CarFeaturesAdapter {
        return CarFeaturesAdapter()
    }
}
