/*
 * Fits AboutRentPrice into Apollo's ResponseFieldMapper interface; map does no reading itself and
 * passes the reader straight to AboutRentPrice.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AboutRentPrice

public class AboutRentPriceMapper : ResponseFieldMapper<AboutRentPrice> {
    public override fun map(responseReader: ResponseReader): AboutRentPrice =
            AboutRentPrice.invoke(responseReader)
}
