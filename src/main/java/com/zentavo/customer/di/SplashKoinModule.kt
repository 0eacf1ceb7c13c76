package com.zentavo.customer.di

import com.zentavo.customer.features.splash.screens.SplashViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module

internal object SplashKoinModule : (Module) -> Unit {

  override fun invoke(module: Module) {

    // apply adds the definition to the passed module itself.
    module.apply {
      // Built by reflection from the first public constructor
      viewModel<SplashViewModel>()
    }
  }
}
