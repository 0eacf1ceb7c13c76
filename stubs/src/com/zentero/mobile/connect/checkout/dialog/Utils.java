// Stand-in for the checkout SDK's Utils (outside code, not served): only the amount formatting that
// the selection screen calls.
package com.zentero.mobile.connect.checkout.dialog;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class Utils {
    private Utils() {}

    /**
     * In the default locale with at most two decimals, e.g. 12.5 and "EUR" under en_US give
     * "€12.50".
     */
    public static String getFormattedAmount(double amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }
}
