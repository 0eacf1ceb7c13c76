/*
 * Applies a chosen app language. For a logged-in user it first runs the device-locale use case
 * under a blocking loader, and saves the language to shared preferences only on success. A guest's
 * choice is saved at once. Either path then fires setDeviceLocaleSuccess, which the screen
 * observes.
 */
package com.zentavo.customer.features.more.language

import androidx.lifecycle.viewModelScope
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.SetDeviceLocaleUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class LanguageViewModel(
    private val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    private val setDeviceLocaleUseCase: SetDeviceLocaleUseCase,
    private val sharedPreferences: SharedPreferencesInterface
) : AppBaseViewModel() {


    /**
     * Read once when the view model is built; later setLanguage calls do not change it.
     */
    val currentLanguage: ApplicationLanguage = sharedPreferences.getLanguage()
    val setDeviceLocaleSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private fun isUserLoggedIn(): Boolean {
        return isLoggedInUserUseCase.invoke()
    }

    fun setDeviceLocale(language: ApplicationLanguage) {
        when (isUserLoggedIn()) {
            true -> {
                val task: suspend () -> Unit = {
                    val result = setDeviceLocaleUseCase(language)
                    handleResult(result, onSuccess = {
                        sharedPreferences.setLanguage(language)
                        setDeviceLocaleSuccess.value = true
                    })
                }
                // Blocking loader while the call runs; a failure is kept as the retry operation
                val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                this.loading.value = loading
                viewModelScope.launch {
                    try {
                        task()
                    } catch (failure: Throwable) {
                        // Rethrown so that coroutine cancellation still ends the job instead of
                        // being shown as an error.
                        if (failure is CancellationException) throw failure
                        // Keeps the same loader and task, so a retry repeats the whole call
                        // together with its success step.
                        latestRetry = RetryOperation(loading, task)
                        handelError(failure)
                        Timber.e(failure)
                    } finally {
                        // Runs on success, failure and cancellation, so the non-cancelable loader
                        // is always removed.
                        hideLoading(loading)
                    }
                }
            }
            // With no logged-in user there is no network call: the preference is written and the
            // event fires straight away.
            false -> {
                sharedPreferences.setLanguage(language)
                setDeviceLocaleSuccess.value = true
            }
        }

    }
}
