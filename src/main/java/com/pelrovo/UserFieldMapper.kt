/*
 * Wraps User.invoke as a ResponseFieldMapper that builds a User from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val UserFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.User> =
    ResponseFieldMapper { YakeenVerifyProfileMutation.User.invoke(it) }
