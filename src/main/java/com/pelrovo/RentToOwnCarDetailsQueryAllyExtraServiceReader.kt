/*
 * Reads a RentToOwnCarDetailsQuery AllyExtraService object as a function value by passing the
 * reader to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryAllyExtraServiceReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.AllyExtraService> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AllyExtraService =
        RentToOwnCarDetailsQuery.AllyExtraService.invoke(reader)
}
