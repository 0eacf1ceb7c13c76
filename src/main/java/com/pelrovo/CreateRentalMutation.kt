/*
 * Defines the CreateRental GraphQL mutation for an Apollo client. The constructor values become
 * operation variables. The minified query document and its operation id go into the request body,
 * and the JSON reply is parsed into nested Data, CreateRental and Rental objects. Requests leave
 * through composeRequestBody, which uses the private variables object for both its value map and
 * its input marshaller. Replies come in through parse, which hands the source to
 * SimpleOperationResponseParser, and responseFieldMapper builds Data from it. Each response class
 * keeps a private RESPONSE_FIELDS array, and its reader, its writer and the document's selection
 * set must all agree on those positions.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.LoyaltyType
import com.pelrovo.type.PaymentMethod
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required values are plain types. Optional ones are Apollo Input wrappers that default to
 * Input.absent(), which leaves the variable out of the request entirely. An Input holding null is
 * still defined and is sent as an explicit null. Because variables is not a constructor parameter,
 * the data-class equals, hashCode and copy depend only on these parameters.
 */
data class CreateRentalMutation(
        val carId: String,
        val userId: String,
        val insuranceId: String,
        val pickUpCityId: String,
        val pickUpDate: String,
        val pickUpTime: String,
        val dropOffCityId: String,
        val dropOffBranchId: String,
        val dropOffDate: String,
        val dropOffTime: String,
        val deliverAddress: Input<String> = Input.absent(),
        val deliverLat: Input<Double> = Input.absent(),
        val deliverLng: Input<Double> = Input.absent(),
        val deliverType: Input<String> = Input.absent(),
        val paymentMethod: PaymentMethod,
        val allyExtraServices: Input<List<String>> = Input.absent(),
        val branchExtraServices: Input<List<String>> = Input.absent(),
        val isUnlimited: Input<Boolean> = Input.absent(),
        val couponId: Input<String> = Input.absent(),
        val withWallet: Input<Boolean> = Input.absent(),
        val withInstallments: Input<Boolean> = Input.absent(),
        val loyaltyType: Input<LoyaltyType> = Input.absent()
) : Mutation<CreateRentalMutation.Data, CreateRentalMutation.Data, Operation.Variables> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variable
   * values are.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns text that was minified once, when the companion was initialised; no work is repeated
   * per call.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Exposes the private variables object, whose valueMap and marshaller read the constructor
   * properties each time they are called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data and wrapped data are the same type here, so the parsed value passes through unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Response mapping starts here: the reader sits on the top-level data object, and Data.invoke
   * reads its single createRental field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader: ResponseReader -> Data(responseReader) }

  /**
   * The other three parse overloads all end up in this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without caller-supplied adapters, ID custom scalars are read with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean automatic persisted queries off and query document included,
   * following the parameter order of the three-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Mirrors the rental selection. __typename, id and isIntegratedRental must be present in the
   * reply, while rentalIntegrationStatus may be null.
   */
  data class Rental(
          val __typename: String = "Rental",
          val id: String,
          val isIntegratedRental: Boolean,
          val rentalIntegrationStatus: String?
  ) {
    // Writes the fields by array index. Index 1 must stay a custom-type field, or the cast throws
    // ClassCastException.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isIntegratedRental)
        writer.writeString(RESPONSE_FIELDS[3], rentalIntegrationStatus)
      }
    }

    companion object {
      /**
       * The `!!` on the first three reads makes a missing or null value throw NullPointerException
       * instead of building a partial Rental. For example,
       * {"__typename":"Rental","id":"7","isIntegratedRental":false,"rentalIntegrationStatus":null}
       * yields Rental(id="7", isIntegratedRental=false, rentalIntegrationStatus=null).
       */
      operator fun invoke(reader: ResponseReader): Rental {
        return Rental(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readBoolean(RESPONSE_FIELDS[2])!!,
            reader.readString(RESPONSE_FIELDS[3]))
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper instead of calling the operator
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Rental> =
          ResponseFieldMapper { responseReader: ResponseReader -> invoke(responseReader) }

      /**
       * The fourth factory argument is the optional flag. Only rentalIntegrationStatus is marked
       * true, which matches it being the only nullable Rental property. Positions 0 to 3 are the
       * indexes that marshaller and invoke use.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isIntegratedRental", "isIntegratedRental", null, false, null),
          ResponseField.forString("rentalIntegrationStatus", "rentalIntegrationStatus", null, true, null))
    }
  }

  /**
   * Every payload field except __typename may be null, and nothing here enforces a combination.
   * For example, a reply can carry errors with rental null, or a pendingRentalId without a rental,
   * so callers must check each field.
   */
  data class CreateRental(
          val __typename: String = "CreateRentalPayload",
          val status: String?,
          val errors: List<String>?,
          val pendingRentalId: String?,
          val pendingRentalIsRentToOwn: Boolean?,
          val rental: Rental?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
        // A null errors list is written as a null field. The lambda's own null guard means no
        // items are written in that case.
        writer.writeList(RESPONSE_FIELDS[2], errors,
            { list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
              if (list != null) {
                for (item in list) {
                  listItemWriter.writeString(item)
                }
              }
            }
        )
        // pendingRentalId is an ID custom scalar, which is why index 3 must remain a forCustomType
        // entry for this cast.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, pendingRentalId)
        writer.writeBoolean(RESPONSE_FIELDS[4], pendingRentalIsRentToOwn)
        // When rental is null, the safe call passes a null marshaller, so the field is written as
        // null rather than as an empty object.
        writer.writeObject(RESPONSE_FIELDS[5], rental?.marshaller())
      }
    }

    companion object {
      /**
       * Only __typename is forced non-null. The errors list itself may be null, but `it!!` makes
       * any null element throw. For example, ["full", null] fails, while a null list gives errors
       * = null.
       */
      operator fun invoke(reader: ResponseReader): CreateRental {
        return CreateRental(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1]),
            reader.readList(RESPONSE_FIELDS[2], { listItemReader: ResponseReader.ListItemReader ->
              listItemReader.readString()
            })?.map { it!! },
            reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
            reader.readBoolean(RESPONSE_FIELDS[4]),
            reader.readObject<Rental>(RESPONSE_FIELDS[5]) { objectReader -> Rental(objectReader) })
      }

      /**
       * Same adapter role as Rental.Mapper, for the payload type.
       */
      fun Mapper(): ResponseFieldMapper<CreateRental> =
          ResponseFieldMapper { responseReader: ResponseReader -> invoke(responseReader) }

      /**
       * The positions are 0 __typename, 1 status, 2 errors, 3 pendingRentalId, 4
       * pendingRentalIsRentToOwn and 5 rental. They match the order of the selection in
       * QUERY_DOCUMENT, and every entry except index 0 is flagged optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forCustomType("pendingRentalId", "pendingRentalId", null, true, CustomType.ID, null),
          ResponseField.forBoolean("pendingRentalIsRentToOwn", "pendingRentalIsRentToOwn", null, true, null),
          ResponseField.forObject("rental", "rental", null, true, null))
    }
  }

  /**
   * The root response object. createRental is non-null here, even though every field inside it is
   * nullable.
   */
  data class Data(val createRental: CreateRental) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Delegates the whole payload to CreateRental's marshaller under the single createRental
      // field.
      return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], createRental.marshaller()) }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        // A reply whose createRental is null or missing makes this `!!` throw NullPointerException
        // instead of producing Data.
        return Data(reader.readObject<CreateRental>(RESPONSE_FIELDS[0]) { objectReader -> CreateRental(objectReader) }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper { responseReader: ResponseReader -> invoke(responseReader) }

      /**
       * Each createRental argument is declared with kind Variable and names the operation variable
       * that supplies its value. The withInstallment argument takes the withInstallments variable,
       * the same pairing the query document uses, so renaming either name means changing this map,
       * the document, valueMap and the marshaller together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createRental", "createRental", mapOf(
              "couponId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "couponId"
              ),
              "carId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "carId"
              ),
              "userId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "userId"
              ),
              "insuranceId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "insuranceId"
              ),
              "pickUpCityId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "pickUpCityId"
              ),
              "pickUpDate" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "pickUpDate"
              ),
              "pickUpTime" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "pickUpTime"
              ),
              "dropOffCityId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffCityId"
              ),
              "dropOffBranchId" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffBranchId"
              ),
              "dropOffDate" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffDate"
              ),
              "dropOffTime" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "dropOffTime"
              ),
              "paymentMethod" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "paymentMethod"
              ),
              "deliverAddress" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "deliverAddress"
              ),
              "deliverLat" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "deliverLat"
              ),
              "deliverLng" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "deliverLng"
              ),
              "deliverType" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "deliverType"
              ),
              "allyExtraServices" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "allyExtraServices"
              ),
              "branchExtraServices" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "branchExtraServices"
              ),
              "isUnlimited" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "isUnlimited"
              ),
              "withWallet" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "withWallet"
              ),
              "withInstallment" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "withInstallments"
              ),
              "loyaltyType" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "loyaltyType"
              )), false, null))
    }
  }

  companion object {
    const val OPERATION_ID: String = "4513d077c076c47be50ee921b517244ee45bc227ae3b689f368cade46e70b15f"

    /**
     * Declares every variable with its GraphQL type. Each one marked ! matches a required
     * constructor parameter, and each nullable one matches an Input property. The [ID!] lists
     * allow a null list but not null items, consistent with List<String>. The selection set must
     * stay in the order the RESPONSE_FIELDS arrays index.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CreateRental(\$carId: ID!, \$userId: ID!, \$insuranceId: ID!, " +
        "\$pickUpCityId: ID!, " +
        "\$pickUpDate: String!, \$pickUpTime: String!, \$dropOffCityId: ID!, \$dropOffBranchId: ID!, " +
        "\$dropOffDate: String!, \$dropOffTime: String!, \$deliverAddress: String, \$deliverLat: Float, " +
        "\$deliverLng: Float, \$deliverType: String, \$paymentMethod: PaymentMethod!, " +
        "\$allyExtraServices: " +
        "[ID!], " +
        "\$branchExtraServices: [ID!], \$isUnlimited: Boolean, \$couponId: ID, " +
        "\$withWallet: Boolean, " +
        "\$withInstallments: Boolean, \$loyaltyType: LoyaltyType) {\n" +
        "  createRental(couponId: \$couponId, carId: \$carId, userId: \$userId, " +
        "insuranceId: \$insuranceId, pickUpCityId: \$pickUpCityId, pickUpDate: \$pickUpDate, " +
        "pickUpTime: \$pickUpTime, dropOffCityId: \$dropOffCityId, dropOffBranchId: \$dropOffBranchId, " +
        "dropOffDate: \$dropOffDate, dropOffTime: \$dropOffTime, paymentMethod: \$paymentMethod, " +
        "deliverAddress: \$deliverAddress, deliverLat: \$deliverLat, deliverLng: \$deliverLng, " +
        "deliverType: \$deliverType, allyExtraServices: \$allyExtraServices, branchExtraServices: " +
        "\$branchExtraServices, isUnlimited: \$isUnlimited, withWallet: \$withWallet, " +
        "withInstallment: \$withInstallments, loyaltyType: \$loyaltyType) {\n" +
        "    __typename\n" +
        "    status\n" +
        "    errors\n" +
        "    pendingRentalId\n" +
        "    pendingRentalIsRentToOwn\n" +
        "    rental {\n" +
        "      __typename\n" +
        "      id\n" +
        "      isIntegratedRental\n" +
        "      rentalIntegrationStatus\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )
    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateRental"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The ten required string values and paymentMethod are always added. Each optional key is
    // added only when its Input is defined, so an absent Input leaves the key out, and a defined
    // null adds the key with a null value. With only the required values, the map has 11 entries.
    // Enum objects are stored as they are here, unlike the marshaller, which writes rawValue.
    override fun valueMap() : Map<String, Any?> = buildMap {
      this@buildMap.put("carId", carId)
      this@buildMap.put("userId", userId)
      this@buildMap.put("insuranceId", insuranceId)
      this@buildMap.put("pickUpCityId", pickUpCityId)
      this@buildMap.put("pickUpDate", pickUpDate)
      this@buildMap.put("pickUpTime", pickUpTime)
      this@buildMap.put("dropOffCityId", dropOffCityId)
      this@buildMap.put("dropOffBranchId", dropOffBranchId)
      this@buildMap.put("dropOffDate", dropOffDate)
      this@buildMap.put("dropOffTime", dropOffTime)
      if (deliverAddress.defined) {
        this@buildMap.put("deliverAddress", deliverAddress.value)
      }
      if (deliverLat.defined) {
        this@buildMap.put("deliverLat", deliverLat.value)
      }
      if (deliverLng.defined) {
        this@buildMap.put("deliverLng", deliverLng.value)
      }
      if (deliverType.defined) {
        this@buildMap.put("deliverType", deliverType.value)
      }
      this@buildMap.put("paymentMethod", paymentMethod)
      if (allyExtraServices.defined) {
        this@buildMap.put("allyExtraServices", allyExtraServices.value)
      }
      if (branchExtraServices.defined) {
        this@buildMap.put("branchExtraServices", branchExtraServices.value)
      }
      if (isUnlimited.defined) {
        this@buildMap.put("isUnlimited", isUnlimited.value)
      }
      if (couponId.defined) {
        this@buildMap.put("couponId", couponId.value)
      }
      if (withWallet.defined) {
        this@buildMap.put("withWallet", withWallet.value)
      }
      if (withInstallments.defined) {
        this@buildMap.put("withInstallments", withInstallments.value)
      }
      if (loyaltyType.defined) {
        this@buildMap.put("loyaltyType", loyaltyType.value)
      }
    }

    // Values declared as ID go through writeCustom with CustomType.ID so the scalar adapters
    // apply. Dates and times are declared String in the document and are written as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("carId", CustomType.ID, carId)
      writer.writeCustom("userId", CustomType.ID, userId)
      writer.writeCustom("insuranceId", CustomType.ID, insuranceId)
      writer.writeCustom("pickUpCityId", CustomType.ID, pickUpCityId)
      writer.writeString("pickUpDate", pickUpDate)
      writer.writeString("pickUpTime", pickUpTime)
      writer.writeCustom("dropOffCityId", CustomType.ID, dropOffCityId)
      writer.writeCustom("dropOffBranchId", CustomType.ID, dropOffBranchId)
      writer.writeString("dropOffDate", dropOffDate)
      writer.writeString("dropOffTime", dropOffTime)
      if (deliverAddress.defined) {
        writer.writeString("deliverAddress", deliverAddress.value)
      }
      if (deliverLat.defined) {
        writer.writeDouble("deliverLat", deliverLat.value)
      }
      if (deliverLng.defined) {
        writer.writeDouble("deliverLng", deliverLng.value)
      }
      if (deliverType.defined) {
        writer.writeString("deliverType", deliverType.value)
      }
      // The enum is sent by its rawValue string, since the writer has no enum-specific method.
      writer.writeString("paymentMethod", paymentMethod.rawValue)
      if (allyExtraServices.defined) {
        // If the list is defined but null, a null ListWriter is passed, so the variable is sent as
        // null. Otherwise each id is written as an ID custom scalar. The inner null check exists
        // because the lambda reads the value again when it runs.
        writer.writeList("allyExtraServices", if (allyExtraServices.value  != null) InputFieldWriter.ListWriter { listItemWriter ->
          val items = allyExtraServices.value
          if (items != null) {
            for (item in items) {
              listItemWriter.writeCustom(CustomType.ID, item)
            }
          }
        } else null)
      }
      if (branchExtraServices.defined) {
        // Same handling as allyExtraServices: an absent Input omits the field, a defined null
        // sends null, and each element is written as an ID.
        writer.writeList("branchExtraServices", if (branchExtraServices.value  != null) InputFieldWriter.ListWriter { listItemWriter ->
          val items = branchExtraServices.value
          if (items != null) {
            for (item in items) {
              listItemWriter.writeCustom(CustomType.ID, item)
            }
          }
        } else null)
      }
      if (isUnlimited.defined) {
        writer.writeBoolean("isUnlimited", isUnlimited.value)
      }
      if (couponId.defined) {
        // couponId is declared ID in the document, so it uses the custom writer like the required
        // ids do.
        writer.writeCustom("couponId", CustomType.ID, couponId.value)
      }
      if (withWallet.defined) {
        writer.writeBoolean("withWallet", withWallet.value)
      }
      if (withInstallments.defined) {
        // Written under the withInstallments variable name. The document maps that variable onto
        // the withInstallment argument.
        writer.writeBoolean("withInstallments", withInstallments.value)
      }
      if (loyaltyType.defined) {
        // A loyaltyType that is defined but holds null yields null through the safe call, so an
        // explicit null is sent instead of the key being skipped.
        writer.writeString("loyaltyType", loyaltyType.value?.rawValue)
      }
    }
  }
}
