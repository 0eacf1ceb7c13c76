/*
 * Base interaction that gives each UI component access to the checkout settings.
 */
package com.zentero.mobile.connect.checkout.uicomponent;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;

public interface UiComponentInteraction {

    CheckoutSettings requireCheckoutSettings();
}
