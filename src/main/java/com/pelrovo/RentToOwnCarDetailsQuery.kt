/*
 * Describes one GraphQL query that fetches a car's rent-to-own profile by id, with an optional
 * user latitude and longitude, and maps the JSON response to nested immutable Kotlin data classes.
 * The query class supplies the document text, the operation id and name, and the variables. Its
 * parse and composeRequestBody overloads hand off to the Apollo library, which then drives the
 * nested readers. Each response class keeps a private RESPONSE_FIELDS array: its invoke reads
 * those fields in array order from a ResponseReader, and its marshaller writes them back in the
 * same order, recursing into child classes for objects and lists. At each level the array must
 * stay in step with the selection set in QUERY_DOCUMENT, the constructor parameters and the
 * marshaller indices. Non-nullable fields are unwrapped with !!, so a null in any of them aborts
 * parsing with a NullPointerException.
 */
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
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.type.OwnCarMediaEnum

/**
 * Query whose constructor holds the variables. id is required, while lat and lng default to
 * Input.absent(), so they stay out of the request unless the caller passes a defined Input.
 * Because it is a data class, equals, hashCode and copy cover only id, lat and lng, not the
 * variables object declared in the body. Data is both the parsed type and the wrapped type; see
 * wrapData.
 */
data class RentToOwnCarDetailsQuery(val id: String, val lat: Input<Double> = Input.absent(),
    val lng: Input<Double> = Input.absent()) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variables as a map with insertion order id, lat, lng. These keys must match the
    // variable names that the carProfile arguments refer to in Data.RESPONSE_FIELDS. Example: id
    // "7" with lat defined as 24.7 and lng absent gives {id=7, lat=24.7}, with no lng key at all.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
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

    // Writes the same variables into the request JSON. id goes through writeCustom with
    // CustomType.ID so the ID scalar adapter serializes it, while lat and lng are written as plain
    // doubles. The defined checks mirror valueMap so that both views of the variables agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, this@RentToOwnCarDetailsQuery.id)
      if (this@RentToOwnCarDetailsQuery.lat.defined) {
        writer.writeDouble("lat", this@RentToOwnCarDetailsQuery.lat.value)
      }
      if (this@RentToOwnCarDetailsQuery.lng.defined) {
        writer.writeDouble("lng", this@RentToOwnCarDetailsQuery.lng.value)
      }
    }
  }

  /**
   * Returns the fixed identifier from the companion; it does not depend on the variable values.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text built once when the companion is initialized, not a new string per
   * call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single variables object created with this instance instead of building a new one
   * on each call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed and the wrapped type, so the parsed value passes through unchanged and
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point for reading a response. The library hands the root reader to Data.invoke, which
   * walks down through CarProfile and every nested class below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Reads a complete response body from the source and converts custom scalars such as ID with the
   * given adapters. The other three parse overloads all end up here.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the caller does not have to pass any custom scalar
   * adapters.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Combines the two conveniences: wraps the bytes in a Buffer and parses them with the default
   * adapters.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body with the full document text and with the persisted-query flag off.
   * Custom scalars such as the id variable are encoded with the supplied adapters.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument =
          true, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same body as the overload above, but encoded with the default scalar adapters.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the persisted-query flag is set and whether the document text
   * is included. The other two overloads fix these choices to false and true.
   */
  @Suppress("OVERRIDE_BY_INLINE")
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Lists id, lat and lng in data class style; the lat and lng parts come from the Input objects'
   * own string form, not from their bare values.
   */
  override fun toString(): String = "RentToOwnCarDetailsQuery(id=$id, lat=$lat, lng=$lng)"

  /**
   * One entry of carProfile.carInsurances. Every field is required except monthlyValue, which
   * comes back as null when the response has no value. The __typename default only applies when
   * the class is built by hand, because invoke always passes the value read from the response.
   */
  data class CarInsurance(val __typename: String = "CarInsurance", val id: String,
      val insuranceId: String, val insuranceName: String, val insuranceDetails: String,
      val `value`: Double, val monthlyValue: Double?) {
    /**
     * Writes the seven fields back in RESPONSE_FIELDS order. id and insuranceId go through
     * writeCustom because their descriptors are ID custom types, and a null monthlyValue is
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CarInsurance.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CarInsurance.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@CarInsurance.insuranceId)
      writer.writeString(RESPONSE_FIELDS[3], this@CarInsurance.insuranceName)
      writer.writeString(RESPONSE_FIELDS[4], this@CarInsurance.insuranceDetails)
      writer.writeDouble(RESPONSE_FIELDS[5], this@CarInsurance.`value`)
      writer.writeDouble(RESPONSE_FIELDS[6], this@CarInsurance.monthlyValue)
    }

    companion object {
      /**
       * Field descriptors in selection order. The fourth argument marks whether null is allowed,
       * and only monthlyValue at index 6 allows it. responseName equals fieldName because the
       * document uses no aliases.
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

      /**
       * Reads each field through its descriptor and unwraps the non-optional ones with !!. A
       * missing or null id, name, details or value therefore throws a NullPointerException instead
       * of producing a partial insurance. readCustomType<String> expects the ID adapter to yield a
       * String.
       */
      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val insuranceId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val insuranceName = readString(RESPONSE_FIELDS[3])!!
        val insuranceDetails = readString(RESPONSE_FIELDS[4])!!
        val `value` = readDouble(RESPONSE_FIELDS[5])!!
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
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper interface rather
       * than a direct call.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CarInsurance> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId. Because it is a compile-time constant, its value
     * is inlined wherever it is referenced.
     */
    const val OPERATION_ID: String =
        "dcaae9a07639faf2086ccc13db66974a15c1769eebae9fd832a10bcc20e782a5"

    /**
     * Document text in which each '$' template produces a literal dollar sign for a GraphQL
     * variable. The minifier collapses the formatting whitespace once, when the companion is first
     * initialized. Every nested selection set lists its fields in the same order as the
     * RESPONSE_FIELDS array of the matching class. A field added here therefore needs a matching
     * descriptor, property, read and write in that class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query RentToOwnCarDetails(${'$'}id: ID!, ${'$'}lat: Float, ${'$'}lng: Float) {\n  carProfile(id: ${'$'}id, lat: ${'$'}lat, lng: ${'$'}lng) {\n    __typename\n    id\n    carMakeName\n    carModelName\n    year\n    distanceBetweenCarUser\n    distanceByMonth\n    additionalDistanceCost\n    carInsurances {\n      __typename\n      id\n      insuranceId\n      insuranceName\n      insuranceDetails\n      value\n      monthlyValue\n    }\n    ownCarDetail {\n      __typename\n      isNewCar\n      isRented\n      availableAfterDays\n      displayColor\n      ownCarFeature {\n        __typename\n        km\n        colorName\n        transmissionName\n        features {\n          __typename\n          id\n          name\n          icon\n        }\n      }\n      ownCarMedia {\n        __typename\n        id\n        mediaType\n        mediaUrl\n      }\n      ownCarPlans {\n        __typename\n        id\n        noOfMonths\n        firstInstallment\n        finalInstallment\n        monthlyInstallment\n        isActive\n      }\n    }\n    isUnlimited\n    isUnlimitedFree\n    unlimitedFeePerDay\n    branch {\n      __typename\n      id\n      name\n      branchClass\n      distanceBetweenBranchUser\n      officeNumber\n      branchState\n      canDelivery\n      deliverToAirport\n      canHandover\n      paymentMethod\n      deliveryPaymentMethod\n      lat\n      lng\n      address\n      districtName\n      area {\n        __typename\n        id\n        name\n      }\n      allyCompany {\n        __typename\n        rate\n        allyRate {\n          __typename\n          name\n        }\n        canHandoverInAntherCity\n        allyExtraServicesForAlly {\n          __typename\n          id\n          isRequired\n          isActive\n          subtitle\n          extraService {\n            __typename\n            id\n            title\n            description\n          }\n        }\n      }\n      branchExtraServices {\n        __typename\n        id\n        isRequired\n        isActive\n        subtitle\n        allyExtraService {\n          __typename\n          extraService {\n            __typename\n            id\n            title\n            description\n          }\n        }\n      }\n      branchWorkingDays {\n        __typename\n        id\n        isOn\n        weekDayString\n        startTime\n        endTime\n        is24hAvailable\n        weekDay\n      }\n      deliveryBranchWorkingDays {\n        __typename\n        id\n        isOn\n        weekDayString\n        startTime\n        endTime\n        is24hAvailable\n        weekDay\n      }\n      availableHandoverCities {\n        __typename\n        pickUpCityId\n        pickUpCity {\n          __typename\n          name\n        }\n        dropOffCityId\n        dropOffCity {\n          __typename\n          name\n        }\n        price\n        isFree\n      }\n      availableHandoverBranches {\n        __typename\n        id\n        isActive\n        districtName\n        area {\n          __typename\n          id\n        }\n      }\n    }\n    carImages\n  }\n}"
        )

    /**
     * Name returned by name(); it matches the operation name written in the document text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnCarDetails"
    }
  }

  /**
   * Branch the car belongs to, and the largest object in the response. Required scalars, area and
   * allyCompany are unwrapped with !!, while the five lists and the nullable strings and enums may
   * be null. __typename has no default value here, so every caller must pass it.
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
     * Writes all 23 fields in RESPONSE_FIELDS order. Enums are written as strings, area and
     * allyCompany always produce nested objects, and each list is written through a per-item
     * lambda.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written through writeCustom. The cast throws ClassCastException if
      // RESPONSE_FIELDS[1] is not declared as a CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // The indices from here to 22 must line up one to one with the reads in invoke; a shifted
      // index would write a value under another field's name.
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], branchClass)
      writer.writeString(RESPONSE_FIELDS[4], distanceBetweenBranchUser)
      writer.writeString(RESPONSE_FIELDS[5], officeNumber)
      writer.writeString(RESPONSE_FIELDS[6], branchState)
      writer.writeBoolean(RESPONSE_FIELDS[7], canDelivery)
      writer.writeBoolean(RESPONSE_FIELDS[8], deliverToAirport)
      writer.writeBoolean(RESPONSE_FIELDS[9], canHandover)
      // Enums travel as strings: rawValue on the way out and safeValueOf on the way in. A null
      // enum writes a JSON null.
      writer.writeString(RESPONSE_FIELDS[10], paymentMethod?.rawValue)
      writer.writeString(RESPONSE_FIELDS[11], deliveryPaymentMethod?.rawValue)
      writer.writeDouble(RESPONSE_FIELDS[12], lat)
      writer.writeDouble(RESPONSE_FIELDS[13], lng)
      writer.writeString(RESPONSE_FIELDS[14], address)
      writer.writeString(RESPONSE_FIELDS[15], districtName)
      // area and allyCompany are non-null properties, so their nested marshallers always run.
      writer.writeObject(RESPONSE_FIELDS[16], area.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], allyCompany.marshaller())
      // The lambda receives the list and writes each item as a nested object. When the property is
      // null, forEach is skipped and no items are written. The four lists below use the same
      // pattern.
      writer.writeList(RESPONSE_FIELDS[18], branchExtraServices) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[19], branchWorkingDays) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[20], deliveryBranchWorkingDays) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[21], availableHandoverCities) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[22], availableHandoverBranches) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      /**
       * Reads every field first and then builds the Branch with named arguments. The constructor
       * parameter order is therefore free to differ from the order of the reads.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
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
        // A null string skips safeValueOf and leaves the enum null; a non-null string is handed to
        // the enum type's safeValueOf.
        val paymentMethod = readString(RESPONSE_FIELDS[10])?.let{ BranchPaymentMethod.safeValueOf(it) }
        val deliveryPaymentMethod = readString(RESPONSE_FIELDS[11])?.let{ DeliveryPaymentMethod.safeValueOf(it) }
        val lat = readDouble(RESPONSE_FIELDS[12])!!
        val lng = readDouble(RESPONSE_FIELDS[13])!!
        val address = readString(RESPONSE_FIELDS[14])!!
        val districtName = readString(RESPONSE_FIELDS[15])
        // Object fields are read through a nested reader that is passed to the child's invoke. The
        // trailing !! makes a null area abort the whole parse.
        val area = readObject<Area>(RESPONSE_FIELDS[16]) { reader ->
          Area(reader)
        }!!
        val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[17]) { reader ->
          AllyCompany(reader)
        }!!
        // readList returns a nullable list of nullable items. ?.map { it!! } keeps a null list as
        // null and an empty list as empty, but throws on any null element: [a, null] fails on the
        // second item.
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
       * Wraps invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Declared after invoke and Mapper, but companion properties are initialized along with the
       * class, before any companion function can run, so the order inside this block does no harm.
       * Indices 10 and 11 are enums, 16 and 17 are required objects, and 18 to 22 are optional
       * lists.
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
    }
  }

  /**
   * The car itself, the object under carProfile in the response. ownCarDetail, carInsurances,
   * carImages and distanceBetweenCarUser may be null, while branch and the remaining scalars are
   * required.
   */
  data class CarProfile(
    val __typename: String = "Car",
    val id: String,
    val carMakeName: String,
    val carModelName: String,
    val year: Int,
    val distanceBetweenCarUser: String?,
    val distanceByMonth: Double,
    val additionalDistanceCost: Double,
    val carInsurances: List<CarInsurance>?,
    val ownCarDetail: OwnCarDetail?,
    val isUnlimited: Boolean,
    val isUnlimitedFree: Boolean,
    val unlimitedFeePerDay: Double,
    val branch: Branch,
    val carImages: List<String>?
  ) {
    /**
     * Writes the 15 fields in array order. ownCarDetail?.marshaller() passes null when the detail
     * is absent, and carImages items are written as plain strings rather than objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.carMakeName)
      writer.writeString(RESPONSE_FIELDS[3], this.carModelName)
      writer.writeInt(RESPONSE_FIELDS[4], this.year)
      writer.writeString(RESPONSE_FIELDS[5], this.distanceBetweenCarUser)
      writer.writeDouble(RESPONSE_FIELDS[6], this.distanceByMonth)
      writer.writeDouble(RESPONSE_FIELDS[7], this.additionalDistanceCost)
      writer.writeList(RESPONSE_FIELDS[8], this.carInsurances) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[9], this.ownCarDetail?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[10], this.isUnlimited)
      writer.writeBoolean(RESPONSE_FIELDS[11], this.isUnlimitedFree)
      writer.writeDouble(RESPONSE_FIELDS[12], this.unlimitedFeePerDay)
      writer.writeObject(RESPONSE_FIELDS[13], this.branch.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], this.carImages) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } }
    }

    companion object {
      /**
       * Reads the fields in array order and then builds CarProfile with positional arguments, so
       * the final argument list must follow the constructor's parameter order exactly.
       * distanceByMonth and additionalDistanceCost are adjacent Doubles and would still compile if
       * swapped.
       */
      operator fun invoke(reader: ResponseReader): CarProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val carMakeName = reader.readString(RESPONSE_FIELDS[2])!!
        val carModelName = reader.readString(RESPONSE_FIELDS[3])!!
        val year = reader.readInt(RESPONSE_FIELDS[4])!!
        val distanceBetweenCarUser = reader.readString(RESPONSE_FIELDS[5])
        val distanceByMonth = reader.readDouble(RESPONSE_FIELDS[6])!!
        val additionalDistanceCost = reader.readDouble(RESPONSE_FIELDS[7])!!
        // Each list item is read as a CarInsurance object. A null list stays null and a null item
        // throws.
        val carInsurances = reader.readList<CarInsurance>(RESPONSE_FIELDS[8]) { listReader -> listReader.readObject<CarInsurance> { mapper -> CarInsurance(mapper) } }?.map{ it!! }
        // No !! here: ownCarDetail is optional, so a null object in the response yields null.
        val ownCarDetail = reader.readObject<OwnCarDetail>(RESPONSE_FIELDS[9]) { reader -> OwnCarDetail(reader) }
        val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[10])!!
        val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[12])!!
        // branch is required; a response without it throws here before any Branch field is used.
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[13]) { reader -> Branch(reader) }!!
        // Scalar list: items are read with readString directly and follow the same null-item rule
        // as the object lists.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[14]) { listReader -> listReader.readString() }?.map{ it!! }
        return CarProfile(__typename, id, carMakeName, carModelName, year, distanceBetweenCarUser,
            distanceByMonth, additionalDistanceCost, carInsurances, ownCarDetail, isUnlimited,
            isUnlimitedFree, unlimitedFeePerDay, branch, carImages)
      }

      /**
       * Builds through the fully qualified class name, which resolves to the same invoke as above.
       */
      fun Mapper(): ResponseFieldMapper<CarProfile> = ResponseFieldMapper.invoke { reader ->
        com.pelrovo.RentToOwnCarDetailsQuery.CarProfile(reader)
      }

      /**
       * This order must match the carProfile selection set in QUERY_DOCUMENT and the indices used
       * in invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("carMakeName", "carMakeName", null, false, null),
        ResponseField.forString("carModelName", "carModelName", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forString("distanceBetweenCarUser", "distanceBetweenCarUser", null, true, null),
        ResponseField.forDouble("distanceByMonth", "distanceByMonth", null, false, null),
        ResponseField.forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null),
        ResponseField.forList("carInsurances", "carInsurances", null, true, null),
        ResponseField.forObject("ownCarDetail", "ownCarDetail", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, false, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        ResponseField.forObject("branch", "branch", null, false, null),
        ResponseField.forList("carImages", "carImages", null, true, null)
      )
    }
  }

  /**
   * Response data of the query, holding the requested car profile.
   */
  data class Data(
    val carProfile: CarProfile
  ) : Operation.Data {
    /**
     * Writes the single root field by delegating to CarProfile's marshaller, which recurses
     * through the whole tree.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carProfile.marshaller())
    }

    companion object {
      /**
       * The carProfile descriptor carries its arguments. Each argument maps to a Variable entry
       * that names a key of the variables map, so the library can resolve it against this query's
       * id, lat and lng. Renaming a variable means changing it here, in valueMap, in the variables
       * marshaller and in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "carProfile",
          fieldName = "carProfile",
          arguments = mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id"
            ),
            "lat" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "lat"
            ),
            "lng" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "lng"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * Root of parsing. A null carProfile throws a NullPointerException, so a response without a
       * car never yields a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val carProfile = reader.readObject<CarProfile>(RESPONSE_FIELDS[0]) { reader ->
          CarProfile(reader)
        }!!

        return Data(
          carProfile = carProfile
        )
      }

      /**
       * Does the same construction as invoke, exposed through the mapper interface.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * One entry of ownCarFeature.features. Every field is required, and id is read and written as an
   * ID custom type.
   */
  data class Feature(
    val __typename: String = "Feature",
      val id: String,
      val name: String,
      val icon: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.icon)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null)
      )

      /**
       * Reads inside reader.run, so the calls resolve against the reader. The four values go
       * positionally into the constructor, and name and icon are both Strings, so their order must
       * follow the declaration.
       */
      operator fun invoke(reader: ResponseReader): Feature = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val icon = readString(RESPONSE_FIELDS[3])!!
        Feature(__typename, id, name, icon)
      }

      fun Mapper(): ResponseFieldMapper<Feature> = ResponseFieldMapper.invoke { Feature(it) }
    }
  }

  /**
   * Specification block of a car detail. km, colorName and transmissionName may be null, but the
   * features list is required and every item in it must be present.
   */
  data class OwnCarFeature(
    val __typename: String = "OwnCarFeature",
      val km: Double?,
      val colorName: String?,
      val transmissionName: String?,
      val features: List<com.pelrovo.RentToOwnCarDetailsQuery.Feature>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this.km)
      writer.writeString(RESPONSE_FIELDS[2], this.colorName)
      writer.writeString(RESPONSE_FIELDS[3], this.transmissionName)
      // features is a non-null property, so the lambda always receives the list and writes each
      // Feature as an object.
      writer.writeList(RESPONSE_FIELDS[4], this.features) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("km", "km", null, true, null),
        ResponseField.forString("colorName", "colorName", null, true, null),
        ResponseField.forString("transmissionName", "transmissionName", null, true, null),
        ResponseField.forList("features", "features", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarFeature = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val km = readDouble(RESPONSE_FIELDS[1])
        val colorName = readString(RESPONSE_FIELDS[2])
        val transmissionName = readString(RESPONSE_FIELDS[3])
        // Uses !! before map because features is declared non-optional. A null list throws, and so
        // does any null element.
        val features = readList<Feature>(RESPONSE_FIELDS[4]) { listReader ->
          listReader.readObject<Feature> { objectReader -> Feature(objectReader) }
        }!!.map { it!! }
        OwnCarFeature(__typename, km, colorName, transmissionName, features)
      }

      fun Mapper(): ResponseFieldMapper<OwnCarFeature> = ResponseFieldMapper.invoke { OwnCarFeature(it) }
    }
  }

  /**
   * One item of ownCarDetail.ownCarMedia, with a default __typename of OwnCarMedia. mediaType and
   * mediaUrl may be null.
   */
  data class OwnCarMedium(
    val __typename: String = "OwnCarMedia",
      val id: String,
      val mediaType: OwnCarMediaEnum?,
      val mediaUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      // The enum is written as its rawValue; a null mediaType writes null.
      writer.writeString(RESPONSE_FIELDS[2], this.mediaType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], this.mediaUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID, null),
        ResponseField.forEnum("mediaType", "mediaType", null, true, null),
        ResponseField.forString("mediaUrl", "mediaUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // A null string leaves mediaType null; otherwise the string goes to
        // OwnCarMediaEnum.safeValueOf.
        val mediaType = readString(RESPONSE_FIELDS[2])?.let { OwnCarMediaEnum.safeValueOf(it) }
        val mediaUrl = readString(RESPONSE_FIELDS[3])
        OwnCarMedium(__typename, id, mediaType, mediaUrl)
      }

      fun Mapper(): ResponseFieldMapper<OwnCarMedium> = ResponseFieldMapper.invoke { OwnCarMedium(it) }
    }
  }

  /**
   * Rent-to-own block of the car. The two flags, availableAfterDays and displayColor are optional,
   * but ownCarFeature and both lists are required. A detail object that lacks them fails to parse,
   * even though ownCarDetail itself may be null in CarProfile.
   */
  data class OwnCarDetail(
    val __typename: String = "OwnCarDetail",
    val isNewCar: Boolean?,
    val isRented: Boolean?,
    val availableAfterDays: Int?,
    val displayColor: String?,
    val ownCarFeature: OwnCarFeature,
    val ownCarMedia: List<OwnCarMedium>,
    val ownCarPlans: List<OwnCarPlan>
  ) {
    /**
     * Writes the eight fields, recursing into the feature object and into each media and plan
     * item.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isNewCar)
      writer.writeBoolean(RESPONSE_FIELDS[2], isRented)
      writer.writeInt(RESPONSE_FIELDS[3], availableAfterDays)
      writer.writeString(RESPONSE_FIELDS[4], displayColor)
      writer.writeObject(RESPONSE_FIELDS[5], ownCarFeature.marshaller())
      writer.writeList(RESPONSE_FIELDS[6], ownCarMedia) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[7], ownCarPlans) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
    /**
     * Type inferred as Array<ResponseField>. The order must match the positional arguments in
     * invoke below.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isNewCar", "isNewCar", null, true, null),
        ResponseField.forBoolean("isRented", "isRented", null, true, null),
        ResponseField.forInt("availableAfterDays", "availableAfterDays", null, true, null),
        ResponseField.forString("displayColor", "displayColor", null, true, null),
        ResponseField.forObject("ownCarFeature", "ownCarFeature", null, false, null),
        ResponseField.forList("ownCarMedia", "ownCarMedia", null, false, null),
        ResponseField.forList("ownCarPlans", "ownCarPlans", null, false, null)
      )

      /**
       * Reads straight into positional constructor arguments, which Kotlin evaluates left to
       * right, so the reads happen in array order. The argument order must also match the
       * constructor: isNewCar and isRented are both Boolean? and would compile if swapped.
       */
      operator fun invoke(reader: ResponseReader): OwnCarDetail {
        return OwnCarDetail(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]),
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readInt(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readObject<OwnCarFeature>(RESPONSE_FIELDS[5]) { reader ->
              OwnCarFeature.invoke(reader)
            }!!,
          reader.readList<OwnCarMedium>(RESPONSE_FIELDS[6]) { reader ->
              reader.readObject<OwnCarMedium> { reader ->
                OwnCarMedium.invoke(reader)
              }
            }!!.map { it!! },
          reader.readList<OwnCarPlan>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<OwnCarPlan> { reader ->
                OwnCarPlan.invoke(reader)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarDetail> = ResponseFieldMapper.invoke { reader ->
          OwnCarDetail.invoke(reader)
        }
    }
  }

  /**
   * One payment plan. The month count, instalment amounts and isActive are all nullable; only
   * __typename and id are required.
   */
  data class OwnCarPlan(
    val __typename: String = "OwnCarPlan",
    val id: String,
    val noOfMonths: Int?,
    val firstInstallment: Double?,
    val finalInstallment: Double?,
    val monthlyInstallment: Double?,
    val isActive: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written through writeCustom as an ID scalar. The nullable numbers that follow are
      // written as null when absent.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[4], finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], monthlyInstallment)
      writer.writeBoolean(RESPONSE_FIELDS[6], isActive)
    }

    companion object {
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("noOfMonths", "noOfMonths", null, true, null),
        ResponseField.forDouble("firstInstallment", "firstInstallment", null, true, null),
        ResponseField.forDouble("finalInstallment", "finalInstallment", null, true, null),
        ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, true, null),
        ResponseField.forBoolean("isActive", "isActive", null, true, null)
      )

      /**
       * Positional arguments again. firstInstallment, finalInstallment and monthlyInstallment are
       * adjacent Double? values, so their order must follow the constructor and array indices 3, 4
       * and 5.
       */
      operator fun invoke(reader: ResponseReader): OwnCarPlan {
        return OwnCarPlan(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readInt(RESPONSE_FIELDS[2]),
          reader.readDouble(RESPONSE_FIELDS[3]),
          reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readDouble(RESPONSE_FIELDS[5]),
          reader.readBoolean(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarPlan> = ResponseFieldMapper.invoke { reader ->
          OwnCarPlan.invoke(reader)
        }
    }
  }

  /**
   * Area of a Branch, with id and name required. The handover branches use Area1 instead, which
   * selects only id.
   */
  data class Area(
    val __typename: String = "Area",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Area.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Area.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Area.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * All three fields are required, so a null in any of them throws while reading.
       */
      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Area(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { reader -> Area(reader) }
    }
  }

  /**
   * Rate label inside allyCompany, with a default __typename of Rate. name is required.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyRate.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AllyRate.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both reads are unwrapped with !!, so a rate object without a name aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): AllyRate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return AllyRate(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper { reader -> AllyRate(reader) }
    }
  }

  /**
   * Extra service reached through allyCompany.allyExtraServicesForAlly. ExtraService1 has the same
   * shape but is reached through branchExtraServices, so each selection keeps its own class.
   */
  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExtraService.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ExtraService.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ExtraService.title)
      writer.writeString(RESPONSE_FIELDS[3], this@ExtraService.description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * All four fields are required, and id is read through the ID custom-type adapter.
       */
      operator fun invoke(reader: ResponseReader): ExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return ExtraService(
          __typename = __typename,
          id = id,
          title = title,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper { reader -> ExtraService(reader) }
    }
  }

  /**
   * One extra service offered by the ally company. A null extraService is written as a null object
   * and reads back as null.
   */
  data class AllyExtraServicesForAlly(
    val __typename: String = "AllyExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyExtraServicesForAlly.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AllyExtraServicesForAlly.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@AllyExtraServicesForAlly.isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@AllyExtraServicesForAlly.isActive)
      writer.writeString(RESPONSE_FIELDS[4], this@AllyExtraServicesForAlly.subtitle)
      // The null-safe call passes null to writeObject when the nested service is absent.
      writer.writeObject(RESPONSE_FIELDS[5], this@AllyExtraServicesForAlly.extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      /**
       * Reads six fields. isRequired and isActive are required Booleans, so a missing flag throws.
       */
      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader ->
          ExtraService(reader)
        }
        return AllyExtraServicesForAlly(
          __typename = __typename,
          id = id,
          isRequired = isRequired,
          isActive = isActive,
          subtitle = subtitle,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> = ResponseFieldMapper { reader -> AllyExtraServicesForAlly(reader) }
    }
  }

  /**
   * Company data attached to a branch. Every field except __typename is optional, including the
   * rate object and the extra services list.
   */
  data class AllyCompany(
    val __typename: String = "AllyCompany",
    val rate: Double?,
    val allyRate: AllyRate?,
    val canHandoverInAntherCity: Boolean?,
    val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], rate)
      writer.writeObject(RESPONSE_FIELDS[2], allyRate?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[3], canHandoverInAntherCity)
      writer.writeList(RESPONSE_FIELDS[4], allyExtraServicesForAlly) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("rate", "rate", null, true, null),
        ResponseField.forObject("allyRate", "allyRate", null, true, null),
        ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null, true,
            null),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null, true,
            null)
      )

      /**
       * Builds the object inside reader.run with named arguments. Kotlin evaluates arguments in
       * the order they are written, so the reads still follow the array order.
       */
      operator fun invoke(reader: ResponseReader): AllyCompany = reader.run {
        AllyCompany(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          rate = readDouble(RESPONSE_FIELDS[1]),
          allyRate = readObject<AllyRate>(RESPONSE_FIELDS[2]) { reader ->
            AllyRate(reader)
          },
          canHandoverInAntherCity = readBoolean(RESPONSE_FIELDS[3]),
          allyExtraServicesForAlly = readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<AllyExtraServicesForAlly> { reader ->
              AllyExtraServicesForAlly(reader)
            }
          }?.map { it!! }
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same fields and rules as ExtraService; within this query it is used only by AllyExtraService.
   */
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * Every field is unwrapped with !!, so a null title or description aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): ExtraService1 = reader.run {
        ExtraService1(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          title = readString(RESPONSE_FIELDS[2])!!,
          description = readString(RESPONSE_FIELDS[3])!!
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wrapper inside a branch extra service that carries only an optional ExtraService1.
   */
  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null extraService writes a null object instead of calling a nested marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraService = reader.run {
        AllyExtraService(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          extraService = readObject<ExtraService1>(RESPONSE_FIELDS[1]) { reader ->
            ExtraService1(reader)
          }
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of branch.branchExtraServices. Like AllyExtraServicesForAlly it has a required id
   * and flags and an optional subtitle, but its nested object is an AllyExtraService wrapper.
   */
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val allyExtraService: AllyExtraService?
  )  {
    companion object  {
      /**
       * Private to the companion yet readable from marshaller in the class body, because a class
       * can see its companion's private members.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.forString("__typename", "__typename", null, false, null),
       ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
       ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
       ResponseField.forBoolean("isActive", "isActive", null, false, null),
       ResponseField.forString("subtitle", "subtitle", null, true, null),
       ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      /**
       * Positional construction. The Boolean reads at indices 2 and 3 go to isRequired and
       * isActive in that order, so swapping them would compile but mix up the flags.
       */
      operator fun  invoke(reader: ResponseReader): BranchExtraService =
      
      BranchExtraService(
        
           reader.readString(RESPONSE_FIELDS[0])
!!
        , 
      (reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[2])
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[3])
!!
        , 
         reader.readString(RESPONSE_FIELDS[4])
        , 
          reader.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader ->
            AllyExtraService(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<BranchExtraService> =
      ResponseFieldMapper.invoke { reader ->
        BranchExtraService(reader)
      }
    }

    /**
     * Placed after the companion, but it writes the same six indices in the same order that invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller =
    ResponseFieldMarshaller.
    invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      
      writer.writeObject(RESPONSE_FIELDS[5],
      allyExtraService?.marshaller()
      )
      
    }
  }

  /**
 * The hours of operation for a day of the week
 */
  data class BranchWorkingDay(
    val __typename: String = "BranchWorkingDay",
    val id: String,
    /**
 * Whether this day of the week is active
 */
    val isOn: Boolean,
    /**
 * Week day as a string
 */
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    /**
 * Is 24 hours open on this day
 */
    val is24hAvailable: Boolean,
    /**
 * Week day number
 */
    val weekDay: Int
  )  {
    companion object  {
      /**
       * Eight descriptors, all required. startTime and endTime are read as plain strings with no
       * time parsing.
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
       * Positional reads. weekDayString, startTime and endTime are three adjacent Strings, so
       * their order must follow the constructor; a swap would compile and silently mislabel the
       * hours.
       */
      operator fun  invoke(reader: ResponseReader): BranchWorkingDay =
      
      BranchWorkingDay(
        
           reader.readString(RESPONSE_FIELDS[0])
!!
        , 
      (reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[2])
!!
        , 
         reader.readString(RESPONSE_FIELDS[3])
!!
        , 
         reader.readString(RESPONSE_FIELDS[4])
!!
        , 
         reader.readString(RESPONSE_FIELDS[5])
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[6])
!!
        , 
         reader.readInt(RESPONSE_FIELDS[7])
!!
      )

      fun Mapper(): ResponseFieldMapper<BranchWorkingDay> =
      ResponseFieldMapper.invoke { reader ->
        BranchWorkingDay(reader)
      }
    }

    /**
     * Writes the eight fields back in the same order and at the same indices used by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller =
    ResponseFieldMarshaller.
    invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
      writer.writeString(RESPONSE_FIELDS[3], weekDayString)
      writer.writeString(RESPONSE_FIELDS[4], startTime)
      writer.writeString(RESPONSE_FIELDS[5], endTime)
      writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
      writer.writeInt(RESPONSE_FIELDS[7], weekDay)
    }
  }

  /**
   * Same shape and rules as BranchWorkingDay, used for branch.deliveryBranchWorkingDays with its
   * own __typename default.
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
       * Writes all eight fields; every one is required, so none of these writes receives null from
       * a parsed instance.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
              writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
              writer.writeString(RESPONSE_FIELDS[3], weekDayString)
              writer.writeString(RESPONSE_FIELDS[4], startTime)
              writer.writeString(RESPONSE_FIELDS[5], endTime)
              writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
              writer.writeInt(RESPONSE_FIELDS[7], weekDay)
          }
      }

      companion object {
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
           * Named arguments tie each read to its property regardless of constructor order.
           */
          operator fun invoke(reader: ResponseReader): DeliveryBranchWorkingDay {
              return DeliveryBranchWorkingDay(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                  isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                  weekDayString = reader.readString(RESPONSE_FIELDS[3])!!,
                  startTime = reader.readString(RESPONSE_FIELDS[4])!!,
                  endTime = reader.readString(RESPONSE_FIELDS[5])!!,
                  is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[6])!!,
                  weekDay = reader.readInt(RESPONSE_FIELDS[7])!!
              )
          }

          fun Mapper(): ResponseFieldMapper<DeliveryBranchWorkingDay> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * City selected under availableHandoverCities.pickUpCity. Only name is selected, and the default
   * __typename is Area.
   */
  data class PickUpCity(
      val __typename: String = "Area",
      val name: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name)
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
          )

          /**
           * Both fields are required; a city object without a name throws.
           */
          operator fun invoke(reader: ResponseReader): PickUpCity {
              return PickUpCity(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  name = reader.readString(RESPONSE_FIELDS[1])!!
              )
          }

          fun Mapper(): ResponseFieldMapper<PickUpCity> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * Same shape as PickUpCity, used for availableHandoverCities.dropOffCity.
   */
  data class DropOffCity(
      val __typename: String = "Area",
      val name: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name)
          }
      }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): DropOffCity {
              return DropOffCity(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  name = reader.readString(RESPONSE_FIELDS[1])!!
              )
          }

          fun Mapper(): ResponseFieldMapper<DropOffCity> = ResponseFieldMapper { reader ->
              invoke(reader)
          }
      }
  }

  /**
   * One allowed handover route. Both city ids are required ID values, while the nested city
   * objects, price and isFree may be null.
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
      /**
       * Uses fully qualified library names, which refer to the same types imported at the top of
       * the file.
       */
      fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
          return com.apollographql.apollo.api.internal.ResponseFieldMarshaller { writer ->
              writer.writeString(
                  RESPONSE_FIELDS[0],
                  this@AvailableHandoverCity.__typename
              )
              // pickUpCityId and dropOffCityId are written through writeCustom as ID scalars, at
              // indices 1 and 3.
              writer.writeCustom(
                  RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
                  this@AvailableHandoverCity.pickUpCityId
              )
              // A null pickUpCity passes null to writeObject; the same applies to dropOffCity
              // below.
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
           * Positional construction. pickUpCityId and dropOffCityId are both Strings, so
           * exchanging those two arguments would compile without error and swap the route's ends.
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
   * Area reached from availableHandoverBranches, where only id is selected.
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
   * Another branch at which the car can be handed over. area is required and districtName is
   * optional.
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
              // area is non-null, so its nested marshaller always runs.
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
           * area is read with !!, so a handover branch without an area aborts the whole parse.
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
