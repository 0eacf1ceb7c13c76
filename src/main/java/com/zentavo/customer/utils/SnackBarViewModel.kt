/*
 * Lets a view model publish an error snackbar description by setting showErrorDateTimeView, which
 * the implementing class supplies.
 */
package com.zentavo.customer.utils

import androidx.annotation.DrawableRes
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.uikit.view.ErrorSnackBarView

interface SnackBarViewModel {

    val showErrorDateTimeView: SingleLiveEvent<ErrorSnackBarView>

    fun setSnackBarView(
        @DrawableRes iconResId: Int,
        content: String,
        buttonDoneTextResId: Int,
        shiftsContent: String? = null
    ) {
        // The constructor takes its arguments in a different order from this method: shiftsContent
        // comes before the button text resource.
        showErrorDateTimeView.value = ErrorSnackBarView(
            iconResId,
            content,
            shiftsContent,
            buttonDoneTextResId
        )
    }
}
