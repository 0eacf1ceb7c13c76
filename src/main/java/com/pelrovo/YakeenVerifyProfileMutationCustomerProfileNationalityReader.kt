/*
 * Lambda form of Nationality.invoke for reading a nested nationality object, visible only inside
 * this module.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileMutationCustomerProfileNationalityReader : (ResponseReader) -> YakeenVerifyProfileMutation.Nationality =
    { reader -> YakeenVerifyProfileMutation.Nationality.invoke(reader) }
