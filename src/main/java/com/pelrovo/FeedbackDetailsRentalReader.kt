/*
 * Turns a response reader into a Rental, as a function value, through Rental's constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.Rental

private object FeedbackDetailsRentalReader : Function1<ResponseReader, Rental> {
  override fun invoke(reader: ResponseReader): Rental = Rental(reader)
}
