/*
 * Mixin for view models: the implementer supplies a BaseViewModel, the balance use case and a
 * SingleLiveEvent, and the default getWalletBalance wires them together.
 */
package com.zentavo.customer.features.more.screens.wallet

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase

interface WalletViewModelIF {
    val viewModel: BaseViewModel
    val getWalletBalanceUseCase: GetWalletBalanceUseCase
    var walletBalance : SingleLiveEvent<Double>

    // Loads the balance behind a blocking loader and publishes it to walletBalance
    fun getWalletBalance() {
        viewModel.wrapBlockingOperation {
            // The lambda assigns the result's data to walletBalance; any other outcome is left to
            // handleResult.
            viewModel.handleResult(getWalletBalanceUseCase()) { walletBalance.value = it.data }
        }
    }
}
