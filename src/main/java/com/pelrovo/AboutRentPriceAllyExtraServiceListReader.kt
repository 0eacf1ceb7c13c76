/*
 * Reads each element of an AllyExtraService list as a nested object, handing the object's fields
 * to AboutRentPriceAllyExtraServiceReader for parsing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService

internal object AboutRentPriceAllyExtraServiceListReader : (ResponseReader.ListItemReader) ->
    AllyExtraService {
  override fun invoke(reader: ResponseReader.ListItemReader): AllyExtraService =
      reader.readObject(AboutRentPriceAllyExtraServiceReader)
}
