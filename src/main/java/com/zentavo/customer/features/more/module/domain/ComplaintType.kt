/*
 * Two complaint types; isSelected is a var on the enum constants, so every reference to a constant
 * sees the same value.
 */
package com.zentavo.customer.features.more.module.domain

enum class ComplaintType(var isSelected: Boolean) {
    FeedbackRequest(false), RefundRequest(false)
}
