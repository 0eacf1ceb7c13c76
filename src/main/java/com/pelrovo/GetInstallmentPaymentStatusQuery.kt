/*
 * Defines an Apollo GraphQL query that fetches an installment payment status for one checkout id
 * and rental id pair. The query object supplies its minified document, a fixed operation id and
 * its two variables, and OperationRequestBodyComposer builds request bodies from them. Responses
 * go through SimpleOperationResponseParser, which calls the Data mapper, and that mapper reads the
 * nested InstallmentGetPaymentStatus object. Each result type also has a marshaller that writes
 * its fields back by the same positions in its RESPONSE_FIELDS array.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetInstallmentPaymentStatusQuery(val checkoutId: String, val rentalId: String) :
        Query<GetInstallmentPaymentStatusQuery.Data, GetInstallmentPaymentStatusQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance from the two constructor values; marked transient so Java
   * serialization skips this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys match the variable names declared in QUERY_DOCUMENT, so the field arguments in
    // Data.RESPONSE_FIELDS can resolve against them.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("checkoutId", checkoutId)
      put("rentalId", rentalId)
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("checkoutId", checkoutId)
        // rentalId goes through the custom scalar adapter for CustomType.ID because the document
        // declares it ID!, while checkoutId is a plain String!.
        writer.writeCustom("rentalId", CustomType.ID, rentalId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data directly from the reader, the same path as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one never request automatic persisted queries and always
   * send the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString
      = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is also the view type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val installmentGetPaymentStatus: InstallmentGetPaymentStatus) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], installmentGetPaymentStatus.marshaller())
    }

    companion object {
      /**
       * The argument map marks both arguments as variable references; the false flag declares the
       * object non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("installmentGetPaymentStatus", "installmentGetPaymentStatus",
              mapOf<String, Any>("checkoutId" to
              mapOf("kind" to "Variable",
              "variableName" to "checkoutId"),
              "rentalId" to
              mapOf("kind" to "Variable", "variableName" to "rentalId")), false, null))

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes parsing throw if the server sends null for this object.
        val installmentGetPaymentStatus =
                readObject<InstallmentGetPaymentStatus>(RESPONSE_FIELDS[0]) { reader ->
          InstallmentGetPaymentStatus(reader)
        }!!
        Data(installmentGetPaymentStatus)
      }
    }
  }

  /**
   * The __typename default only helps hand-built instances; invoke always passes the value read
   * from the response.
   */
  data class InstallmentGetPaymentStatus(val __typename: String = "InstallmentPaymentStatus",
      val status: String?, val errors: List<String>?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // A null errors list skips the loop, so the field is written as null rather than as an empty
      // list.
      writer.writeList(RESPONSE_FIELDS[2], errors) { list, listItemWriter ->
        list?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<InstallmentGetPaymentStatus> =
        ResponseFieldMapper { invoke(it) }

      /**
       * invoke and marshaller address these entries by index, so __typename must stay at 0, status
       * at 1 and errors at 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("status", "status", null, true, null),
              ResponseField.forList("errors", "errors", null, true, null))

      operator fun invoke(reader: ResponseReader): InstallmentGetPaymentStatus = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val status = readString(RESPONSE_FIELDS[1])
        // A null list stays null, but a list with any null element, such as ["a", null], makes the
        // !! in map throw.
        val errors = readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        InstallmentGetPaymentStatus(__typename, status, errors)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "85ad5eceafebdffee103cf8699a8bcadb6d5555583668f3fa616b433db5fce5d"

    /**
     * Minified once when the companion is initialized; ${'$'} yields a literal dollar sign so
     * Kotlin does not read $checkoutId as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetInstallmentPaymentStatus(${'$'}checkoutId: String!, ${'$'}rentalId: ID!) {
        |  installmentGetPaymentStatus(checkoutId: ${'$'}checkoutId, rentalId: ${'$'}rentalId) {
        |    __typename
        |    status
        |    errors
        |  }
        |}
        """.trimMargin())

    /**
     * Returned by name() for this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetInstallmentPaymentStatus"
    }
  }
}
