/*
 * Bridges ResponseFieldMapper to AllyExtraService by handing the reader unchanged to
 * AllyExtraService.invoke, which does all of the field reading.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AllyExtraService

public class AllyExtraServiceMapper : ResponseFieldMapper<AllyExtraService> {
    public override fun map(responseReader: ResponseReader): AllyExtraService =
            AllyExtraService.invoke(responseReader)
}
