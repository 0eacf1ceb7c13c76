// Stand-in for the checkout SDK's checkout result (outside code, not served): the transaction
// when the checkout submitted a payment, else canceled. The stand-in reaches no payment server,
// so no checkout of it ends in an error.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.provider.Transaction;

public class CheckoutActivityResult {
    private final Transaction transaction;
    private final boolean canceled;

    public CheckoutActivityResult(Transaction transaction, boolean canceled) {
        this.transaction = transaction;
        this.canceled = canceled;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isErrored() {
        return false;
    }

    public PaymentError getPaymentError() {
        return null;
    }
}
