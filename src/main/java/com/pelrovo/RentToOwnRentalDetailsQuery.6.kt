package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * Data is both the raw response type and the returned result type, so no wrapping step changes its
 * shape.
 */
class RentToOwnRentalDetailsQuery(private val id:String) : Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {

    /**
     * Only isIntegratedRental, paymentMethod, status, withWallet, pricePerDay, taxValue and
     * valueAddedTaxPercentage have no default and cannot be null, so every instance carries them.
     * __typename defaults to "RentalDetails".
     */
    data class RentalDetails(
        val __typename: String? = "RentalDetails",
        val id: String? = null,
        val carId: String? = null,
        val branchId: String? = null,
        val userId: String? = null,
        val bookingNo: String? = null,
        val couponCode: String? = null,
        val couponDiscount: Double? = null,
        val isIntegratedRental: Boolean,
        val rentalIntegrationStatus: String? = null,
        val paymentStatusCode: String? = null,
        val paymentStatusMessage: String? = null,
        val allyCompanyId: String? = null,
        val allyRate: Double? = null,
        val allyRentalRate: Double? = null,
        val allyName: String? = null,
        val makeName: String? = null,
        val modelName: String? = null,
        val versionName: String? = null,
        val year: String? = null,
        val customerName: String? = null,
        val customerMobile: String? = null,
        val customerProfileImage: String? = null,
        val customerRate: Double? = null,
        val customerRentalRate: Double? = null,
        val pickUpCityId: String? = null,
        val pickUpCityName: String? = null,
        val pickUpDate: String? = null,
        val pickUpTime: String? = null,
        val deliverLat: Double? = null,
        val deliverLng: Double? = null,
        val deliverAddress: String? = null,
        val deliverType: String? = null,
        val deliveryPrice: Double? = null,
        val discountType: String? = null,
        val discountValue: Double? = null,
        val discountPercentage: Double? = null,
        val payable: Boolean? = null,
        val paymentStatus: Boolean? = null,
        val paymentMethod: PaymentMethod,
        val status: RentalStatus,
        val statusLocalized: String? = null,
        val subStatus: SubRentalStatus? = null,
        val subStatusLocalized: String? = null,
        val cancelledReason: String? = null,
        val closingReason: List<String?>? = null,
        val isUnlimited: Boolean? = null,
        val isUnlimitedFree: Boolean? = null,
        val unlimitedFeePerDay: Double? = null,
        val totalUnlimitedFee: Double? = null,
        val rentalExtraServices: List<RentalExtraService?>? = null,
        val insuranceId: String? = null,
        val insuranceIncluded: Boolean? = null,
        val walletTransactions: WalletTransactions? = null,
        val withWallet: Boolean,
        val ownCarDetails: OwnCarDetails? = null,
        val installments: List<Installment?>? = null,
        val addsPrice: Double? = null,
        val dailyPrice: Double? = null,
        val priceBeforeDiscount: Double? = null,
        val priceBeforeInsurance: Double? = null,
        val priceBeforeTax: Double? = null,
        val pricePerDay: Double,
        val suggestedPrice: Double? = null,
        val taxValue: Double,
        val totalBookingPrice: Double? = null,
        val totalInsurancePrice: Double? = null,
        val valueAddedTaxPercentage: Double,
        val handoverAntherCity: Boolean? = null,
        val handoverPrice: Double? = null,
        val newGrandTotal: Double? = null,
        val totalInstallmentsAmount: Double? = null,
        val completedInstallmentsAmount: Double? = null,
        val remainingDueInstallmentsAmount: Double? = null,
        val completedInstallmentsWalletAmount: Double? = null,
        val totalWalletPaidAmount: Double? = null,
        val loyaltyCollections: List<LoyaltyCollection1?>? = null,
        val pendingPaymentOrder: PendingPaymentOrder? = null
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Fields are written strictly by position, from 0 up to 77. Each index must point at
            // the RESPONSE_FIELDS entry with the same name and kind. Adding or removing a property
            // means renumbering every later index, or values land under the wrong key.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast throws ClassCastException unless this entry is a CustomTypeField. The
                // same holds for carId, branchId, userId, allyCompanyId, pickUpCityId and
                // insuranceId, which must stay custom-type entries.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, carId)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, branchId)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, userId)
                writer.writeString(RESPONSE_FIELDS[5], bookingNo)
                writer.writeString(RESPONSE_FIELDS[6], couponCode)
                writer.writeDouble(RESPONSE_FIELDS[7], couponDiscount)
                // isIntegratedRental is non-null, so it is always written as true or false. The
                // nullable payable and paymentStatus flags can be written as null.
                writer.writeBoolean(RESPONSE_FIELDS[8], isIntegratedRental)
                writer.writeString(RESPONSE_FIELDS[9], rentalIntegrationStatus)
                writer.writeString(RESPONSE_FIELDS[10], paymentStatusCode)
                writer.writeString(RESPONSE_FIELDS[11], paymentStatusMessage)
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, allyCompanyId)
                writer.writeDouble(RESPONSE_FIELDS[13], allyRate)
                writer.writeDouble(RESPONSE_FIELDS[14], allyRentalRate)
                writer.writeString(RESPONSE_FIELDS[15], allyName)
                writer.writeString(RESPONSE_FIELDS[16], makeName)
                writer.writeString(RESPONSE_FIELDS[17], modelName)
                writer.writeString(RESPONSE_FIELDS[18], versionName)
                writer.writeString(RESPONSE_FIELDS[19], year)
                writer.writeString(RESPONSE_FIELDS[20], customerName)
                writer.writeString(RESPONSE_FIELDS[21], customerMobile)
                writer.writeString(RESPONSE_FIELDS[22], customerProfileImage)
                writer.writeDouble(RESPONSE_FIELDS[23], customerRate)
                writer.writeDouble(RESPONSE_FIELDS[24], customerRentalRate)
                writer.writeCustom(RESPONSE_FIELDS[25] as ResponseField.CustomTypeField, pickUpCityId)
                writer.writeString(RESPONSE_FIELDS[26], pickUpCityName)
                writer.writeString(RESPONSE_FIELDS[27], pickUpDate)
                writer.writeString(RESPONSE_FIELDS[28], pickUpTime)
                writer.writeDouble(RESPONSE_FIELDS[29], deliverLat)
                writer.writeDouble(RESPONSE_FIELDS[30], deliverLng)
                writer.writeString(RESPONSE_FIELDS[31], deliverAddress)
                writer.writeString(RESPONSE_FIELDS[32], deliverType)
                writer.writeDouble(RESPONSE_FIELDS[33], deliveryPrice)
                writer.writeString(RESPONSE_FIELDS[34], discountType)
                writer.writeDouble(RESPONSE_FIELDS[35], discountValue)
                writer.writeDouble(RESPONSE_FIELDS[36], discountPercentage)
                writer.writeBoolean(RESPONSE_FIELDS[37], payable)
                writer.writeBoolean(RESPONSE_FIELDS[38], paymentStatus)
                // paymentMethod and status are non-null, so a raw value is always written for
                // them. subStatus below is nullable and writes null when absent.
                writer.writeString(RESPONSE_FIELDS[39], paymentMethod.rawValue)
                writer.writeString(RESPONSE_FIELDS[40], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[41], statusLocalized)
                writer.writeString(RESPONSE_FIELDS[42], subStatus?.rawValue)
                writer.writeString(RESPONSE_FIELDS[43], subStatusLocalized)
                writer.writeString(RESPONSE_FIELDS[44], cancelledReason)
                // A null closingReason skips the loop through the safe call. A null item inside
                // the list is still written as a null string, so item positions are kept.
                writer.writeList(RESPONSE_FIELDS[45], closingReason) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeString(value)
                    }
                }
                writer.writeBoolean(RESPONSE_FIELDS[46], isUnlimited)
                writer.writeBoolean(RESPONSE_FIELDS[47], isUnlimitedFree)
                writer.writeDouble(RESPONSE_FIELDS[48], unlimitedFeePerDay)
                writer.writeDouble(RESPONSE_FIELDS[49], totalUnlimitedFee)
                // A null service in the list becomes writeObject(null) rather than being dropped.
                // This keeps the written list the same length as rentalExtraServices.
                writer.writeList(RESPONSE_FIELDS[50], rentalExtraServices) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeCustom(RESPONSE_FIELDS[51] as ResponseField.CustomTypeField, insuranceId)
                writer.writeBoolean(RESPONSE_FIELDS[52], insuranceIncluded)
                // A missing walletTransactions passes a null marshaller, which writes the field as
                // null instead of an empty object.
                writer.writeObject(RESPONSE_FIELDS[53], walletTransactions?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[54], withWallet)
                writer.writeObject(RESPONSE_FIELDS[55], ownCarDetails?.marshaller())
                writer.writeList(RESPONSE_FIELDS[56], installments) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeDouble(RESPONSE_FIELDS[57], addsPrice)
                writer.writeDouble(RESPONSE_FIELDS[58], dailyPrice)
                writer.writeDouble(RESPONSE_FIELDS[59], priceBeforeDiscount)
                writer.writeDouble(RESPONSE_FIELDS[60], priceBeforeInsurance)
                writer.writeDouble(RESPONSE_FIELDS[61], priceBeforeTax)
                // pricePerDay, taxValue and valueAddedTaxPercentage are non-null Doubles, so these
                // three price fields are never written as null. The other price fields around them
                // may be.
                writer.writeDouble(RESPONSE_FIELDS[62], pricePerDay)
                writer.writeDouble(RESPONSE_FIELDS[63], suggestedPrice)
                writer.writeDouble(RESPONSE_FIELDS[64], taxValue)
                writer.writeDouble(RESPONSE_FIELDS[65], totalBookingPrice)
                writer.writeDouble(RESPONSE_FIELDS[66], totalInsurancePrice)
                writer.writeDouble(RESPONSE_FIELDS[67], valueAddedTaxPercentage)
                writer.writeBoolean(RESPONSE_FIELDS[68], handoverAntherCity)
                writer.writeDouble(RESPONSE_FIELDS[69], handoverPrice)
                writer.writeDouble(RESPONSE_FIELDS[70], newGrandTotal)
                writer.writeDouble(RESPONSE_FIELDS[71], totalInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[72], completedInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[73], remainingDueInstallmentsAmount)
                writer.writeDouble(RESPONSE_FIELDS[74], completedInstallmentsWalletAmount)
                writer.writeDouble(RESPONSE_FIELDS[75], totalWalletPaidAmount)
                writer.writeList(RESPONSE_FIELDS[76], loyaltyCollections) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // This is the last entry at index 77, so RESPONSE_FIELDS needs at least 78
                // entries. A shorter array throws IndexOutOfBoundsException here.
                writer.writeObject(RESPONSE_FIELDS[77], pendingPaymentOrder?.marshaller())
            }
        }
    }

}
