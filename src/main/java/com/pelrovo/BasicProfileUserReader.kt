/*
 * Function object that parses a nested response object into a User by calling User.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object BasicProfileUserReader :
        Function1<ResponseReader, BasicProfileGraphMutation.User> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.User =
            BasicProfileGraphMutation.User.invoke(reader)
}
