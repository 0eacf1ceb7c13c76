/*
 * Wraps Nationality.invoke as a ResponseFieldMapper that builds a Nationality from the given
 * reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val NationalityFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.Nationality> = ResponseFieldMapper {
    YakeenVerifyProfileMutation.Nationality.invoke(it)
}
