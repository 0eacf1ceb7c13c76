/*
 * Describes a GraphQL query for nationalities, with an optional isGulf filter, and turns the
 * server's JSON reply into typed Kotlin objects. The isGulf input flows through the variables
 * object into the request body built by composeRequestBody. Replies go through the parse overloads
 * to SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data in turn
 * builds each Nationality from the same reader. The marshallers run the reverse path, writing Data
 * and Nationality back out field by field in the order of their RESPONSE_FIELDS arrays.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches nationalities, optionally filtered by the isGulf flag.
 */
data class GetAllNationalitiesQuery(
  val isGulf: Input<Boolean> = Input.absent()
) : Query<GetAllNationalitiesQuery.Data, GetAllNationalitiesQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. It reads isGulf from the enclosing query on each call instead
   * of copying it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent Input leaves the key out entirely, while a defined Input sends its value even
      // when that value is null. For example, the default Input.absent() yields an empty map, and
      // Input.fromNullable(true) yields {isGulf=true}.
      if (isGulf.defined) {
        result["isGulf"] = isGulf.value
      }

      return result
    }

    // Follows the same defined-only rule as valueMap, so the map and the written request variables
    // agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (isGulf.defined) {
        writer.writeBoolean("isGulf", isGulf.value)
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The raw and wrapped data types are both Data, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  /**
   * The other overloads funnel here: a ByteString is wrapped in a Buffer, and calls without
   * adapters use ScalarTypeAdapters.DEFAULT.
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
   * Both short overloads send the full query document and turn automatic persisted queries off.
   * The three-argument overload lets the caller pick both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =  OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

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

  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id is declared as the custom ID scalar, so it goes through the scalar adapters rather
        // than as a plain string. Each index must match the order of RESPONSE_FIELDS.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * All three fields are non-null in the schema. The !! throws NullPointerException if the
       * reply omits any of them or gives null.
       */
      operator fun invoke(reader: ResponseReader): Nationality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Nationality> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class Data(
    val nationalities: List<Nationality>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], nationalities) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("nationalities", "nationalities", mapOf<String, Any>(
          "isGulf" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "isGulf")
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null list, or a null element inside it, fails with NullPointerException through the
        // two !! operators.
        val nationalities = reader.readList<Nationality>(RESPONSE_FIELDS[0]) {
          it.readObject<Nationality> { responseReader ->
            Nationality(responseReader)
          }
        }!!.map{ it!!}

        return Data(
          nationalities = nationalities
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId as the identifier of this operation.
     */
    const val OPERATION_ID: String =
        "af787903907b92434beb29ccda4914fe6ba6acc8ac1a11a1a0938110531f7d74"

    /**
     * Minified once, when the companion is initialized. The ${'$'} escapes keep Kotlin from
     * treating $isGulf as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetAllNationalities(${'$'}isGulf: Boolean) {
          |  nationalities(isGulf: ${'$'}isGulf) {
          |    __typename
          |    id
          |    name
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name() as the operation's name; it matches the name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetAllNationalities"
      }
    }
  }
}
