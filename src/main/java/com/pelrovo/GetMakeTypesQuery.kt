/*
 * Defines a GraphQL query that fetches makes, each with an id and name, optionally capped by a
 * limit variable, and maps the response into nested data classes. The query object gives its
 * minified document, operation name, constant id and variables to OperationRequestBodyComposer to
 * build a request body. The parse overloads hand a response source to
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data reads one
 * makes object, Makes reads its typename and a collection list, and each Collection reads
 * typename, id and name. Each marshaller writes the same fields back, using the same
 * RESPONSE_FIELDS indices as the reader.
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
import com.pelrovo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetMakeTypesQuery(
  val limit: Input<Int> = Input.absent()
) : Query<GetMakeTypesQuery.Data, GetMakeTypesQuery.Data, Operation.Variables> {
  /**
   * Built from limit when the query is created and marked transient, so Java serialization of the
   * query skips this anonymous object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An undefined limit is left out of the map entirely. For example, Input.absent() yields {},
    // while a present limit of 5 yields {"limit": 5}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (limit.defined) {
        result["limit"] = limit.value
      }
      return result
    }

    // Follows the same defined check as valueMap, so the written variables and the map agree on
    // whether limit exists.
    override fun marshaller() = InputFieldMarshaller { writer ->
      if (limit.defined) {
        writer.writeInt("limit", limit.value)
      }
    }
  }

  override fun queryDocument(): String = 
    // Get all makes & their id & name
    QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * Passes this operation to the shared parser, which builds Data through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which govern how the custom ID field is read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):Response<Data>   = parse(byteString, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and never uses persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

  override fun composeRequestBody(): ByteString =     OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the document
   * text is included.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString  =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns data unchanged, because the query uses Data both as its parsed type and as its wrapped
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  companion object {
    const val OPERATION_ID: String =
        "2a0ca1178a1d14ea5d0eb18c32f386cf6f68f833985664a99c371f538c331d70"

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, so the document declares the
     * $limit variable; minify then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query GetMakeTypes(${'$'}limit: Int) {
    |  makes(limit: ${'$'}limit) {
    |    __typename
    |    collection {
    |      __typename
    |      id
    |      name
    |    }
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "GetMakeTypes"
    }
  }
  data class Data(
    val makes: Makes
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], makes.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }

      /**
       * The makes field takes its limit argument from the operation variable named limit, and it
       * is declared non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("makes", "makes", mapOf(
              "limit" to mapOf("kind" to "Variable", "variableName" to "limit")
          ),  false, null)
      )
      operator fun invoke(reader: ResponseReader): Data {
        // If the response has no makes object, the !! throws a NullPointerException instead of
        // building Data.
        return Data(makes = reader.readObject(RESPONSE_FIELDS[0]) { makesReader: ResponseReader -> Makes.invoke(makesReader) }!!)
      }
    }
  }

  data class Makes(
    val __typename: String = "MakeCollection",
    val collection: List<Collection> // id, name
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes each Collection as a nested object, in list order.
      writer.writeList(RESPONSE_FIELDS[1], collection) { list, listItemWriter ->
        list?.forEach { collection ->
          listItemWriter.writeObject(collection.marshaller())
        }
      }
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Makes> = ResponseFieldMapper() { reader -> invoke(reader) }
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forList("collection", "collection", null, false, null)
      )
      /**
       * The field list and every item in it are non-null, so a null list or a null entry throws
       * during !! or the map step.
       */
      operator fun invoke(reader: ResponseReader): Makes {
        return Makes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          collection = reader.readList<Collection>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Collection> { collectionReader: ResponseReader ->
              Collection.invoke(collectionReader)
            }
          }!!.map { it!! }
        )
      }
    }
  }

  data class Collection(
    val __typename: String = "Make",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
      // writeCustom needs the CustomTypeField that carries CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper() { reader -> invoke(reader) }
      /**
       * The index order here (typename, id, name) must match the indices used by marshaller and
       * invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )
      operator fun invoke(reader: ResponseReader): Collection {
        return Collection(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }
    }
  }
}
