// Stand-in for the checkout SDK's CardUiComponentContainer (outside code, not served): passes the
// card details screen's calls on to the checkout activity.
package com.zentero.mobile.connect.checkout.uicomponent.card;

import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponentInteraction;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponentContainer;
import com.zentero.mobile.connect.payment.CheckoutInfo;

public class CardUiComponentContainer extends UiComponentContainer<PaymentDetailsUiComponent<?>>
        implements PaymentDetailsUiComponentInteraction {

    /**
     * The stand-in offers no registration-only checkout.
     */
    @Override
    public boolean isRegistrationOnly() {
        return false;
    }

    /**
     * Details always follow the selection screen, so back leads there.
     */
    @Override
    public boolean shouldSkipPaymentMethodSelection() {
        return false;
    }

    @Override
    public CheckoutInfo requireCheckoutInfo() {
        return checkout.requireCheckoutInfo();
    }

    @Override
    public void closeCheckout() {
        checkout.closeCheckout();
    }

    @Override
    public void submitPaymentDetails() {
        checkout.submitPaymentDetails();
    }
}
