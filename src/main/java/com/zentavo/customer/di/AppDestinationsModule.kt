/*
 * Registers one IApplicationDestinations in Koin, created by appDestinationsDefinition, for any
 * module that applies this declaration.
 */
package com.zentavo.customer.di

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.dsl.ModuleDeclaration

internal val InitAppDestinationsModuleDeclaration: ModuleDeclaration = {
    // One shared instance.
    single<IApplicationDestinations>(definition = appDestinationsDefinition)
}
