/*
 * Fetches the cancel reasons for a rental status and rental type from the car repository and
 * returns the AppResult as received.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.CancelReason

class GetCancelReasonsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(
        status: String?,
        rentalType: String?
    ): AppResult<List<CancelReason>> {
        // Both filters may be null and are passed on unchanged.
        return repository.getCancelReasons(status, rentalType)
    }
}
