package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.pelrovo.type.CustomType

/**
 * The query takes the id as its only input. Data serves as both the raw and the wrapped result
 * type.
 */
class RentToOwnCarDetailsQuery(val id: String) :
    Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

    companion object {

        /**
         * Plain getter over the companion constant, so callers use a function call instead of the
         * field.
         */
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME


    }



    /**
     * The "City" default applies only when the object is built directly. invoke always passes the
     * value read from the response.
     */
    data class PickUpCity(
        val __typename: String? = "City",
        val id: String?,
        val arName: String?,
        val enName: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@PickUpCity.__typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@PickUpCity.id
                )
                writer.writeString(
                    RESPONSE_FIELDS[2],
                    this@PickUpCity.arName
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    this@PickUpCity.enName
                )
            }
        }

        companion object {
            /**
             * The fourth argument is the optional flag: true means the field may be null. The id
             * is read through CustomType.ID, so the field is typed as CustomTypeField, and the
             * reads and writes below cast it back to reach writeCustom and readCustomType.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forString("arName", "arName", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("enName", "enName", null, true, null)
            )

            /**
             * Arguments follow RESPONSE_FIELDS order. __typename is declared non-optional, so a
             * null there throws from the !!, even though the property type allows null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PickUpCity {
                return PickUpCity(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3])
                )
            }

            /**
             * Wraps invoke in a ResponseFieldMapper so callers that expect a mapper can build
             * instances from a reader.
             */
            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<PickUpCity> {
                return com.apollographql.apollo.api.internal.ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * This has the same field layout as PickUpCity but is a separate type, so a change to one does
     * not carry over to the other.
     */
    data class DropOffCity(
        val __typename: String? = "City",
        val id: String?,
        val arName: String?,
        val enName: String?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@DropOffCity.__typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@DropOffCity.id
                )
                writer.writeString(
                    RESPONSE_FIELDS[2],
                    this@DropOffCity.arName
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    this@DropOffCity.enName
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forString("arName", "arName", null, true, null),
                com.apollographql.apollo.api.ResponseField.forString("enName", "enName", null, true, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): DropOffCity {
                return DropOffCity(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<DropOffCity> {
                return com.apollographql.apollo.api.internal.ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * One pick-up and drop-off pairing. Both city IDs are required, while the city objects, price
     * and isFree may be null.
     */
    data class AvailableHandoverCity(
        val __typename: String = "AllyHandoverCity",
        val pickUpCityId: String,
        val pickUpCity: PickUpCity?,
        val dropOffCityId: String,
        val dropOffCity: DropOffCity?,
        val price: Double?,
        val isFree: Boolean?
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@AvailableHandoverCity.__typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@AvailableHandoverCity.pickUpCityId
                )
                // A null city makes the safe call yield no marshaller, so null is written for the
                // field.
                writer.writeObject(
                    RESPONSE_FIELDS[2],
                    this@AvailableHandoverCity.pickUpCity?.marshaller()
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[3] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@AvailableHandoverCity.dropOffCityId
                )
                writer.writeObject(
                    RESPONSE_FIELDS[4],
                    this@AvailableHandoverCity.dropOffCity?.marshaller()
                )
                // A null price or isFree is written as null; no default such as 0.0 or false is
                // substituted.
                writer.writeDouble(
                    RESPONSE_FIELDS[5],
                    this@AvailableHandoverCity.price
                )
                writer.writeBoolean(
                    RESPONSE_FIELDS[6],
                    this@AvailableHandoverCity.isFree
                )
            }
        }

        companion object {
            /**
             * Positions in this array are a contract: the marshaller writes and invoke reads by
             * index, and invoke passes values positionally to the constructor. For example, index
             * 3 is dropOffCityId, so reordering entries without updating both sides would write or
             * read the wrong field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forObject("pickUpCity", "pickUpCity", null, true, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, false, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forObject("dropOffCity", "dropOffCity", null, true, null),
                com.apollographql.apollo.api.ResponseField.forDouble("price", "price", null, true, null),
                com.apollographql.apollo.api.ResponseField.forBoolean("isFree", "isFree", null, true, null)
            )

            /**
             * Arguments follow RESPONSE_FIELDS order. The !! on pickUpCityId and dropOffCityId
             * makes a null for either ID throw a NullPointerException instead of building a
             * partial object. The nested cities stay nullable.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AvailableHandoverCity {
                return AvailableHandoverCity(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
                    reader.readObject<PickUpCity>(RESPONSE_FIELDS[2]) { reader2 -> PickUpCity(reader2) },
                    reader.readCustomType<String>(RESPONSE_FIELDS[3] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
                    reader.readObject<DropOffCity>(RESPONSE_FIELDS[4]) { reader2 -> DropOffCity(reader2) },
                    reader.readDouble(RESPONSE_FIELDS[5]),
                    reader.readBoolean(RESPONSE_FIELDS[6])
                )
            }

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AvailableHandoverCity> {
                return com.apollographql.apollo.api.internal.ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * This holds only the area id, which is required. invoke throws if either field is null.
     */
    data class Area1(
        val __typename: String = "Area",
        val id: String
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@Area1.__typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@Area1.id
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Area1 {
                return Area1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<Area1> {
                return com.apollographql.apollo.api.internal.ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * A branch entry whose nested area is mandatory. Reading a response without an area fails
     * instead of producing a branch with no area.
     */
    data class AvailableHandoverBranch(
        val __typename: String = "Branch",
        val id: String,
        val isActive: Boolean,
        val districtName: String?,
        val area: Area1
    ) {
        fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
            return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@AvailableHandoverBranch.__typename
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                    this@AvailableHandoverBranch.id
                )
                writer.writeBoolean(
                    RESPONSE_FIELDS[2],
                    this@AvailableHandoverBranch.isActive
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    this@AvailableHandoverBranch.districtName
                )
                // area is non-null, so its marshaller is always called and no null is written for
                // it.
                writer.writeObject(
                    RESPONSE_FIELDS[4],
                    this@AvailableHandoverBranch.area.marshaller()
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                com.apollographql.apollo.api.ResponseField.forBoolean("isActive", "isActive", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("districtName", "districtName", null, true, null),
                com.apollographql.apollo.api.ResponseField.forObject("area", "area", null, false, null)
            )

            /**
             * isActive and area are declared non-optional, and the !! turns a null for either into
             * a NullPointerException. districtName is the only field here allowed to be null.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): AvailableHandoverBranch {
                return AvailableHandoverBranch(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField)!!,
                    reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readObject<Area1>(RESPONSE_FIELDS[4]) { reader2 -> Area1(reader2) }!!
                )
            }

            fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<AvailableHandoverBranch> {
                return com.apollographql.apollo.api.internal.ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }




}
