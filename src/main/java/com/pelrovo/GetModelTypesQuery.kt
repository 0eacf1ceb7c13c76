/*
 * Models the GetModelTypes GraphQL query, which takes optional limit and make arguments and
 * returns car models together with the id of each model's make. The query object turns its two
 * Input fields into variables, and composeRequestBody sends those variables with the minified
 * QUERY_DOCUMENT. Parsing runs the other way: Data, then CarModels, then each Collection, then
 * Make, each built by a companion invoke that reads fields by index from its own RESPONSE_FIELDS
 * array. Each marshaller writes those same fields back in the same order, so the arrays, the
 * readers and the writers must stay in step with the query text.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Both arguments default to absent, so GetModelTypesQuery() sends no variables and leaves the
 * arguments to the server.
 */
data class GetModelTypesQuery(
  val limit: Input<Int> = Input.absent(),
  val make: Input<List<String>> = Input.absent()
) : Query<GetModelTypesQuery.Data, GetModelTypesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs are added, so an absent input is left out of the map instead of being
    // sent as null. For example, a query with only limit set to 10 gives a single entry, limit=10.
    // A defined input that holds null is still put, with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (limit.defined) {
        put("limit", limit.value)
      }

      if (make.defined) {
        put("make", make.value)
      }
    }

    // Uses the same defined checks as valueMap, so the serialized variables and the map always
    // have the same keys.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (limit.defined) {
            writer.writeInt("limit", limit.value)
          }

          if (make.defined) {
            // When make is defined but holds null, let yields null and a null list is written.
            // Otherwise each string is written as the ID custom scalar, matching the [ID!] type
            // declared in the query.
            writer.writeList("make", make.value?.let { list ->
              object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                  list.forEach { listItem -> listItemWriter.writeCustom(CustomType.ID, listItem) }
                }
              }
            })
          }
        }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(responseReader) calls the companion's operator invoke, which is the entry point for
   * reading the whole response tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * @param source - raw HTTP response body
   * @param scalarTypeAdapters - accessor to predefined scalar type adapters
   *
   * @return mapped response with parsed data and error if any.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * @param byteString - GraphQL http response byte string
   * @param scalarTypeAdapters - accessor to predefined scalar type adapters
   *
   * @return mapped response with parsed data and error if any.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to the default scalar adapters and route
   * through the BufferedSource overload.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload that lets the caller choose between persisted queries and sending the
   * document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and its wrapped type are both Data, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The __typename default only applies to direct construction; invoke always takes the value from
   * the response.
   */
  data class Make(
    val __typename: String = "Make",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom accepts only a CustomTypeField, and entry 1 was
      // built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      /**
       * invoke and marshaller read this array by index, so reordering it would pair the wrong
       * field definitions with the wrong values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Make {
        // Both fields are declared non-optional, so a null from the reader makes !! throw a
        // NullPointerException and parsing fails.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        return Make(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Make> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Here make is the only nullable property, matching the optional flag true on its ResponseField.
   */
  data class Collection(
    val __typename: String = "CarModel",
    val id: String,
    val name: String,
    val make: Make?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // If make is null, null is passed in place of a marshaller and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[3], make?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("make", "make", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Collection {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: String = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name: String = reader.readString(RESPONSE_FIELDS[2])!!
        // readObject returns null when the response has no make object, and that null is kept
        // rather than asserted.
        val make: Make? = reader.readObject<Make>(RESPONSE_FIELDS[3]) { reader ->
          Make(reader)
        }

        return Collection(
          __typename = __typename,
          id = id,
          name = name,
          make = make
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class CarModels(
    val __typename: String = "CarModelCollection",
    val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each element is written as a nested object through its own marshaller; the null check only
      // guards the writer's nullable parameter.
      writer.writeList(RESPONSE_FIELDS[1], collection) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CarModels {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself and every element are asserted non-null, so a null list or a null item
        // throws during parsing.
        val collection: List<Collection> =
            reader.readList<Collection>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Collection> { reader ->
            reader.let {
              Collection(it)
            }
          }
        }!!.map { it!! }

        return CarModels(
          __typename = __typename,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<CarModels> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Data(
    val carModels: CarModels
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carModels.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the carModels field's limit and make arguments to the query
       * variables of the same names, rather than to literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("carModels", "carModels", mapOf<String, Any>(
            "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit"
          ),
            "make" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "make"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // carModels is required; a null object here throws, so a response without it cannot
        // produce a Data.
        val carModels: CarModels = reader.readObject<CarModels>(RESPONSE_FIELDS[0]) { reader ->
          reader.let {
            CarModels(it)
          }
        }!!

        return Data(
          carModels = carModels
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "dee4c911ebfd8563d460c09107ed26030476e904dff1974e313d6e23f86fe0ab"

    /**
     * Minified once, when the companion is initialized. ${'$'} puts a literal dollar sign into the
     * raw string, and trimMargin strips the leading | markers.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetModelTypes(${'$'}limit: Int, ${'$'}make: [ID!]) {
        |  carModels(limit: ${'$'}limit, make: ${'$'}make) {
        |    __typename
        |    collection {
        |      __typename
        |      id
        |      name
        |      make {
        |        __typename
        |        id
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returned by name(); the string must match the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetModelTypes"
    }
  }
}
