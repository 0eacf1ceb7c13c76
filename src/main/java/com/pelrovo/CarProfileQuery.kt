/*
 * Defines the GraphQL query that fetches one car's profile by id, with optional user latitude and
 * longitude, together with the typed Kotlin tree its response is read into and written back out
 * from. A caller builds CarProfileQuery, and the Apollo runtime takes the document, the operation
 * id and the variable map from it. A response body comes back through parse, which reaches
 * Data.invoke through responseFieldMapper. Data.invoke descends into CarProfile.invoke and from
 * there into Branch, Make, CarModel and the other nested companions, each reading its own fields
 * through a private RESPONSE_FIELDS array, while each marshaller writes the same fields back out
 * from a built tree. The selection set in QUERY_DOCUMENT and every RESPONSE_FIELDS array describe
 * one shape, so a field added to one also needs its constructor property, reader line and
 * marshaller line.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.apollographql.apollo.api.Input
import com.pelrovo.type.Transmission
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.apollographql.apollo.api.ResponseField.Companion.forDouble
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response

/**
 * Instances compare by value on id, user_lat and user_lng only, because the variables object below
 * is a body property and so takes no part in equals, hashCode, toString or copy. Data is used for
 * both the data and wrapped type arguments of Query, which is why wrapData can return its input
 * unchanged. id is a plain required String, while both coordinates are Input so a caller can leave
 * them out entirely rather than send null.
 */
