/*
 * Adapts the mutation's top-level result parsing to the ResponseFieldMapper interface by
 * forwarding every map call, with the same reader, to CustomerUpdatePendingRental.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.CustomerUpdatePendingRental

public class CustomerUpdatePendingRentalMapper : ResponseFieldMapper<CustomerUpdatePendingRental> {
        public override fun map(responseReader: ResponseReader): CustomerUpdatePendingRental {
            return CustomerUpdatePendingRental.invoke(responseReader)
        }
    
}
