package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each roles entry is an object, so readObject delegates to YakeenVerifyProfileMutationUserRoleReader.
 */
internal val UserRolesItemReader : ((ResponseReader.ListItemReader) -> YakeenVerifyProfileMutation.Role) =
    { reader -> reader.readObject(YakeenVerifyProfileMutationUserRoleReader) }
