/*
 * Pairs one page of items with the paging metadata describing it.
 */
package com.zentavo.customer.features.car.module.domain

data class ListData<T>(
    val metadata: ListMetadata,
    val list: List<T>
)
