package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType

import java.io.IOException
import java.util.LinkedHashMap

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RentToOwnCarDetailsQuery(val id: String, val lat: Input<Double> = Input.absent(),
    val lng: Input<Double> = Input.absent()) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      // id is always present because the query declares it as ID!.
      map["id"] = this@RentToOwnCarDetailsQuery.id
      // Optional inputs are only sent when they were explicitly set
      if (this@RentToOwnCarDetailsQuery.lat.defined) {
        map["lat"] = this@RentToOwnCarDetailsQuery.lat.value
      }
      if (this@RentToOwnCarDetailsQuery.lng.defined) {
        map["lng"] = this@RentToOwnCarDetailsQuery.lng.value
      }
      return map
    }

    // Must write the same keys under the same conditions as valueMap(), or the request body and
    // the variable map will disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@RentToOwnCarDetailsQuery.id)
      // An absent lat or lng is left out entirely. Input.optional(null) counts as defined, so it
      // is written as an explicit null.
      if (this@RentToOwnCarDetailsQuery.lat.defined) {
        writer.writeDouble("lat", this@RentToOwnCarDetailsQuery.lat.value)
      }
      if (this@RentToOwnCarDetailsQuery.lng.defined) {
        writer.writeDouble("lng", this@RentToOwnCarDetailsQuery.lng.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is returned as is, and a null response stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so that both input forms share the BufferedSource parser.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars are handled
   * only by what that instance provides.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Automatic query persistence is off and the full document is always included. Only the
   * three-argument overload lets a caller change either setting.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument =
          true, scalarTypeAdapters = scalarTypeAdapters)

  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Lists only the inputs. The anonymous variables object has no useful string form of its own.
   */
  override fun toString(): String = "RentToOwnCarDetailsQuery(id=$id, lat=$lat, lng=$lng)"

  data class CarInsurance(val __typename: String = "CarInsurance", val id: String,
      val insuranceId: String, val insuranceName: String, val insuranceDetails: String,
      val `value`: Double, val monthlyValue: Double?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CarInsurance.__typename)
      // id and insuranceId are written through CustomType.ID, so they rely on the ID scalar
      // adapter. Plain strings would not go through it.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CarInsurance.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@CarInsurance.insuranceId)
      writer.writeString(RESPONSE_FIELDS[3], this@CarInsurance.insuranceName)
      writer.writeString(RESPONSE_FIELDS[4], this@CarInsurance.insuranceDetails)
      writer.writeDouble(RESPONSE_FIELDS[5], this@CarInsurance.`value`)
      writer.writeDouble(RESPONSE_FIELDS[6], this@CarInsurance.monthlyValue)
    }

    companion object {
      /**
       * The marshaller and the reader use positions in this array, so adding or reordering a field
       * means updating both. Only monthlyValue is declared nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID, null),
          ResponseField.forString("insuranceName", "insuranceName", null, false, null),
          ResponseField.forString("insuranceDetails", "insuranceDetails", null, false, null),
          ResponseField.forDouble("value", "value", null, false, null),
          ResponseField.forDouble("monthlyValue", "monthlyValue", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        // Every field except monthlyValue is non-null here, so a missing value throws a
        // NullPointerException instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val insuranceId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val insuranceName = readString(RESPONSE_FIELDS[3])!!
        val insuranceDetails = readString(RESPONSE_FIELDS[4])!!
        val `value` = readDouble(RESPONSE_FIELDS[5])!!
        // This stays nullable, matching the nullable flag in RESPONSE_FIELDS, so an absent monthly
        // price is kept as null.
        val monthlyValue = readDouble(RESPONSE_FIELDS[6])
        CarInsurance(
          __typename = __typename,
          id = id,
          insuranceId = insuranceId,
          insuranceName = insuranceName,
          insuranceDetails = insuranceDetails,
          `value` = `value`,
          monthlyValue = monthlyValue
        )
      }

      /**
       * Exposed so that an enclosing reader can build a CarInsurance from a nested object.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CarInsurance> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Sent in place of the query text when queries are persisted, so it has to change whenever
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "dcaae9a07639faf2086ccc13db66974a15c1769eebae9fd832a10bcc20e782a5"

    /**
     * The ${'$'} form puts a literal dollar sign into the text without starting a Kotlin template.
     * The $id, $lat and $lng names must match the keys used in valueMap().
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query RentToOwnCarDetails(${'$'}id: ID!, ${'$'}lat: Float, ${'$'}lng: Float) {\n  carProfile(id: ${'$'}id, lat: ${'$'}lat, lng: ${'$'}lng) {\n    __typename\n    id\n    carMakeName\n    carModelName\n    year\n    distanceBetweenCarUser\n    distanceByMonth\n    additionalDistanceCost\n    carInsurances {\n      __typename\n      id\n      insuranceId\n      insuranceName\n      insuranceDetails\n      value\n      monthlyValue\n    }\n    ownCarDetail {\n      __typename\n      isNewCar\n      isRented\n      availableAfterDays\n      displayColor\n      ownCarFeature {\n        __typename\n        km\n        colorName\n        transmissionName\n        features {\n          __typename\n          id\n          name\n          icon\n        }\n      }\n      ownCarMedia {\n        __typename\n        id\n        mediaType\n        mediaUrl\n      }\n      ownCarPlans {\n        __typename\n        id\n        noOfMonths\n        firstInstallment\n        finalInstallment\n        monthlyInstallment\n        isActive\n      }\n    }\n    isUnlimited\n    isUnlimitedFree\n    unlimitedFeePerDay\n    branch {\n      __typename\n      id\n      name\n      branchClass\n      distanceBetweenBranchUser\n      officeNumber\n      branchState\n      canDelivery\n      deliverToAirport\n      canHandover\n      paymentMethod\n      deliveryPaymentMethod\n      lat\n      lng\n      address\n      districtName\n      area {\n        __typename\n        id\n        name\n      }\n      allyCompany {\n        __typename\n        rate\n        allyRate {\n          __typename\n          name\n        }\n        canHandoverInAntherCity\n        allyExtraServicesForAlly {\n          __typename\n          id\n          isRequired\n          isActive\n          subtitle\n          extraService {\n            __typename\n            id\n            title\n            description\n          }\n        }\n      }\n      branchExtraServices {\n        __typename\n        id\n        isRequired\n        isActive\n        subtitle\n        allyExtraService {\n          __typename\n          extraService {\n            __typename\n            id\n            title\n            description\n          }\n        }\n      }\n      branchWorkingDays {\n        __typename\n        id\n        isOn\n        weekDayString\n        startTime\n        endTime\n        is24hAvailable\n        weekDay\n      }\n      deliveryBranchWorkingDays {\n        __typename\n        id\n        isOn\n        weekDayString\n        startTime\n        endTime\n        is24hAvailable\n        weekDay\n      }\n      availableHandoverCities {\n        __typename\n        pickUpCityId\n        pickUpCity {\n          __typename\n          name\n        }\n        dropOffCityId\n        dropOffCity {\n          __typename\n          name\n        }\n        price\n        isFree\n      }\n      availableHandoverBranches {\n        __typename\n        id\n        isActive\n        districtName\n        area {\n          __typename\n          id\n        }\n      }\n    }\n    carImages\n  }\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnCarDetails"
    }
  }
}
