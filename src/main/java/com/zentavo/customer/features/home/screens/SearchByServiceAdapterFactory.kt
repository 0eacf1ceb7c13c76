/*
 * Builds a search-by-service paging adapter whose item clicks go to SearchByServiceClickHandler;
 * each call returns a fresh adapter with its own handler.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.features.home.screens.adapters.SearchByServicePagingDataAdapter

internal class SearchByServiceAdapterFactory(private val homeFragment: HomeFragment) :
    () -> SearchByServicePagingDataAdapter {
    override fun invoke(): SearchByServicePagingDataAdapter {
        return SearchByServicePagingDataAdapter(SearchByServiceClickHandler(homeFragment))
    }
}
