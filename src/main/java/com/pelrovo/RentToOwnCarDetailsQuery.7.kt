package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

data class RentToOwnCarDetailsQuery(
    val id: String
) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

    data class DeliveryBranchWorkingDay(
        val __typename: String = "DeliveryBranchWorkingDay",
        val id: String,
        val isOn: Boolean,
        val weekDayString: String,
        val startTime: String,
        val endTime: String,
        val is24hAvailable: Boolean,
        val weekDay: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as plain ResponseField. id is an
                // ID custom type, so it goes through the custom-type path rather than writeString.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
                writer.writeString(RESPONSE_FIELDS[3], weekDayString)
                writer.writeString(RESPONSE_FIELDS[4], startTime)
                writer.writeString(RESPONSE_FIELDS[5], endTime)
                writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
                writer.writeInt(RESPONSE_FIELDS[7], weekDay)
            }
        }

        companion object {
            /**
             * Index order is a contract. marshaller and invoke address fields only by position, so
             * reordering or inserting an entry shifts every index after it. The false argument
             * marks each field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isOn", "isOn", null, false, null),
                ResponseField.forString("weekDayString", "weekDayString", null, false, null),
                ResponseField.forString("startTime", "startTime", null, false, null),
                ResponseField.forString("endTime", "endTime", null, false, null),
                ResponseField.forBoolean("is24hAvailable", "is24hAvailable", null, false, null),
                ResponseField.forInt("weekDay", "weekDay", null, false, null)
            )

            /**
             * Every field is non-null in the schema, so each read ends in !!. A response that
             * omits or nulls any field throws NullPointerException instead of yielding a partial
             * object.
             */
            operator fun invoke(reader: ResponseReader): DeliveryBranchWorkingDay {
                return DeliveryBranchWorkingDay(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    weekDayString = reader.readString(RESPONSE_FIELDS[3])!!,
                    startTime = reader.readString(RESPONSE_FIELDS[4])!!,
                    endTime = reader.readString(RESPONSE_FIELDS[5])!!,
                    is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[6])!!,
                    weekDay = reader.readInt(RESPONSE_FIELDS[7])!!
                )
            }

            /**
             * Wraps invoke so callers that take a ResponseFieldMapper can build this type from a
             * reader.
             */
            fun Mapper(): ResponseFieldMapper<DeliveryBranchWorkingDay> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * __typename defaults to "Area". The reader path always replaces it with the value read from
     * the response.
     */
    data class PickUpCity(
        val __typename: String = "Area",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Field order and non-null rules match DeliveryBranchWorkingDay. A missing name throws
             * rather than defaulting.
             */
            operator fun invoke(reader: ResponseReader): PickUpCity {
                return PickUpCity(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<PickUpCity> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Same shape and fields as PickUpCity, kept as its own type so each selection maps
     * independently.
     */
    data class DropOffCity(
        val __typename: String = "Area",
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DropOffCity {
                return DropOffCity(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<DropOffCity> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }
}
