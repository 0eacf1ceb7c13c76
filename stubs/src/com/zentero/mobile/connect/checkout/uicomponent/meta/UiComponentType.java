// Stand-in for the checkout SDK's UiComponentType (outside code, not served): the checkout screens
// that UiComponentInfo lists.
package com.zentero.mobile.connect.checkout.uicomponent.meta;

public enum UiComponentType {
    PROCESSING,
    PAYMENT_METHOD_SELECTION,
    CARD,
    CARD_TOKEN,
    DIRECTDEBIT_SEPA
}
