package com.zentavo.customer.di

import com.calridex.base.anlaytics.IAnalytics
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import org.koin.dsl.ModuleDeclaration

internal val InitAppAnalyticsModuleDeclaration: ModuleDeclaration = {
    // AppFirebaseAnalytics is used as an object, so every resolution returns that one instance.
    single<IAnalytics> {  AppFirebaseAnalytics }
}