data class CarProfileQuery(
  val id: String,
  val user_lat: Input<Double>,
  val user_lng: Input<Double>
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant from the companion, so every instance reports the
     * same id whatever its variable values are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the already minified text held in the companion; the minifier runs once when the
     * companion is initialised, not on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a fresh mutable map on every call. id is always present, and each coordinate key is
      // added only when its Input is defined, so Input.absent() leaves the key out while
      // Input.optional(null) puts the key in with a null value. For example, id "42", user_lat
      // Input.optional(24.7) and user_lng Input.absent() give {id=42, user_lat=24.7} with no
      // user_lng entry at all.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["id"] = id
        if (user_lat.defined) {
          this["user_lat"] = user_lat.value
        }
        if (user_lng.defined) {
          this["user_lng"] = user_lng.value
        }
      }

      // Passes the enclosing query, not this Variables object, to
      // CarProfileQueryVariablesMarshaller; the this@CarProfileQuery label is needed because a
      // bare this at this point would refer to the anonymous Variables object.
      override fun marshaller(): InputFieldMarshaller = CarProfileQueryVariablesMarshaller(this@CarProfileQuery)
    }

    /**
     * Returns the same Variables object built at construction, so repeated calls on one instance
     * share it.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped type, so the value passes through as is, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Main parse path: SimpleOperationResponseParser reads the response from source and calls back
     * into this operation, whose responseFieldMapper leads to Data.invoke. The scalar adapters
     * passed here are what readCustomType uses for the ID fields throughout the tree.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the BufferedSource overload above does the actual
     * parsing; both ByteString overloads end up there.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Convenience form that parses with ScalarTypeAdapters.DEFAULT; a caller that registered its
     * own scalar adapters needs the two-argument overload instead.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString-to-Buffer overload with ScalarTypeAdapters.DEFAULT, so it parses
     * exactly as the BufferedSource convenience form does.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body with autoPersistQueries false and withQueryDocument true, the same
     * positional order the three-argument overload below passes through by name.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, with ScalarTypeAdapters.DEFAULT used when serialising
     * variable values.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * General form; the two shorter overloads fix autoPersistQueries to false and
     * withQueryDocument to true and reach the same composer call.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the shared OPERATION_NAME object, whose name() is carProfile, the same name given to
     * the operation inside QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * One entry of branch.availableHandoverCities. The two city ids are required, while the nested
     * city objects, price and isFree may be null; these nullable types line up with the optional
     * flag set to true for the same fields in RESPONSE_FIELDS.
     */
    data class AvailableHandoverCity(
        val __typename: String = "AllyHandoverCity",
        val dropOffCityId: String,
        val dropOffCity: DropOffCity?,
        val pickUpCityId: String,
        val pickUpCity: PickUpCity?,
        val price: Double?,
        val isFree: Boolean?
    ) {
        /**
         * Writes the seven fields in array order. A null dropOffCity or pickUpCity leaves
         * writeObject with null instead of a child marshaller, and a null price or isFree is
         * passed through as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, dropOffCityId)
            writer.writeObject(RESPONSE_FIELDS[2], dropOffCity?.marshaller())
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, pickUpCityId)
            writer.writeObject(RESPONSE_FIELDS[4], pickUpCity?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[5], price)
            writer.writeBoolean(RESPONSE_FIELDS[6], isFree)
        }

        companion object {
            /**
             * Index positions here are shared with marshaller and invoke: indices 1 and 3 are cast
             * to CustomTypeField, so inserting a field before them without moving the casts would
             * throw ClassCastException. The fourth factory argument is the optional flag, true
             * exactly for the fields the constructor types as nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, false, CustomType.ID, null),
                ResponseField.forObject("dropOffCity", "dropOffCity", null, true, null),
                ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
                ResponseField.forObject("pickUpCity", "pickUpCity", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forBoolean("isFree", "isFree", null, true, null)
            )

            /**
             * Non-null assertions on __typename and both city ids throw NullPointerException when
             * the response lacks them, and the nullable fields are passed through as read.
             * DropOffCity(it) and PickUpCity(it) take a ResponseReader, so they resolve to the
             * companion invoke operators rather than to the constructors.
             */
            operator fun invoke(reader: ResponseReader): AvailableHandoverCity = AvailableHandoverCity(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                dropOffCityId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                dropOffCity = reader.readObject(RESPONSE_FIELDS[2]) { DropOffCity(it) },
                pickUpCityId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                pickUpCity = reader.readObject(RESPONSE_FIELDS[4]) { PickUpCity(it) },
                price = reader.readDouble(RESPONSE_FIELDS[5]),
                isFree = reader.readBoolean(RESPONSE_FIELDS[6])
            )

            /**
             * Wraps invoke in a ResponseFieldMapper for callers that need the mapper interface;
             * the reading logic is the same.
             */
            fun Mapper(): ResponseFieldMapper<AvailableHandoverCity> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One entry of branch.availableHandoverBranches. area is required and uses the id-only Area
     * type, because the query selects just id under this area.
     */
    data class AvailableHandoverBranch(
        val __typename: String = "Branch",
        val id: String,
        val isActive: Boolean,
        val districtName: String?,
        val area: Area
    ) {
        /**
         * area is non-null, so its marshaller is always passed to writeObject; districtName is the
         * only field here that can be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
            writer.writeString(RESPONSE_FIELDS[3], districtName)
            writer.writeObject(RESPONSE_FIELDS[4], area.marshaller())
        }

        companion object {
            /**
             * Index 1 is the only CustomTypeField entry in this array and index 4 the only object;
             * the marshaller and invoke depend on both positions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isActive", "isActive", null, false, null),
                ResponseField.forString("districtName", "districtName", null, true, null),
                ResponseField.forObject("area", "area", null, false, null)
            )

            /**
             * isActive and area are asserted non-null, so a null or missing value for either
             * throws NullPointerException and stops the whole Data read, not just this list entry.
             */
            operator fun invoke(reader: ResponseReader): AvailableHandoverBranch = AvailableHandoverBranch(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                districtName = reader.readString(RESPONSE_FIELDS[3]),
                area = reader.readObject(RESPONSE_FIELDS[4]) { Area(it) }!!
            )

            fun Mapper(): ResponseFieldMapper<AvailableHandoverBranch> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Id-only area used under availableHandoverBranches; Area1 is the variant with a name, used
     * for branch.area where the query also selects name.
     */
    data class Area(
        val __typename: String = "Area",
        val id: String
    ) {
        /**
         * Two writes: the type name, then the id through the ID custom scalar path.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * Index 1 is cast to CustomTypeField in both marshaller and invoke, so it has to stay
             * the id entry.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * Both fields are required; a missing id throws NullPointerException through the
             * assertion.
             */
            operator fun invoke(reader: ResponseReader): Area = Area(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )

            fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Named area for the pick-up side of a handover city; it has the same two required fields as
     * DropOffCity and is read and written the same way.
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
             * Asserts both strings non-null, so a pickUpCity object present in the response but
             * lacking a name fails the read, while an absent pickUpCity never reaches this method.
             */
            operator fun invoke(reader: ResponseReader): PickUpCity {
                return PickUpCity(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            /**
             * Lambda form of the mapper that forwards the reader to invoke.
             */
            fun Mapper(): ResponseFieldMapper<PickUpCity> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Named area for the drop-off side of a handover city, nested as
     * AvailableHandoverCity.dropOffCity.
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

            /**
             * Same rule as PickUpCity: the enclosing field may be null, but once the object is
             * present its name is required.
             */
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
     * Holds the per-operation constants; they are initialised once when the companion loads and
     * shared by every query instance.
     */
    public companion object {
      /**
       * Fixed identifier string returned by operationId(); being a const val, it does not change
       * with the variables or with QUERY_DOCUMENT.
       */
      const val OPERATION_ID: String = "dc874f7058fefd26e54c769fcdd0764e14ba23cccb73784b67b80b69f5e4d3c8"

      /**
       * The raw string uses ${'$'} to emit a literal dollar sign, because a bare $ inside a Kotlin
       * string starts a template. trimMargin strips the leading whitespace and the | from each
       * line and drops the blank first and last lines before the minifier runs. The variable names
       * id, user_lat and user_lng have to match the keys written by valueMap and the variableName
       * entries in Data's field arguments.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query carProfile(${'$'}id: ID!, ${'$'}user_lat: Float, ${'$'}user_lng: Float) {
        |  carProfile(id: ${'$'}id, lat: ${'$'}user_lat, lng: ${'$'}user_lng) {
        |    __typename
        |    accidentPenalty
        |    availabilityStatus
        |    bookingStatus
        |    isUnlimited
        |    isUnlimitedFree
        |    unlimitedFeePerDay
        |    branch {
        |      __typename
        |      deliveryPaymentMethod
        |      officeNumber
        |      availableHandoverCities {
        |        __typename
        |        dropOffCityId
        |        dropOffCity {
        |          __typename
        |          name
        |        }
        |        pickUpCityId
        |        pickUpCity {
        |          __typename
        |          name
        |        }
        |        price
        |        isFree
        |      }
        |      availableHandoverBranches {
        |        __typename
        |        id
        |        isActive
        |        districtName
        |        area {
        |          __typename
        |          id
        |        }
        |      }
        |      canHandover
        |      canDelivery
        |      paymentMethod
        |      allyCompany {
        |        __typename
        |        canHandoverInAntherCity
        |        rate
        |        allyRate {
        |          __typename
        |          name
        |        }
        |        allyExtraServicesForAlly {
        |          __typename
        |          id
        |          isRequired
        |          isActive
        |          subtitle
        |          extraService {
        |            __typename
        |            id
        |            title
        |            description
        |          }
        |        }
        |      }
        |      branchExtraServices {
        |        __typename
        |        id
        |        isRequired
        |        isActive
        |        subtitle
        |        allyExtraService {
        |          __typename
        |          extraService {
        |            __typename
        |            id
        |            title
        |            description
        |          }
        |        }
        |      }
        |      name
        |      id
        |      lat
        |      lng
        |      branchClass
        |      branchState
        |      districtName
        |      area {
        |        __typename
        |        id
        |        name
        |      }
        |      branchWorkingDays {
        |        __typename
        |        id
        |        isOn
        |        weekDayString
        |        startTime
        |        endTime
        |        is24hAvailable
        |        weekDay
        |      }
        |      deliveryBranchWorkingDays {
        |        __typename
        |        id
        |        isOn
        |        weekDayString
        |        startTime
        |        endTime
        |        is24hAvailable
        |        weekDay
        |      }
        |      address
        |      deliverToAirport
        |      distanceBetweenBranchUser
        |    }
        |    features {
        |      __typename
        |      id
        |      name
        |      icon
        |    }
        |    carImages
        |    carInsurances {
        |      __typename
        |      id
        |      insuranceId
        |      insuranceName
        |      insuranceDetails
        |      value
        |      monthlyValue
        |    }
        |    make {
        |      __typename
        |      id
        |      name
        |    }
        |    carModel {
        |      __typename
        |      id
        |      name
        |    }
        |    carVersion {
        |      __typename
        |      id
        |      name
        |    }
        |    dailyPrice
        |    deliverToCustomerLocationCost
        |    distance
        |    distanceBetweenCarUser
        |    guaranteeAmount
        |    id
        |    monthlyPrice
        |    weeklyPrice
        |    priceForPeriod
        |    vehicleType {
        |      __typename
        |      id
        |      name
        |      image
        |    }
        |    transmission
        |    distanceByDay
        |    year
        |    additionalDistanceCost
        |  }
        |}
        """.trimMargin()
      )

      /**
       * Anonymous OperationName whose name() matches the operation name declared in
       * QUERY_DOCUMENT.
       */
      public val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "carProfile"
      }
    }

    /**
     * Root of the response tree. carProfile is non-nullable, so a response where the server
     * returns null for carProfile cannot be represented and fails in invoke.
     */
    public data class Data(
      public val carProfile: CarProfile
    ) : Operation.Data {
      /**
       * Writes the single root field through CarProfile's own marshaller, which in turn writes
       * every nested object and list.
       */
      public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeObject(RESPONSE_FIELDS[0], carProfile.marshaller())
      }

      public companion object {
      /**
       * The argument map records that the field argument id comes from variable id, lat from
       * user_lat and lng from user_lng, in the kind and variableName form that the library
       * resolves against the operation's variables. Renaming a variable in QUERY_DOCUMENT or
       * valueMap without updating these entries breaks that link.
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

        /**
         * reader.run makes the reader the receiver, so readObject is called on it directly. The
         * lambda's own reader parameter is the nested reader for the carProfile object and shadows
         * the outer one. The result is asserted non-null.
         */
        public operator fun invoke(reader: ResponseReader): Data = reader.run {
          val carProfile = readObject<CarProfile>(RESPONSE_FIELDS[0]) { reader ->
            CarProfile.invoke(reader)
          }!!
          Data(
            carProfile = carProfile
          )
        }

        /**
         * Mapper that responseFieldMapper returns, forwarding each reader to invoke.
         */
        public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
      }
    }

  /**
   * Entry point the parser uses to turn the data part of a response into Data; every other reader
   * in this tree is reached from here through nested invoke calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Rating object under allyCompany.allyRate; both fields are required once the object is present.
   */
  data class AllyRate(
      val __typename: String = "Rate",
      val name: String
    ) {
      // Writes the type name and the rating name, both as plain strings.
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

        /**
         * Reads into locals first and then builds with named arguments; a null name throws before
         * the object is built.
         */
        operator fun invoke(reader: ResponseReader): AllyRate {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val name = reader.readString(RESPONSE_FIELDS[1])!!
          return AllyRate(__typename = __typename, name = name)
        }

        /**
         * Block-bodied form of the same forwarding mapper used by the other types.
         */
        fun Mapper(): ResponseFieldMapper<AllyRate> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    /**
     * Extra service details nested under allyExtraServicesForAlly.extraService. ExtraService1 has
     * the identical shape and is used under branchExtraServices.allyExtraService; the two are
     * separate types, so a value of one cannot be passed where the other is expected.
     */
    data class ExtraService(
      val __typename: String = "ExtraService",
      val id: String,
      val title: String,
      val description: String
    ) {
      /**
       * id goes through writeCustom, so the ID scalar adapter handles it on output as
       * readCustomType does on input.
       */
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
         * title and description are asserted non-null along with the id, so an extra service
         * without a description fails the read.
         */
        operator fun invoke(reader: ResponseReader): ExtraService {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val title = reader.readString(RESPONSE_FIELDS[2])!!
          val description = reader.readString(RESPONSE_FIELDS[3])!!
          return ExtraService(__typename = __typename, id = id, title = title,
              description = description)
        }

        /**
         * Forwards to invoke, which AllyExtraServicesForAlly also calls directly as
         * ExtraService(reader).
         */
        fun Mapper(): ResponseFieldMapper<ExtraService> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    /**
     * Ally Extra Service
     */
  data class AllyExtraServicesForAlly(
      val __typename: String = "AllyExtraService",
      val id: String,
      val isRequired: Boolean,
      val isActive: Boolean,
      val subtitle: String?,
      val extraService: ExtraService?
    ) {
      /**
       * isRequired and isActive are non-null Booleans and are always written with a value, while
       * subtitle and extraService may be written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
        writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
        writer.writeString(RESPONSE_FIELDS[4], subtitle)
        writer.writeObject(RESPONSE_FIELDS[5], extraService?.marshaller())
      }

      companion object {
        /**
         * Index 1 is the ID entry and index 5 the only nested object; both positions are used by
         * the marshaller and by invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
          ResponseField.forBoolean("isActive", "isActive", null, false, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("extraService", "extraService", null, true, null)
        )

        /**
         * Reads the nested extraService through ExtraService's companion. A null or missing
         * extraService yields null rather than failing, whereas a missing isRequired or isActive
         * throws.
         */
        operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
          val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
          val subtitle = reader.readString(RESPONSE_FIELDS[4])
          val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader -> ExtraService(reader) }
          return AllyExtraServicesForAlly(__typename = __typename, id = id, isRequired =
              isRequired, isActive = isActive, subtitle = subtitle, extraService = extraService)
        }

        /**
         * Used wherever a mapper, rather than a direct invoke call, is needed for this type.
         */
        fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    /**
     * Company data under branch.allyCompany. Every property except __typename is nullable, the
     * list of extra services included, so consumers have to handle a company with no rate, no
     * allyRate and no services.
     */
    data class AllyCompany(
        val __typename: String = "AllyCompany",
        val canHandoverInAntherCity: Boolean?,
        val rate: Double?,
        val allyRate: AllyRate?,
        val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
    ) {
        /**
         * A null allyExtraServicesForAlly list reaches the list writer as null and the forEach is
         * skipped; a non-null empty list writes no items.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this.canHandoverInAntherCity)
                writer.writeDouble(RESPONSE_FIELDS[2], this.rate)
                writer.writeObject(RESPONSE_FIELDS[3], allyRate?.marshaller())
                writer.writeList(RESPONSE_FIELDS[4], allyExtraServicesForAlly) { listItems, listItemWriter ->
                    listItems?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Only the __typename entry is marked non-optional; the other four entries are
             * optional, matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null, true, null),
                ResponseField.forDouble("rate", "rate", null, true, null),
                ResponseField.forObject("allyRate", "allyRate", null, true, null),
                ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null, true, null)            )

            /**
             * Reads all five fields with the reader as receiver. allyRate is built through
             * AllyRate's companion and stays null when the response has none.
             */
            operator fun invoke(reader: ResponseReader): AllyCompany = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val canHandoverInAntherCity = readBoolean(RESPONSE_FIELDS[1])
                val rate = readDouble(RESPONSE_FIELDS[2])
                val allyRate = readObject<AllyRate>(RESPONSE_FIELDS[3]) { objectReader ->
                    AllyRate(objectReader)
                }
                // Every list entry must be present; a null entry fails the read
                val allyExtraServicesForAlly = readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<AllyExtraServicesForAlly> { objectReader ->
                        AllyExtraServicesForAlly(objectReader)
                    }
                }?.map { it!! }
                // Positional constructor call, so the argument order has to stay aligned with the
                // property order declared on AllyCompany.
                AllyCompany(__typename, canHandoverInAntherCity, rate, allyRate, allyExtraServicesForAlly)
            }

            /**
             * Calls the companion invoke explicitly; the result is the same as the lambda mappers
             * on the other types.
             */
            fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Extra service details under AllyExtraService, the second route to service details, reached
     * through branchExtraServices.
     */
    data class ExtraService1(
        val __typename: String = "ExtraService",
        val id: String,
        val title: String,
        val description: String
    ) {
        /**
         * Writes the four fields in array order, with id through the ID custom scalar path.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                writer.writeString(RESPONSE_FIELDS[2], this.title)
                writer.writeString(RESPONSE_FIELDS[3], this.description)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("description", "description", null, false, null)            )

            /**
             * All four fields are required; a missing title or description throws before the
             * object is built.
             */
            operator fun invoke(reader: ResponseReader): ExtraService1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = readString(RESPONSE_FIELDS[2])!!
                val description = readString(RESPONSE_FIELDS[3])!!
                ExtraService1(__typename, id, title, description)
            }

            /**
             * Forwards to invoke for callers that need a mapper.
             */
            fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Wrapper selected under each branch extra service; it carries only the nested ExtraService1,
     * which may be null.
     */
    data class AllyExtraService(
        val __typename: String = "AllyExtraService",
        val extraService: ExtraService1?
    ) {
        /**
         * A null extraService is written as null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("extraService", "extraService", null, true, null)            )

            /**
             * Builds the nested ExtraService1 through its companion when present and leaves null
             * otherwise; only __typename is asserted.
             */
            operator fun invoke(reader: ResponseReader): AllyExtraService = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val extraService = readObject<ExtraService1>(RESPONSE_FIELDS[1]) { objectReader ->
                    ExtraService1(objectReader)
                }
                AllyExtraService(__typename, extraService)
            }

            /**
             * Mapper form that forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Branch-level extra service entry with the same required and optional fields as
     * AllyExtraServicesForAlly, except that its details sit one level deeper, under
     * allyExtraService.extraService.
     */
    data class BranchExtraService(
      val __typename: String = "BranchExtraService",
      val id: String,
      val isRequired: Boolean,
      val isActive: Boolean,
      val subtitle: String?,
      val allyExtraService: AllyExtraService?
    ) {
    /**
     * Uses the imported CustomTypeField name for the cast, the same class the other types spell as
     * ResponseField.CustomTypeField.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
        writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
        writer.writeString(RESPONSE_FIELDS[4], subtitle)
        writer.writeObject(RESPONSE_FIELDS[5], allyExtraService?.marshaller())
      }

      companion object {
      /**
       * The factory functions are the imported companion members, so forString here is
       * ResponseField.forString.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forBoolean("isRequired", "isRequired", null, false, null),
          forBoolean("isActive", "isActive", null, false, null),
          forString("subtitle", "subtitle", null, true, null),
          forObject("allyExtraService", "allyExtraService", null, true, null)
        )

      /**
       * The lambda's reader parameter shadows the method's reader and is the nested reader for
       * allyExtraService; a null allyExtraService stays null.
       */
      operator fun invoke(reader: ResponseReader): BranchExtraService {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
          val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
          val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
          val subtitle = reader.readString(RESPONSE_FIELDS[4])
          val allyExtraService = reader.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader ->
            AllyExtraService(reader)
          }
          return BranchExtraService(
            __typename = __typename,
            id = id,
            isRequired = isRequired,
            isActive = isActive,
            subtitle = subtitle,
            allyExtraService = allyExtraService
          )
        }

      /**
       * Forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    /**
     * Branch area carrying both id and name, matching the branch.area selection that asks for
     * both.
     */
    data class Area1(
      val __typename: String = "Area",
      val id: String,
      val name: String
    ) {
      /**
       * All three fields are required, so none is written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

      companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forString("name", "name", null, false, null)
        )

        /**
         * A missing name throws here, unlike Area, which never reads a name.
         */
        operator fun invoke(reader: ResponseReader): Area1 {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
          val name = reader.readString(RESPONSE_FIELDS[2])!!
          return Area1(
            __typename = __typename,
            id = id,
            name = name
          )
        }

        fun Mapper(): ResponseFieldMapper<Area1> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    /**
     * One day of the branch's opening schedule. startTime and endTime are kept as the Strings
     * received, with no parsing into times, and weekDay is an Int kept next to its text form
     * weekDayString.
     */
    data class BranchWorkingDay(
      val __typename: String = "BranchWorkingDay",
      val id: String,
      val isOn: Boolean,
      val weekDayString: String,
      val startTime: String,
      val endTime: String,
      val is24hAvailable: Boolean,
      val weekDay: Int
    ) {
      /**
       * Writes eight fields; weekDay is the only Int in the tree apart from CarProfile.year.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
        writer.writeString(RESPONSE_FIELDS[3], weekDayString)
        writer.writeString(RESPONSE_FIELDS[4], startTime)
        writer.writeString(RESPONSE_FIELDS[5], endTime)
        writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
        writer.writeInt(RESPONSE_FIELDS[7], weekDay)
      }

      companion object {
      /**
       * Every entry is non-optional, matching the all non-null constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forBoolean("isOn", "isOn", null, false, null),
          forString("weekDayString", "weekDayString", null, false, null),
          forString("startTime", "startTime", null, false, null),
          forString("endTime", "endTime", null, false, null),
          forBoolean("is24hAvailable", "is24hAvailable", null, false, null),
          forInt("weekDay", "weekDay", null, false, null)
        )

        /**
         * Every field is asserted non-null, so one day with a null startTime, for example, fails
         * the whole branchWorkingDays list and with it the Data read.
         */
        operator fun invoke(reader: ResponseReader): BranchWorkingDay {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
          val isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!
          val weekDayString = reader.readString(RESPONSE_FIELDS[3])!!
          val startTime = reader.readString(RESPONSE_FIELDS[4])!!
          val endTime = reader.readString(RESPONSE_FIELDS[5])!!
          val is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[6])!!
          val weekDay = reader.readInt(RESPONSE_FIELDS[7])!!
          return BranchWorkingDay(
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
         * Forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<BranchWorkingDay> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

  /**
   * Same fields and types as BranchWorkingDay, but a distinct type used for
   * deliveryBranchWorkingDays; a change to one schedule shape does not carry over to the other.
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
     * Uses the implicit it as the writer; the writes and indices match BranchWorkingDay's
     * marshaller one for one.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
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
       * Same eight entries as BranchWorkingDay's array, in the same order.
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
       * As with BranchWorkingDay, any null field fails the read of the whole delivery schedule
       * list.
       */
      operator fun invoke(reader: ResponseReader): DeliveryBranchWorkingDay {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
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
       * Block-bodied mapper that forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<DeliveryBranchWorkingDay> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    /**
     * Branch that serves the car, the largest nested object. Required: officeNumber, canHandover,
     * canDelivery, allyCompany, name, id, lat, lng, branchState, area, address and
     * deliverToAirport. The five lists, both payment enums, branchClass, districtName and
     * distanceBetweenBranchUser may be null.
     */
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
      /**
       * Enums are written as their rawValue strings, so a null enum writes null. Each list writes
       * its items through the item's own marshaller, and lat and lng are written as doubles.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], deliveryPaymentMethod?.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], officeNumber)
          // A null list passes null into the lambda and the forEach does nothing; the same pattern
          // repeats for all five lists below.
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
          writer.writeObject(RESPONSE_FIELDS[8], allyCompany.marshaller())
          writer.writeList(RESPONSE_FIELDS[9], branchExtraServices) { value, listItemWriter ->
            value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
          writer.writeString(RESPONSE_FIELDS[10], name)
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
       * Both payment methods are declared with forEnum but are read and written as strings. Index
       * 11 is the only CustomTypeField cast in this array, for id.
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

        /**
         * Reads into locals in array order and builds Branch with named arguments, so reordering
         * the reads would not change the result, but each index still has to point at its own
         * entry.
         */
        operator fun invoke(reader: ResponseReader): Branch = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // A null deliveryPaymentMethod stays null through ?.let; only a present string is handed
          // to DeliveryPaymentMethod.safeValueOf.
          val deliveryPaymentMethod = readString(RESPONSE_FIELDS[1])?.let { DeliveryPaymentMethod.safeValueOf(it) }
          val officeNumber = readString(RESPONSE_FIELDS[2])!!
          // Each list is read with an item reader whose readObject builds one
          // AvailableHandoverCity; the lambda parameters named reader shadow the outer one at each
          // level. ?.map { it!! } keeps an absent list as null and throws on any null element.
          val availableHandoverCities = readList<AvailableHandoverCity>(RESPONSE_FIELDS[3]) { reader
              ->
            reader.readObject<AvailableHandoverCity> { reader
                ->
              AvailableHandoverCity(reader)
            }
                  }?.map { it!! }
          val availableHandoverBranches = readList<AvailableHandoverBranch>(RESPONSE_FIELDS[4]) { reader
              ->
            reader.readObject<AvailableHandoverBranch> { reader
                ->
              AvailableHandoverBranch(reader)
            }
                  }?.map { it!! }
          val canHandover = readBoolean(RESPONSE_FIELDS[5])!!
          val canDelivery = readBoolean(RESPONSE_FIELDS[6])!!
          // Same null handling as deliveryPaymentMethod, using BranchPaymentMethod for the lookup.
          val paymentMethod = readString(RESPONSE_FIELDS[7])?.let { BranchPaymentMethod.safeValueOf(it) }
          // allyCompany itself is asserted non-null, even though every field inside it apart from
          // __typename is optional.
          val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[8]) { reader
              ->
            AllyCompany(reader)
          }!!
          val branchExtraServices = readList<BranchExtraService>(RESPONSE_FIELDS[9]) { reader
              ->
            reader.readObject<BranchExtraService> { reader
                ->
              BranchExtraService(reader)
            }
                  }?.map { it!! }
          val name = readString(RESPONSE_FIELDS[10])!!
          // Branch id is read through the ID custom scalar adapter and typed as String.
          val id = readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
          val lat = readDouble(RESPONSE_FIELDS[12])!!
          val lng = readDouble(RESPONSE_FIELDS[13])!!
          val branchClass = readString(RESPONSE_FIELDS[14])
          val branchState = readString(RESPONSE_FIELDS[15])!!
          val districtName = readString(RESPONSE_FIELDS[16])
          // Area1, not Area, is read here because this selection includes name.
          val area = readObject<Area1>(RESPONSE_FIELDS[17]) { reader
              ->
            Area1(reader)
          }!!
          // Both schedule lists use the same read and assert pattern; an empty list in the
          // response gives an empty Kotlin list, not null.
          val branchWorkingDays = readList<BranchWorkingDay>(RESPONSE_FIELDS[18]) { reader
              ->
            reader.readObject<BranchWorkingDay> { reader
                ->
              BranchWorkingDay(reader)
            }
                  }?.map { it!! }
          val deliveryBranchWorkingDays = readList<DeliveryBranchWorkingDay>(RESPONSE_FIELDS[19]) { reader
              ->
            reader.readObject<DeliveryBranchWorkingDay> { reader
                ->
              DeliveryBranchWorkingDay(reader)
            }
                  }?.map { it!! }
          val address = readString(RESPONSE_FIELDS[20])!!
          val deliverToAirport = readBoolean(RESPONSE_FIELDS[21])!!
          val distanceBetweenBranchUser = readString(RESPONSE_FIELDS[22])
          // Named arguments make the mapping from locals to properties explicit, so the local read
          // order can differ from the constructor order.
          Branch(
            __typename = __typename,
            deliveryPaymentMethod = deliveryPaymentMethod,
            officeNumber = officeNumber,
            availableHandoverCities = availableHandoverCities,
            availableHandoverBranches = availableHandoverBranches,
            canHandover = canHandover,
            canDelivery = canDelivery,
            paymentMethod = paymentMethod,
            allyCompany = allyCompany,
            branchExtraServices = branchExtraServices,
            name = name,
            id = id,
            lat = lat,
            lng = lng,
            branchClass = branchClass,
            branchState = branchState,
            districtName = districtName,
            area = area,
            branchWorkingDays = branchWorkingDays,
            deliveryBranchWorkingDays = deliveryBranchWorkingDays,
            address = address,
            deliverToAirport = deliverToAirport,
            distanceBetweenBranchUser = distanceBetweenBranchUser
          )
        }

        /**
         * Forwards to invoke; CarProfile.invoke calls Branch(reader) directly instead.
         */
        fun Mapper(): ResponseFieldMapper<Branch> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    /**
     * Feature shown for a car, read from the features list; all four fields are required.
     */
    data class Feature(
      val __typename: String = "Feature",
      val id: String,
      val name: String,
      val icon: String
    ) {
      /**
       * Writes id through writeCustom and name and icon as plain strings.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
              id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], icon)
        }
      }

      companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("icon", "icon", null, false, null)
        )

      /**
       * Any null field throws, and since features is read with it!! per element, a bad feature
       * fails the whole profile read.
       */
      operator fun invoke(reader: ResponseReader): Feature = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val name = readString(RESPONSE_FIELDS[2])!!
          val icon = readString(RESPONSE_FIELDS[3])!!
          Feature(
            __typename = __typename,
            id = id,
            name = name,
            icon = icon
          )
        }

      /**
       * Implements ResponseFieldMapper with an object expression instead of the lambda form used
       * elsewhere; both forms end in invoke.
       */
      fun Mapper(): ResponseFieldMapper<Feature> = object : ResponseFieldMapper<Feature> {
          override fun map(reader: ResponseReader): Feature = Feature.invoke(reader)
        }
      }
    }

  /**
   * Insurance option offered for the car. Both id and insuranceId are ID custom scalars, value is
   * required and monthlyValue may be null.
   */
  data class CarInsurance(
      val __typename: String = "CarInsurance",
      val id: String,
      val insuranceId: String,
      val insuranceName: String,
      val insuranceDetails: String,
      val value: Double,
      val monthlyValue: Double?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // id and insuranceId both go through writeCustom, at indices 1 and 2, which are the two
          // CustomTypeField entries in the array.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
              id)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
              insuranceId)
          writer.writeString(RESPONSE_FIELDS[3], insuranceName)
          writer.writeString(RESPONSE_FIELDS[4], insuranceDetails)
          writer.writeDouble(RESPONSE_FIELDS[5], value)
          writer.writeDouble(RESPONSE_FIELDS[6], monthlyValue)
        }
      }

      companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID,
              null),
          ResponseField.forString("insuranceName", "insuranceName", null, false, null),
          ResponseField.forString("insuranceDetails", "insuranceDetails", null, false, null),
          ResponseField.forDouble("value", "value", null, false, null),
          ResponseField.forDouble("monthlyValue", "monthlyValue", null, true, null)
        )

        /**
         * value is asserted non-null but monthlyValue is not, so an insurance with no monthly
         * price still reads.
         */
        operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val insuranceId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
          val insuranceName = readString(RESPONSE_FIELDS[3])!!
          val insuranceDetails = readString(RESPONSE_FIELDS[4])!!
          val value = readDouble(RESPONSE_FIELDS[5])!!
          val monthlyValue = readDouble(RESPONSE_FIELDS[6])
          CarInsurance(
            __typename = __typename,
            id = id,
            insuranceId = insuranceId,
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue
          )
        }

        /**
         * Object expression mapper that forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<CarInsurance> = object : ResponseFieldMapper<CarInsurance> {
          override fun map(reader: ResponseReader): CarInsurance = CarInsurance.invoke(reader)
        }
      }
    }

    /**
     * Car make with required id and name.
     */
    data class Make(
      val __typename: String = "Make",
      val id: String,
      val name: String
    ) {
      /**
       * Writes the three fields in array order.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
              id)
          writer.writeString(RESPONSE_FIELDS[2], name)
        }
      }

      companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
        )

        /**
         * Asserts all three fields, so a make without a name fails the profile read.
         */
        operator fun invoke(reader: ResponseReader): Make = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val name = readString(RESPONSE_FIELDS[2])!!
          Make(
            __typename = __typename,
            id = id,
            name = name
          )
        }

        /**
         * Object expression mapper that forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Make> = object : ResponseFieldMapper<Make> {
          override fun map(reader: ResponseReader): Make = Make.invoke(reader)
        }
      }
    }

    /**
     * Car model with required id and name, read from CarProfile.carModel.
     */
    data class CarModel(
      val __typename: String = "CarModel",
      val id: String,
      val name: String
    ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CarModel.__typename)
        // id goes through writeCustom with the CustomTypeField cast, so the ID scalar adapter
        // handles it on output as readCustomType does on input.
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@CarModel.id)
        writer.writeString(RESPONSE_FIELDS[2], this@CarModel.name)
      }

      companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forString("name", "name", null, false, null)
        )

      /**
       * Reads into explicitly typed locals; each assertion throws NullPointerException on a
       * missing value.
       */
      operator fun invoke(reader: ResponseReader): CarModel {
          val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
          val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
          val name: String = reader.readString(RESPONSE_FIELDS[2])!!
          return CarModel(
            __typename = __typename,
            id = id,
            name = name
          )
        }

      /**
       * CarModel(it) with a ResponseReader resolves to the companion invoke operator, since no
       * constructor of CarModel takes a reader.
       */
      fun Mapper(): ResponseFieldMapper<CarModel> = ResponseFieldMapper.invoke { CarModel(it) }
      }
    }

    /**
     * name is nullable here, unlike Make and CarModel where name is required.
     */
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
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forString("name", "name", null, true, null)
        )

      /**
       * name is read without an assertion, so a version with no name still reads.
       */
      operator fun invoke(reader: ResponseReader): CarVersion {
          val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
          val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
          val name: String? = reader.readString(RESPONSE_FIELDS[2])
          return CarVersion(
            __typename = __typename,
            id = id,
            name = name
          )
        }

        /**
         * CarVersion(it) resolves to the companion invoke operator because the argument is a
         * ResponseReader.
         */
        fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper.invoke { CarVersion(it) }
      }
    }

    /**
     * Vehicle type with an image string; all four fields are required once the object is present,
     * though CarProfile.vehicleType itself may be null.
     */
    data class VehicleType(
      val __typename: String = "VehicleType",
      val id: String,
      val name: String,
      val image: String
    ) {
    /**
     * Writes id as a custom scalar and name and image as plain strings.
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
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forString("name", "name", null, false, null),
          forString("image", "image", null, false, null)
        )

        /**
         * Asserts all four fields, so a vehicle type without an image fails the read.
         */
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

        /**
         * VehicleType(it) resolves to the companion invoke operator, as with CarModel and
         * CarVersion.
         */
        fun Mapper(): ResponseFieldMapper<VehicleType> = ResponseFieldMapper.invoke { VehicleType(it) }
      }
    }

    /**
     * Top-level car record under Data. It is declared as a plain class, not a data class, so ==
     * compares identity and there is no copy or componentN.
     */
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
       * Twenty-eight entries: indices 7, 11, 12, 13 and 23 are objects, 8 to 10 are lists, 19 is
       * the only custom scalar and 24 the enum; the marshaller and invoke both index into this
       * array by these positions.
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
          forCustomType("id", "id", null, false, CustomType.ID, null),
          forDouble("monthlyPrice", "monthlyPrice", null, false, null),
          forDouble("weeklyPrice", "weeklyPrice", null, false, null),
          forDouble("priceForPeriod", "priceForPeriod", null, false, null),
          forObject("vehicleType", "vehicleType", null, true, null),
          forEnum("transmission", "transmission", null, false, null),
          forDouble("distanceByDay", "distanceByDay", null, false, null),
          forInt("year", "year", null, false, null),
          forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null)
        )

        /**
         * Builds the profile in one expression with named arguments, and the reads run in the
         * written order, top to bottom. carImages is a list of plain strings read with the item
         * reader's readString. transmission is asserted non-null before Transmission.safeValueOf
         * is called, so a missing transmission throws rather than reaching the enum lookup.
         */
        operator fun invoke(reader: ResponseReader): CarProfile = reader.run {
          CarProfile(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            accidentPenalty = readDouble(RESPONSE_FIELDS[1])!!,
            availabilityStatus = readBoolean(RESPONSE_FIELDS[2])!!,
            bookingStatus = readBoolean(RESPONSE_FIELDS[3])!!,
            isUnlimited = readBoolean(RESPONSE_FIELDS[4])!!,
            isUnlimitedFree = readBoolean(RESPONSE_FIELDS[5])!!,
            unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[6])!!,
            branch = readObject<Branch>(RESPONSE_FIELDS[7]) { reader -> Branch(reader) }!!,
            features = readList<Feature>(RESPONSE_FIELDS[8]) { reader ->
              reader.readObject<Feature> { reader -> Feature(reader) }
            }?.map { it!! },
            carImages = readList<String>(RESPONSE_FIELDS[9]) { reader -> reader.readString() }?.map { it!! },
            carInsurances = readList<CarInsurance>(RESPONSE_FIELDS[10]) { reader ->
              reader.readObject<CarInsurance> { reader -> CarInsurance(reader) }
            }?.map { it!! },
            make = readObject<Make>(RESPONSE_FIELDS[11]) { reader -> Make(reader) }!!,
            carModel = readObject<CarModel>(RESPONSE_FIELDS[12]) { reader -> CarModel(reader) }!!,
            carVersion = readObject<CarVersion>(RESPONSE_FIELDS[13]) { reader -> CarVersion(reader) }!!,
            dailyPrice = readDouble(RESPONSE_FIELDS[14])!!,
            deliverToCustomerLocationCost = readDouble(RESPONSE_FIELDS[15]),
            distance = readDouble(RESPONSE_FIELDS[16])!!,
            distanceBetweenCarUser = readString(RESPONSE_FIELDS[17]),
            guaranteeAmount = readDouble(RESPONSE_FIELDS[18])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[19] as CustomTypeField)!!,
            monthlyPrice = readDouble(RESPONSE_FIELDS[20])!!,
            weeklyPrice = readDouble(RESPONSE_FIELDS[21])!!,
            priceForPeriod = readDouble(RESPONSE_FIELDS[22])!!,
            vehicleType = readObject<VehicleType>(RESPONSE_FIELDS[23]) { reader -> VehicleType(reader) },
            transmission = Transmission.safeValueOf(readString(RESPONSE_FIELDS[24])!!),
            distanceByDay = readDouble(RESPONSE_FIELDS[25])!!,
            year = readInt(RESPONSE_FIELDS[26])!!,
            additionalDistanceCost = readDouble(RESPONSE_FIELDS[27])!!
          )
        }
      }

    /**
     * Writes all 28 fields in array order through an object expression. vehicleType is the only
     * nested object that may be written as null, transmission is written as its rawValue and year
     * as an Int.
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
          // branch is non-null, so its marshaller always runs and writes the whole branch subtree.
          writer.writeObject(RESPONSE_FIELDS[7], this@CarProfile.branch.marshaller())
          writer.writeList(RESPONSE_FIELDS[8], this@CarProfile.features) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
          }
          // carImages items are written with writeString per item, not writeObject, because they
          // are plain strings.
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
          writer.writeDouble(RESPONSE_FIELDS[15], this@CarProfile.deliverToCustomerLocationCost)
          writer.writeDouble(RESPONSE_FIELDS[16], this@CarProfile.distance)
          writer.writeString(RESPONSE_FIELDS[17], this@CarProfile.distanceBetweenCarUser)
          writer.writeDouble(RESPONSE_FIELDS[18], this@CarProfile.guaranteeAmount)
          // The car id is the only value in this marshaller that goes through writeCustom.
          writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, this@CarProfile.id)
          writer.writeDouble(RESPONSE_FIELDS[20], this@CarProfile.monthlyPrice)
          writer.writeDouble(RESPONSE_FIELDS[21], this@CarProfile.weeklyPrice)
          writer.writeDouble(RESPONSE_FIELDS[22], this@CarProfile.priceForPeriod)
          writer.writeObject(RESPONSE_FIELDS[23], this@CarProfile.vehicleType?.marshaller())
          // Writes the enum's rawValue string, the counterpart of reading a string and passing it
          // to safeValueOf.
          writer.writeString(RESPONSE_FIELDS[24], this@CarProfile.transmission.rawValue)
          writer.writeDouble(RESPONSE_FIELDS[25], this@CarProfile.distanceByDay)
          writer.writeInt(RESPONSE_FIELDS[26], this@CarProfile.year)
          writer.writeDouble(RESPONSE_FIELDS[27], this@CarProfile.additionalDistanceCost)
        }
      }
    }
}
