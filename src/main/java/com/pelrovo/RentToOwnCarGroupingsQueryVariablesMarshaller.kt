/*
 * Writes the car groupings query's variables into an Apollo input writer, always including carId
 * and adding the other three only when they are set.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType
import java.io.IOException

class RentToOwnCarGroupingsQueryVariablesMarshaller(private val query: RentToOwnCarGroupingsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("carId", CustomType.ID, query.carId)
        // An undefined optional is skipped entirely, so its key is left out of the variables and
        // is not sent with a default value.
        if(query.pickUpLocationId.defined) {
            writer.writeCustom("pickUpLocationId", CustomType.ID, query.pickUpLocationId.value)
        }
        if(query.page.defined) {
            writer.writeInt("page", query.page.value)
        }
        if(query.limit.defined) {
            writer.writeInt("limit", query.limit.value)
        }
    }
}
