/*
 * Success callback that copies the loaded list of map branches into the view model's branches
 * LiveData, replacing any previous list.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.BranchMap

internal class RefreshBranchesOnMapSuccessHandler(private val viewModel: SearchViewModel) :
    (AppResult.Success<List<BranchMap>>) -> Unit {
    override fun invoke(it: AppResult.Success<List<BranchMap>>) {
        viewModel.branches.value = it.data
    }
}
