// Stand-in for the checkout SDK's PaymentParams (outside code, not served): the checkout and brand
// that a payment is made for.
package com.zentero.mobile.connect.payment;

import java.io.Serializable;

public class PaymentParams implements Serializable {
    private final String checkoutId;
    private final String paymentBrand;

    public PaymentParams(String checkoutId, String paymentBrand) {
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }
}
