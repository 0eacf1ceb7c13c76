package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * The id is the query's only input. It is substituted into the rentalDetails argument declared in
 * Data's RESPONSE_FIELDS.
 */
data class CustomerRentalDetailsQuery(
  val id: String
) : Query<CustomerRentalDetailsQuery.Data, Data, Operation.Variables> {
  /**
   * Details of a specific rental.
   */
  data class RentalDetails(
    val __typename: String,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val actionButtonEnabled: Boolean?,
    val actionButtonText: String?,
    val advanceAmount: Double?,
    val canCancel: Boolean,
    val cancelledAt: String?,
    val collectionId: String?,
    val createdAt: String?,
    val deliveryAddress: Double?,
    val deliveryCost: String?,
    val depositRefundPayout: Double?,
    val downPayment: Double?,
    val duration: String?,
    val endDate: String,
    val endDateText: String,
    val expired: String,
    val flagDesc: String?,
    val floorNumber: String,
    val flowId: String?,
    val gracePeriod: String?,
    val id: String?,
    val isAutoRentalECalendar: String,
    val isDepositRefunded: String?,
    val isPaidDeposit: String?,
    val issueReportId: String?,
    val overDueDays: String?,
    val overdueDuration: Double?,
    val overdueFees: Double?,
    val overduePrice: Double?,
    val paidAmount: String?,
    val paidDeposit: Double?,
    val paidOrderDeposit: Double?,
    val paymentDate: String?,
    val paymentId: Double?,
    val pendingCollectionFees: Double?,
    val renewRentalId: String?,
    val remainingAmount: Double?,
    val reservationFees: String?,
    val rate: String?,
    val rentalCode: String?,
    val rentalNumber: String?,
    val rentalType: String,
    val rentalPeriod: String,
    val rentalPeriodText: String,
    val payoutFor: String?,
    val startDate: String,
    val payoutDueDate: String?,
    val isRenewable: Boolean?,
    val price: String?,
    val projectId: String,
    val projectName: String,
    val payoutLockedGroup: Double?,
    val numberOfInstallments: Int?,
    val paymentMethod: PaymentMethod,
    val canEdit: Boolean?,
    val showCollectionFeesDisclaimer: Boolean?,
    val updatedAt: String,
    val unitName: String,
    val unitNumber: String,
    val unitType: String,
    val securityDeposit: Double?,
    val serviceFees: Double?,
    val subtotal: Double?,
    val totalPrice: Double,
    val status: RentalStatus,
    val subLeaseId: String?,
    val subRentalStatus: SubRentalStatus?,
    val unitId: String?,
    val restingAmount: Double?,
    val meterStartingPrice: Double,
    val vatAmount: Double?,
    val vatPercentage: Double?,
    val paymentDueDate: String,
    val perMeterPrice: Double,
    val notes: String?,
    val customerId: String,
    val discountAmount: Double?,
    val isPaid: Boolean?,
    val isOverdue: Boolean?,
    val lateFees: Double?,
    val totalPaid: Double?,
    val autoRenew: Boolean?,
    val contractUrl: String?,
    val invoiceUrl: String?,
    val rentalExtraServices: List<RentalExtraService>,
    val walletTransactions: WalletTransactions?,
    val hasDispute: Boolean,
    val closingReason: List<String>?,
    val installments: List<Installment>?,
    val gracePeriodInDays: Double?,
    val securityDepositProtection: Double?,
    val depositProtectionInstallments: Double?,
    val refundSecurityDepositProtection: Double?,
    val refundDepositProtectionInstallments: Double?,
    val refundedAmount: Double?,
    val loyaltyCollections: List<LoyaltyCollection1>?,
    val pendingPaymentOrder: PendingPaymentOrder?
  ) {
    // Nested lists follow two rules. A nullable list passes null through, but once a list is
    // present every element is asserted non-null, so one null entry fails the parse.
    // rentalExtraServices is the exception: the list itself is required. Enums go through
    // safeValueOf, and subRentalStatus is converted only when a value is present.
    companion object {
      /**
       * Arguments are positional, so each RESPONSE_FIELDS index must stay in step with the
       * constructor's parameter order. Inserting or moving a field on either side shifts every
       * later value into the wrong property. A `!!` marks a field the model treats as required: if
       * the response holds null there, parsing throws and no RentalDetails is built.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = RentalDetails(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
      reader.readObject<RentalDateExtensionRequest> { reader ->
      RentalDateExtensionRequest(reader)
      }
      }?.map { it!! },
      reader.readBoolean(RESPONSE_FIELDS[2]),
      reader.readString(RESPONSE_FIELDS[3]),
      reader.readDouble(RESPONSE_FIELDS[4]),
      reader.readBoolean(RESPONSE_FIELDS[5])!!,
      reader.readString(RESPONSE_FIELDS[6]),
      reader.readString(RESPONSE_FIELDS[7]),
      reader.readString(RESPONSE_FIELDS[8]),
      reader.readDouble(RESPONSE_FIELDS[9]),
      reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
      reader.readDouble(RESPONSE_FIELDS[11]),
      reader.readDouble(RESPONSE_FIELDS[12]),
      reader.readString(RESPONSE_FIELDS[13]),
      reader.readString(RESPONSE_FIELDS[14])!!,
      reader.readString(RESPONSE_FIELDS[15])!!,
      reader.readString(RESPONSE_FIELDS[16])!!,
      reader.readString(RESPONSE_FIELDS[17]),
      reader.readString(RESPONSE_FIELDS[18])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField),
      reader.readCustomType<String>(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField),
      reader.readString(RESPONSE_FIELDS[21]),
      reader.readCustomType<String>(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[23]),
      reader.readString(RESPONSE_FIELDS[24]),
      reader.readString(RESPONSE_FIELDS[25]),
      reader.readString(RESPONSE_FIELDS[26]),
      reader.readDouble(RESPONSE_FIELDS[27]),
      reader.readDouble(RESPONSE_FIELDS[28]),
      reader.readDouble(RESPONSE_FIELDS[29]),
      reader.readString(RESPONSE_FIELDS[30]),
      reader.readDouble(RESPONSE_FIELDS[31]),
      reader.readDouble(RESPONSE_FIELDS[32]),
      reader.readString(RESPONSE_FIELDS[33]),
      reader.readDouble(RESPONSE_FIELDS[34]),
      reader.readDouble(RESPONSE_FIELDS[35]),
      reader.readString(RESPONSE_FIELDS[36]),
      reader.readDouble(RESPONSE_FIELDS[37]),
      reader.readCustomType<String>(RESPONSE_FIELDS[38] as ResponseField.CustomTypeField),
      reader.readString(RESPONSE_FIELDS[39]),
      reader.readString(RESPONSE_FIELDS[40]),
      reader.readString(RESPONSE_FIELDS[41]),
      reader.readString(RESPONSE_FIELDS[42])!!,
      reader.readString(RESPONSE_FIELDS[43])!!,
      reader.readString(RESPONSE_FIELDS[44])!!,
      reader.readString(RESPONSE_FIELDS[45]),
      reader.readCustomType<String>(RESPONSE_FIELDS[46] as ResponseField.CustomTypeField)!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[47] as ResponseField.CustomTypeField),
      reader.readBoolean(RESPONSE_FIELDS[48]),
      reader.readString(RESPONSE_FIELDS[49]),
      reader.readString(RESPONSE_FIELDS[50])!!,
      reader.readString(RESPONSE_FIELDS[51])!!,
      reader.readDouble(RESPONSE_FIELDS[52]),
      reader.readInt(RESPONSE_FIELDS[53]),
      PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[54])!!),
      reader.readBoolean(RESPONSE_FIELDS[55]),
      reader.readBoolean(RESPONSE_FIELDS[56]),
      reader.readCustomType<String>(RESPONSE_FIELDS[57] as ResponseField.CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[58])!!,
      reader.readString(RESPONSE_FIELDS[59])!!,
      reader.readString(RESPONSE_FIELDS[60])!!,
      reader.readDouble(RESPONSE_FIELDS[61]),
      reader.readDouble(RESPONSE_FIELDS[62]),
      reader.readDouble(RESPONSE_FIELDS[63]),
      reader.readDouble(RESPONSE_FIELDS[64])!!,
      RentalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[65])!!),
      reader.readString(RESPONSE_FIELDS[66]),
      reader.readString(RESPONSE_FIELDS[67])?.let { SubRentalStatus.safeValueOf(it) },
      reader.readString(RESPONSE_FIELDS[68]),
      reader.readDouble(RESPONSE_FIELDS[69]),
      reader.readDouble(RESPONSE_FIELDS[70])!!,
      reader.readDouble(RESPONSE_FIELDS[71]),
      reader.readDouble(RESPONSE_FIELDS[72]),
      reader.readCustomType<String>(RESPONSE_FIELDS[73] as ResponseField.CustomTypeField)!!,
      reader.readDouble(RESPONSE_FIELDS[74])!!,
      reader.readString(RESPONSE_FIELDS[75]),
      reader.readString(RESPONSE_FIELDS[76])!!,
      reader.readDouble(RESPONSE_FIELDS[77]),
      reader.readBoolean(RESPONSE_FIELDS[78]),
      reader.readBoolean(RESPONSE_FIELDS[79]),
      reader.readDouble(RESPONSE_FIELDS[80]),
      reader.readDouble(RESPONSE_FIELDS[81]),
      reader.readBoolean(RESPONSE_FIELDS[82]),
      reader.readString(RESPONSE_FIELDS[83]),
      reader.readString(RESPONSE_FIELDS[84]),
      reader.readList<RentalExtraService>(RESPONSE_FIELDS[85]) { reader ->
      reader.readObject<RentalExtraService> { reader ->
      RentalExtraService(reader)
      }
      }!!.map { it!! },
      reader.readObject<WalletTransactions>(RESPONSE_FIELDS[86]) { reader ->
      WalletTransactions(reader)
      },
      reader.readBoolean(RESPONSE_FIELDS[87])!!,
      reader.readList<String>(RESPONSE_FIELDS[88]) { reader -> reader.readString() }?.map { it!! },
      reader.readList<Installment>(RESPONSE_FIELDS[89]) { reader ->
      reader.readObject<Installment> { reader ->
      Installment(reader)
      }
      }?.map { it!! },
      reader.readDouble(RESPONSE_FIELDS[90]),
      reader.readDouble(RESPONSE_FIELDS[91]),
      reader.readDouble(RESPONSE_FIELDS[92]),
      reader.readDouble(RESPONSE_FIELDS[93]),
      reader.readDouble(RESPONSE_FIELDS[94]),
      reader.readDouble(RESPONSE_FIELDS[95]),
      reader.readList<LoyaltyCollection1>(RESPONSE_FIELDS[96]) { reader ->
      reader.readObject<LoyaltyCollection1> { reader ->
      LoyaltyCollection1(reader)
      }
      }?.map { it!! },
      reader.readObject<PendingPaymentOrder>(RESPONSE_FIELDS[97]) { reader ->
      PendingPaymentOrder(reader)
      }
      )
      /**
       * Adapts invoke to Apollo's ResponseFieldMapper, so the reader is handed to the same
       * positional parsing.
       */
      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    /**
     * Details of a specific rental.
     */
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Writes the nested object under the same descriptor used for reading, so a read-then-write
      // round trip keeps the "rentalDetails" key and its id argument.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
      }
    }

    companion object {
      /**
       * The only root field is rentalDetails. Its "id" argument is bound to the query variable
       * named "id" (kind "Variable") rather than a literal, so the value comes from the query's id
       * at request time. The false flag marks the field as non-optional, and null means no
       * conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("rentalDetails", "rentalDetails",
      mapOf<String, Any>(
      "id" to mapOf<String, Any>(
      "kind" to "Variable",
      "variableName" to "id"
      )
      ), false,
      null))
      /**
       * A null or absent rentalDetails fails here with a NullPointerException instead of producing
       * a Data with a missing rental.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
      reader.readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader ->
      RentalDetails(reader)
      }!!
      )
      /**
       * Entry point used to parse a whole response. It delegates to invoke, so the non-null rule
       * on rentalDetails applies.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The operation is reported under this fixed name, which is independent of the Kotlin class
     * name. Renaming the class does not change it.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerRentalDetails"
    }

  }
}
