/*
 * Base ViewModel that runs suspend work in viewModelScope, shows and hides loading through the
 * loading event, and turns failures into events the screen observes. Each wrapper sets loading at
 * once, then launches the block. On any non-cancellation throwable it stores the block as
 * latestRetry, routes the throwable through handelError by exception type, logs it and hides
 * loading. The handleResult variants rethrow error results, so inside a wrapper those errors reach
 * the same catch path. retry() replays the last stored block with its original loading style.
 */
package com.calridex.base.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.BuildConfig
import com.calridex.base.common.IApplicationResource
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.ApplicationMessage
import com.calridex.base.data.view.BaseInformationDialog
import com.calridex.base.di.AppConfigurationModule
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.ErrorType.Network
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.LocalException
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.getKoinInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {
    /**
     * Holds the last block that failed; every failure in a wrapper overwrites it, and a later
     * success does not clear it.
     */
    var latestRetry: RetryOperation? = null
    val error = SingleLiveEvent<AppResult.Error>()
    /**
     * Starts as Dismiss.All, so the first value observers get means nothing is loading.
     */
    val loading = SingleLiveEvent<Loading>().apply {
        value = Loading(LoadingStatus.Dismiss.All)
    }
    val nextScreen = SingleLiveEvent<BaseNavigationDestination<*, *>>()
    val message = SingleLiveEvent<ApplicationMessage.Message>()
    val showInformationDialog = SingleLiveEvent<BaseInformationDialog>()

    /**
     * Subclasses fire this through the protected name; callCustomerService hands observers the
     * same object.
     */
    protected val _callCustomerService = SingleLiveEvent<Void?>()
    val callCustomerService: SingleLiveEvent<Void?>
        get() = _callCustomerService

    abstract fun logout(
        nextScreen: SingleLiveEvent<BaseNavigationDestination<*, *>> = this.nextScreen
    )

    val applicationResource: IApplicationResource by getKoinInstance()

    fun wrapBlockingOperation(
        loading: Loading = Loading(LoadingStatus.Show.FullScreenNotCancelable),
        function: suspend () -> Any?,
    ): Job {
        // Set synchronously before launching, so loading shows at once; setting value is
        // main-thread-only under LiveData rules.
        this.loading.value = loading
        return viewModelScope.launch {
            try {
                function()
            } catch (t: Throwable) {
                try {
                    // Cancellation is rethrown so the coroutine ends normally; the finally block
                    // still hides loading.
                    if (t is CancellationException) throw t
                    // Stored before handling, so a retry triggered from the error UI replays this
                    // exact block and loading style.
                    latestRetry = RetryOperation(loading, function)
                    handelError(t)
                    Timber.e(t)
                } finally {
                    hideLoading(loading)
                }
                // Returning here stops the success-path hideLoading below from running a second
                // time.
                return@launch
            }
            hideLoading(loading)
        }
    }

    inline fun <reified T> wrapBlockingOperationLiveData(
        loading: Loading = Loading(LoadingStatus.Show.FullScreenNotCancelable),
        defaultOnError: T? = null,
        noinline function: suspend () -> T,
    ): LiveData<T> {
        this.loading.value = loading
        // The liveData builder runs its block only once the LiveData has an active observer, while
        // loading was already shown above.
        return liveData {
            try {
                val result = function()
                emit(result)
            } catch (t: Throwable) {
                try {
                    if (t is CancellationException) throw t
                    latestRetry = RetryOperation(loading, function)
                    handelError(t)
                    // With the null default, a failure emits nothing and observers keep any
                    // earlier value.
                    defaultOnError?.let {
                        emit(it)
                    }
                    Timber.e(t)
                } finally {
                    hideLoading(loading)
                }
                return@liveData
            }
            hideLoading(loading)
        }
    }

    /**
     * Meant to be called inside a wrapper: an error result runs onError, then throws its exception
     * so the wrapper's catch reports it, unless skipAutoErrorHandlingIf returns true, in which
     * case it is only logged.
     */
    fun <T> handleResult(
        appResult: AppResult<T>,
        skipAutoErrorHandlingIf: (AppResult.Error) -> Boolean = { false },
        onError: ((AppResult.Error) -> Unit)? = null,
        onSuccess: (AppResult.Success<T>) -> Unit
    ) = when (appResult) {
        is AppResult.Success -> {
            (onSuccess.invoke(appResult))
        }

        is AppResult.Error -> {
            onError?.invoke(appResult)
            if (skipAutoErrorHandlingIf(appResult)) {
                Timber.e(appResult.exception)
            } else throw appResult.exception
        }
    }.exhaustive

    fun <T> handleCustomResult(
        appResult: AppResult<T>,
        skipAutoErrorHandlingIf: (AppResult.Error) -> Boolean = { false },
        onError: ((AppResult.Error) -> Unit)? = null,
        onSuccess: (AppResult.Success<T>) -> Unit
    ) = when (appResult) {
        is AppResult.Success -> {
            onSuccess.invoke(appResult)
        }

        is AppResult.Error -> {
            // Errors from this list go to onError only when a handler is given
            when {
                // The rental-specific types go only to onError, with no log and no throw. For
                // example, InvalidCoupon with an onError handler runs just that handler. Without a
                // handler, the same error falls to the skip-or-throw branch below.
                onError != null && appResult.exception.type in listOf(
                    Network.CarNotAvailable,
                    Network.InvalidCoupon,
                    Network.CouponNotApplied,
                    Network.CarInvalidPickupDateTime,
                    Network.CarInvalidDropOffDateTime,
                    Network.BlockedCustomer,
                    Network.PartiallyBlockedCustomer,
                    Network.UserIdDateExpired,
                    Network.UserLicenceDateExpired,
                    Network.UserIdAndLicenceDatesExpired,
                    Network.BasicProfileIncomplete,
                    Network.LicenseProfileIncomplete,
                    Network.UserAgeNotAllowed,
                    Network.NotExtendableRental,
                ) -> onError.invoke(appResult)

                else -> {
                    if (skipAutoErrorHandlingIf(appResult)) {
                        Timber.e(appResult.exception)
                    } else throw appResult.exception
                }
            }
        }
    }.exhaustive

    /**
     * Variant that returns the data: Success gives appResult.data, and a skipped error gives null.
     * An error that is not skipped still throws.
     */
    fun <T> handleResult(
        appResult: AppResult<T>,
        skipAutoErrorHandlingIf: (AppResult.Error) -> Boolean = { false },
        onError: ((AppResult.Error) -> Unit)? = null,
        onSuccess: ((AppResult.Success<T>) -> Unit)? = null
    ): T? = when (appResult) {
        is AppResult.Success -> {
            onSuccess?.invoke(appResult)
            appResult.data
        }

        is AppResult.Error -> {
            onError?.invoke(appResult)
            if (skipAutoErrorHandlingIf(appResult)) {
                Timber.e(appResult.exception)
                null
            } else throw appResult.exception
        }
    }.exhaustive

    /**
     * Codes rather than types, and unlike the handleCustomResult list it leaves out the pickup and
     * drop-off date-time and profile-incomplete types. The getter builds a new list on each
     * access.
     */
    val rentErrorCodeDialogList
        get() = listOf(
            Network.CarNotAvailable.code,
            Network.InvalidCoupon.code,
            Network.CouponNotApplied.code,
            Network.BlockedCustomer.code,
            Network.PartiallyBlockedCustomer.code,
            Network.UserIdDateExpired.code,
            Network.UserLicenceDateExpired.code,
            Network.UserIdAndLicenceDatesExpired.code,
            Network.UserAgeNotAllowed.code,
            Network.NotExtendableRental.code
        )

    /**
     * Dispatches on the exception class. Any other throwable is dropped in release builds. When
     * both debug checks pass, it throws NotImplementedError, which escapes the wrapper's catch
     * after its finally hides loading.
     */
    fun handelError(throwable: Throwable) = when (throwable) {
        is NetworkException -> handleNetworkError(throwable)
        is LocalException -> handleLocalError(throwable)
        is ApplicationException -> handleApplicationException(throwable)
        else -> {
            if (AppConfigurationModule.isDebug() && BuildConfig.BUILD_TYPE.contains(
                    "debug",
                    true
                )
            ) {
                throw NotImplementedError()
            }
            Unit
        }
    }.exhaustive

    /**
     * Both branches post the throwable wrapped in AppResult.Error.
     */
    private fun handleLocalError(throwable: LocalException) =
        when (throwable.type) {
            ErrorType.Local.ContentProvider.ReadContactError -> {
                // postValue can be called from any thread; the value reaches observers later on
                // the main thread.
                error.postValue(AppResult.Error(throwable))
            }

            else -> {
                error.postValue(AppResult.Error(throwable))
            }
        }.exhaustive

    /**
     * Open so subclasses can map particular network types; BadRequest goes through the separate
     * handleBadRequest hook.
     */
    open fun handleNetworkError(networkException: NetworkException) =
        when (networkException.type) {
            Network.BadRequest -> {
                handleBadRequest(networkException)
            }

            Network.NoInternetConnection -> {
                error.postValue(AppResult.Error(networkException))
            }

            else -> {
                error.postValue(AppResult.Error(networkException))
            }
        }.exhaustive

    open fun handleBadRequest(networkException: NetworkException) {
        error.postValue(AppResult.Error(networkException))
    }

    open fun handleApplicationException(throwable: ApplicationException) {
        error.postValue(AppResult.Error(throwable))
    }

    fun clearRetry() {
        latestRetry = null
    }

    /**
     * When a stored operation exists, it is relaunched and returned; only the RetryOperation comes
     * back, not the Job. A new failure stores a fresh RetryOperation. With nothing stored, it
     * returns null.
     */
    fun retry() = this.latestRetry?.also { retryOperation ->
        retryOperation.let {
            val loading = it.showLoading
            val function = it.function
            this.loading.value = loading
            viewModelScope.launch {
                try {
                    function()
                } catch (t: Throwable) {
                    try {
                        if (t is CancellationException) throw t
                        latestRetry = RetryOperation(loading, function)
                        handelError(t)
                        Timber.e(t)
                    } finally {
                        hideLoading(loading)
                    }
                    return@launch
                }
                hideLoading(loading)
            }
        }
    } ?: run {
        latestRetry = null
        null
    }

    /**
     * Maps a show status to its matching dismiss: FullScreenCancelable becomes Dismiss.FullScreen,
     * and Pagination becomes Dismiss.Pagination. Any dismiss status passed in becomes Dismiss.All.
     */
    fun hideLoading(loading: Loading) {
        this.loading.value = Loading(
            when (loading.status) {
                LoadingStatus.Show.FullScreenNotCancelable,
                LoadingStatus.Show.FullScreenCancelable,
                    -> LoadingStatus.Dismiss.FullScreen

                LoadingStatus.Show.Pagination -> LoadingStatus.Dismiss.Pagination
                LoadingStatus.Dismiss.Pagination, LoadingStatus.Dismiss.FullScreen, LoadingStatus.Dismiss.All
                    -> LoadingStatus.Dismiss.All
            }.exhaustive
        )
    }

    /**
     * Drops the stored lambda, which may capture outside objects, when the ViewModel is cleared.
     */
    override fun onCleared() {
        clearRetry()
        super.onCleared()
    }

    /**
     * Same flow as wrapBlockingOperation for blocks that return Unit.
     */
    fun wrapBlockingCode(
        loading: Loading = Loading(LoadingStatus.Show.FullScreenNotCancelable),
        function: suspend () -> Unit,
    ): Job {
        this.loading.value = loading
        return viewModelScope.launch {
            try {
                function()
            } catch (t: Throwable) {
                try {
                    if (t is CancellationException) throw t
                    latestRetry = RetryOperation(loading, function)
                    handelError(t)
                    Timber.e(t)
                } finally {
                    hideLoading(loading)
                }
                return@launch
            }
            hideLoading(loading)
        }
    }
}
