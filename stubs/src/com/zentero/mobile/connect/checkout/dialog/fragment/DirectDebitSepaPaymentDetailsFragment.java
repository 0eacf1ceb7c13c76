// Stand-in for the checkout SDK's SEPA direct debit screen (a billing service, not rebuilt): the
// same plain payment details screen as for a card.
package com.zentero.mobile.connect.checkout.dialog.fragment;

import com.zentero.mobile.connect.checkout.dialog.fragment.card.CardPaymentDetailsFragment;

public class DirectDebitSepaPaymentDetailsFragment extends CardPaymentDetailsFragment {
}
