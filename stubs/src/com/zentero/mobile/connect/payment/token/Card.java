// Stand-in for the checkout SDK's token Card (outside code, not served): the expiry of a stored
// card.
package com.zentero.mobile.connect.payment.token;

public class Card {
    private final String expiryMonth;
    private final String expiryYear;

    public Card(String expiryMonth, String expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }
}
