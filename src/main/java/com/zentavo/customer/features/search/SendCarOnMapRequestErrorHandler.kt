/*
 * On error, this only marks the car-on-map request as finished, leaving the list and page number
 * unchanged.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult

internal class SendCarOnMapRequestErrorHandler(private val viewModel: SearchViewModel) :
    (AppResult.Error) -> Unit {
    override fun invoke(it: AppResult.Error) {
        viewModel.isCarOnMapFinished = true
    }
}
