/*
 * Selectable complaint subject with three name fields; otherReason and isSelected are mutable and
 * count in equals.
 */
package com.zentavo.customer.features.more.module.domain

data class ComplaintSubject(
    val id: String?,
    val name: String?,
    val nameEn: String?,
    val nameAr: String?,
    var otherReason: String? = null,
    var isSelected: Boolean = false
)
