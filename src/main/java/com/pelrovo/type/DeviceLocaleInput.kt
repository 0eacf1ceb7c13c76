/*
 * Wraps a required LocaleOption and writes its rawValue, not its constant name, under the locale
 * key.
 */
package com.pelrovo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeviceLocaleInput(
  val locale: LocaleOption
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("locale", locale.rawValue)
  }
}
