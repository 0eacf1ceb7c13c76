package com.zentavo.customer.features.car.module

import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.ExtensionStatus
import com.zentavo.customer.features.car.module.domain.PaymentOrder
import com.zentavo.customer.features.car.module.domain.PaymentOrderType
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CustomerAPIRentalDetailsQuery
import com.pelrovo.CustomerRentalDetailsQuery
import com.pelrovo.type.PaymentOrderOrderType
import com.pelrovo.type.RentalDateExtensionStatus
import kotlin.math.roundToInt

object Mapper {

    // The header shows the second dash-separated part of the request number.
    private fun getExtensionStatusHeader(
        extensionStatus: RentalDateExtensionStatus?,
        requestNo: String?,
        rentalStatus: RentalStatus
    ): String? {
        // A header appears only for a pending or confirmed extension on a rental in one of the
        // statuses below. Every other case returns null, meaning no header. A null request number
        // fills the text with an empty string.
        return if (extensionStatus == RentalDateExtensionStatus.PENDING &&
            isRentalStatusWithExtensionHeaderValid(rentalStatus)
        ) {
            getApplicationResource().getString(
                R.string.you_have_a_pending_extension_request,
                requestNo?.split("-")?.get(1) ?: ""
            )
        } else if (extensionStatus == RentalDateExtensionStatus.CONFIRMED &&
            isRentalStatusWithExtensionHeaderValid(rentalStatus)
        ) {
            getApplicationResource().getString(
                R.string.you_have_a_confirmed_extension_request,
                requestNo?.split("-")?.get(1) ?: ""
            )
        } else {
            null
        }
    }

    private fun isRentalStatusWithExtensionHeaderValid(rentalStatus: RentalStatus): Boolean {
        // The domain RentalStatus and the query's RentalStatus are different types, so they are
        // compared by rawValue.
        return listOf(
            com.pelrovo.type.RentalStatus.PENDING.rawValue,
            com.pelrovo.type.RentalStatus.CONFIRMED.rawValue,
            com.pelrovo.type.RentalStatus.CAR_RECEIVED.rawValue
        ).contains(rentalStatus.rawValue)
    }

    private fun getRentalExtensionPaymentStatusValue(paymentStatus: String?, isPaid: Boolean?): String {
        return when {
            // This is checked before isPaid, so a pending transaction reads as pending even when
            // isPaid is true.
            paymentStatus == "pending_transaction" ->
                getApplicationResource().getString(R.string.extension_payment_status_pending)
            isPaid == true ->
                getApplicationResource().getString(R.string.extension_payment_status_paid)
            else ->
                getApplicationResource().getString(R.string.extension_payment_status_not_paid)
        }
    }

    private fun getPaymentMethodValue(paymentMethod: com.pelrovo.type.PaymentMethod?): String {
        // Matching is by rawValue. A null or unlisted method gives an empty string.
        return when (paymentMethod?.rawValue) {
            com.pelrovo.type.PaymentMethod.CASH.rawValue ->
                getApplicationResource().getString(R.string.cash)
            com.pelrovo.type.PaymentMethod.ONLINE.rawValue ->
                getApplicationResource().getString(R.string.payment_during_app)
            else -> ""
        }
    }

    /**
     * A null or unrecognised status yields null instead of failing.
     */
    fun getExtensionStatus(status: String?): ExtensionStatus? {
        return when (status) {
            ExtensionStatus.PENDING.rawValue -> ExtensionStatus.PENDING
            ExtensionStatus.CONFIRMED.rawValue -> ExtensionStatus.CONFIRMED
            ExtensionStatus.REJECTED.rawValue -> ExtensionStatus.REJECTED
            ExtensionStatus.CANCELLED.rawValue -> ExtensionStatus.CANCELLED
            else -> null
        }
    }

    fun CustomerAPIRentalDetailsQuery.RentalDetails.toAPIRental(): APIRental {
        return APIRental(id, isIntegratedRental, rentalIntegrationStatus)
    }

    /**
     * For another city the bare amount is returned. Otherwise it is wrapped in the x_sar_plus
     * text. A null price becomes an empty string either way.
     */
    private fun getHandoverRentalDetailsPrice(handoverAnotherCity: Boolean?, handoverPrice: Double?): String {
        return if (handoverAnotherCity == true) {
            handoverPrice?.removeTrailingZeros() ?: ""
        } else {
            getApplicationResource().getString(
                R.string.x_sar_plus,
                handoverPrice?.removeTrailingZeros() ?: ""
            )
        }
    }

