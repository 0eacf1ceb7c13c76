// Stand-in for the checkout SDK's PaymentError (outside code, not served): an error code with its
// message.
package com.zentero.mobile.connect.exception;

import java.io.Serializable;

public class PaymentError implements Serializable {
    private final ErrorCode errorCode;
    private final String errorMessage;

    public PaymentError(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static PaymentError getPaymentProviderInternalError(String errorMessage) {
        return new PaymentError(ErrorCode.ERROR_CODE_PAYMENT_PROVIDER_INTERNAL_ERROR, errorMessage);
    }

    public static PaymentError getPaymentProviderConnectionMalformedResponseError(String errorMessage) {
        return new PaymentError(ErrorCode.ERROR_CODE_PAYMENT_PROVIDER_CONNECTION_MALFORMED_RESPONSE, errorMessage);
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
