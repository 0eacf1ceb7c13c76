// Stand-in for the checkout SDK's ProcessingUiComponent (outside code, not served).
package com.zentero.mobile.connect.checkout.uicomponent.processing;

import com.zentero.mobile.connect.checkout.uicomponent.UiComponent;

public interface ProcessingUiComponent extends UiComponent<ProcessingUiComponentInteraction> {
}
