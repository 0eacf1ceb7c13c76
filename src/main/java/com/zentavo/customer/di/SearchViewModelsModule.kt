package com.zentavo.customer.di

import com.zentavo.customer.features.search.SearchViewModel
import com.zentavo.customer.features.search.selectdata.SelectDateTimeViewModel
import com.zentavo.customer.features.search.selecting_branch_date_time.SelectingBranchDateTimeViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module

// Constructor arguments of these view models are resolved from the scope by reflection.
internal val SearchViewModelsModule: Module.() -> Unit = {
    viewModel<SearchViewModel>()
    viewModel<SelectDateTimeViewModel>()
    viewModel<SelectingBranchDateTimeViewModel>()
}
