/*
 * Describes one GraphQL query that fetches a paged list of cars offered for rent-to-own, along
 * with the Kotlin types that carry its variables and its result. A caller builds
 * RentToOwnCarGroupingsQuery with a car id and optional location and paging inputs.
 * composeRequestBody turns the query document and the variables into a request body, and the parse
 * overloads turn a response body back into Data. Parsing runs top down: Data reads
 * ListRentToOwnCarOptions, which reads Metadata and each Collection, which in turn read Branch,
 * Area, OwnCarDetail, Color and OwnCarPlan. Each nested type keeps a RESPONSE_FIELDS array that
 * both its reader and its marshaller index into, so the two stay symmetric.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * carId is always sent. The three Input arguments default to absent, which leaves them out of the
 * request entirely rather than sending null. Because this is a data class, two queries built with
 * the same arguments compare equal.
 */
data class RentToOwnCarGroupingsQuery(val carId: String, val pickUpLocationId: Input<String> = Input.absent(), val page: Input<Int> = Input.absent(), val limit: Input<Int> = Input.absent()) : Query<RentToOwnCarGroupingsQuery.Data, RentToOwnCarGroupingsQuery.Data, Operation.Variables>{
    /**
     * Returns the companion constant, so every instance of this query reports the same id whatever
     * its arguments.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the variables map. carId is always present, and each optional argument appears
        // only when its Input is defined. An Input that is defined but holds null still yields the
        // key with a null value, so "not given" and "given as null" stay distinct. For example,
        // page = Input.optional(2) with the other two absent gives a map with just carId and
        // page=2.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            
            result["carId"] = carId
            
            // defined is false only for an absent Input; an optional Input with a null value
            // passes this check.
            if (pickUpLocationId.defined) {
                result["pickUpLocationId"] = pickUpLocationId.value
            }
            
            if (page.defined) {
                result["page"] = page.value
            }
            
            if (limit.defined) {
                result["limit"] = limit.value
            }
            
            return result
        }
        
        // Writes the same set of variables as valueMap, but typed. carId and pickUpLocationId go
        // through the ID custom type so scalar adapters can encode them, while page and limit are
        // written as plain ints. Keep the defined checks here in step with valueMap, so that both
        // views report the same variables.
        override fun marshaller(): InputFieldMarshaller {
            // Only arguments that were explicitly set are written
            return InputFieldMarshaller { writer ->
                writer.writeCustom("carId", CustomType.ID, carId)
                if (pickUpLocationId.defined) {
                    writer.writeCustom("pickUpLocationId", CustomType.ID, pickUpLocationId.value)
                }
                if (page.defined) {
                    writer.writeInt("page", page.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
            }
        }
    }

    /**
     * Returns the one variables object built above; it reads the constructor values on each call
     * and is never rebuilt.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each call creates a mapper that builds Data through the companion's invoke, which drives the
     * whole nested read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    /**
     * Every parse overload ends here. The byte-string forms wrap their bytes in an okio Buffer,
     * and the forms without adapters pass ScalarTypeAdapters.DEFAULT. The parser reads the body
     * through responseFieldMapper and returns the resulting Data inside a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters) 
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries. The no-argument
     * overload below calls this with the default scalar adapters.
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
     * Lets the caller set both flags, for instance withQueryDocument = false to build a body
     * without the query text.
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
    /**
     * The query's data and its exposed result are the same type, so the data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the result. listRentToOwnCarOptions is required, so a response where it is null
     * makes invoke throw instead of producing a Data.
     */
    data class Data(val listRentToOwnCarOptions: ListRentToOwnCarOptions) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], listRentToOwnCarOptions.marshaller())
            }
        }
    
        companion object {
            /**
             * The field's argument map points each argument at the variable of the same name, so
             * the field takes its values from variables() rather than from fixed literals. It
             * lists all four arguments even when some Inputs are absent.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("listRentToOwnCarOptions", "listRentToOwnCarOptions", mapOf<String, Any>(
                        "carId" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "carId"
                                ),
                        "pickUpLocationId" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "pickUpLocationId"
                                ),
                        "page" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "page"
                                ),
                        "limit" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "limit"
                                )
                            ), false, null)
            )

                /**
                 * Reads the root object and hands a nested reader to ListRentToOwnCarOptions. The
                 * !! turns a null or missing field into a NullPointerException, which aborts the
                 * parse.
                 */
                operator fun invoke(reader: ResponseReader): Data {
                        return Data(
                        listRentToOwnCarOptions = reader.readObject<ListRentToOwnCarOptions>(RESPONSE_FIELDS[0]) { reader ->
                ListRentToOwnCarOptions(reader)
            }!!
                        )
                        }
        
            /**
             * Builds the same result as invoke, wrapped as a ResponseFieldMapper for callers that
             * need a mapper object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }

    /**
     * One page of results: metadata describes the paging, and collection holds the cars on that
     * page. The __typename default applies only when this object is built by hand; parsing always
     * takes the value from the response.
     */
    data class ListRentToOwnCarOptions(val __typename: String = "CarCollection", val metadata: Metadata, val collection: List<Collection>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
                // Writes each car through that car's own marshaller. The values?.forEach guard
                // means a null list writes no items.
                writer.writeList(RESPONSE_FIELDS[2], collection) { values, listItemWriter ->
                            values?.forEach { value ->
                            listItemWriter.writeObject(value.marshaller())
                        }
                             }
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("metadata", "metadata", null, false, null),
                ResponseField.forList("collection", "collection", null, false, null)
            )

                /**
                 * Both metadata and collection are required. A null list throws, and map { it!! }
                 * also throws on any null entry, while an empty list parses to an empty
                 * collection. Each element is read as an object with its own nested reader.
                 */
                operator fun invoke(reader: ResponseReader): ListRentToOwnCarOptions {
                        return ListRentToOwnCarOptions(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
                Metadata(reader)
            }!!,
                        collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
                            reader.readObject<Collection> { reader ->
                Collection(reader)
            }
                         }!!.map { it!! }
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<ListRentToOwnCarOptions> {
                return ResponseFieldMapper { reader -> ListRentToOwnCarOptions(reader) }
            }
        }
    }

    /**
     * One car in the result. The nullable properties match the fields marked optional in
     * RESPONSE_FIELDS; every other field must be present in the response.
     */
    data class Collection(val __typename: String = "Car", val id: String, val carImages: List<String>?, val carThumb: String?, val carMakeName: String, val carModelName: String, val year: Int, val branch: Branch, val ownCarDetail: OwnCarDetail?, val transmissionName: String, val additionalDistanceCost: Double, val distanceByMonth: Double, val isUnlimited: Boolean, val isUnlimitedFree: Boolean) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id is declared with forCustomType, so this cast holds, and the value passes
                // through the ID scalar adapter.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // carImages may be null as a whole, in which case the guard writes no items.
                writer.writeList(RESPONSE_FIELDS[2], carImages) { values, listItemWriter ->
                            values?.forEach { value ->
                            listItemWriter.writeString(value)
                        }
                             }
                writer.writeString(RESPONSE_FIELDS[3], carThumb)
                writer.writeString(RESPONSE_FIELDS[4], carMakeName)
                writer.writeString(RESPONSE_FIELDS[5], carModelName)
                writer.writeInt(RESPONSE_FIELDS[6], year)
                writer.writeObject(RESPONSE_FIELDS[7], branch.marshaller())
                // ownCarDetail may be null, and passing a null marshaller writes the field as
                // null.
                writer.writeObject(RESPONSE_FIELDS[8], ownCarDetail?.marshaller())
                writer.writeString(RESPONSE_FIELDS[9], transmissionName)
                writer.writeDouble(RESPONSE_FIELDS[10], additionalDistanceCost)
                writer.writeDouble(RESPONSE_FIELDS[11], distanceByMonth)
                writer.writeBoolean(RESPONSE_FIELDS[12], isUnlimited)
                writer.writeBoolean(RESPONSE_FIELDS[13], isUnlimitedFree)
            }
        }
    
        companion object {
            /**
             * Each entry's position here is the index used in marshaller and invoke, so inserting
             * or reordering a field means updating both. The boolean argument in each entry marks
             * whether the field may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forList("carImages", "carImages", null, true, null),
                ResponseField.forString("carThumb", "carThumb", null, true, null),
                ResponseField.forString("carMakeName", "carMakeName", null, false, null),
                ResponseField.forString("carModelName", "carModelName", null, false, null),
                ResponseField.forInt("year", "year", null, false, null),
                ResponseField.forObject("branch", "branch", null, false, null),
                ResponseField.forObject("ownCarDetail", "ownCarDetail", null, true, null),
                ResponseField.forString("transmissionName", "transmissionName", null, false, null),
                ResponseField.forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null),
                ResponseField.forDouble("distanceByMonth", "distanceByMonth", null, false, null),
                ResponseField.forBoolean("isUnlimited", "isUnlimited", null, false, null),
                ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null)
            )

                /**
                 * Required fields end in !! and throw when absent, while nullable ones keep null.
                 * carImages may be null as a whole, but map { it!! } rejects a null string inside
                 * it. So a list of "a" and null fails the parse, while a null list parses to null.
                 */
                operator fun invoke(reader: ResponseReader): Collection {
                        return Collection(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        carImages = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
                            reader.readString()
                         }?.map { it!! },
                        carThumb = reader.readString(RESPONSE_FIELDS[3]),
                        carMakeName = reader.readString(RESPONSE_FIELDS[4])!!,
                        carModelName = reader.readString(RESPONSE_FIELDS[5])!!,
                        year = reader.readInt(RESPONSE_FIELDS[6])!!,
                        branch = reader.readObject<Branch>(RESPONSE_FIELDS[7]) { reader ->
                Branch(reader)
            }!!,
                        ownCarDetail = reader.readObject<OwnCarDetail>(RESPONSE_FIELDS[8]) { reader ->
                OwnCarDetail(reader)
            },
                        transmissionName = reader.readString(RESPONSE_FIELDS[9])!!,
                        additionalDistanceCost = reader.readDouble(RESPONSE_FIELDS[10])!!,
                        distanceByMonth = reader.readDouble(RESPONSE_FIELDS[11])!!,
                        isUnlimited = reader.readBoolean(RESPONSE_FIELDS[12])!!,
                        isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[13])!!
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<Collection> {
                return ResponseFieldMapper { reader -> Collection(reader) }
            }
        }
    }

    /**
     * All scalar fields here are optional, but ownCarPlans must be present as a list.
     */
    data class OwnCarDetail(val __typename: String = "OwnCarDetail", val km: Double?, val color: Color?, val isRented: Boolean?, val availableAfterDays: Int?, val ownCarPlans: List<OwnCarPlan>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], km)
                writer.writeObject(RESPONSE_FIELDS[2], color?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[3], isRented)
                writer.writeInt(RESPONSE_FIELDS[4], availableAfterDays)
                writer.writeList(RESPONSE_FIELDS[5], ownCarPlans) { values, listItemWriter ->
                            values?.forEach { value ->
                            listItemWriter.writeObject(value.marshaller())
                        }
                             }
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("km", "km", null, true, null),
                ResponseField.forObject("color", "color", null, true, null),
                ResponseField.forBoolean("isRented", "isRented", null, true, null),
                ResponseField.forInt("availableAfterDays", "availableAfterDays", null, true, null),
                ResponseField.forList("ownCarPlans", "ownCarPlans", null, false, null)
            )

                /**
                 * ownCarPlans follows the same rule as collection: a null list or a null element
                 * throws, and an empty list is kept. color is read as a nested object and stays
                 * null when absent.
                 */
                operator fun invoke(reader: ResponseReader): OwnCarDetail {
                        return OwnCarDetail(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        km = reader.readDouble(RESPONSE_FIELDS[1]),
                        color = reader.readObject<Color>(RESPONSE_FIELDS[2]) { reader ->
                Color(reader)
            },
                        isRented = reader.readBoolean(RESPONSE_FIELDS[3]),
                        availableAfterDays = reader.readInt(RESPONSE_FIELDS[4]),
                        ownCarPlans = reader.readList<OwnCarPlan>(RESPONSE_FIELDS[5]) { reader ->
                            reader.readObject<OwnCarPlan> { reader ->
                OwnCarPlan(reader)
            }
                         }!!.map { it!! }
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<OwnCarDetail> {
                return ResponseFieldMapper { reader -> OwnCarDetail(reader) }
            }
        }
    }

    /**
     * Every value besides __typename may be null, so callers must handle a missing month count or
     * missing installment amounts.
     */
    data class OwnCarPlan(val __typename: String = "OwnCarPlan", val noOfMonths: Int?, val firstInstallment: Double?, val monthlyInstallment: Double?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], noOfMonths)
                writer.writeDouble(RESPONSE_FIELDS[2], firstInstallment)
                writer.writeDouble(RESPONSE_FIELDS[3], monthlyInstallment)
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("noOfMonths", "noOfMonths", null, true, null),
                ResponseField.forDouble("firstInstallment", "firstInstallment", null, true, null),
                ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, true, null)
            )

                /**
                 * The three plan values are not forced with !!, so nulls from the response are
                 * kept as they are.
                 */
                operator fun invoke(reader: ResponseReader): OwnCarPlan {
                        return OwnCarPlan(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        noOfMonths = reader.readInt(RESPONSE_FIELDS[1]),
                        firstInstallment = reader.readDouble(RESPONSE_FIELDS[2]),
                        monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[3])
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<OwnCarPlan> {
                return ResponseFieldMapper { reader -> OwnCarPlan(reader) }
            }
        }
    }

    /**
     * Only name may be null; __typename is required.
     */
    data class Color(val __typename: String = "Color", val name: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

                operator fun invoke(reader: ResponseReader): Color {
                        return Color(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<Color> {
                return ResponseFieldMapper { reader -> Color(reader) }
            }
        }
    }

    /**
     * Both branch and its area are required, so a car whose branch lacks an area fails to parse.
     */
    data class Branch(val __typename: String = "Branch", val area: Area) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], area.marshaller())
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("area", "area", null, false, null)
            )

                operator fun invoke(reader: ResponseReader): Branch {
                        return Branch(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        area = reader.readObject<Area>(RESPONSE_FIELDS[1]) { reader ->
                Area(reader)
            }!!
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<Branch> {
                return ResponseFieldMapper { reader -> Branch(reader) }
            }
        }
    }

    /**
     * End of the branch path. name is required, so a null area name fails the whole parse.
     */
    data class Area(val __typename: String = "Area", val name: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

                operator fun invoke(reader: ResponseReader): Area {
                        return Area(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<Area> {
                return ResponseFieldMapper { reader -> Area(reader) }
            }
        }
    }

    /**
     * Paging figures returned with the page. All four are required ints taken straight from the
     * response; none is computed here.
     */
    data class Metadata(val __typename: String = "CollectionMetadata", val currentPage: Int, val limitValue: Int, val totalCount: Int, val totalPages: Int) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], currentPage)
                writer.writeInt(RESPONSE_FIELDS[2], limitValue)
                writer.writeInt(RESPONSE_FIELDS[3], totalCount)
                writer.writeInt(RESPONSE_FIELDS[4], totalPages)
            }
        }
    
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("currentPage", "currentPage", null, false, null),
                ResponseField.forInt("limitValue", "limitValue", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null),
                ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )

                /**
                 * Each readInt is forced with !!, so a missing paging figure fails the whole parse
                 * rather than defaulting to zero.
                 */
                operator fun invoke(reader: ResponseReader): Metadata {
                        return Metadata(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        currentPage = reader.readInt(RESPONSE_FIELDS[1])!!,
                        limitValue = reader.readInt(RESPONSE_FIELDS[2])!!,
                        totalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
                        totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
                        )
                        }
        
            fun Mapper(): ResponseFieldMapper<Metadata> {
                return ResponseFieldMapper { reader -> Metadata(reader) }
            }
        }
    }
    companion object {
        /**
         * Fixed string returned by operationId() for every instance of this query.
         */
        const val OPERATION_ID: String =
                "66df372b7b7c334864bd7ed040a0a1e9d63d82284d80832ec1b9f89acf340cc7"

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
         * template. The selection set must list the same fields, with the same nesting, as the
         * RESPONSE_FIELDS arrays above. minify compacts the whitespace once, when the companion
         * object is initialized.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify(
                        "query RentToOwnCarGroupings(${'$'}carId: ID!, ${'$'}pickUpLocationId: ID, ${'$'}page: Int, ${'$'}limit: Int) {\n  listRentToOwnCarOptions(carId: ${'$'}carId, pickUpLocationId: ${'$'}pickUpLocationId, page: ${'$'}page, limit: ${'$'}limit) {\n    __typename\n    metadata {\n      __typename\n      currentPage\n      limitValue\n      totalCount\n      totalPages\n    }\n    collection {\n      __typename\n      id\n      carImages\n      carThumb\n      carMakeName\n      carModelName\n      year\n      branch {\n        __typename\n        area {\n          __typename\n          name\n        }\n      }\n      ownCarDetail {\n        __typename\n        km\n        color {\n          __typename\n          name\n        }\n        isRented\n        availableAfterDays\n        ownCarPlans {\n          __typename\n          noOfMonths\n          firstInstallment\n          monthlyInstallment\n        }\n      }\n      transmissionName\n      additionalDistanceCost\n      distanceByMonth\n      isUnlimited\n      isUnlimitedFree\n    }\n  }\n}"
                        )

        /**
         * This name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RentToOwnCarGroupings"
        }
    }
}
