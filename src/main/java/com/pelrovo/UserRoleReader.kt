/*
 * Parses a Role from the reader via Role.invoke; UserRoleListReader calls it once for each list
 * item.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object UserRoleReader : Function1<ResponseReader, BasicProfileGraphMutation.Role> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.Role =
            BasicProfileGraphMutation.Role.invoke(reader)
}
