/*
 * Defines a single GraphQL query that fetches the terms-and-conditions text for one section, using
 * the Apollo runtime. The caller builds the query with a section enum. The variables object feeds
 * that enum into the request body, which composeRequestBody produces along with the minified query
 * document. On the way back, parse hands the bytes to SimpleOperationResponseParser, which calls
 * responseFieldMapper, and the nested companion invoke functions then build Data,
 * GetTermsAndConditions and LocalizedContent from the reader in that order. The nested marshaller
 * methods mirror this by writing the same RESPONSE_FIELDS back out.
 */
package com.pelrovo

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
import com.pelrovo.type.TermsAndConditionSectionEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetTermsAndConditionsQuery(
        val section: TermsAndConditionSectionEnum
) : Query<GetTermsAndConditionsQuery.Data, GetTermsAndConditionsQuery.Data, Operation.Variables> {
    /**
     * Created once per query instance and read back through variables(). Being transient, it is
     * left out of Java serialization of this data class.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Holds the enum object itself, while marshaller below writes its rawValue string. Both
        // are keyed by "section", the variable name declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["section"] = this@GetTermsAndConditionsQuery.section
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("section", this@GetTermsAndConditionsQuery.section.rawValue)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used as both the raw and the wrapped type here, so the parsed value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<
            Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and hands it to the BufferedSource overload, so
     * every parse path ends in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT. The query reads only
     * strings, lists of strings and objects.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * The body always carries the full query text and never asks for automatic persisted queries.
     * Only the three-argument overload lets the caller change either flag.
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

    /**
     * The parser calls this to turn the top-level reader into Data, which in turn reads the nested
     * objects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    data class Data constructor(
            val getTermsAndConditions: GetTermsAndConditions?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], getTermsAndConditions?.marshaller())
        }

        companion object {
            /**
             * readObject returns null when the response has null for getTermsAndConditions, so
             * Data can hold a null result without failing.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(getTermsAndConditions = readObject(RESPONSE_FIELDS[0]) { reader ->
                    GetTermsAndConditions(reader)
                })
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }

            /**
             * The argument map tells Apollo to fill the "section" argument from the operation
             * variable of that name. The true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("getTermsAndConditions", "getTermsAndConditions",
                            mapOf<String, Any?>("section" to mapOf("kind" to "Variable",
                            "variableName" to "section")), true, null)
            )
        }
    }

    /**
     * The default __typename only applies when the constructor is called directly. Parsing always
     * passes the value read from the response.
     */
    data class GetTermsAndConditions constructor(
            val __typename: String = "TermsAndCondition",
            val localizedContent: LocalizedContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], localizedContent?.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): GetTermsAndConditions = reader.run {
                // A missing or null __typename throws a NullPointerException here, because
                // RESPONSE_FIELDS declares it non-optional.
                GetTermsAndConditions(__typename = readString(RESPONSE_FIELDS[0])!!,
                        localizedContent = readObject(RESPONSE_FIELDS[1]) { reader ->
                    LocalizedContent(reader)
                })
            }

            fun Mapper(): ResponseFieldMapper<GetTermsAndConditions> = ResponseFieldMapper { reader ->
                GetTermsAndConditions(reader)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("localizedContent", "localizedContent", null, true, null)
            )
        }
    }

    data class LocalizedContent constructor(
            val __typename: String = "TermsAndConditionContent",
            val title: String?,
            val content: List<String>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            // When content is null, the lambda receives a null list and forEach does nothing. Each
            // present item is written as a plain string.
            writer.writeList(RESPONSE_FIELDS[2], content) { list, listItemWriter ->
                list?.forEach { value -> listItemWriter.writeString(value) } }
        }

        companion object {
            /**
             * title and the content list itself may be null. However, the map with !! throws if
             * any single list item is null, so a list such as ["a", null] fails the whole parse.
             */
            operator fun invoke(reader: ResponseReader): LocalizedContent = reader.run {
                LocalizedContent(__typename = readString(RESPONSE_FIELDS[0])!!,
                        title = readString(RESPONSE_FIELDS[1]),
                        content = readList(RESPONSE_FIELDS[2]) { it.readString() }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<LocalizedContent> = ResponseFieldMapper { reader ->
                LocalizedContent(reader)
            }

            /**
             * Only __typename is required. title and content are marked optional, which matches
             * the nullable constructor parameters.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forList("content", "content", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() and not derived from anything else in this class.
         */
        const val OPERATION_ID: String =
                "f7fc21f5ea90c329a620ab69eef8f02fd9b5f760acdd31355f497d6b0533af93"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, producing $section in the text.
         * trimIndent and then minify reduce the whitespace before the text is sent as the query
         * document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query GetTermsAndConditions(${'$'}section: TermsAndConditionSectionEnum!) {
          getTermsAndConditions(section: ${'$'}section) {
            __typename
            localizedContent {
              __typename
              title
              content
            }
          }
        }
        """.trimIndent())

        /**
         * The name matches the operation name written in QUERY_DOCUMENT, and name() returns it.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetTermsAndConditions"
        }
    }
}
