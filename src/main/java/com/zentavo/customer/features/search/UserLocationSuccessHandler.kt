/*
 * Success callback for the user-location request: it marks the lookup finished and publishes the
 * returned location into userCurrentLocation.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

internal class UserLocationSuccessHandler(private val viewModel: SearchViewModel) :
    Function1<AppResult.Success<ApplicationLocation>, Unit> {
    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        // The flag is set before the value is assigned, so observers of userCurrentLocation
        // already see the lookup as finished.
        viewModel.isUserCurrentLocationFinished = true
        viewModel.userCurrentLocation.value = it.data.toApplicationLocationView()
    }
}
