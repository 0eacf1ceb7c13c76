/*
 * Function object that parses the reader's object into a Nationality by delegating to
 * Nationality.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object CustomerProfileNationalityReader :
        Function1<ResponseReader, BasicProfileGraphMutation.Nationality> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.Nationality =
            BasicProfileGraphMutation.Nationality.invoke(reader)
}
