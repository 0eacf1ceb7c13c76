// Stand-in for Google Pay's PaymentData (play-services-wallet is not served, and Google Pay is a
// payment service that can't be reached here): the checkout never gets one from Google Pay, so
// only a test's own call makes one. It carries the payment's JSON and, for the older API, a token.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentData implements Parcelable {
    private final String json;
    private final PaymentMethodToken paymentMethodToken;

    public PaymentData(String json, PaymentMethodToken paymentMethodToken) {
        this.json = json;
        this.paymentMethodToken = paymentMethodToken;
    }

    public String toJson() {
        return json;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        dest.writeString(paymentMethodToken == null ? null : paymentMethodToken.getToken());
    }

    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel source) {
            String json = source.readString();
            String token = source.readString();
            return new PaymentData(json, token == null ? null : new PaymentMethodToken(token));
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };
}
