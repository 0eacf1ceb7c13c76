/*
 * Describes an extra service entry whose title and icon URL subclasses may override.
 */
package com.zentavo.customer.features.car.module.domain

open class SpecialExtraServiceItem(
    val id: Int,
    var displayOrder: Int,
    title: String? = null,
    homepageIconUrl: String? = null,
    ) {

    open val title = title
    open val homepageIconUrl = homepageIconUrl

}
