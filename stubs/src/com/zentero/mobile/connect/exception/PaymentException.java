// Stand-in for the checkout SDK's PaymentException (outside code, not served): thrown with a
// PaymentError, whose code and message become the exception's message.
package com.zentero.mobile.connect.exception;

public class PaymentException extends Exception {
    public PaymentException(PaymentError error) {
        super(error.toString());
    }
}
