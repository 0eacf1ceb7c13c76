/*
 * Defines an Apollo GraphQL query that asks the server for a checkout id for a rental extension.
 * It takes the extension id, an optional payment brand and a wallet flag. The constructor values
 * reach the request through the variables object, which both lists them as a map and writes them
 * with their GraphQL types. The request body is built from those variables plus the minified query
 * document. Parsing goes through SimpleOperationResponseParser, which calls the Data mapper, and
 * Data in turn reads the nested ExtensionGetCheckoutId object. Both nested classes also have
 * marshallers that write their fields back out in the order set by their RESPONSE_FIELDS arrays.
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
import com.pelrovo.type.RentalPaymentBrand
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * paymentBrand defaults to Input.absent(), which is not the same as an explicit null. An absent
 * brand is left out of the variables entirely, while a defined Input holding null is sent as a
 * null value.
 */
data class GetRentalExtensionCheckoutIdQuery(val rentalExtensionId: String, val paymentBrand:
    Input<RentalPaymentBrand> = Input.absent(), val withWallet: Boolean) : Query<GetRentalExtensionCheckoutIdQuery.Data, GetRentalExtensionCheckoutIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["rentalExtensionId"] = this@GetRentalExtensionCheckoutIdQuery.rentalExtensionId
            // Only a defined Input adds the key, so an absent brand gives a two-entry map with
            // just rentalExtensionId and withWallet.
            if (this@GetRentalExtensionCheckoutIdQuery.paymentBrand.defined) {
                this["paymentBrand"] = this@GetRentalExtensionCheckoutIdQuery.paymentBrand.value
            }
            this["withWallet"] = this@GetRentalExtensionCheckoutIdQuery.withWallet
        }

        // Writes the same three variables as valueMap and skips an absent brand in the same way.
        // The id goes through the ID custom type adapter.
        public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("rentalExtensionId", CustomType.ID, this@GetRentalExtensionCheckoutIdQuery.rentalExtensionId)
            if (this@GetRentalExtensionCheckoutIdQuery.paymentBrand.defined) {
                // The enum is sent as its rawValue string. The safe call writes null when the
                // brand was explicitly defined as null.
                writer.writeString("paymentBrand", this@GetRentalExtensionCheckoutIdQuery.paymentBrand.value?.rawValue)
            }

            writer.writeBoolean("withWallet", this@GetRentalExtensionCheckoutIdQuery.withWallet)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { responseReader -> GetRentalExtensionCheckoutIdQuery.Data.Companion.invoke(responseReader) }

    /**
     * The ByteString overload and the default-adapter overloads all end up in this method, so
     * parsing behaviour is decided in this one place.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<GetRentalExtensionCheckoutIdQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<GetRentalExtensionCheckoutIdQuery.Data> = parse(Buffer().write(byteString),
        scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetRentalExtensionCheckoutIdQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetRentalExtensionCheckoutIdQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false/true arguments mean no automatic persisted query, and the full query document text
     * is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The query has no wrapper type, so the parsed Data is returned unchanged.
     */
    override fun wrapData(data: GetRentalExtensionCheckoutIdQuery.Data?):
        GetRentalExtensionCheckoutIdQuery.Data? = data

    override fun operationId(): String = OPERATION_ID

    data class Data(val extensionGetCheckoutId: ExtensionGetCheckoutId) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.extensionGetCheckoutId.marshaller())
        }

        public companion object {
            /**
             * The single field passes three arguments, each bound to the operation variable of the
             * same name. The false marks the field as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("extensionGetCheckoutId", "extensionGetCheckoutId", mapOf<String, Any>("rentalExtensionId"
                    to mapOf<String, Any>("kind" to "Variable", "variableName" to
                    "rentalExtensionId"), "paymentBrand" to mapOf<String, Any>("kind" to "Variable",
                    "variableName" to "paymentBrand"), "withWallet" to mapOf<String, Any>("kind" to
                    "Variable", "variableName" to "withWallet")), false, null))

            public operator fun invoke(reader: ResponseReader):
                GetRentalExtensionCheckoutIdQuery.Data {
                // readObject calls the lambda with a reader scoped to the nested object, and the
                // lambda hands it on to ExtensionGetCheckoutId.
                val extensionGetCheckoutId = reader.readObject<ExtensionGetCheckoutId>(RESPONSE_FIELDS[0])
                      { reader ->
                        ExtensionGetCheckoutId.Companion.invoke(reader)
                      }

                // The !! throws NullPointerException if the server returned null for the field or
                // left it out, which matches its non-null declaration.
                return Data(extensionGetCheckoutId!!)
            }

            public fun Mapper(): ResponseFieldMapper<GetRentalExtensionCheckoutIdQuery.Data> =
                ResponseFieldMapper.invoke { responseReader ->
                  GetRentalExtensionCheckoutIdQuery.Data.Companion.invoke(responseReader)
                }
        }
    }

    /**
     * The __typename default only applies when an instance is built by hand. Parsed instances take
     * the value from the response.
     */
    data class ExtensionGetCheckoutId(val __typename: String = "RentalExtensionPayment", val
        checkoutId: String) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ExtensionGetCheckoutId.__typename)
            // The cast is needed because writeCustom takes a CustomTypeField. Index 1 is built
            // with forCustomType, so the cast holds as long as the array order stays the same.
            writer.writeCustom(RESPONSE_FIELDS[1] as
                ResponseField.CustomTypeField, this@ExtensionGetCheckoutId.checkoutId)
        }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("checkoutId", "checkoutId", null, false, CustomType.ID, null))

            public operator fun invoke(reader: ResponseReader):
                GetRentalExtensionCheckoutIdQuery.ExtensionGetCheckoutId {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // The ID value is read as a String through the scalar type adapters passed to
                // parse.
                val checkoutId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                    ResponseField.CustomTypeField)

                // Either !! throws if the server sends null for a field declared non-null.
                return ExtensionGetCheckoutId(__typename!!, checkoutId!!)
            }

            public fun Mapper():
                ResponseFieldMapper<GetRentalExtensionCheckoutIdQuery.ExtensionGetCheckoutId> =
                ResponseFieldMapper.invoke { responseReader ->
                  GetRentalExtensionCheckoutIdQuery.ExtensionGetCheckoutId.Companion.invoke(responseReader)
                }
        }
    }

    public companion object {
        /**
         * operationId() returns this value, and it identifies the operation when requests use
         * persisted queries.
         */
        public const val OPERATION_ID: String =
            "cd5d9c79764a6d43c1a8034fc87469bf91cbf40b52dd337ffe2229ec12b94aef"

        /**
         * Minifying runs once, when the companion is initialized. The ${'$'} escapes produce the
         * literal dollar signs of the GraphQL variables, and trimMargin strips the leading pipes
         * before minifying.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetRentalExtensionCheckoutId(${'$'}rentalExtensionId: ID!, ${'$'}paymentBrand: RentalPaymentBrand, ${'$'}withWallet: Boolean!) {
          |  extensionGetCheckoutId(rentalExtensionId: ${'$'}rentalExtensionId, paymentBrand: ${'$'}paymentBrand, withWallet: ${'$'}withWallet) {
          |    __typename
          |    checkoutId
          |  }
          |}
          """.trimMargin()
        )

        /**
         * name() returns this name, and it matches the name declared in the query document.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "GetRentalExtensionCheckoutId"
        }
    }
}
