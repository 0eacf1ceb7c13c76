/*
 * Builds one GraphQL query that asks the server for a price breakdown of a car (daily price,
 * discounts, coupon, insurance, delivery, tax, extra services and an installment plan) and turns
 * the JSON reply into immutable Kotlin data classes. A caller builds the query from its
 * constructor values. The Apollo runtime then reads the variables object to write the request body
 * alongside QUERY_DOCUMENT. On reply, parse walks Data.Mapper down through AboutRentPrice into the
 * installment and extra-service types. Each nested type reads and writes its fields through its
 * own RESPONSE_FIELDS array, so index order there, in invoke, in marshaller and in the query text
 * must all agree.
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
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the query variables. carId, pickupDate and pickupTime are plain values and are always
 * sent. Every other parameter is an Input: Input.absent(), the default, leaves the variable out of
 * the request entirely, while a defined Input is sent even when its value is null. As a data
 * class, equals and hashCode cover all sixteen constructor values but not the variables helper
 * declared in the body.
 */
data class RentToOwnAboutPriceQuery(val carId: String, val insuranceId: Input<String> =
    Input.absent(), val couponId: Input<String> = Input.absent(), val rentPlanId: Input<String> =
    Input.absent(), val isUnlimited: Input<Boolean> = Input.absent(), val allyExtraServices:
    Input<List<String>> = Input.absent(), val branchExtraServices: Input<List<String>> = Input.absent(),
    val pickupDate: String, val pickupTime: String, val handoverBranchId: Input<String> = Input.absent(),
    val carDeliveryLat: Input<Double> = Input.absent(), val carDeliveryLng: Input<Double> = Input.absent(),
    val deliveryType: Input<String> = Input.absent(), val paymentMethod: Input<AboutPricePaymentMethod> =
        Input.absent(), val withWallet: Input<Boolean> = Input.absent(), val paymentBrand:
        Input<CouponPaymentBrand> = Input.absent()) : Query<RentToOwnAboutPriceQuery.Data,
        RentToOwnAboutPriceQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID string; it does not depend on the variables, so every
     * instance reports the same value.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified query text built once in the companion; the request body carries it
     * when withQueryDocument is true, which both short composeRequestBody overloads pass.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value is handed back
     * unchanged, including null.
     */
    override fun wrapData(data: RentToOwnAboutPriceQuery.Data?): RentToOwnAboutPriceQuery.Data? = data

    /**
     * Hands out the same Variables object on each call; its map and marshaller read the
     * constructor properties only when they are invoked.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Supplies the root mapper that the response parser uses to turn the top-level data object
     * into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.Data> =
            Data.Companion.Mapper()

    /**
     * Parses a full GraphQL response, data plus errors, from the stream. The shared parser calls
     * back into responseFieldMapper and uses the given adapters for custom scalars such as
     * CustomType.ID.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<RentToOwnAboutPriceQuery.Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, so the stream-based overload above does the
     * actual work.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<RentToOwnAboutPriceQuery.Data> = parse(Buffer().write(byteString),
            scalarTypeAdapters)


    /**
     * Falls back to the library's default scalar adapters; the ByteString variant below does the
     * same, so both routes end in the two-argument stream parser.
     */
    override fun parse(source: BufferedSource): Response<RentToOwnAboutPriceQuery.Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<RentToOwnAboutPriceQuery.Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to sending the full query text without persisted-query handling: autoPersistQueries
     * is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false,
            true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Delegates to the library composer, which writes the operation name and the variables through
     * the marshaller below, and includes the query document according to the two flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
            ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this@RentToOwnAboutPriceQuery,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a name-to-value map of the variables. Required ones are always put; each Input is
        // put only when defined, so a defined null becomes an explicit null entry. Example: with
        // couponId = Input.fromNullable(null) and every other optional left absent, the map has
        // four entries: carId, couponId to null, pickupDate and pickupTime.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf gives an insertion-ordered LinkedHashMap, so entries come out in the
            // order they are put here.
            val result = mutableMapOf<String, Any?>()
            // carId needs no defined check because it is a plain non-null String and is always
            // present.
            result["carId"] = carId
            // The defined check is what separates "not sent" from "sent as null"; dropping it
            // would turn every absent optional into an explicit null argument.
            if (insuranceId.defined) {
                result["insuranceId"] = insuranceId.value
            }
            if (couponId.defined) {
                result["couponId"] = couponId.value
            }
            if (rentPlanId.defined) {
                result["rentPlanId"] = rentPlanId.value
            }
            if (isUnlimited.defined) {
                result["isUnlimited"] = isUnlimited.value
            }
            if (allyExtraServices.defined) {
                result["allyExtraServices"] = allyExtraServices.value
            }
            if (branchExtraServices.defined) {
                result["branchExtraServices"] = branchExtraServices.value
            }
            result["pickupDate"] = pickupDate
            result["pickupTime"] = pickupTime
            if (handoverBranchId.defined) {
                result["handoverBranchId"] = handoverBranchId.value
            }
            if (carDeliveryLat.defined) {
                result["carDeliveryLat"] = carDeliveryLat.value
            }
            if (carDeliveryLng.defined) {
                result["carDeliveryLng"] = carDeliveryLng.value
            }
            if (deliveryType.defined) {
                result["deliveryType"] = deliveryType.value
            }
            if (paymentMethod.defined) {
                // Unlike the marshaller, this map keeps the enum object itself rather than its raw
                // string.
                result["paymentMethod"] = paymentMethod.value
            }
            if (withWallet.defined) {
                result["withWallet"] = withWallet.value
            }
            if (paymentBrand.defined) {
                result["paymentBrand"] = paymentBrand.value
            }
            return result
        }

        // Writes the same variables as valueMap, in the same order and under the same defined
        // rules, but typed for the wire: IDs through the CustomType.ID adapter, enums as their raw
        // strings, lists through a ListWriter. Any variable added to one of the two must also be
        // added to the other and to the variable list in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {

            override fun marshal(writer: InputFieldWriter) {
                // carId is declared ID! in the query, so it goes through the custom ID scalar
                // adapter rather than writeString.
                writer.writeCustom("carId", CustomType.ID, carId)
                if (insuranceId.defined) {
                    writer.writeCustom("insuranceId", CustomType.ID, insuranceId.value)
                }
                if (couponId.defined) {
                    writer.writeCustom("couponId", CustomType.ID, couponId.value)
                }
                if (rentPlanId.defined) {
                    writer.writeCustom("rentPlanId", CustomType.ID, rentPlanId.value)
                }
                if (isUnlimited.defined) {
                    // isUnlimited and withWallet are GraphQL Boolean variables; a defined Input
                    // holding null writes an explicit null.
                    writer.writeBoolean("isUnlimited", isUnlimited.value)
                }
                if (allyExtraServices.defined) {
                    // A null list value makes let return null, so writeList receives null and
                    // writes an explicit null. A non-null list gets a writer that emits each
                    // element as an ID, in list order. For example, listOf("a", "b") is written as
                    // two ID elements, and an empty list writes no elements.
                    writer.writeList("allyExtraServices", allyExtraServices.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { value ->
                                listItemWriter.writeCustom(CustomType.ID, value)
                            }
                        } })
                }
                if (branchExtraServices.defined) {
                    writer.writeList("branchExtraServices", branchExtraServices.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { value ->
                                listItemWriter.writeCustom(CustomType.ID, value)
                            }
                        } })
                }
                // pickupDate and pickupTime are String! in the query and are not format-checked
                // here; whatever text the caller passes is sent as is.
                writer.writeString("pickupDate", pickupDate)
                writer.writeString("pickupTime", pickupTime)
                if (handoverBranchId.defined) {
                    writer.writeCustom("handoverBranchId", CustomType.ID, handoverBranchId.value)
                }
                if (carDeliveryLat.defined) {
                    // Coordinates are Float variables in the query, which GraphQL defines as
                    // double precision, matching the Kotlin Double.
                    writer.writeDouble("carDeliveryLat", carDeliveryLat.value)
                }
                if (carDeliveryLng.defined) {
                    writer.writeDouble("carDeliveryLng", carDeliveryLng.value)
                }
                if (deliveryType.defined) {
                    writer.writeString("deliveryType", deliveryType.value)
                }
                if (paymentMethod.defined) {
                    // The server receives the enum's rawValue string; a defined Input whose value
                    // is null writes null through the safe call.
                    writer.writeString("paymentMethod", paymentMethod.value?.rawValue)
                }
                if (withWallet.defined) {
                    writer.writeBoolean("withWallet", withWallet.value)
                }
                if (paymentBrand.defined) {
                    writer.writeString("paymentBrand", paymentBrand.value?.rawValue)
                }
            }
        }
    }

    /**
     * Root result holding the single aboutRentPrice object. The property is non-null, so a reply
     * where the server returns null for it cannot be turned into Data.
     */
    data class Data(val aboutRentPrice: AboutRentPrice) : Operation.Data {
        /**
         * Used when the result is serialized again. It emits the one field through the same
         * ResponseField that the reader uses.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0]!!, aboutRentPrice.marshaller())
        }

        companion object {
            /**
             * Describes the aboutRentPrice field together with its arguments. Each entry maps a
             * server argument name to the variable that feeds it: ownCarPlanId from rentPlanId,
             * pickUpDate from pickupDate, handoverBranch from handoverBranchId, and
             * deliverLat/deliverLng from the coordinates. The map must mirror the argument list in
             * QUERY_DOCUMENT, because Apollo resolves these variable references against the
             * current variables when it builds cache keys for the field. The false marks the field
             * as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("aboutRentPrice",
                    "aboutRentPrice", mapOf<String, Any>("carId" to mapOf("kind" to "Variable",
                    "variableName" to "carId"), "insuranceId" to mapOf("kind" to "Variable",
                    "variableName" to "insuranceId"), "couponId" to mapOf("kind" to "Variable",
                    "variableName" to "couponId"), "ownCarPlanId" to mapOf("kind" to "Variable",
                    "variableName" to "rentPlanId"), "isUnlimited" to mapOf("kind" to "Variable",
                    "variableName" to "isUnlimited"), "allyExtraServices" to mapOf("kind" to "Variable",
                    "variableName" to "allyExtraServices"), "branchExtraServices" to mapOf("kind" to
                    "Variable", "variableName" to "branchExtraServices"), "pickUpDate" to mapOf("kind" to
                    "Variable", "variableName" to "pickupDate"), "pickUpTime" to mapOf("kind" to "Variable",
                    "variableName" to "pickupTime"), "handoverBranch" to mapOf("kind" to "Variable",
                    "variableName" to "handoverBranchId"), "deliverLat" to mapOf("kind" to "Variable",
                    "variableName" to "carDeliveryLat"), "deliverLng" to mapOf("kind" to "Variable",
                    "variableName" to "carDeliveryLng"), "deliveryType" to mapOf("kind" to "Variable",
                    "variableName" to "deliveryType"), "paymentMethod" to mapOf("kind" to "Variable",
                    "variableName" to "paymentMethod"), "withWallet" to mapOf("kind" to "Variable",
                    "variableName" to "withWallet"), "paymentBrand" to mapOf("kind" to "Variable",
                    "variableName" to "paymentBrand")), false, null)
                    )

            /**
             * Reads aboutRentPrice through the nested AboutRentPrice reader. The trailing !!
             * throws a NullPointerException if the object comes back null, so a null
             * aboutRentPrice never reaches callers inside a Data instance.
             */
            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.Data {
                val aboutRentPrice = reader.readObject<AboutRentPrice>(RESPONSE_FIELDS[0]) {
                    reader -> AboutRentPrice.Companion.invoke(reader)
                }!!
                return RentToOwnAboutPriceQuery.Data(aboutRentPrice)
            }

            /**
             * Wraps invoke as a ResponseFieldMapper; responseFieldMapper() gets a new one on each
             * call.
             */
            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.Data> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.Data.Companion.invoke(reader)
            }
        }
    }

    /**
     * Price breakdown object. Only __typename is guaranteed; every other value, including the
     * nested lists and the installment plan, is nullable and stays null when the server sends
     * null. The __typename default applies only when code builds an instance directly, since
     * invoke always passes the value read from the reply.
     */
    data class AboutRentPrice(val __typename: String = "RentPrice", val pricePerDay: Double?,
            val dailyPrice: Double?, val numberOfDays: Int?, val priceBeforeDiscount: Double?,
            val discountType: String?, val discountPercentage: Double?, val discountValue:
            Double?, val couponCode: String?, val couponDiscount: Double?, val couponErrorMessage:
            String?, val isCouponApplied: Boolean?, val priceBeforeInsurance: Double?, val
            insuranceValue: Double?, val insuranceIncluded: Boolean?, val deliveryPrice: Double?,
            val handoverAntherCity: Boolean?, val handoverPrice: Double?, val
            handoverInTheSameCityPrice: Double?, val isUnlimited: Boolean?, val isUnlimitedFree:
            Boolean?, val unlimitedFeePerDay: Double?, val totalUnlimitedFee: Double?, val
            allyExtraServices: List<AllyExtraService>?, val branchExtraServices: List<BranchExtraService>?,
            val addsPrice: Double?, val rentToOwnInstallmentBreakdown: RentToOwnInstallmentBreakdown?,
            val priceBeforeTax: Double?, val valueAddedTaxPercentage: Double?, val taxValue:
            Double?, val totalPrice: Double?, val walletAmount: Double?, val totalAmountDue:
            Double?, val availablePaymentMethods: String?) {
        /**
         * Writes all 34 fields in RESPONSE_FIELDS order. Index n here, in invoke and in the array
         * must name the same field, because each call looks up its descriptor by position.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeDouble(RESPONSE_FIELDS[1]!!, pricePerDay)
            writer.writeDouble(RESPONSE_FIELDS[2]!!, dailyPrice)
            writer.writeInt(RESPONSE_FIELDS[3]!!, numberOfDays)
            writer.writeDouble(RESPONSE_FIELDS[4]!!, priceBeforeDiscount)
            writer.writeString(RESPONSE_FIELDS[5]!!, discountType)
            writer.writeDouble(RESPONSE_FIELDS[6]!!, discountPercentage)
            writer.writeDouble(RESPONSE_FIELDS[7]!!, discountValue)
            writer.writeString(RESPONSE_FIELDS[8]!!, couponCode)
            writer.writeDouble(RESPONSE_FIELDS[9]!!, couponDiscount)
            writer.writeString(RESPONSE_FIELDS[10]!!, couponErrorMessage)
            writer.writeBoolean(RESPONSE_FIELDS[11]!!, isCouponApplied)
            writer.writeDouble(RESPONSE_FIELDS[12]!!, priceBeforeInsurance)
            writer.writeDouble(RESPONSE_FIELDS[13]!!, insuranceValue)
            writer.writeBoolean(RESPONSE_FIELDS[14]!!, insuranceIncluded)
            writer.writeDouble(RESPONSE_FIELDS[15]!!, deliveryPrice)
            writer.writeBoolean(RESPONSE_FIELDS[16]!!, handoverAntherCity)
            writer.writeDouble(RESPONSE_FIELDS[17]!!, handoverPrice)
            writer.writeDouble(RESPONSE_FIELDS[18]!!, handoverInTheSameCityPrice)
            writer.writeBoolean(RESPONSE_FIELDS[19]!!, isUnlimited)
            writer.writeBoolean(RESPONSE_FIELDS[20]!!, isUnlimitedFree)
            writer.writeDouble(RESPONSE_FIELDS[21]!!, unlimitedFeePerDay)
            writer.writeDouble(RESPONSE_FIELDS[22]!!, totalUnlimitedFee)
            // A null list is passed through as null; otherwise each AllyExtraService writes itself
            // as a nested object, keeping list order.
            writer.writeList(RESPONSE_FIELDS[23]!!, allyExtraServices, {
                items, listItemWriter ->
                items?.forEach { listItem ->
                    listItemWriter.writeObject(listItem.marshaller())
                }
            })
            writer.writeList(RESPONSE_FIELDS[24]!!, branchExtraServices, {
                items, listItemWriter ->
                items?.forEach { listItem ->
                    listItemWriter.writeObject(listItem.marshaller())
                }
            })
            writer.writeDouble(RESPONSE_FIELDS[25]!!, addsPrice)
            // A missing installment plan hands null to writeObject instead of a marshaller.
            writer.writeObject(RESPONSE_FIELDS[26]!!, rentToOwnInstallmentBreakdown?.marshaller())
            writer.writeDouble(RESPONSE_FIELDS[27]!!, priceBeforeTax)
            writer.writeDouble(RESPONSE_FIELDS[28]!!, valueAddedTaxPercentage)
            writer.writeDouble(RESPONSE_FIELDS[29]!!, taxValue)
            writer.writeDouble(RESPONSE_FIELDS[30]!!, totalPrice)
            writer.writeDouble(RESPONSE_FIELDS[31]!!, walletAmount)
            writer.writeDouble(RESPONSE_FIELDS[32]!!, totalAmountDue)
            writer.writeString(RESPONSE_FIELDS[33]!!, availablePaymentMethods)
        }

        companion object {
            /**
             * Field descriptors in selection order. Only __typename is created with optional
             * false; the other 33 are optional true, matching the nullable properties. The two
             * lists and rentToOwnInstallmentBreakdown are declared only as list and object fields;
             * their element types come from the readers passed in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forDouble("pricePerDay",
                    "pricePerDay", null, true, null), ResponseField.forDouble("dailyPrice", "dailyPrice",
                    null, true, null), ResponseField.forInt("numberOfDays", "numberOfDays", null,
                    true, null), ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount",
                    null, true, null), ResponseField.forString("discountType", "discountType", null,
                    true, null), ResponseField.forDouble("discountPercentage", "discountPercentage",
                    null, true, null), ResponseField.forDouble("discountValue", "discountValue", null,
                    true, null), ResponseField.forString("couponCode", "couponCode", null, true, null),
                    ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
                    ResponseField.forString("couponErrorMessage", "couponErrorMessage", null, true,
                    null), ResponseField.forBoolean("isCouponApplied", "isCouponApplied", null, true,
                    null), ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance",
                    null, true, null), ResponseField.forDouble("insuranceValue", "insuranceValue",
                    null, true, null), ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded",
                    null, true, null), ResponseField.forDouble("deliveryPrice", "deliveryPrice", null,
                    true, null), ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity",
                    null, true, null), ResponseField.forDouble("handoverPrice", "handoverPrice", null,
                    true, null), ResponseField.forDouble("handoverInTheSameCityPrice",
                    "handoverInTheSameCityPrice", null, true, null), ResponseField.forBoolean("isUnlimited",
                    "isUnlimited", null, true, null), ResponseField.forBoolean("isUnlimitedFree",
                    "isUnlimitedFree", null, true, null), ResponseField.forDouble("unlimitedFeePerDay",
                    "unlimitedFeePerDay", null, true, null), ResponseField.forDouble("totalUnlimitedFee",
                    "totalUnlimitedFee", null, true, null), ResponseField.forList("allyExtraServices",
                    "allyExtraServices", null, true, null), ResponseField.forList("branchExtraServices",
                    "branchExtraServices", null, true, null), ResponseField.forDouble("addsPrice",
                    "addsPrice", null, true, null), ResponseField.forObject("rentToOwnInstallmentBreakdown",
                    "rentToOwnInstallmentBreakdown", null, true, null), ResponseField.forDouble("priceBeforeTax",
                    "priceBeforeTax", null, true, null), ResponseField.forDouble("valueAddedTaxPercentage",
                    "valueAddedTaxPercentage", null, true, null), ResponseField.forDouble("taxValue",
                    "taxValue", null, true, null), ResponseField.forDouble("totalPrice", "totalPrice",
                    null, true, null), ResponseField.forDouble("walletAmount", "walletAmount", null, true,
                    null), ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
                    ResponseField.forString("availablePaymentMethods", "availablePaymentMethods", null,
                    true, null))

            /**
             * Reads the fields one by one by index and then builds the object positionally. The
             * nullable fields come back as null when the reply carries null for them.
             */
            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.AboutRentPrice {
                // __typename is the one required scalar here; !! turns a null into a
                // NullPointerException.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val pricePerDay = reader.readDouble(RESPONSE_FIELDS[1])
                val dailyPrice = reader.readDouble(RESPONSE_FIELDS[2])
                val numberOfDays = reader.readInt(RESPONSE_FIELDS[3])
                val priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[4])
                val discountType = reader.readString(RESPONSE_FIELDS[5])
                val discountPercentage = reader.readDouble(RESPONSE_FIELDS[6])
                val discountValue = reader.readDouble(RESPONSE_FIELDS[7])
                val couponCode = reader.readString(RESPONSE_FIELDS[8])
                val couponDiscount = reader.readDouble(RESPONSE_FIELDS[9])
                val couponErrorMessage = reader.readString(RESPONSE_FIELDS[10])
                val isCouponApplied = reader.readBoolean(RESPONSE_FIELDS[11])
                val priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[12])
                val insuranceValue = reader.readDouble(RESPONSE_FIELDS[13])
                val insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[14])
                val deliveryPrice = reader.readDouble(RESPONSE_FIELDS[15])
                val handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[16])
                val handoverPrice = reader.readDouble(RESPONSE_FIELDS[17])
                val handoverInTheSameCityPrice = reader.readDouble(RESPONSE_FIELDS[18])
                val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[19])
                val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[20])
                val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[21])
                val totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[22])
                // Each element is read as an AllyExtraService object. A null list stays null
                // through the safe call, but map { it!! } throws if any single element is null, so
                // a list such as [entry, null] makes this whole invoke throw a
                // NullPointerException.
                val allyExtraServices = reader.readList<AllyExtraService>(RESPONSE_FIELDS[23])
                { reader ->
                    reader.readObject<AllyExtraService> { reader ->
                        AllyExtraService.invoke(reader)
                    } }?.map { it!! }
                // Follows the same null rules as the ally list, but reads elements with the
                // BranchExtraService reader, whose nested types differ from those of the ally
                // list.
                val branchExtraServices = reader.readList<BranchExtraService>(RESPONSE_FIELDS[24])
                { reader ->
                    reader.readObject<BranchExtraService> { reader ->
                        BranchExtraService.invoke(reader)
                    } }?.map { it!! }
                val addsPrice = reader.readDouble(RESPONSE_FIELDS[25])
                // Optional nested object: null when the reply has null, otherwise read by
                // RentToOwnInstallmentBreakdown, whose own fields are all required.
                val rentToOwnInstallmentBreakdown = reader.readObject<RentToOwnInstallmentBreakdown>(RESPONSE_FIELDS[26])
                { reader -> RentToOwnInstallmentBreakdown.invoke(reader) }
                val priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[27])
                val valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[28])
                val taxValue = reader.readDouble(RESPONSE_FIELDS[29])
                val totalPrice = reader.readDouble(RESPONSE_FIELDS[30])
                val walletAmount = reader.readDouble(RESPONSE_FIELDS[31])
                val totalAmountDue = reader.readDouble(RESPONSE_FIELDS[32])
                val availablePaymentMethods = reader.readString(RESPONSE_FIELDS[33])
                // Constructor arguments are positional, so their order must match the class's
                // property list exactly. Swapping two Double arguments, say taxValue and
                // totalPrice, would still compile and silently exchange the values.
                return RentToOwnAboutPriceQuery.AboutRentPrice(__typename, pricePerDay,
                        dailyPrice, numberOfDays, priceBeforeDiscount, discountType, discountPercentage,
                        discountValue, couponCode, couponDiscount, couponErrorMessage, isCouponApplied,
                        priceBeforeInsurance, insuranceValue, insuranceIncluded, deliveryPrice, handoverAntherCity,
                        handoverPrice, handoverInTheSameCityPrice, isUnlimited, isUnlimitedFree, unlimitedFeePerDay,
                        totalUnlimitedFee, allyExtraServices, branchExtraServices, addsPrice, rentToOwnInstallmentBreakdown,
                        priceBeforeTax, valueAddedTaxPercentage, taxValue, totalPrice, walletAmount, totalAmountDue,
                        availablePaymentMethods)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.AboutRentPrice> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.AboutRentPrice.invoke(reader)
            }
        }
    }

    /**
     * Installment plan. Unlike AboutRentPrice, every field here is non-null: if the server sends
     * this object at all, it must carry all six values.
     */
    data class RentToOwnInstallmentBreakdown(val __typename: String = "RentToOwnInstallmentBreakdown",
            val installmentNumber: Int, val firstPayment: Double, val firstInstallment: Double, val
            finalInstallment: Double, val monthlyInstallment: Double) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeInt(RESPONSE_FIELDS[1]!!, installmentNumber)
            writer.writeDouble(RESPONSE_FIELDS[2]!!, firstPayment)
            writer.writeDouble(RESPONSE_FIELDS[3]!!, firstInstallment)
            writer.writeDouble(RESPONSE_FIELDS[4]!!, finalInstallment)
            writer.writeDouble(RESPONSE_FIELDS[5]!!, monthlyInstallment)
        }

        companion object {
            /**
             * All six descriptors are created with optional false, matching the non-null
             * properties and the !! reads in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forInt("installmentNumber", "installmentNumber",
                    null, false, null), ResponseField.forDouble("firstPayment", "firstPayment", null,
                    false, null), ResponseField.forDouble("firstInstallment", "firstInstallment",
                    null, false, null), ResponseField.forDouble("finalInstallment", "finalInstallment",
                    null, false, null), ResponseField.forDouble("monthlyInstallment", "monthlyInstallment",
                    null, false, null))

            /**
             * Each !! throws a NullPointerException if its value is null, so one missing
             * installment amount makes the whole breakdown fail instead of producing a partial
             * one.
             */
            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!
                val firstPayment = reader.readDouble(RESPONSE_FIELDS[2])!!
                val firstInstallment = reader.readDouble(RESPONSE_FIELDS[3])!!
                val finalInstallment = reader.readDouble(RESPONSE_FIELDS[4])!!
                val monthlyInstallment = reader.readDouble(RESPONSE_FIELDS[5])!!
                return RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown(__typename,
                        installmentNumber, firstPayment, firstInstallment, finalInstallment, monthlyInstallment)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.RentToOwnInstallmentBreakdown.invoke(reader)
            }
        }
    }

    /**
     * Branch service entry inside branchExtraServices. Its id is a required ID. Its nested object
     * is AllyExtraService1, which carries only the wrapped extraService, not the id, value and
     * subtitle of the top-level AllyExtraService type.
     */
    data class BranchExtraService(val __typename: String = "BranchExtraService", val id:
            String, val totalServiceValue: Double?, val subtitle: String?, val
            allyExtraService: AllyExtraService1?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            // The cast relies on RESPONSE_FIELDS[1] being built by forCustomType; replacing it
            // with a plain string descriptor would cause a ClassCastException at runtime, both
            // here and in invoke.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeDouble(RESPONSE_FIELDS[2]!!, totalServiceValue)
            writer.writeString(RESPONSE_FIELDS[3]!!, subtitle)
            // The nested ally wrapper writes itself when present; otherwise null is written for
            // the field.
            writer.writeObject(RESPONSE_FIELDS[4]!!, allyExtraService?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forCustomType("id", "id", null,
                    false, CustomType.ID, null), ResponseField.forDouble("totalServiceValue", "totalServiceValue",
                    null, true, null), ResponseField.forString("subtitle", "subtitle", null, true,
                    null), ResponseField.forObject("allyExtraService", "allyExtraService", null,
                    true, null))

            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.BranchExtraService {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The ID scalar goes through the custom type adapter and is read as a String; !!
                // rejects a null id.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
                val subtitle = reader.readString(RESPONSE_FIELDS[3])
                // Null when the branch service has no linked ally service.
                val allyExtraService = reader.readObject<AllyExtraService1>(RESPONSE_FIELDS[4])
                { reader -> AllyExtraService1.invoke(reader) }
                return RentToOwnAboutPriceQuery.BranchExtraService(__typename, id, totalServiceValue,
                        subtitle, allyExtraService)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.BranchExtraService> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.BranchExtraService.invoke(reader)
            }
        }
    }

    /**
     * Wrapper object nested in a branch service. It is a separate type because its selection,
     * __typename plus extraService, differs from that of AllyExtraService, even though both
     * default to the same GraphQL type name.
     */
    data class AllyExtraService1(val __typename: String = "AllyExtraService", val
            extraService: ExtraService1?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeObject(RESPONSE_FIELDS[1]!!, extraService?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forObject("extraService", "extraService",
                    null, true, null))

            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.AllyExtraService1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // extraService may be null; when present it is read as ExtraService1.
                val extraService = reader.readObject<ExtraService1>(RESPONSE_FIELDS[1])
                { reader -> ExtraService1.invoke(reader) }
                return RentToOwnAboutPriceQuery.AllyExtraService1(__typename,
                        extraService)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.AllyExtraService1> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.AllyExtraService1.invoke(reader)
            }
        }
    }

    /**
     * Same fields and rules as ExtraService, kept as a distinct class because it sits under a
     * different path: branch service, then ally service, then extra service. Instances of the two
     * classes never compare equal, even with identical content, since data class equality checks
     * the class.
     */
    data class ExtraService1(val __typename: String = "ExtraService", val id:
            String, val title: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2]!!, title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forCustomType("id", "id", null,
                    false, CustomType.ID, null), ResponseField.forString("title", "title", null,
                    false, null))

            /**
             * All three fields are required, so a null id or title throws a NullPointerException
             * from its !!.
             */
            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.ExtraService1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                return RentToOwnAboutPriceQuery.ExtraService1(__typename,
                        id, title)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.ExtraService1> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.ExtraService1.invoke(reader)
            }
        }
    }

    /**
     * Entry of the top-level allyExtraServices list: a required id, an optional total value and
     * subtitle, and an optional ExtraService holding an id and title.
     */
    data class AllyExtraService(val __typename: String = "AllyExtraService", val id: String,
            val totalServiceValue: Double?, val subtitle: String?, val extraService: ExtraService?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeDouble(RESPONSE_FIELDS[2]!!, totalServiceValue)
            writer.writeString(RESPONSE_FIELDS[3]!!, subtitle)
            writer.writeObject(RESPONSE_FIELDS[4]!!, extraService?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forCustomType("id", "id", null,
                    false, CustomType.ID, null), ResponseField.forDouble("totalServiceValue", "totalServiceValue",
                    null, true, null), ResponseField.forString("subtitle", "subtitle", null, true,
                    null), ResponseField.forObject("extraService", "extraService", null, true, null))

            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.AllyExtraService {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // id follows the same cast and !! rules as in BranchExtraService.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
                val subtitle = reader.readString(RESPONSE_FIELDS[3])
                // Null when the entry has no linked extra service.
                val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[4])
                { reader -> ExtraService.invoke(reader) }
                return RentToOwnAboutPriceQuery.AllyExtraService(__typename, id, totalServiceValue,
                        subtitle, extraService)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.AllyExtraService> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.AllyExtraService.invoke(reader)
            }
        }
    }

    /**
     * Leaf under an ally service entry. id and title are both required, and id is read through the
     * ID adapter.
     */
    data class ExtraService(val __typename: String = "ExtraService", val id: String,
            val title: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0]!!, __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2]!!, title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null), ResponseField.forCustomType("id", "id", null,
                    false, CustomType.ID, null), ResponseField.forString("title", "title", null,
                    false, null))

            /**
             * Reads in descriptor order; a null among any of the three values throws from its !!.
             */
            operator fun invoke(reader: ResponseReader): RentToOwnAboutPriceQuery.ExtraService {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                return RentToOwnAboutPriceQuery.ExtraService(__typename, id, title)
            }

            fun Mapper(): ResponseFieldMapper<RentToOwnAboutPriceQuery.ExtraService> =
                    ResponseFieldMapper {
                reader -> RentToOwnAboutPriceQuery.ExtraService.invoke(reader)
            }
        }
    }

    /**
     * Shared constants read by operationId(), queryDocument() and name(). They are built once when
     * the companion initializes, not once per query instance.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(). It is a constant unrelated to both the
         * variables and QUERY_DOCUMENT in code, so editing the query text leaves it unchanged
         * unless it is updated alongside.
         */
        const val OPERATION_ID: String =
                "abfd083617ffcd2abb40f3124a2e7ddbeb96c52df54d1a883a51b8fecf3dc4b1"

        /**
         * Query text sent to the server. ${'$'} yields a literal dollar sign inside the Kotlin raw
         * string, trimIndent drops the common indent, and minify then shrinks the whitespace. The
         * variable list, argument names and selection set here must match the variables
         * marshaller, the argument map in Data and every RESPONSE_FIELDS array. For example, the
         * AboutRentPrice selection order matches indices 0 to 33 there.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query RentToOwnAboutPrice(${'$'}carId: ID!, ${'$'}insuranceId: ID, ${'$'}couponId: ID, ${'$'}rentPlanId: ID, ${'$'}isUnlimited: Boolean, ${'$'}allyExtraServices: [ID!], ${'$'}branchExtraServices: [ID!], ${'$'}pickupDate: String!, ${'$'}pickupTime: String!, ${'$'}handoverBranchId: ID, ${'$'}carDeliveryLat: Float, ${'$'}carDeliveryLng: Float, ${'$'}deliveryType: String, ${'$'}paymentMethod: AboutPricePaymentMethod, ${'$'}withWallet: Boolean, ${'$'}paymentBrand: CouponPaymentBrand) {
          aboutRentPrice(carId: ${'$'}carId, insuranceId: ${'$'}insuranceId, couponId: ${'$'}couponId, ownCarPlanId: ${'$'}rentPlanId, isUnlimited: ${'$'}isUnlimited, allyExtraServices: ${'$'}allyExtraServices, branchExtraServices: ${'$'}branchExtraServices, pickUpDate: ${'$'}pickupDate, pickUpTime: ${'$'}pickupTime, handoverBranch: ${'$'}handoverBranchId, deliverLat: ${'$'}carDeliveryLat, deliverLng: ${'$'}carDeliveryLng, deliveryType: ${'$'}deliveryType, paymentMethod: ${'$'}paymentMethod, withWallet: ${'$'}withWallet, paymentBrand: ${'$'}paymentBrand) {
            __typename
            pricePerDay
            dailyPrice
            numberOfDays
            priceBeforeDiscount
            discountType
            discountPercentage
            discountValue
            couponCode
            couponDiscount
            couponErrorMessage
            isCouponApplied
            priceBeforeInsurance
            insuranceValue
            insuranceIncluded
            deliveryPrice
            handoverAntherCity
            handoverPrice
            handoverInTheSameCityPrice
            isUnlimited
            isUnlimitedFree
            unlimitedFeePerDay
            totalUnlimitedFee
            allyExtraServices {
              __typename
              id
              totalServiceValue
              subtitle
              extraService {
                __typename
                id
                title
              }
            }
            branchExtraServices {
              __typename
              id
              totalServiceValue
              subtitle
              allyExtraService {
                __typename
                extraService {
                  __typename
                  id
                  title
                }
              }
            }
            addsPrice
            rentToOwnInstallmentBreakdown {
              __typename
              installmentNumber
              firstPayment
              firstInstallment
              finalInstallment
              monthlyInstallment
            }
            priceBeforeTax
            valueAddedTaxPercentage
            taxValue
            totalPrice
            walletAmount
            totalAmountDue
            availablePaymentMethods
          }
        }
        """.trimIndent()
        )

        /**
         * Operation name reported by name(); it equals the name after the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RentToOwnAboutPrice"
        }
    }
}
