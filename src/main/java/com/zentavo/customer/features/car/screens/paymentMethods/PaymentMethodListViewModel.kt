/*
 * Loads payment methods through the use case, drops TAMARA and TABBY entries when those options
 * are unavailable, may append a CASH entry, then publishes view items with the chosen brand marked
 * selected. Callers observe paymentMethodList and call start to trigger each load.
 */
package com.zentavo.customer.features.car.screens.paymentMethods

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toPaymentMethodItemView
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem
import com.zentavo.customer.features.car.module.usecases.GetPaymentMethodsUseCase
import com.zentavo.customer.features.car.module.view.PaymentMethodItemView

class PaymentMethodListViewModel(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
) : AppBaseViewModel() {
    val paymentMethodList = SingleLiveEvent<List<PaymentMethodItemView>>()

    fun start(
        rentalPaymentBrandValue: String?,
        isTamaraPaymentAvailable: Boolean,
        isTabbyPaymentAvailable: Boolean,
        hasCashPaymentOption: Boolean,
        tabbyErrorMessage: String?,
    ) {
        wrapBlockingOperation {
            handleResult(getPaymentMethodsUseCase()) {
                // Copied into a new mutable list so entries can be removed and cash appended.
                val mList = it.data.toMutableList()
                mList.removeIf {
                    it.rentalPaymentBrandValue == "TAMARA" && !isTamaraPaymentAvailable
                }
                mList.removeIf { it.rentalPaymentBrandValue == "TABBY" && !isTabbyPaymentAvailable }
                // Cash is added after filtering, so it always comes last and the brand checks
                // never remove it.
                if (hasCashPaymentOption) mList.add(
                    PaymentMethodItem(
                        "CASH",
                        "",
                        true, "", ""
                    )
                )
                // Only the TABBY item gets tabbyErrorMessage. isSelected compares brand strings
                // exactly, so a null rentalPaymentBrandValue selects nothing unless some item's
                // brand is also null.
                this.paymentMethodList.value = mList.map { n ->
                    n.toPaymentMethodItemView().copy(
                        tabbyErrorMessage = if (n.rentalPaymentBrandValue == "TABBY") tabbyErrorMessage else null,
                        isSelected = n.rentalPaymentBrandValue == rentalPaymentBrandValue
                    )
                }
            }
        }
    }
}
