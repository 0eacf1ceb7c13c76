/*
 * Writes a successful result's Boolean into the view model's hasPreviousComplaints value,
 * replacing the previous one.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.data.model.AppResult

internal class HasPreviousComplaintsSuccessHandler(private val viewModel: HomeViewModel): (AppResult.Success<Boolean>) -> Unit {
    override fun invoke(it: AppResult.Success<Boolean>) {
        viewModel.hasPreviousComplaints.value = it.data
    }
}
