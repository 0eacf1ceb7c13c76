/*
 * Adapts Rental parsing to ResponseFieldMapper by forwarding each map call to Rental.invoke with
 * the given reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.Rental

public class RentalMapper : ResponseFieldMapper<Rental> {
            public override fun map(responseReader: ResponseReader): Rental {
                return Rental.invoke(responseReader)
            }
        
}
