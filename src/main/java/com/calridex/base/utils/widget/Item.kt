/*
 * Pairs an optional name with an optional Boolean value, both null by default.
 */
package com.calridex.base.utils.widget

data class Item(
    val name: String? = null,
    val value: Boolean? = null
)
