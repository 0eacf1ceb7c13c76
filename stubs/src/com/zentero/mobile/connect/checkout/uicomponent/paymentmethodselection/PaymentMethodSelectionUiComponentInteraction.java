// Stand-in for the checkout SDK's PaymentMethodSelectionUiComponentInteraction (outside code, not
// served): what the payment method selection screen calls.
package com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponentInteraction;
import com.zentero.mobile.connect.payment.CheckoutInfo;

public interface PaymentMethodSelectionUiComponentInteraction extends UiComponentInteraction {

    CheckoutInfo requireCheckoutInfo();

    PaymentMethod[] getPaymentMethods();

    void onPaymentMethodSelected(PaymentMethod paymentMethod);

    void closeCheckout();
}
