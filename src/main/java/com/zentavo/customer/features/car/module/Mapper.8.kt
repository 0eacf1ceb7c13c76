package com.zentavo.customer.features.car.module

import com.calridex.base.utils.isNotNull
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.ExtensionRequest
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.PaymentItemView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.type.RentalDateExtensionStatus

object Mapper {

    /**
     * Built once, when Mapper is first used, and shared by every extension view; its name is
     * resolved from resources at that moment.
     */
    private val onlinePaymentItemView: PaymentItemView = PaymentItemView(
        id = PaymentMethod.Online,
        name = getApplicationResource().getString(R.string.payment_method),
        paymentMethod = com.pelrovo.type.PaymentMethod.ONLINE,
        icon = R.drawable.ic_primary,
        extraMessageValue = null
    )

    /**
     * Flattens a Rental for display. Extra services are split by subtype, and items of any other
     * type appear in neither list. The first extension request is also mapped a second time as the
     * latest request, so the two are separate view objects.
     */
    fun Rental.toRentalItemView(): RentalItemView = RentalItemView(
        allyCompanyId = allyCompanyId,
        arAllyName = arAllyName,
        carId = carId,
        carImage = carImage,
        dropOffCityId = dropOffCityId,
        dropOffCityName = dropOffCityName,
        dropOffDate = dropOffDate,
        dropOffTime = dropOffTime,
        enAllyName = enAllyName,
        id = id,
        makeName = makeName,
        modelName = modelName,
        numberOfDays = numberOfDays,
        paymentMethod = paymentMethod,
        paymentStatus = paymentStatus,
        payable = payable,
        pickUpCityId = pickUpCityId,
        pickUpCityName = pickUpCityName,
        pickUpDate = pickUpDate,
        pickUpTime = pickUpTime,
        priceBeforeInsurance = priceBeforeInsurance.removeTrailingZeros(),
        pricePerDay = pricePerDay.removeTrailingZeros(),
        taxValue = taxValue.removeTrailingZeros(),
        totalBookingPrice = totalBookingPrice,
        totalInsurancePrice = totalInsurancePrice.removeTrailingZeros(),
        userId = userId,
        valueAddedTaxPercentage = valueAddedTaxPercentage.removeTrailingZeros(),
        versionName = versionName,
        year = year,
        status = status.rawValue,
        subStatus = subStatus?.rawValue,
        bookingNo = bookingNo,
        allyRentalRate = allyRentalRate,
        rentalAddsPrice = getRentalAddsPrice(addsPrice),
        allyRate = allyRate.toString(),
        cancelledReason = cancelledReason,
        dailyPrice = dailyPrice?.removeTrailingZeros(),
        deliverAddress = deliverAddress,
        deliverLat = deliverLat,
        deliverLng = deliverLng,
        deliverType = deliverType,
        deliveryPrice = getApplicationResource().getString(R.string.x_sar_per_destination,deliveryPrice?.removeTrailingZeros().orEmpty()),
        handoverRentalDetailsPrice = getHandoverRentalDetailsPrice(this.handoverAnotherCity,this.handoverPrice),
        totalDeliveryPrice = getTotalDeliveryPrice(this.handoverAnotherCity,this.handoverPrice,this.deliveryPrice),
        discountPercentage = discountPercentage?.removeTrailingZeros(),
        discountType = discountType,
        discountValue = discountValue,
        insuranceId = insuranceId,
        insuranceIncluded = insuranceIncluded,
        invoicePic = invoicePic,
        newGrandTotal = newGrandTotal?.removeTrailingZeros(),
        priceBeforeDiscount = priceBeforeDiscount?.removeTrailingZeros(),
        priceBeforeTax = priceBeforeTax?.removeTrailingZeros(),
        statusLocalized = statusLocalized,
        subStatusLocalized = subStatusLocalized,
        suggestedPrice = suggestedPrice?.removeTrailingZeros(),
        extraServiceItemList = extraServiceItemList?.filterIsInstance<AllyExtraServiceItem>()?.map { it.toAllyExtraServiceItemView() },
        branchExtraServiceItems = extraServiceItemList?.filterIsInstance<BranchExtraServiceItem>()?.map { it.toBranchExtraServiceItemView() },
        unlimitedExtraService = getUnlimitedExtraServiceView(
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay?.toDouble() ?: 0.0,
            totalUnlimitedFee = totalUnlimitedFee?.removeTrailingZeros() ?: "0"
        ),
        handoverAnotherCity = handoverAnotherCity,
        dropOffBranchId = dropOffBranchId,
        isIntegratedRental = isIntegratedRental,
        rentalIntegrationStatus = rentalIntegrationStatus,
        paymentStatusCode = paymentStatusCode,
        paymentStatusMessage = paymentStatusMessage,
        couponCode = couponCode.getCouponTitleFormatted(!couponCode.isNullOrBlank()),
        couponCodeDiscount = getCouponPriceDiscountFormatted(couponDiscount),
        isExtendable = isExtendable ?: false,
        rentalExtensionRequestItems = rentalDateExtensionRequestList?.map { it.toExtensionRequestView(status) }?.apply {
            // The first request starts expanded
            if (isNotEmpty()) this[0].isExpanded = true
        },
        latestRentalExtensionRequest = if (rentalDateExtensionRequestList.isNullOrEmpty()) null else  rentalDateExtensionRequestList[0].toExtensionRequestView(status),
        walletAmount = walletAmount,
        withWallet = withWallet,
        isInstallmentsAvailable = isInstallmentsAvailable,
        closingReason = closingReason,
        isRentToOwn = isRentToOwn,
        installments = installments,
        installmentsTotalRemainingDueAmount = installmentsTotalRemainingDueAmount,
        installmentsTotalWalletPaidAmount = installmentsTotalWalletPaidAmount,
        totalWalletPaidAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        finalEarnRewardPoint = loyaltyEarningValue,
        paymentOrder = paymentOrder
    )
    private fun getRentalAddsPrice(addsPrice: Double?): String {
        val price = addsPrice?.removeTrailingZeros()

        // Only an amount that formats to exactly "0" shows as free. A null amount falls through to
        // the SAR string with an empty amount.
        return if (price == "0")
            getApplicationResource().getString(R.string.free)
        else
            getApplicationResource().getString(R.string.x_sar, price.orEmpty())
    }

