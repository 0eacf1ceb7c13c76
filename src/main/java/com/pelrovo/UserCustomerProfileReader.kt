/*
 * Function object that parses a nested response object into a CustomerProfile by calling
 * CustomerProfile.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object UserCustomerProfileReader :
        Function1<ResponseReader, BasicProfileGraphMutation.CustomerProfile> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.CustomerProfile =
            BasicProfileGraphMutation.CustomerProfile.invoke(reader)
}
