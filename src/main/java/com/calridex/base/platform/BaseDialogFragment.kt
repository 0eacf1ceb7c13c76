package com.calridex.base.platform

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

abstract class BaseDialogFragment<ViewModel : BaseViewModel> : DialogFragment(), IBaseView<ViewModel> {

    /**
     * The view's lifecycle while the dialog has a view, else the fragment's own.
     */
    override val currentViewLifecycleOwner: LifecycleOwner
        get() = if (view != null) viewLifecycleOwner else this

    override val viewModel: ViewModel by lazy { getKoin().getViewModel(getViewModelStoreOwner(), viewModelClass()) }

    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override val currentActivity: Activity
        get() = requireActivity()

    /**
     * Name of the current screen; every dialog must provide it.
     */
    abstract fun getScreenName(): String?

    /**
     * A full-screen dialog covers the whole window instead of floating over it.
     */
    open fun isFullScreenDialog(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreenDialog()) {
            setStyle(STYLE_NORMAL, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initGenericObservers()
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
