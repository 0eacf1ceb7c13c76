/*
 * Writes the mutation's input under the field name "input" by delegating to that input's own
 * marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BasicProfileInputMarshaller(private val mutation: BasicProfileGraphMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", mutation.input.marshaller())
    }
}
