/*
 * Tells whether a filter chip's id equals the id of any listed extra service, so it can serve as a
 * predicate over chips.
 */
package com.zentavo.customer.features.car.screens.list

import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.FilterChip

internal class ExtraServicesFilterChipPredicate(
    private val extraServices: List<ExtraServiceItemView?>
) : Function1<FilterChip, Boolean> {
    override operator fun invoke(item: FilterChip): Boolean =
        extraServices.map { it?.id }.contains(item.id)
}
