// Stand-in for the checkout SDK's PaymentMethodBrandsAdapter (outside code, not served): the card brands in the grouped grid.
package com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Consumer;

public class PaymentMethodBrandsAdapter extends PaymentMethodAdapter<PaymentMethod> {

    public PaymentMethodBrandsAdapter(PaymentMethod[] paymentMethods, Consumer<PaymentMethod> listener) {
        super(paymentMethods, listener);
    }
}
