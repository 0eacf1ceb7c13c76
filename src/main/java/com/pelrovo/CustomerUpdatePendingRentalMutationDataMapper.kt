/*
 * Wraps CustomerUpdatePendingRentalMutation.Data parsing as an Apollo ResponseFieldMapper, so a
 * caller can hand Apollo a mapper object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.Data

/**
 * Holds no state, so one instance can be reused for any number of responses.
 */
public class CustomerUpdatePendingRentalMutationDataMapper : ResponseFieldMapper<Data> {
            /**
             * Parses exactly as CustomerUpdatePendingRentalMutationResponseDataMapper does; both delegate to Data.invoke.
             */
            public override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        
}
