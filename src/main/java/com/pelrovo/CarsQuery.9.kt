package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

/**
 * Input.absent() leaves a variable out of the request entirely, which differs from sending an
 * explicit null.
 */
data class CarsQuery constructor(
  val vehicleType: Input<String> = Input.absent(), 
  val isUnlimited: Input<Boolean> = Input.absent(), 
  val make: Input<String> = Input.absent()
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  data class Feature(
    val __typename: String = "Feature",
    val id: String,
    val name: String,
    val icon: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // forCustomType produces a CustomTypeField, but the array is typed as plain ResponseField,
        // so the cast is needed to write the ID scalar.
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], icon)
      }
    }

    companion object {
      /**
       * The writers and the reader fetch these by index, so the order here must match both;
       * inserting or reordering an entry silently pairs values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
                    CustomType.ID
                , null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Feature = reader.run {
            // Every field is declared non-optional, so a null from the response throws here
            // instead of building a partial Feature.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val name = readString(RESPONSE_FIELDS[2])!!
            val icon = readString(RESPONSE_FIELDS[3])!!
            Feature(__typename, id, name, icon)
      }

          /**
           * The capitalised name mimics a constructor-style factory, which the naming check would
           * otherwise flag.
           */
          @Suppress("FunctionName")
    fun Mapper(): ResponseFieldMapper<Feature> {
        // Each call builds a new mapper that delegates to invoke, so it holds no per-response
        // state.
        return ResponseFieldMapper { invoke(it) }
      }
}

  }

  /**
   * The __typename default is "Car", not "Collection", because the class is named after the
   * selection while the value follows the schema type.
   */
  data class Collection(
    val __typename: String = "Car",
    val id: String,
    val carImages: List<String?>?,
    val deliverToCustomerLocationCost: Double?,
    val make: Make,
    val carModel: CarModel,
    val carVersion: CarVersion,
    val transmissionName: String,
    val distanceByDay: Double,
    val distanceBetweenCarUser: String?,
    val year: Int,
    val bookingStatus: Boolean,
    val availabilityStatus: Boolean,
    val carPrice: Double?,
    val carMonthsPrice: Double?,
    val unlimitedFeePerDay: Double,
    val isUnlimited: Boolean,
    val isUnlimitedFree: Boolean,
    val additionalDistanceCost: Double,
    val vehicleType: VehicleType?,
    val carInsurances: List<CarInsurance?>?,
    val branch: Branch,
    val features: List<Feature>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeList(RESPONSE_FIELDS[2], carImages) { value, listItemWriter ->
          listItemWriter.writeString(value)
        }
        writer.writeDouble(RESPONSE_FIELDS[3], deliverToCustomerLocationCost)
        writer.writeObject(RESPONSE_FIELDS[4], make.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], carModel.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], carVersion.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], transmissionName)
        writer.writeDouble(RESPONSE_FIELDS[8], distanceByDay)
        writer.writeString(RESPONSE_FIELDS[9], distanceBetweenCarUser)
        writer.writeInt(RESPONSE_FIELDS[10], year)
        writer.writeBoolean(RESPONSE_FIELDS[11], bookingStatus)
        writer.writeBoolean(RESPONSE_FIELDS[12], availabilityStatus)
        writer.writeDouble(RESPONSE_FIELDS[13], carPrice)
        writer.writeDouble(RESPONSE_FIELDS[14], carMonthsPrice)
        writer.writeDouble(RESPONSE_FIELDS[15], unlimitedFeePerDay)
        writer.writeBoolean(RESPONSE_FIELDS[16], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[17], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[18], additionalDistanceCost)
        // vehicleType is optional in the field list, so a null here writes a null object rather
        // than failing.
        writer.writeObject(RESPONSE_FIELDS[19], vehicleType?.marshaller())
        // Both the list and its items may be null; a null item is written as a null entry, so list
        // positions are kept.
        writer.writeList(RESPONSE_FIELDS[20], carInsurances) { value, listItemWriter ->
          listItemWriter.writeObject(value?.marshaller())
        }
        writer.writeObject(RESPONSE_FIELDS[21], branch.marshaller())
        writer.writeList(RESPONSE_FIELDS[22], features) { value, listItemWriter ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Same index contract as the marshaller above: position 0 is __typename, 22 is features, and
       * each entry's optional flag matches the nullability of its property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
                    CustomType.ID
                , null),
        ResponseField.forList("carImages", "carImages", null, true, null),
        ResponseField.forDouble("deliverToCustomerLocationCost", "deliverToCustomerLocationCost",
                null, true, null),
        ResponseField.forObject("make", "make", null, false, null),
        ResponseField.forObject("carModel", "carModel", null, false, null),
        ResponseField.forObject("carVersion", "carVersion", null, false, null),
        ResponseField.forString("transmissionName", "transmissionName", null, false, null),
        ResponseField.forDouble("distanceByDay", "distanceByDay", null, false, null),
        ResponseField.forString("distanceBetweenCarUser", "distanceBetweenCarUser", null, true,
                null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forBoolean("bookingStatus", "bookingStatus", null, false, null),
        ResponseField.forBoolean("availabilityStatus", "availabilityStatus", null, false, null),
        ResponseField.forDouble("carPrice", "carPrice", null, true, null),
        ResponseField.forDouble("carMonthsPrice", "carMonthsPrice", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, false, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        ResponseField.forDouble("additionalDistanceCost", "additionalDistanceCost", null, false,
                null),
        ResponseField.forObject("vehicleType", "vehicleType", null, true, null),
        ResponseField.forList("carInsurances", "carInsurances", null, true, null),
        ResponseField.forObject("branch", "branch", null, false, null),
        ResponseField.forList("features", "features", null, true, null)
      )
    }
  }
}
