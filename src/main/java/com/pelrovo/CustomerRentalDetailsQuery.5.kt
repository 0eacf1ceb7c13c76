package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * Fetches one rental's details by id. The id is private and fixed at construction, so querying a
 * different rental needs a new instance. Data appears as both the first and second type argument,
 * so the same type serves as the parsed result and the wrapped result. In the nested
 * RentalDetails, __typename defaults to "Rental" when not passed. Fields such as bookingNo, carId,
 * paymentMethod, status, pricePerDay and taxValue are non-null and must always be supplied. Most
 * prices and flags are nullable, and list fields may hold null entries. pendingPaymentOrder is
 * private, so only code inside RentalDetails can read it.
 */
class CustomerRentalDetailsQuery(private val id: String) :
    Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {

    // Carries the rental's fields as read-only properties.
    class RentalDetails(
        val __typename: String = "Rental"
    , val rentalDateExtensionRequests: List<RentalDateExtensionRequest?>?
    , val isExtendable: Boolean?
    , val couponCode: String?
    , val couponDiscount: Double?
    , val isIntegratedRental: Boolean
    , val rentalIntegrationStatus: String?
    , val paymentStatusCode: String?
    , val paymentStatusMessage: String?
    , val addsPrice: Double?
    , val allyCompanyId: String?
    , val allyRate: Double?
    , val allyRentalRate: Double?
    , val arAllyName: String?
    , val arMakeName: String
    , val arModelName: String
    , val arPickUpCityName: String
    , val arVersionName: String?
    , val bookingNo: String
    , val branchId: String?
    , val dropOffBranchId: String?
    , val cancelledReason: String?
    , val carId: String
    , val carImage: String?
    , val customerMobile: String?
    , val customerName: String?
    , val customerProfileImage: String?
    , val customerRate: Double?
    , val customerRentalRate: Double?
    , val dailyPrice: Double?
    , val deliverAddress: String?
    , val deliverLat: Double?
    , val deliverLng: Double?
    , val deliverType: String?
    , val deliveryPrice: Double?
    , val discountPercentage: Double?
    , val discountType: String?
    , val discountValue: Double?
    , val dropOffCityId: String?
    , val dropOffDate: String?
    , val dropOffTime: String?
    , val enAllyName: String?
    , val enMakeName: String
    , val enModelName: String
    , val enPickUpCityName: String
    , val enVersionName: String?
    , val id: String
    , val insuranceId: String?
    , val insuranceIncluded: Boolean?
    , val invoicePic: String?
    , val makeName: String
    , val modelName: String
    , val newGrandTotal: Double?
    , val numberOfDays: Int?
    , val paymentMethod: PaymentMethod
    , val paymentStatus: Boolean?
    , val payable: Boolean?
    , val pickUpCityId: String
    , val pickUpCityName: String
    , val pickUpDate: String
    , val pickUpTime: String
    , val priceBeforeDiscount: Double?
    , val priceBeforeInsurance: Double?
    , val priceBeforeTax: Double?
    , val pricePerDay: Double
    , val status: RentalStatus
    , val statusLocalized: String?
    , val subStatus: SubRentalStatus?
    , val subStatusLocalized: String?
    , val suggestedPrice: Double?
    , val taxValue: Double
    , val totalBookingPrice: Double?
    , val totalInsurancePrice: Double?
    , val userId: String
    , val valueAddedTaxPercentage: Double
    , val versionName: String?
    , val year: String
    , val handoverPrice: Double?
    , val isUnlimited: Boolean?
    , val isUnlimitedFree: Boolean?
    , val unlimitedFeePerDay: Double?
    , val totalUnlimitedFee: Double?
    , val handoverAntherCity: Boolean?
    , val handoverAddress: String?
    , val dropOffCityName: String?
    , val rentalExtraServices: List<RentalExtraService?>
    , val walletTransactions: WalletTransactions?
    , val withWallet: Boolean
    , val closingReason: List<String?>?
    , val installments: List<Installment?>?
    , val totalInstallmentsAmount: Double?
    , val completedInstallmentsAmount: Double?
    , val remainingDueInstallmentsAmount: Double?
    , val completedInstallmentsWalletAmount: Double?
    , val totalWalletPaidAmount: Double?
    , val totalAmountDue: Double?
    , val loyaltyCollections: List<LoyaltyCollection1?>?
    , private val pendingPaymentOrder: PendingPaymentOrder?
    )
}
