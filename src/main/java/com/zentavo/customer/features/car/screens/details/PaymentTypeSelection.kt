/*
 * Holds the payment-selection state that an implementer exposes as LiveData and properties, plus a
 * default click handler. Choosing the option with id 2 counts as paying online.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MutableLiveData

import com.calridex.base.data.model.Markable
import com.zentavo.customer.features.car.module.view.PaymentItemView

interface PaymentTypeSelection {

    var paymentItemViewList: MutableLiveData<List<Markable<PaymentItemView>>>
    val paymentConditionsExpanded: MutableLiveData<Boolean>
    var paymentItemViewSelected: PaymentItemView?
    var isPayOnlineSelected: Boolean
    val showPaymentConditionsViews: MutableLiveData<Boolean>
    /**
     * For id 2, expanded becomes true and both isPayOnlineSelected and showPaymentConditionsViews
     * become true. For id 1, both flags become false, but expanded keeps its earlier value.
     * Setting value must happen on the main thread.
     */
    fun onPaymentTypeClicked(selectedItem: PaymentItemView) {
        if (selectedItem.id == 2) {
            paymentConditionsExpanded.value = true
        }
        paymentItemViewSelected = selectedItem
        isPayOnlineSelected = selectedItem.id == 2
        showPaymentConditionsViews.value = isPayOnlineSelected
    }
}
