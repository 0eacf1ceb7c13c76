// Stand-in for the checkout SDK's CheckoutActivityResultContract (outside code, not served):
// starts the stand-in CheckoutActivity with the settings and reads its answer.
package com.zentero.mobile.connect.checkout.meta;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity;
import com.zentero.mobile.connect.provider.Transaction;

public class CheckoutActivityResultContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {

    @Override
    public Intent createIntent(Context context, CheckoutSettings input) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_SETTINGS, input);
    }

    /**
     * Anything but RESULT_OK counts as canceled, e.g. the user pressing back.
     */
    @Override
    public CheckoutActivityResult parseResult(int resultCode, Intent intent) {
        Transaction transaction = intent == null
                ? null
                : (Transaction) intent.getSerializableExtra(CheckoutActivity.EXTRA_TRANSACTION);
        return new CheckoutActivityResult(transaction, resultCode != Activity.RESULT_OK);
    }
}
