/*
 * Reads one list element as an object, then parses that object's reader with OwnCarMediumReader to
 * yield an OwnCarMedium.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarMediaListItemReader : (ResponseReader.ListItemReader) -> RentToOwnCarDetailsQuery.OwnCarMedium {
  override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.OwnCarMedium =
      reader.readObject<RentToOwnCarDetailsQuery.OwnCarMedium> {
    OwnCarMediumReader.invoke(it)
  }
}
