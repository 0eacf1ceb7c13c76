/*
 * Sends a GraphQL mutation that cancels a rental, given its id, a list of integer reason codes and
 * an optional free-text reason, and turns the server's reply into typed Kotlin objects. On the
 * request side, variables() exposes the three arguments as a map and through a marshaller that
 * writes them, and composeRequestBody hands the operation and QUERY_DOCUMENT to
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, which reads
 * CancelRental, which in turn reads Rental. In each nested type the reader and the marshaller
 * index one shared RESPONSE_FIELDS array, so its order must stay fixed.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * otherReason defaults to Input.absent(), so unless a caller supplies it the variable is left out
 * of both the value map and the written request.
 */
data class CancelRentalMutation(
  val id: String,
  val reasons: List<Int>,
  val otherReason: Input<String> = Input.absent()
) : Mutation<CancelRentalMutation.Data, CancelRentalMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The backing field is JVM-transient, so Java serialization skips it; the object holds no state
   * of its own and reads id, reasons and otherReason from this instance whenever it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      val tmpValue1 = id
      result["id"] = tmpValue1
      result["reasons"] = reasons
      // A defined Input whose value is null still adds the key with a null value; only an absent
      // one leaves the key out.
      if (otherReason.defined) {
        result["otherReason"] = otherReason.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id as Any)
      // The list is always written, even when empty, to match the [Int!]! declaration; reasons =
      // [2, 5] writes two int items in that order.
      writer.writeList("reasons") { listItemWriter ->
        for (item_reasons in reasons) {
          listItemWriter.writeInt(item_reasons)
        }
      }
      if (otherReason.defined) {
        writer.writeString("otherReason", otherReason.value)
      }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * The ByteString overloads wrap the bytes in a Buffer, and the overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT, so all four end here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Like the no-argument overload, this one disables automatic persisted queries and sends the
   * full query text; only the three-argument overload lets the caller change those two flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Rental(
    val __typename: String = "Rental",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works only while index 1 stays a forCustomType field; any other field type there
      // throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null))

      operator fun invoke(reader: ResponseReader): Rental = run {
        // Both fields are declared non-nullable, so a missing value throws NullPointerException
        // here instead of producing a Rental.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        Rental(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Rental> =
          ResponseFieldMapper.invoke { Rental.invoke(it) }
    }
  }

  data class CancelRental(
    val __typename: String = "CancelRentalPayload",
    val status: String?,
    val errors: List<String>?,
    val rental: Rental?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      // A null errors list leaves the lambda with nothing to iterate; each present item is written
      // as a string in order.
      writer.writeList(RESPONSE_FIELDS[2], errors, { list: List<String>?,
          listItemWriter: ResponseWriter.ListItemWriter ->
        list?.forEach { listItemWriter.writeString(it) }
      })
      writer.writeObject(RESPONSE_FIELDS[3], rental?.marshaller())
    }

    companion object {
      /**
       * The fourth argument of each field is its optional flag: true for status, errors and
       * rental, matching their nullable properties.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("status", "status", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forObject("rental", "rental", null, true, null))

      operator fun invoke(reader: ResponseReader): CancelRental = run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // Items come back as String?; the map makes the list List<String> and throws if the server
        // sends a null item, so ["a", null] fails.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2], { listItemReader ->
          listItemReader.readString()
        })?.map { it!! }
        // The lambda's reader shadows the outer one and reads only the nested rental object.
        val rental = reader.readObject<Rental>(RESPONSE_FIELDS[3]) { reader ->
          Rental.invoke(reader)
        }

        CancelRental(
          __typename = __typename,
          status = status,
          errors = errors,
          rental = rental
        )
      }

      fun Mapper(): ResponseFieldMapper<CancelRental> =
          ResponseFieldMapper.invoke { CancelRental.invoke(it) }
    }
  }

  data class Data(
    val cancelRental: CancelRental
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], cancelRental.marshaller())
    }

    companion object {
      /**
       * Each argument points at a variable by name, so cancelledReasons takes the value of the
       * reasons variable; renaming a variable in QUERY_DOCUMENT needs the matching variableName
       * changed here.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("cancelRental", "cancelRental",
          mapOf<String, Any>("rentalId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "id"), "cancelledReasons" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "reasons"), "cancelledReason" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "otherReason")), false, null))

      operator fun invoke(reader: ResponseReader): Data = run {
        // cancelRental is non-nullable in Data, so a null payload throws here instead of producing
        // a Data.
        val cancelRental = reader.readObject<CancelRental>(RESPONSE_FIELDS[0]) { reader ->
          CancelRental.invoke(reader)
        }!!

        Data(
          cancelRental = cancelRental
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "8220394099568230ac9a03206b5284d6c35d81ec8070638a97fa573e91dfee02"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up to
     * each leading bar, and minify then compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |mutation CancelRental(${'$'}id: ID!, ${'$'}reasons: [Int!]!, ${'$'}otherReason: String) {
      |  cancelRental(rentalId: ${'$'}id, cancelledReasons: ${'$'}reasons, cancelledReason:${'$'}otherReason) {
      |    __typename
      |    status
      |    errors
      |    rental {
      |      __typename
      |      id
      |    }
      |  }
      |}
      """.trimMargin()
        )

    /**
     * The name matches the one declared after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelRental"
    }
  }
}
