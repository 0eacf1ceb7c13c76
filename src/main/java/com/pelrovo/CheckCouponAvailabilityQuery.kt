/*
 * Defines one GraphQL query that asks whether a coupon code is available and describes the coupon
 * it names. The query instance carries the single `couponValue` input and supplies the minified
 * query text, operation id and name. The same instance also composes request bodies through
 * `OperationRequestBodyComposer` and parses replies through `SimpleOperationResponseParser`.
 * Parsing flows from `responseFieldMapper` into `Data`, then `CouponAvailability`, then each
 * `Area`, and each marshaller writes the same fields back. Each nested type reads and writes by
 * position in its private `RESPONSE_FIELDS` array, so the readers, the marshallers, the arrays and
 * `QUERY_DOCUMENT` must list fields in the same order.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two queries are equal exactly when their `couponValue` strings are equal,
 * since that is the only constructor property.
 */
data class CheckCouponAvailabilityQuery(
  val couponValue: String
) : Query<CheckCouponAvailabilityQuery.Data, CheckCouponAvailabilityQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the per-instance variables object built at the bottom of the class, which reads
   * `couponValue` lazily on each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper with a reader positioned at the response's data object, and
   * `Data.invoke` does the actual field reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  =
      ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
      }

  /**
   * Returns its input unchanged because the query's raw data type and its wrapped result type are
   * both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio `Buffer` so the `BufferedSource` overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and never uses automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example sending only the operation id hash without the
   * document when `withQueryDocument` is false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters)

  /**
   * One entry of the coupon's `areas` list; `__typename` defaults to "Area" when built in code
   * rather than read.
   */
  data class Area(
    val __typename: String = "Area",
    val name: String,
    val id: String
  ) {
    // Writes index 0, 1 and 2 in the order `invoke` reads them, and `id` goes through the
    // custom-type path so the `ID` scalar adapter applies.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
    }

    companion object {
      /**
       * All three fields are declared non-optional (the fourth argument is false), which matches
       * the `!!` on every read below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * A missing or null field makes its `!!` throw, so one malformed area fails parsing of the
       * whole response.
       */
      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        return Area(
          __typename = __typename,
          name = name,
          id = id
        )
      }

      /**
       * Wraps `invoke` as a `ResponseFieldMapper` for callers that need the mapper interface
       * rather than a direct reader call.
       */
      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
    }
  }

  /**
   * Only `__typename` and `id` are required; every other property is nullable because the matching
   * field entries are declared optional.
   */
  data class CouponAvailability(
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
    val minRentDays: Int?
  ) {
    /**
     * Field indices here must line up with `RESPONSE_FIELDS` and with `invoke`; swapping two
     * entries would write values under the wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], code)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, expireAt)
        writer.writeInt(RESPONSE_FIELDS[4], numOfUsagesPerUser)
        writer.writeDouble(RESPONSE_FIELDS[5], maxLimitValue)
        writer.writeString(RESPONSE_FIELDS[6], discountType)
        writer.writeString(RESPONSE_FIELDS[7], discountTypeKey)
        writer.writeDouble(RESPONSE_FIELDS[8], discountValue)
        writer.writeString(RESPONSE_FIELDS[9], generalTerms)
        // A null `areas` reaches `writeList` as null, and otherwise each element is written as an
        // object using its own `Area.marshaller()`.
        writer.writeList(RESPONSE_FIELDS[10], areas)  { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[11], localizedPaymentMethod)
        writer.writeInt(RESPONSE_FIELDS[12], minRentPrice)
        writer.writeInt(RESPONSE_FIELDS[13], numOfDays)
        writer.writeInt(RESPONSE_FIELDS[14], minRentDays)
    }

    companion object {
      /**
       * Fifteen entries, indices 0 to 14. Adding a field means appending it here and also in
       * `invoke`, the marshaller, the constructor and `QUERY_DOCUMENT`.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forCustomType("expireAt", "expireAt", null, true,
            CustomType.ISO8601DATETIME, null),
        ResponseField.forInt("numOfUsagesPerUser", "numOfUsagesPerUser", null, true, null),
        ResponseField.forDouble("maxLimitValue", "maxLimitValue", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forString("discountTypeKey", "discountTypeKey", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forString("generalTerms", "generalTerms", null, true, null),
        ResponseField.forList("areas", "areas", null, true, null),
        ResponseField.forString("localizedPaymentMethod", "localizedPaymentMethod", null, true,
            null),
        ResponseField.forInt("minRentPrice", "minRentPrice", null, true, null),
        ResponseField.forInt("numOfDays", "numOfDays", null, true, null),
        ResponseField.forInt("minRentDays", "minRentDays", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CouponAvailability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val code = reader.readString(RESPONSE_FIELDS[2])
        // Read as `Any` because the property is typed `Any?`, so whatever value the
        // `ISO8601DATETIME` scalar adapter yields is kept as is.
        val expireAt = reader.readCustomType<Any>(RESPONSE_FIELDS[3]
            as ResponseField.CustomTypeField)
        val numOfUsagesPerUser = reader.readInt(RESPONSE_FIELDS[4])
        val maxLimitValue = reader.readDouble(RESPONSE_FIELDS[5])
        val discountType = reader.readString(RESPONSE_FIELDS[6])
        val discountTypeKey = reader.readString(RESPONSE_FIELDS[7])
        val discountValue = reader.readDouble(RESPONSE_FIELDS[8])
        val generalTerms = reader.readString(RESPONSE_FIELDS[9])
        // Each list element is read as an `Area` object. The `?.map { it!! }` leaves a null list
        // as null but throws if any single element is null.
        val areas = reader.readList<Area>(RESPONSE_FIELDS[10]) { reader ->
          reader.readObject<Area> { reader ->
            Area.invoke(reader)
          }
        }?.map { it!! }
        val localizedPaymentMethod = reader.readString(RESPONSE_FIELDS[11])
        val minRentPrice = reader.readInt(RESPONSE_FIELDS[12])
        val numOfDays = reader.readInt(RESPONSE_FIELDS[13])
        val minRentDays = reader.readInt(RESPONSE_FIELDS[14])
        return CouponAvailability(
          __typename = __typename,
          id = id,
          code = code,
          expireAt = expireAt,
          numOfUsagesPerUser = numOfUsagesPerUser,
          maxLimitValue = maxLimitValue,
          discountType = discountType,
          discountTypeKey = discountTypeKey,
          discountValue = discountValue,
          generalTerms = generalTerms,
          areas = areas,
          localizedPaymentMethod = localizedPaymentMethod,
          minRentPrice = minRentPrice,
          numOfDays = numOfDays,
          minRentDays = minRentDays
        )
      }

      fun Mapper(): ResponseFieldMapper<CouponAvailability> =
          ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
    }
  }

  /**
   * Root of the response; `couponAvailability` is non-null, so a reply without it cannot be parsed
   * into `Data`.
   */
  data class Data(
    val couponAvailability: CouponAvailability
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], couponAvailability.marshaller())
    }

    companion object {
      /**
       * The arguments map records that the field's `couponCode` argument takes its value from the
       * `couponValue` variable, mirroring the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("couponAvailability", "couponAvailability",
            mapOf<String, Any>(
          "couponCode" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "couponValue"
          )
        ), false, null)
      )

      /**
       * The `!!` turns a null `couponAvailability` into a thrown exception instead of a `Data`
       * with a missing coupon.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          couponAvailability = reader.readObject<CouponAvailability>(RESPONSE_FIELDS[0]) { reader
              ->
            CouponAvailability.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          invoke(responseReader)
        }
    }
  }

  companion object {
    /**
     * Apollo derives operation ids from the query text, so editing `QUERY_DOCUMENT` without
     * regenerating this value leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "1af93424cc9f5b5b74201243e714b51ce520abcc65e6985d6daf9555c4a4d5ea"

    /**
     * The `${'$'}` template puts a literal dollar sign into the raw string. `trimMargin` strips
     * the leading `|` margins before minifying. The selected fields must match the
     * `RESPONSE_FIELDS` arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CheckCouponAvailability(${'$'}couponValue: ID!) {
          |  couponAvailability(couponCode: ${'$'}couponValue) {
          |    __typename
          |    id
          |    code
          |    expireAt
          |    numOfUsagesPerUser
          |    maxLimitValue
          |    discountType
          |    discountTypeKey
          |    discountValue
          |    generalTerms
          |    areas {
          |      __typename
          |      name
          |      id
          |    }
          |    localizedPaymentMethod
          |    minRentPrice
          |    numOfDays
          |    minRentDays
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name declared after `query` in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckCouponAvailability"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh single-entry map on each call, keyed by the same variable name the query
    // document declares.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          this["couponValue"] = this@CheckCouponAvailabilityQuery.couponValue
        }

    // Writes `couponValue` as an `ID` custom scalar, so the `ID` adapter in the supplied
    // `ScalarTypeAdapters` serializes it.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("couponValue", CustomType.ID, this@CheckCouponAvailabilityQuery.couponValue)
      }
    }
  }
}
