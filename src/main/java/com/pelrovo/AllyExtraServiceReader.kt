/*
 * Exposes CarProfileQuery.AllyExtraService.invoke as a function value, passing the given
 * ResponseReader straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServiceReader : Function1<ResponseReader, CarProfileQuery.AllyExtraService> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.AllyExtraService =
			CarProfileQuery.AllyExtraService.invoke(reader)
}
