/*
 * Singleton function value that builds a Color from a nested object's reader through Color.invoke;
 * @PublishedApi lets public inline functions reference this internal object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryOwnCarDetailCompanionInvoke1Color1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.Color> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.Color =
        RentToOwnCarGroupingsQuery.Color.invoke(reader)
}
