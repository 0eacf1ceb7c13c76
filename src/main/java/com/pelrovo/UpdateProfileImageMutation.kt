/*
 * Defines an Apollo GraphQL mutation that sends one optional string variable and maps the reply
 * into nested data classes. A caller sets profileImage, and composeRequestBody serializes the
 * operation name, the query document and the variables. The parse overloads run the server JSON
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * ProfileImage, then User. Each marshaller writes an object back out in the same field order its
 * invoke reads it. Each nested class reads and writes through its own RESPONSE_FIELDS array by
 * index, so those indexes must stay in step.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Input.absent() by default, so the variable is left out of both valueMap and the marshaller,
 * while a defined input holding null is still sent as an explicit null.
 */
data class UpdateProfileImageMutation(
        val profileImage: Input<String> = Input.absent()
        ) : Mutation<UpdateProfileImageMutation.Data, UpdateProfileImageMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      // Example: an absent input gives an empty map, and a defined input holding "x" gives
      // {"profileImage": "x"}.
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        if (profileImage.defined) {
          put("profileImage", profileImage.value)
        }
      }

      // Uses the same defined check as valueMap, so the JSON variables written to the request
      // always agree with valueMap.
      override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (profileImage.defined) {
            writer.writeString("profileImage", profileImage.value)
          }
        }
      }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped data type here, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Used by SimpleOperationResponseParser to turn the response's data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke<Data> { responseReader -> Data(responseReader) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(
        source = Buffer().write(byteString),
        scalarTypeAdapters = scalarTypeAdapters
      )

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * Always embeds the full query document and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query and document inclusion, and passes them through to the
     * composer unchanged.
     */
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

    data class Data(
      val profileImage: ProfileImage?
    ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null profileImage writes a null object for the field.
        it.writeObject(RESPONSE_FIELDS[0], profileImage?.marshaller())
      }

      companion object {
        /**
         * Records the field argument as an input object that refers to the profileImage variable
         * rather than a literal, which matches the query document. The true flag marks the field
         * as nullable.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("profileImage", "profileImage", mapOf<String, Any>("input" to
                mapOf<String, Any>("profileImage" to mapOf<String, Any>("kind" to "Variable",
                "variableName" to "profileImage"))), true, null)
          )

        operator fun invoke(reader: ResponseReader): Data {
          // Returns null when the server sends a null profileImage.
          val profileImage = reader.readObject<ProfileImage>(RESPONSE_FIELDS[0]) { reader ->
              ProfileImage(reader)
          }
          return Data(
            profileImage = profileImage
          )
        }

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
            invoke(responseReader) }
      }
    }

    data class ProfileImage(
      val __typename: String = "ProfileImagePayload",
      val errors: List<String>?,
      val status: String?,
      val user: User?
    ) {
      /**
       * Writes fields in index order 0 to 3, matching the RESPONSE_FIELDS layout.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null errors list is written as null, and each item is written as a string.
        it.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }

        it.writeString(RESPONSE_FIELDS[2], status)
        it.writeObject(RESPONSE_FIELDS[3], user?.marshaller())
      }

      companion object {
        /**
         * The indexes here are shared with marshaller and invoke, so reordering entries without
         * updating both would mix up the fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("errors", "errors", null, true, null),
            ResponseField.forString("status", "status", null, true, null),
            ResponseField.forObject("user", "user", null, true, null)
          )

        operator fun invoke(reader: ResponseReader): ProfileImage {
          // __typename is declared non-nullable, so a response that lacks it throws here.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Each list element is forced non-null, so a null inside errors throws, while a null or
          // missing list gives null.
          val errors = reader.readList<String>(RESPONSE_FIELDS[1]) { reader -> reader.readString() }?.map { it!! }
          val status = reader.readString(RESPONSE_FIELDS[2])
          val user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader -> User(reader) }
          return ProfileImage(
            __typename = __typename,
            errors = errors,
            status = status,
            user = user
          )
        }

        fun Mapper(): ResponseFieldMapper<ProfileImage> = ResponseFieldMapper.invoke<ProfileImage> {
            responseReader -> invoke(responseReader) }
      }
    }

    /**
     * __typename defaults to "Profile" only for objects built in code. Parsed objects take the
     * value from the response.
     */
    data class User(
      val __typename: String = "Profile",
      val profileImage: String?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], profileImage)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("profileImage", "profileImage", null, true, null)
          )

        operator fun invoke(reader: ResponseReader): User {
          // Same non-null rule as in ProfileImage: a missing __typename throws.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val profileImage = reader.readString(RESPONSE_FIELDS[1])
          return User(
            __typename = __typename,
            profileImage = profileImage
          )
        }

        fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke<User> { responseReader ->
            invoke(responseReader) }
      }
    }

    companion object {
      const val OPERATION_ID: String =
          "569e4ce1c984d757a6758f55a94976e20e8b606abcd9085370e2e7ec01115d15"

      /**
       * In the raw string, ${'$'} produces a literal dollar sign, because raw strings still treat
       * $ as a template marker. The minifier then shortens the whitespace before the document is
       * sent.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation updateProfileImage(${'$'}profileImage: String) {
        |  profileImage(input: {profileImage: ${'$'}profileImage}) {
        |    __typename
        |    errors
        |    status
        |    user {
        |      __typename
        |      profileImage
        |    }
        |  }
        |}
        """.trimMargin()
      )

      /**
       * The name must match the mutation name in QUERY_DOCUMENT, because both go into the request
       * body.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "updateProfileImage"
      }
    }
}
