/*
 * Makes ExtraService available as a ResponseFieldMapper; map forwards the reader unchanged to
 * ExtraService.invoke and returns its result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.ExtraService

public class ExtraServiceMapper : ResponseFieldMapper<ExtraService> {
    public override fun map(responseReader: ResponseReader): ExtraService =
            ExtraService.invoke(responseReader)
}
