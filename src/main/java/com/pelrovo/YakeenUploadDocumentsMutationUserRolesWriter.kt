package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.YakeenUploadDocumentsMutation.Role

internal object YakeenUploadDocumentsMutationUserRolesWriter : Function2<List<Role?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Role?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, while a null element writes a null item.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
