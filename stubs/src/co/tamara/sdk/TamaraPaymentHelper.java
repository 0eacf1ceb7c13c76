// Stand-in for the Tamara SDK's result helper (see TamaraPayment.java).
package co.tamara.sdk;

import android.content.Intent;

public final class TamaraPaymentHelper {
    private TamaraPaymentHelper() {
    }

    public static boolean shouldHandleActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == TamaraPayment.REQUEST_CODE && data != null && data.hasExtra(TamaraPayment.EXTRA_STATUS);
    }

    public static TamaraPaymentResult getData(Intent data) {
        return new TamaraPaymentResult(data.getIntExtra(TamaraPayment.EXTRA_STATUS, TamaraPayment.STATUS_FAILURE));
    }
}
