package com.zentavo.customer.features.car.module

import com.zentavo.customer.features.car.module.domain.BranchWorkingDay
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.DateTimeUtils
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.CarProfileQuery
import com.pelrovo.RentalAboutPriceQuery
import com.pelrovo.type.InstallmentStatus
import java.time.LocalTime

// Converts GraphQL query results into car module domain and view objects.
object Mapper {

    /**
     * Both null and an empty list map to an empty list, so callers never get null.
     */
    fun List<CarProfileQuery.BranchWorkingDay>?.toBranchWorkingDays(): List<BranchWorkingDay> =
        if (isNullOrEmpty()) emptyList() else map { it.toBranchWorkingDay() }

    /**
     * Delivery days map to the same BranchWorkingDay type, so pickup and delivery schedules share
     * one view path.
     */
    fun List<CarProfileQuery.DeliveryBranchWorkingDay>?.toDeliveryBranchWorkingDays(): List<BranchWorkingDay> =
        if (isNullOrEmpty()) emptyList() else map { it.toBranchWorkingDay() }

    fun CarProfileQuery.BranchWorkingDay.toBranchWorkingDay() = BranchWorkingDay(
        id = id,
        index = weekDay,
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = startTime,
        endTime = endTime,
        is24Hours = is24hAvailable
    )

    fun CarProfileQuery.DeliveryBranchWorkingDay.toBranchWorkingDay() = BranchWorkingDay(
        id = id,
        index = weekDay,
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = startTime,
        endTime = endTime,
        is24Hours = is24hAvailable
    )

    /**
     * startTime and endTime must be "H:mm"-style strings with at least two colon-separated numeric
     * parts; anything else throws while building the LocalTime values. For "09:30:00", the
     * LocalTime is 09:30 and the seconds are dropped.
     */
    fun BranchWorkingDay.toBranchWorkingDayView() = BranchWorkingDayView(
        id = id,
        index = index,
        displayingOrder = getWeekDayDisplayingOrder(index),
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = DateTimeUtils.convertToHoursMinutesFormat(startTime),
        endTime = DateTimeUtils.convertToHoursMinutesFormat(endTime),
        is24Hours = is24Hours,
        startTimeLocalTime = LocalTime.of(
            startTime.split(":")[0].toInt(),
            startTime.split(":")[1].toInt()
        ),
        endTimeLocalTime = LocalTime.of(
            endTime.split(":")[0].toInt(),
            endTime.split(":")[1].toInt()
        )
    )

    /**
     * totalInstallmentsAmount is the number of installments, not a sum of money. Nothing is
     * treated as paid yet, so remainingInstallmentsAmount is the sum of every amountDue. For
     * installments due 100.0 and 150.0, it is 2 installments with 250.0 remaining. With no
     * breakdown, all three stay null.
     */
    fun AboutRentPriceQuery.AboutRentPrice.toCarRentPriceDetails(deliveryType: String) = CarRentPriceDetails(
        addsPrice = addsPrice,
        dailyPrice = dailyPrice,
        discountPercentage = discountPercentage,
        deliveryPrice = deliveryPrice,
        deliveryType = deliveryType,
        discountType = discountType,
        discountValue = discountValue,
        insuranceIncluded = insuranceIncluded,
        insuranceValue = insuranceValue,
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount,
        priceBeforeInsurance = priceBeforeInsurance,
        priceBeforeTax = priceBeforeTax,
        pricePerDay = pricePerDay,
        taxValue = taxValue,
        totalPrice = totalPrice,
        valueAddedTaxPercentage = valueAddedTaxPercentage,
        allyExtraServices = allyExtraServices?.mapNotNull { it.toAllyExtraServiceItem() },
        branchExtraServices = branchExtraServices?.mapNotNull { it.toBranchExtraServiceItem() },
        handoverPrice = handoverPrice,
        isUnlimited = isUnlimited,
        handoverAnotherCity = handoverAntherCity,
        handoverInTheSameCityPrice = handoverInTheSameCityPrice,
        isUnlimitedFree = isUnlimitedFree,
        unlimitedFeePerDay = unlimitedFeePerDay,
        totalUnlimitedFee = totalUnlimitedFee,
        couponDiscount = couponDiscount,
        couponErrorMessage = couponErrorMessage,
        isCouponApplied = isCouponApplied,
        couponCode = couponCode,
        availablePaymentMethods = availablePaymentMethods,
        walletAmount = walletAmount,
        usedWalletAmount = null,
        totalAmountDue = totalAmountDue,
        packages = packages?.mapNotNull { it.toRentalPackage() },
        installments = installmentsBreakdown?.map { it.toInstallment() },
        totalInstallmentsAmount = installmentsBreakdown?.size,
        paidInstallmentsAmount = 0,
        totalDownPayment = 0.0,
        remainingInstallmentsAmount = installmentsBreakdown?.sumOf { it.amountDue },
        null,
        priceBeforeCouponDiscount = null,
        extensionCouponDiscount = null,
        totalExtensionDays = null,
        totalExtensionPrice = null
    )

