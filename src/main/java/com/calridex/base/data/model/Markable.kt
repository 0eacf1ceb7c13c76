/*
 * Wraps any value with mutable selectable and selected flags; serializable.
 */
package com.calridex.base.data.model

import java.io.Serializable

data class Markable<T>
constructor(
    val data: T,
    var selectable: Boolean = true,
    var isSelected: Boolean = false
) : Serializable
