/*
 * Maps a response reader to a FeedbackReply under Apollo's ResponseFieldMapper interface, with
 * FeedbackReply's constructor doing all the field reading.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackReply

class FeedbackReplyFieldMapper : ResponseFieldMapper<FeedbackReply> {
  override fun map(responseReader: ResponseReader): FeedbackReply = FeedbackReply(responseReader)
}
