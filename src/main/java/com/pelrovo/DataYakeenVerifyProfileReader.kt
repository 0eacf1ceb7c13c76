/*
 * Function form of YakeenVerifyProfile.invoke for callers that take a lambda over a ResponseReader
 * instead of a mapper.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val DataYakeenVerifyProfileReader : ((ResponseReader) -> YakeenVerifyProfileMutation.YakeenVerifyProfile) =
    { reader -> YakeenVerifyProfileMutation.YakeenVerifyProfile.invoke(reader) }
