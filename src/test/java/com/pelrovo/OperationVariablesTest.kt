/*
 * Checks how generated operations write their variables. Input.optional values go out under the
 * names the query document declares, absent ones are left out, and enums are written by raw value.
 * A null nested payload parses as null.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.pelrovo.type.DeviceLocaleInput
import com.pelrovo.type.LocaleOption
import com.pelrovo.type.RequestPasscodeInput
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationVariablesTest {

    @Test
    fun simpleCarArgumentsGoOutUnderTheDocumentsVariableNames() {
        val query = SimpleCarQuery(
            userLat = Input.optional(24.7),
            model = Input.optional("5"),
            extraServiceIdList = Input.optional(listOf("3")),
            enabled = Input.optional(true)
        )

        val variables = query.variables().marshal()

        // userLat, model and extraServiceIdList go out as user_lat, modelId and extraServiceIds.
        // The key order differs from the order of the constructor arguments.
        assertEquals(
            "{\"user_lat\":24.7,\"modelId\":\"5\",\"enabled\":true,\"extraServiceIds\":[\"3\"]}",
            variables
        )
        // Each marshalled name must appear as a declared $name: variable in the query text, which
        // catches a name the document does not declare.
        query.variables().valueMap().keys.forEach { name ->
            assertTrue(name, query.queryDocument().contains("\$$name:"))
        }
    }

    @Test
    fun inputObjectsLeaveAbsentFieldsOutAndWriteEnumsByRawValue() {
        assertEquals(
            "{\"input\":{\"deviceToken\":\"t\",\"mobileNumber\":\"966500000001\"}}",
            RequestPasscodeMutation(RequestPasscodeInput(deviceToken = "t", mobileNumber = "966500000001"))
                .variables().marshal()
        )
        assertEquals(
            "{\"input\":{\"locale\":\"ar\"}}",
            SetDeviceLocaleMutation(DeviceLocaleInput(locale = LocaleOption.AR)).variables().marshal()
        )
    }

    @Test
    fun carProfileSendsIdAndOnlyTheCoordinatesItHas() {
        // The third argument is absent, so only id and user_lat are written.
        val query = CarProfileQuery("9", Input.optional(24.7), Input.absent())

        assertEquals("{\"id\":\"9\",\"user_lat\":24.7}", query.variables().marshal())
    }

    @Test
    fun uploadImageResponseKeepsAMissingUploadAsNull() {
        val query = UploadImageMutation(image = "base64", topic = "licence")

        val uploaded = query.parse(
            """{"data":{"imageUpload":{"__typename":"ImageUploadPayload","imageUpload":
              {"__typename":"ImageUpload","id":"4","imageUrl":"https://img/4.png","topic":"licence"}}}}""".encodeUtf8()
        ).data!!.imageUpload.imageUpload!!
        // A null imageUpload inside the payload stays null instead of failing the parse, while the
        // outer payload is still present.
        val empty = query.parse(
            """{"data":{"imageUpload":{"__typename":"ImageUploadPayload","imageUpload":null}}}""".encodeUtf8()
        ).data!!.imageUpload

        assertEquals("https://img/4.png", uploaded.imageUrl)
        assertNull(empty.imageUpload)
    }
}
