/*
 * Turns AllyExtraService1.invoke into a function value that takes a ResponseReader. A single
 * object instance serves every call.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService1

/**
 * Yields AllyExtraService1, not AllyExtraService; parsing lives in AllyExtraService1.invoke.
 */
internal object RentToOwnAboutPriceQueryBranchExtraServiceAllyExtraServiceReader : (ResponseReader) -> AllyExtraService1 {
  /**
   * Passes the given reader through unchanged.
   */
  override fun invoke(reader: ResponseReader): AllyExtraService1 =
      AllyExtraService1.invoke(reader)
}
