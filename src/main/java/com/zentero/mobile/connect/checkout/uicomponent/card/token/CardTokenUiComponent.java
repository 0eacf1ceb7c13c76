package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import android.widget.EditText;

import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponent;

/**
 * A token card UI component.
 */
public interface CardTokenUiComponent extends PaymentDetailsUiComponent<CardTokenUiComponentInteraction> {
    /**
     * Returns a token card security code edit text.
     *
     * @return The token card security code edit text.
     */
    EditText requireCardSecurityCodeEditText();
}
