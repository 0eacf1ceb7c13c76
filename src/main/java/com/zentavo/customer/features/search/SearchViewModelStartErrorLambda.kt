/*
 * Error callback that only marks the home current-location lookup as finished, leaving pickup and
 * return locations untouched.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult

internal class SearchViewModelStartErrorLambda(private val viewModel: SearchViewModel) :
    (AppResult.Error) -> Unit {
    override fun invoke(it: AppResult.Error) {
        viewModel.isHomeCurrentLocationFinished = true

    }
}
