/*
 * Turns a string into a dash-prefixed line, e.g. "abc" gives "- abc".
 */
package com.zentavo.customer.features.car.module

private object RentalPrefix6 : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = "- $it"
}
