// Stand-in for the Tamara SDK (not served; Tamara is a payment service that can't be reached
// here). A checkout answers unpaid: it ends canceled, delivered to the fragment as the SDK's
// activity result. Only a test's own call to setAnswerForTest gives another status.
package co.tamara.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;

public final class TamaraPayment {
    public static final int STATUS_CANCEL = 100;
    public static final int STATUS_SUCCESS = 101;
    public static final int STATUS_FAILURE = 102;
    static final int REQUEST_CODE = 3113;
    static final String EXTRA_STATUS = "co.tamara.sdk.STATUS";
    private static int answer = STATUS_CANCEL;

    private TamaraPayment() {
    }

    /** For tests only: the status the next checkouts end with. */
    public static void setAnswerForTest(int status) {
        answer = status;
    }

    @SuppressWarnings("deprecation")
    public static void startPayment(Fragment fragment, String checkoutUrl, String successUrl, String failureUrl, String cancelUrl) {
        Intent data = new Intent().putExtra(EXTRA_STATUS, answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
        });
    }
}
