/*
 * Wraps Data.invoke as a ResponseFieldMapper that builds the response's top-level Data from a
 * reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val YakeenVerifyProfileMutationDataFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.Data> = ResponseFieldMapper {
  YakeenVerifyProfileMutation.Data.invoke(it)
}
