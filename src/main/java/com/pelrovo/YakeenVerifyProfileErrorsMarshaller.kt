/*
 * Writes each string as a list item, nulls included, and a null list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal val YakeenVerifyProfileErrorsMarshaller : ((List<String?>?, ResponseWriter.ListItemWriter) -> Unit) =
    { items, listItemWriter -> items?.forEach { listItemWriter.writeString(it) } }
