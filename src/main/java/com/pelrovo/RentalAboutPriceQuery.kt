/*
 * Defines one GraphQL query that asks for a rental's price breakdown and its installment flag in a
 * single request, along with the Apollo runtime pieces that send it and read the reply. The outer
 * class holds the four variables. Its variables object and VariablesMarshaller turn them into the
 * request's variables, and composeRequestBody pairs those with the minified QUERY_DOCUMENT. On the
 * way back, parse hands the bytes to SimpleOperationResponseParser, which calls
 * responseFieldMapper; Data then reads rentalAboutPrice and rentalDetails, and RentalAboutPrice
 * reads each Installment. Each nested class keeps a private RESPONSE_FIELDS array whose indexes
 * both its reader and its marshaller use, so the array, both methods and the query text must stay
 * in step.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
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
 * id is always sent. The other three are Input wrappers whose default, Input.absent(), leaves that
 * variable out of the request entirely, while a defined Input holding null sends an explicit null.
 */
data class RentalAboutPriceQuery(
  val id: String,
  val withWallet: Input<Boolean> = Input.absent(),
  val withInstallments: Input<Boolean> = Input.absent(),
  val paymentBrand: Input<RentalPaymentBrand> = Input.absent()
) : Query<RentalAboutPriceQuery.Data, RentalAboutPriceQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and returned by variables() on every call; it reads the
   * constructor properties of this instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. For example, id "r1" with only withWallet defined as true
    // yields {id=r1, withWallet=true}, and withInstallments and paymentBrand get no key at all.
    // Unlike the marshaller, which sends rawValue, this map holds paymentBrand as the enum itself.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("id", id)
          if (withWallet.defined) {
            put("withWallet", withWallet.value)
          }
          if (withInstallments.defined) {
            put("withInstallments", withInstallments.value)
          }
          if (paymentBrand.defined) {
            put("paymentBrand", paymentBrand.value)
          }
      }

    // A new VariablesMarshaller is made per call. It checks the same defined flags as valueMap, so
    // both must keep matching keys and conditions.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller()
  }

  /**
   * Every instance returns the same minified text, whatever its variables are.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser uses this mapper to turn the reply's data object into Data
   * through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Every other parse overload ends here. The ScalarTypeAdapters passed in decide how custom
   * scalars such as Installment.dueDate are decoded, and an IOException from the source propagates
   * to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar is read with the default adapters only.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags straight through to the composer. The two shorter overloads below fix them
   * to false and true, so they always include the query text and never auto-persist.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance and every set of
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed and the wrapped type here, so the value is returned unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Both members are non-null, and the reader's !! makes parsing throw when the reply lacks either
   * object.
   */
  data class Data(
    val rentalAboutPrice: RentalAboutPrice,
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Writes the two objects under the same RESPONSE_FIELDS indexes that invoke reads, and each
     * object delegates to its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rentalAboutPrice.marshaller())
        writer.writeObject(RESPONSE_FIELDS[1], rentalDetails.marshaller())
      }

    companion object {
      /**
       * Each argument map marks an argument as a reference to a query variable by name, and both
       * objects are declared non-nullable. The rentalAboutPrice argument withInstallment takes the
       * variable withInstallments, just as in the query text, so renaming either the variable or
       * the argument means changing it here, in the query text and in both variable writers.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rentalAboutPrice", "rentalAboutPrice", mapOf<String, Any>(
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
            "variableName" to "withInstallments"
            ),
            "paymentBrand" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "paymentBrand"
            )
        ), false, null),
        ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
            )
        ), false, null)
      )

      /**
       * Reads each object with a nested reader. The !! turns a null object in the reply into a
       * NullPointerException instead of building a partly filled Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          rentalAboutPrice = reader.readObject<RentalAboutPrice>(RESPONSE_FIELDS[0]) { reader ->
            RentalAboutPrice(reader)
          }!!,
          rentalDetails = reader.readObject<RentalDetails>(RESPONSE_FIELDS[1]) { reader ->
            RentalDetails(reader)
          }!!
        )

      /**
       * Returns a mapper with the same effect as responseFieldMapper in the outer class.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  /**
   * Apart from __typename, every field is nullable, so a reply that omits or nulls any price value
   * still parses. The __typename default only applies when an instance is built in code, because
   * invoke always reads the value from the reply.
   */
  data class RentalAboutPrice(
    val __typename: String = "RentalPrice",
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val discountPercentage: Double?,
    val deliveryPrice: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val numberOfDays: Int?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double?,
    val taxValue: Double?,
    val totalPrice: Double?,
    val valueAddedTaxPercentage: Double?,
    val handoverAntherCity: Boolean?,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val couponDiscount: Double?,
    val couponCode: String?,
    val couponErrorMessage: String?,
    val walletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val installments: List<Installment>?,
    val completedInstallmentsAmount: Double?,
    val remainingInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?,
    val extensionPriceBeforeCouponDiscount: Double?,
    val extensionCouponDiscount: Double?,
    val totalExtensionsDays: Int?,
    val totalExtensionsPrice: Double?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order, 0 through 35, handing nulls to the writer as
     * they are; a new field needs a matching entry here, in RESPONSE_FIELDS, in invoke and in the
     * query text.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], addsPrice)
        writer.writeDouble(RESPONSE_FIELDS[2], dailyPrice)
        writer.writeDouble(RESPONSE_FIELDS[3], discountPercentage)
        writer.writeDouble(RESPONSE_FIELDS[4], deliveryPrice)
        writer.writeString(RESPONSE_FIELDS[5], discountType)
        writer.writeDouble(RESPONSE_FIELDS[6], discountValue)
        writer.writeBoolean(RESPONSE_FIELDS[7], insuranceIncluded)
        writer.writeInt(RESPONSE_FIELDS[8], numberOfDays)
        writer.writeDouble(RESPONSE_FIELDS[9], priceBeforeDiscount)
        writer.writeDouble(RESPONSE_FIELDS[10], priceBeforeInsurance)
        writer.writeDouble(RESPONSE_FIELDS[11], priceBeforeTax)
        writer.writeDouble(RESPONSE_FIELDS[12], pricePerDay)
        writer.writeDouble(RESPONSE_FIELDS[13], taxValue)
        writer.writeDouble(RESPONSE_FIELDS[14], totalPrice)
        writer.writeDouble(RESPONSE_FIELDS[15], valueAddedTaxPercentage)
        writer.writeBoolean(RESPONSE_FIELDS[16], handoverAntherCity)
        writer.writeDouble(RESPONSE_FIELDS[17], handoverPrice)
        writer.writeBoolean(RESPONSE_FIELDS[18], isUnlimited)
        writer.writeBoolean(RESPONSE_FIELDS[19], isUnlimitedFree)
        writer.writeDouble(RESPONSE_FIELDS[20], unlimitedFeePerDay)
        writer.writeDouble(RESPONSE_FIELDS[21], totalUnlimitedFee)
        writer.writeDouble(RESPONSE_FIELDS[22], couponDiscount)
        writer.writeString(RESPONSE_FIELDS[23], couponCode)
        writer.writeString(RESPONSE_FIELDS[24], couponErrorMessage)
        writer.writeDouble(RESPONSE_FIELDS[25], walletAmount)
        writer.writeDouble(RESPONSE_FIELDS[26], totalWalletPaidAmount)
        writer.writeDouble(RESPONSE_FIELDS[27], totalAmountDue)
        // Each installment is written through its own marshaller, and the safe call skips the loop
        // when the list is null.
        writer.writeList(RESPONSE_FIELDS[28], installments) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeDouble(RESPONSE_FIELDS[29], completedInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[30], remainingInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[31], remainingDueInstallmentsAmount)
        writer.writeDouble(RESPONSE_FIELDS[32], extensionPriceBeforeCouponDiscount)
        writer.writeDouble(RESPONSE_FIELDS[33], extensionCouponDiscount)
        writer.writeInt(RESPONSE_FIELDS[34], totalExtensionsDays)
        writer.writeDouble(RESPONSE_FIELDS[35], totalExtensionsPrice)
      }

    companion object {
      /**
       * Only __typename is non-nullable (false in the fourth argument), and all other fields are
       * marked nullable to match their properties. installments is declared as a plain list;
       * invoke reads its items as Installment objects.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
        ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
        ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
        ResponseField.forString("discountType", "discountType", null, true, null),
        ResponseField.forDouble("discountValue", "discountValue", null, true, null),
        ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
        ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
        ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
        ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
        ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
        ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
        ResponseField.forDouble("taxValue", "taxValue", null, true, null),
        ResponseField.forDouble("totalPrice", "totalPrice", null, true, null),
        ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, true, null),
        ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
        ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
        ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
        ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
        ResponseField.forString("couponCode", "couponCode", null, true, null),
        ResponseField.forString("couponErrorMessage", "couponErrorMessage", null, true, null),
        ResponseField.forDouble("walletAmount", "walletAmount", null, true, null),
        ResponseField.forDouble("totalWalletPaidAmount", "totalWalletPaidAmount", null, true, null),
        ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
        ResponseField.forList("installments", "installments", null, true, null),
        ResponseField.forDouble("completedInstallmentsAmount", "completedInstallmentsAmount", null, true, null),
        ResponseField.forDouble("remainingInstallmentsAmount", "remainingInstallmentsAmount", null, true, null),
        ResponseField.forDouble("remainingDueInstallmentsAmount", "remainingDueInstallmentsAmount", null, true, null),
        ResponseField.forDouble("extensionPriceBeforeCouponDiscount", "extensionPriceBeforeCouponDiscount", null, true, null),
        ResponseField.forDouble("extensionCouponDiscount", "extensionCouponDiscount", null, true, null),
        ResponseField.forInt("totalExtensionsDays", "totalExtensionsDays", null, true, null),
        ResponseField.forDouble("totalExtensionsPrice", "totalExtensionsPrice", null, true, null)
      )

      /**
       * Reads each field by index. For example, a reply with totalPrice 450.0 and no couponCode
       * gives totalPrice = 450.0 and couponCode = null. A null installments list stays null, but a
       * null entry inside the list makes map { it!! } throw, so the whole reply fails to parse.
       */
      operator fun invoke(reader: ResponseReader): RentalAboutPrice = RentalAboutPrice(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          addsPrice = reader.readDouble(RESPONSE_FIELDS[1]),
          dailyPrice = reader.readDouble(RESPONSE_FIELDS[2]),
          discountPercentage = reader.readDouble(RESPONSE_FIELDS[3]),
          deliveryPrice = reader.readDouble(RESPONSE_FIELDS[4]),
          discountType = reader.readString(RESPONSE_FIELDS[5]),
          discountValue = reader.readDouble(RESPONSE_FIELDS[6]),
          insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[7]),
          numberOfDays = reader.readInt(RESPONSE_FIELDS[8]),
          priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[9]),
          priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[10]),
          priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[11]),
          pricePerDay = reader.readDouble(RESPONSE_FIELDS[12]),
          taxValue = reader.readDouble(RESPONSE_FIELDS[13]),
          totalPrice = reader.readDouble(RESPONSE_FIELDS[14]),
          valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[15]),
          handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[16]),
          handoverPrice = reader.readDouble(RESPONSE_FIELDS[17]),
          isUnlimited = reader.readBoolean(RESPONSE_FIELDS[18]),
          isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[19]),
          unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[20]),
          totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[21]),
          couponDiscount = reader.readDouble(RESPONSE_FIELDS[22]),
          couponCode = reader.readString(RESPONSE_FIELDS[23]),
          couponErrorMessage = reader.readString(RESPONSE_FIELDS[24]),
          walletAmount = reader.readDouble(RESPONSE_FIELDS[25]),
          totalWalletPaidAmount = reader.readDouble(RESPONSE_FIELDS[26]),
          totalAmountDue = reader.readDouble(RESPONSE_FIELDS[27]),
          installments = reader.readList<Installment>(RESPONSE_FIELDS[28]) { listItemReader ->
            listItemReader.readObject<Installment> { reader ->
              Installment(reader)
            }
          }?.map { it!! },
          completedInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[29]),
          remainingInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[30]),
          remainingDueInstallmentsAmount = reader.readDouble(RESPONSE_FIELDS[31]),
          extensionPriceBeforeCouponDiscount = reader.readDouble(RESPONSE_FIELDS[32]),
          extensionCouponDiscount = reader.readDouble(RESPONSE_FIELDS[33]),
          totalExtensionsDays = reader.readInt(RESPONSE_FIELDS[34]),
          totalExtensionsPrice = reader.readDouble(RESPONSE_FIELDS[35])
        )

      /**
       * Builds RentalAboutPrice the same way as invoke, for callers that need a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<RentalAboutPrice> = ResponseFieldMapper { reader ->
        RentalAboutPrice(reader)
      }
    }
  }

  /**
   * Both fields are required. If the reply carries null for either one, invoke throws rather than
   * supplying a default.
   */
  data class RentalDetails(
    val __typename: String = "Rental",
    val withInstallment: Boolean
  ) {
    /**
     * Writes __typename first and withInstallment second, matching the indexes invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], withInstallment)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("withInstallment", "withInstallment", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RentalDetails = RentalDetails(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          withInstallment = reader.readBoolean(RESPONSE_FIELDS[1])!!
        )

      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper { reader ->
        RentalDetails(reader)
      }
    }
  }

  /**
   * Most fields are required and read with !!, so a null in any of them aborts parsing of the
   * whole reply; only status, paymentMethod and payable may be null. dueDate is typed Any because
   * its value is whatever the adapter registered for the ISO8601DATETIME custom type produces.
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
    /**
     * Enums are written back as their rawValue strings, or as null when absent. dueDate goes
     * through writeCustom with the same CustomTypeField cast that the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
        writer.writeDouble(RESPONSE_FIELDS[3], amount)
        writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
        writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
        writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
        writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
        writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
        writer.writeBoolean(RESPONSE_FIELDS[10], payable)
      }

    companion object {
      /**
       * The dueDate entry is built with forCustomType, which is what lets the casts to
       * ResponseField.CustomTypeField in the marshaller and invoke succeed. Moving that entry to
       * another index, or building it with another factory, would make those casts fail at run
       * time.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
        ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME, null),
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
       * status and paymentMethod arrive as strings and are passed to safeValueOf only when they
       * are non-null, so a missing value stays null.
       */
      operator fun invoke(reader: ResponseReader): Installment = Installment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
          dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
          amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
          status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
          paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) },
          totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
          walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
          withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!,
          payable = reader.readBoolean(RESPONSE_FIELDS[10])
        )

      /**
       * Builds an Installment the same way as invoke, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        Installment(reader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(); it does not depend on the variables.
     */
    const val OPERATION_ID: String =
        "38e37c8a85c33f9ec5a3b979ba92357b43a27d7d00e7f2ed89c34ac6b5e8dfac"

    /**
     * Built once when the companion object is first loaded. trimMargin strips the leading bars,
     * and QueryDocumentMinifier then shrinks the text. Each ${'$'} yields a literal dollar sign
     * for a GraphQL variable name. The selections must list the same fields as the RESPONSE_FIELDS
     * arrays, otherwise the readers look for fields the reply does not contain.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query RentalAboutPrice(${'$'}id: ID!, ${'$'}withWallet: Boolean, ${'$'}withInstallments: Boolean, ${'$'}paymentBrand: RentalPaymentBrand) {
          |  rentalAboutPrice(id: ${'$'}id, withWallet: ${'$'}withWallet, withInstallment: ${'$'}withInstallments, paymentBrand: ${'$'}paymentBrand) {
          |    __typename
          |    addsPrice
          |    dailyPrice
          |    discountPercentage
          |    deliveryPrice
          |    discountType
          |    discountValue
          |    insuranceIncluded
          |    numberOfDays
          |    priceBeforeDiscount
          |    priceBeforeInsurance
          |    priceBeforeTax
          |    pricePerDay
          |    taxValue
          |    totalPrice
          |    valueAddedTaxPercentage
          |    handoverAntherCity
          |    handoverPrice
          |    isUnlimited
          |    isUnlimitedFree
          |    unlimitedFeePerDay
          |    totalUnlimitedFee
          |    couponDiscount
          |    couponCode
          |    couponErrorMessage
          |    walletAmount
          |    totalWalletPaidAmount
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
          |    completedInstallmentsAmount
          |    remainingInstallmentsAmount
          |    remainingDueInstallmentsAmount
          |    extensionPriceBeforeCouponDiscount
          |    extensionCouponDiscount
          |    totalExtensionsDays
          |    totalExtensionsPrice
          |  }
          |  rentalDetails(id: ${'$'}id) {
          |    __typename
          |    withInstallment
          |  }
          |}
          """.trimMargin()
      )

    /**
     * The operation name reported by name(); it matches the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentalAboutPrice"
    }
  }

  /**
   * Because it is an inner class, it reads the enclosing query's properties at the moment marshal
   * runs.
   */
  private inner class VariablesMarshaller : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // id is written unconditionally as a string, even though the query text declares it as ID!.
      writer.writeString("id", id)
      // An absent Input is skipped, which leaves the variable out of the request, while a defined
      // Input holding null is written as an explicit null.
      if (withWallet.defined) {
        writer.writeBoolean("withWallet", withWallet.value)
      }
      if (withInstallments.defined) {
        writer.writeBoolean("withInstallments", withInstallments.value)
      }
      if (paymentBrand.defined) {
        // The enum is sent as its rawValue string, and a defined null brand becomes an explicit
        // null through the safe call.
        writer.writeString("paymentBrand", paymentBrand.value?.rawValue)
      }
    }
  }
}
