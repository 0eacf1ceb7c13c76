/*
 * Builds and decodes a paged GraphQL query that fetches the customer's rentals, each with its
 * booking details and feedback and refund flags, plus paging totals. The outer class turns the
 * optional limit and page inputs into request variables and a request body, then hands parsing to
 * the Apollo parser. The nested classes mirror the response shape. Parsing starts at Data.Mapper,
 * goes to CustomerRentals, and from there to Metadata and to each Collection item. Each nested
 * class reads and writes its fields through its own RESPONSE_FIELDS array, so the index order in
 * that array, in invoke and in marshaller must stay the same.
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
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), so a query built with no arguments sends neither variable
 * and leaves paging to the server; for example, FeedbackBookingsQuery(limit =
 * Input.fromNullable(10)) sends only limit.
 */
data class FeedbackBookingsQuery(
        val limit: Input<Int> = Input.absent(),
        val page: Input<Int> = Input.absent()
) : Query<FeedbackBookingsQuery.Data, FeedbackBookingsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the single variables object built once per instance below; it reads limit and page
     * each time it is asked, so the two stay in step with the constructor values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the parsed type and the type handed back to callers, so no wrapping takes place
     * and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The other parse overloads all end here; this one pairs the source with this operation so
     * that its mapper decodes the data section.
     */
    @Throws(IOException::class)
    override fun parse(
            source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which also decodes
     * the ID custom type read in Collection.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns automatic persisted queries off; only the three-argument
     * overload below lets a caller change either choice.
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
     * Paging totals for the returned page; the default __typename applies only when a caller
     * builds one by hand, because invoke always takes the value from the response.
     */
    data class Metadata(
            val __typename: String = "CollectionMetadata",
            val totalCount: Int,
            val currentPage: Int,
            val limitValue: Int,
            val totalPages: Int
    ) {
        // Writes fields in the same index order that invoke reads them, so a parsed Metadata can
        // be written back unchanged.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], totalCount)
            writer.writeInt(RESPONSE_FIELDS[2], currentPage)
            writer.writeInt(RESPONSE_FIELDS[3], limitValue)
            writer.writeInt(RESPONSE_FIELDS[4], totalPages)
        }

        companion object {
            /**
             * Every field is declared non-null (the fourth argument is false), which matches the
             * !! reads in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalCount", "totalCount", null, false, null),
                    ResponseField.forInt("currentPage", "currentPage", null, false, null),
                    ResponseField.forInt("limitValue", "limitValue", null, false, null),
                    ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )

            /**
             * Throws a NullPointerException if any of the five fields is missing or null in the
             * response.
             */
            operator fun invoke(reader: ResponseReader): Metadata {
                return Metadata(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        totalCount = reader.readInt(RESPONSE_FIELDS[1])!!,
                        currentPage = reader.readInt(RESPONSE_FIELDS[2])!!,
                        limitValue = reader.readInt(RESPONSE_FIELDS[3])!!,
                        totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
                )
            }

            /**
             * Wraps invoke so the object can be passed where Apollo expects a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One rental row; only carImage, dropOffCityName, dropOffDate and dropOffTime may be null,
     * matching the fields marked true in RESPONSE_FIELDS.
     */
    data class Collection(
            val __typename: String = "Rental",
            val id: String,
            val bookingNo: String,
            val carImage: String?,
            val makeName: String,
            val modelName: String,
            val year: String,
            val pickUpCityName: String,
            val dropOffCityName: String?,
            val pickUpDate: String,
            val pickUpTime: String,
            val dropOffDate: String?,
            val dropOffTime: String?,
            val status: RentalStatus,
            val paymentMethod: PaymentMethod,
            val hasInProgressFeedbackRequest: Boolean,
            val hasInProgressFeedbackRefundRequest: Boolean,
            val canCreateRefundRequest: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is declared as the ID custom type, so it goes through the custom scalar adapter
            // rather than writeString.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], bookingNo)
            writer.writeString(RESPONSE_FIELDS[3], carImage)
            writer.writeString(RESPONSE_FIELDS[4], makeName)
            writer.writeString(RESPONSE_FIELDS[5], modelName)
            writer.writeString(RESPONSE_FIELDS[6], year)
            writer.writeString(RESPONSE_FIELDS[7], pickUpCityName)
            writer.writeString(RESPONSE_FIELDS[8], dropOffCityName)
            writer.writeString(RESPONSE_FIELDS[9], pickUpDate)
            writer.writeString(RESPONSE_FIELDS[10], pickUpTime)
            writer.writeString(RESPONSE_FIELDS[11], dropOffDate)
            writer.writeString(RESPONSE_FIELDS[12], dropOffTime)
            // The enums are written as their raw string values, the same form that invoke turns
            // back into enums with safeValueOf.
            writer.writeString(RESPONSE_FIELDS[13], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[14], paymentMethod.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[15], hasInProgressFeedbackRequest)
            writer.writeBoolean(RESPONSE_FIELDS[16], hasInProgressFeedbackRefundRequest)
            writer.writeBoolean(RESPONSE_FIELDS[17], canCreateRefundRequest)
        }

        companion object {
            /**
             * Index order here sets the order in both invoke and marshaller; inserting a field in
             * the middle moves every later index in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                    ResponseField.forString("carImage", "carImage", null, true, null),
                    ResponseField.forString("makeName", "makeName", null, false, null),
                    ResponseField.forString("modelName", "modelName", null, false, null),
                    ResponseField.forString("year", "year", null, false, null),
                    ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
                    ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
                    ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
                    ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                    ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
                    ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
                    ResponseField.forBoolean("hasInProgressFeedbackRequest", "hasInProgressFeedbackRequest", null, false, null),
                    ResponseField.forBoolean("hasInProgressFeedbackRefundRequest", "hasInProgressFeedbackRefundRequest", null, false, null),
                    ResponseField.forBoolean("canCreateRefundRequest", "canCreateRefundRequest", null, false, null)
            )

            /**
             * Nullable fields are read without !!, so an absent drop-off city, date or time stays
             * null; every other field throws if null.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                return Collection(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        bookingNo = reader.readString(RESPONSE_FIELDS[2])!!,
                        carImage = reader.readString(RESPONSE_FIELDS[3]),
                        makeName = reader.readString(RESPONSE_FIELDS[4])!!,
                        modelName = reader.readString(RESPONSE_FIELDS[5])!!,
                        year = reader.readString(RESPONSE_FIELDS[6])!!,
                        pickUpCityName = reader.readString(RESPONSE_FIELDS[7])!!,
                        dropOffCityName = reader.readString(RESPONSE_FIELDS[8]),
                        pickUpDate = reader.readString(RESPONSE_FIELDS[9])!!,
                        pickUpTime = reader.readString(RESPONSE_FIELDS[10])!!,
                        dropOffDate = reader.readString(RESPONSE_FIELDS[11]),
                        dropOffTime = reader.readString(RESPONSE_FIELDS[12]),
                        status = RentalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[13])!!),
                        paymentMethod = PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[14])!!),
                        hasInProgressFeedbackRequest = reader.readBoolean(RESPONSE_FIELDS[15])!!,
                        hasInProgressFeedbackRefundRequest = reader.readBoolean(RESPONSE_FIELDS[16])!!,
                        canCreateRefundRequest = reader.readBoolean(RESPONSE_FIELDS[17])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The paged result: one Metadata plus the list of rentals on the current page.
     */
    data class CustomerRentals(
            val __typename: String = "RentalCollection",
            val metadata: Metadata,
            val collection: List<Collection>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
            // Writes each rental as a nested object through that rental's own marshaller; a null
            // list writes no items.
            writer.writeList(RESPONSE_FIELDS[2], collection, { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                    })
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("metadata", "metadata", null, false, null),
                    ResponseField.forList("collection", "collection", null, false, null)
            )

            /**
             * Both metadata and collection are required, so a null object or a null list throws at
             * the !!.
             */
            operator fun invoke(reader: ResponseReader): CustomerRentals {
                return CustomerRentals(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        metadata = reader.readObject(RESPONSE_FIELDS[1]){ Metadata.invoke(it) }!!,
                        collection = reader.readList(RESPONSE_FIELDS[2]){ listItemReader -> listItemReader.readObject {
                            // readList gives back nullable items; map with !! turns them into a
                            // non-null list and throws on the first null item.
                            Collection.invoke(it) } }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomerRentals> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Root of the response; the operation as a whole can be read and written back only through
     * this single customerRentals field.
     */
    data class Data(
            val customerRentals: CustomerRentals)  : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], customerRentals.marshaller())
        }

        companion object {
            /**
             * The arguments map binds the field's page and limit arguments to the operation
             * variables of the same names, whose values come from valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("customerRentals", "customerRentals", mapOf<String,
                            Any>( "page" to mapOf<String, Any>( "kind" to "Variable", "variableName" to "page" ), "limit" to mapOf<String, Any>( "kind" to "Variable", "variableName" to "limit" ) ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        customerRentals = reader.readObject(RESPONSE_FIELDS[0]) {
                            CustomerRentals.invoke(it) }!!
                )
            }

            /**
             * Returned by responseFieldMapper(), so it is the entry point Apollo uses to build
             * Data from a response.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId(); it is a fixed literal and does not change when
         * QUERY_DOCUMENT is edited.
         */
        const val OPERATION_ID: String =
                "706bd9a178f1565d4799ca369c6a5f1ac090a552f87169ac79538299bd522d8a"

        /**
         * Minified once when the class loads; the dollar signs are written as a template
         * expression so Kotlin does not read $limit and $page as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query FeedbackBookings(${"$"}limit: Int, ${"$"}page: Int) {
                |  customerRentals(page: ${"$"}page, limit: ${"$"}limit) {
                |    __typename
                |    metadata {
                |      __typename
                |      totalCount
                |      currentPage
                |      limitValue
                |      totalPages
                |    }
                |    collection {
                |      __typename
                |      id
                |      bookingNo
                |      carImage
                |      makeName
                |      modelName
                |      year
                |      pickUpCityName
                |      dropOffCityName
                |      pickUpDate
                |      pickUpTime
                |      dropOffDate
                |      dropOffTime
                |      status
                |      paymentMethod
                |      hasInProgressFeedbackRequest
                |      hasInProgressFeedbackRefundRequest
                |      canCreateRefundRequest
                |    }
                |  }
                |}
                """.trimMargin()
        )

        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FeedbackBookings"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call and adds only defined inputs; an input set explicitly to
        // null is still defined, so it is added with a null value rather than left out.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            if (limit.defined) {
                valueMap["limit"] = limit.value
            }
            if (page.defined) {
                valueMap["page"] = page.value
            }
            return valueMap
        }

        // Follows the same defined checks as valueMap, so the serialized variables and the map
        // always hold the same keys; with only page set, just page is written.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (page.defined) {
                    writer.writeInt("page", page.value)
                }
            }
        }
    }
}
