// Stand-in for the checkout SDK's CheckoutSettings (outside code, not served): what the app hands
// to a checkout. Only the members that the app and the checkout fragments call.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.provider.Connect;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class CheckoutSettings implements Serializable {
    private final String checkoutId;
    private final LinkedHashSet<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private String shopperResultUrl;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = new LinkedHashSet<>(paymentBrands);
        this.providerMode = providerMode;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public Set<String> getPaymentBrands() {
        return paymentBrands;
    }

    public Connect.ProviderMode getProviderMode() {
        return providerMode;
    }

    /**
     * The app's URL that a redirect (3-D Secure, a bank's page) opens to come back to the app.
     */
    public CheckoutSettings setShopperResultUrl(String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
        return this;
    }

    public String getShopperResultUrl() {
        return shopperResultUrl;
    }

    /**
     * The app never asks for the total, so it is not shown.
     */
    public boolean isTotalAmountRequired() {
        return false;
    }

    public CheckoutCardBrandsDisplayMode getCardBrandsDisplayMode() {
        return CheckoutCardBrandsDisplayMode.GROUPED;
    }
}
