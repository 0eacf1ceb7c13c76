package com.zentavo.customer

import com.calridex.base.BaseApp
import com.calridex.base.di.AppConfigurationModule
import com.zentavo.customer.di.FeaturesKoinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's Application: starts Koin with the base library's module and the app's feature modules.
 */
open class ZentavoApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        FeaturesKoinModules.init()
        startKoin {
            androidContext(this@ZentavoApp)
            modules(listOf(AppConfigurationModule.module) + FeaturesKoinModules.getAllModules())
        }
    }
}
