/*
 * Adapts a response reader into a FeedbackDetails value by handing the whole reader to its
 * constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackDetails

private object DataFeedbackDetailsReader : Function1<ResponseReader, FeedbackDetails> {
  override fun invoke(reader: ResponseReader): FeedbackDetails = FeedbackDetails(reader)
}
