package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import okio.ByteString

/**
 * Being a data class, two queries with the same id are equal and hash alike.
 */
data class RentToOwnRentalDetailsQuery(val id: String) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * The "id" key must match the $id variable declared in QUERY_DOCUMENT, or the server gets no
   * value for the required ID! argument.
   */
  override fun variables(): Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf(
        "id" to id
    )
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(this, scalarTypeAdapters)

  /**
   * Without caller-supplied adapters, the body is built with DEFAULT_CUSTOM_TYPE_ADAPTERS.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(this,
      ScalarTypeAdapters(DEFAULT_CUSTOM_TYPE_ADAPTERS))

  /**
   * Throws NullPointerException when the response carried no data.
   */
  override fun wrapData(data: Data?): Data = data!!

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  companion object {
    const val OPERATION_ID: String =
        "e8ebe5cbb62719f6524322d5dc2db14171cb8d69e0481e240c9a572292a7f1eb"

    /**
     * ${'$'} emits a literal dollar sign, since $id alone would be a Kotlin string template.
     * trimMargin strips everything up to and including each leading '|'.
     */
    val QUERY_DOCUMENT: String = """
    |query RentToOwnRentalDetailsQuery(${'$'}id: ID!) {
    |  rentalOwnDetail(rentalOwnId: ${'$'}id) {
    |    __typename
    |    id
    |    clientName
    |    clientCivilNumber
    |    isActive
    |    status
    |    goldGramPrice
    |    financedAmount
    |    margagaFreePeriodInWeeks
    |    marketingfeesPercentage
    |    futureValue
    |    plan {
    |      __typename
    |      id
    |      noOfMonths
    |      firstInstallment
    |      finalInstallment
    |      monthlyInstallment
    |    }
    |    payout
    |    profit
    |    totalIntrest
    |    totalProfit
    |    clientDeposit
    |    carDetail {
    |      __typename
    |      id
    |      availableAfterDays
    |      isNewCar
    |      isRented
    |      km
    |    }
    |    mortgagePeriod {
    |      __typename
    |      startDate
    |      endDate
    |    }
    |    cashBackAmount
    |    otherPaymentsAmount
    |    cashBackDate
    |    mortgageDurationInYears
    |    walletTransactions {
    |      __typename
    |      amount
    |    }
    |    totalMLFeesAmount
    |    otherPaymentsEntries {
    |      __typename
    |      date
    |      amount
    |      appTransactionId
    |    }
    |    paymentEntries {
    |      __typename
    |      date
    |      amount
    |    }
    |    deductionEntries {
    |      __typename
    |      date
    |      amount
    |    }
    |    originalTransaction {
    |      __typename
    |      id
    |      scheduledDate
    |    }
    |  }
    |}
    """.trimMargin()

    /**
     * Must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnRentalDetailsQuery"
    }
  }

  data class WalletTransactions(
    val __typename: String = "WalletTransaction",
    val amount: Double?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. Each index here must point at the same field as in
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WalletTransactions.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@WalletTransactions.amount)
    }

    companion object {
      /**
       * The fourth argument marks optionality. Only amount is optional, so it alone may be written
       * or read as null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): WalletTransactions = reader.run {
        // __typename is declared non-optional, so a missing value throws here instead of producing
        // a half-built object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])
        WalletTransactions(
          __typename = __typename,
          amount = amount
        )
      }

      /**
       * Wraps invoke so this type can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class RentalOwnCarDetail(
    val __typename: String = "RentalOwnCarDetail",
    val id: String,
    val availableAfterDays: Int,
    val isNewCar: Boolean,
    val isRented: Boolean,
    val km: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RentalOwnCarDetail.__typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
      // writeCustom takes a CustomTypeField. Index 1 must stay the forCustomType entry.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RentalOwnCarDetail.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@RentalOwnCarDetail.availableAfterDays)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@RentalOwnCarDetail.isNewCar)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@RentalOwnCarDetail.isRented)
      writer.writeDouble(RESPONSE_FIELDS[5], this@RentalOwnCarDetail.km)
    }

    companion object {
      /**
       * Every field here is non-optional. Each read in invoke ends in !!, so a null from the
       * server throws rather than defaulting.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("availableAfterDays", "availableAfterDays", null, false, null),
          ResponseField.forBoolean("isNewCar", "isNewCar", null, false, null),
          ResponseField.forBoolean("isRented", "isRented", null, false, null),
          ResponseField.forDouble("km", "km", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): RentalOwnCarDetail = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID custom type is read back as a String to fit the id property.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val availableAfterDays = readInt(RESPONSE_FIELDS[2])!!
        val isNewCar = readBoolean(RESPONSE_FIELDS[3])!!
        val isRented = readBoolean(RESPONSE_FIELDS[4])!!
        val km = readDouble(RESPONSE_FIELDS[5])!!
        RentalOwnCarDetail(
          __typename = __typename,
          id = id,
          availableAfterDays = availableAfterDays,
          isNewCar = isNewCar,
          isRented = isRented,
          km = km
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalOwnCarDetail> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class RentalOwnCarPlan(
    val __typename: String = "RentalOwnCarPlan",
    val id: String,
    val noOfMonths: Int,
    val firstInstallment: Double,
    val finalInstallment: Double,
    val monthlyInstallment: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RentalOwnCarPlan.__typename)
      // Same index contract as invoke: index 1 must remain the CustomType.ID field, or the cast
      // fails at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@RentalOwnCarPlan.id)
      writer.writeInt(RESPONSE_FIELDS[2], this@RentalOwnCarPlan.noOfMonths)
      writer.writeDouble(RESPONSE_FIELDS[3], this@RentalOwnCarPlan.firstInstallment)
      writer.writeDouble(RESPONSE_FIELDS[4], this@RentalOwnCarPlan.finalInstallment)
      writer.writeDouble(RESPONSE_FIELDS[5], this@RentalOwnCarPlan.monthlyInstallment)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("noOfMonths", "noOfMonths", null, false, null),
          ResponseField.forDouble("firstInstallment", "firstInstallment", null, false, null),
          ResponseField.forDouble("finalInstallment", "finalInstallment", null, false, null),
          ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, false, null)
          )

      /**
       * All six fields are required. A null noOfMonths or installment throws NullPointerException
       * on the !! rather than becoming zero.
       */
      operator fun invoke(reader: ResponseReader): RentalOwnCarPlan = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val noOfMonths = readInt(RESPONSE_FIELDS[2])!!
        val firstInstallment = readDouble(RESPONSE_FIELDS[3])!!
        val finalInstallment = readDouble(RESPONSE_FIELDS[4])!!
        val monthlyInstallment = readDouble(RESPONSE_FIELDS[5])!!
        RentalOwnCarPlan(
          __typename = __typename,
          id = id,
          noOfMonths = noOfMonths,
          firstInstallment = firstInstallment,
          finalInstallment = finalInstallment,
          monthlyInstallment = monthlyInstallment
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalOwnCarPlan> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * rentalOwnDetail is nullable, so callers must handle a response without a detail object.
   */
  data class Data(
    val rentalOwnDetail: RentalOwnDetail?
  ) : Operation.Data {
    /**
     * Nullability differs between lists. walletTransactions, otherPaymentsEntries and
     * paymentEntries may hold null elements, while deductionEntries may not. originalTransaction
     * and its id may be null as a whole.
     */
    data class RentalOwnDetail(
      val __typename: String = "RentalOwn",
      val id: String,
      val clientName: String,
      val clientCivilNumber: Double,
      val isActive: Boolean,
      val status: Double,
      val goldGramPrice: Double,
      val financedAmount: Double,
      val margagaFreePeriodInWeeks: Int,
      val marketingfeesPercentage: Double,
      val futureValue: Double,
      val plan: RentalOwnCarPlan,
      val payout: Double,
      val profit: Double,
      val totalIntrest: Double,
      val totalProfit: Double,
      val clientDeposit: Double,
      val carDetail: RentalOwnCarDetail,
      val mortgagePeriod: MortgagePeriod,
      val cashBackAmount: Double,
      val otherPaymentsAmount: Double,
      val cashBackDate: Double,
      val mortgageDurationInYears: Double,
      val walletTransactions: List<WalletTransactions?>,
      val totalMLFeesAmount: Double,
      val otherPaymentsEntries: List<OtherPaymentsEntry?>,
      val paymentEntries: List<PaymentEntry?>,
      val deductionEntries: List<DeductionEntry>,
      val originalTransaction: OriginalTransaction?
    ) {
      /**
       * startDate and endDate are typed Any, so callers must cast them before use.
       */
      data class MortgagePeriod(
        val __typename: String = "DateRange",
        val startDate: Any,
        val endDate: Any
      )

      data class OtherPaymentsEntry(
        val __typename: String = "FinancialTransactionDetailsEntry",
        val date: Any,
        val amount: Double,
        val appTransactionId: String
      )

      data class PaymentEntry(
        val __typename: String = "FinancialTransactionDetailsEntry",
        val date: Any,
        val amount: Double
      )

      data class DeductionEntry(
        val __typename: String = "FinancialTransactionDetailsEntry",
        val date: Any,
        val amount: Double
      )

      data class OriginalTransaction(
        val __typename: String = "Transaction",
        val id: String?,
        val scheduledDate: Any
      )
    }
  }
}
