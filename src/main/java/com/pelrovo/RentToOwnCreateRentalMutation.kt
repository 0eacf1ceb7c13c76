/*
 * Defines a GraphQL mutation that sends a rent-to-own rental request for a car, with rent-plan,
 * pickup, delivery and payment choices, and then parses the resulting payload. The constructor
 * properties become the operation's variables: required ones are always sent, and each
 * Input-wrapped one is sent only when it is defined. The variables object feeds both a plain value
 * map and a marshaller that writes each value with its GraphQL type. The request body composer
 * combines these with the minified query document. Responses are read through the nested Data,
 * CreateRental and Rental types, and each of them reads and writes its fields by position in its
 * own RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.LoyaltyType
import com.pelrovo.type.PaymentMethod
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required parameters match the non-null variables ($x: Type!) in QUERY_DOCUMENT. Each Input
 * parameter defaults to absent, which leaves that variable out of the request, while an Input that
 * is defined but holds null is sent as an explicit null. Because this is a data class, copy() can
 * change one option and keep the rest.
 */
data class RentToOwnCreateRentalMutation(
    val userId: String,
    val carId: String,
    val insuranceId: Input<String> = Input.absent(),
    val couponId: Input<String> = Input.absent(),
    val rentPlanId: String,
    val isUnlimited: Input<Boolean> = Input.absent(),
    val allyExtraServices: Input<List<String>> = Input.absent(),
    val branchExtraServices: Input<List<String>> = Input.absent(),
    val pickupDate: String,
    val pickupTime: String,
    val pickupCityId: String,
    val carDeliveryLat: Input<Double> = Input.absent(),
    val carDeliveryLng: Input<Double> = Input.absent(),
    val carDeliveryAddress: Input<String> = Input.absent(),
    val deliveryType: Input<String> = Input.absent(),
    val paymentMethod: PaymentMethod,
    val withWallet: Input<Boolean> = Input.absent(),
    val loyaltyType: Input<LoyaltyType> = Input.absent()
) : Mutation<RentToOwnCreateRentalMutation.Data, RentToOwnCreateRentalMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant. The composeRequestBody overloads pass this whole
     * operation to the composer, which can read the ID from here.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the single variables object built at construction, so repeated calls share it and
     * always reflect the constructor values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The response data and the exposed data are the same Data type, so wrapping is the identity
     * and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The call Data(responseReader) resolves to Data's companion invoke, which reads createRental
     * and fails if it is missing.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * Delegates JSON parsing to the library parser, which reads data through responseFieldMapper()
     * and applies scalarTypeAdapters to custom scalars such as ID.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above does the
     * actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the library default adapters, so custom scalar handling depends on what
     * ScalarTypeAdapters.DEFAULT supplies.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms call the composer with autoPersistQueries false and withQueryDocument true,
     * so the full query text is always in the body. Only the three-argument overload lets the
     * caller change those flags.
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

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives raw Kotlin values keyed by the query's variable names. Enums such as paymentMethod
        // stay as objects here, while the marshaller below writes their rawValue strings. For
        // example, with only the required fields set and couponId = Input.optional("c1"), the map
        // holds the seven required keys plus couponId and nothing else.
        override fun valueMap() = mutableMapOf<String, Any?>().apply {
            this["userId"] = userId
            this["carId"] = carId
            // Checking defined rather than null keeps absent and explicit-null apart. An absent
            // insuranceId adds no key, while a defined null adds the key with a null value.
            if (insuranceId.defined) {
                this["insuranceId"] = insuranceId.value
            }
            if (couponId.defined) {
                this["couponId"] = couponId.value
            }
            this["rentPlanId"] = rentPlanId
            if (isUnlimited.defined) {
                this["isUnlimited"] = isUnlimited.value
            }
            if (allyExtraServices.defined) {
                this["allyExtraServices"] = allyExtraServices.value
            }
            if (branchExtraServices.defined) {
                this["branchExtraServices"] = branchExtraServices.value
            }
            this["pickupDate"] = pickupDate
            this["pickupTime"] = pickupTime
            this["pickupCityId"] = pickupCityId
            if (carDeliveryLat.defined) {
                this["carDeliveryLat"] = carDeliveryLat.value
            }
            if (carDeliveryLng.defined) {
                this["carDeliveryLng"] = carDeliveryLng.value
            }
            if (carDeliveryAddress.defined) {
                this["carDeliveryAddress"] = carDeliveryAddress.value
            }
            if (deliveryType.defined) {
                this["deliveryType"] = deliveryType.value
            }
            // paymentMethod is not wrapped in Input, so its key is always present in the map.
            this["paymentMethod"] = paymentMethod
            if (withWallet.defined) {
                this["withWallet"] = withWallet.value
            }
            if (loyaltyType.defined) {
                this["loyaltyType"] = loyaltyType.value
            }
        }

        // Writes the same keys as valueMap under the same conditions, so the two must be changed
        // together. ID-typed values go through writeCustom with CustomType.ID, so an adapter
        // registered for ID in the ScalarTypeAdapters is applied.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeCustom("userId", CustomType.ID, userId)
            writer.writeCustom("carId", CustomType.ID, carId)
            if (insuranceId.defined) {
                writer.writeCustom("insuranceId", CustomType.ID, insuranceId.value)
            }
            if (couponId.defined) {
                writer.writeCustom("couponId", CustomType.ID, couponId.value)
            }
            writer.writeCustom("rentPlanId", CustomType.ID, rentPlanId)
            if (isUnlimited.defined) {
                writer.writeBoolean("isUnlimited", isUnlimited.value)
            }
            if (allyExtraServices.defined) {
                // If the list Input is defined but its value is null, let yields null and
                // writeList receives null, which sends an explicit null. Otherwise each element is
                // written as an ID in list order, and an empty list sends an empty array.
                writer.writeList("allyExtraServices", allyExtraServices.value?.let { allyExtraServices ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        allyExtraServices.forEach { item ->
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    }
                })
            }
            if (branchExtraServices.defined) {
                writer.writeList("branchExtraServices", branchExtraServices.value?.let { branchExtraServices ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        branchExtraServices.forEach { item ->
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    }
                })
            }
            // The date and time go out as plain strings with no format check here. The server's
            // String! type is all the document declares for them.
            writer.writeString("pickupDate", pickupDate)
            writer.writeString("pickupTime", pickupTime)
            writer.writeCustom("pickupCityId", CustomType.ID, pickupCityId)
            if (carDeliveryLat.defined) {
                writer.writeDouble("carDeliveryLat", carDeliveryLat.value)
            }
            if (carDeliveryLng.defined) {
                writer.writeDouble("carDeliveryLng", carDeliveryLng.value)
            }
            if (carDeliveryAddress.defined) {
                writer.writeString("carDeliveryAddress", carDeliveryAddress.value)
            }
            if (deliveryType.defined) {
                writer.writeString("deliveryType", deliveryType.value)
            }
            // Enums are sent by their rawValue, which must match the server's PaymentMethod enum
            // values.
            writer.writeString("paymentMethod", paymentMethod.rawValue)
            if (withWallet.defined) {
                writer.writeBoolean("withWallet", withWallet.value)
            }
            if (loyaltyType.defined) {
                // A defined null loyaltyType makes rawValue null through ?., so the field is
                // written as null rather than skipped.
                writer.writeString("loyaltyType", loyaltyType.value?.rawValue)
            }
        }
    }

    /**
     * Top-level response holding the one createRental object. Its marshaller writes it back
     * through RESPONSE_FIELDS[0], reversing what invoke reads.
     */
    data class Data(val createRental: CreateRental) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createRental.marshaller())
        }

        companion object {
            /**
             * The argument map names each server argument and the variable that fills it. Its keys
             * must match the argument names in QUERY_DOCUMENT, and several of them differ from the
             * variable names: ownCarPlanId takes rentPlanId, pickUpDate takes pickupDate, and
             * deliverLat, deliverLng, deliverAddress and deliverType take the carDelivery and
             * deliveryType variables. The false marks createRental as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createRental", "createRental", mapOf<String, Any>(
                        "userId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        ),
                        "carId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "carId"
                        ),
                        "insuranceId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "insuranceId"
                        ),
                        "couponId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "couponId"
                        ),
                        "ownCarPlanId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "rentPlanId"
                        ),
                        "isUnlimited" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "isUnlimited"
                        ),
                        "allyExtraServices" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "allyExtraServices"
                        ),
                        "branchExtraServices" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "branchExtraServices"
                        ),
                        "pickUpDate" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pickupDate"
                        ),
                        "pickUpTime" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pickupTime"
                        ),
                        "pickUpCityId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pickupCityId"
                        ),
                        "deliverLat" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "carDeliveryLat"
                        ),
                        "deliverLng" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "carDeliveryLng"
                        ),
                        "deliverAddress" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "carDeliveryAddress"
                        ),
                        "deliverType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deliveryType"
                        ),
                        "paymentMethod" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "paymentMethod"
                        ),
                        "withWallet" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "withWallet"
                        ),
                        "loyaltyType" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "loyaltyType"
                        )
                    ), false, null
                )
            )

            /**
             * Reads createRental through RESPONSE_FIELDS[0]. The !! turns a missing or null
             * createRental into a NullPointerException, since Data cannot hold null there.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject<CreateRental>(RESPONSE_FIELDS[0]) { reader ->
                    CreateRental(reader)
                }!!
            )

            /**
             * Performs the same read as invoke, exposed as a ResponseFieldMapper for callers that
             * need that interface.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Payload of createRental, where only __typename is required. The "CreateRentalPayload"
     * default applies only when the class is built by hand, because invoke always passes the value
     * it reads.
     */
    data class CreateRental(
        val __typename: String = "CreateRentalPayload",
        val status: String?,
        val errors: List<String>?,
        val pendingRentalId: String?,
        val pendingRentalIsRentToOwn: Boolean?,
        val rental: Rental?
    ) {
        /**
         * Writes fields by the same indexes that invoke reads. Each index must match both the
         * array and invoke, so reordering RESPONSE_FIELDS breaks all three.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], status)
            // A null errors list is written as null, and the ?. skips writing any items.
            writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            }
            // The cast is needed because the array is typed as plain ResponseField, while
            // writeCustom takes a CustomTypeField. The entry at index 3 comes from forCustomType,
            // so moving that entry makes this cast fail at run time.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, pendingRentalId)
            writer.writeBoolean(RESPONSE_FIELDS[4], pendingRentalIsRentToOwn)
            writer.writeObject(RESPONSE_FIELDS[5], rental?.marshaller())
        }

        companion object {
            /**
             * The fourth argument of each entry marks the field optional. Every field here except
             * __typename is optional, matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forCustomType("pendingRentalId", "pendingRentalId", null, true, CustomType.ID, null),
                ResponseField.forBoolean("pendingRentalIsRentToOwn", "pendingRentalIsRentToOwn", null, true, null),
                ResponseField.forObject("rental", "rental", null, true, null)
            )

            /**
             * Reads values in constructor order. A null __typename throws at the !!, and the map
             * over errors throws if the list holds a null item, while a missing list stays null.
             * For example, errors ["a", null] fails, but no errors field gives errors = null.
             */
            operator fun invoke(reader: ResponseReader): CreateRental = CreateRental(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }?.map { it!! },
                reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                reader.readBoolean(RESPONSE_FIELDS[4]),
                reader.readObject<Rental>(RESPONSE_FIELDS[5]) { reader ->
                    Rental(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<CreateRental> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Rental object nested in the payload. Unlike most of CreateRental, its id and
     * isIntegratedRental are required in both the field array and the constructor.
     */
    data class Rental(
        val __typename: String = "Rental",
        val id: String,
        val isIntegratedRental: Boolean,
        val rentalIntegrationStatus: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id uses the same CustomTypeField cast as pendingRentalId, so the entry at index 1
            // must stay a forCustomType field.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], isIntegratedRental)
            writer.writeString(RESPONSE_FIELDS[3], rentalIntegrationStatus)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forBoolean("isIntegratedRental", "isIntegratedRental", null, false, null),
                ResponseField.forString("rentalIntegrationStatus", "rentalIntegrationStatus", null, true, null)
            )

            /**
             * Each !! matches a non-optional entry in RESPONSE_FIELDS, so a response missing
             * __typename, id or isIntegratedRental fails here with a NullPointerException instead
             * of producing a Rental. Only rentalIntegrationStatus may be null.
             */
            operator fun invoke(reader: ResponseReader): Rental = Rental(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readBoolean(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3])
            )

            fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID = "32d1655341725295d1d52eaf83bf15002edec5c92f61aefde6e8cfdb92c664f7"
        /**
         * Minified once, when the companion is initialized. Its variable declarations set which
         * variables are required (marked !), and the [ID!] list types allow a null list but not
         * null items. The selection set must list every field that the RESPONSE_FIELDS arrays
         * read, or those reads find nothing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation RentToOwnCreateRental(\$userId: ID!, \$carId: ID!, \$insuranceId: ID, \$couponId: ID, \$rentPlanId: ID!, \$isUnlimited: Boolean, \$allyExtraServices: [ID!], \$branchExtraServices: [ID!], \$pickupDate: String!, \$pickupTime: String!, \$pickupCityId: ID!, \$carDeliveryLat: Float, \$carDeliveryLng: Float, \$carDeliveryAddress: String, \$deliveryType: String, \$paymentMethod: PaymentMethod!, \$withWallet: Boolean, \$loyaltyType: LoyaltyType) {\n" +
                "  createRental(userId: \$userId, carId: \$carId, insuranceId: \$insuranceId, couponId: \$couponId, ownCarPlanId: \$rentPlanId, isUnlimited: \$isUnlimited, allyExtraServices: \$allyExtraServices, branchExtraServices: \$branchExtraServices, pickUpDate: \$pickupDate, pickUpTime: \$pickupTime, pickUpCityId: \$pickupCityId, deliverLat: \$carDeliveryLat, deliverLng: \$carDeliveryLng, deliverAddress: \$carDeliveryAddress, deliverType: \$deliveryType, paymentMethod: \$paymentMethod, withWallet: \$withWallet, loyaltyType: \$loyaltyType) {\n" +
                "    __typename\n" +
                "    status\n" +
                "    errors\n" +
                "    pendingRentalId\n" +
                "    pendingRentalIsRentToOwn\n" +
                "    rental {\n" +
                "      __typename\n" +
                "      id\n" +
                "      isIntegratedRental\n" +
                "      rentalIntegrationStatus\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
        /**
         * The name returned here must match the operation name declared in QUERY_DOCUMENT, which
         * is RentToOwnCreateRental.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RentToOwnCreateRental"
        }
    }
}
