package com.zentavo.customer.features.car.module

import com.calridex.base.data.model.Markable
import com.calridex.base.utils.toMarkableList
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.HandoverBranch
import com.zentavo.customer.features.car.module.domain.HandoverCity
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem
import com.zentavo.customer.features.car.module.domain.PendingRental
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.module.domain.TermsAndConditions
import com.zentavo.customer.features.car.module.view.BranchLocationView
import com.zentavo.customer.features.car.module.view.HandoverBranchChildView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.module.view.PaymentItemView
import com.zentavo.customer.features.car.module.view.PaymentMethodItemView
import com.zentavo.customer.features.car.module.view.PendingRentalView
import com.zentavo.customer.features.car.module.view.RentalExtensionDetailsItemView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.GetTermsAndConditionsQuery
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.CouponPaymentMethod

// Turns domain models into view models, plus the lookups for payment and status values.
object Mapper {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so both
     * payment views must be set before getPaymentItems or getPaymentMethodList runs.
     */
    private lateinit var onlinePaymentItemView: PaymentItemView
    private lateinit var cashPaymentItemView: PaymentItemView

    /**
     * Extra services are split by runtime type, and items of any other type are dropped. A null
     * service list leaves both lists null. The coupon title is only formatted as present when the
     * code is not blank.
     */
    fun PendingRental.toPendingRentalView(): PendingRentalView =
        PendingRentalView(
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            numberOfDays = numberOfDays,
            addsPrice = addsPrice,
            dailyPrice = dailyPrice,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            deliveryPrice = deliveryPrice,
            discountPercentage = discountPercentage,
            discountType = discountType,
            discountValue = discountValue,
            finalTotal = newGrandTotal,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeInsurance = priceBeforeInsurance,
            priceBeforeTax = priceBeforeTax,
            pricePerDay = pricePerDay,
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice,
            totalInsurancePrice = totalInsurancePrice,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            allyExtraServiceList = extraServiceItemList?.filterIsInstance<AllyExtraServiceItem>()
                ?.map { it.toAllyExtraServiceItemView() },
            branchExtraServiceList = extraServiceItemList?.filterIsInstance<BranchExtraServiceItem>()
                ?.map { it.toBranchExtraServiceItemView() },
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            couponTitleFormatted = getCouponTitleFormatted(couponCode, !couponCode.isNullOrBlank()),
            couponDiscountFormatted = getCouponPriceDiscountFormatted(couponDiscount),
            walletAmount = walletAmount,
            isRentalEligibleWithWallet = withWallet,
            rentalEligibilityMessage = closingReason
        )

    fun getAllyClassDescription(allyClass: String?): String =
        with(allyClass) {
            // Checks run in order and ignore case, so a value holding both letters, such as "ab",
            // maps to class A. Null or a value with neither letter maps to others.
            when {
                this == null -> getApplicationResource().getString(R.string.ally_class_others)

                this.contains("A", true) -> getApplicationResource().getString(R.string.ally_class_a)

                this.contains("B", true) -> getApplicationResource().getString(R.string.ally_class_b)

                else -> getApplicationResource().getString(R.string.ally_class_others)
            }
        }

    /**
     * A price that reads "0" once trailing zeros are removed shows the free label. Any other
     * price, or a null one shown as empty, goes into the x_sar string. A city with no matching
     * branches gets an empty child list, never null.
     */
    fun List<HandoverCity>.toHandoverCityParentView(handoverBranchList: List<HandoverBranch>?): List<HandoverCityParentView> =
        map { city ->
            HandoverCityParentView(
                cityId = city.cityId,
                cityName = city.cityName.orEmpty(),
                price = if (city.price?.removeTrailingZeros() == "0") getApplicationResource().getString(R.string.free) else
                    getApplicationResource().getString(R.string.x_sar, city.price?.removeTrailingZeros().orEmpty()),
                isFree = city.isFree ?: false,
                childItemList = getHandoverBranches(handoverBranchList, city.cityId) ?: emptyList()
            )
        }

    /**
     * Returns null when the branch list is null; the caller turns that into an empty list.
     */
    private fun getHandoverBranches(
        handoverBranchList: List<HandoverBranch>?,
        cityId: Int
    ): List<HandoverBranchChildView>? = handoverBranchList?.filter {
        // Only active branches whose areaId equals the city id are kept, so inactive branches
        // never appear under any city.
        it.areaId == cityId && it.isActive
    }?.toHandoverBranchView()

    private fun List<HandoverBranch>.toHandoverBranchView(): List<HandoverBranchChildView> =
        map { handoverBranch ->
            HandoverBranchChildView(
                branchId = handoverBranch.branchId,
                cityId = handoverBranch.areaId,
                districtName = handoverBranch.districtName.orEmpty()
            )
        }

    fun RentalItemView.toApiRental(): APIRental = APIRental(
        id = id,
        isIntegratedRental = isIntegratedRental,
        rentalIntegrationStatus = rentalIntegrationStatus
    )

