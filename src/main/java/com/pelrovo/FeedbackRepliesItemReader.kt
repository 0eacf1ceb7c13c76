/*
 * Reads one entry of a feedback replies list as a FeedbackReply object, passing
 * FeedbackReplyObjectReader so it builds the reply from the nested reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackReply

private object FeedbackRepliesItemReader : Function1<ResponseReader.ListItemReader, FeedbackReply?> {
  override fun invoke(reader: ResponseReader.ListItemReader): FeedbackReply?  {
    return reader.readObject<FeedbackReply> (FeedbackReplyObjectReader)
  }
}
