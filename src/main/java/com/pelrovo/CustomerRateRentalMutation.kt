/*
 * Builds the GraphQL mutation that submits a rating, with an optional review, for a rental and
 * reads back the payload's status. rental and rating are always sent, and review is sent only when
 * its Input is defined. The operation variable named rental feeds the server argument rentalId.
 * The rateRental payload is nullable, so Data can hold null, and its marshaller then writes the
 * field as null. Parsing goes from Data.invoke to RateRental.invoke, with both indexing their own
 * RESPONSE_FIELDS array.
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
 * Rates a finished rental; the review is left out when absent.
 */
data class CustomerRateRentalMutation(
  val rental: String,
  val rating: Int,
  val review: Input<String> = Input.absent()
) : Mutation<CustomerRateRentalMutation.Data, CustomerRateRentalMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this object out of Java serialisation. It reads rental, rating and review from
   * the enclosing instance on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For example, rental "r1", rating 4 and review absent give {"rental": "r1", "rating": 4}. A
    // defined review adds a "review" key, even when its value is null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rental"] = rental
      result["rating"] = rating
      if (review.defined) {
        result["review"] = review.value
      }
      return result
    }

    // Uses the same conditions as valueMap, so the body and the map agree. The rating is not
    // range-checked here, so any Int is sent as given.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("rental", CustomType.ID, rental)
      writer.writeInt("rating", rating)
      if (review.defined) {
        writer.writeString("review", review.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The ByteString overloads and the overloads without adapters end here, with a Buffer or
   * ScalarTypeAdapters.DEFAULT supplied.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short forms send the full document and do not use persisted queries. Only the
   * three-argument form can change this.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * status is nullable, matching the true flag on RESPONSE_FIELDS[1]. invoke always replaces the
   * "Payload" default for __typename.
   */
  data class RateRental(
    val __typename: String = "Payload",
    val status: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * Only __typename is forced with !!, so a payload with a null status still parses.
       */
      operator fun invoke(reader: ResponseReader): RateRental = reader.run {
        RateRental(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            status = readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<RateRental> = ResponseFieldMapper.invoke { RateRental(it) }
    }
  }
  data class Data(
    val rateRental: RateRental?
  ) : Operation.Data {
    /**
     * When rateRental is null, a null marshaller is passed, so the field is written as null
     * instead of being skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rateRental?.marshaller())
    }

    companion object {
      /**
       * The keys name the server's arguments and variableName names the operation's variables,
       * which is how rentalId is bound to rental. The true flag makes the payload nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rateRental", "rateRental", mapOf<String, Any>(
            "rentalId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "rental"),
            "rating" to mapOf<String, Any>("kind" to "Variable", "variableName" to "rating"),
            "review" to mapOf<String, Any>("kind" to "Variable", "variableName" to "review")), true, null)
      )

      /**
       * Without !!, a null payload gives Data(rateRental = null) rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            rateRental = readObject<RateRental>(RESPONSE_FIELDS[0]) { reader -> RateRental(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "5d38de3d0bf3e3f56e337c654c12b53833fa58d4bed0017f7e4a3cbd36d63eec"

    /**
     * $review is declared as a nullable String, matching the optional Input. ${'$'} inserts a
     * literal dollar sign in the raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation CustomerRateRental(${'$'}rental: ID!, ${'$'}rating: Int!, ${'$'}review: String) {
        |  rateRental(rentalId: ${'$'}rental, rating: ${'$'}rating, review: ${'$'}review) {
        |    __typename
        |    status
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the name that QUERY_DOCUMENT declares for the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerRateRental"
    }
  }
}
