package com.zentavo.customer.di

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.dsl.module

internal val AppDestinationsModule = module {
    // One shared instance; its constructor argument must already be registered in Koin.
    single<IApplicationDestinations> { AppDestinationsFactory(this.get()) }
}
