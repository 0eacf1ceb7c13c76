/*
 * Defines a GraphQL query with no variables that fetches a list of key/value status entries.
 * Parsing flows from a raw response through SimpleOperationResponseParser into Data.invoke, which
 * reads the list and builds one CustomerStatus per element. Marshalling goes the other way, with
 * each type writing its fields through its marshaller. Each type keeps a private RESPONSE_FIELDS
 * array, and both reading and writing index into it, so its order is shared between them.
 */
package com.pelrovo

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The customer types (citizen, resident, visitor...) whose licences the profile asks for.
 */
class GetCustomerTypesQuery : Query<GetCustomerTypesQuery.Data, GetCustomerTypesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Takes no arguments, so the empty variables object is sent.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged, since the query's data type and result type are the same.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to persisted queries off and the query text included, per the parameter order of the
   * three-flag overload below.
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
   * One entry of the list; all three fields are non-null.
   */
  data class CustomerStatus(
    val __typename: String = "CustomerStatus",
    val key: String,
    val value: String
  ) {
    // Writes the fields in the same index order that invoke reads them.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], key)
        writer.writeString(RESPONSE_FIELDS[2], value)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, false, null),
        ResponseField.forString("value", "value", null, false, null)
      )

      /**
       * Each !! throws a NullPointerException if the response lacks the field or has null for it.
       */
      operator fun invoke(reader: ResponseReader): CustomerStatus = reader.run {
        CustomerStatus(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            key = readString(RESPONSE_FIELDS[1])!!,
            value = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomerStatus> = ResponseFieldMapper.invoke { CustomerStatus(it) }
    }
  }
  data class Data(
    val customerStatuses: List<CustomerStatus>
  ) : Operation.Data {
    /**
     * A null list would write no items, but the property's type is non-null, so every entry is
     * written through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], customerStatuses) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("customerStatuses", "customerStatuses", null, false, null)
      )

      /**
       * Fails with a NullPointerException if the list itself is null or any element is null. An
       * empty list gives an empty customerStatuses.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            customerStatuses = readList<CustomerStatus>(RESPONSE_FIELDS[0]) { reader ->
              reader.readObject<CustomerStatus> { reader -> CustomerStatus(reader) }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the request composer uses it when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String = "eec022177465799c25c8a22ea61c09d4b9cf485ed3df97c5f1aaeccc9e2560eb"

    /**
     * trimMargin strips the leading "|" markers before minify compacts the text. The selected
     * fields must stay in step with the RESPONSE_FIELDS arrays, or reads will find nothing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetCustomerTypes {
        |  customerStatuses {
        |    __typename
        |    key
        |    value
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCustomerTypes"
    }
  }
}
