package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

class CustomerRentalDetailsQuery : Query<Data, Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The operation takes no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parsed data is passed through unchanged as the operation result.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Represents extra rental services that can be added to a specific rental.
   */
  data class RentalExtraService(
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val isRequired: Boolean?,
    val subtitle: String?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
          extraServiceId)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      it.writeString(RESPONSE_FIELDS[4], subtitle)
      it.writeString(RESPONSE_FIELDS[5], extraServiceType)
      it.writeString(RESPONSE_FIELDS[6], description)
      it.writeDouble(RESPONSE_FIELDS[7], totalServiceValue)
    }

    companion object {
      /**
       * The marshaller and invoke both pick fields by position in this array, so reordering or
       * inserting an entry here means changing every index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("extraServiceId", "extraServiceId", null, true, CustomType.ID,
            null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, true, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forString("extraServiceType", "extraServiceType", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RentalExtraService {
        // __typename is declared non-optional, so a missing value throws here instead of building
        // an object with a null type name.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // extraServiceId is declared with the ID custom type and read as a String; the cast is
        // needed because only CustomTypeField is accepted by readCustomType and writeCustom.
        val extraServiceId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraServiceType = reader.readString(RESPONSE_FIELDS[5])
        val description = reader.readString(RESPONSE_FIELDS[6])
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[7])
        return RentalExtraService(
          __typename = __typename,
          extraServiceId = extraServiceId,
          title = title,
          isRequired = isRequired,
          subtitle = subtitle,
          extraServiceType = extraServiceType,
          description = description,
          totalServiceValue = totalServiceValue
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so a reader can build this type when it is nested in
       * a parent object.
       */
      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper {
        RentalExtraService(it)
      }
    }
  }

  data class WalletTransactions(
    val __typename: String = "WalletTransaction",
    val amount: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is amount; the marshaller and invoke rely on that order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WalletTransactions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])
        return WalletTransactions(
          __typename = __typename,
          amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper {
        WalletTransactions(it)
      }
    }
  }

  data class LoyaltyCollection(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      it.writeString(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * Unlike the other nested types, every field here is non-optional, which is why the
       * constructor takes non-null numberOfPoints and status.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LoyaltyCollection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A response without numberOfPoints or status fails with a NullPointerException rather
        // than producing a partial LoyaltyCollection.
        val numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!
        val status = reader.readString(RESPONSE_FIELDS[2])!!
        return LoyaltyCollection(
          __typename = __typename,
          numberOfPoints = numberOfPoints,
          status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<LoyaltyCollection> = ResponseFieldMapper {
        LoyaltyCollection(it)
      }
    }
  }

  companion object {
    val QUERY_DOCUMENT: String = "query CustomerRentalDetailsQuery {"
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerRentalDetailsQuery"
    }
  }
}
