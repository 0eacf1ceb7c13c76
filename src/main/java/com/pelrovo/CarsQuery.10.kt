package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Input lets each variable be left out rather than sent as an explicit null.
 */
data class CarsQuery(
  val version: Input<String>,
  val vehicleType: Input<String>,
  val isUnlimited: Input<Boolean>,
  val make: Input<String>,
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  public companion object {
    /**
     * ${'$'} emits a literal dollar sign, so $version and the other variables reach the server as
     * GraphQL variables instead of being read as Kotlin string templates.
     */
    public val QUERY_DOCUMENT: String =
        "query Cars(${'$'}version: String, ${'$'}vehicleType: String, ${'$'}isUnlimited: Boolean, ${'$'}make: String) {\n" +
        "  collection(`data`: {carVersionId: ${'$'}version, carVehicleTypeId: ${'$'}vehicleType, isUnlimited: ${'$'}isUnlimited, makeId: ${'$'}make}) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    carImages\n" +
        "    deliverToCustomerLocationCost\n" +
        "    make {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "    }\n" +
        "    carModel {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "    }\n" +
        "    carVersion {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "    }\n" +
        "    transmissionName\n" +
        "    distanceByDay\n" +
        "    distanceBetweenCarUser\n" +
        "    year\n" +
        "    bookingStatus\n" +
        "    availabilityStatus\n" +
        "    carPrice\n" +
        "    carMonthsPrice\n" +
        "    unlimitedFeePerDay\n" +
        "    isUnlimited\n" +
        "    isUnlimitedFree\n" +
        "    additionalDistanceCost\n" +
        "    vehicleType {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "    }\n" +
        "    carInsurances {\n" +
        "      __typename\n" +
        "      id\n" +
        "      insuranceType\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "    }\n" +
        "    branch {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "      latitude\n" +
        "      longitude\n" +
        "    }\n" +
        "    features {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "      nameAr\n" +
        "      icon\n" +
        "      legacyId\n" +
        "    }\n" +
        "  }\n" +
        "}"

    public val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the name after "query" in QUERY_DOCUMENT.
      override fun name(): String = "Cars"
    }
  }

  public data class Collection(
    public val __typename: String,
    public val id: String,
    public val carImages: List<String>?,
    public val deliverToCustomerLocationCost: Double?,
    public val make: Make,
    public val carModel: CarModel,
    public val carVersion: CarVersion,
    public val transmissionName: String,
    public val distanceByDay: Double,
    public val distanceBetweenCarUser: String?,
    public val year: Int,
    public val bookingStatus: Boolean,
    public val availabilityStatus: Boolean,
    public val carPrice: Double?,
    public val carMonthsPrice: Double?,
    public val unlimitedFeePerDay: Double,
    public val isUnlimited: Boolean,
    public val isUnlimitedFree: Boolean,
    public val additionalDistanceCost: Double,
    public val vehicleType: VehicleType?,
    public val carInsurances: List<CarInsurance>?,
    public val branch: Branch,
    public val features: List<Feature>?,
  ) {
    /**
     * invoke lets Collection(reader) parse one collection object from the response.
     */
    public companion object {
      public operator fun invoke(reader: ResponseReader): Collection {
        // Every read uses a fixed index into RESPONSE_FIELDS, so that array must list the fields
        // in exactly this order; inserting one shifts every later index. Each !! turns a null from
        // the server into a NullPointerException, so a field the server can omit must not use it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast throws a ClassCastException unless entry 1 of RESPONSE_FIELDS is a custom-type
        // field.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        // A null list stays null, but a null element inside it throws at the map step;
        // carInsurances and features follow the same rule.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        // This read and those of distanceBetweenCarUser, carPrice and carMonthsPrice pass a null
        // straight through.
        val deliverToCustomerLocationCost = reader.readDouble(RESPONSE_FIELDS[3])
        val make = reader.readObject<Make>(RESPONSE_FIELDS[4]) { reader ->
          Make(reader)
        }!!
        val carModel = reader.readObject<CarModel>(RESPONSE_FIELDS[5]) { reader ->
          CarModel(reader)
        }!!
        val carVersion = reader.readObject<CarVersion>(RESPONSE_FIELDS[6]) { reader ->
          CarVersion(reader)
        }!!
        val transmissionName = reader.readString(RESPONSE_FIELDS[7])!!
        val distanceByDay = reader.readDouble(RESPONSE_FIELDS[8])!!
        val distanceBetweenCarUser = reader.readString(RESPONSE_FIELDS[9])
        val year = reader.readInt(RESPONSE_FIELDS[10])!!
        val bookingStatus = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val availabilityStatus = reader.readBoolean(RESPONSE_FIELDS[12])!!
        val carPrice = reader.readDouble(RESPONSE_FIELDS[13])
        val carMonthsPrice = reader.readDouble(RESPONSE_FIELDS[14])
        val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[15])!!
        val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[16])!!
        val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[17])!!
        val additionalDistanceCost = reader.readDouble(RESPONSE_FIELDS[18])!!
        // Unlike make, carModel, carVersion and branch, vehicleType has no !!, so a null object
        // becomes a null property.
        val vehicleType = reader.readObject<VehicleType>(RESPONSE_FIELDS[19]) { reader ->
          VehicleType(reader)
        }
        val carInsurances = reader.readList<CarInsurance>(RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<CarInsurance> { reader ->
            CarInsurance(reader)
          }
        }?.map { it!! }
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[21]) { reader ->
          Branch(reader)
        }!!
        val features = reader.readList<Feature>(RESPONSE_FIELDS[22]) { reader ->
          reader.readObject<Feature> { reader ->
            Feature(reader)
          }
        }?.map { it!! }
        return Collection(
          __typename = __typename,
          id = id,
          carImages = carImages,
          deliverToCustomerLocationCost = deliverToCustomerLocationCost,
          make = make,
          carModel = carModel,
          carVersion = carVersion,
          transmissionName = transmissionName,
          distanceByDay = distanceByDay,
          distanceBetweenCarUser = distanceBetweenCarUser,
          year = year,
          bookingStatus = bookingStatus,
          availabilityStatus = availabilityStatus,
          carPrice = carPrice,
          carMonthsPrice = carMonthsPrice,
          unlimitedFeePerDay = unlimitedFeePerDay,
          isUnlimited = isUnlimited,
          isUnlimitedFree = isUnlimitedFree,
          additionalDistanceCost = additionalDistanceCost,
          vehicleType = vehicleType,
          carInsurances = carInsurances,
          branch = branch,
          features = features
        )
      }

      /**
       * Adapts invoke to Apollo's mapper interface; each call returns a new mapper.
       */
      public fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
    }
  }
}
