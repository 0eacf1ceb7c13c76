/*
 * Writes a list of feedback replies into a response list writer, one object per reply through that
 * reply's own marshaller; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.ComplaintDetailsQuery.FeedbackReply

private object FeedbackRepliesWriter :
  Function2<List<FeedbackReply>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FeedbackReply>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller())
    }
  }
}
