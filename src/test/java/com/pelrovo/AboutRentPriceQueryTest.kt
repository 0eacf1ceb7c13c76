/*
 * Checks the generated AboutRentPriceQuery both ways. Its variables must marshal to one exact JSON
 * string, and a hand-written response must parse into typed nested objects.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.InstallmentStatus
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AboutRentPriceQueryTest {

    /**
     * The dates and times are plain strings and are sent exactly as given.
     */
    private val query = AboutRentPriceQuery(
        carId = "12",
        insuranceId = "3",
        pickUpDate = "01/02/2025",
        pickUpTime = "10:00",
        dropOffDate = "05/02/2025",
        dropOffTime = "10:00",
        allyExtraServices = Input.optional(listOf("7", "8")),
        paymentMethod = Input.optional(AboutPricePaymentMethod.ONLINE),
        paymentBrand = Input.optional(CouponPaymentBrand.MADA)
    )

    @Test
    fun variablesSendRequiredOnesDefinedOptionalOnesAndEnumsByRawValue() {
        // The exact string fixes the order: required arguments first, in declaration order. Enums
        // are written as their raw names.
        assertEquals(
            "{\"carId\":\"12\",\"insuranceId\":\"3\",\"pickUpDate\":\"01/02/2025\",\"pickUpTime\":\"10:00\"," +
                "\"dropOffDate\":\"05/02/2025\",\"dropOffTime\":\"10:00\",\"allyExtraServices\":[\"7\",\"8\"]," +
                "\"paymentMethod\":\"ONLINE\",\"paymentBrand\":\"MADA\"}",
            query.variables().marshal()
        )
    }

    @Test
    fun responseParsesListsNestedObjectsDatesAndEnums() {
        val json = """
            {"data":{"aboutRentPrice":{"__typename":"RentPrice","totalPrice":460.0,"numberOfDays":4,
              "allyExtraServices":[{"__typename":"AllyExtraService","id":"7","totalServiceValue":40.0,"subtitle":null,
                "extraService":{"__typename":"ExtraService","id":"2","title":"Baby seat"}}],
              "installmentsBreakdown":[
                {"__typename":"InstallmentBreakdown","installmentNumber":1,"dueDate":"2025-02-01","amount":230.0,"amountDue":0.0,"status":"paid"},
                {"__typename":"InstallmentBreakdown","installmentNumber":2,"dueDate":"2025-03-01","amount":230.0,"amountDue":230.0,"status":"on_hold"}]}}}
        """.trimIndent()

        // Parsing takes the raw UTF-8 bytes; data!! relies on the JSON having a data object.
        val price = query.parse(json.encodeUtf8()).data!!.aboutRentPrice

        // The 0.0 delta demands an exact double match.
        assertEquals(460.0, price.totalPrice!!, 0.0)
        assertEquals("Baby seat", price.allyExtraServices!!.single().extraService!!.title)
        // packages is absent from the JSON and comes back as null.
        assertNull(price.packages)
        val (first, second) = price.installmentsBreakdown!!
        assertEquals("2025-02-01", first.dueDate)
        assertEquals(InstallmentStatus.PAID, first.status)
        // A raw value with no matching constant, here on_hold, maps to UNKNOWN__ instead of
        // failing the parse.
        assertEquals(InstallmentStatus.UNKNOWN__, second.status)
    }
}
