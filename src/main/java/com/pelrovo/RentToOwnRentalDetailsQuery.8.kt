package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * Apollo query taking one id, with the same Data type in both the response-data and wrapped-data
 * slots, so no mapping step sits between them. In RentalDetails, fields typed non-null
 * (pricePerDay, taxValue, valueAddedTaxPercentage, paymentMethod, status, pickUp fields) must all
 * be supplied to build an instance. Nullability differs across the lists: installments may itself
 * be null but holds no null entries, while rentalExtraServices is never null but its entries may
 * be. closingReason and loyaltyCollections allow both, so readers guard the list and each element.
 */
class RentToOwnRentalDetailsQuery(val id: String) :
    Query<RentToOwnRentalDetailsQuery.Data, RentToOwnRentalDetailsQuery.Data, Operation.Variables> {

    // One rental with its pricing, payment and installment figures.
    data class RentalDetails(
        val __typename: String,
        val id: String,
        val carId: String,
        val branchId: String?,
        val userId: String,
        val bookingNo: String,
        val couponCode: String?,
        val couponDiscount: Double?,
        val isIntegratedRental: Boolean,
        val rentalIntegrationStatus: String?,
        val paymentStatusCode: String?,
        val paymentStatusMessage: String?,
        val allyCompanyId: String?,
        val allyRate: Double?,
        val allyRentalRate: Double?,
        val allyName: String?,
        val makeName: String,
        val modelName: String,
        val versionName: String?,
        val year: String,
        val customerName: String?,
        val customerMobile: String?,
        val customerProfileImage: String?,
        val customerRate: Double?,
        val customerRentalRate: Double?,
        val pickUpCityId: String,
        val pickUpCityName: String,
        val pickUpDate: String,
        val pickUpTime: String,
        val deliverLat: Double?,
        val deliverLng: Double?,
        val deliverAddress: String?,
        val deliverType: String?,
        val deliveryPrice: Double?,
        val discountType: String?,
        val discountValue: Double?,
        val discountPercentage: Double?,
        val payable: Boolean?,
        val paymentStatus: Boolean?,
        val paymentMethod: PaymentMethod,
        val status: RentalStatus,
        val statusLocalized: String?,
        val subStatus: SubRentalStatus?,
        val subStatusLocalized: String?,
        val cancelledReason: String?,
        val closingReason: List<String?>?,
        val isUnlimited: Boolean?,
        val isUnlimitedFree: Boolean?,
        val unlimitedFeePerDay: Double?,
        val totalUnlimitedFee: Double?,
        val rentalExtraServices: List<RentalExtraService?>,
        val insuranceId: String?,
        val insuranceIncluded: Boolean?,
        val walletTransactions: WalletTransactions?,
        val withWallet: Boolean,
        val ownCarDetails: OwnCarDetails?,
        val installments: List<Installment>?,
        val addsPrice: Double?,
        val dailyPrice: Double?,
        val priceBeforeDiscount: Double?,
        val priceBeforeInsurance: Double?,
        val priceBeforeTax: Double?,
        val pricePerDay: Double,
        val suggestedPrice: Double?,
        val taxValue: Double,
        val totalBookingPrice: Double?,
        val totalInsurancePrice: Double?,
        val valueAddedTaxPercentage: Double,
        val handoverAntherCity: Boolean?,
        val handoverPrice: Double?,
        val newGrandTotal: Double?,
        val totalInstallmentsAmount: Double?,
        val completedInstallmentsAmount: Double?,
        val remainingDueInstallmentsAmount: Double?,
        val completedInstallmentsWalletAmount: Double?,
        val totalWalletPaidAmount: Double?,
        val loyaltyCollections: List<LoyaltyCollection1?>?,
        val pendingPaymentOrder: PendingPaymentOrder?
    )
}
