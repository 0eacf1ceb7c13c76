/*
 * Gives each payment brand the string code held in value.
 */
package com.zentavo.customer.features.car.screens.details

enum class PaymentBrand(val value: String) {
    Cash("CASH"),
    Mada("MADA"),
    CreditCard("CREDIT_CARD"),
    Tamara("TAMARA"),
    Tabby(
        "TABBY"
    ),

}
