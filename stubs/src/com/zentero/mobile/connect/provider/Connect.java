// Stand-in for the checkout SDK's Connect (outside code, not served): only the provider mode
// that the app and CheckoutHelper name.
package com.zentero.mobile.connect.provider;

public class Connect {
    private Connect() {}

    /**
     * The payment server a checkout runs against.
     */
    public enum ProviderMode {
        LIVE
    }
}
