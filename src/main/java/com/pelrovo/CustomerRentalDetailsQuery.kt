package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalDateExtensionStatus

data class CustomerRentalDetailsQuery(val id: kotlin.String) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {

  /**
   * Represents an extension request for rental dates.
   */
  data class RentalDateExtensionRequest(
    val __typename: kotlin.String = "RentalDateExtensionRequest",
    val id: kotlin.String,
    val status: RentalDateExtensionStatus?,
    /**
     * Request number.
     */
    val requestNo: kotlin.String?,
    val dropOffDate: kotlin.String,
    val dropOffTime: kotlin.String,
    /**
     * Number of days being added to the rental.
     */
    val extensionDays: kotlin.Double?,
    val paymentMethod: PaymentMethod,
    val paymentStatus: kotlin.String?,
    val isPaid: kotlin.Boolean?,
    /**
     * Remaining price that hasn't been paid yet.
     */
    val totalRemainingPrice: kotlin.Double?,
    /**
     * Whether the request can be cancelled.
     */
    val canCancel: kotlin.Boolean?,
    /**
     * Whether the request can be paid.
     */
    val payable: kotlin.Boolean?
  ) {
    @Suppress("UNCHECKED_CAST")
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because entry 1 is built with forCustomType; changing that entry's factory
      // would make this cast fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Enums are written as their raw string, and a null status is written as null rather than
      // omitted.
      writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], requestNo)
      writer.writeString(RESPONSE_FIELDS[4], dropOffDate)
      writer.writeString(RESPONSE_FIELDS[5], dropOffTime)
      writer.writeDouble(RESPONSE_FIELDS[6], extensionDays)
      writer.writeString(RESPONSE_FIELDS[7], paymentMethod.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], paymentStatus)
      writer.writeBoolean(RESPONSE_FIELDS[9], isPaid)
      writer.writeDouble(RESPONSE_FIELDS[10], totalRemainingPrice)
      writer.writeBoolean(RESPONSE_FIELDS[11], canCancel)
      writer.writeBoolean(RESPONSE_FIELDS[12], payable)
    }

    companion object {
      /**
       * Both marshaller and invoke address these fields by index, so reordering or inserting an
       * entry here means updating every index in both places, or values get read from and written
       * to the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forString("requestNo", "requestNo", null, true, null),
        ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
        ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
        ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
        ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
        ResponseField.forString("paymentStatus", "paymentStatus", null, true, null),
        ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
        ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null),
        ResponseField.forBoolean("canCancel", "canCancel", null, true, null),
        ResponseField.forBoolean("payable", "payable", null, true, null)
      )

      /**
       * Reads each field in the same order and with the same nullability as RESPONSE_FIELDS, the
       * reverse of marshaller.
       */
      operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
        // Fields declared with nullable false are read with !!, so a response missing any of them
        // throws here instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // A null status stays null; only a present string is turned into an enum value.
        val status = reader.readString(RESPONSE_FIELDS[2])?.let { RentalDateExtensionStatus.safeValueOf(it) }
        val requestNo = reader.readString(RESPONSE_FIELDS[3])
        val dropOffDate = reader.readString(RESPONSE_FIELDS[4])!!
        val dropOffTime = reader.readString(RESPONSE_FIELDS[5])!!
        val extensionDays = reader.readDouble(RESPONSE_FIELDS[6])
        // paymentMethod is required, so the null check runs before safeValueOf receives the
        // string.
        val paymentMethod = PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
        val paymentStatus = reader.readString(RESPONSE_FIELDS[8])
        val isPaid = reader.readBoolean(RESPONSE_FIELDS[9])
        val totalRemainingPrice = reader.readDouble(RESPONSE_FIELDS[10])
        val canCancel = reader.readBoolean(RESPONSE_FIELDS[11])
        val payable = reader.readBoolean(RESPONSE_FIELDS[12])
        return RentalDateExtensionRequest(
          __typename = __typename,
          id = id,
          status = status,
          requestNo = requestNo,
          dropOffDate = dropOffDate,
          dropOffTime = dropOffTime,
          extensionDays = extensionDays,
          paymentMethod = paymentMethod,
          paymentStatus = paymentStatus,
          isPaid = isPaid,
          totalRemainingPrice = totalRemainingPrice,
          canCancel = canCancel,
          payable = payable
        )
      }

      /**
       * Lets the reader build this type by delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> =
          ResponseFieldMapper<RentalDateExtensionRequest> { reader ->
        RentalDateExtensionRequest(reader)
      }
    }
  }
}
