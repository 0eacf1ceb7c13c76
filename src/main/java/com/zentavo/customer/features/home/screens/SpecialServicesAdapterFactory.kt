/*
 * Builds a special services paging adapter whose item clicks go to SpecialServiceClickHandler;
 * each call creates its own adapter and handler.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.features.home.screens.adapters.SpecialServicesPagingDataAdapter

internal class SpecialServicesAdapterFactory(private val homeFragment: HomeFragment) :
    () -> SpecialServicesPagingDataAdapter {
    override fun invoke(): SpecialServicesPagingDataAdapter {
        return SpecialServicesPagingDataAdapter(SpecialServiceClickHandler(homeFragment))
    }
}
