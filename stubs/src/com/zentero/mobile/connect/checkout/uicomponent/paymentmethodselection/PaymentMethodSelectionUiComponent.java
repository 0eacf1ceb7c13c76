// Stand-in for the checkout SDK's PaymentMethodSelectionUiComponent (outside code, not served).
package com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection;

import com.zentero.mobile.connect.checkout.uicomponent.UiComponent;

public interface PaymentMethodSelectionUiComponent extends UiComponent<PaymentMethodSelectionUiComponentInteraction> {
}
