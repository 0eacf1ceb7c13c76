package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalStatus
import com.pelrovo.type.SubRentalStatus

/**
 * This is an Apollo Query that uses Data as both its first and second type argument. The only
 * input it takes is the id passed to the constructor, which is held privately and never exposed as
 * a property.
 */
class CustomerRentalDetailsQuery(
  private val id: String
) : Query<CustomerRentalDetailsQuery.Data, CustomerRentalDetailsQuery.Data, Operation.Variables> {


  /**
   * This is a plain class rather than a data class. Two instances holding the same values are
   * therefore not equal, because equals and hashCode fall back to identity, and there is no copy
   * or component function. Only isIntegratedRental, pricePerDay, taxValue, valueAddedTaxPercentage
   * and withWallet are non-null, so every construction must supply a value for each of these five.
   * Every other property, including each list, may be null, so callers have to handle null before
   * reading from it.
   */
  public class RentalDetails(
    public val __typename: String?,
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
    public val id: String?,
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
  ) {
    // This is written by hand because RentalDetails is a plain class. The compiler does not
    // generate a toString for it as it would for a data class.
    override fun toString(): String {
      // The template lists every constructor property in declaration order, so a property added to
      // or removed from the constructor must also be added or removed here by hand, since nothing
      // keeps the two in step. A null property prints as the text "null". Nested lists and objects
      // print through their own toString, so the output can grow long when there are many
      // installments, extension requests or wallet transactions.
      return "RentalDetails(__typename=$__typename, rentalDateExtensionRequests=$rentalDateExtensionRequests, isExtendable=$isExtendable, couponCode=$couponCode, couponDiscount=$couponDiscount, isIntegratedRental=$isIntegratedRental, rentalIntegrationStatus=$rentalIntegrationStatus, paymentStatusCode=$paymentStatusCode, paymentStatusMessage=$paymentStatusMessage, addsPrice=$addsPrice, allyCompanyId=$allyCompanyId, allyRate=$allyRate, allyRentalRate=$allyRentalRate, arAllyName=$arAllyName, arMakeName=$arMakeName, arModelName=$arModelName, arPickUpCityName=$arPickUpCityName, arVersionName=$arVersionName, bookingNo=$bookingNo, branchId=$branchId, dropOffBranchId=$dropOffBranchId, cancelledReason=$cancelledReason, carId=$carId, carImage=$carImage, customerMobile=$customerMobile, customerName=$customerName, customerProfileImage=$customerProfileImage, customerRate=$customerRate, customerRentalRate=$customerRentalRate, dailyPrice=$dailyPrice, deliverAddress=$deliverAddress, deliverLat=$deliverLat, deliverLng=$deliverLng, deliverType=$deliverType, deliveryPrice=$deliveryPrice, discountPercentage=$discountPercentage, discountType=$discountType, discountValue=$discountValue, dropOffCityId=$dropOffCityId, dropOffDate=$dropOffDate, dropOffTime=$dropOffTime, enAllyName=$enAllyName, enMakeName=$enMakeName, enModelName=$enModelName, enPickUpCityName=$enPickUpCityName, enVersionName=$enVersionName, id=$id, insuranceId=$insuranceId, insuranceIncluded=$insuranceIncluded, invoicePic=$invoicePic, makeName=$makeName, modelName=$modelName, newGrandTotal=$newGrandTotal, numberOfDays=$numberOfDays, paymentMethod=$paymentMethod, paymentStatus=$paymentStatus, payable=$payable, pickUpCityId=$pickUpCityId, pickUpCityName=$pickUpCityName, pickUpDate=$pickUpDate, pickUpTime=$pickUpTime, priceBeforeDiscount=$priceBeforeDiscount, priceBeforeInsurance=$priceBeforeInsurance, priceBeforeTax=$priceBeforeTax, pricePerDay=$pricePerDay, status=$status, statusLocalized=$statusLocalized, subStatus=$subStatus, subStatusLocalized=$subStatusLocalized, suggestedPrice=$suggestedPrice, taxValue=$taxValue, totalBookingPrice=$totalBookingPrice, totalInsurancePrice=$totalInsurancePrice, userId=$userId, valueAddedTaxPercentage=$valueAddedTaxPercentage, versionName=$versionName, year=$year, handoverPrice=$handoverPrice, isUnlimited=$isUnlimited, isUnlimitedFree=$isUnlimitedFree, unlimitedFeePerDay=$unlimitedFeePerDay, totalUnlimitedFee=$totalUnlimitedFee, handoverAntherCity=$handoverAntherCity, handoverAddress=$handoverAddress, dropOffCityName=$dropOffCityName, rentalExtraServices=$rentalExtraServices, walletTransactions=$walletTransactions, withWallet=$withWallet, closingReason=$closingReason, installments=$installments, totalInstallmentsAmount=$totalInstallmentsAmount, completedInstallmentsAmount=$completedInstallmentsAmount, remainingDueInstallmentsAmount=$remainingDueInstallmentsAmount, completedInstallmentsWalletAmount=$completedInstallmentsWalletAmount, totalWalletPaidAmount=$totalWalletPaidAmount, totalAmountDue=$totalAmountDue, loyaltyCollections=$loyaltyCollections, pendingPaymentOrder=$pendingPaymentOrder)"
    }

  }

}
