/*
 * Defines a GraphQL query with no variables that returns at most one rental, identified only by
 * its id. Raw bytes are parsed by SimpleOperationResponseParser, which calls Data.invoke.
 * Data.invoke reads the optional top-level object and, when it is present, builds
 * GetUnseenConfirmedExtendedRentals from it. The id is an ID custom scalar, so it is read and
 * written through the scalar type adapters rather than as a plain string.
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
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A rental whose extension was confirmed and not yet shown to the customer, if any.
 */
class GetUnseenConfirmedExtendedRentalsQuery : Query<GetUnseenConfirmedExtendedRentalsQuery.Data, GetUnseenConfirmedExtendedRentalsQuery.Data, Operation.Variables> {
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
   * The single rental returned; its fields are non-null once built.
   */
  data class GetUnseenConfirmedExtendedRentals(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, and
        // writeCustom requires the custom-type subtype.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * The id goes through the adapter registered for CustomType.ID and is then taken as a
       * String. A missing __typename or id throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): GetUnseenConfirmedExtendedRentals = reader.run {
        GetUnseenConfirmedExtendedRentals(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<GetUnseenConfirmedExtendedRentals> = ResponseFieldMapper.invoke { GetUnseenConfirmedExtendedRentals(it) }
    }
  }
  /**
   * Null when the server reports no such rental, since the field is declared optional.
   */
  data class Data(
    val getUnseenConfirmedExtendedRentals: GetUnseenConfirmedExtendedRentals?
  ) : Operation.Data {
    /**
     * Writes null for the field when there is no rental.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], getUnseenConfirmedExtendedRentals?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getUnseenConfirmedExtendedRentals", "getUnseenConfirmedExtendedRentals", null, true, null)
      )

      /**
       * readObject yields null for an absent or null object, so no !! is applied here, unlike the
       * list queries.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            getUnseenConfirmedExtendedRentals = readObject<GetUnseenConfirmedExtendedRentals>(RESPONSE_FIELDS[0]) { reader -> GetUnseenConfirmedExtendedRentals(reader) }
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
    const val OPERATION_ID: String = "ea53d8db455bb983f0f349a26055ebfe4a8710cddedd76c1790d975fea60aea9"

    /**
     * The selection must stay in step with the RESPONSE_FIELDS arrays; trimMargin removes the "|"
     * markers before minify compacts it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUnseenConfirmedExtendedRentals {
        |  getUnseenConfirmedExtendedRentals {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUnseenConfirmedExtendedRentals"
    }
  }
}
