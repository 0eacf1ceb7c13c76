/*
 * Mixin for view models that need the wallet balance: an implementer supplies a BaseViewModel and
 * the balance use case and gets getWalletBalance for free.
 */
package com.zentavo.customer.features.more.screens.wallet

import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface IWalletViewModel {
    val viewModel: BaseViewModel
    val getWalletBalanceUseCase: GetWalletBalanceUseCase


    /**
     * Runs the use case on Dispatchers.IO, so callers need not switch dispatcher, and returns
     * whatever handleResult yields, which may be null.
     */
    suspend fun getWalletBalance(): Double? = withContext(Dispatchers.IO) {
        val result = getWalletBalanceUseCase.invoke()
        return@withContext viewModel.handleResult(result)
    }

}
