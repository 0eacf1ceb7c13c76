/*
 * Builds a FeedbackReply from a reader, and FeedbackRepliesItemReader passes it to readObject for
 * each list entry.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackReply

internal object FeedbackReplyObjectReader : Function1<ResponseReader, FeedbackReply> {
  override fun invoke(reader: ResponseReader): FeedbackReply = FeedbackReply(reader)
}
