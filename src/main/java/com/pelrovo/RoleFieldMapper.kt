/*
 * Wraps Role.invoke as a ResponseFieldMapper that builds a Role from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

val RoleFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.Role> =
    ResponseFieldMapper { YakeenVerifyProfileMutation.Role.invoke(it) }
