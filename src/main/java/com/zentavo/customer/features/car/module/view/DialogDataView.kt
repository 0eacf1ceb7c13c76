/*
 * Holds the icon, title, message, button labels and cancel button color for a dialog; the cancel
 * label may be null.
 */
package com.zentavo.customer.features.car.module.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DialogDataView(
    @DrawableRes val dialogIconResId: Int,
    val dialogTitle: String,
    val dialogMessage: String,
    val confirmDialogButtonName: String,
    val cancelDialogButtonName: String?,
    @ColorRes val cancelDialogButtonColorResId: Int,
)