    fun PaymentMethodItem.toPaymentMethodItemView(): PaymentMethodItemView =
        PaymentMethodItemView(
            secureTokenId = rentalPaymentBrandValue
        )

    /**
     * A null district leaves the address ending in ", ".
     */
    fun getBranchLocationView(branch: Branch) = BranchLocationView(
        distance = branch.distanceBetweenBranchUser,
        address = "${branch.areaName}, ${branch.districtName.orEmpty()}",
        isAvailableNow = branch.isOpen
    )

    /**
     * Unknown or null codes give null. This table and the colour table below share the same keys,
     * so a new status needs an entry in both.
     */
    fun getPaymentStatusResId(paymentStatusCode: String?): Int? = when (paymentStatusCode) {
        "paid_and_amount_received" -> R.drawable.ic_check_green
        "partial_refund" -> R.drawable.ic_check_green
        "successful_payment" -> R.drawable.ic_check_green
        "full_refund" -> R.drawable.ic_check_green
        "pending_payment" -> R.drawable.ic_alarm
        "upcoming_installment" -> R.drawable.ic_check_yellow
        "refund_with_discount" -> R.drawable.ic_check_red
        "full_refund_to_wallet" -> R.drawable.ic_check_green
        else -> null
    }

    fun getPaymentStatusMessageResId(paymentStatusCode: String?): Int? = when (paymentStatusCode) {
        "paid_and_amount_received" -> R.color.extra_service_green
        "partial_refund" -> R.color.extra_service_green
        "successful_payment" -> R.color.extra_service_green
        "full_refund" -> R.color.extra_service_green
        "pending_payment" -> R.color.primary_orange
        "upcoming_installment" -> R.color.yellow
        "refund_with_discount" -> R.color.primary_red
        "full_refund_to_wallet" -> R.color.extra_service_green
        else -> null
    }

    fun getPaymentItems(paymentMethod: BranchPaymentMethod?) = when (paymentMethod) {
        BranchPaymentMethod.CASH -> listOf(cashPaymentItemView)
        BranchPaymentMethod.ONLINE -> listOf(onlinePaymentItemView)
        // Online always comes before cash, and this order is the order the list is shown in.
        BranchPaymentMethod.CASH_AND_ONLINE -> listOf(onlinePaymentItemView, cashPaymentItemView)
        else -> null
    }?.toMarkableList()

    /**
     * Compares raw string values, so the match is exact and case-sensitive; any other string gives
     * null.
     */
    fun getPaymentMethodList(paymentMethod: String): List<Markable<PaymentItemView>>? = when {
        paymentMethod == BranchPaymentMethod.CASH.rawValue -> listOf(cashPaymentItemView)
        paymentMethod == BranchPaymentMethod.ONLINE.rawValue -> listOf(onlinePaymentItemView)
        // The coupon value ALL offers the same two methods as CASH_AND_ONLINE, with online first.
        paymentMethod == BranchPaymentMethod.CASH_AND_ONLINE.rawValue ||
                paymentMethod == CouponPaymentMethod.ALL.rawValue -> listOf(
            onlinePaymentItemView,
            cashPaymentItemView
        )

        else -> null
    }?.toMarkableList()

    /**
     * Missing values become 0, so a partial response still builds a view. The wallet amount is
     * shown as the deducted remaining price.
     */
    fun RentalExtensionDetailsItem.toRentalExtensionDetailsItemView() =
        RentalExtensionDetailsItemView(
            extensionDays = extensionDays?.toInt() ?: 0,
            pricePerDay = pricePerDay ?: 0.0,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalExtensionAmount = totalAmountDue ?: 0.0,
            totalRemainingPrice = totalRemainingPrice ?: 0.0,
            totalRemainingPriceDeducted = walletAmount ?: 0.0
        )

    /**
     * Builds a new parent and rebuilds every child, so the result shares no view instances with
     * the receiver while keeping the expansion and selection state.
     */
    fun HandoverCityParentView.toHandoverCityParentView(): HandoverCityParentView =
        HandoverCityParentView(
            cityId = this.cityId,
            cityName = this.cityName,
            price = this.price,
            isFree = this.isFree,
            childItemList = this.childItemList.map { it.toHandoverBranchChildView() },
            isInitiallyExpanded = this.isInitiallyExpanded
        )

    fun HandoverBranchChildView.toHandoverBranchChildView(): HandoverBranchChildView {
        return HandoverBranchChildView(
            branchId = this.branchId,
            cityId = this.cityId,
            districtName = this.districtName,
            isSelected = this.isSelected
        )
    }

    /**
     * Returns null unless both the localized title and the content are present.
     */
    fun GetTermsAndConditionsQuery.Data.toTermsAndConditions(): TermsAndConditions? {
        val title = this.getTermsAndConditions?.localizedContent?.title
        val content = this.getTermsAndConditions?.localizedContent?.content
        return if (title != null && content != null) {
            TermsAndConditions(
                title = title,
                content = content
            )
        } else {
            null
        }
    }
}
