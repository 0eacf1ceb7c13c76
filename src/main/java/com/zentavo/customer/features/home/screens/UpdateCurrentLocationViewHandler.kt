/*
 * On a successful location result, ignores the location itself and calls the view model's
 * loadImageMap instead.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

private class UpdateCurrentLocationViewHandler(private val viewModel: HomeViewModel): (AppResult.Success<ApplicationLocation>) -> Unit {
    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        viewModel.loadImageMap()
    }

}
