/*
 * Exposes CustomerProfile.invoke as a ResponseFieldMapper, so building a profile needs only the
 * reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val CustomerProfileFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.CustomerProfile> =
    ResponseFieldMapper { YakeenVerifyProfileMutation.CustomerProfile.invoke(it) }
