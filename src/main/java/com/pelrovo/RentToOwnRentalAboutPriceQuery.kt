/*
 * Describes one GraphQL query that fetches a price breakdown for a rental id, with optional
 * wallet, installment and payment-brand arguments, and turns the JSON reply into nested immutable
 * data classes. The outer query class supplies the document text, operation id and name, and
 * builds its variables from its constructor inputs. composeRequestBody hands the query to Apollo's
 * request composer, and the parse overloads hand a response body to Apollo's parser, which starts
 * from Data.Mapper. Parsing descends from Data to RentalAboutPrice, then to the Installment list
 * and OwnCarDetails, and finally to RentalOwnCarPlan, with each class reading through its own
 * RESPONSE_FIELDS array; each marshaller walks the same array to write an instance back out. The
 * selection set in QUERY_DOCUMENT, each RESPONSE_FIELDS array and the matching invoke and
 * marshaller must stay in the same field order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.RentalPaymentBrand
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only id is required. The three Input values default to absent, which keeps them out of the
 * variables entirely, whereas a defined Input holding null is sent as an explicit null. Because
 * variables is declared in the body rather than the constructor, equals, hashCode and copy only
 * consider these four values.
 */
data class RentToOwnRentalAboutPriceQuery(
  val id: String,
  val withWallet: Input<Boolean> = Input.absent(),
  val withInstallment: Input<Boolean> = Input.absent(),
  val paymentBrand: Input<RentalPaymentBrand> = Input.absent()
) : Query<RentToOwnRentalAboutPriceQuery.Data, RentToOwnRentalAboutPriceQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed hash constant from the companion; it is not computed from QUERY_DOCUMENT at
   * runtime, so editing the document leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the exposed type, so nothing is converted and a null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one variables object held by this instance; its map and marshaller read the
   * constructor values afresh on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new mapper on each call; the parser uses it to build the root Data from the
   * response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every other parse overload ends here; the scalar adapters decide how the custom ID and
   * ISO8601DATETIME fields become Kotlin values.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom adapters the caller might hold are not applied on
   * this path or on the ByteString overload below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never requests persisted-query mode; the passed
   * adapters only affect how variables such as the custom id are encoded.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * This is the only overload that lets the caller leave out the query text or turn on automatic
   * persisted queries, which is the case where operationId() matters to the request.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response. rentalAboutPrice is non-null, so a reply whose rentalAboutPrice is null
   * fails during parsing instead of producing a Data.
   */
  data class Data(
    val rentalAboutPrice: RentalAboutPrice
  ) : Operation.Data {
    // Writes the single root field by delegating to RentalAboutPrice's marshaller; this is how a
    // whole Data instance is written back out.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rentalAboutPrice.marshaller())
    }

    companion object {
      /**
       * The argument map uses Variable entries rather than literal values, so each argument is
       * resolved by name from this query's variables. Each variableName must match a key produced
       * by valueMap. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rentalAboutPrice", "rentalAboutPrice",
          mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          ),
          "withWallet" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "withWallet"
          ),
          "withInstallment" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "withInstallment"
          ),
          "paymentBrand" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "paymentBrand"
          )), false, null)
      )

      /**
       * Reads rentalAboutPrice as a nested object. The !! turns a null into a
       * NullPointerException, which fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val rentalAboutPrice = readObject<RentalAboutPrice>(RESPONSE_FIELDS[0]) { reader ->
          RentalAboutPrice(reader)
        }!!
        Data(
          rentalAboutPrice = rentalAboutPrice
        )
      }

      /**
       * Factory named to fit Apollo's Mapper convention; it only routes the reader into invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Mirrors the rentalAboutPrice selection. Apart from __typename, every field is nullable, so the
   * server may null any part of the breakdown without breaking parsing. The __typename default
   * applies only when an instance is built in code; parsed instances always carry the value the
   * server sent.
   */
  data class RentalAboutPrice(
    val __typename: String = "RentalPrice",
    val pricePerDay: Double?,
    val dailyPrice: Double?,
    val numberOfDays: Int?,
    val priceBeforeDiscount: Double?,
    val discountType: String?,
    val discountPercentage: Double?,
    val discountValue: Double?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val couponErrorMessage: String?,
    val priceBeforeInsurance: Double?,
    val insuranceIncluded: Boolean?,
    val deliveryPrice: Double?,
    val handoverAntherCity: Boolean?,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val addsPrice: Double?,
    val priceBeforeTax: Double?,
    val valueAddedTaxPercentage: Double?,
    val taxValue: Double?,
    val totalPrice: Double?,
    val walletAmount: Double?,
    val totalAmountDue: Double?,
    val installments: List<Installment>?,
    val ownCarDetails: OwnCarDetails?,
    val completedInstallmentsAmount: Double?,
    val remainingInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?
  ) {
    /**
     * Writes each field at the same RESPONSE_FIELDS index that invoke reads it from; null values
     * are passed straight through to the writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], pricePerDay)
      writer.writeDouble(RESPONSE_FIELDS[2], dailyPrice)
      writer.writeInt(RESPONSE_FIELDS[3], numberOfDays)
      writer.writeDouble(RESPONSE_FIELDS[4], priceBeforeDiscount)
      writer.writeString(RESPONSE_FIELDS[5], discountType)
      writer.writeDouble(RESPONSE_FIELDS[6], discountPercentage)
      writer.writeDouble(RESPONSE_FIELDS[7], discountValue)
      writer.writeString(RESPONSE_FIELDS[8], couponCode)
      writer.writeDouble(RESPONSE_FIELDS[9], couponDiscount)
      writer.writeString(RESPONSE_FIELDS[10], couponErrorMessage)
      writer.writeDouble(RESPONSE_FIELDS[11], priceBeforeInsurance)
      writer.writeBoolean(RESPONSE_FIELDS[12], insuranceIncluded)
      writer.writeDouble(RESPONSE_FIELDS[13], deliveryPrice)
      writer.writeBoolean(RESPONSE_FIELDS[14], handoverAntherCity)
      writer.writeDouble(RESPONSE_FIELDS[15], handoverPrice)
      writer.writeBoolean(RESPONSE_FIELDS[16], isUnlimited)
      writer.writeBoolean(RESPONSE_FIELDS[17], isUnlimitedFree)
      writer.writeDouble(RESPONSE_FIELDS[18], unlimitedFeePerDay)
      writer.writeDouble(RESPONSE_FIELDS[19], totalUnlimitedFee)
      writer.writeDouble(RESPONSE_FIELDS[20], addsPrice)
      writer.writeDouble(RESPONSE_FIELDS[21], priceBeforeTax)
      writer.writeDouble(RESPONSE_FIELDS[22], valueAddedTaxPercentage)
      writer.writeDouble(RESPONSE_FIELDS[23], taxValue)
      writer.writeDouble(RESPONSE_FIELDS[24], totalPrice)
      writer.writeDouble(RESPONSE_FIELDS[25], walletAmount)
      writer.writeDouble(RESPONSE_FIELDS[26], totalAmountDue)
      // A null list reaches the lambda as null and no items are written; otherwise each
      // Installment writes itself as an object, in list order.
      writer.writeList(RESPONSE_FIELDS[27], installments) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      // A missing ownCarDetails passes null to writeObject instead of calling a marshaller.
      writer.writeObject(RESPONSE_FIELDS[28], ownCarDetails?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[29], completedInstallmentsAmount)
      writer.writeDouble(RESPONSE_FIELDS[30], remainingInstallmentsAmount)
      writer.writeDouble(RESPONSE_FIELDS[31], remainingDueInstallmentsAmount)
    }

    companion object {
      /**
       * The index positions are the contract shared by marshaller and invoke: 0 is __typename, 27
       * is installments, 28 is ownCarDetails and 31 is the last field. Every entry except
       * __typename has optional set to true, matching the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forString("couponErrorMessage", "couponErrorMessage", null, true, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, true,
            null),
        ResponseField.forDouble("taxValue", "taxValue", null, true, null),
        ResponseField.forDouble("totalPrice", "totalPrice", null, true, null),
        ResponseField.forDouble("walletAmount", "walletAmount", null, true, null),
        ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forObject("ownCarDetails", "ownCarDetails", null, true, null),
        ResponseField.forDouble("completedInstallmentsAmount", "completedInstallmentsAmount", null,
            true, null),
        ResponseField.forDouble("remainingInstallmentsAmount", "remainingInstallmentsAmount", null,
            true, null),
        ResponseField.forDouble("remainingDueInstallmentsAmount",
            "remainingDueInstallmentsAmount", null, true, null)
      )

      /**
       * Reads all 32 fields in index order; only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): RentalAboutPrice = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val pricePerDay = reader.readDouble(RESPONSE_FIELDS[1])
        val dailyPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val numberOfDays = reader.readInt(RESPONSE_FIELDS[3])
        val priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[4])
        val discountType = reader.readString(RESPONSE_FIELDS[5])
        val discountPercentage = reader.readDouble(RESPONSE_FIELDS[6])
        val discountValue = reader.readDouble(RESPONSE_FIELDS[7])
        val couponCode = reader.readString(RESPONSE_FIELDS[8])
        val couponDiscount = reader.readDouble(RESPONSE_FIELDS[9])
        val couponErrorMessage = reader.readString(RESPONSE_FIELDS[10])
        val priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[11])
        val insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[12])
        val deliveryPrice = reader.readDouble(RESPONSE_FIELDS[13])
        val handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[14])
        val handoverPrice = reader.readDouble(RESPONSE_FIELDS[15])
        val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[16])
        val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[17])
        val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[18])
        val totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[19])
        val addsPrice = reader.readDouble(RESPONSE_FIELDS[20])
        val priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[21])
        val valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[22])
        val taxValue = reader.readDouble(RESPONSE_FIELDS[23])
        val totalPrice = reader.readDouble(RESPONSE_FIELDS[24])
        val walletAmount = reader.readDouble(RESPONSE_FIELDS[25])
        val totalAmountDue = reader.readDouble(RESPONSE_FIELDS[26])
        // Each list item is read as an Installment object, and the map then turns nullable items
        // into non-null ones. A list such as [item, null] throws at the second element, while a
        // null or empty list passes through unchanged.
        val installments = reader.readList<Installment>(RESPONSE_FIELDS[27]) { reader ->
          reader.readObject<Installment> { reader ->
            Installment(reader)
          }
        }?.map { it!! }
        // Unlike a null item inside installments, a null ownCarDetails is simply kept as null.
        val ownCarDetails = reader.readObject<OwnCarDetails>(RESPONSE_FIELDS[28]) { reader ->
          OwnCarDetails(reader)
        }
        val completedInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[29])
        val remainingInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[30])
        val remainingDueInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[31])
        RentalAboutPrice(
          __typename = __typename,
          pricePerDay = pricePerDay,
          dailyPrice = dailyPrice,
          numberOfDays = numberOfDays,
          priceBeforeDiscount = priceBeforeDiscount,
          discountType = discountType,
          discountPercentage = discountPercentage,
          discountValue = discountValue,
          couponCode = couponCode,
          couponDiscount = couponDiscount,
          couponErrorMessage = couponErrorMessage,
          priceBeforeInsurance = priceBeforeInsurance,
          insuranceIncluded = insuranceIncluded,
          deliveryPrice = deliveryPrice,
          handoverAntherCity = handoverAntherCity,
          handoverPrice = handoverPrice,
          isUnlimited = isUnlimited,
          isUnlimitedFree = isUnlimitedFree,
          unlimitedFeePerDay = unlimitedFeePerDay,
          totalUnlimitedFee = totalUnlimitedFee,
          addsPrice = addsPrice,
          priceBeforeTax = priceBeforeTax,
          valueAddedTaxPercentage = valueAddedTaxPercentage,
          taxValue = taxValue,
          totalPrice = totalPrice,
          walletAmount = walletAmount,
          totalAmountDue = totalAmountDue,
          installments = installments,
          ownCarDetails = ownCarDetails,
          completedInstallmentsAmount = completedInstallmentsAmount,
          remainingInstallmentsAmount = remainingInstallmentsAmount,
          remainingDueInstallmentsAmount = remainingDueInstallmentsAmount
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalAboutPrice> = ResponseFieldMapper { reader ->
        RentalAboutPrice(reader)
      }
    }
  }

  /**
   * Wrapper whose only payload is an optional plan, so both a null OwnCarDetails and a null plan
   * inside it are valid.
   */
  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarPlan?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarDetails = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Builds a plan only when the server sent an object; otherwise rentalOwnCarPlan stays
        // null.
        val rentalOwnCarPlan = reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[1]) { reader ->
          RentalOwnCarPlan(reader)
        }
        OwnCarDetails(
          __typename = __typename,
          rentalOwnCarPlan = rentalOwnCarPlan
        )
      }

      fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
        OwnCarDetails(reader)
      }
    }
  }

  /**
   * Unlike the classes above it, most plan fields are required here; only firstPayment may be
   * null.
   */
  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstPayment: Double?,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds because entry 1
      // is built with forCustomType; building that entry with another factory would make the cast
      // throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], firstPayment)
      writer.writeDouble(RESPONSE_FIELDS[4], firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[6], monthlyInstallment)
    }

    companion object {
      /**
       * Entry 1 carries CustomType.ID, so id goes through the scalar adapters rather than a plain
       * string read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("noOfMonths", "noOfMonths", null, false, null),
        ResponseField.forDouble("firstPayment", "firstPayment", null, true, null),
        ResponseField.forDouble("firstInstallment", "firstInstallment", null, false, null),
        ResponseField.forDouble("finalInstallment", "finalInstallment", null, false, null),
        ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType converts the raw value with the CustomType.ID adapter from the adapters
        // given to parse, and the !! rejects a missing id.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // A null noOfMonths, firstInstallment, finalInstallment or monthlyInstallment hits its !!
        // and aborts parsing of the whole response, while firstPayment may be null.
        val noOfMonths = reader.readInt(RESPONSE_FIELDS[2])!!
        val firstPayment = reader.readDouble(RESPONSE_FIELDS[3])
        val firstInstallment = reader.readDouble(RESPONSE_FIELDS[4])!!
        val finalInstallment = reader.readDouble(RESPONSE_FIELDS[5])!!
        val monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[6])!!
        RentalOwnCarPlan(
          __typename = __typename,
          id = id,
          noOfMonths = noOfMonths,
          firstPayment = firstPayment,
          firstInstallment = firstInstallment,
          finalInstallment = finalInstallment,
          monthlyInstallment = monthlyInstallment
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper { reader ->
        RentalOwnCarPlan(reader)
      }
    }
  }

  /**
   * One entry of the installments list. dueDate is typed Any because it is a custom
   * ISO8601DATETIME scalar whose Kotlin type comes from the adapter used during parsing. status
   * and paymentMethod are nullable enums that arrive as strings.
   */
  data class Installment(
    val __typename: String = "Installment",
    val installmentNumber: Int,
    val dueDate: Any,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val paymentMethod: InstallmentPaymentMethod?,
    val totalPaidAmount: Double,
    val walletPaidAmount: Double,
    val withWallet: Boolean,
    val payable: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // The cast is valid because entry 2 is built with forCustomType; the adapters convert
      // dueDate back to its wire form.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
      writer.writeDouble(RESPONSE_FIELDS[3], amount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
      // Enums are written as their rawValue strings, the same form that invoke reads; a null enum
      // writes null.
      writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
      writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
      writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
      writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
      writer.writeBoolean(RESPONSE_FIELDS[10], payable)
    }

    companion object {
      /**
       * Entries 0 to 4 and 7 to 9 are required (optional = false); status, paymentMethod and
       * payable are the only optional ones.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
        ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME,
            null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forDouble("amountDue", "amountDue", null, false, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
        ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null),
        ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null),
        ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
        ResponseField.forBoolean("payable", "payable", null, true, null)
      )

      /**
       * Reads the fields in index order. Each !! marks a field declared non-optional, so a null
       * there aborts the parse of the whole response.
       */
      operator fun invoke(reader: ResponseReader): Installment = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!
        // readCustomType<Any> leaves the concrete type to the adapter registered for
        // CustomType.ISO8601DATETIME.
        val dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val amount = reader.readDouble(RESPONSE_FIELDS[3])!!
        val amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!
        // Reads the enum as its raw string and passes it to InstallmentStatus.safeValueOf; a null
        // string gives a null status without calling it.
        val status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) }
        val paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let {
            InstallmentPaymentMethod.safeValueOf(it) }
        val totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!
        val walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!
        val withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!
        val payable = reader.readBoolean(RESPONSE_FIELDS[10])
        Installment(
          __typename = __typename,
          installmentNumber = installmentNumber,
          dueDate = dueDate,
          amount = amount,
          amountDue = amountDue,
          status = status,
          paymentMethod = paymentMethod,
          totalPaidAmount = totalPaidAmount,
          walletPaidAmount = walletPaidAmount,
          withWallet = withWallet,
          payable = payable
        )
      }

      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        Installment(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c45eb1055a523089bf718db7a6e5c1f3b94c7934be898494f7dbffa0861b5d6e"

    /**
     * trimMargin removes everything up to each leading | character, and ${'$'} emits a literal
     * dollar sign inside the raw string, so the text becomes GraphQL with $id and the other
     * variables. The minifier then compacts it once, when the companion is initialized. The
     * selection order matches the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query RentToOwnRentalAboutPrice(${'$'}id: ID!, ${'$'}withWallet: Boolean, ${'$'}withInstallment: Boolean, ${'$'}paymentBrand: RentalPaymentBrand) {
      |  rentalAboutPrice(id: ${'$'}id, withWallet: ${'$'}withWallet, withInstallment: ${'$'}withInstallment, paymentBrand: ${'$'}paymentBrand) {
      |    __typename
      |    pricePerDay
      |    dailyPrice
      |    numberOfDays
      |    priceBeforeDiscount
      |    discountType
      |    discountPercentage
      |    discountValue
      |    couponCode
      |    couponDiscount
      |    couponErrorMessage
      |    priceBeforeInsurance
      |    insuranceIncluded
      |    deliveryPrice
      |    handoverAntherCity
      |    handoverPrice
      |    isUnlimited
      |    isUnlimitedFree
      |    unlimitedFeePerDay
      |    totalUnlimitedFee
      |    addsPrice
      |    priceBeforeTax
      |    valueAddedTaxPercentage
      |    taxValue
      |    totalPrice
      |    walletAmount
      |    totalAmountDue
      |    installments {
      |      __typename
      |      installmentNumber
      |      dueDate
      |      amount
      |      amountDue
      |      status
      |      paymentMethod
      |      totalPaidAmount
      |      walletPaidAmount
      |      withWallet
      |      payable
      |    }
      |    ownCarDetails {
      |      __typename
      |      rentalOwnCarPlan {
      |        __typename
      |        id
      |        noOfMonths
      |        firstPayment
      |        firstInstallment
      |        finalInstallment
      |        monthlyInstallment
      |      }
      |    }
      |    completedInstallmentsAmount
      |    remainingInstallmentsAmount
      |    remainingDueInstallmentsAmount
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnRentalAboutPrice"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. With only id set, for example id = "7", the map has one
    // entry; adding withWallet = Input.optional(true) gives two entries. An Input.optional(null)
    // would add withWallet mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // id is always present because the document declares the variable as ID!, which is required.
      result["id"] = id
      // defined separates absent from explicit null; absent inputs are left out, so that variable
      // is not sent at all.
      if (withWallet.defined) {
        result["withWallet"] = withWallet.value
      }
      if (withInstallment.defined) {
        result["withInstallment"] = withInstallment.value
      }
      // The map holds the enum object itself, while the marshaller below writes its rawValue.
      if (paymentBrand.defined) {
        result["paymentBrand"] = paymentBrand.value
      }
      return result
    }

    // Writes the variables into the request in the same conditional way as valueMap; id goes
    // through the CustomType.ID adapter taken from the composer's scalar adapters.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
      if (withWallet.defined) {
        writer.writeBoolean("withWallet", withWallet.value)
      }
      if (withInstallment.defined) {
        writer.writeBoolean("withInstallment", withInstallment.value)
      }
      if (paymentBrand.defined) {
        // A defined but null paymentBrand writes null through the safe call.
        writer.writeString("paymentBrand", paymentBrand.value?.rawValue)
      }
    }
  }
}
