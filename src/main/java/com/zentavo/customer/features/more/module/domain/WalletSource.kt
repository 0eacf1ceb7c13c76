/*
 * Holds a nullable id, name and image for a wallet entry's source.
 */
package com.zentavo.customer.features.more.module.domain

data class WalletSource(
    val id: String?,
    val name: String?,
    val image: String?,
)
