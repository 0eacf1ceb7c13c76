package com.calridex.base.platform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.calridex.base.Constant
import com.calridex.base.utils.ConnectivityUtils
import com.calridex.base.utils.openDialer

import java.lang.ref.WeakReference

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

abstract class BaseFragment<ViewModel : BaseViewModel> : Fragment(), IBaseView<ViewModel> {

    /**
     * The default lifecycleOwner which implements the lifecycle management.
     * */
    override val currentViewLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Resolved through Koin on first access and then cached for the fragment's lifetime.
     */
    override val viewModel: ViewModel by lazy { getKoin().getViewModel(getViewModelStoreOwner(), viewModelClass()) }

    /**
     * ViewModels shared with this view, held weakly.
     * */
    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override val currentActivity: Activity
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so it only intercepts back presses while the
        // fragment is started, and it is removed on destroy. Back then navigates up, and uses the
        // activity's default handling when there is nothing to navigate up to.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!findNavController().navigateUp()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * which are called after the view is created and before the derived
     * calls [initGenericObservers]
     *
     * @param savedInstanceState The last saved instance state bundle of the
     * fragment
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle dialing customer service
        viewModel.callCustomerService.observe(viewLifecycleOwner, {
            // Observed with the view lifecycle, so the observer is dropped in onDestroyView and
            // only one is active per view.
            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
        })
    }

    /**
     * It initializes the generic listeners which associates with the derived
     * fragment.
     *
     * @param savedInstanceState The last saved instance state bundle of the
     * fragment
     * */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initGenericObservers()
    }

    override fun onResume() {
        super.onResume()
        // Must stay paired with the unregister in onPause, because unregistering a receiver that
        // was never registered throws.
        registerBroadcastReceivers()
    }

    private fun registerBroadcastReceivers() {
        context?.registerReceiver(
            messageReceiver,
            IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION
            ),
        )
    }

    override fun onPause() {
        unregisterBroadcastReceivers()
        super.onPause()
    }

    private fun unregisterBroadcastReceivers() {
        context?.unregisterReceiver(messageReceiver)
    }

    // BroadcastReceiver for handling Network state
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // This broadcast is sticky, so registering in onResume can deliver it at once. That
            // means reloadCurrentScreen may run on every resume while online.
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // Only regaining connectivity triggers a reload; losing it is ignored.
                if (ConnectivityUtils.connectivityUtils.isNetworkConnected()) {
                    reloadCurrentScreen()
                }
            }
        }
    }

    /**
     * Name of the current screen; every fragment must provide it.
     * */
    abstract fun getScreenName(): String

    /**
     * No-op by default; subclasses override it to refetch after the network returns.
     */
    open fun reloadCurrentScreen() {}

    override fun onStop() {
        // Stopped both here and in onDestroyView, so a fragment leaving the screen never leaves
        // loading running.
        LoadingHandler.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        LoadingHandler.stop()
        super.onDestroyView()
    }

    /**
     * Returns false when the controller has no current destination.
     */
    fun isDestinationFound(currentFragmentId: Int): Boolean =
        findNavController().currentDestination?.id == currentFragmentId
}
