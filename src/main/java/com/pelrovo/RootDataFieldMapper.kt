package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Same parsing as YakeenVerifyProfileMutationDataFieldMapper; both build Data from the given reader.
 */
val RootDataFieldMapper: ResponseFieldMapper<YakeenVerifyProfileMutation.Data> =
    ResponseFieldMapper { YakeenVerifyProfileMutation.Data.invoke(it) }
