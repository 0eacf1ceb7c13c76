// Stand-in for the checkout SDK's PaymentBrandsAdapter (outside code, not served): the other brands.
package com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection;

import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import java.util.function.Consumer;

public class PaymentBrandsAdapter extends PaymentMethodAdapter<PaymentMethod> {

    public PaymentBrandsAdapter(PaymentMethod[] paymentMethods, Consumer<PaymentMethod> listener) {
        super(paymentMethods, listener);
    }
}