    /**
     * The rental's own status is passed in because the header text also depends on it, not only on
     * the extension status.
     */
    private fun ExtensionRequest.toExtensionRequestView(
        rentalStatus: RentalStatus
    ): ExtensionRequestView {
        val extensionStatusLabel = getExtensionStatusHeader(rentalDateExtensionStatus,requestNo, rentalStatus)
        val statusValue = getExtensionStatus(rentalDateExtensionStatus?.rawValue)?.rawValue
        val requestNoValue = requestNo.orEmpty()

        // Takes the segment after the first hyphen, e.g. "R-123-4" gives "123". A non-null
        // requestNo must contain a hyphen.
        val requestIdentityValue  = requestNo?.split("-")?.get(1).orEmpty()

        // Both parts are required. If either the date or the time is missing or empty, no combined
        // value is shown.
        val formattedDropOffDateTime = when {
            !dropOffDate.isNullOrEmpty() && !dropOffTime.isNullOrEmpty() ->
                "$dropOffDate $dropOffTime"

            else -> null
        }

        // The day count only picks the plural form. The check above keeps the non-null assertion
        // from throwing.
        val extensionDaysLabel = if(extensionDays.isNotNull()) getApplicationResource().getQuantityString(
            R.plurals.couponFreeDays,
            extensionDays!!.toInt()
        ) else ""

        val paymentMethodLabel = getPaymentMethodValue(paymentMethod)

        val paymentStatusValue = getRentalExtensionPaymentStatusValue(paymentStatus, isPaid)

        // Compares raw values, so a null payment method is not online.
        val isOnline = paymentMethod?.rawValue == com.pelrovo.type.PaymentMethod.ONLINE.rawValue

        // A null remaining price is shown as "0" SAR rather than left blank.
        val totalRemainingPriceLabel = getApplicationResource().getString(
            R.string.x_sar,
            if (totalRemainingPrice.isNotNull()) totalRemainingPrice?.removeTrailingZeros() ?: "" else "0"
        )

        // A pending transaction shows orange even when isPaid is true. Red covers both isPaid
        // false and null.
        val extensionStatusColorValueTxt = if (paymentStatus == "pending_transaction") {
            R.color.primary_orange
        } else if (isPaid == true) {
            R.color.green_text
        } else {
            R.color.primary_red
        }

        // A null flag means not payable.
        val extensionIsPayable = isPayable == true

        // Every extension offers online payment as its only option.
        val extensionSupportedPayment = listOf(onlinePaymentItemView)

        // A null flag means it cannot be cancelled.
        val extensionCanCancel = canCancel == true

        // isPaid must be explicitly false, so a null isPaid never counts as pending online.
        val isPendingOnline = rentalDateExtensionStatus ==  RentalDateExtensionStatus.PENDING && isPaid == false && paymentMethod == com.pelrovo.type.PaymentMethod.ONLINE

        return ExtensionRequestView(
            id = id,
            extensionStatus = extensionStatusLabel,
            extensionStatusRawValue = statusValue,
            requestNo = requestNoValue,
            requestIdentity = requestIdentityValue,
            isExpanded = false,
            dropOffDateTime = formattedDropOffDateTime,
            extensionDays = extensionDays,
            extensionDaysLabel = extensionDaysLabel,
            paymentMethod = paymentMethodLabel,
            paymentStatus = paymentStatusValue,
            isOnline = isOnline,
            totalRemainingPrice = totalRemainingPrice,
            totalRemainingPriceFormatted = totalRemainingPriceLabel,
            paymentStatusColor = extensionStatusColorValueTxt,
            isPayable = extensionIsPayable,
            supportedPayments = extensionSupportedPayment,
            canCancel = extensionCanCancel,
            isPendingOnline = isPendingOnline
        )
    }
}
