/*
 * Loads the loyalty partner list into observable LiveData for the UI. start() shows a full-screen,
 * non-cancelable loading state and launches the fetch in viewModelScope. The use case call itself
 * runs on the IO dispatcher. On failure, the same loading object and fetch block are stored as a
 * retry, and the error is passed to the inherited handlers; the loading state is hidden in every
 * case.
 */
package com.zentavo.customer.features.loyaltyPartners.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner
import com.zentavo.customer.features.loyaltyPartners.usecase.GetLoyaltyPartnersUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoyaltyPartnersViewModel(
    private val getLoyaltyPartnersUseCase: GetLoyaltyPartnersUseCase
) : AppBaseViewModel() {

    val loyaltyPartners = MutableLiveData<List<LoyaltyPartner>>()

    fun start() {
        // The block is kept as a value so the exact same fetch-and-assign work can be stored and
        // replayed as a retry.
        val block = suspend {
            loyaltyPartners.value = getLoyaltyPartners()
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                block.invoke()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it stops the coroutine, instead of being reported as
                // an error or saved as a retry.
                if (throwable is CancellationException) throw throwable
                // A retry is recorded only when the fetch fails. A successful load leaves any
                // earlier retry untouched.
                latestRetry = RetryOperation(loading, block)
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // This runs after success, failure and cancellation alike, and hides the same
                // Loading instance that was shown above.
                hideLoading(loading)
            }
        }
    }

    /**
     * Only the use case call moves to IO; the LiveData assignment in the block runs back in
     * viewModelScope. The result is nullable, so the list can be set to null.
     */
    private suspend fun getLoyaltyPartners(): List<LoyaltyPartner>? = withContext(Dispatchers.IO) {
        handleResult(getLoyaltyPartnersUseCase.invoke())
    }
}
