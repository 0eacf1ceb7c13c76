/*
 * Supplies FeedbackDetails under Apollo's ResponseFieldMapper contract, while the FeedbackDetails
 * constructor reads the fields from the given reader itself.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackDetails

class FeedbackDetailsFieldMapper : ResponseFieldMapper<FeedbackDetails> {
  override fun map(responseReader: ResponseReader): FeedbackDetails = FeedbackDetails(responseReader)
}
