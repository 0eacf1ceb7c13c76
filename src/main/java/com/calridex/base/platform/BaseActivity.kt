/*
 * Base activity for screens bound to a Koin view model. It wraps its context in the chosen
 * language, observes its model's loader, errors, messages and navigation once created, and closes
 * the shared loader when it stops.
 */
package com.calridex.base.platform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.calridex.base.utils.LocaleHelper
import java.lang.ref.WeakReference
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

abstract class BaseActivity<ViewModel : BaseViewModel> : AppCompatActivity(), IBaseView<ViewModel> {

    override val currentViewLifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Lazy, so the model is created on first use, which onCreate triggers through
     * initGenericObservers after the activity is attached.
     */
    override val viewModel: ViewModel by lazy { getKoin().getViewModel(getViewModelStoreOwner(), viewModelClass()) }

    override val sharedViewModels: MutableList<WeakReference<BaseViewModel>> = mutableListOf()

    override val currentActivity: Activity
        get() = this

    /**
     * The activity runs in the language the user chose.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initGenericObservers()
    }

    override fun onStop() {
        LoadingHandler.stop()
        super.onStop()
    }
}
