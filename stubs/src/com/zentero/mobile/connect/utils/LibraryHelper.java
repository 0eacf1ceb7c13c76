// Stand-in for the checkout SDK's LibraryHelper (outside code, not served): tells whether an
// optional library is on the class path.
package com.zentero.mobile.connect.utils;

public final class LibraryHelper {
    public static final boolean isPlayServicesBaseAvailable =
            isClassAvailable("com.google.android.gms.common.GoogleApiAvailability");

    private LibraryHelper() {}

    private static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
