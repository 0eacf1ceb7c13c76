/*
 * Writes the about-price query's variables into an Apollo input writer, always writing id and
 * adding withWallet, withInstallment and paymentBrand each only when defined.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType
import java.io.IOException

class RentToOwnRentalAboutPriceQueryVariablesMarshaller(private val query: RentToOwnRentalAboutPriceQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, query.id)
        if (query.withWallet.defined) {
            writer.writeBoolean("withWallet", query.withWallet.value)
        }
        if (query.withInstallment.defined) {
            writer.writeBoolean("withInstallment", query.withInstallment.value)
        }
        if (query.paymentBrand.defined) {
            // The brand is sent as its rawValue string, and when a defined brand's value is null,
            // the safe call passes null to writeString.
            writer.writeString("paymentBrand", query.paymentBrand.value?.rawValue)
        }
    }
}
