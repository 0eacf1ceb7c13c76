// Stand-in for the checkout SDK's ProcessingUiComponentInteraction (outside code, not served).
package com.zentero.mobile.connect.checkout.uicomponent.processing;

import com.zentero.mobile.connect.checkout.uicomponent.UiComponentInteraction;

public interface ProcessingUiComponentInteraction extends UiComponentInteraction {
}
