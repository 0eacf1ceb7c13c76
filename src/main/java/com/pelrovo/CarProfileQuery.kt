package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

class CarProfileQuery(val id: String) : Query<CarProfileQuery.Data, Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * __typename defaults to the schema type name, so instances built in code match the ones
     * parsed from a response.
     */
    data class AvailableHandoverCity(
        val __typename: String = "AllyHandoverCity",
        val dropOffCityId: String,
        val dropOffCity: DropOffCity?,
        val pickUpCityId: String,
        val pickUpCity: PickUpCity?,
        val price: Double?,
        val isFree: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast holds only because entry 1 is built with forCustomType; writeCustom and
            // readCustomType need the CustomTypeField form to pick the ID adapter.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, dropOffCityId)
            // A null dropOffCity gives writeObject a null marshaller, so the field is written as
            // null rather than skipped.
            writer.writeObject(RESPONSE_FIELDS[2], dropOffCity?.marshaller())
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, pickUpCityId)
            writer.writeObject(RESPONSE_FIELDS[4], pickUpCity?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[5], price)
            writer.writeBoolean(RESPONSE_FIELDS[6], isFree)
        }

        companion object {
            /**
             * Order is load-bearing: marshaller and invoke address fields by index, so entries 1
             * and 3 must stay the ID custom-type fields and must move together with those indices.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, false, CustomType.ID, null),
                ResponseField.forObject("dropOffCity", "dropOffCity", null, true, null),
                ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
                ResponseField.forObject("pickUpCity", "pickUpCity", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forBoolean("isFree", "isFree", null, true, null)
            )
            /**
             * Fields built with optional = false are read with !!, so a null from the reader
             * throws instead of producing a partial object. The nullable fields (dropOffCity,
             * pickUpCity, price, isFree) pass null through.
             */
            operator fun invoke(reader: ResponseReader): AvailableHandoverCity = AvailableHandoverCity(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                dropOffCityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                dropOffCity = reader.readObject(RESPONSE_FIELDS[2]) { DropOffCity(it) },
                pickUpCityId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                pickUpCity = reader.readObject(RESPONSE_FIELDS[4]) { PickUpCity(it) },
                price = reader.readDouble(RESPONSE_FIELDS[5]),
                isFree = reader.readBoolean(RESPONSE_FIELDS[6])
            )

            /**
             * Wraps invoke so the parser can build this type from a ResponseReader.
             */
            fun Mapper(): ResponseFieldMapper<AvailableHandoverCity> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class AvailableHandoverBranch(
        val __typename: String = "Branch",
        val id: String,
        val isActive: Boolean,
        val districtName: String?,
        val area: Area
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
            writer.writeString(RESPONSE_FIELDS[3], districtName)
            // area is never null on a constructed instance, so its marshaller is called without a
            // safe call.
            writer.writeObject(RESPONSE_FIELDS[4], area.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isActive", "isActive", null, false, null),
                ResponseField.forString("districtName", "districtName", null, true, null),
                ResponseField.forObject("area", "area", null, false, null)
            )
            /**
             * area is declared non-optional, so a response without it throws here instead of
             * yielding an AvailableHandoverBranch with no area.
             */
            operator fun invoke(reader: ResponseReader): AvailableHandoverBranch = AvailableHandoverBranch(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                districtName = reader.readString(RESPONSE_FIELDS[3]),
                area = reader.readObject(RESPONSE_FIELDS[4]) { Area(it) }!!
            )

            fun Mapper(): ResponseFieldMapper<AvailableHandoverBranch> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Nested under AvailableHandoverBranch; carries only the type name and the area's ID.
     */
    data class Area(
        val __typename: String = "Area",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
            operator fun invoke(reader: ResponseReader): Area = Area(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )

            fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { invoke(it) }
        }
    }
}
