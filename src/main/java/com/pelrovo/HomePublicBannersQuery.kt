/*
 * Defines a GraphQL query that takes no variables, fetches the public banner collection and turns
 * the JSON response into immutable Kotlin data classes. The query object gives Apollo its
 * document, name, id and request body. Parsing runs through SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, which reads PublicBanners, which reads each Collection
 * item through the companion invoke functions. Each class has a RESPONSE_FIELDS array whose order
 * is shared by its reader and its marshaller, so their indices must stay in step. The marshallers
 * write the same tree back out to a writer.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HomePublicBannersQuery  : Query<HomePublicBannersQuery.Data, HomePublicBannersQuery.Data, Operation.Variables> {

  companion object {
    /**
     * Returned by operationId(); the request body composer can use it as the query's identifier
     * when persisted queries are turned on.
     */
    const val OPERATION_ID = "3d6a9bb52b7f2c2a99c732f4b5074b523040bf46a00143cc0c4ebd1a0ee6d51a"
    /**
     * Minified once, when the companion loads. Every field read below must appear in this
     * selection set, or the non-null assertions in the readers fail at parse time.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("query homePublicBanners {\n  publicBanners {\n    __typename\n    collection {\n      __typename\n      id\n      imgEn\n      imgAr\n      isClickable\n      isDeepLink\n    }\n  }\n}")
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "homePublicBanners"
    }
  }
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME
  /**
   * The query declares no variables, so it reports the shared empty set.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
  /**
   * Data serves as both the response data and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * Copies the bytes into an okio Buffer and hands them to the BufferedSource overload, so every
   * parse overload ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * This overload and the next one fix autoPersistQueries to false and withQueryDocument to true,
   * so they always send the full document. Only the three-argument form lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)
  /**
   * The parser calls this mapper for the root object; it delegates to Data.invoke, which starts
   * the nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}

  data class Data(
    val publicBanners: PublicBanners,
  ) : Operation.Data {
    /**
     * Writes publicBanners back under the same response field it was read from, nesting that
     * object's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], publicBanners.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            responseName = "publicBanners",
            fieldName = "publicBanners",
            arguments = null,
            optional = false,
            conditions = null
          )
      )

      /**
       * readObject yields null when the field is absent or null. Because the field is
       * non-optional, !! turns that into a NullPointerException rather than a Data with a missing
       * member.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val publicBanners = reader.readObject<PublicBanners>(RESPONSE_FIELDS[0]) { reader ->
          PublicBanners(reader)
        }!!
        return Data(
          publicBanners = publicBanners
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies when code builds the object directly; invoke always passes
   * the value it read.
   */
  data class PublicBanners(
    val __typename: String = "PublicBannerCollection",
    val collection: List<Collection>,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each list item is written as a nested object through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[1], collection) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("collection", "collection", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PublicBanners {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads each element as an object. A null list, or a null entry such as [banner, null],
        // makes !! throw and fails the whole parse; null entries are not dropped.
        val collection = reader.readList<Collection>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }!!.map { it!! }
        return PublicBanners(
          __typename = __typename,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<PublicBanners> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Collection(
    val __typename: String = "PublicBanner",
    val id: String,
    val imgEn: String,
    val imgAr: String,
    val isClickable: Boolean,
    val isDeepLink: Boolean,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is declared as the custom scalar CustomType.ID, so it is cast to CustomTypeField and
      // goes through the scalar adapters instead of writeString. Reordering the array would break
      // this cast.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], imgEn)
      writer.writeString(RESPONSE_FIELDS[3], imgAr)
      writer.writeBoolean(RESPONSE_FIELDS[4], isClickable)
      writer.writeBoolean(RESPONSE_FIELDS[5], isDeepLink)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("imgEn", "imgEn", null, false, null),
          ResponseField.forString("imgAr", "imgAr", null, false, null),
          ResponseField.forBoolean("isClickable", "isClickable", null, false, null),
          ResponseField.forBoolean("isDeepLink", "isDeepLink", null, false, null)
      )

      /**
       * Each read uses the RESPONSE_FIELDS index that the marshaller above uses for the same
       * field. Any missing or null value throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Collection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The value is converted by the adapter registered for CustomType.ID and comes out typed
        // as String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val imgEn = reader.readString(RESPONSE_FIELDS[2])!!
        val imgAr = reader.readString(RESPONSE_FIELDS[3])!!
        val isClickable = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val isDeepLink = reader.readBoolean(RESPONSE_FIELDS[5])!!
        return Collection(
          __typename = __typename,
          id = id,
          imgEn = imgEn,
          imgAr = imgAr,
          isClickable = isClickable,
          isDeepLink = isDeepLink
        )
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper for a single banner.
       */
      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

}
