package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.Transmission

class CarProfileQuery(
  private val id: String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  data class CarModel(
    val __typename: String = "CarModel",
    val id: String,
    val name: String
  ) {
    /**
     * This writes the fields in RESPONSE_FIELDS order, using the same indices as invoke, so a
     * written model can be read back into an equal CarModel.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CarModel.__typename)
      // writeCustom needs the CustomTypeField form of the entry, which is why this index gets the
      // cast.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@CarModel.id)
      writer.writeString(RESPONSE_FIELDS[2], this@CarModel.name)
    }

    companion object {
      /**
       * The fourth argument of each entry marks whether the field may be null. Keep it in step
       * with the Kotlin type of the matching property and with the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        forString("name", "name", null, false, null)
      )

      /**
       * Fields are read by their RESPONSE_FIELDS entry, so each index here must match the entry
       * for the same property. Reordering the array without updating these indices would read one
       * field's value into another.
       */
      operator fun invoke(reader: ResponseReader): CarModel {
        // Every field flagged non-optional (fourth argument false) is unwrapped with !!, so a null
        // from the response throws NullPointerException instead of building a half-filled model.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // The id is declared with the ID custom scalar, so it goes through readCustomType with the
        // CustomTypeField cast rather than readString.
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name: String = reader.readString(RESPONSE_FIELDS[2])!!
        return CarModel(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * This wraps invoke so the model can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<CarModel> = ResponseFieldMapper.invoke { CarModel(it) }
    }
  }

  data class CarVersion(
    val __typename: String = "CarVersion",
    val id: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CarVersion.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@CarVersion.id)
      writer.writeString(RESPONSE_FIELDS[2], this@CarVersion.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        forString("name", "name", null, true, null)
      )

      /**
       * This parses the same layout as CarModel, except that a missing name is accepted.
       */
      operator fun invoke(reader: ResponseReader): CarVersion {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        // name is the only optional field here (its flag is true), so it is read without !! and
        // may stay null.
        val name: String? = reader.readString(RESPONSE_FIELDS[2])
        return CarVersion(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper.invoke { CarVersion(it) }
    }
  }

  data class VehicleType(
    val __typename: String = "VehicleType",
    val id: String,
    val name: String,
    val image: String
  ) {
    /**
     * image is required like name, so both are written as non-null strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@VehicleType.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@VehicleType.id)
      writer.writeString(RESPONSE_FIELDS[2], this@VehicleType.name)
      writer.writeString(RESPONSE_FIELDS[3], this@VehicleType.image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        forString("name", "name", null, false, null),
        forString("image", "image", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VehicleType {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name: String = reader.readString(RESPONSE_FIELDS[2])!!
        val image: String = reader.readString(RESPONSE_FIELDS[3])!!
        return VehicleType(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<VehicleType> = ResponseFieldMapper.invoke { VehicleType(it) }
    }
  }

  class CarProfile(
    val __typename: String = "Car",
    val accidentPenalty: Double,
    val availabilityStatus: Boolean,
    val bookingStatus: Boolean,
    val isUnlimited: Boolean,
    val isUnlimitedFree: Boolean,
    val unlimitedFeePerDay: Double,
    val branch: Branch,
    val features: List<Feature>?,
    val carImages: List<String>?,
    val carInsurances: List<CarInsurance>?,
    val make: Make,
    val carModel: CarModel,
    val carVersion: CarVersion,
    val dailyPrice: Double,
    val deliverToCustomerLocationCost: Double?,
    val distance: Double,
    val distanceBetweenCarUser: String?,
    val guaranteeAmount: Double,
    val id: String,
    val monthlyPrice: Double,
    val weeklyPrice: Double,
    val priceForPeriod: Double,
    val vehicleType: VehicleType?,
    val transmission: Transmission,
    val distanceByDay: Double,
    val year: Int,
    val additionalDistanceCost: Double
  ) {
    companion object {
      /**
       * There is one entry per constructor parameter, in the same order, 28 in all. The entries
       * flagged true (features, carImages, carInsurances, deliverToCustomerLocationCost,
       * distanceBetweenCarUser, vehicleType) are exactly the nullable properties. Keep both the
       * order and the flags aligned when a parameter is added or removed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forDouble("accidentPenalty", "accidentPenalty", null, false, null),
        forBoolean("availabilityStatus", "availabilityStatus", null, false, null),
        forBoolean("bookingStatus", "bookingStatus", null, false, null),
        forBoolean("isUnlimited", "isUnlimited", null, false, null),
        forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        forObject("branch", "branch", null, false, null),
        forList("features", "features", null, true, null),
        forList("carImages", "carImages", null, true, null),
        forList("carInsurances", "carInsurances", null, true, null),
        forObject("make", "make", null, false, null),
        forObject("carModel", "carModel", null, false, null),
        forObject("carVersion", "carVersion", null, false, null),
        forDouble("dailyPrice", "dailyPrice", null, false, null),
        forDouble("deliverToCustomerLocationCost", "deliverToCustomerLocationCost", null, true,
            null),
        forDouble("distance", "distance", null, false, null),
        forString("distanceBetweenCarUser", "distanceBetweenCarUser", null, true, null),
        forDouble("guaranteeAmount", "guaranteeAmount", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        forDouble("monthlyPrice", "monthlyPrice", null, false, null),
        forDouble("weeklyPrice", "weeklyPrice", null, false, null),
        forDouble("priceForPeriod", "priceForPeriod", null, false, null),
        forObject("vehicleType", "vehicleType", null, true, null),
        forEnum("transmission", "transmission", null, false, null),
        forDouble("distanceByDay", "distanceByDay", null, false, null),
        forInt("year", "year", null, false, null),
        forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null)
      )
    }
  }
}
