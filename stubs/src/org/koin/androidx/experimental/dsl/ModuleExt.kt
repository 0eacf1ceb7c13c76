// Stand-in for koin-androidx-ext 2.1's experimental viewModel builder: the registry serves that
// library only as 2.0.1 and 2.2.2, whose inline code calls Koin core of its own version, not the
// 2.1.6 the app is written for. It declares a view model built by constructor injection.
package org.koin.androidx.experimental.dsl

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.experimental.builder.create

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
): BeanDefinition<T> = factory(qualifier, override) { create<T>() }.also { it.setIsViewModel() }
