/*
 * Exposes RentalExtraService parsing as a ResponseFieldMapper, forwarding each map call unchanged
 * to RentalExtraService.invoke with the same reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.RentalExtraService

public class RentalExtraServiceMapper : ResponseFieldMapper<RentalExtraService> {
            public override fun map(responseReader: ResponseReader): RentalExtraService {
                return RentalExtraService.invoke(responseReader)
            }
        
}
