/*
 * Lambda form of Role.invoke, which UserRolesItemReader passes to readObject for every role entry.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileMutationUserRoleReader : ((ResponseReader) -> YakeenVerifyProfileMutation.Role) =
    { reader -> YakeenVerifyProfileMutation.Role.invoke(reader) }
