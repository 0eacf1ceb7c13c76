/*
 * Static helpers for the checkout dialog, holding no state of their own. findUsableToken relies on
 * isTokenExpired, and createGooglePayParams relies on parseGooglePayToken, which turns JSON
 * failures into PaymentExceptions. createBeforeSubmitIntent packs the checkout ID, an optional
 * brand, optional wallet data, 3-D Secure warnings and the sender's identity into an explicit
 * intent for one component. The locale helpers change the app-wide and resource locale, or read
 * back only its language.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.wallet.PaymentData;
import com.nsoftware.ipworks3ds.sdk.Warning;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.exception.ErrorCode;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;
import com.zentero.mobile.connect.payment.googlepay.GooglePayPaymentParams;
import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.Token;
import com.zentero.mobile.connect.provider.Connect;
import com.zentero.mobile.connect.utils.LibraryHelper;
import com.zentero.mobile.connect.utils.Logger;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutHelper {
    /**
     * The private constructor keeps the class from being instantiated, so only its static methods
     * are used.
     */
    private CheckoutHelper() {}

    /**
     * Returns the first token in array order that is not expired and either has exactly the
     * requested brand or, when the requested brand is "CARD" in any letter case, carries card
     * data. A null array or no match gives null. For example, brand "CARD" with tokens [expired
     * VISA card, valid MASTER card] skips the first and returns the MASTER token.
     */
    static Token findUsableToken(String paymentBrand, Token[] tokens) {
        if (tokens != null) {
            for (Token token : tokens) {
                if (token.getPaymentBrand().equals(paymentBrand) && !isTokenExpired(token)) {
                    return token;
                }

                if (paymentBrand.equalsIgnoreCase("CARD") && !isTokenExpired(token) && token.getCard() != null) {
                    return token;
                }
            }
        }

        return null;
    }

    /**
     * Only tokens with card data can count as expired, and expiry is judged from the card's month
     * and year. A null token, or one without a card, is treated as not expired.
     */
    private static boolean isTokenExpired(Token token) {
        if (token != null && token.getCard() != null) {
            final Card card = token.getCard();
            return CardPaymentParams.isCardExpired(card.getExpiryMonth(), card.getExpiryYear());
        }

        return false;
    }

    /**
     * A null or empty URL gives an internal-error PaymentException. A URL not starting with "http"
     * gives a malformed-response PaymentException. Any other string passes unchanged.
     */
    static void validateRedirectUrl(String url) throws PaymentException {
        if (url == null || url.length() == 0) {
            throw new PaymentException(PaymentError.getPaymentProviderInternalError(
                    "Redirect URL is null or empty."
            ));
        }

        if (!url.startsWith("http") && !url.startsWith("https")) {
            throw new PaymentException(PaymentError.getPaymentProviderConnectionMalformedResponseError(
                    "Redirect URL is not valid: " + url
            ));
        }
    }

    public static String getShopperResultUrl(Context context) {
        return context.getString(R.string.zentero_scheme) +
                "://" + context.getPackageName() +
                "." + context.getString(R.string.zentero_host);
    }

    /**
     * Expects a language_COUNTRY code such as "de_DE". A string that does not split into exactly
     * two parts on "_", such as "de" or "zh_Hant_TW", is ignored and nothing changes.
     */
    public static void setLocale(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();

        String[] parts = language.split("_");
        if (parts.length != 2) {
            return;
        }

        Locale locale = new Locale(parts[0], parts[1]);
        // Also sets the default Locale, so code that reads Locale.getDefault(), such as the
        // pay-button amount formatting, follows the change.
        Locale.setDefault(locale);

        // Copies the current configuration so that only the locale differs, then pushes it to the
        // resources so that later string lookups use the new language.
        Configuration newConfiguration = new Configuration(configuration);
        newConfiguration.locale = locale;
        context.getResources()
                .updateConfiguration(
                        newConfiguration,
                        context.getResources().getDisplayMetrics()
                );
    }

    /**
     * Returns just the language of the first configured locale, for example "en" for en_US, not
     * the language_COUNTRY form that setLocale takes.
     */
    public static String getSystemLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLocales().get(0).getLanguage();
    }

    /**
     * Updates the security provider through Google Play services only when the Play Services base
     * library is present. Repairable or unavailable errors are logged and not rethrown, so the
     * caller carries on.
     */
    static void installSecurityProvider(Context context, String checkoutId, Connect.ProviderMode providerMode) {
        if (LibraryHelper.isPlayServicesBaseAvailable) {
            try {
                ProviderInstaller.installIfNeeded(context);
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                Logger.error(e);
            }
        }
    }

    static Intent createBeforeSubmitIntent(
            Activity activity,
            ComponentName componentName,
            PaymentParams paymentParams,
            PaymentData googlePayPaymentData,
            CustomSheetPaymentInfo samsungPayPaymentData,
            List<Warning> threeDS2Warnings
    ) {
        // Both the component and the package are set, making this an explicit intent for the given
        // receiver.
        final Intent intent = new Intent("com.zentero.mobile.connect.checkout.dialog.action.ACTION_ON_BEFORE_SUBMIT");
        intent.setComponent(componentName);
        intent.setPackage(componentName.getPackageName());

        // The brand is added only when it is non-null, while the checkout ID is always put, even
        // if it is null.
        if (paymentParams.getPaymentBrand() != null) {
            intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_PAYMENT_BRAND", paymentParams.getPaymentBrand());
        }
        intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_ID", paymentParams.getCheckoutId());

        if (googlePayPaymentData != null) {
            intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_GOOGLE_PAY_PAYMENT_DATA", googlePayPaymentData);
        }

        if (samsungPayPaymentData != null) {
            intent.putExtra("com.zentero.mobile.connect.checkout.dialog.EXTRA_SAMSUNG_PAY_PAYMENT_DATA", samsungPayPaymentData);
        }

        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type. A null or empty list adds no extra.
        if (threeDS2Warnings != null && !threeDS2Warnings.isEmpty()) {
            intent.putParcelableArrayListExtra(
                    "com.zentero.mobile.connect.checkout.dialog.EXTRA_THREEDS_WARNINGS",
                    new ArrayList<>(threeDS2Warnings)
            );
        }

        // Tells the receiver which activity sent the intent.
        intent.putExtra(
                "com.zentero.mobile.connect.checkout.dialog.EXTRA_SENDER_COMPONENT_NAME",
                new ComponentName(activity.getPackageName(), activity.getClass().getName())
        );

        return intent;
    }

    /**
     * Taking the token from the JSON form comes first. The payment method token is read only when
     * toJson returns null. Null payment data gives params with a null token.
     */
    static PaymentParams createGooglePayParams(
            String checkoutId,
            PaymentData paymentData,
            String paymentBrand
    ) throws PaymentException {
        String token = null;

        if (paymentData != null) {
            final String json = paymentData.toJson();

            if (json != null) {
                token = parseGooglePayToken(json);
            } else if (paymentData.getPaymentMethodToken() != null) {
                token = paymentData.getPaymentMethodToken().getToken();
            }
        }

        return new GooglePayPaymentParams(checkoutId, token, paymentBrand);
    }

    /**
     * Reads paymentMethodData.tokenizationData.token and returns null if either object is missing.
     * optString yields an empty string, not null, when only the token key is absent.
     */
    private static String parseGooglePayToken(String json) throws PaymentException {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            final JSONObject paymentDataObject = jsonObject.optJSONObject("paymentMethodData");
            if (paymentDataObject != null) {
                final JSONObject tokenizationDataObject = paymentDataObject.optJSONObject("tokenizationData");
                if (tokenizationDataObject != null) {
                    return tokenizationDataObject.optString("token");
                }
            }
            return null;
        } catch (JSONException e) {
            // Malformed JSON becomes a PaymentException with the Google Pay error code, and the
            // parser's message is appended when it has one.
            final StringBuilder message = new StringBuilder();

            message.append("Failed to parse Google payment token from json. ");

            if (e.getMessage() != null) {
                message.append(e.getMessage());
            }

            throw new PaymentException(
                    new PaymentError(
                            ErrorCode.ERROR_CODE_GOOGLEPAY,
                            message.toString()
                    )
            );
        }
    }
}
