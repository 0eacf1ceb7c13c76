/*
 * Defines one GraphQL query that fetches extra services, optionally filtered by an isActive flag,
 * and the model classes its response is read into. ExtraServicesQuery carries the variable,
 * supplies the query text, operation id and name, and hands request encoding and response parsing
 * to Apollo helpers. During parsing, Data reads the extraServices object, ExtraServices reads its
 * typename and list, and Collection reads each list item. Each model's marshaller writes the same
 * fields back, in the same order as its RESPONSE_FIELDS array.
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
 * isActive defaults to Input.absent(), so the query is sent with no isActive variable unless the
 * caller sets one.
 */
data class ExtraServicesQuery(val isActive: Input<Boolean> = Input.absent()) : Query<ExtraServicesQuery.Data, ExtraServicesQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // An absent input is left out of the map entirely, while a defined input is put in
            // even when its value is null, so the server can tell "not given" from an explicit
            // null.
            if (isActive.defined) {
                put("isActive", isActive.value)
            }
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Follows the same defined check as valueMap, so the encoded request body and the
                // variable map always agree.
                if (isActive.defined) {
                    writer.writeBoolean("isActive", isActive.value)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped type are the same class here, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
     * input forms go through SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds a body that carries the full query document and does not ask for automatic persisted
     * queries.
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
     * Passes the caller's flags straight to the composer, for callers who want persisted queries
     * or want to leave out the document.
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

    data class Data(val extraServices: ExtraServices) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], extraServices.marshaller())
        }

        companion object {
            /**
             * The argument map binds the extraServices field's isActive argument to the variable
             * of the same name, which must match both the key used in valueMap and the name in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("extraServices", "extraServices", mapOf<String, Any>(
            "isActive" to mapOf<String, Any>(
            "kind" to "Variable",
          "variableName" to "isActive"
            )
          ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-null, so a null extraServices in the response throws
                // NullPointerException here instead of producing a Data.
                val extraServices = reader.readObject(RESPONSE_FIELDS[0]) { ExtraServices(it) }!!
                return Data(extraServices)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class ExtraServices(val __typename: String = "ExtraServiceCollection", val collection: List<Collection>) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The ?. skips writing items when the list value is null, and each item is written
            // through its own Collection marshaller.
            it.writeList(RESPONSE_FIELDS[1], collection) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("collection", "collection", null, false, null))

            operator fun invoke(reader: ResponseReader): ExtraServices {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as a nested object with Collection.invoke, then map {
                // it!! } makes every element non-null, so one null item in the response throws and
                // fails the whole parse.
                val collection = reader.readList<Collection>(RESPONSE_FIELDS[1]) {
                    it.readObject<Collection> { Collection(it) }
                }!!.map { it!! }
                return ExtraServices(
                        __typename = __typename,
                        collection = collection
                )
            }

            fun Mapper(): ResponseFieldMapper<ExtraServices> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Collection(val __typename: String = "ExtraService", val id: String, val title: String, val subtitle: String?, val description: String, val iconUrl: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The field was built with forCustomType, so it is cast to CustomTypeField, letting
            // the scalar adapter registered for CustomType.ID convert the String id.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeString(RESPONSE_FIELDS[2], title)
            it.writeString(RESPONSE_FIELDS[3], subtitle)
            it.writeString(RESPONSE_FIELDS[4], description)
            it.writeString(RESPONSE_FIELDS[5], iconUrl)
        }

        companion object {
            /**
             * Indices into this array are shared by the marshaller and invoke, so reordering it
             * means updating both; only subtitle and iconUrl are marked optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("subtitle", "subtitle", null, true, null),
                    ResponseField.forString("description", "description", null, false, null),
                    ResponseField.forString("iconUrl", "iconUrl", null, true, null))

            operator fun invoke(reader: ResponseReader): Collection {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                // subtitle has no !! because the field is optional, so a missing or null value is
                // kept as null, and iconUrl below works the same way.
                val subtitle = reader.readString(RESPONSE_FIELDS[3])
                val description = reader.readString(RESPONSE_FIELDS[4])!!
                val iconUrl = reader.readString(RESPONSE_FIELDS[5])
                return Collection(
                        __typename = __typename,
                        id = id,
                        title = title,
                        subtitle = subtitle,
                        description = description,
                        iconUrl = iconUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId() as the identifier for this operation.
         */
        const val OPERATION_ID = "a02e7936d00821467336bab0b694b623c88f8cbb1a076d75ac2b325a0861e916"

        /**
         * ${'$'} puts a literal dollar sign in the text without starting a Kotlin template, so the
         * result reads $isActive. The text is minified once, when the companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query ExtraServices(${'$'}isActive: Boolean) {\n" +
                        "  extraServices(isActive: ${'$'}isActive) {\n" +
                        "    __typename\n" +
                        "    collection {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      title\n" +
                        "      subtitle\n" +
                        "      description\n" +
                        "      iconUrl\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Returns "ExtraServices", the same name that appears in the query header of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ExtraServices"
        }
    }
}
