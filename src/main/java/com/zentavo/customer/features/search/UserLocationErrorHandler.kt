/*
 * Error callback for the user-location request: it only sets the finished flag and leaves
 * userCurrentLocation unchanged.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult

internal class UserLocationErrorHandler(private val viewModel: SearchViewModel) :
    Function1<AppResult.Error, Unit> {
    override fun invoke(it: AppResult.Error) {
        viewModel.isUserCurrentLocationFinished = true
    }
}
