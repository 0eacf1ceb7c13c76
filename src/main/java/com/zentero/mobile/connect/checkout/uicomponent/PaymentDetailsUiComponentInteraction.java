/*
 * Callbacks a payment details screen uses to read checkout state and flags, and to close checkout
 * or submit the entered details.
 */
package com.zentero.mobile.connect.checkout.uicomponent;

import com.zentero.mobile.connect.payment.CheckoutInfo;

public interface PaymentDetailsUiComponentInteraction extends UiComponentInteraction {

    boolean isRegistrationOnly();

    boolean shouldSkipPaymentMethodSelection();

    CheckoutInfo requireCheckoutInfo();

    void closeCheckout();

    void submitPaymentDetails();
}
