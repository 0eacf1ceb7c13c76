// Stand-in for the checkout SDK's Token (outside code, not served): a stored payment method, with
// card data when it is a card.
package com.zentero.mobile.connect.payment.token;

public class Token {
    private final String paymentBrand;
    private final Card card;

    public Token(String paymentBrand, Card card) {
        this.paymentBrand = paymentBrand;
        this.card = card;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }

    public Card getCard() {
        return card;
    }
}
