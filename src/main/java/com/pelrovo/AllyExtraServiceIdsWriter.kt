/*
 * Writes a list of ID strings into a GraphQL input list for the mutation's allyExtraService
 * variable, tagging each item with the ID custom scalar.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

import java.io.IOException

internal class AllyExtraServiceIdsWriter(
    private val `value`: List<String?>,
) : InputFieldWriter.ListWriter {
    @Throws(IOException::class)
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        for (s in `value`) {
            // Each element, null ones included, goes to writeCustom in list order.
            listItemWriter.writeCustom(CustomType.ID, s)
        }
    }
}
