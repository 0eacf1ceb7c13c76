/*
 * Builds the list of Koin modules the app loads. init() creates four shared modules (network,
 * cache, analytics, destinations) from their declarations and stores them in lateinit fields.
 * getAllModules() then reads those fields and adds a module declaring MainActivityViewModel,
 * followed by one module per feature declaration. init() must run before getAllModules(), or
 * reading an unset field throws UninitializedPropertyAccessException.
 */
package com.zentavo.customer.di

import com.zentavo.customer.MainActivityViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FeaturesKoinModules {
    
    private lateinit var appDestinationsModule: Module
    private lateinit var appAnalyticsModule: Module
    private lateinit var appCacheModule: Module
    private lateinit var appNetworkModule: Module
    
    // init() must have been called first, otherwise the lateinit modules are unset.
    fun getAllModules(): ArrayList<Module> {
    
        // Reading all four fields into locals before building the list means a missing init() call
        // fails here, before any module is added.
        val cacheModule = appCacheModule
        val networkModule = appNetworkModule
        val analyticsModule = appAnalyticsModule
        val destinationsModule = appDestinationsModule
    
        // Final order is cache, network, analytics, destinations, the main view model module, then
        // the ten feature modules, giving fifteen entries in all.
        val allModules = arrayListOf<Module>()
    
        allModules.add(cacheModule)
        allModules.add(networkModule)
        allModules.add(analyticsModule)
        allModules.add(destinationsModule)
    
        allModules.add(module {
        
            // The experimental viewModel<T>() builds the view model by resolving each constructor
            // parameter from the container.
            viewModel<MainActivityViewModel>()
        
        })
    
        // Each call wraps the feature declarations in new Module objects, while the four shared
        // modules are the same instances every time.
        allModules.add(module(moduleDeclaration = SplashKoinModule))
        allModules.add(module(moduleDeclaration = HomeKoinModule))
        allModules.add(module(moduleDeclaration = MoreFeaturesModule))
        allModules.add(module(moduleDeclaration = FeaturesModuleDefinitions))
        allModules.add(module(moduleDeclaration = RentToOwnFeaturesModuleDefinitions))
        allModules.add(module(moduleDeclaration = RegisterKoinModule))
        allModules.add(module(moduleDeclaration = ChangeLocationMapModule))
        allModules.add(module(moduleDeclaration = SearchViewModelsModule))
        allModules.add(module(moduleDeclaration = NotificationsKoinModule))
        allModules.add(module(moduleDeclaration = LoyaltyPartnersKoinModule))

        return allModules
    }
    
    /**
     * Calling init() again replaces each field with a new Module built from the same declaration.
     */
    fun init(){
        initAppNetworkModule()
        initAppCacheModule()
        initAppAnalyticsModule()
        initAppDestinationsModule()
    }
    
    private fun initAppDestinationsModule() {
        
        appDestinationsModule = module(
            moduleDeclaration = InitAppDestinationsModuleDeclaration
        )
    
    }
    
    private fun initAppAnalyticsModule() {
        
        appAnalyticsModule = module(
            moduleDeclaration = InitAppAnalyticsModuleDeclaration
        )
    
    }
    
    private fun initAppCacheModule() {
        
        appCacheModule = module(
            moduleDeclaration = InitAppCacheModuleDeclaration
        )
    
    }
    
    private fun initAppNetworkModule() {
    
        appNetworkModule = module(
            moduleDeclaration = InitAppNetworkModuleDeclaration
        )
    
    }
    
    
}
