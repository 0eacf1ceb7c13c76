/*
 * Success callback for a Boolean result that ignores the result and changes nothing.
 */
package com.zentavo.customer.features.home.screens

import com.calridex.base.data.model.AppResult

private class ClearDeliveryLocationSuccessHandler: (AppResult.Success<Boolean>) -> Unit {
    override fun invoke(it: AppResult.Success<Boolean>) {
    }
}
