// Stand-in for the checkout SDK's PaymentDetailsUiComponent (outside code, not served): a screen
// that takes the details of one payment.
package com.zentero.mobile.connect.checkout.uicomponent;

public interface PaymentDetailsUiComponent<T extends PaymentDetailsUiComponentInteraction> extends UiComponent<T> {
}
