/*
 * Builds and reads a GraphQL query that asks for the total count of a customer's rentals,
 * optionally filtered by a status string, using the Apollo runtime. The query object supplies its
 * variables, its minified query text and its name to OperationRequestBodyComposer when a request
 * body is composed. A response goes the other way: the parse overloads hand bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data then reads
 * CustomerRentals, which reads Metadata, and each class can write itself back out through
 * marshaller. Each class uses its own RESPONSE_FIELDS array, and reading and writing share the
 * same indices into it.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetCustomerCurrentRentalsCountQuery(
        val status: Input<String> = Input.absent()) : Query<GetCustomerCurrentRentalsCountQuery.Data, GetCustomerCurrentRentalsCountQuery.Data, Operation.Variables> {
  /**
   * The transient marker applies to the JVM field, so Java serialization skips this anonymous
   * variables object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only a defined Input adds the key, so Input.absent() leaves the map empty and the variable
      // is left out of the request. A defined Input that holds a null value still writes an
      // explicit null entry.
      if (status.defined) {
        result["status"] = status.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // This mirrors valueMap, so any variable added to one has to be added to the other as well.
      if (status.defined) {
        it.writeString("status", status.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are both Data, so the input is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The ByteString is copied into an okio Buffer and passed to the BufferedSource overload; the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This body includes the full query document and does not ask for automatic persisted queries;
   * the three-argument overload lets callers choose both settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false, withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  data class Data(val customerRentals: CustomerRentals) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], customerRentals.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the status argument of customerRentals to the variable named
       * status, which is $status in QUERY_DOCUMENT. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("customerRentals", "customerRentals",
          mapOf<String, Any>("status" to mapOf<String, Any>("kind" to "Variable", "variableName" to "status")), false, null)
      )

      /**
       * If customerRentals is missing or null, the !! throws a NullPointerException during parsing
       * instead of building a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        customerRentals = reader.readObject(RESPONSE_FIELDS[0]) { CustomerRentals.invoke(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The default __typename only applies when an instance is built in code; invoke always takes the
   * value from the response.
   */
  data class CustomerRentals(
    val __typename: String = "RentalCollection",
    val metadata: Metadata
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Index 0 is __typename and index 1 is metadata, for writing and reading alike, so
      // reordering RESPONSE_FIELDS changes both directions together.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CustomerRentals = CustomerRentals(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        metadata = reader.readObject(RESPONSE_FIELDS[1]) {
           Metadata.invoke(it)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<CustomerRentals> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], totalCount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )

      /**
       * For example, metadata {"__typename":"CollectionMetadata","totalCount":3} yields
       * Metadata("CollectionMetadata", 3), while a null totalCount throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Metadata = Metadata(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "199945041e8147f09d33ada5be2c5728a95cfde300e2be36e5af8294b3dc6307"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since $status would otherwise be
     * Kotlin interpolation. trimMargin removes the | prefixes, and minify then compacts the
     * whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetCustomerCurrentRentalsCount(${'$'}status: String) {
      |  customerRentals(status: ${'$'}status) {
      |    __typename
      |    metadata {
      |      __typename
      |      totalCount
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This returns the same name that the query text declares after the query keyword.
      override fun name(): String = "GetCustomerCurrentRentalsCount"
    }
  }
}
