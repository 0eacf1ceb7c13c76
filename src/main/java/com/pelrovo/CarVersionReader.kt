/*
 * Exposes CarProfileQuery.CarVersion.invoke as a function value, passing the ResponseReader
 * straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarVersionReader : Function1<ResponseReader, CarProfileQuery.CarVersion> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.CarVersion =
			CarProfileQuery.CarVersion.invoke(reader)
}
