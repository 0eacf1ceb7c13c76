// Stand-in for Samsung Pay's CustomSheetPaymentInfo (the Samsung Pay SDK is not served, and its
// payment service can't be reached here): the checkout never gets one from Samsung Pay, so only a
// test's own call makes one. The app only passes it on in an Intent.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomSheetPaymentInfo implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CustomSheetPaymentInfo> CREATOR = new Creator<CustomSheetPaymentInfo>() {
        @Override
        public CustomSheetPaymentInfo createFromParcel(Parcel source) {
            return new CustomSheetPaymentInfo();
        }

        @Override
        public CustomSheetPaymentInfo[] newArray(int size) {
            return new CustomSheetPaymentInfo[size];
        }
    };
}
