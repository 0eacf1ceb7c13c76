/*
 * Holds an image reference with its id and topic, and each of them may be null.
 */
package com.zentavo.customer.features.register.module.domain

data class LicenceImage(
    val imageUser: String?,
    val id: String?,
    val topic: String?
)
