/*
 * Writes the variables of a car profile query into an input field writer: the id every time, and
 * each coordinate only when it is marked defined.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

class CarProfileQueryVariablesMarshaller(private val query: CarProfileQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("id", CustomType.ID, query.id)
        // An undefined coordinate is left out entirely rather than written as null.
        if (query.user_lat.defined) {
            writer.writeDouble("user_lat", query.user_lat.value)
        }
        if (query.user_lng.defined) {
            writer.writeDouble("user_lng", query.user_lng.value)
        }
    }

}
