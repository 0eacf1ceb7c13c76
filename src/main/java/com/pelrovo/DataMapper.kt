/*
 * Maps a response reader to Data by delegating to Data.invoke, so Data can be used as a
 * ResponseFieldMapper.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.Data

public class DataMapper : ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
