/*
 * Maps a response reader to a FeedbackBank under Apollo's field-mapper interface, leaving all
 * field reading to the FeedbackBank constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.ComplaintDetailsQuery.FeedbackBank

class FeedbackBankFieldMapper : ResponseFieldMapper<FeedbackBank> {
  override fun map(responseReader: ResponseReader): FeedbackBank = FeedbackBank(responseReader)
}
