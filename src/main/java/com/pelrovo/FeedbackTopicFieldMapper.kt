/*
 * Maps a response reader to a FeedbackTopic under Apollo's ResponseFieldMapper interface, leaving
 * all field parsing to the FeedbackTopic constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackTopic

class FeedbackTopicFieldMapper : ResponseFieldMapper<FeedbackTopic> {
  override fun map(responseReader: ResponseReader): FeedbackTopic = FeedbackTopic(responseReader)
}
