/*
 * Maps a response reader to Cars by calling its constructor, so despite the nullable type it never
 * returns null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Cars

class CarsMapper : ResponseFieldMapper<Cars?> {
  override fun map(responseReader: ResponseReader): Cars? = Cars(responseReader)
}
