/*
 * Turns a response reader into a FeedbackTopic, as a function value, through FeedbackTopic's
 * constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackTopic

private object FeedbackDetailsTopicReader : Function1<ResponseReader, FeedbackTopic> {
  override fun invoke(reader: ResponseReader): FeedbackTopic = FeedbackTopic(reader)
}
