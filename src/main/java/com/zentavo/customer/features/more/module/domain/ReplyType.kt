/*
 * The two kinds of author for a Reply's type field.
 */
package com.zentavo.customer.features.more.module.domain

enum class ReplyType {
    Zentavo,
    Customer,
}
