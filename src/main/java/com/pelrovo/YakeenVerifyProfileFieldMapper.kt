/*
 * Wraps YakeenVerifyProfile.invoke as a ResponseFieldMapper, so the mutation's result object is
 * built directly from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val YakeenVerifyProfileFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.YakeenVerifyProfile> =
    ResponseFieldMapper {
      YakeenVerifyProfileMutation.YakeenVerifyProfile.invoke(it)
    }
