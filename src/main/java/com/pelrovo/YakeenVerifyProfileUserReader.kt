/*
 * Lambda form of User.invoke for reading a nested user object, visible only inside this module.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileUserReader : ((ResponseReader) -> YakeenVerifyProfileMutation.User) =
    { reader -> YakeenVerifyProfileMutation.User.invoke(reader) }
