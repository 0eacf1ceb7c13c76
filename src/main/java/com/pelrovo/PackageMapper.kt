/*
 * Response mapper that parses AboutRentPriceQuery.Package from the reader by delegating to its
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PackageMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
    AboutRentPriceQuery.Package.invoke(responseReader)
}
