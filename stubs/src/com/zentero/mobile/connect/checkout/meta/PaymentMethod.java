// Stand-in for the checkout SDK's PaymentMethod (outside code, not served): one brand the checkout
// offers, or a stored token of that brand.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.payment.token.Token;

import java.util.Set;

public class PaymentMethod {
    private static final Set<String> CARD_BRANDS = Set.of("VISA", "MASTER", "MADA");

    private final String brand;
    private final Token token;

    public PaymentMethod(String brand, Token token) {
        this.brand = brand;
        this.token = token;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isToken() {
        return token != null;
    }

    public boolean isCard() {
        return CARD_BRANDS.contains(brand);
    }
}
