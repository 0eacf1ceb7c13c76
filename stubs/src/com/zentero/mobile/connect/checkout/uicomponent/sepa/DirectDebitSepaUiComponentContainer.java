// Stand-in for the checkout SDK's DirectDebitSepaUiComponentContainer (outside code, not served):
// the same plain payment details container as for a card.
package com.zentero.mobile.connect.checkout.uicomponent.sepa;

import com.zentero.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;

public class DirectDebitSepaUiComponentContainer extends CardUiComponentContainer {
}
