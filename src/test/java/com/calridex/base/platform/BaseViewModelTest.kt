/*
 * Drives BaseViewModel through a minimal subclass. Errors reach the error LiveData by posting, so
 * each read first idles Robolectric's main looper.
 */
package com.calridex.base.platform

import android.os.Looper
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.LocalException
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * How a view model turns failed results into its error event.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * The smallest concrete subclass: BaseViewModel requires logout, and here it does nothing.
     */
    private class ViewModel : BaseViewModel() {
        override fun logout(nextScreen: SingleLiveEvent<BaseNavigationDestination<*, *>>) {}
    }

    private val viewModel = ViewModel()

    private fun postedError(): AppResult.Error? {
        // Runs pending main-looper tasks, so a value posted by handelError or by the retried
        // operation becomes visible.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.error.value
    }

    @Test
    fun handledFailuresBecomeTheErrorEvent() {
        val network = NetworkException(ErrorType.Network.BadRequest, "bad")
        viewModel.handelError(network)
        assertSame(network, postedError()?.exception)
        val local = LocalException(ErrorType.Local.Validation.validationError, "invalid")
        viewModel.handelError(local)
        assertSame(local, postedError()?.exception)
    }

    @Test
    fun rentErrorsGoToTheScreenAndOthersAreThrown() {
        val carNotAvailable = AppResult.Error(NetworkException(ErrorType.Network.CarNotAvailable))
        var handled: AppResult.Error? = null
        // CarNotAvailable goes to onError rather than being thrown.
        viewModel.handleCustomResult<Unit>(carNotAvailable, onError = { handled = it }) {}
        assertSame(carNotAvailable, handled)

        val unexpected = AppResult.Error(ApplicationException(ErrorType.Network.Unexpected))
        // An error type that the custom handler does not route is rethrown as the very same
        // exception object.
        val thrown = runCatching { viewModel.handleCustomResult<Unit>(unexpected, onError = {}) {} }.exceptionOrNull()
        assertSame(unexpected.exception, thrown)
        // When skipAutoErrorHandlingIf returns true, the error is not thrown and the result is
        // null. A success yields its data.
        assertNull(viewModel.handleResult<Int>(unexpected, skipAutoErrorHandlingIf = { true }))
        assertEquals(5, viewModel.handleResult(AppResult.Success(5), onSuccess = null))
    }

    @Test
    fun aFailedOperationCanBeRetried() {
        var runs = 0
        // The block throws on every run. retry() must run it again, so runs reaches 2 and the last
        // error stays posted.
        viewModel.wrapBlockingOperation { runs++; throw NetworkException(ErrorType.Network.NoInternetConnection) }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.retry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runs)
        assertEquals(ErrorType.Network.NoInternetConnection, postedError()?.exception?.type)
    }
}
