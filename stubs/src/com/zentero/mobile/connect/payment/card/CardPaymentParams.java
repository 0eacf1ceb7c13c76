// Stand-in for the checkout SDK's CardPaymentParams (outside code, not served): only the expiry
// rule that CheckoutHelper calls.
package com.zentero.mobile.connect.payment.card;

import java.util.Calendar;

public class CardPaymentParams {
    private CardPaymentParams() {}

    /**
     * A card stays valid through the last day of its expiry month. The month runs 1 to 12 and the
     * year has four digits, e.g. "07" and "2031".
     */
    public static boolean isCardExpired(String expiryMonth, String expiryYear) {
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(expiryYear);
        int month = Integer.parseInt(expiryMonth);
        int currentYear = now.get(Calendar.YEAR);
        return year < currentYear || year == currentYear && month < now.get(Calendar.MONTH) + 1;
    }
}
