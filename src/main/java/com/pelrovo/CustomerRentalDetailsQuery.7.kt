package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * Apollo query for one customer rental, selected by id, which is nullable here. In RentalDetails,
 * only __typename, id, isIntegratedRental, pricePerDay, taxValue, valueAddedTaxPercentage and
 * withWallet are non-null, so every other field, including each list, must be null-checked before
 * use, and a list can be null as well as empty. Because RentalDetails is a data class, equals and
 * hashCode compare every field, so two results differing in any single field are unequal.
 */
class CustomerRentalDetailsQuery(
  public val id: String?
) : Query<Data, Data, Operation.Variables> {
  /**
   * Rental information returned for a single customer rental.
   */
  data class RentalDetails(
    public val __typename: String,
    public val rentalDateExtensionRequests: List<RentalDateExtensionRequest>?,
    public val isExtendable: Boolean?,
    public val couponCode: String?,
    public val couponDiscount: Double?,
    public val isIntegratedRental: Boolean,
    public val rentalIntegrationStatus: String?,
    public val paymentStatusCode: String?,
    public val paymentStatusMessage: String?,
    public val addsPrice: Double?,
    public val allyCompanyId: String?,
    public val allyRate: Double?,
    public val allyRentalRate: Double?,
    public val arAllyName: String?,
    public val arMakeName: String?,
    public val arModelName: String?,
    public val arPickUpCityName: String?,
    public val arVersionName: String?,
    public val bookingNo: String?,
    public val branchId: String?,
    public val dropOffBranchId: String?,
    public val cancelledReason: String?,
    public val carId: String?,
    public val carImage: String?,
    public val customerMobile: String?,
    public val customerName: String?,
    public val customerProfileImage: String?,
    public val customerRate: Double?,
    public val customerRentalRate: Double?,
    public val dailyPrice: Double?,
    public val deliverAddress: String?,
    public val deliverLat: Double?,
    public val deliverLng: Double?,
    public val deliverType: String?,
    public val deliveryPrice: Double?,
    public val discountPercentage: Double?,
    public val discountType: String?,
    public val discountValue: Double?,
    public val dropOffCityId: String?,
    public val dropOffDate: String?,
    public val dropOffTime: String?,
    public val enAllyName: String?,
    public val enMakeName: String?,
    public val enModelName: String?,
    public val enPickUpCityName: String?,
    public val enVersionName: String?,
    public val id: String,
    public val insuranceId: String?,
    public val insuranceIncluded: Boolean?,
    public val invoicePic: String?,
    public val makeName: String?,
    public val modelName: String?,
    public val newGrandTotal: Double?,
    public val numberOfDays: Int?,
    public val paymentMethod: PaymentMethod?,
    public val paymentStatus: Boolean?,
    public val payable: Boolean?,
    public val pickUpCityId: String?,
    public val pickUpCityName: String?,
    public val pickUpDate: String?,
    public val pickUpTime: String?,
    public val priceBeforeDiscount: Double?,
    public val priceBeforeInsurance: Double?,
    public val priceBeforeTax: Double?,
    public val pricePerDay: Double,
    public val status: RentalStatus?,
    public val statusLocalized: String?,
    public val subStatus: SubRentalStatus?,
    public val subStatusLocalized: String?,
    public val suggestedPrice: Double?,
    public val taxValue: Double,
    public val totalBookingPrice: Double?,
    public val totalInsurancePrice: Double?,
    public val userId: String?,
    public val valueAddedTaxPercentage: Double,
    public val versionName: String?,
    public val year: String?,
    public val handoverPrice: Double?,
    public val isUnlimited: Boolean?,
    public val isUnlimitedFree: Boolean?,
    public val unlimitedFeePerDay: Double?,
    public val totalUnlimitedFee: Double?,
    public val handoverAntherCity: Boolean?,
    public val handoverAddress: String?,
    public val dropOffCityName: String?,
    public val rentalExtraServices: List<RentalExtraService>?,
    public val walletTransactions: WalletTransactions?,
    public val withWallet: Boolean,
    public val closingReason: List<String>?,
    public val installments: List<Installment>?,
    public val totalInstallmentsAmount: Double?,
    public val completedInstallmentsAmount: Double?,
    public val remainingDueInstallmentsAmount: Double?,
    public val completedInstallmentsWalletAmount: Double?,
    public val totalWalletPaidAmount: Double?,
    public val totalAmountDue: Double?,
    public val loyaltyCollections: List<LoyaltyCollection1>?,
    public val pendingPaymentOrder: PendingPaymentOrder?
  )
}
