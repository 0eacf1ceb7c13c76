// Stand-in for the checkout SDK's Logger (outside code, not served): writes to the Android log.
package com.zentero.mobile.connect.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Checkout";

    private Logger() {}

    public static void error(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
