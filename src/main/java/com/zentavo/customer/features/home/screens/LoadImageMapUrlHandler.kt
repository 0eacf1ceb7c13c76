/*
 * Stores the String from a successful result as the view model's map URL value.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.data.model.AppResult

internal class LoadImageMapUrlHandler(private val viewModel: HomeViewModel): (AppResult.Success<String>) -> Unit{
    override fun invoke(it: AppResult.Success<String>) {
        viewModel.mapUrl.value = it.data
    }

}
