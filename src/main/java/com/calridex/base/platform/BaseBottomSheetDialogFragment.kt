/*
 * A base for bottom sheets whose view model comes lazily from Koin on first use. Generic observers
 * start once the activity is created, and the loader is stopped as the sheet's view is destroyed.
 */
package com.calridex.base.platform

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

abstract class BaseBottomSheetDialogFragment<ViewModel : BaseViewModel> : BottomSheetDialogFragment(),
    IBaseView<ViewModel> {

    /**
     * The view's lifecycle while the sheet has a view, else the fragment's own.
     */
    override val currentViewLifecycleOwner: LifecycleOwner
        get() = if (view != null) viewLifecycleOwner else this

    /**
     * Resolved through Koin on first access, using the store owner and class that IBaseView
     * supplies, then kept for the fragment's life.
     */
    override val viewModel: ViewModel by lazy { getKoin().getViewModel(getViewModelStoreOwner(), viewModelClass()) }

    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override val currentActivity: Activity
        get() = requireActivity()

    /**
     * Name of the current screen; every sheet must provide it.
     */
    abstract fun getScreenName(): String?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super, once the activity exists.
        initGenericObservers()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while the sheet's view still exists.
        LoadingHandler.stop()
        super.onDestroyView()
    }

    /**
     * False also when the controller has no current destination.
     */
    fun isDestinationFound(currentFragmentId: Int): Boolean =
        findNavController().currentDestination?.id == currentFragmentId
}
