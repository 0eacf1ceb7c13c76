/*
 * Orders special extra service items by ascending displayOrder, so sorting with it lists lower
 * displayOrder values first.
 */
package com.zentavo.customer.features.home.screens

import com.zentavo.customer.features.car.module.domain.SpecialExtraServiceItem

class SpecialExtraServiceComparator: Comparator<SpecialExtraServiceItem> {
    override fun compare(one: SpecialExtraServiceItem, two: SpecialExtraServiceItem) = compareValues(one.displayOrder, two.displayOrder)
}
