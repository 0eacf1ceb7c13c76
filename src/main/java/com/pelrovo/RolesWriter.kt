/*
 * Writes each Role of a nullable list as an object item, using that Role's own marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolesWriter : Function2<List<LicenceProfileMutation.Role>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(_items: List<LicenceProfileMutation.Role>?,
      _listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items.
      for (_item in _items.orEmpty()) {
        _listItemWriter.writeObject(_item.marshaller())
      }
    }

 }
