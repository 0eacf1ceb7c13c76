/*
 * Adapts User.invoke to ResponseFieldMapper, the mapper counterpart of BasicProfileUserReader for
 * parsing a User.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserMapper : ResponseFieldMapper<BasicProfileGraphMutation.User> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.User =
            BasicProfileGraphMutation.User.invoke(responseReader)
}
