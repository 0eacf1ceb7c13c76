/*
 * Handles an AppResult.Error by doing nothing, so a failed refresh leaves all state unchanged.
 */
package com.zentavo.customer.features.search

import com.calridex.base.data.model.AppResult

internal object RefreshBranchesOnMapErrorHandler : (AppResult.Error) -> Unit {
    override fun invoke(it: AppResult.Error) = Unit
}
