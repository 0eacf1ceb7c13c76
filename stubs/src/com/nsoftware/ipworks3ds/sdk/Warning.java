// Stand-in for the 3-D Secure SDK's Warning (com.nsoftware.ipworks3ds is not served): one finding
// of the device security checks, with its id, message and severity.
package com.nsoftware.ipworks3ds.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class Warning implements Parcelable {
    public enum Severity {
        MEDIUM, HIGH
    }

    private final String id;
    private final String message;
    private final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(message);
        dest.writeString(severity.name());
    }

    public static final Creator<Warning> CREATOR = new Creator<Warning>() {
        @Override
        public Warning createFromParcel(Parcel source) {
            return new Warning(source.readString(), source.readString(), Severity.valueOf(source.readString()));
        }

        @Override
        public Warning[] newArray(int size) {
            return new Warning[size];
        }
    };
}
