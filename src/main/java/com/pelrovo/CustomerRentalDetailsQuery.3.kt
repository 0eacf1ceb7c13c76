package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus

/**
 * The variable is declared Double! in QUERY_DOCUMENT, so installmentId is a Double here rather
 * than an integer type.
 */
data class CustomerRentalDetailsQuery(
        val installmentId: kotlin.Double
) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The server identifies this operation by this id as well as by QUERY_DOCUMENT, so
         * changing the document without changing the id would break that pairing.
         */
        const val OPERATION_ID: String = "48b855eef9e96849b35ac3a5c9dca9ff03160d5a9a0df699b6d0ac24782b3316"

        /**
         * Every selected object asks for __typename, and the Installment and LoyaltyCollection1
         * readers read it first as a required string.
         */
        val QUERY_DOCUMENT: String = "query CustomerRentalDetails(${'$'}installmentId: Double!) {\n" +
                "  rentalDetails(installmentId:${'$'}installmentId) {\n" +
                "    __typename\n" +
                "    installment {\n" +
                "      __typename\n" +
                "      installmentNumber\n" +
                "      dueDate\n" +
                "      amount\n" +
                "      amountDue\n" +
                "      status\n" +
                "      paymentMethod\n" +
                "      totalPaidAmount\n" +
                "      walletPaidAmount\n" +
                "      withWallet\n" +
                "      payable\n" +
                "      loyaltyCollections {\n" +
                "        __typename\n" +
                "        numberOfPoints\n" +
                "        status\n" +
                "      }\n" +
                "    }\n" +
                "    paymentMethod\n" +
                "    totalAmount\n" +
                "    installmentAmount\n" +
                "    serviceFees\n" +
                "    preFinancedInstallments\n" +
                "    paidInstallments\n" +
                "  }\n" +
                "}"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CustomerRentalDetails"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is passed through unchanged because the query and its result share one Data type.
     */
    override fun wrapData(data: CustomerRentalDetailsQuery.Data?): CustomerRentalDetailsQuery.Data? = data

    /**
     * The map key must match the variable name declared in QUERY_DOCUMENT.
     */
    override fun variables(): Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
                "installmentId" to installmentId
        )
    }

    override fun name(): OperationName = OPERATION_NAME

    data class Installment(
            val __typename: String = "Installment",
            val installmentNumber: Int,
            val dueDate: Any,
            val amount: kotlin.Double,
            val amountDue: kotlin.Double,
            val status: InstallmentStatus?,
            val paymentMethod: InstallmentPaymentMethod?,
            val totalPaidAmount: kotlin.Double,
            val walletPaidAmount: kotlin.Double,
            val withWallet: kotlin.Boolean,
            val payable: kotlin.Boolean?,
            val loyaltyCollections: List<LoyaltyCollection>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
            // The cast holds only while index 2 is the forCustomType entry for dueDate, since that
            // is the only CustomTypeField in the array.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
            writer.writeDouble(RESPONSE_FIELDS[3], amount)
            writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
            writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
            writer.writeString(RESPONSE_FIELDS[6], paymentMethod?.rawValue)
            writer.writeDouble(RESPONSE_FIELDS[7], totalPaidAmount)
            writer.writeDouble(RESPONSE_FIELDS[8], walletPaidAmount)
            writer.writeBoolean(RESPONSE_FIELDS[9], withWallet)
            writer.writeBoolean(RESPONSE_FIELDS[10], payable)
            // A null list writes the field as null. For a present list each item is written as a
            // nested object through its own marshaller().
            writer.writeList(RESPONSE_FIELDS[11], loyaltyCollections, { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
            )
        }

        companion object {
            /**
             * Each entry's index is shared with marshaller() and invoke(), so reordering,
             * inserting or removing a field here means renumbering every RESPONSE_FIELDS[n] below.
             * The fourth argument is the optional flag and matches the nullable properties:
             * status, paymentMethod, payable and loyaltyCollections.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ), ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null), ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATETIME,
                    null), ResponseField.forDouble("amount", "amount", null, false, null), ResponseField.forDouble("amountDue", "amountDue", null, false, null), ResponseField.forEnum("status", "status", null, true, null), ResponseField.forEnum("paymentMethod", "paymentMethod", null, true, null), ResponseField.forDouble("totalPaidAmount", "totalPaidAmount", null, false, null), ResponseField.forDouble("walletPaidAmount", "walletPaidAmount", null, false, null), ResponseField.forBoolean("withWallet", "withWallet", null, false, null), ResponseField.forBoolean("payable", "payable", null, true, null), ResponseField.forList("loyaltyCollections", "loyaltyCollections", null, true, null)
            )

            /**
             * Fields built as non-optional are read with !!, so a null for any of them makes this
             * throw instead of building a partial Installment. Optional fields stay null when
             * absent, and status and paymentMethod become enums only when a string is present.
             */
            operator fun invoke(reader: ResponseReader): Installment = Installment(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!,
                    dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
                    amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!,
                    status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) },
                    paymentMethod = reader.readString(RESPONSE_FIELDS[6])?.let { InstallmentPaymentMethod.safeValueOf(it) },
                    totalPaidAmount = reader.readDouble(RESPONSE_FIELDS[7])!!,
                    walletPaidAmount = reader.readDouble(RESPONSE_FIELDS[8])!!,
                    withWallet = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                    payable = reader.readBoolean(RESPONSE_FIELDS[10]),
                    loyaltyCollections = reader.readList(RESPONSE_FIELDS[11], { reader1 ->
                        reader1.readObject<LoyaltyCollection> { reader ->
                            LoyaltyCollection(reader)
                        }
                    })?.map { it!! }
            )

            /**
             * Each call returns a new mapper, and that mapper delegates to invoke().
             */
            fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper()
            { it: ResponseReader ->
                Installment(it)
            }

        }
    }

    /**
     * This class has the same field shape as loyaltyCollections in QUERY_DOCUMENT, but status here
     * is a required string.
     */
    data class LoyaltyCollection1(
            val __typename: String = "LoyaltyCollection",
            val numberOfPoints: kotlin.Double,
            val status: kotlin.String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], numberOfPoints)
            writer.writeString(RESPONSE_FIELDS[2], status)
        }

        companion object {
            /**
             * Indices 0 to 2 are shared by marshaller() and invoke(), so the array order is fixed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ), ResponseField.forDouble("numberOfPoints", "numberOfPoints", null, false, null), ResponseField.forString("status", "status", null, false, null)
            )

            /**
             * All three fields are non-optional, so any null read throws here.
             */
            operator fun invoke(reader: ResponseReader): LoyaltyCollection1 = LoyaltyCollection1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    numberOfPoints = reader.readDouble(RESPONSE_FIELDS[1])!!,
                    status = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<LoyaltyCollection1> = ResponseFieldMapper()
            { it: ResponseReader ->
                LoyaltyCollection1(it)
            }

        }
    }

}
