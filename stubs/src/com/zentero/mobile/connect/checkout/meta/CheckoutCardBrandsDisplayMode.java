// Stand-in for the checkout SDK's CheckoutCardBrandsDisplayMode (outside code, not served).
package com.zentero.mobile.connect.checkout.meta;

public enum CheckoutCardBrandsDisplayMode {
    /** Card brands share one grid section. */
    GROUPED
}
