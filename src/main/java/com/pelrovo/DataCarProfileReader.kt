/*
 * Reads a car profile from a response reader by calling the car profile type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object DataCarProfileReader : (ResponseReader) -> CarProfileQuery.CarProfile {
    override fun invoke(reader: ResponseReader): CarProfileQuery.CarProfile = CarProfileQuery.CarProfile.invoke(reader)

}
