package com.calridex.base.data.model

import androidx.lifecycle.LiveData

/**
 * The label and icon of a button.
 */
data class ButtonAction(
    val text: LiveData<String>? = null,
    val icon: IconImage? = null
)
