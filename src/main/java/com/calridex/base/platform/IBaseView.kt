/*
 * Gives activities and fragments one shared screen behaviour through default methods. The
 * implementer supplies the lifecycle owner, view model, shared models and activity;
 * initGenericObservers subscribes to each model's streams and routes them to the loader, error
 * dialogs, navigation and MessageUtils. The view model type is found by reflection on the generic
 * superclass chain.
 */
package com.calridex.base.platform

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.calridex.base.R
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.widget.MessageUtils
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * A screen bound to a view model: it shows the model's loader, errors, messages and information
 * dialogs, and follows its navigation.
 */
interface IBaseView<ViewModel : BaseViewModel> {

    val currentViewLifecycleOwner: LifecycleOwner
    val viewModel: ViewModel
    val sharedViewModels: MutableList<WeakReference<BaseViewModel>>
    val currentActivity: Activity

    /**
     * Assumes the implementer is itself a ViewModelStoreOwner; the cast throws otherwise.
     */
    fun getViewModelStoreOwner(): ViewModelStoreOwner = this as ViewModelStoreOwner

    /**
     * The view model class named by the screen's type argument.
     */
    @Suppress("UNCHECKED_CAST")
    fun viewModelClass(): KClass<ViewModel> {
        // Walks up the superclass chain until a type argument extending BaseViewModel appears. For
        // example, for SomeActivity : BaseActivity<SomeViewModel> the first step already yields
        // SomeViewModel; a class with no such argument anywhere in its chain ends in the
        // exception.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it.isViewModelClass() }
                    ?.let { return (it as Class<ViewModel>).kotlin }
            }
            // For a parameterized type, steps to its raw class before reading its superclass; a
            // non-class type ends the walk with null.
            type = ((type as? ParameterizedType)?.rawType ?: type).let { it as? Class<*> }?.genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} names no view model type")
    }

    /**
     * Observes this screen's view model and the view models it shares.
     */
    fun initGenericObservers() {
        (listOf<BaseViewModel>(viewModel) + sharedViewModels.mapNotNull { it.get() }).forEach { model ->
            model.loading.observe(currentViewLifecycleOwner) { loading ->
                if (loading.status is LoadingStatus.Show) showLoading(loading) else hideLoading(loading)
            }
            // Errors from shared models also reach showError, but its retry and logout buttons act
            // on this screen's own view model.
            model.error.observe(currentViewLifecycleOwner) { showError(it) }
            model.nextScreen.observe(currentViewLifecycleOwner) { navigate(it) }
            // Shows the text when present, else the string resource, else an empty text.
            model.message.observe(currentViewLifecycleOwner) { message ->
                MessageUtils.showMessage(
                    currentActivity, "",
                    message.text ?: message.textResource?.let { currentActivity.getString(it) }.orEmpty(),
                    null, null
                )
            }
            model.showInformationDialog.observe(currentViewLifecycleOwner) {
                MessageUtils.showDialog(currentActivity, it.description, it.title)
            }
        }
    }

    fun showLoading(loading: Loading) {
        LoadingHandler.show(currentActivity, loading)
    }

    fun hideLoading(loading: Loading) {
        // A Pagination dismiss leaves the full-screen loader as it is; every other status closes
        // it.
        if (loading.status != LoadingStatus.Dismiss.Pagination) LoadingHandler.stop()
    }

    /**
     * Shows the error's text: a lost connection offers to try again, a rejected session logs out.
     */
    fun showError(error: AppResult.Error) {
        val exception = error.exception
        val activity = currentActivity
        val message = exception.errorMessageString
        when (exception.type) {
            // The try-again button reruns the failed operation through the view model's retry.
            ErrorType.Network.NoInternetConnection -> MessageUtils.showErrorDialog(
                activity, null, message, activity.getString(R.string.try_again), { viewModel.retry() }
            )
            // Both session errors call logout when the user confirms.
            ErrorType.Network.TokenBlackListed, ErrorType.Network.Unauthorized -> MessageUtils.showErrorDialog(
                activity, null, message, activity.getString(R.string.ok), { viewModel.logout() }
            )
            else -> MessageUtils.showErrorDialog(activity, null, message, activity.getString(R.string.ok))
        }
    }

    /**
     * Fragment destinations are ignored when this screen is not a Fragment, for example an
     * activity.
     */
    fun navigate(destination: BaseNavigationDestination<*, *>) {
        when (destination) {
            is BaseNavigationDestination.Activities -> destination.start(currentActivity)
            is BaseNavigationDestination.ActivitiesFromContext -> destination.start(currentActivity)
            is BaseNavigationDestination.Fragments -> (this as? Fragment)?.let { destination.start(it) }
        }
    }

    fun hideKeyboard() {
        // Falls back to the window's decor view, so the keyboard can be hidden even when nothing
        // has focus.
        val view = currentActivity.currentFocus ?: currentActivity.window.decorView
        (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View?) {
        // A null view is skipped; focus is requested first so the input method has a target view.
        view ?: return
        view.requestFocus()
        (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * True only for plain classes extending BaseViewModel, so parameterized arguments are never taken
 * as the model.
 */
private fun Type.isViewModelClass(): Boolean =
    this is Class<*> && BaseViewModel::class.java.isAssignableFrom(this)
