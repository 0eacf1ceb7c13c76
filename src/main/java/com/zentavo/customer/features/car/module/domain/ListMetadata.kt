/*
 * Describes paging state: current page, page size, total items and total pages.
 */
package com.zentavo.customer.features.car.module.domain

data class ListMetadata(
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
) {
    companion object {
        /**
         * Lets Java callers use ListMetadata.listMetadata(...) without going through Companion.
         */
        @JvmStatic
        fun listMetadata(
            currentPage: Int,
            limitValue: Int,
            totalCount: Int,
            totalPages: Int
        ) = ListMetadata(
            currentPage = currentPage,
            limitValue = limitValue,
            totalCount = totalCount,
            totalPages = totalPages
        )
    }
}
