/*
 * Lambda form of CustomerProfile.invoke for reading a nested profile object, visible only inside
 * this module.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileMutationUserCustomerProfileReader : ((ResponseReader) -> YakeenVerifyProfileMutation.CustomerProfile) =
    { reader -> YakeenVerifyProfileMutation.CustomerProfile.invoke(reader) }
