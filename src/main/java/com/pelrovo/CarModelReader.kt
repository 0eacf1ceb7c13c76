/*
 * Exposes CarProfileQuery.CarModel.invoke as a function value, passing the ResponseReader straight
 * through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarModelReader : Function1<ResponseReader, CarProfileQuery.CarModel> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.CarModel =
			CarProfileQuery.CarModel.invoke(reader)
}
