// Stand-in for the checkout SDK's stored card screen (a billing service, not rebuilt): the stand-in
// holds no stored cards, so this is the plain card details screen.
package com.zentero.mobile.connect.checkout.dialog.fragment.card;

public class CardTokenPaymentDetailsFragment extends CardPaymentDetailsFragment {
}
