/*
 * Fetches the terms and conditions for one TermsAndConditionsSection from the repository, and
 * wraps them in an AppResult whose value may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.TermsAndConditions
import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection

class GetTermsAndConditionsUseCase (
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    suspend operator fun invoke(termsAndConditionsSection: TermsAndConditionsSection): AppResult<TermsAndConditions?> {
        // The section argument chooses what the repository returns, and no default section is
        // applied here, so callers must handle a null TermsAndConditions.
        return repository.getTermsAndConditions(termsAndConditionsSection)
    }
}
