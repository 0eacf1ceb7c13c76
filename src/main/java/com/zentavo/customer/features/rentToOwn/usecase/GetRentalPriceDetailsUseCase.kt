/*
 * Fetches price details for an existing rental from the car repository, given its id, wallet use
 * and payment brand.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails

class GetRentalPriceDetailsUseCase (repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

    /**
     * Unlike the other flags in these use cases, withWallet is a non-null Boolean here, so callers
     * must choose true or false.
     */
    suspend operator fun invoke(id: String?, withWallet: Boolean, paymentBrand: String?): AppResult<PriceDetails> {
        return repository.getRentalPriceDetails(id, withWallet, paymentBrand)
    }
}
