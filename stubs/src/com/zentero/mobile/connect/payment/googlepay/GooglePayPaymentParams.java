// Stand-in for the checkout SDK's GooglePayPaymentParams (outside code, not served): a payment
// carrying a Google Pay token.
package com.zentero.mobile.connect.payment.googlepay;

import com.zentero.mobile.connect.payment.PaymentParams;

public class GooglePayPaymentParams extends PaymentParams {
    private final String token;

    public GooglePayPaymentParams(String checkoutId, String token, String paymentBrand) {
        super(checkoutId, paymentBrand);
        this.token = token;
    }
}