    /**
     * Every field must be present, otherwise null is returned, so the caller's mapNotNull drops
     * incomplete packages rather than failing.
     */
    private fun AboutRentPriceQuery.Package.toRentalPackage(): RentalPackage? {
        return if (name == null || daysCount == null || price == null ||
            selected == null || highlyRequested == null || smallestRate == null
        )
            null
        else
            RentalPackage(
                name = name!!,
                daysCount = daysCount!!,
                dailyPrice = price!!,
                highlyRequested = highlyRequested!!,
                smallestRate = smallestRate!!,
                selected = selected!!
            )
    }

    /**
     * dueDate must hold a String at runtime; the cast throws for any other type or for null.
     */
    private fun AboutRentPriceQuery.InstallmentsBreakdown.toInstallment() = Installment(
        installmentNumber = installmentNumber,
        dueDate = dueDate as String,
        totalAmount = amount,
        amountDue = amountDue,
        status = getInstallmentStatus(status),
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Installment totals here come straight from the response rather than being summed locally.
     * Only the count of paid installments is derived, from the statuses.
     */
    fun RentalAboutPriceQuery.RentalAboutPrice.toCarRentPriceDetails() = CarRentPriceDetails(
        addsPrice = addsPrice,
        dailyPrice = dailyPrice,
        discountPercentage = discountPercentage,
        deliveryPrice = deliveryPrice,
        deliveryType = null,
        discountType = discountType,
        discountValue = discountValue,
        insuranceIncluded = insuranceIncluded,
        insuranceValue = null,
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount,
        priceBeforeInsurance = priceBeforeInsurance,
        priceBeforeTax = priceBeforeTax,
        pricePerDay = pricePerDay,
        taxValue = taxValue,
        totalPrice = totalPrice,
        valueAddedTaxPercentage = valueAddedTaxPercentage,
        allyExtraServices = null,
        branchExtraServices = null,
        handoverPrice = handoverPrice,
        isUnlimited = isUnlimited,
        handoverAnotherCity = handoverAntherCity,
        handoverInTheSameCityPrice = null,
        isUnlimitedFree = isUnlimitedFree,
        unlimitedFeePerDay = unlimitedFeePerDay,
        totalUnlimitedFee = totalUnlimitedFee,
        couponDiscount = couponDiscount,
        couponErrorMessage = couponErrorMessage,
        isCouponApplied = null,
        couponCode = couponCode,
        availablePaymentMethods = null,
        walletAmount = walletAmount,
        usedWalletAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        packages = null,
        installments = installments?.map { it.toInstallment() },
        totalInstallmentsAmount = installments?.size,
        // Installments already settled, including partially refunded ones
        paidInstallmentsAmount = installments?.count { it.status == InstallmentStatus.PAID || it.status == InstallmentStatus.PARTIALLY_REFUNDED },
        totalDownPayment = completedInstallmentsAmount,
        remainingInstallmentsAmount = remainingDueInstallmentsAmount,
        null,
        priceBeforeCouponDiscount = extensionPriceBeforeCouponDiscount,
        extensionCouponDiscount = extensionCouponDiscount,
        totalExtensionDays = totalExtensionsDays,
        totalExtensionPrice = totalExtensionsPrice,
    )
}
