// Stand-in for the checkout SDK's PaymentTokensAdapter (outside code, not served): the stored payment methods.
package com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Consumer;

public class PaymentTokensAdapter extends PaymentMethodAdapter<PaymentMethod> {

    public PaymentTokensAdapter(PaymentMethod[] paymentMethods, Consumer<PaymentMethod> listener) {
        super(paymentMethods, listener);
    }
}
