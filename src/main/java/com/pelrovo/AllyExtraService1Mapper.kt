/*
 * Lets Apollo code that expects a ResponseFieldMapper build AllyExtraService1 values; map defers
 * all field reading to AllyExtraService1.invoke and returns its result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AllyExtraService1

public class AllyExtraService1Mapper : ResponseFieldMapper<AllyExtraService1> {
    public override fun map(responseReader: ResponseReader): AllyExtraService1 =
            AllyExtraService1.invoke(responseReader)
}
