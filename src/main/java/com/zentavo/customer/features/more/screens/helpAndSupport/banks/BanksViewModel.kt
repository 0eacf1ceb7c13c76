/*
 * Supplies the bank list to the dialog by running the use case off the main thread.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.banks

import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.domain.Bank
import com.zentavo.customer.features.more.module.useCases.GetBanksUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BanksViewModel(private val getBanksUseCase: GetBanksUseCase) : AppBaseViewModel() {

    /**
     * The use case runs on the IO dispatcher, and its result passes through handleResult, whose
     * return may be null.
     */
    suspend fun getBanks(): List<Bank>? = withContext(Dispatchers.IO) {
        handleResult(getBanksUseCase())
    }


}
