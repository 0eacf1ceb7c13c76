/*
 * Describes one GraphQL query that asks whether a coupon code applies to a car, and turns the JSON
 * reply into nested Kotlin data classes. A caller builds it from carId and couponValue.
 * composeRequestBody serializes it together with the variables object, and each parse overload
 * hands the reply to SimpleOperationResponseParser, which calls responseFieldMapper. Reading then
 * descends from Data to CarCouponAvailability to Coupon; Coupon reads lists of Area and
 * CarVersion, and each CarVersion reads a CarModel and its Make. Each nested class keeps a private
 * RESPONSE_FIELDS array whose positions its reader and its marshaller share, so both walk the
 * fields in the same order.
 */
package com.pelrovo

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckCarCouponAvailabilityQuery(
  val carId: String,
  val couponValue: String
) : Query<CheckCarCouponAvailabilityQuery.Data, CheckCarCouponAvailabilityQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID string from the companion, so the value is the same whatever
   * carId and couponValue hold.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns its argument unchanged because the raw data type and the wrapped type are both Data; a
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser uses this to build the root Data from a reader, and each call makes a new
   * mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  data class Area(
    val __typename: String = "Area",
    val name: String,
    val id: String
  ) {
    /**
     * Writes the fields through the writer in RESPONSE_FIELDS order, the same order invoke reads
     * them, so an Area read from a reply can be written out again.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // The cast holds only while index 2 is built with forCustomType; if another field kind sat
      // at that index, the cast would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    companion object {
      /**
       * invoke and marshaller both use indices 0 to 2 of this array, so adding or moving a field
       * means changing both; all three pass false as the optional flag.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))

      /**
       * Reads the three fields from the current JSON object; each !! turns a missing or null value
       * into a NullPointerException, so an Area is never built with a null name or id.
       */
      operator fun invoke(reader: ResponseReader): Area = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // The ID custom scalar is read as a String through the adapter found in the
        // ScalarTypeAdapters given to parse.
        val id = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        Area(__typename, name, id)
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { Area(it) }
    }
  }

  data class Make(
    val __typename: String = "Make",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null))

      operator fun invoke(reader: ResponseReader): Make = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Make(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Make> = ResponseFieldMapper { Make(it) }
    }
  }

  data class CarModel(
    val __typename: String = "CarModel",
    val name: String,
    val make: Make?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // make is optional: when it is null, writeObject gets a null marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], make?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("make", "make", null, true, null))

      operator fun invoke(reader: ResponseReader): CarModel = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // The lambda runs only when a make object is present; readObject returns null otherwise,
        // so make stays nullable while name and __typename are forced non-null.
        val make = readObject<Make>(RESPONSE_FIELDS[2]) { reader ->
          Make(reader)
        }
        CarModel(__typename, name, make)
      }

      fun Mapper(): ResponseFieldMapper<CarModel> = ResponseFieldMapper { CarModel(it) }
    }
  }

  data class CarVersion(
    val __typename: String = "CarVersion",
    val year: Int,
    val carModel: CarModel?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], year)
      writer.writeObject(RESPONSE_FIELDS[2], carModel?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("year", "year", null, false, null),
          ResponseField.forObject("carModel", "carModel", null, true, null))

      operator fun invoke(reader: ResponseReader): CarVersion = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns Int?, and the !! makes year mandatory, so a CarVersion without year
        // fails here with a NullPointerException.
        val year = readInt(RESPONSE_FIELDS[1])!!
        val carModel = readObject<CarModel>(RESPONSE_FIELDS[2]) { reader ->
          CarModel(reader)
        }
        CarVersion(__typename, year, carModel)
      }

      fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper { CarVersion(it) }
    }
  }

  /**
   * Every field except __typename and id is nullable and read without !!, so a coupon reply may
   * leave any of them out.
   */
  data class Coupon(
    val __typename: String = "Coupon",
    val id: String,
    val code: String?,
    val expireAt: Any?,
    val numOfUsagesPerUser: Int?,
    val maxLimitValue: Double?,
    val discountType: String?,
    val discountTypeKey: String?,
    val discountValue: Double?,
    val generalTerms: String?,
    val areas: List<Area>?,
    val localizedPaymentMethod: String?,
    val minRentPrice: Int?,
    val numOfDays: Int?,
    val minRentDays: Int?,
    val carVersions: List<CarVersion>?
  ) {
    /**
     * Writes all sixteen fields in the index order that invoke reads them; the indices here, in
     * invoke and in RESPONSE_FIELDS must stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], code)
      // expireAt is held as Any?, so the value written back is whatever object the ISO8601DATETIME
      // adapter produced when reading.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, expireAt)
      writer.writeInt(RESPONSE_FIELDS[4], numOfUsagesPerUser)
      writer.writeDouble(RESPONSE_FIELDS[5], maxLimitValue)
      writer.writeString(RESPONSE_FIELDS[6], discountType)
      writer.writeString(RESPONSE_FIELDS[7], discountTypeKey)
      writer.writeDouble(RESPONSE_FIELDS[8], discountValue)
      writer.writeString(RESPONSE_FIELDS[9], generalTerms)
      // For a null areas list the forEach is skipped; otherwise each Area writes itself as one
      // list item through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[10], areas) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[11], localizedPaymentMethod)
      writer.writeInt(RESPONSE_FIELDS[12], minRentPrice)
      writer.writeInt(RESPONSE_FIELDS[13], numOfDays)
      writer.writeInt(RESPONSE_FIELDS[14], minRentDays)
      writer.writeList(RESPONSE_FIELDS[15], carVersions) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * Indices: 0 __typename, 1 id, 2 code, 3 expireAt, 4 numOfUsagesPerUser, 5 maxLimitValue, 6
       * discountType, 7 discountTypeKey, 8 discountValue, 9 generalTerms, 10 areas, 11
       * localizedPaymentMethod, 12 minRentPrice, 13 numOfDays, 14 minRentDays, 15 carVersions;
       * only 0 and 1 pass false as the optional flag.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null), ResponseField.forString("code", "code", null, true, null),
          ResponseField.forCustomType("expireAt", "expireAt", null, true, CustomType.ISO8601DATETIME, null),
          ResponseField.forInt("numOfUsagesPerUser", "numOfUsagesPerUser", null, true, null),
          ResponseField.forDouble("maxLimitValue", "maxLimitValue", null, true, null),
          ResponseField.forString("discountType", "discountType", null, true, null), ResponseField.forString("discountTypeKey",
          "discountTypeKey", null, true, null), ResponseField.forDouble("discountValue", "discountValue", null, true, null),
          ResponseField.forString("generalTerms", "generalTerms", null, true, null), ResponseField.forList("areas",
          "areas", null, true, null), ResponseField.forString("localizedPaymentMethod", "localizedPaymentMethod", null, true, null),
          ResponseField.forInt("minRentPrice", "minRentPrice", null, true, null), ResponseField.forInt("numOfDays",
          "numOfDays", null, true, null), ResponseField.forInt("minRentDays", "minRentDays", null, true, null),
          ResponseField.forList("carVersions", "carVersions", null, true, null))

      operator fun invoke(reader: ResponseReader): Coupon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is the only Coupon field besides __typename that is forced non-null, so a coupon
        // object without an id throws here.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val code = readString(RESPONSE_FIELDS[2])
        // Read as Any because the Kotlin type of this value depends on the adapter registered for
        // ISO8601DATETIME in the ScalarTypeAdapters given to parse.
        val expireAt = readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val numOfUsagesPerUser = readInt(RESPONSE_FIELDS[4])
        val maxLimitValue = readDouble(RESPONSE_FIELDS[5])
        val discountType = readString(RESPONSE_FIELDS[6])
        val discountTypeKey = readString(RESPONSE_FIELDS[7])
        val discountValue = readDouble(RESPONSE_FIELDS[8])
        val generalTerms = readString(RESPONSE_FIELDS[9])
        // readList calls the lambda once per element and reads each element as an Area object. A
        // missing or null list stays null through the safe call, and a null element throws at
        // it!!, so areas is either null or a list of non-null Area values. For example, a reply of
        // [] gives an empty list, while [{...}, null] fails.
        val areas = readList<Area>(RESPONSE_FIELDS[10]) { reader ->
          reader.run {
            reader.readObject<Area> { reader ->
              Area(reader)
            }
          }
        }?.map { it!! }
        val localizedPaymentMethod = readString(RESPONSE_FIELDS[11])
        val minRentPrice = readInt(RESPONSE_FIELDS[12])
        val numOfDays = readInt(RESPONSE_FIELDS[13])
        val minRentDays = readInt(RESPONSE_FIELDS[14])
        // Follows the same pattern as areas: a null list stays null and a null entry fails. Each
        // entry is parsed through CarVersion, which in turn reads its CarModel and Make.
        val carVersions = readList<CarVersion>(RESPONSE_FIELDS[15]) { reader ->
          reader.run {
            reader.readObject<CarVersion> { reader ->
              CarVersion(reader)
            }
          }
        }?.map { it!! }
        // The arguments are positional and follow the constructor's declaration order.
        Coupon(__typename, id, code, expireAt, numOfUsagesPerUser, maxLimitValue, discountType,
            discountTypeKey, discountValue, generalTerms, areas, localizedPaymentMethod, minRentPrice,
            numOfDays, minRentDays, carVersions)
      }

      fun Mapper(): ResponseFieldMapper<Coupon> = ResponseFieldMapper { Coupon(it) }
    }
  }

  /**
   * status and coupon are both nullable, so a reply can report a status with no coupon, or carry
   * neither. A directly built instance has the __typename default "CarAvailability", while a
   * parsed one carries whatever string the reply holds.
   */
  data class CarCouponAvailability(
    val __typename: String = "CarAvailability",
    val status: Boolean?,
    val coupon: Coupon?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
      // When coupon is null, the field is written as a null object instead of calling Coupon's
      // marshaller.
      writer.writeObject(RESPONSE_FIELDS[2], coupon?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("status", "status", null, true, null),
          ResponseField.forObject("coupon", "coupon", null, true, null))

      operator fun invoke(reader: ResponseReader): CarCouponAvailability = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readBoolean yields null when the reply has no status, and that null is kept rather than
        // turned into false.
        val status = readBoolean(RESPONSE_FIELDS[1])
        val coupon = readObject<Coupon>(RESPONSE_FIELDS[2]) { reader ->
          Coupon(reader)
        }
        CarCouponAvailability(__typename, status, coupon)
      }

      fun Mapper(): ResponseFieldMapper<CarCouponAvailability> = ResponseFieldMapper { CarCouponAvailability(it) }
    }
  }

  /**
   * The root of the reply holds the single top-level field, which may itself be null.
   */
  data class Data(
    val carCouponAvailability: CarCouponAvailability?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carCouponAvailability?.marshaller())
    }

    companion object {
      /**
       * The arguments map records the field's carId argument as a reference to the carId variable
       * and its couponCode argument as a reference to the couponValue variable, in the same form
       * the query text binds them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("carCouponAvailability", "carCouponAvailability", mapOf<String, Any>("carId" to mapOf("kind" to
          "Variable", "variableName" to "carId"), "couponCode" to mapOf("kind" to "Variable", "variableName" to
          "couponValue")), true, null))

      /**
       * Every response is read starting here; a null carCouponAvailability yields Data(null)
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val carCouponAvailability = readObject<CarCouponAvailability>(RESPONSE_FIELDS[0]) { reader ->
          CarCouponAvailability(reader)
        }
        Data(carCouponAvailability)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and the request-body composer can send it when
     * autoPersistQueries is set.
     */
    const val OPERATION_ID: String =
        "0fb5ec6fe5062242a293c9709f40d1b78d0c74baf99d2f7e0a7c554d1c89ceb8"

    /**
     * Built once when the companion is initialised. In the raw string, ${'$'} produces the literal
     * dollar signs of the GraphQL variables, trimMargin strips everything up to each leading |,
     * and minify compacts the whitespace. The couponValue variable feeds the field's couponCode
     * argument.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CheckCarCouponAvailability(${'$'}carId: ID!, ${'$'}couponValue: String!) {
          |  carCouponAvailability(carId: ${'$'}carId, couponCode: ${'$'}couponValue) {
          |    __typename
          |    status
          |    coupon {
          |      __typename
          |      id
          |      code
          |      expireAt
          |      numOfUsagesPerUser
          |      maxLimitValue
          |      discountType
          |      discountTypeKey
          |      discountValue
          |      generalTerms
          |      areas {
          |        __typename
          |        name
          |        id
          |      }
          |      localizedPaymentMethod
          |      minRentPrice
          |      numOfDays
          |      minRentDays
          |      carVersions {
          |        __typename
          |        year
          |        carModel {
          |          __typename
          |          name
          |          make {
          |            __typename
          |            name
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * An anonymous OperationName that returns the same name the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckCarCouponAvailability"
    }
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so the ID and ISO8601DATETIME scalars are handled by the
   * library's default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a new okio Buffer so that the BufferedSource overloads do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * All four parse overloads end here. The parser reads the JSON and builds the data part through
   * responseFieldMapper, and it may throw IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Fills in ScalarTypeAdapters.DEFAULT and then falls through to the three-argument form.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Maps the variable names to the constructor values; the names must match $carId and
    // $couponValue in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mapOf("carId" to carId, "couponValue" to couponValue)

    // carId is written through the ID custom scalar and couponValue as a plain string, matching
    // the ID! and String! declarations in the query text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("carId", CustomType.ID, carId)
      writer.writeString("couponValue", couponValue)
    }
  }
}
