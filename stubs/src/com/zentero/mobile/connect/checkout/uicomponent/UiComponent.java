// Stand-in for the checkout SDK's UiComponent (outside code, not served): a checkout screen that
// its container starts once the screen's view exists.
package com.zentero.mobile.connect.checkout.uicomponent;

public interface UiComponent<T extends UiComponentInteraction> {

    void onUiComponentCreated(T interaction);
}
