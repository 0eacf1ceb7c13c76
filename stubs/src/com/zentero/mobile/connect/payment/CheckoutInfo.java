// Stand-in for the checkout SDK's CheckoutInfo (outside code, not served): the amount and currency
// of a checkout, which the SDK reads from its payment server. The stand-in has no such server, so
// it never holds one.
package com.zentero.mobile.connect.payment;

public class CheckoutInfo {
    private final double amount;
    private final String currencyCode;

    public CheckoutInfo(double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
