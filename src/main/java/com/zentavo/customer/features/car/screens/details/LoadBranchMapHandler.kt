/*
 * Success callback that publishes the returned string to the view model's branchImageUrl for its
 * observers.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult

internal class LoadBranchMapHandler(private val viewModel: CarDetailsViewModel) :
    (AppResult.Success<String>) -> Unit {

    override fun invoke(it: AppResult.Success<String>) {
        viewModel.branchImageUrl.value = it.data
    }
}
