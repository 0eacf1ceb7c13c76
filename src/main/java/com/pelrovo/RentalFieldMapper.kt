/*
 * Maps a response reader to a Rental through Apollo's ResponseFieldMapper, with Rental's
 * constructor reading the fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.Rental

class RentalFieldMapper : ResponseFieldMapper<Rental> {
  override fun map(responseReader: ResponseReader): Rental = Rental(responseReader)
}
