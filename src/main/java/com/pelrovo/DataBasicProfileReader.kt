/*
 * Function object parsing a response object into a BasicProfile via BasicProfile.invoke, matching
 * what BasicProfileMapper does.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object DataBasicProfileReader :
        Function1<ResponseReader, BasicProfileGraphMutation.BasicProfile> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.BasicProfile =
            BasicProfileGraphMutation.BasicProfile.invoke(reader)
}
