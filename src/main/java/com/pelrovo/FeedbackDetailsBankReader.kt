/*
 * Builds a FeedbackBank from a response reader as a plain function value, delegating every field
 * read to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackBank

private object FeedbackDetailsBankReader : Function1<ResponseReader, FeedbackBank> {
  override fun invoke(reader: ResponseReader): FeedbackBank = FeedbackBank(reader)
}
