// Stand-in for the checkout SDK's Transaction (outside code, not served): the payment a checkout
// submitted. The checkout stand-in makes one only when a test has set it to answer paid.
package com.zentero.mobile.connect.provider;

import com.zentero.mobile.connect.payment.PaymentParams;

import java.io.Serializable;

public class Transaction implements Serializable {
    private final PaymentParams paymentParams;

    public Transaction(PaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }
}
