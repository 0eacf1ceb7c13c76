/*
 * Applies a successful location result to the view model, setting the address text from its name
 * and the location view from the mapped domain object.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

internal class LoadImageMapLocationHandler(private val viewModel: HomeViewModel): (AppResult.Success<ApplicationLocation>) -> Unit {
    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        viewModel.address.value = it.data.name
        viewModel.applicationLocationView.value = it.data.toApplicationLocationView()
    }
}
