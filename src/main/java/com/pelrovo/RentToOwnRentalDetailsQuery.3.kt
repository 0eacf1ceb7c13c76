package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.InstallmentStatus

// Nested result types of the rental details query (own car details, loyalty collection and
// installment), each with its marshaller, reader and mapper.
@Suppress("NAME_SHADOWING", "PackageName", "UnusedImport", "unused")
class RentToOwnRentalDetailsQuery : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {

  data class OwnCarDetails(
    val __typename: String = "RentalOwnCarDetails",
    val rentalOwnCarDetail: RentalOwnCarDetail?,
    val rentalOwnCarPlan: RentalOwnCarPlan?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rentalOwnCarDetail?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], rentalOwnCarPlan?.marshaller())
    }

    companion object {
      /**
       * Index order must match marshaller and invoke. Both nested objects are optional, so they
       * are written and read as null when absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rentalOwnCarDetail", "rentalOwnCarDetail", null, true, null),
        ResponseField.forObject("rentalOwnCarPlan", "rentalOwnCarPlan", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarDetails = OwnCarDetails(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<RentalOwnCarDetail>(RESPONSE_FIELDS[1]) { reader ->
          RentalOwnCarDetail(reader)
        },
        reader.readObject<RentalOwnCarPlan>(RESPONSE_FIELDS[2]) { reader ->
          RentalOwnCarPlan(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<OwnCarDetails> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class LoyaltyCollection(
    val __typename: String = "LoyaltyCollection",
    val numberOfPoints: Double,
    val status: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
      writer.writeString(RESPONSE_FIELDS[2], status)
    }

    companion object {
      /**
       * All three fields are non-optional, so reading any of them as null throws.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LoyaltyCollection = LoyaltyCollection(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readDouble(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<LoyaltyCollection> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Installment(
    val __typename: String = "Installment",
    val installmentNumber: Int,
    val dueDate: Any,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?,
    val loyaltyCollections: List<LoyaltyCollection>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      // The cast is needed because the array is typed as plain ResponseField. dueDate goes through
      // the ISO8601DATETIME scalar, so its Any value must suit that adapter.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
      writer.writeDouble(RESPONSE_FIELDS[3], amount)
      writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
      // The enum is written as its raw string, or null when status is absent.
      writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
      // A null list is passed through as null and the loop is skipped; otherwise items are written
      // in list order.
      writer.writeList(RESPONSE_FIELDS[6], loyaltyCollections) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index order here must match both the marshaller and invoke, since both address fields by
       * position. The fourth argument marks a field optional; only status and loyaltyCollections
       * may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
        ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME as ScalarType, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forDouble("amountDue", "amountDue", null, false, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order, and each !! throws if a field declared
       * non-optional comes back null. The status string is converted with
       * InstallmentStatus.safeValueOf, and a null status stays null.
       */
      operator fun invoke(reader: ResponseReader): Installment = Installment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.readDouble(RESPONSE_FIELDS[3])!!,
        reader.readDouble(RESPONSE_FIELDS[4])!!,
        reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
        reader.readList<LoyaltyCollection>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<LoyaltyCollection> { reader ->
            LoyaltyCollection(reader)
          }
        }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
