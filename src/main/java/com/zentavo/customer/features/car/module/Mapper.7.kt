package com.zentavo.customer.features.car.module

import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.ExtensionRequest
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.domain.SubRentalStatus
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.UnlimitedExtraServiceView
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CustomerRentalsQuery

// Converts query results into the module's domain and view models, including
// rental, extension, installment and price formatting helpers.
object Mapper {

    /**
     * Builds the delivery price label. An exact zero shows the "free" string, otherwise the amount
     * with trailing zeros removed.
     */
    private fun getTotalDeliveryPrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: Double?,
        deliveryPrice: Double?,
    ): String =
        if (handoverAnotherCity == true) {
            // For another-city handover only the delivery price is shown here. The handover price
            // is formatted on its own by getCarHandoverAnotherCityPrice.
            if (isCouponDeliveryServiceFreeWithoutDeliveryHandover(deliveryPrice)) {
                getApplicationResource().getString(R.string.free)
            } else {
                getApplicationResource().getString(
                    R.string.x_sar,
                    deliveryPrice?.removeTrailingZeros() ?: ""
                )
            }
        } else {
            // A null deliveryPrice makes the total null even when handoverPrice is set. It then is
            // not free and prints an empty amount. A null handoverPrice counts as 0, e.g. 50.0 +
            // null gives 50.0, and 30.0 + 20.0 gives 50.0.
            val totalDeliveryPrice = deliveryPrice?.plus(handoverPrice ?: 0.0)
            if (isCouponDeliveryServiceFreeWithDeliveryHandover(totalDeliveryPrice)) {
                getApplicationResource().getString(R.string.free)
            } else {
                getApplicationResource().getString(
                    R.string.x_sar,
                    totalDeliveryPrice?.removeTrailingZeros() ?: ""
                )
            }
        }

    /**
     * Exact comparison, so only a total of exactly 0.0 counts as free. Null is never free.
     */
    private fun isCouponDeliveryServiceFreeWithDeliveryHandover(totalDeliveryPrice: Double?) =
        totalDeliveryPrice == 0.0

    private fun isCouponDeliveryServiceFreeWithoutDeliveryHandover(deliveryPrice: Double?) =
        deliveryPrice == 0.0

    /**
     * Returns the literal "0" when the handover is not to another city. An exact 0.0 shows as
     * free, and null prints an empty amount.
     */
    private fun getCarHandoverAnotherCityPrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: Double?,
    ): String =
        if (handoverAnotherCity == true) {
            if (handoverPrice == 0.0) {
                getApplicationResource().getString(R.string.free)
            } else {
                getApplicationResource().getString(
                    R.string.x_sar,
                    handoverPrice?.removeTrailingZeros() ?: ""
                )
            }
        } else {
            "0"
        }

    /**
     * Order is fixed: the unlimited item first, then branch services, then ally services. Null
     * inputs are skipped and duplicates are kept.
     */
    private fun getExtraServiceList(
        byAllyExtraServices: List<AllyExtraServiceItem>?,
        byBranchExtraServices: List<BranchExtraServiceItem>?,
        unlimitedByAllyExtraService: UnlimitedExtraServiceView?,
    ): MutableList<ExtraServiceItemView> {
        val finalExtraServiceList = mutableListOf<ExtraServiceItemView>()
        unlimitedByAllyExtraService?.let { finalExtraServiceList.add(it) }
        byBranchExtraServices?.let { branchServices ->
            finalExtraServiceList.addAll(branchServices.map { toBranchExtraServiceItemView(it) }
                .toMutableList())
        }
        byAllyExtraServices?.let { allyServices ->
            finalExtraServiceList.addAll(allyServices.map { toAllyExtraServiceItemView(it) }
                .toMutableList())
        }
        return finalExtraServiceList
    }

    fun CustomerRentalsQuery.Data.toRentalsList(): ListData<Rental> {
        return ListData(
            metaDate = customerRentals.metadata.toListMetadata(),
            list = customerRentals.collection.toCarRentalsList()
        )
    }

    fun List<CustomerRentalsQuery.Collection>.toCarRentalsList(): List<Rental> {
        return map { it.toRental() }
    }

    /**
     * Missing names, day counts and prices fall back to "" or 0. Nullable booleans become false
     * unless exactly true. paidAmount is always null here.
     */
    fun CustomerRentalsQuery.Collection.toRental(): Rental {
        return Rental(
            allyCompanyId = allyCompanyId ?: "",
            arName = arAllyName ?: "",
            id = carId,
            carImage = carImage,
            dropOffCityId = dropOffCityId,
            dropOffCityName = dropOffCityName,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            enName = enAllyName ?: "",
            bookingId = id,
            makeName = makeName,
            modelName = modelName,
            numberOfDays = numberOfDays ?: 0,
            paymentMethod = paymentMethod.rawValue,
            paymentStatus = paymentStatus == true,
            payable = payable == true,
            pickUpCityId = pickUpCityId,
            pickUpCityName = pickUpCityName,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            priceBeforeInsurance = priceBeforeInsurance ?: 0.0,
            pricePerDay = pricePerDay,
            rentalStatus = status.toRentalStatus(),
            rentalSubStatus = subStatus.toSubRentalStatus(),
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalInsurancePrice = totalInsurancePrice ?: 0.0,
            userId = userId,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            versionName = versionName,
            rentalNo = bookingNo,
            allyRentalRate = allyRentalRate?.toString(),
            year = year,
            handoverType = deliverType,
            integrationNumber = insuranceId,
            paidAmount = null,
            extensionRequests = rentalDateExtensionRequests?.map { toExtensionRequest(it) },
            walletTransactions = walletTransactions?.amount,
            isPrivateRental = withWallet,
            hasInstallments = installments.isNullOrEmpty().not(),
            closingReason = closingReason?.joinToString(separator = "\n") { it.trim() }?.trim(),
            isRentToOwnRental = isRentToOwn,
            installments = installments?.map { toInstallment(it) },
        )
    }

    private fun toExtensionRequest(data: CustomerRentalsQuery.RentalDateExtensionRequest) =
        ExtensionRequest(
            id = data.id,
            status = data.status,
            requestNumber = data.requestNo,
            dropOffDate = data.dropOffDate,
            dropOffTime = data.dropOffTime,
            extensionDays = data.extensionDays,
            paymentMethod = data.paymentMethod,
            paymentStatus = data.paymentStatus,
            isPaid = data.isPaid,
            totalRemainingPrice = data.totalRemainingPrice,
            canCancel = data.canCancel,
            payable = data.payable,
        )

    /**
     * dueDate must be a String at runtime. Any other value, including null, makes this cast throw.
     */
    private fun toInstallment(data: CustomerRentalsQuery.Installment) =
        Installment(
            installmentNumber = data.installmentNumber,
            dueDate = data.dueDate as String,
            installmentAmount = data.amount,
            installmentDueAmount = data.amountDue,
            status = getInstallmentStatus(data.status),
            paymentMethod = getInstallmentPaymentMethod(data.paymentMethod),
            totalPaidAmount = data.totalPaidAmount,
            totalPaidFromWallet = data.walletPaidAmount,
            isPaidFromWallet = data.withWallet,
            isPayable = data.payable,
        )

    /**
     * No else branch, so adding a constant to the query enum fails compilation until it is mapped
     * here.
     */
    private fun com.pelrovo.type.RentalStatus.toRentalStatus(): RentalStatus = when (this) {
        com.pelrovo.type.RentalStatus.CANCELLED -> RentalStatus.CANCELLED
        com.pelrovo.type.RentalStatus.CAR_RECEIVED -> RentalStatus.CAR_RECEIVED
        com.pelrovo.type.RentalStatus.CLOSED -> RentalStatus.CLOSED
        com.pelrovo.type.RentalStatus.CONFIRMED -> RentalStatus.CONFIRMED
        com.pelrovo.type.RentalStatus.INVOICED -> RentalStatus.INVOICED
        com.pelrovo.type.RentalStatus.PENDING -> RentalStatus.PENDING
        com.pelrovo.type.RentalStatus.UNKNOWN__ -> RentalStatus.UNKNOWN__
    }

    /**
     * The receiver is nullable, so else is needed. Null and any constant not listed map to
     * UNKNOWN__.
     */
    private fun com.pelrovo.type.SubRentalStatus?.toSubRentalStatus(): SubRentalStatus = when (this) {
        com.pelrovo.type.SubRentalStatus.ALLY_DECLINED -> SubRentalStatus.ALLY_DECLINED
        com.pelrovo.type.SubRentalStatus.BASKET -> SubRentalStatus.BASKET
        com.pelrovo.type.SubRentalStatus.BOOKING_EXTENDED -> SubRentalStatus.BOOKING_EXTENDED
        com.pelrovo.type.SubRentalStatus.CANCELLED_AFTER_CONFIRM -> SubRentalStatus.CANCELLED_AFTER_CONFIRM
        com.pelrovo.type.SubRentalStatus.CLOSED_AFTER_CONFIRM -> SubRentalStatus.CLOSED_AFTER_CONFIRM
        com.pelrovo.type.SubRentalStatus.CUSTOMER_CARE -> SubRentalStatus.CUSTOMER_CARE
        com.pelrovo.type.SubRentalStatus.DUE_INVOICE -> SubRentalStatus.DUE_INVOICE
        com.pelrovo.type.SubRentalStatus.LATE_CONFIRMATION -> SubRentalStatus.LATE_CONFIRMATION
        com.pelrovo.type.SubRentalStatus.NEW_REQUEST -> SubRentalStatus.NEW_REQUEST
        com.pelrovo.type.SubRentalStatus.PENDING_REVIEW -> SubRentalStatus.PENDING_REVIEW
        com.pelrovo.type.SubRentalStatus.PICKUP_OVERDUE -> SubRentalStatus.PICKUP_OVERDUE
        com.pelrovo.type.SubRentalStatus.RATED -> SubRentalStatus.RATED
        com.pelrovo.type.SubRentalStatus.UNKNOWN__ -> SubRentalStatus.UNKNOWN__
        else -> SubRentalStatus.UNKNOWN__
    }

    /**
     * Arguments are passed by position, so their order must match listMetadata's parameters.
     */
    fun CustomerRentalsQuery.Metadata.toListMetadata(): ListMetadata =
        ListMetadata.listMetadata(
            currentPage,
            limitValue,
            totalCount,
            totalPages
        )
}
