/*
 * Wraps City.invoke as a ResponseFieldMapper that builds a City from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val CityFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.City> = ResponseFieldMapper {
  YakeenVerifyProfileMutation.City.invoke(it)
}
