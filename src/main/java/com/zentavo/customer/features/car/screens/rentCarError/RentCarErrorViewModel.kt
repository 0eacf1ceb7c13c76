/*
 * Turns a network error code into the content of the rent-car error dialog, or into a request to
 * close it. start stores the code and checks it against acceptedErrorsCodes. An accepted code
 * builds one DialogDataView from the private getters and publishes it through dialogDataView,
 * while any other code fires dismissScreen. Each getter is a when over the stored code, so start
 * must run before any of them.
 */
package com.zentavo.customer.features.car.screens.rentCarError

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.DialogDataView

class RentCarErrorViewModel : AppBaseViewModel() {

    /**
     * Set once for each accepted call to start; the dialog observes it to fill its views.
     */
    val dialogDataView: MutableLiveData<DialogDataView> = MutableLiveData()
    val dismissScreen: SingleLiveEvent<Void> = SingleLiveEvent<Void>()

    // Error codes that show the dialog; any other code just closes it.
    private val acceptedErrorsCodes = listOf(
        -5,
        -7,
        -10,
        -11,
        -12,
        -13,
        -14,
        -17,
        -18,
        -19,
        -20
    )

    /**
     * Set by start before any getter runs, and every getter branches on it.
     */
    private var networkErrorCode: Int = -1

    fun start(networkErrorCode: Int, errorDescription: String?) {
        this.networkErrorCode = networkErrorCode
        // For example, -7 shows the dialog, while -6 or the argument default of 1 closes it.
        when (networkErrorCode in acceptedErrorsCodes) {
            true -> showErrorDialog(errorDescription)
            else -> closeDialog()
        }
    }

    /**
     * The dialog's observer only calls dismiss on this event, so closing this way posts no
     * fragment result and no listener is told.
     */
    private fun closeDialog() = dismissScreen.call()

    private fun showErrorDialog(errorDescription: String?) {
        // Worked case -7: the title is coupon_not_applied, the message is errorDescription (empty
        // if null), the confirm label is proceed, the cancel label is back in primary_black, and
        // the icon is ic_coupon_not_applied.
        dialogDataView.value = DialogDataView(
            dialogIconResId = getDialogIconResId(),
            dialogTitle = getDialogTitle(),
            dialogMessage = getDialogMessage(errorDescription),
            confirmDialogButtonName = getDialogConfirmButton(),
            cancelDialogButtonName = getDialogCancelButton(),
            cancelDialogButtonColorResId = getDialogCancelButtonColorResId(),
        )
    }

    private fun getDialogCancelButtonColorResId(): Int {
        // Only -10 and -11 get a red cancel label; the colour is still applied when the button is
        // hidden.
        return when (networkErrorCode) {
            -11, -10 -> R.color.primary_red
            else -> R.color.primary_black
        }
    }

    private fun getDialogTitle(): String {
        // Accepted codes -5 and -17 have no branch of their own and take the dear_customer title.
        return when (networkErrorCode) {
            -20 -> applicationResource.getString(R.string.coupon_applied)
            -18 -> applicationResource.getString(R.string.not_extendable_error_title)
            -19 -> applicationResource.getString(R.string.pending_rental_alert_title)
            -13 -> applicationResource.getString(R.string.update_your_profile)
            -12 -> applicationResource.getString(R.string.update_your_profile)
            -14 -> applicationResource.getString(R.string.update_your_profile)
            -10 -> applicationResource.getString(R.string.account_suspended)
            -11 -> applicationResource.getString(R.string.account_suspended)
            -7 -> applicationResource.getString(R.string.coupon_not_applied)
            else -> applicationResource.getString(R.string.dear_customer)
        }
    }

    /**
     * Only -20 and -7 show the server's description, with null turned into an empty string; -5
     * falls to the car-not-available message.
     */
    private fun getDialogMessage(errorDescription: String?) = when (networkErrorCode) {
        -20 -> errorDescription ?: ""
        -7 -> errorDescription ?: ""
        -18 -> applicationResource.getString(R.string.not_extendable_error_message)
        -19 -> applicationResource.getString(R.string.pending_rental_alert_message)
        -13 -> applicationResource.getString(R.string.user_licence_date_expired_description)
        -12 -> applicationResource.getString(R.string.user_id_date_expired_description)
        -14 -> applicationResource.getString(R.string.user_id_and_licence_dates_expired_description)
        -10 -> applicationResource.getString(R.string.blocked_customer_description)
        -11 -> applicationResource.getString(R.string.blocked_customer_description)
        -17 -> applicationResource.getString(R.string.user_age_not_allowed_for_car_type)
        else -> applicationResource.getString(R.string.car_not_available_error_message)
    }

    private fun getDialogConfirmButton(): String {
        // For -5 and -17, reserve_another_car is the only action, since they also get no cancel
        // button.
        return when (networkErrorCode) {
            -20 -> applicationResource.getString(R.string.licence_profile_action_done)
            -18 -> applicationResource.getString(R.string.view_extension_request)
            -19 -> applicationResource.getString(R.string.pending_rental_alert_action_1)
            -13 -> applicationResource.getString(R.string.update_Now)
            -12 -> applicationResource.getString(R.string.update_Now)
            -14 -> applicationResource.getString(R.string.update_Now)
            -10 -> applicationResource.getString(R.string.call_customer_service)
            -11 -> applicationResource.getString(R.string.call_customer_service)
            -7 -> applicationResource.getString(R.string.proceed)
            else -> applicationResource.getString(R.string.reserve_another_car)
        }
    }

    private fun getDialogCancelButton(): String? {
        // Only -19, -10, -11 and -7 get a cancel button; the null returned for every other code
        // makes the dialog hide it.
        return when (networkErrorCode) {
            -19 -> applicationResource.getString(R.string.pending_rental_alert_action_2)
            -10 -> applicationResource.getString(R.string.close)
            -11 -> applicationResource.getString(R.string.close)
            -7 -> applicationResource.getString(R.string.back)
            else -> null
        }
    }

    private fun getDialogIconResId(): Int {
        // -18, -17 and -5 have no branch here and show ic_car_not_available, while -20 and -7
        // share the coupon icon.
        return when (networkErrorCode) {
            -20 -> R.drawable.ic_coupon_not_applied
            -19 -> R.drawable.ic_pending_rental_alert
            -13 -> R.drawable.ic_notification
            -12 -> R.drawable.ic_notification
            -14 -> R.drawable.ic_notification
            -10 -> R.drawable.ic_blocked_customer
            -11 -> R.drawable.ic_blocked_customer
            -7 -> R.drawable.ic_coupon_not_applied
            else -> R.drawable.ic_car_not_available
        }
    }
}
