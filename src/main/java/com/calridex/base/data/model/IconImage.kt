package com.calridex.base.data.model

/**
 * An icon resource with an optional background and tint, both colour resource ids.
 */
data class IconImage(
    val icon: Int,
    val backgroundColor: Int? = null,
    val tintColor: Int? = null
)
