/*
 * Sends an image string and a topic string as the two variables of one mutation. It reads back a
 * payload whose nested record gives the stored image's id, URL and topic. The runtime builds the
 * request from the variables, document and name through composeRequestBody. Every parse overload
 * ends in SimpleOperationResponseParser, which runs Data.invoke, then ImageUpload.invoke, then
 * ImageUpload1.invoke for the inner record. The outer payload is required and the inner record is
 * optional, so a reply without the payload fails while a missing record leaves imageUpload null.
 */
package com.pelrovo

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
 * Uploads one image (a licence, passport or selfie, named by topic) and returns where it is kept.
 */
data class UploadImageMutation(
  val image: String,
  val topic: String
) : Mutation<UploadImageMutation.Data, UploadImageMutation.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization. Because it sits outside the
   * constructor, it is also left out of equals and hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $image and $topic declarations in the document. Both values are
    // non-null strings taken from the constructor.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["image"] = image
      result["topic"] = topic
      return result
    }

    // Writes both values as plain strings. For example UploadImageMutation("abc", "xyz") produces
    // the variables image = "abc" and topic = "xyz".
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("image", image)
      writer.writeString("topic", topic)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and defers to the stream overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * False and true mean no automatic persisted query and the full document in the body.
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
   * This is the outer payload. Its imageUpload field holds an ImageUpload1, a separate class
   * because this nested class already carries the name ImageUpload.
   */
  data class ImageUpload(
    val __typename: String = "ImageUploadPayload",
    val imageUpload: ImageUpload1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], imageUpload?.marshaller())
    }

    companion object {
      /**
       * Index 1 is optional, so the nested record may be null without error, while __typename must
       * be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("imageUpload", "imageUpload", null, true, null)
      )

      /**
       * A present inner object is read by ImageUpload1.invoke, and a null one leaves imageUpload
       * null.
       */
      operator fun invoke(reader: ResponseReader): ImageUpload = reader.run {
        ImageUpload(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            imageUpload = readObject<ImageUpload1>(RESPONSE_FIELDS[1]) { reader -> ImageUpload1(reader) }
        )
      }

      fun Mapper(): ResponseFieldMapper<ImageUpload> = ResponseFieldMapper.invoke { ImageUpload(it) }
    }
  }
  data class ImageUpload1(
    val __typename: String = "ImageUpload",
    val id: String?,
    val imageUrl: String?,
    val topic: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 was built with forCustomType. writeCustom passes id
        // through the scalar adapter for CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], imageUrl)
        writer.writeString(RESPONSE_FIELDS[3], topic)
    }

    companion object {
      /**
       * Only __typename is required. id, imageUrl and topic may each be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null),
        ResponseField.forString("topic", "topic", null, true, null)
      )

      /**
       * {"__typename":"ImageUpload","id":"7","imageUrl":null,"topic":"t"} gives
       * ImageUpload1("ImageUpload", "7", null, "t"). id is read as a String through the ID custom
       * type.
       */
      operator fun invoke(reader: ResponseReader): ImageUpload1 = reader.run {
        ImageUpload1(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            imageUrl = readString(RESPONSE_FIELDS[2]),
            topic = readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<ImageUpload1> = ResponseFieldMapper.invoke { ImageUpload1(it) }
    }
  }
  data class Data(
    val imageUpload: ImageUpload
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], imageUpload.marshaller())
    }

    companion object {
      /**
       * Both arguments point at the operation variables of the same names, so the runtime resolves
       * them from valueMap. The field is flagged required (false).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("imageUpload", "imageUpload", mapOf<String, Any>(
            "image" to mapOf<String, Any>("kind" to "Variable", "variableName" to "image"),
            "topic" to mapOf<String, Any>("kind" to "Variable", "variableName" to "topic")), false, null)
      )

      /**
       * The !! rejects a null payload, in line with the required flag above.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            imageUpload = readObject<ImageUpload>(RESPONSE_FIELDS[0]) { reader -> ImageUpload(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "7fd7c34fe392b8b146c28cf445f30600798d56f2e54aee42e86666d2abff6015"

    /**
     * The nested selection here must list the same fields as the RESPONSE_FIELDS arrays, because
     * the reply carries only what is selected.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UploadImage(${'$'}image: String!, ${'$'}topic: String!) {
        |  imageUpload(image: ${'$'}image, topic: ${'$'}topic) {
        |    __typename
        |    imageUpload {
        |      __typename
        |      id
        |      imageUrl
        |      topic
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UploadImage"
    }
  }
}
