// Stand-in for the checkout SDK's card details screen (a billing service, not rebuilt): the action
// bar and the pay button that BasePaymentDetailsFragment sets up, and no card fields, since the
// stand-in takes no card data.
package com.zentero.mobile.connect.checkout.dialog.fragment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.fragment.BasePaymentDetailsFragment;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;
import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponentInteraction;
import com.zentero.mobile.connect.databinding.OppLayoutActionbarBinding;

public class CardPaymentDetailsFragment extends BasePaymentDetailsFragment
        implements PaymentDetailsUiComponent<PaymentDetailsUiComponentInteraction> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zentero_payment_details_fragment, container, false);
    }

    @Override
    public void onUiComponentCreated(PaymentDetailsUiComponentInteraction interaction) {
        View view = requireView();
        setupActionBar(interaction, OppLayoutActionbarBinding.bind(view.findViewById(R.id.header)));
        setupPayButton(interaction, (CheckoutButton) view.findViewById(R.id.pay_button));
    }
}
