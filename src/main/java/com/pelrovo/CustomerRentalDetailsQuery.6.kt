package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.pelrovo.type.SubRentalStatus

class CustomerRentalDetailsQuery : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {

    /**
     * Exposes the query text and operation name through getters. The private constructor stops
     * instances from being created.
     */
    class Companion private constructor() {
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    /**
     * Holds one rental from the query result. marshaller() writes it back into response form.
     */
    class RentalDetails(
        val isExtendable: Boolean?,
        val isIntegratedRental: Boolean,
        val subStatus: SubRentalStatus?,
        val isUnlimited: Boolean?,
        val isUnlimitedFree: Boolean?,
        val pendingPaymentOrder: PendingPaymentOrder?
    ) {

        // Writes every field in the order of RESPONSE_FIELDS.
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null list is written as null. A null element inside it is skipped rather than
                // written, so the output can be shorter than the source: three items with one null
                // give two.
                writer.writeList(RESPONSE_FIELDS[1], rentalDateExtensionRequests) { value, listItemWriter ->
                    value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
                }
                writer.writeBoolean(RESPONSE_FIELDS[2], isExtendable)
                writer.writeString(RESPONSE_FIELDS[3], couponCode)
                writer.writeDouble(RESPONSE_FIELDS[4], couponDiscount)
                // isIntegratedRental is non-nullable, unlike isExtendable, so this field always
                // carries a value.
                writer.writeBoolean(RESPONSE_FIELDS[5], isIntegratedRental)
                writer.writeString(RESPONSE_FIELDS[6], rentalIntegrationStatus)
                writer.writeString(RESPONSE_FIELDS[7], paymentStatusCode)
                writer.writeString(RESPONSE_FIELDS[8], paymentStatusMessage)
                writer.writeDouble(RESPONSE_FIELDS[9], addsPrice)
                // writeCustom takes a CustomTypeField, so RESPONSE_FIELDS[10] must be declared as
                // a custom-type field, or this cast throws ClassCastException while marshalling.
                // The same holds for every writeCustom index below.
                writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, allyCompanyId)
                writer.writeDouble(RESPONSE_FIELDS[11], allyRate)
                writer.writeDouble(RESPONSE_FIELDS[12], allyRentalRate)
                writer.writeString(RESPONSE_FIELDS[13], arAllyName)
                writer.writeString(RESPONSE_FIELDS[14], arMakeName)
                writer.writeString(RESPONSE_FIELDS[15], arModelName)
                writer.writeString(RESPONSE_FIELDS[16], arPickUpCityName)
                writer.writeString(RESPONSE_FIELDS[17], arVersionName)
                writer.writeString(RESPONSE_FIELDS[18], bookingNo)
                writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField, branchId)
                writer.writeCustom(RESPONSE_FIELDS[20] as ResponseField.CustomTypeField, dropOffBranchId)
                writer.writeString(RESPONSE_FIELDS[21], cancelledReason)
                writer.writeCustom(RESPONSE_FIELDS[22] as ResponseField.CustomTypeField, carId)
                writer.writeString(RESPONSE_FIELDS[23], carImage)
                writer.writeString(RESPONSE_FIELDS[24], customerMobile)
                writer.writeString(RESPONSE_FIELDS[25], customerName)
                writer.writeString(RESPONSE_FIELDS[26], customerProfileImage)
                writer.writeDouble(RESPONSE_FIELDS[27], customerRate)
                writer.writeDouble(RESPONSE_FIELDS[28], customerRentalRate)
                writer.writeDouble(RESPONSE_FIELDS[29], dailyPrice)
                writer.writeString(RESPONSE_FIELDS[30], deliverAddress)
                writer.writeDouble(RESPONSE_FIELDS[31], deliverLat)
                writer.writeDouble(RESPONSE_FIELDS[32], deliverLng)
                writer.writeString(RESPONSE_FIELDS[33], deliverType)
                writer.writeDouble(RESPONSE_FIELDS[34], deliveryPrice)
                writer.writeDouble(RESPONSE_FIELDS[35], discountPercentage)
                writer.writeString(RESPONSE_FIELDS[36], discountType)
                writer.writeDouble(RESPONSE_FIELDS[37], discountValue)
                writer.writeCustom(RESPONSE_FIELDS[38] as ResponseField.CustomTypeField, dropOffCityId)
                writer.writeString(RESPONSE_FIELDS[39], dropOffDate)
                writer.writeString(RESPONSE_FIELDS[40], dropOffTime)
                writer.writeString(RESPONSE_FIELDS[41], enAllyName)
                writer.writeString(RESPONSE_FIELDS[42], enMakeName)
                writer.writeString(RESPONSE_FIELDS[43], enModelName)
                writer.writeString(RESPONSE_FIELDS[44], enPickUpCityName)
                writer.writeString(RESPONSE_FIELDS[45], enVersionName)
                writer.writeCustom(RESPONSE_FIELDS[46] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[47] as ResponseField.CustomTypeField, insuranceId)
                writer.writeBoolean(RESPONSE_FIELDS[48], insuranceIncluded)
                writer.writeString(RESPONSE_FIELDS[49], invoicePic)
                writer.writeString(RESPONSE_FIELDS[50], makeName)
                writer.writeString(RESPONSE_FIELDS[51], modelName)
                writer.writeDouble(RESPONSE_FIELDS[52], newGrandTotal)
                writer.writeInt(RESPONSE_FIELDS[53], numberOfDays)
                // paymentMethod is non-null here and is written as its rawValue string, not its
                // enum name.
                writer.writeString(RESPONSE_FIELDS[54], paymentMethod.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[55], paymentStatus)
                writer.writeBoolean(RESPONSE_FIELDS[56], payable)
                writer.writeCustom(RESPONSE_FIELDS[57] as ResponseField.CustomTypeField, pickUpCityId)
                writer.writeString(RESPONSE_FIELDS[58], pickUpCityName)
                writer.writeString(RESPONSE_FIELDS[59], pickUpDate)
                writer.writeString(RESPONSE_FIELDS[60], pickUpTime)
                writer.writeDouble(RESPONSE_FIELDS[61], priceBeforeDiscount)
                writer.writeDouble(RESPONSE_FIELDS[62], priceBeforeInsurance)
                writer.writeDouble(RESPONSE_FIELDS[63], priceBeforeTax)
                writer.writeDouble(RESPONSE_FIELDS[64], pricePerDay)
                // status is non-null and is also written as its rawValue.
                writer.writeString(RESPONSE_FIELDS[65], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[66], statusLocalized)
                // subStatus is nullable, so an absent sub-status writes null instead of a raw
                // value.
                writer.writeString(RESPONSE_FIELDS[67], subStatus?.rawValue)
                writer.writeString(RESPONSE_FIELDS[68], subStatusLocalized)
                writer.writeDouble(RESPONSE_FIELDS[69], suggestedPrice)
                writer.writeDouble(RESPONSE_FIELDS[70], taxValue)
                writer.writeDouble(RESPONSE_FIELDS[71], totalBookingPrice)
                writer.writeDouble(RESPONSE_FIELDS[72], totalInsurancePrice)
                writer.writeCustom(RESPONSE_FIELDS[73] as ResponseField.CustomTypeField, userId)
                writer.writeDouble(RESPONSE_FIELDS[74], valueAddedTaxPercentage)
                writer.writeString(RESPONSE_FIELDS[75], versionName)
                writer.writeString(RESPONSE_FIELDS[76], year)
                writer.writeDouble(RESPONSE_FIELDS[77], handoverPrice)
                writer.writeBoolean(RESPONSE_FIELDS[78], isUnlimited)
                writer.writeBoolean(RESPONSE_FIELDS[79], isUnlimitedFree)
                writer.writeDouble(RESPONSE_FIELDS[80], unlimitedFeePerDay)
                writer.writeDouble(RESPONSE_FIELDS[81], totalUnlimitedFee)
                writer.writeBoolean(RESPONSE_FIELDS[82], handoverAntherCity)
                writer.writeString(RESPONSE_FIELDS[83], handoverAddress)
                writer.writeString(RESPONSE_FIELDS[84], dropOffCityName)
                writer.writeList(RESPONSE_FIELDS[85], rentalExtraServices) { value, listItemWriter ->
                    value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
                }
                // A null walletTransactions gives a null marshaller, which writes the field as
                // null.
                writer.writeObject(RESPONSE_FIELDS[86], walletTransactions?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[87], withWallet)
                // Unlike the object lists, these string elements go straight to writeString, so
                // null entries are passed on, not dropped.
                writer.writeList(RESPONSE_FIELDS[88], closingReason) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeString(it) }
                }
                writer.writeList(RESPONSE_FIELDS[89], installments) { value, listItemWriter ->
                    value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
                }
                writer.writeDouble(RESPONSE_FIELDS[90], totalInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[91], completedInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[92], remainingDueInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[93], completedInstallmentsWalletAmount)
                writer.writeDouble(RESPONSE_FIELDS[94], totalWalletPaidAmount)
                writer.writeDouble(RESPONSE_FIELDS[95], totalAmountDue)
                writer.writeList(RESPONSE_FIELDS[96], loyaltyCollections) { value, listItemWriter ->
                    value?.forEach { it?.marshaller()?.let { listItemWriter.writeObject(it) } }
                }
                // Each index is a fixed position in RESPONSE_FIELDS. Inserting a field there
                // shifts every later index: with a new entry at 10, allyCompanyId moves to 11 and
                // this line must read 98.
                writer.writeObject(RESPONSE_FIELDS[97], pendingPaymentOrder?.marshaller())
            }
    }
}
