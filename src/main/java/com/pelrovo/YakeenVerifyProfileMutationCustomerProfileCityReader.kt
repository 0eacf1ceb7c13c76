/*
 * Lambda form of City.invoke for reading a nested city object, visible only inside this module.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileMutationCustomerProfileCityReader : ((ResponseReader) -> YakeenVerifyProfileMutation.City) =
    { reader -> YakeenVerifyProfileMutation.City.invoke(reader) }
