package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * Takes one input, `id`, and uses Data for both of its result type arguments, so callers read the
 * same type the query declares.
 */
class CustomerRentalDetailsQuery(
    val id: String,
) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {

  /**
   * Non-null fields such as bookingNo, carId, status, paymentMethod, pricePerDay, taxValue and
   * rentalExtraServices must be given to build an instance, while every nullable field may be
   * absent and needs a null check before use. As a data class, equals and hashCode compare all of
   * these fields, including the lists, and copy() gives changed instances. Dates and times stay as
   * strings here and are not parsed. Amounts are Double, so sums are not exact: 0.1 + 0.2 gives
   * 0.30000000000000004, not 0.3.
   */
  data class RentalDetails(
    val __typename: String,
    val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    val isExtendable: Boolean?,
    val couponCode: String?,
    val couponDiscount: Double?,
    val isIntegratedRental: Boolean,
    val rentalIntegrationStatus: String?,
    val paymentStatusCode: String?,
    val paymentStatusMessage: String?,
    val addsPrice: Double?,
    val allyCompanyId: String?,
    val allyRate: Double?,
    val allyRentalRate: Double?,
    val arAllyName: String?,
    val arMakeName: String,
    val arModelName: String,
    val arPickUpCityName: String,
    val arVersionName: String?,
    val bookingNo: String,
    val branchId: String?,
    val dropOffBranchId: String?,
    val cancelledReason: String?,
    val carId: String,
    val carImage: String?,
    val customerMobile: String?,
    val customerName: String?,
    val customerProfileImage: String?,
    val customerRate: Double?,
    val customerRentalRate: Double?,
    val dailyPrice: Double?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val dropOffCityId: String?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val enAllyName: String?,
    val enMakeName: String,
    val enModelName: String,
    val enPickUpCityName: String,
    val enVersionName: String?,
    val id: String,
    val insuranceId: String?,
    val insuranceIncluded: Boolean?,
    val invoicePic: String?,
    val makeName: String,
    val modelName: String,
    val newGrandTotal: Double?,
    val numberOfDays: Int?,
    val paymentMethod: PaymentMethod,
    val paymentStatus: Boolean?,
    val payable: Boolean?,
    val pickUpCityId: String,
    val pickUpCityName: String,
    val pickUpDate: String,
    val pickUpTime: String,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val status: RentalStatus,
    val statusLocalized: String?,
    val subStatus: SubRentalStatus?,
    val subStatusLocalized: String?,
    val suggestedPrice: Double?,
    val taxValue: Double,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val userId: String,
    val valueAddedTaxPercentage: Double,
    val versionName: String?,
    val year: String,
    val handoverPrice: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val handoverAntherCity: Boolean?,
    val handoverAddress: String?,
    val dropOffCityName: String?,
    val rentalExtraServices: List<RentalExtraService>,
    val walletTransactions: WalletTransactions?,
    val withWallet: Boolean,
    val closingReason: List<String>?,
    val installments: List<Installment>?,
    val totalInstallmentsAmount: Double?,
    val completedInstallmentsAmount: Double?,
    val remainingDueInstallmentsAmount: Double?,
    val completedInstallmentsWalletAmount: Double?,
    val totalWalletPaidAmount: Double?,
    val totalAmountDue: Double?,
    val loyaltyCollections: List<LoyaltyCollection1>?,
    val pendingPaymentOrder: PendingPaymentOrder?,
  )
}
