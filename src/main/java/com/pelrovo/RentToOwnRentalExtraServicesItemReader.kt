package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one element of the extra services list as a nested object, delegating the field parsing to
 * RentToOwnRentalExtraServiceReader and returning whatever it builds.
 */
internal object RentToOwnRentalExtraServicesItemReader : (ResponseReader.ListItemReader) ->
        RentToOwnRentalDetailsQuery.RentalExtraService?  {
  override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnRentalDetailsQuery.RentalExtraService? =
      reader.readObject<RentToOwnRentalDetailsQuery.RentalExtraService> { reader ->
    RentToOwnRentalExtraServiceReader.invoke(reader)
  }
}
