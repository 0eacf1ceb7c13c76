package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.CustomType
import com.pelrovo.type.DeliveryPaymentMethod

/**
 * Query keyed by id. lat and lng are wrapped in Input, so each one's value is carried in that
 * wrapper rather than passed as a plain Double.
 */
class RentToOwnCarDetailsQuery(
    val id: String,
    val lat: Input<Double>,
    val lng: Input<Double>
) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {


    /**
     * One branch object from the query response. __typename defaults to "Branch" so that instances
     * built outside the reader still carry a type name.
     */
    data class Branch(
        val __typename: String = "Branch",
        val id: String,
        val name: String,
        val branchClass: String?,
        val distanceBetweenBranchUser: String?,
        val officeNumber: String,
        val branchState: String,
        val canDelivery: Boolean,
        val deliverToAirport: Boolean,
        val canHandover: Boolean,
        val paymentMethod: BranchPaymentMethod?,
        val deliveryPaymentMethod: DeliveryPaymentMethod?,
        val lat: Double,
        val lng: Double,
        val address: String,
        val districtName: String?,
        val area: Area,
        val allyCompany: AllyCompany,
        val branchExtraServices: List<BranchExtraService?>?,
        val branchWorkingDays: List<BranchWorkingDay?>?,
        val deliveryBranchWorkingDays: List<DeliveryBranchWorkingDay?>?,
        val availableHandoverCities: List<AvailableHandoverCity?>?,
        val availableHandoverBranches: List<AvailableHandoverBranch?>?
    ) {
        /**
         * Writes the fields back in the same index order that invoke reads them, so the output has
         * the same shape as the response this Branch was read from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because writeCustom accepts only a CustomTypeField. Entry 1 is
            // built with forCustomType and CustomType.ID, so the cast holds as long as that entry
            // stays at index 1.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], branchClass)
            writer.writeString(RESPONSE_FIELDS[4], distanceBetweenBranchUser)
            writer.writeString(RESPONSE_FIELDS[5], officeNumber)
            writer.writeString(RESPONSE_FIELDS[6], branchState)
            writer.writeBoolean(RESPONSE_FIELDS[7], canDelivery)
            writer.writeBoolean(RESPONSE_FIELDS[8], deliverToAirport)
            writer.writeBoolean(RESPONSE_FIELDS[9], canHandover)
            // The enum is written back as its rawValue string, and a null method is written as
            // null. This mirrors how invoke reads it back through readString and safeValueOf.
            writer.writeString(RESPONSE_FIELDS[10], paymentMethod?.rawValue)
            writer.writeString(RESPONSE_FIELDS[11], deliveryPaymentMethod?.rawValue)
            writer.writeDouble(RESPONSE_FIELDS[12], lat)
            writer.writeDouble(RESPONSE_FIELDS[13], lng)
            writer.writeString(RESPONSE_FIELDS[14], address)
            writer.writeString(RESPONSE_FIELDS[15], districtName)
            writer.writeObject(RESPONSE_FIELDS[16], area.marshaller())
            writer.writeObject(RESPONSE_FIELDS[17], allyCompany.marshaller())
            // A null list is passed to writeList as null and the lambda writes nothing. A null
            // element is written as a null object, because value?.marshaller() yields null.
            writer.writeList(RESPONSE_FIELDS[18], branchExtraServices) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[19], branchWorkingDays) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[20], deliveryBranchWorkingDays) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[21], availableHandoverCities) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeList(RESPONSE_FIELDS[22], availableHandoverBranches) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }


        companion object {
            /**
             * Each entry's position is the index the marshaller and the reader both use, so
             * inserting, removing or reordering an entry shifts every later field out of line in
             * both places. The optional flag of each entry matches whether the property is
             * nullable and whether its read ends in !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("branchClass", "branchClass", null, true, null),
                ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null, true, null),
                ResponseField.forString("officeNumber", "officeNumber", null, false, null),
                ResponseField.forString("branchState", "branchState", null, false, null),
                ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
                ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
                ResponseField.forBoolean("canHandover", "canHandover", null, false, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
                ResponseField.forEnum("deliveryPaymentMethod", "deliveryPaymentMethod", null, true, null),
                ResponseField.forDouble("lat", "lat", null, false, null),
                ResponseField.forDouble("lng", "lng", null, false, null),
                ResponseField.forString("address", "address", null, false, null),
                ResponseField.forString("districtName", "districtName", null, true, null),
                ResponseField.forObject("area", "area", null, false, null),
                ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
                ResponseField.forList("branchExtraServices", "branchExtraServices", null, true, null),
                ResponseField.forList("branchWorkingDays", "branchWorkingDays", null, true, null),
                ResponseField.forList("deliveryBranchWorkingDays", "deliveryBranchWorkingDays", null, true, null),
                ResponseField.forList("availableHandoverCities", "availableHandoverCities", null, true, null),
                ResponseField.forList("availableHandoverBranches", "availableHandoverBranches", null, true, null)
            )

            /**
             * Builds a Branch from one response object. Each field is read by its index in
             * RESPONSE_FIELDS, and the step fails on the first required field that comes back
             * null.
             */
            operator fun invoke(reader: ResponseReader): Branch = reader.run {
                // A missing __typename throws NullPointerException here, as do all later reads
                // that end in !!. Nullable properties are read without it and stay null.
                val __typename =
                    readString(RESPONSE_FIELDS[0])!!
                val id =
                    readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!
                val name =
                    readString(RESPONSE_FIELDS[2])!!
                val branchClass =
                    readString(RESPONSE_FIELDS[3])
                val distanceBetweenBranchUser =
                    readString(RESPONSE_FIELDS[4])
                val officeNumber =
                    readString(RESPONSE_FIELDS[5])!!
                val branchState =
                    readString(RESPONSE_FIELDS[6])!!
                val canDelivery =
                    readBoolean(RESPONSE_FIELDS[7])!!
                val deliverToAirport =
                    readBoolean(RESPONSE_FIELDS[8])!!
                val canHandover =
                    readBoolean(RESPONSE_FIELDS[9])!!
                // A null or absent value stays null without reaching safeValueOf. Only a non-null
                // string is mapped to BranchPaymentMethod.
                val paymentMethod = readString(RESPONSE_FIELDS[10])?.let {
                    BranchPaymentMethod.safeValueOf(it)
                }
                val deliveryPaymentMethod = readString(RESPONSE_FIELDS[11])?.let {
                    DeliveryPaymentMethod.safeValueOf(it)
                }
                val lat =
                    readDouble(RESPONSE_FIELDS[12])!!
                val lng =
                    readDouble(RESPONSE_FIELDS[13])!!
                val address =
                    readString(RESPONSE_FIELDS[14])!!
                val districtName =
                    readString(RESPONSE_FIELDS[15])
                // Area and AllyCompany are required objects. They are parsed by their own invoke,
                // and a null object throws here.
                val area =
                    readObject<Area>(
                        RESPONSE_FIELDS[16]
                    ) { reader ->
                        Area(reader)
                    }!!
                val allyCompany =
                    readObject<AllyCompany>(
                        RESPONSE_FIELDS[17]
                    ) { reader ->
                        AllyCompany(reader)
                    }!!
                // The list itself may be null, and each element is read as an object that may also
                // be null. The element type is therefore BranchExtraService?.
                val branchExtraServices =
                    readList<BranchExtraService>(
                        RESPONSE_FIELDS[18]
                    ) { reader ->
                        reader.readObject { reader ->
                            BranchExtraService(reader)
                        }
                    }
                val branchWorkingDays =
                    readList<BranchWorkingDay>(
                        RESPONSE_FIELDS[19]
                    ) { reader ->
                        reader.readObject { reader ->
                            BranchWorkingDay(reader)
                        }
                    }
                val deliveryBranchWorkingDays =
                    readList<DeliveryBranchWorkingDay>(
                        RESPONSE_FIELDS[20]
                    ) { reader ->
                        reader.readObject { reader ->
                            DeliveryBranchWorkingDay(reader)
                        }
                    }
                val availableHandoverCities =
                    readList<AvailableHandoverCity>(
                        RESPONSE_FIELDS[21]
                    ) { reader ->
                        reader.readObject { reader ->
                            AvailableHandoverCity(reader)
                        }
                    }
                val availableHandoverBranches =
                    readList<AvailableHandoverBranch>(
                        RESPONSE_FIELDS[22]
                    ) { reader ->
                        reader.readObject { reader ->
                            AvailableHandoverBranch(reader)
                        }
                    }
                // Plain field-by-field construction. Every required value has already passed its
                // null check, so the nullable types above end here.
                Branch(
                    __typename = __typename,
                    id = id,
                    name = name,
                    branchClass = branchClass,
                    distanceBetweenBranchUser = distanceBetweenBranchUser,
                    officeNumber = officeNumber,
                    branchState = branchState,
                    canDelivery = canDelivery,
                    deliverToAirport = deliverToAirport,
                    canHandover = canHandover,
                    paymentMethod = paymentMethod,
                    deliveryPaymentMethod = deliveryPaymentMethod,
                    lat = lat,
                    lng = lng,
                    address = address,
                    districtName = districtName,
                    area = area,
                    allyCompany = allyCompany,
                    branchExtraServices = branchExtraServices,
                    branchWorkingDays = branchWorkingDays,
                    deliveryBranchWorkingDays = deliveryBranchWorkingDays,
                    availableHandoverCities = availableHandoverCities,
                    availableHandoverBranches = availableHandoverBranches
                )
            }

        }

    }
}