    fun CustomerRentalDetailsQuery.RentalDetails.toRental(): Rental {
        // Missing counts, flags and main prices default to 0, false and 0.0. basePrice rounds
        // allyRate to the nearest whole number, so 149.5 becomes 150.0. rentToOwnPaymentMethod is
        // true only when installments is non-empty. Closing reasons are joined one per line and
        // trimmed. closingReasonList is always null here. totalHandoverWallet and walletAmount
        // both take totalWalletPaidAmount.
        return Rental(
            allyCompanyId = allyCompanyId.orEmpty(),
            arAllyName = arAllyName.orEmpty(),
            dropOffBranchId = dropOffBranchId,
            carId = carId,
            carImage = carImage,
            dropOffCityId = dropOffCityId,
            dropOffCityName = dropOffCityName,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            enAllyName = enAllyName.orEmpty(),
            id = id,
            makeName = makeName,
            modelName = modelName,
            numberOfDays = numberOfDays ?: 0,
            paymentMethod = paymentMethod.rawValue,
            paymentStatus = paymentStatus ?: false,
            payable = payable ?: false,
            pickUpCityId = pickUpCityId,
            pickUpCityName = pickUpCityName,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            totalBasePrice = priceBeforeInsurance ?: 0.00,
            pricePerDay = pricePerDay,
            status = status.toRentalStatus(),
            subStatus = subStatus.toSubRentalStatus(),
            taxValue = taxValue,
            totalPrice = totalBookingPrice ?: 0.00,
            valueAddedTax = totalInsurancePrice ?: 0.00,
            userId = userId,
            vatPercentage = valueAddedTaxPercentage,
            versionName = versionName,
            rentalNumber = bookingNo,
            allyRental = allyRentalRate?.toString(),
            carManufactureYear = year,
            addsPrice = addsPrice,
            basePrice = allyRate?.roundToInt()?.toDouble(),
            cancellationReason = cancelledReason,
            dailyRent = dailyPrice,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            deliveryTax = deliveryPrice,
            discountPercentage = discountPercentage,
            discountType = discountType,
            discountValue = discountValue,
            insuranceId = insuranceId,
            insuranceIncluded = insuranceIncluded,
            invoicePic = invoicePic,
            newGrandTotalWithInsurance = newGrandTotal,
            originalTotalPrice = priceBeforeDiscount,
            priceBeforeTaxes = priceBeforeTax,
            rentalStatusTranslation = statusLocalized,
            subRentalStatusTranslation = subStatusLocalized,
            basePriceWithoutInsurance = suggestedPrice,
            totalHandover = handoverPrice,
            rentalExtraServices = rentalExtraServices.map { it.toExtraServiceItem() },
            unlimited = isUnlimited,
            unlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            handoverAntherCity = handoverAntherCity,
            integratedRental = isIntegratedRental,
            rentalIntegrationStatus = rentalIntegrationStatus,
            paymentStatusCode = paymentStatusCode,
            paymentStatusMessage = paymentStatusMessage,
            couponCode = couponCode,
            couponDiscountValue = couponDiscount,
            extendable = isExtendable,
            extensionRequestsList = rentalDateExtensionRequests?.map { it.toExtensionRequest() },
            walletTransactionAmount = walletTransactions?.amount,
            withWallet = withWallet,
            rentToOwnPaymentMethod = !installments.isNullOrEmpty(),
            closingReason = closingReason
                ?.joinToString(separator = "\n") { it.closingReasonLine() }
                ?.trim(),
            closingReasonList = null,
            installments = installments?.map { it.toInstallment() },
            remainingDueAmount = remainingDueInstallmentsAmount,
            totalHandoverWallet = totalWalletPaidAmount,
            walletAmount = totalWalletPaidAmount,
            totalAmountDue = totalAmountDue,
            loyaltyEarningText = toRentalLoyaltyEarningText(),
            pendingPaymentOrder = pendingPaymentOrder?.toPaymentOrder()
        )
    }

    // Sums the sent loyalty points from the installments when there are any, otherwise from the rental itself.
    private fun CustomerRentalDetailsQuery.RentalDetails.toRentalLoyaltyEarningText(): String? {
        // An empty installments list falls back to the rental's own collections. A non-empty list
        // never falls back, even if none of its points are "sent", because sumOf over nothing
        // gives 0 rather than null. Installments whose loyaltyCollections is null are skipped.
        // Example: sent 100 and 50 plus pending 30 gives 150.
        val totalPoints = installments
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.loyaltyCollections != null }
            ?.flatMap { it.loyaltyCollections.orEmpty() }
            ?.filter { it.status == "sent" }
            ?.sumOf { it.numberOfPoints }
            ?: loyaltyCollections
                ?.filter { it.status == "sent" }
                ?.sumOf { it.numberOfPoints }
        // A total of 0 or no collections at all yields null, so no earning text is shown.
        return totalPoints?.takeIf { it > 0 }?.let {
            getApplicationResource().getString(
                R.string.alfursan_earning_value,
                it.toNumberFormatted() ?: ""
            )
        }
    }

    private fun CustomerRentalDetailsQuery.PendingPaymentOrder.toPaymentOrder(): PaymentOrder {
        return PaymentOrder(
            id = id,
            orderType = orderType.toPaymentOrderType(),
            totalPaidAmount = totalPaidAmount,
            totalRemainingDue = totalRemainingDue,
            totalBookingPrice = totalBookingPrice
        )
    }

    private fun PaymentOrderOrderType.toPaymentOrderType(): PaymentOrderType? {
        // Any order type other than these three maps to null, including values the schema adds
        // later.
        return when (this) {
            PaymentOrderOrderType.EDIT_PERIOD -> PaymentOrderType.EditPeriod
            PaymentOrderOrderType.EDIT_RENTAL -> PaymentOrderType.EditRental
            PaymentOrderOrderType.EXTRA_SERVICE -> PaymentOrderType.ExtraService
            else -> null
        }
    }
}
