/*
 * Lists the lucky-wheel prize kinds, each paired with its lowercase string key in value.
 */
package com.zentavo.customer.features.home.module.domain

enum class PrizeType(val value: String) {
    Coupon("coupon"),
    Withdraw("withdraw"),
    TryAgain("try_again")
}
