/*
 * Reads one list item as an object and hands it to UserRoleReader, which builds the Role.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object UserRoleListReader : Function1<ResponseReader.ListItemReader, BasicProfileGraphMutation.Role> {
    override fun invoke(reader: ResponseReader.ListItemReader): BasicProfileGraphMutation.Role =
            reader.readObject(UserRoleReader)
}
