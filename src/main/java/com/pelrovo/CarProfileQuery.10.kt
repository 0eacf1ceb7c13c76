package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.Transmission

/**
 * The coordinates are Input wrappers, so they can be absent as well as null; id is a plain String
 * and always required.
 */
public data class CarProfileQuery(
  public val id: String,
  public val user_lat: Input<Double>,
  public val user_lng: Input<Double>
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  public companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "carProfile"
    }
  }

  public data class CarProfile(
    public val __typename: String,
    public val id: Double,
    public val price_per_km: Boolean,
    public val price_per_hour: Boolean,
    public val price_per_day: Boolean,
    public val price_per_week: Boolean,
    public val price_per_month: Double,
    public val branch: Branch,
    public val features: List<Feature>?,
    public val carImages: List<String>?,
    public val carInsurances: List<CarInsurance>?,
    public val make: Make,
    public val carModel: CarModel,
    public val carVersion: CarVersion,
    public val years: Double,
    public val lat: Double?,
    public val lng: Double,
    public val misc: String?,
    public val minimal_insurance: Double,
    public val car_video: String,
    public val distance: Double,
    public val rating: Double,
    public val delivery_fee: Double,
    public val vehicleType: VehicleType?,
    public val transmission: Transmission,
    public val engine_size: Double,
    public val seat: Int,
    public val fuel_capacity: Double
  ) {
    public companion object {
      /**
       * Each read takes RESPONSE_FIELDS[i], so every index here must match that field's position
       * in the array; a shifted index reads the wrong field. Any !! on a null value throws and
       * fails the whole parse.
       */
      public operator fun invoke(reader: ResponseReader): CarProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readDouble(RESPONSE_FIELDS[1])!!
        val price_per_km = readBoolean(RESPONSE_FIELDS[2])!!
        val price_per_hour = readBoolean(RESPONSE_FIELDS[3])!!
        val price_per_day = readBoolean(RESPONSE_FIELDS[4])!!
        val price_per_week = readBoolean(RESPONSE_FIELDS[5])!!
        val price_per_month = readDouble(RESPONSE_FIELDS[6])!!
        val branch = readObject<Branch>(RESPONSE_FIELDS[7]) { reader ->
          Branch.invoke(reader)
        }!!
        // A missing list stays null; a null item inside a list fails.
        val features = readList<Feature>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Feature> { reader ->
            Feature.invoke(reader)
          }
        }?.map { it!! }
        // Same rule as features: a null string inside the list fails.
        val carImages = readList<String>(RESPONSE_FIELDS[9]) { reader ->
          reader.readString()
        }?.map { it!! }
        val carInsurances = readList<CarInsurance>(RESPONSE_FIELDS[10]) { reader ->
          reader.readObject<CarInsurance> { reader ->
            CarInsurance.invoke(reader)
          }
        }?.map { it!! }
        val make = readObject<Make>(RESPONSE_FIELDS[11]) { reader ->
          Make.invoke(reader)
        }!!
        val carModel = readObject<CarModel>(RESPONSE_FIELDS[12]) { reader ->
          CarModel.invoke(reader)
        }!!
        val carVersion = readObject<CarVersion>(RESPONSE_FIELDS[13]) { reader ->
          CarVersion.invoke(reader)
        }!!
        val years = readDouble(RESPONSE_FIELDS[14])!!
        // Only lat may be null here; lng uses !! and fails when missing.
        val lat = readDouble(RESPONSE_FIELDS[15])
        val lng = readDouble(RESPONSE_FIELDS[16])!!
        val misc = readString(RESPONSE_FIELDS[17])
        val minimal_insurance = readDouble(RESPONSE_FIELDS[18])!!
        // The cast throws ClassCastException unless this array slot is declared as a
        // CustomTypeField.
        val car_video = readCustomType<String>(RESPONSE_FIELDS[19] as
            ResponseField.CustomTypeField)!!
        val distance = readDouble(RESPONSE_FIELDS[20])!!
        val rating = readDouble(RESPONSE_FIELDS[21])!!
        val delivery_fee = readDouble(RESPONSE_FIELDS[22])!!
        // There is no !! here, so a missing vehicleType becomes null rather than failing the
        // parse.
        val vehicleType = readObject<VehicleType>(RESPONSE_FIELDS[23]) { reader ->
          VehicleType.invoke(reader)
        }
        // The raw string must be present before conversion, or the !! throws.
        val transmission = Transmission.safeValueOf(readString(RESPONSE_FIELDS[24])!!)
        val engine_size = readDouble(RESPONSE_FIELDS[25])!!
        val seat = readInt(RESPONSE_FIELDS[26])!!
        val fuel_capacity = readDouble(RESPONSE_FIELDS[27])!!
        CarProfile(
          __typename = __typename,
          id = id,
          price_per_km = price_per_km,
          price_per_hour = price_per_hour,
          price_per_day = price_per_day,
          price_per_week = price_per_week,
          price_per_month = price_per_month,
          branch = branch,
          features = features,
          carImages = carImages,
          carInsurances = carInsurances,
          make = make,
          carModel = carModel,
          carVersion = carVersion,
          years = years,
          lat = lat,
          lng = lng,
          misc = misc,
          minimal_insurance = minimal_insurance,
          car_video = car_video,
          distance = distance,
          rating = rating,
          delivery_fee = delivery_fee,
          vehicleType = vehicleType,
          transmission = transmission,
          engine_size = engine_size,
          seat = seat,
          fuel_capacity = fuel_capacity
        )
      }

      /**
       * Lets Apollo build a CarProfile from a reader by forwarding to invoke.
       */
      public fun Mapper(): ResponseFieldMapper<CarProfile> = ResponseFieldMapper { invoke(it) }
    }
  }

  public data class Data(
    public val carProfile: CarProfile
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carProfile.marshaller())
    }

    public companion object {
      /**
       * The query argument lat takes the variable user_lat, and lng takes user_lng, so renaming
       * either side alone breaks the binding. The false marks the field as not optional, which
       * matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("carProfile", "carProfile", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "id"
          ),
          "lat" to mapOf(
            "kind" to "Variable",
            "variableName" to "user_lat"
          ),
          "lng" to mapOf(
            "kind" to "Variable",
            "variableName" to "user_lng"
          )
        ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null carProfile throws here instead of producing a Data.
        val carProfile = readObject<CarProfile>(RESPONSE_FIELDS[0]) { reader ->
          CarProfile.invoke(reader)
        }!!
        Data(
          carProfile = carProfile
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
}
