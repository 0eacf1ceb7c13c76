/*
 * Defines a GraphQL query with no variables that fetches userActivitySummary and its nested
 * paymentOrderRentalObject, and maps the JSON response into nested data classes. Parsing goes
 * through SimpleOperationResponseParser, which hands a ResponseReader to Data.Mapper. Data reads
 * its single object field and delegates to UserActivitySummary, which in turn delegates to
 * PaymentOrderRentalObject. At each level the RESPONSE_FIELDS array fixes the order and
 * nullability of what is read, and the marshaller walks the same array to write the object back
 * out. Request bodies are built by OperationRequestBodyComposer from the minified document, the
 * empty variables and the operation name.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

/**
 * Because there are no variables and no wrapping, Data serves as both the raw and the wrapped
 * result type.
 */
class PendingPaymentOrderQuery : Query<PendingPaymentOrderQuery.Data, PendingPaymentOrderQuery.Data, Operation.Variables> {
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  @Throws(IOException::class)
  override fun parse(
          source: BufferedSource,
          scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    // Every other parse overload ends up here. The parser reads the JSON from source and maps its
    // data part through responseFieldMapper, using the given adapters for custom scalars such as
    // id.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Sends the full query document and does not request automatic persisted queries. The
    // three-argument overload below lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(
          autoPersistQueries: Boolean,
          withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the data unchanged, so the wrapped result is the same object the mapper produced.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Root of the response. userActivitySummary is nullable, so a null field yields Data(null)
   * instead of a parse error.
   */
  data class Data (
    val userActivitySummary: UserActivitySummary?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // When the summary is absent, null is passed as the marshaller and the field is written as
      // null.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], userActivitySummary?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("userActivitySummary", "userActivitySummary", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject calls the lambda only for a non-null field, and passes it a reader scoped to
        // the nested object.
        return Data(userActivitySummary = reader.readObject<UserActivitySummary>(RESPONSE_FIELDS[0]) {
          UserActivitySummary.invoke(it)
        })
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  data class UserActivitySummary (
    val __typename: String = "UserActivitySummary",
    val paymentOrderRentalObject: PaymentOrderRentalObject?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], paymentOrderRentalObject?.marshaller())
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("paymentOrderRentalObject", "paymentOrderRentalObject", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UserActivitySummary {
        // __typename is declared non-null in RESPONSE_FIELDS, so the !! throws a
        // NullPointerException if the reader returns null for it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paymentOrderRentalObject = reader.readObject<PaymentOrderRentalObject>(RESPONSE_FIELDS[1]) { reader ->
          PaymentOrderRentalObject.invoke(reader)
        }
        return UserActivitySummary(__typename, paymentOrderRentalObject)
      }

      fun Mapper(): ResponseFieldMapper<UserActivitySummary> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Only id, bookingNo and __typename are required. isRentToOwn may be null.
   */
  data class PaymentOrderRentalObject (
    val __typename: String = "Rental",
    val id: String,
    val bookingNo: String,
    val isRentToOwn: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast succeeds because the entry at index 1 was built with forCustomType. id is
        // written through the custom scalar path instead of writeString.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], bookingNo)
        writer.writeBoolean(RESPONSE_FIELDS[3], isRentToOwn)
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("bookingNo", "bookingNo", null, false, null),
        ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentOrderRentalObject {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads id through the adapter registered for CustomType.ID and expects a String back.
        // Like __typename and bookingNo, it throws if the value is null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val bookingNo = reader.readString(RESPONSE_FIELDS[2])!!
        // No !! here, because isRentToOwn is nullable both in RESPONSE_FIELDS and in the
        // constructor.
        val isRentToOwn = reader.readBoolean(RESPONSE_FIELDS[3])
        return PaymentOrderRentalObject(__typename, id, bookingNo, isRentToOwn)
      }

      fun Mapper(): ResponseFieldMapper<PaymentOrderRentalObject> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). The request body composer can use it in place of the document
     * when autoPersistQueries is enabled.
     */
    const val OPERATION_ID: String = "44ac8c7f15cbeb16d3e8122e480518cf28b35afa05148f7eed723a8ff8574e08"

    /**
     * Minified once, when the companion object is initialized. The fields selected here must match
     * the RESPONSE_FIELDS arrays above, or reads will find missing fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
              query PendingPaymentOrder {
                userActivitySummary {
                  __typename
                  paymentOrderRentalObject {
                    __typename
                    id
                    bookingNo
                    isRentToOwn
                  }
                }
              }
            """.trimIndent()
    )

    /**
     * This name must match the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "PendingPaymentOrder"
      }
    }
  }
}
