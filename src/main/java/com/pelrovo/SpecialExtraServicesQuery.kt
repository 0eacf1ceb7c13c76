/*
 * Defines a GraphQL query, built on the Apollo runtime, that fetches a collection of extra
 * services filtered by two optional boolean arguments, and turns the JSON reply into typed Kotlin
 * objects. The query object holds the two Input arguments, and its variables object passes on only
 * those marked as defined. Parsing goes through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads extraServices, which reads its list of Collection
 * items, each level through its own RESPONSE_FIELDS array. The marshallers walk the same arrays in
 * the same index order to write objects back out, so each reader and writer pair must stay aligned
 * with its array.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both filters default to Input.absent(), so a query built with no arguments sends no variables at
 * all; only inputs whose defined flag is set ever reach the request.
 */
data class SpecialExtraServicesQuery(
    val isActive: Input<Boolean> = Input.absent(),
    val isSpecial: Input<Boolean> = Input.absent()
) : Query<SpecialExtraServicesQuery.Data, SpecialExtraServicesQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the map key by key from the defined flags: with isActive defined as true and
        // isSpecial absent, the result is {isActive=true}, and an input defined with a null value
        // gives a key that maps to null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@SpecialExtraServicesQuery.isActive.defined) {
                result["isActive"] = this@SpecialExtraServicesQuery.isActive.value
            }
            if (this@SpecialExtraServicesQuery.isSpecial.defined) {
                result["isSpecial"] = this@SpecialExtraServicesQuery.isSpecial.value
            }
            return result
        }

        // Uses the same defined checks as valueMap, so the written variables and the map carry the
        // same keys; changing one check without the other would make them disagree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (this@SpecialExtraServicesQuery.isActive.defined) {
                    writer.writeBoolean("isActive", this@SpecialExtraServicesQuery.isActive.value)
                }
                if (this@SpecialExtraServicesQuery.isSpecial.defined) {
                    writer.writeBoolean("isSpecial", this@SpecialExtraServicesQuery.isSpecial.value)
                }
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads lead here, either by wrapping the ByteString in an okio
     * Buffer or by filling in ScalarTypeAdapters.DEFAULT; the shared parser builds Data through
     * responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default bodies pass false for autoPersistQueries and true for withQueryDocument, and the
     * three-argument overload below lets callers choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the parsed response; its one field is non-null, so a reply without extraServices
     * cannot produce a Data.
     */
    data class Data(
        val extraServices: ExtraServices
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.extraServices.marshaller())
        }

        companion object {
            /**
             * The argument map describes extraServices' arguments as references to the isActive
             * and isSpecial query variables rather than literal values, and false marks the field
             * as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "extraServices",
                    "extraServices",
                    mapOf(
                        "isActive" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "isActive"
                        ),
                        "isSpecial" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "isSpecial"
                        )
                    ),
                    false,
                    null
                ))

            /**
             * The !! turns a missing or null extraServices object into a NullPointerException
             * during parsing, in line with the non-null flag on the field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    extraServices = reader.readObject<ExtraServices>(RESPONSE_FIELDS[0]) { reader_1 ->
                        ExtraServices(reader_1)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class ExtraServices(
        val __typename: String = "ExtraServiceCollection",
        val collection: List<Collection>
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order; each list item is written through its own
         * Collection marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ExtraServices.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ExtraServices.collection) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("collection", "collection", null, false, null)
            )

            /**
             * readList yields nullable items, so the first !! rejects a null list and map { it!! }
             * rejects any null element, so collection never holds nulls.
             */
            operator fun invoke(reader: ResponseReader): ExtraServices {
                return ExtraServices(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    collection = reader.readList<Collection>(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<Collection> { itemReader -> Collection(itemReader) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<ExtraServices> =
                ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Collection(
        val __typename: String = "ExtraService",
        val id: String,
        val title: String,
        val homepageIconUrl: String?,
        val iconUrl: String?,
        val displayOrder: Int?
    ) {
        /**
         * id is declared as a custom ID scalar, so it goes through writeCustom, and its entry must
         * be cast because the array holds plain ResponseField values.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Collection.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Collection.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Collection.title)
            writer.writeString(RESPONSE_FIELDS[3], this@Collection.homepageIconUrl)
            writer.writeString(RESPONSE_FIELDS[4], this@Collection.iconUrl)
            writer.writeInt(RESPONSE_FIELDS[5], this@Collection.displayOrder)
        }

        companion object {
            /**
             * The indices 0 to 5 are shared by the marshaller and invoke, so reordering this array
             * changes which value each of them reads and writes; the true flags mark
             * homepageIconUrl, iconUrl and displayOrder as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("homepageIconUrl", "homepageIconUrl", null, true, null),
                ResponseField.forString("iconUrl", "iconUrl", null, true, null),
                ResponseField.forInt("displayOrder", "displayOrder", null, true, null)
            )

            /**
             * __typename, id and title are forced with !! and throw if the server sends null,
             * while the last three fields are passed on as they come and may be null.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                return Collection(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    title = reader.readString(RESPONSE_FIELDS[2])!!,
                    homepageIconUrl = reader.readString(RESPONSE_FIELDS[3]),
                    iconUrl = reader.readString(RESPONSE_FIELDS[4]),
                    displayOrder = reader.readInt(RESPONSE_FIELDS[5])
                )
            }

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "c2a515ef4cf61b3932d30ee1b6d039fc655f72e5f5441c4db1ecd0343755add3"

        /**
         * The ${'$'} pieces put a literal dollar sign in front of the variable names, because a
         * bare $isActive inside the raw string would be read as a Kotlin string template; the
         * selected field names must match the RESPONSE_FIELDS arrays, since the readers look up
         * exactly these names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query SpecialExtraServices(${'$'}isActive: Boolean, ${'$'}isSpecial: Boolean) {
          extraServices(isActive: ${'$'}isActive, isSpecial: ${'$'}isSpecial) {
            __typename
            collection {
              __typename
              id
              title
              homepageIconUrl
              iconUrl
              displayOrder
            }
          }
        }
            """.trimIndent())

        /**
         * The name returned by name(); it matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SpecialExtraServices"
        }
    }
}
