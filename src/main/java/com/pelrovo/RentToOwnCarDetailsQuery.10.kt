package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod

/**
 * Requests the handover point nearest to lat/lng for the given id. Both coordinates default to
 * Input.absent(), so they are left out of the variables unless the caller sets them.
 */
data class RentToOwnCarDetailsQuery(val id: String, val lat: Input<Double> = Input.absent(), val lng: Input<Double> = Input.absent()) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * The backslashes stop Kotlin from treating $id, $lat and $lng as string templates. $id is
     * declared ID! and must be given, while $lat and $lng are nullable Floats.
     */
    val QUERY_DOCUMENT: String = "query RentToOwnCarDetails(\$id: ID!, \$lat: Float, \$lng: Float) {\n" +
        " nearestHandoverPoint(id: \$id, lat: \$lat, lng: \$lng) {\n" +
        " __typename\n" +
        " id\n" +
        " name\n" +
        " nameAr\n" +
        " distanceBetweenBranchUser\n" +
        " officeNumber\n" +
        " branchState\n" +
        " canDelivery\n" +
        " deliverToAirport\n" +
        " canHandover\n" +
        " paymentMethod\n" +
        " deliveryPaymentMethod\n" +
        " lat\n" +
        " lng\n" +
        " address\n" +
        " districtName\n" +
        " area {\n" +
        " __typename\n" +
        " id\n" +
        " name\n" +
        " }\n" +
        " allyCompany {\n" +
        " __typename\n" +
        " id\n" +
        " name\n" +
        " bgImageUrl\n" +
        " }\n" +
        " branchWorkingDays {\n" +
        " __typename\n" +
        " id\n" +
        " day\n" +
        " from\n" +
        " to\n" +
        " dayFrom\n" +
        " dayTo\n" +
        " }\n" +
        " deliveryBranchWorkingDays {\n" +
        " __typename\n" +
        " id\n" +
        " day\n" +
        " from\n" +
        " to\n" +
        " dayFrom\n" +
        " dayTo\n" +
        " }\n" +
        " }\n" +
        "}"

    /**
     * This must stay equal to the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnCarDetails"
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Non-null properties are read with !!, so a null for any of them throws NullPointerException
   * while parsing. Nullable properties keep a null as it came.
   */
  data class Branch(
    val __typename: String,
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
    val branchExtraServices: List<BranchExtraService>?,
    /**
     * Different working days of branch
     */
    val branchWorkingDays: List<BranchWorkingDay>?,
    /**
     * Different delivery working days of branch
     */
    val deliveryBranchWorkingDays: List<DeliveryBranchWorkingDay>?,
    val availableHandoverCities: List<AvailableHandoverCity>?,
    val availableHandoverBranches: List<AvailableHandoverBranch>?
  ) {
    /**
     * Each write uses the same RESPONSE_FIELDS index as the read in invoke, from 0 to 22.
     * Reordering either side without the other puts values under the wrong field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written through writeCustomType. The cast throws ClassCastException if
      // RESPONSE_FIELDS[1] is not declared as a CustomTypeField.
      writer.writeCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], branchClass)
      writer.writeString(RESPONSE_FIELDS[4], distanceBetweenBranchUser)
      writer.writeString(RESPONSE_FIELDS[5], officeNumber)
      writer.writeString(RESPONSE_FIELDS[6], branchState)
      writer.writeBoolean(RESPONSE_FIELDS[7], canDelivery)
      writer.writeBoolean(RESPONSE_FIELDS[8], deliverToAirport)
      writer.writeBoolean(RESPONSE_FIELDS[9], canHandover)
      // Enums are written back as their rawValue, and a null enum is written as null.
      writer.writeString(RESPONSE_FIELDS[10], paymentMethod?.rawValue)
      writer.writeString(RESPONSE_FIELDS[11], deliveryPaymentMethod?.rawValue)
      writer.writeDouble(RESPONSE_FIELDS[12], lat)
      writer.writeDouble(RESPONSE_FIELDS[13], lng)
      writer.writeString(RESPONSE_FIELDS[14], address)
      writer.writeString(RESPONSE_FIELDS[15], districtName)
      writer.writeObject(RESPONSE_FIELDS[16], area.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], allyCompany.marshaller())
      // A null list is passed on as null, and value?.forEach writes no items for it. An empty list
      // writes an empty list.
      writer.writeList(RESPONSE_FIELDS[18], branchExtraServices) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[19], branchWorkingDays) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[20], deliveryBranchWorkingDays) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[21], availableHandoverCities) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[22], availableHandoverBranches) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      /**
       * Reads the fields in index order and builds the Branch once every required field is
       * present.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        // The !! turns a missing __typename into a NullPointerException instead of an empty
        // Branch.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val branchClass = readString(RESPONSE_FIELDS[3])
        val distanceBetweenBranchUser = readString(RESPONSE_FIELDS[4])
        val officeNumber = readString(RESPONSE_FIELDS[5])!!
        val branchState = readString(RESPONSE_FIELDS[6])!!
        val canDelivery = readBoolean(RESPONSE_FIELDS[7])!!
        val deliverToAirport = readBoolean(RESPONSE_FIELDS[8])!!
        val canHandover = readBoolean(RESPONSE_FIELDS[9])!!
        // Only a non-null string reaches safeValueOf, and a null one leaves paymentMethod null.
        val paymentMethod = readString(RESPONSE_FIELDS[10])?.let{ BranchPaymentMethod.safeValueOf(it) }
        val deliveryPaymentMethod = readString(RESPONSE_FIELDS[11])?.let{ DeliveryPaymentMethod.safeValueOf(it) }
        val lat = readDouble(RESPONSE_FIELDS[12])!!
        val lng = readDouble(RESPONSE_FIELDS[13])!!
        val address = readString(RESPONSE_FIELDS[14])!!
        val districtName = readString(RESPONSE_FIELDS[15])
        // area and allyCompany are required, so a null object here throws before Branch is built.
        val area = readObject<Area>(RESPONSE_FIELDS[16]) { reader ->
          Area(reader)
        }!!
        val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[17]) { reader ->
          AllyCompany(reader)
        }!!
        // The list as a whole may be null and stays null. A null element inside it throws at it!!,
        // while an empty list stays empty.
        val branchExtraServices = readList<BranchExtraService> (RESPONSE_FIELDS[18]) { reader ->
          reader.readObject<BranchExtraService> { reader ->
            BranchExtraService(reader)
          }
        }?.map { it!! }
        val branchWorkingDays = readList<BranchWorkingDay> (RESPONSE_FIELDS[19]) { reader ->
          reader.readObject<BranchWorkingDay> { reader ->
            BranchWorkingDay(reader)
          }
        }?.map { it!! }
        val deliveryBranchWorkingDays = readList<DeliveryBranchWorkingDay> (RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<DeliveryBranchWorkingDay> { reader ->
            DeliveryBranchWorkingDay(reader)
          }
        }?.map { it!! }
        val availableHandoverCities = readList<AvailableHandoverCity> (RESPONSE_FIELDS[21]) { reader ->
          reader.readObject<AvailableHandoverCity> { reader ->
            AvailableHandoverCity(reader)
          }
        }?.map { it!! }
        val availableHandoverBranches = readList<AvailableHandoverBranch> (RESPONSE_FIELDS[22]) { reader ->
          reader.readObject<AvailableHandoverBranch> { reader ->
            AvailableHandoverBranch(reader)
          }
        }?.map { it!! }
        Branch(__typename = __typename, id = id, name = name, branchClass = branchClass,
            distanceBetweenBranchUser = distanceBetweenBranchUser, officeNumber = officeNumber,
            branchState = branchState, canDelivery = canDelivery, deliverToAirport =
            deliverToAirport, canHandover = canHandover, paymentMethod = paymentMethod,
            deliveryPaymentMethod = deliveryPaymentMethod, lat = lat, lng = lng, address = address,
            districtName = districtName, area = area, allyCompany = allyCompany,
            branchExtraServices = branchExtraServices, branchWorkingDays = branchWorkingDays,
            deliveryBranchWorkingDays = deliveryBranchWorkingDays, availableHandoverCities =
            availableHandoverCities, availableHandoverBranches = availableHandoverBranches)
      }

      /**
       * Wraps invoke so Apollo can parse a Branch from a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

}
