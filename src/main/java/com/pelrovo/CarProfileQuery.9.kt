package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.type.Transmission

@Suppress("NAME_SHADOWING")
data class CarProfileQuery(
  val id: String
)  : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {

  data class CarProfile(
    val __typename: String,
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
    /**
     * Each write uses a fixed RESPONSE_FIELDS index, so the indexes must stay in step with that
     * array's order: inserting or reordering an entry there shifts every later index here.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CarProfile.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CarProfile.accidentPenalty)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@CarProfile.availabilityStatus)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@CarProfile.bookingStatus)
        writer.writeBoolean(RESPONSE_FIELDS[4], this@CarProfile.isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@CarProfile.isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[6], this@CarProfile.unlimitedFeePerDay)
        writer.writeObject(RESPONSE_FIELDS[7], this@CarProfile.branch.marshaller())
        // A null list is still written as null; the lambda only iterates when a list is present,
        // and an empty list writes no items.
        writer.writeList(RESPONSE_FIELDS[8], this@CarProfile.features) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeList(RESPONSE_FIELDS[9], this@CarProfile.carImages) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeString(item) }
        }
        writer.writeList(RESPONSE_FIELDS[10], this@CarProfile.carInsurances) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[11], this@CarProfile.make.marshaller())
        writer.writeObject(RESPONSE_FIELDS[12], this@CarProfile.carModel.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13], this@CarProfile.carVersion.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[14], this@CarProfile.dailyPrice)
        // Nullable, so the field may be written as null.
        writer.writeDouble(RESPONSE_FIELDS[15], this@CarProfile.deliverToCustomerLocationCost)
        writer.writeDouble(RESPONSE_FIELDS[16], this@CarProfile.distance)
        writer.writeString(RESPONSE_FIELDS[17], this@CarProfile.distanceBetweenCarUser)
        writer.writeDouble(RESPONSE_FIELDS[18], this@CarProfile.guaranteeAmount)
        // The cast throws ClassCastException unless entry 19 is a custom type field, which
        // writeCustom needs to carry the ID scalar's type.
        writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, this@CarProfile.id)
        writer.writeDouble(RESPONSE_FIELDS[20], this@CarProfile.monthlyPrice)
        writer.writeDouble(RESPONSE_FIELDS[21], this@CarProfile.weeklyPrice)
        writer.writeDouble(RESPONSE_FIELDS[22], this@CarProfile.priceForPeriod)
        // A null vehicleType passes a null marshaller, which writes the field as null rather than
        // skipping it.
        writer.writeObject(RESPONSE_FIELDS[23], this@CarProfile.vehicleType?.marshaller())
        // The enum goes out as its rawValue string, so reading it back has to map that string to a
        // Transmission constant.
        writer.writeString(RESPONSE_FIELDS[24], this@CarProfile.transmission.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[25], this@CarProfile.distanceByDay)
        writer.writeInt(RESPONSE_FIELDS[26], this@CarProfile.year)
        writer.writeDouble(RESPONSE_FIELDS[27], this@CarProfile.additionalDistanceCost)
      }
    }
  }
}
