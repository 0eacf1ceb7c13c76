/*
 * Function object form of City.invoke, usable wherever a reader callback returning a City is
 * expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object CustomerProfileCityReader :
        Function1<ResponseReader, BasicProfileGraphMutation.City> {
    override fun invoke(reader: ResponseReader): BasicProfileGraphMutation.City =
            BasicProfileGraphMutation.City.invoke(reader)
}
