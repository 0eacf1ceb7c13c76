package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.CustomType
import com.pelrovo.type.DeliveryPaymentMethod

/**
 * id is private, but as a data-class constructor property it still takes part in equals, hashCode
 * and toString.
 */
data class CarProfileQuery(
 private val id: kotlin.String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {

  /**
   * __typename defaults to the GraphQL type name, so code building this by hand need not pass it.
   */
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
    /**
     * Writes fields in the same index order that invoke reads them, so a stored value reads back
     * into an equal object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast requires entry 1 to stay a custom-type field. Otherwise this throws
        // ClassCastException at write time.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeBoolean(RESPONSE_FIELDS[2], isOn)
        it.writeString(RESPONSE_FIELDS[3], weekDayString)
        it.writeString(RESPONSE_FIELDS[4], startTime)
        it.writeString(RESPONSE_FIELDS[5], endTime)
        it.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
        it.writeInt(RESPONSE_FIELDS[7], weekDay)
      }
    }

    companion object {
      /**
       * The order of this array is a contract: marshaller and invoke address entries by index, so
       * inserting or reordering one shifts every later field. The false flag marks each field as
       * non-null.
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
       * Reads every field in RESPONSE_FIELDS order. Each !! throws NullPointerException if the
       * response carries null for that field, matching the non-null flags above.
       */
      operator fun invoke(reader: ResponseReader): DeliveryBranchWorkingDay {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // This cast holds only while entry 1 is built with forCustomType. The CustomType.ID value
        // is read as a String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val weekDayString = reader.readString(RESPONSE_FIELDS[3])!!
        val startTime = reader.readString(RESPONSE_FIELDS[4])!!
        val endTime = reader.readString(RESPONSE_FIELDS[5])!!
        val is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val weekDay = reader.readInt(RESPONSE_FIELDS[7])!!
        return DeliveryBranchWorkingDay(
          __typename = __typename,
          id = id,
          isOn = isOn,
          weekDayString = weekDayString,
          startTime = startTime,
          endTime = endTime,
          is24hAvailable = is24hAvailable,
          weekDay = weekDay
        )
      }

      /**
       * Wraps invoke so it can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryBranchWorkingDay> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }


  data class Branch(
    val __typename: String = "Branch",
    val deliveryPaymentMethod: DeliveryPaymentMethod?,
    val officeNumber: String,
    val availableHandoverCities: List<AvailableHandoverCity>?,
    val availableHandoverBranches: List<AvailableHandoverBranch>?,
    val canHandover: Boolean,
    val canDelivery: Boolean,
    val paymentMethod: BranchPaymentMethod?,
    val allyCompany: AllyCompany,
    val branchExtraServices: List<BranchExtraService>?,
    val name: String,
    val id: String,
    val lat: Double,
    val lng: Double,
    val branchClass: String?,
    val branchState: String,
    val districtName: String?,
    val area: Area1,
    val branchWorkingDays: List<BranchWorkingDay>?,
    val deliveryBranchWorkingDays: List<DeliveryBranchWorkingDay>?,
    val address: String,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Enums are written as their rawValue string. A null method is written as null, not
        // replaced by a default.
        writer.writeString(RESPONSE_FIELDS[1], deliveryPaymentMethod?.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], officeNumber)
        // A null list is written as null, while an empty list is written with no items. Each
        // element is written by its own marshaller.
        writer.writeList(RESPONSE_FIELDS[3], availableHandoverCities) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[4], availableHandoverBranches) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[5], canHandover)
        writer.writeBoolean(RESPONSE_FIELDS[6], canDelivery)
        writer.writeString(RESPONSE_FIELDS[7], paymentMethod?.rawValue)
        // allyCompany and area are non-null nested objects, each serialized by its own marshaller.
        writer.writeObject(RESPONSE_FIELDS[8], allyCompany.marshaller())
        writer.writeList(RESPONSE_FIELDS[9], branchExtraServices) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[10], name)
        // Same cast rule as the id field of DeliveryBranchWorkingDay: entry 11 must remain a
        // custom-type field.
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, id)
        writer.writeDouble(RESPONSE_FIELDS[12], lat)
        writer.writeDouble(RESPONSE_FIELDS[13], lng)
        writer.writeString(RESPONSE_FIELDS[14], branchClass)
        writer.writeString(RESPONSE_FIELDS[15], branchState)
        writer.writeString(RESPONSE_FIELDS[16], districtName)
        writer.writeObject(RESPONSE_FIELDS[17], area.marshaller())
        writer.writeList(RESPONSE_FIELDS[18], branchWorkingDays) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[19], deliveryBranchWorkingDays) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[20], address)
        writer.writeBoolean(RESPONSE_FIELDS[21], deliverToAirport)
        writer.writeString(RESPONSE_FIELDS[22], distanceBetweenBranchUser)
      }
    }

    companion object {
      /**
       * Entries 1, 3, 4, 7, 9, 14, 16, 18, 19 and 22 are nullable and match the nullable
       * properties. All other entries are non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("deliveryPaymentMethod", "deliveryPaymentMethod", null, true, null),
        ResponseField.forString("officeNumber", "officeNumber", null, false, null),
        ResponseField.forList("availableHandoverCities", "availableHandoverCities", null, true, null),
        ResponseField.forList("availableHandoverBranches", "availableHandoverBranches", null, true, null),
        ResponseField.forBoolean("canHandover", "canHandover", null, false, null),
        ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
        ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
        ResponseField.forList("branchExtraServices", "branchExtraServices", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forDouble("lat", "lat", null, false, null),
        ResponseField.forDouble("lng", "lng", null, false, null),
        ResponseField.forString("branchClass", "branchClass", null, true, null),
        ResponseField.forString("branchState", "branchState", null, false, null),
        ResponseField.forString("districtName", "districtName", null, true, null),
        ResponseField.forObject("area", "area", null, false, null),
        ResponseField.forList("branchWorkingDays", "branchWorkingDays", null, true, null),
        ResponseField.forList("deliveryBranchWorkingDays", "deliveryBranchWorkingDays", null, true, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
        ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null, true, null)
      )
    }
  }

}
