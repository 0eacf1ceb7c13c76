package com.zentavo.customer.di

import com.calridex.base.anlaytics.IAnalytics
import com.zentavo.customer.common.analytics.ApplicationAnalytics
import org.koin.dsl.ModuleDeclaration

internal val InitAppAnalyticsModuleDeclaration: ModuleDeclaration = {
    // ApplicationAnalytics is used as an object, so every resolution returns that one instance.
    single<IAnalytics> {  ApplicationAnalytics }
}
