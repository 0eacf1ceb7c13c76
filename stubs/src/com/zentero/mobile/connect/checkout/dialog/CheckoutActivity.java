// Stand-in for the checkout SDK's checkout activity (a billing service, not rebuilt): it hosts the
// SDK's checkout screens (payment method selection, card details, processing) as the SDK does,
// but reaches no payment server and takes no payment. A checkout ends canceled, i.e. unpaid,
// unless a test has called answerPaid(true).
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.meta.UiComponentInfo;
import com.zentero.mobile.connect.checkout.uicomponent.meta.UiComponentType;
import com.zentero.mobile.connect.payment.CheckoutInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.provider.Transaction;

public class CheckoutActivity extends FragmentActivity {
    public static final String EXTRA_CHECKOUT_SETTINGS = "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_SETTINGS";
    public static final String EXTRA_TRANSACTION = "com.zentero.mobile.connect.checkout.dialog.EXTRA_TRANSACTION";

    private static volatile boolean answersPaid = false;

    private CheckoutSettings checkoutSettings;
    private String selectedPaymentBrand;

    /**
     * For tests only: with true, a submitted checkout ends with a transaction instead of canceled.
     */
    public static void answerPaid(boolean paid) {
        answersPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutSettings = (CheckoutSettings) getIntent().getSerializableExtra(EXTRA_CHECKOUT_SETTINGS);
        CheckoutHelper.installSecurityProvider(this, checkoutSettings.getCheckoutId(), checkoutSettings.getProviderMode());

        // Each screen gets its container once its view exists, also after the activity is recreated.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                startContainer(f);
            }
        }, false);

        if (savedInstanceState == null) {
            show(UiComponentType.PAYMENT_METHOD_SELECTION, false);
        }
    }

    public CheckoutSettings requireCheckoutSettings() {
        return checkoutSettings;
    }

    /**
     * The SDK reads the amount from its payment server; the stand-in has none.
     */
    public CheckoutInfo requireCheckoutInfo() {
        throw new IllegalStateException("The checkout stand-in reaches no payment server, so it has no checkout info.");
    }

    public PaymentMethod[] getPaymentMethods() {
        return checkoutSettings.getPaymentBrands().stream()
                .map(brand -> new PaymentMethod(brand, null))
                .toArray(PaymentMethod[]::new);
    }

    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        selectedPaymentBrand = paymentMethod.getBrand();
        show(UiComponentType.CARD, true);
    }

    public void closeCheckout() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Shows the processing screen, then answers: canceled, or with a transaction when a test has
     * asked for paid answers.
     */
    public void submitPaymentDetails() {
        show(UiComponentType.PROCESSING, false);
        getWindow().getDecorView().post(() -> {
            if (answersPaid) {
                PaymentParams paymentParams = new PaymentParams(checkoutSettings.getCheckoutId(), selectedPaymentBrand);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_TRANSACTION, new Transaction(paymentParams)));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    private void show(UiComponentType type, boolean addToBackStack) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), UiComponentInfo.getByType(type).getUiComponentClass().getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void startContainer(Fragment fragment) {
        for (UiComponentInfo info : UiComponentInfo.values()) {
            if (info.getUiComponentClass() == fragment.getClass()) {
                try {
                    info.getUiComponentContainerClass().getDeclaredConstructor().newInstance()
                            .start(this, (UiComponent<?>) fragment);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
