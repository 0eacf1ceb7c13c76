package com.zentavo.customer.features.more.module.domain

/**
 * Every field is nullable, including type, which marks a reply as Zentavo or Customer.
 */
data class Reply(
    val id: String?,
    val text: String?,
    val attachment: String?,
    val createdAt: String?,
    val type: ReplyType?,
)
