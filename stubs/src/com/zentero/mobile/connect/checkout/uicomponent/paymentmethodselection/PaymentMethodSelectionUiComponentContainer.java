// Stand-in for the checkout SDK's PaymentMethodSelectionUiComponentContainer (outside code, not
// served): passes the selection screen's calls on to the checkout activity.
package com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponentContainer;
import com.zentero.mobile.connect.payment.CheckoutInfo;

public class PaymentMethodSelectionUiComponentContainer extends UiComponentContainer<PaymentMethodSelectionUiComponent>
        implements PaymentMethodSelectionUiComponentInteraction {

    @Override
    public CheckoutInfo requireCheckoutInfo() {
        return checkout.requireCheckoutInfo();
    }

    @Override
    public PaymentMethod[] getPaymentMethods() {
        return checkout.getPaymentMethods();
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        checkout.onPaymentMethodSelected(paymentMethod);
    }

    @Override
    public void closeCheckout() {
        checkout.closeCheckout();
    }
}
