/*
 * Fetches one page of a customer's rentals over GraphQL and maps the JSON reply into nested
 * immutable Kotlin data classes through the Apollo runtime. The three optional inputs become
 * request variables only when defined, and the companion constants supply the query text,
 * operation id and name that OperationRequestBodyComposer puts into the request body. On the way
 * back, parse hands the bytes to SimpleOperationResponseParser, which starts from
 * responseFieldMapper. From there Data reads customerRentals, that reads metadata and the list of
 * rentals, and each rental reads its extension requests, wallet transaction and installments.
 * Every nested class keeps a private RESPONSE_FIELDS array, and its reader, its marshaller and the
 * query text must agree on that array's fields and order.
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
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalDateExtensionStatus
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each Input separates "not sent" (absent, the default) from "sent". A caller can write
 * CustomerRentalsQuery(limit = Input.fromNullable(10)) and leave page and status out of the
 * request entirely. Being a data class, two queries with equal inputs compare equal.
 */
data class CustomerRentalsQuery(
  val limit: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val status: Input<String> = Input.absent()
) : Query<CustomerRentalsQuery.Data, CustomerRentalsQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the map from defined inputs only. With limit = 10 and page and status absent, the
        // result is {"limit": 10}. An input that is defined but holds null still yields a key with
        // a null value, which differs from leaving the key out.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()

            if (this@CustomerRentalsQuery.limit.defined) {
                map["limit"] = this@CustomerRentalsQuery.limit.value
            }

            if (this@CustomerRentalsQuery.page.defined) {
                map["page"] = this@CustomerRentalsQuery.page.value
            }

            if (this@CustomerRentalsQuery.status.defined) {
                map["status"] = this@CustomerRentalsQuery.status.value
            }
            return map
        }

        // Writes the same defined-only subset as valueMap, in the order limit, page, status. Both
        // methods must stay in step, or the variables map and the serialized variables would
        // disagree.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                if (this@CustomerRentalsQuery.limit.defined) {
                    writer.writeInt("limit", this@CustomerRentalsQuery.limit.value)
                }
                if (this@CustomerRentalsQuery.page.defined) {
                    writer.writeInt("page", this@CustomerRentalsQuery.page.value)
                }
                if (this@CustomerRentalsQuery.status.defined) {
                    writer.writeString("status", this@CustomerRentalsQuery.status.value)
                }
            }
        }
    }

    /**
     * Returns the fixed identifier literal from the companion. It is not derived from
     * QUERY_DOCUMENT here, so editing the query text leaves this value unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The minified text is built once, when the companion initializes, not on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Shares one OperationName object across all instances.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Response data and wrapped data are the same type here, so the value passes through
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point for mapping a response: the mapper gets the root reader and builds Data, which
     * in turn builds every nested type.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Returns the single shared variables object, so repeated calls reflect this instance's inputs
     * without rebuilding anything.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The main parse; the other three overloads all funnel into it. SimpleOperationResponseParser
     * reads the JSON and maps it through this query's responseFieldMapper, and malformed input
     * surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is itself a BufferedSource, then delegates
     * to the source overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, which decides how the custom ID scalars and the
     * installment dueDate are decoded.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Same default adapters, reached by the path ByteString, then Buffer, then the source
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes the body with the full query text and persisted-query mode off, using the caller's
     * adapters to encode variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose persisted-query mode and whether the query text is included at all.
     * This is the only overload where withQueryDocument can be false.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
            ByteString = OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Root of the response. customerRentals is non-null, so a reply where that field is null or
     * missing fails in invoke instead of producing an empty Data.
     */
    data class Data(val customerRentals: CustomerRentals) : Operation.Data {
        // Mirror of invoke: writes the tree back out through the same field descriptor, and
        // customerRentals delegates to its own marshaller.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], customerRentals.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map binds each field argument to the operation variable of the same
             * name. The "kind" to "Variable" entry tells Apollo to resolve the value from
             * variables() rather than treat it as a literal. The false flag marks the field as not
             * optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("customerRentals", "customerRentals", mapOf<String, Any>(
                    "limit" to mapOf("kind" to "Variable", "variableName" to "limit"), "page" to mapOf("kind" to "Variable", "variableName" to "page"), "status" to mapOf("kind" to "Variable", "variableName" to "status")), false,
                    null)
            )


            /**
             * readObject yields null when the field is null, and !! then throws
             * NullPointerException, matching the non-optional descriptor above.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<CustomerRentals>(RESPONSE_FIELDS[0]) { reader ->
                    CustomerRentals(reader)
                }!!)
            }

            /**
             * Standalone mapper that builds a Data from any reader; it behaves like
             * responseFieldMapper on the query.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }
        }
    }


    /**
     * One page of results: paging figures in metadata and the rentals themselves in collection,
     * both required. The __typename default applies only when constructing by hand, because invoke
     * always passes the value it reads.
     */
    data class CustomerRentals(val __typename: String = "RentalCollection", val metadata: Metadata, val collection: List<Collection>) {
        /**
         * Writes fields in RESPONSE_FIELDS order. The list writer walks each rental and delegates
         * to that rental's marshaller, so nested objects serialize depth-first.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeObject(RESPONSE_FIELDS[1], this.metadata.marshaller())
                it.writeList(RESPONSE_FIELDS[2], this.collection) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Indices 0 to 2 are used by both invoke and marshaller. Inserting a field means
             * shifting the indices in both places.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename","__typename",null, false, null),
                ResponseField.forObject("metadata","metadata",null, false, null),
                ResponseField.forList("collection","collection",null, false, null)
            )

            /**
             * Reads __typename, metadata and collection in descriptor order, and all three are
             * required.
             */
            operator fun invoke(reader: ResponseReader): CustomerRentals {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The nested lambda builds Metadata from the sub-reader positioned on that object.
                val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
                    Metadata(reader)
                }!!
                // readList returns a list whose elements may be null. map { it!! } turns it into a
                // non-null List and throws on any null rental. An empty JSON array simply yields
                // an empty list.
                val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Collection> { reader ->
                        Collection(reader)
                    }
                }!!.map { it!! }
                return CustomerRentals(__typename, metadata, collection)
            }

            /**
             * Standalone mapper for this type, doing the same work as invoke.
             */
            fun Mapper(): ResponseFieldMapper<CustomerRentals> = ResponseFieldMapper.invoke {
                CustomerRentals(it)
            }

        }
    }




    /**
     * Paging figures exactly as the server reports them. Nothing here checks that totalCount,
     * limitValue and totalPages agree with one another.
     */
    data class Metadata(val __typename: String = "CollectionMetadata", val totalCount: Int, val currentPage: Int, val limitValue: Int, val totalPages: Int) {
        /**
         * Writes the five fields by index in the same order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeInt(RESPONSE_FIELDS[1], this.totalCount)
                it.writeInt(RESPONSE_FIELDS[2], this.currentPage)
                it.writeInt(RESPONSE_FIELDS[3], this.limitValue)
                it.writeInt(RESPONSE_FIELDS[4], this.totalPages)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null),
                ResponseField.forInt("currentPage", "currentPage", null, false, null),
                ResponseField.forInt("limitValue", "limitValue", null, false, null),
                ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )

            /**
             * Arguments are positional and follow the constructor order. A null for __typename or
             * any of the four counts throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Metadata {
                return Metadata(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readInt(RESPONSE_FIELDS[2])!!,
                    reader.readInt(RESPONSE_FIELDS[3])!!,
                    reader.readInt(RESPONSE_FIELDS[4])!!
                )
            }

            /**
             * Standalone mapper for this type, doing the same work as invoke.
             */
            fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke {
                Metadata(it)
            }
        }
    }

    /**
     * One rental record. Each non-null parameter pairs with a descriptor marked optional = false,
     * and each nullable one with optional = true. Changing a field's nullability therefore means
     * changing the parameter, the descriptor flag and the read call together.
     */
    data class Collection(
        val __typename: String = "Rental",
        val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
        val allyCompanyId: String?,
        val arAllyName: String?,
        val branchId: String?,
        val bookingNo: String,
        val carId: String,
        val carImage: String?,
        val dropOffCityId: String?,
        val dropOffCityName: String?,
        val dropOffDate: String?,
        val dropOffTime: String?,
        val enAllyName: String?,
        val id: String,
        val makeName: String,
        val modelName: String,
        val numberOfDays: Int?,
        val paymentMethod: PaymentMethod,
        val pickUpCityId: String,
        val pickUpCityName: String,
        val pickUpDate: String,
        val pickUpTime: String,
        val priceBeforeInsurance: Double?,
        val pricePerDay: Double,
        val status: RentalStatus,
        val subStatus: SubRentalStatus?,
        val taxValue: Double,
        val totalBookingPrice: Double?,
        val totalInsurancePrice: Double?,
        val userId: String,
        val valueAddedTaxPercentage: Double,
        val versionName: String?,
        val year: String,
        val deliverType: String?,
        val allyRentalRate: Double?,
        val insuranceId: String?,
        val payable: Boolean?,
        val paymentStatus: Boolean?,
        val walletTransactions: WalletTransactions?,
        val withWallet: Boolean,
        val closingReason: List<String>?,
        val isRentToOwn: Boolean?,
        val isPaid: Boolean?,
        val installments: List<Installment>?
    ) {
        // Writes 44 fields, indices 0 to 43. ID fields go through writeCustom with a
        // CustomTypeField cast so the scalar adapter encodes them, enums are written as their
        // rawValue strings, and null values are written as null rather than skipped.
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeList(RESPONSE_FIELDS[1], this.rentalDateExtensionRequests) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                // The cast succeeds only because index 2 was built with forCustomType. Pointing
                // writeCustom at a field built with another factory would throw
                // ClassCastException.
                it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.allyCompanyId)
                it.writeString(RESPONSE_FIELDS[3], this.arAllyName)
                it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this.branchId)
                it.writeString(RESPONSE_FIELDS[5], this.bookingNo)
                it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this.carId)
                it.writeString(RESPONSE_FIELDS[7], this.carImage)
                it.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this.dropOffCityId)
                it.writeString(RESPONSE_FIELDS[9], this.dropOffCityName)
                it.writeString(RESPONSE_FIELDS[10], this.dropOffDate)
                it.writeString(RESPONSE_FIELDS[11], this.dropOffTime)
                it.writeString(RESPONSE_FIELDS[12], this.enAllyName)
                it.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, this.id)
                it.writeString(RESPONSE_FIELDS[14], this.makeName)
                it.writeString(RESPONSE_FIELDS[15], this.modelName)
                it.writeInt(RESPONSE_FIELDS[16], this.numberOfDays)
                // Required enums are written as their raw string. subStatus at index 25 uses ?.
                // instead, so a missing sub-status is written as null.
                it.writeString(RESPONSE_FIELDS[17], this.paymentMethod.rawValue)
                it.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField, this.pickUpCityId)
                it.writeString(RESPONSE_FIELDS[19], this.pickUpCityName)
                it.writeString(RESPONSE_FIELDS[20], this.pickUpDate)
                it.writeString(RESPONSE_FIELDS[21], this.pickUpTime)
                it.writeDouble(RESPONSE_FIELDS[22], this.priceBeforeInsurance)
                it.writeDouble(RESPONSE_FIELDS[23], this.pricePerDay)
                it.writeString(RESPONSE_FIELDS[24], this.status.rawValue)
                it.writeString(RESPONSE_FIELDS[25], this.subStatus?.rawValue)
                it.writeDouble(RESPONSE_FIELDS[26], this.taxValue)
                it.writeDouble(RESPONSE_FIELDS[27], this.totalBookingPrice)
                it.writeDouble(RESPONSE_FIELDS[28], this.totalInsurancePrice)
                it.writeCustom(RESPONSE_FIELDS[29] as ResponseField.CustomTypeField, this.userId)
                it.writeDouble(RESPONSE_FIELDS[30], this.valueAddedTaxPercentage)
                it.writeString(RESPONSE_FIELDS[31], this.versionName)
                it.writeString(RESPONSE_FIELDS[32], this.year)
                it.writeString(RESPONSE_FIELDS[33], this.deliverType)
                it.writeDouble(RESPONSE_FIELDS[34], this.allyRentalRate)
                it.writeCustom(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField, this.insuranceId)
                it.writeBoolean(RESPONSE_FIELDS[36], this.payable)
                it.writeBoolean(RESPONSE_FIELDS[37], this.paymentStatus)
                // A null walletTransactions writes a null object, and its marshaller is never
                // called.
                it.writeObject(RESPONSE_FIELDS[38], this.walletTransactions?.marshaller())
                it.writeBoolean(RESPONSE_FIELDS[39], this.withWallet)
                // closingReason holds plain strings, so each item is written directly instead of
                // through a nested marshaller.
                it.writeList(RESPONSE_FIELDS[40], this.closingReason) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeString(item)
                    }
                }
                it.writeBoolean(RESPONSE_FIELDS[41], this.isRentToOwn)
                it.writeBoolean(RESPONSE_FIELDS[42], this.isPaid)
                // Each installment delegates to its own marshaller, as the extension requests do
                // at index 1.
                it.writeList(RESPONSE_FIELDS[43], this.installments) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The index is the contract. invoke passes values positionally into the Collection
             * constructor in this order, so the field at index N must land in the Nth parameter.
             * Swapping two entries of the same type, such as pickUpDate and pickUpTime (indices 20
             * and 21, both strings), compiles but silently exchanges the values.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("rentalDateExtensionRequests", "rentalDateExtensionRequests", null, true, null),
                ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, true, CustomType.ID, null),
                ResponseField.forString("arAllyName", "arAllyName", null, true, null),
                ResponseField.forCustomType("branchId", "branchId", null, true, CustomType.ID, null),
                ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID, null),
                ResponseField.forString("carImage", "carImage", null, true, null),
                ResponseField.forCustomType("dropOffCityId", "dropOffCityId", null, true, CustomType.ID, null),
                ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
                ResponseField.forString("enAllyName", "enAllyName", null, true, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("makeName", "makeName", null, false, null),
                ResponseField.forString("modelName", "modelName", null, false, null),
                ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
                ResponseField.forCustomType("pickUpCityId", "pickUpCityId", null, false, CustomType.ID, null),
                ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
                ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
                ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
                ResponseField.forDouble("pricePerDay", "pricePerDay", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forEnum("subStatus", "subStatus", null, true, null),
                ResponseField.forDouble("taxValue", "taxValue", null, false, null),
                ResponseField.forDouble("totalBookingPrice", "totalBookingPrice", null, true, null),
                ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice", null, true, null),
                ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
                ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, false, null),
                ResponseField.forString("versionName", "versionName", null, true, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("deliverType", "deliverType", null, true, null),
                ResponseField.forDouble("allyRentalRate", "allyRentalRate", null, true, null),
                ResponseField.forCustomType("insuranceId", "insuranceId", null, true, CustomType.ID, null),
                ResponseField.forBoolean("payable", "payable", null, true, null),
                ResponseField.forBoolean("paymentStatus", "paymentStatus", null, true, null),
                ResponseField.forObject("walletTransactions", "walletTransactions", null, true, null),
                ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
                ResponseField.forList("closingReason", "closingReason", null, true, null),
                ResponseField.forBoolean("isRentToOwn", "isRentToOwn", null, true, null),
                ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
                ResponseField.forList("installments", "installments", null, true, null)
            )

            /**
             * Nullable lists use ?.map { it!! }: a null list stays null and an empty list stays
             * empty, but a list containing a null element throws. Nullable enums such as subStatus
             * go through ?.let so null stays null, while required enums are forced with !! before
             * safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                // Nullable ID fields are cast with as String?, so the object the ID adapter
                // produces must be a String, otherwise the cast throws ClassCastException.
                // Required IDs are forced with !! and typed by the constructor parameter.
                return Collection(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList<RentalDateExtensionRequest>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<RentalDateExtensionRequest> { reader ->
                            RentalDateExtensionRequest(reader)
                        }
                    }?.map { it!! },
                    reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?,
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    reader.readString(RESPONSE_FIELDS[5])!!,
                    reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[7]),
                    reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField) as String?,
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readString(RESPONSE_FIELDS[12]),
                    reader.readCustomType(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[14])!!,
                    reader.readString(RESPONSE_FIELDS[15])!!,
                    reader.readInt(RESPONSE_FIELDS[16]),
                    PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[17])!!),
                    reader.readCustomType(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[19])!!,
                    reader.readString(RESPONSE_FIELDS[20])!!,
                    reader.readString(RESPONSE_FIELDS[21])!!,
                    reader.readDouble(RESPONSE_FIELDS[22]),
                    reader.readDouble(RESPONSE_FIELDS[23])!!,
                    RentalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[24])!!),
                    reader.readString(RESPONSE_FIELDS[25])?.let { SubRentalStatus.safeValueOf(it) },
                    reader.readDouble(RESPONSE_FIELDS[26])!!,
                    reader.readDouble(RESPONSE_FIELDS[27]),
                    reader.readDouble(RESPONSE_FIELDS[28]),
                    reader.readCustomType(RESPONSE_FIELDS[29] as ResponseField.CustomTypeField)!!,
                    reader.readDouble(RESPONSE_FIELDS[30])!!,
                    reader.readString(RESPONSE_FIELDS[31]),
                    reader.readString(RESPONSE_FIELDS[32])!!,
                    reader.readString(RESPONSE_FIELDS[33]),
                    reader.readDouble(RESPONSE_FIELDS[34]),
                    reader.readCustomType(RESPONSE_FIELDS[35] as ResponseField.CustomTypeField) as String?,
                    reader.readBoolean(RESPONSE_FIELDS[36]),
                    reader.readBoolean(RESPONSE_FIELDS[37]),
                    reader.readObject<WalletTransactions>(RESPONSE_FIELDS[38]) { reader ->
                        WalletTransactions(reader)
                    },
                    reader.readBoolean(RESPONSE_FIELDS[39])!!,
                    reader.readList<String>(RESPONSE_FIELDS[40]) { reader ->
                        reader.readString()
                    }?.map { it!! },
                    reader.readBoolean(RESPONSE_FIELDS[41]),
                    reader.readBoolean(RESPONSE_FIELDS[42]),
                    reader.readList<Installment>(RESPONSE_FIELDS[43]) { reader ->
                        reader.readObject<Installment> { reader ->
                            Installment(reader)
                        }
                    }?.map { it!! }
                )
            }

            /**
             * Standalone mapper for one rental, used the same way as invoke.
             */
            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke {
                Collection(it)
            }

        }
    }


    /**
     * A drop-off extension attached to a rental. id, dropOffDate, dropOffTime and paymentMethod
     * are required, and the other fields may be null.
     */
    data class RentalDateExtensionRequest(
        val __typename: String = "RentalDateExtensionRequest",
        val id: String,
        val status: RentalDateExtensionStatus?,
        val requestNo: String?,
        val dropOffDate: String,
        val dropOffTime: String,
        val extensionDays: Double?,
        val paymentMethod: PaymentMethod,
        val paymentStatus: String?,
        val isPaid: Boolean?,
        val totalRemainingPrice: Double?,
        val canCancel: Boolean?,
        val payable: Boolean?
    ) {
        /**
         * Writes fields in the same order invoke reads them. status is a nullable enum written as
         * null when absent, while paymentStatus is passed through as a plain string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
                it.writeString(RESPONSE_FIELDS[2], this.status?.rawValue)
                it.writeString(RESPONSE_FIELDS[3], this.requestNo)
                it.writeString(RESPONSE_FIELDS[4], this.dropOffDate)
                it.writeString(RESPONSE_FIELDS[5], this.dropOffTime)
                it.writeDouble(RESPONSE_FIELDS[6], this.extensionDays)
                it.writeString(RESPONSE_FIELDS[7], this.paymentMethod.rawValue)
                it.writeString(RESPONSE_FIELDS[8], this.paymentStatus)
                it.writeBoolean(RESPONSE_FIELDS[9], this.isPaid)
                it.writeDouble(RESPONSE_FIELDS[10], this.totalRemainingPrice)
                it.writeBoolean(RESPONSE_FIELDS[11], this.canCancel)
                it.writeBoolean(RESPONSE_FIELDS[12], this.payable)
            }
        }

        companion object {
            /**
             * paymentStatus at index 8 is declared with forString, unlike status at index 2 and
             * paymentMethod at index 7, which use forEnum. Changing a field's kind means changing
             * its matching read and write calls too.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum("status", "status", null, true, null),
                ResponseField.forString("requestNo", "requestNo", null, true, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, false, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, false, null),
                ResponseField.forDouble("extensionDays", "extensionDays", null, true, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
                ResponseField.forString("paymentStatus", "paymentStatus", null, true, null),
                ResponseField.forBoolean("isPaid", "isPaid", null, true, null),
                ResponseField.forDouble("totalRemainingPrice", "totalRemainingPrice", null, true, null),
                ResponseField.forBoolean("canCancel", "canCancel", null, true, null),
                ResponseField.forBoolean("payable", "payable", null, true, null)
            )

            /**
             * An absent status stays null through ?.let, while a missing paymentMethod throws at
             * the !! before safeValueOf runs. extensionDays is read as a Double, not an Int.
             */
            operator fun invoke(reader: ResponseReader): RentalDateExtensionRequest {
                return RentalDateExtensionRequest(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])?.let { RentalDateExtensionStatus.safeValueOf(it) },
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4])!!,
                    reader.readString(RESPONSE_FIELDS[5])!!,
                    reader.readDouble(RESPONSE_FIELDS[6]),
                    PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readBoolean(RESPONSE_FIELDS[9]),
                    reader.readDouble(RESPONSE_FIELDS[10]),
                    reader.readBoolean(RESPONSE_FIELDS[11]),
                    reader.readBoolean(RESPONSE_FIELDS[12])
                )

            }

            /**
             * Standalone mapper for one extension request.
             */
            fun Mapper(): ResponseFieldMapper<RentalDateExtensionRequest> = ResponseFieldMapper.invoke {
                RentalDateExtensionRequest(it)
            }

        }
    }


    /**
     * Holds a single optional amount. The object itself is also optional on Collection, so a
     * rental may have neither the object nor its amount.
     */
    data class WalletTransactions(val __typename: String = "WalletTransaction", val amount: Double?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeDouble(RESPONSE_FIELDS[1], this.amount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, true, null)
            )

            /**
             * Only __typename is required here; amount is passed through as null when missing.
             */
            operator fun invoke(reader: ResponseReader): WalletTransactions {
                return WalletTransactions(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Standalone mapper for this type.
             */
            fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper.invoke {
                WalletTransactions(it)
            }
        }
    }

    /**
     * One installment row. dueDate is typed Any because it is the custom ISO8601DATETIME scalar,
     * and its runtime type is whatever the scalar adapters used during parsing produce.
     */
    data class Installment(
        val __typename: String = "Installment",
        val installmentNumber: Int,
        val dueDate: Any,
        val amount: Double,
        val amountDue: Double,
        val status: InstallmentStatus?,
        val paymentMethod: InstallmentPaymentMethod?,
        val totalPaidAmount: Double,
        val walletPaidAmount: Double,
        val withWallet: Boolean,
        val payable: Boolean?
    ) {
        /**
         * dueDate goes back out through writeCustom, so the same adapter can encode whatever
         * object it produced on reading.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeInt(RESPONSE_FIELDS[1], this.installmentNumber)
                it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.dueDate)
                it.writeDouble(RESPONSE_FIELDS[3], this.amount)
                it.writeDouble(RESPONSE_FIELDS[4], this.amountDue)
                it.writeString(RESPONSE_FIELDS[5], this.status?.rawValue)
                it.writeString(RESPONSE_FIELDS[6], this.paymentMethod?.rawValue)
                it.writeDouble(RESPONSE_FIELDS[7], this.totalPaidAmount)
                it.writeDouble(RESPONSE_FIELDS[8], this.walletPaidAmount)
                it.writeBoolean(RESPONSE_FIELDS[9], this.withWallet)
                it.writeBoolean(RESPONSE_FIELDS[10], this.payable)
            }
        }

        companion object {
            /**
             * dueDate at index 2 is the only custom field in this array, and it uses
             * CustomType.ISO8601DATETIME rather than ID.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
                ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME, null),
                ResponseField.forDouble("amount", "amount", null, false, null),
                ResponseField.forDouble("amountDue", "amountDue", null, false, null),
                ResponseField.forEnum("status", "status", null, true, null),
                ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null),
                ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null),
                ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null),
                ResponseField.forBoolean("withWallet", "withWallet", null, false, null),
                ResponseField.forBoolean("payable", "payable", null, true, null)
            )

            /**
             * Required numbers and flags are forced with !!, so a null amount, amountDue,
             * totalPaidAmount, walletPaidAmount or withWallet throws. status and paymentMethod are
             * optional enums mapped through ?.let.
             */
            operator fun invoke(reader: ResponseReader): Installment {
                return Installment(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    reader.readDouble(RESPONSE_FIELDS[3])!!,
                    reader.readDouble(RESPONSE_FIELDS[4])!!,
                    reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
                    reader.readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) },
                    reader.readDouble(RESPONSE_FIELDS[7])!!,
                    reader.readDouble(RESPONSE_FIELDS[8])!!,
                    reader.readBoolean(RESPONSE_FIELDS[9])!!,
                    reader.readBoolean(RESPONSE_FIELDS[10])
                )

            }

            /**
             * Standalone mapper for one installment.
             */
            fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper.invoke {
                Installment(it)
            }
        }
    }


    /**
     * Constants shared by every instance, initialized once with the class.
     */
    companion object {
        /**
         * The identifier that operationId() returns. It is a fixed literal and is not recomputed
         * when QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID = "4d64e90b169cea214db4b44dbb18b257c251aa57fc161b1c2e52e5585f646afc"
        /**
         * Declares the three variables under the same names used by valueMap and the marshaller,
         * and selects the fields listed in each class's RESPONSE_FIELDS with the same nesting. A
         * field added here without a matching descriptor and constructor parameter is not read by
         * any invoke in this file. ${'$'} emits a literal dollar sign inside the raw string.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
        query CustomerRentals(${'$'}limit: Int, ${'$'}page: Int, ${'$'}status: String) {
          customerRentals(limit: ${'$'}limit, page: ${'$'}page, status: ${'$'}status) {
            __typename
            metadata {
              __typename
              totalCount
              currentPage
              limitValue
              totalPages
            }
            collection {
              __typename
              rentalDateExtensionRequests {
                __typename
                id
                status
                requestNo
                dropOffDate
                dropOffTime
                extensionDays
                paymentMethod
                paymentStatus
                isPaid
                totalRemainingPrice
                canCancel
                payable
              }
              allyCompanyId
              arAllyName
              branchId
              bookingNo
              carId
              carImage
              dropOffCityId
              dropOffCityName
              dropOffDate
              dropOffTime
              enAllyName
              id
              makeName
              modelName
              numberOfDays
              paymentMethod
              pickUpCityId
              pickUpCityName
              pickUpDate
              pickUpTime
              priceBeforeInsurance
              pricePerDay
              status
              subStatus
              taxValue
              totalBookingPrice
              totalInsurancePrice
              userId
              valueAddedTaxPercentage
              versionName
              year
              deliverType
              allyRentalRate
              insuranceId
              payable
              paymentStatus
              walletTransactions {
                __typename
                amount
              }
              withWallet
              closingReason
              isRentToOwn
              isPaid
              installments {
                __typename
                installmentNumber
                dueDate
                amount
                amountDue
                status
                paymentMethod
                totalPaidAmount
                walletPaidAmount
                withWallet
                payable
              }
            }
          }
        }
        """.trimIndent()
        )

        /**
         * Must match the name in the "query CustomerRentals" line of QUERY_DOCUMENT, since the
         * request body sends it as the operation name alongside the text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CustomerRentals"
            }
        }
    }

}
