// Stand-in for the checkout SDK's UiComponentContainer (outside code, not served): the
// interaction that a checkout screen talks to, passing its calls on to the checkout activity.
package com.zentero.mobile.connect.checkout.uicomponent;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;

public abstract class UiComponentContainer<T extends UiComponent<?>> implements UiComponentInteraction {
    protected CheckoutActivity checkout;

    /**
     * Each container implements the interaction type of its own component, so the unchecked call
     * hands the component the interaction it expects.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start(CheckoutActivity checkout, UiComponent uiComponent) {
        this.checkout = checkout;
        uiComponent.onUiComponentCreated(this);
    }

    @Override
    public CheckoutSettings requireCheckoutSettings() {
        return checkout.requireCheckoutSettings();
    }
}
