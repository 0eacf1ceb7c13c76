package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

data class CarProfileQuery(val id: String) :
    Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {

    /**
     * Every field except __typename is optional in the response, so absent values arrive as null.
     */
    data class AllyCompany(
        val __typename: String = "AllyCompany",
        val canHandoverInAntherCity: Boolean?,
        val rate: Double?,
        val allyRate: AllyRate?,
        val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this.canHandoverInAntherCity)
                writer.writeDouble(RESPONSE_FIELDS[2], this.rate)
                // A null allyRate writes null for the field rather than omitting it.
                writer.writeObject(RESPONSE_FIELDS[3], allyRate?.marshaller())
                writer.writeList(RESPONSE_FIELDS[4], allyExtraServicesForAlly) { listItems, listItemWriter ->
                    listItems?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Positions in this array are shared by marshaller() and invoke(). Reordering entries
             * without updating both sets of indexes writes and reads the wrong fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null, true, null),
                ResponseField.forDouble("rate", "rate", null, true, null),
                ResponseField.forObject("allyRate", "allyRate", null, true, null),
                ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null, true, null)            )

            operator fun invoke(reader: ResponseReader): AllyCompany = reader.run {
                // __typename is declared non-optional, so a missing value throws here instead of
                // falling back to the constructor default.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val canHandoverInAntherCity = readBoolean(RESPONSE_FIELDS[1])
                val rate = readDouble(RESPONSE_FIELDS[2])
                // The nested reader only runs when the object is present; otherwise allyRate stays
                // null.
                val allyRate = readObject<AllyRate>(RESPONSE_FIELDS[3]) { objectReader ->
                    AllyRate(objectReader)
                }
                // Every list entry must be present; a null entry fails the read
                val allyExtraServicesForAlly = readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<AllyExtraServicesForAlly> { objectReader ->
                        AllyExtraServicesForAlly(objectReader)
                    }
                }?.map { it!! }
                AllyCompany(__typename, canHandoverInAntherCity, rate, allyRate, allyExtraServicesForAlly)
            }

            /**
             * Wraps invoke so a mapper can build an AllyCompany from a response reader.
             */
            fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class ExtraService1(
        val __typename: String = "ExtraService",
        val id: String,
        val title: String,
        val description: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // This is the same cast as in invoke, so index 1 must stay a custom-type field.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                writer.writeString(RESPONSE_FIELDS[2], this.title)
                writer.writeString(RESPONSE_FIELDS[3], this.description)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null)            )

            /**
             * All four fields are required, and a null in any of them throws at its !! before the
             * object is built.
             */
            operator fun invoke(reader: ResponseReader): ExtraService1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The ID custom type is read as a String. The cast only holds while entry 1 is
                // built with forCustomType.
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = readString(RESPONSE_FIELDS[2])!!
                val description = readString(RESPONSE_FIELDS[3])!!
                ExtraService1(__typename, id, title, description)
            }

            fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class AllyExtraService(
        val __typename: String = "AllyExtraService",
        val extraService: ExtraService1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("extraService", "extraService", null, true, null)            )

            operator fun invoke(reader: ResponseReader): AllyExtraService = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // extraService is optional, so an AllyExtraService may carry no service details.
                val extraService = readObject<ExtraService1>(RESPONSE_FIELDS[1]) { objectReader ->
                    ExtraService1(objectReader)
                }
                AllyExtraService(__typename, extraService)
            }

            fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }


}
