// Stand-in for the checkout SDK's CardTokenUiComponentContainer (outside code, not served): the
// stand-in holds no stored cards, so it hosts the plain card details screen's container.
package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import com.zentero.mobile.connect.checkout.uicomponent.card.CardUiComponentContainer;

public class CardTokenUiComponentContainer extends CardUiComponentContainer {
}
