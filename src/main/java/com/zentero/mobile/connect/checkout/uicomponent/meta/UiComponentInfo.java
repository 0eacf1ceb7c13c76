/*
 * Pairs each UiComponentType with a fragment class and a container class, as a fixed table of enum
 * constants. getByType scans the constants in declaration order and returns the first whose type
 * is the same reference, after which callers read the two class getters. Each constant here uses a
 * distinct type, so at most one match exists.
 */
package com.zentero.mobile.connect.checkout.uicomponent.meta;

import com.zentero.mobile.connect.checkout.dialog.fragment.DirectDebitSepaPaymentDetailsFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.ProcessingFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.card.CardPaymentDetailsFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.card.CardTokenPaymentDetailsFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection.PaymentMethodSelectionFragment;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponentContainer;
import com.zentero.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenUiComponentContainer;
import com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection.PaymentMethodSelectionUiComponentContainer;
import com.zentero.mobile.connect.checkout.uicomponent.processing.ProcessingUiComponentContainer;
import com.zentero.mobile.connect.checkout.uicomponent.sepa.DirectDebitSepaUiComponentContainer;

/**
 * Holds details about UiComponents.
 */
public enum UiComponentInfo {

    PROCESSING(UiComponentType.PROCESSING,
            ProcessingFragment.class,
            ProcessingUiComponentContainer.class),
    PAYMENT_METHOD_SELECTION(UiComponentType.PAYMENT_METHOD_SELECTION,
            PaymentMethodSelectionFragment.class,
            PaymentMethodSelectionUiComponentContainer.class),
    CARD(UiComponentType.CARD,
            CardPaymentDetailsFragment.class,
            CardUiComponentContainer.class),
    CARD_TOKEN(UiComponentType.CARD_TOKEN,
            CardTokenPaymentDetailsFragment.class,
            CardTokenUiComponentContainer.class),
    DIRECTDEBIT_SEPA(UiComponentType.DIRECTDEBIT_SEPA,
            DirectDebitSepaPaymentDetailsFragment.class,
            DirectDebitSepaUiComponentContainer.class);

    private final UiComponentType type;
    /**
     * The fragment classes given to the constants are assignable to UiComponent, as this field's
     * bounded type makes the compiler check.
     */
    private final Class<? extends UiComponent<?>> uiComponentClass;
    private final Class<? extends UiComponentContainer<?>> uiComponentContainerClass;

    /**
     * The third argument is the container class itself, stored under the name
     * uiComponentContainerClass.
     */
    UiComponentInfo(UiComponentType type, Class<? extends UiComponent<?>> uiComponentClass, Class<? extends UiComponentContainer<?>> uiComponentContainer) {
        this.type = type;
        this.uiComponentClass = uiComponentClass;
        this.uiComponentContainerClass = uiComponentContainer;

    }

    /**
     * Retrieve a UiComponentInfo from specified type
     *
     * @param type : the UiComponentType to match
     * @return the matching UiComponentInfo, or null if none matches
     */
    public static UiComponentInfo getByType(UiComponentType type) {
        // values() returns a new array on each call, so every lookup is a linear scan of five
        // entries.
        for (UiComponentInfo uiComponentInfo : values()) {
            // Matching is by reference; since every constant has a non-null type, passing null
            // matches nothing and reaches the null return.
            if (type == uiComponentInfo.type) {
                return uiComponentInfo;
            }
        }
        // Reached for null or for any type not listed above, so callers must check the result
        // before using its getters.
        return null;
    }

    public UiComponentType getType() {
        return type;
    }

    public Class<? extends UiComponent<?>> getUiComponentClass() {
        return uiComponentClass;
    }

    public Class<? extends UiComponentContainer<?>> getUiComponentContainerClass() {
        return uiComponentContainerClass;
    }

}
