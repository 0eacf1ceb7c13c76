// Stand-in for the checkout SDK's ProcessingUiComponentContainer (outside code, not served).
package com.zentero.mobile.connect.checkout.uicomponent.processing;

import com.zentero.mobile.connect.checkout.uicomponent.UiComponentContainer;

public class ProcessingUiComponentContainer extends UiComponentContainer<ProcessingUiComponent>
        implements ProcessingUiComponentInteraction {
}
