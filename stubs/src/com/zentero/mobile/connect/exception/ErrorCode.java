// Stand-in for the checkout SDK's ErrorCode (outside code, not served): the codes that
// CheckoutHelper reports.
package com.zentero.mobile.connect.exception;

public enum ErrorCode {
    ERROR_CODE_PAYMENT_PROVIDER_INTERNAL_ERROR,
    ERROR_CODE_PAYMENT_PROVIDER_CONNECTION_MALFORMED_RESPONSE,
    ERROR_CODE_GOOGLEPAY
}
