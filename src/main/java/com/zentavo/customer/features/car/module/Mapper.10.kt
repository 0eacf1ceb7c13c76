package com.zentavo.customer.features.car.module

import com.calridex.base.data.model.Markable
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.CancelReason
import com.zentavo.customer.features.car.module.domain.CarVersion
import com.zentavo.customer.features.car.module.domain.ExtensionRequest
import com.zentavo.customer.features.car.module.domain.ExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.PendingRental
import com.zentavo.customer.features.car.module.domain.VehicleType
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.CancelReasonView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.UnlimitedExtraServiceView
import com.zentavo.customer.features.home.module.domain.VehicleItem
import com.zentavo.customer.features.home.module.domain.VehicleItemType
import com.zentavo.customer.features.home.module.entites.view.VehicleItemView
import com.pelrovo.CarProfileQuery
import com.pelrovo.CarsQuery
import com.pelrovo.CustomerRentalDetailsQuery
import com.pelrovo.CustomerUpdatePendingRentalMutation
import com.pelrovo.GetCancelReasonsQuery

object Mapper {


    private fun CustomerRentalDetailsQuery.RentalDateExtensionRequest.toExtensionRequest(): ExtensionRequest {
        return ExtensionRequest(
            id = id,
            status = status,
            requestNo = requestNo,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            extensionDays = extensionDays,
            paymentMethod = paymentMethod,
            paymentStatus = paymentStatus,
            isPaid = isPaid,
            totalRemainingPrice = totalRemainingPrice,
            canCancel = canCancel,
            payable = payable
        )
    }

    /**
     * The cast throws if dueDate is null or not a String.
     */
    private fun CustomerRentalDetailsQuery.Installment.toInstallment(): Installment {
        return Installment(
            installmentNumber = installmentNumber,
            dueDate = dueDate as String,
            amount = amount,
            amountDue = amountDue,
            status = getInstallmentStatus(status = status),
            paymentMethod = getInstallmentPaymentMethod(paymentMethod = paymentMethod),
            totalPaidAmount = totalPaidAmount,
            walletPaidAmount = walletPaidAmount,
            withWallet = withWallet,
            payable = payable
        )
    }

    private fun CustomerRentalDetailsQuery.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        // Only the exact value "branch" produces a branch item; any other type, including null,
        // becomes an ally item. Both use id -1, and the !! calls throw if extraServiceId or title
        // is null.
        return if (extraServiceType == "branch") BranchExtraServiceItem(
            id = -1,
            serviceId = extraServiceId!!.toInt(),
            isRequired = isRequired ?: false,
            title = title!!,
            subTitle = getExtraServiceSubtitle(subtitle),
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        ) else AllyExtraServiceItem(
            id = -1,
            serviceId = extraServiceId!!.toInt(),
            isRequired = isRequired ?: false,
            title = title!!,
            subTitle = getExtraServiceSubtitle(subtitle),
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        )
    }

    fun GetCancelReasonsQuery.Data.toCancelReasonsList(): List<CancelReason> {
        return cancelledReasons.map { it.toCancelReason() }
    }

    fun GetCancelReasonsQuery.CancelledReason.toCancelReason(): CancelReason {
        return CancelReason(id.toInt(), body)
    }

    fun CancelReason.toCancelReasonView(): CancelReasonView {
        return CancelReasonView(id, body)
    }

    /**
     * The match is exact and case-sensitive. Null or any other value yields the literal "N/A",
     * which is not a string resource.
     */
    private fun getTransmissionViewValue(transmission: String?): String {
        return when (transmission) {

            "auto" -> getApplicationResource().getString(R.string.label_transmission_type_auto)

            "manual" -> getApplicationResource().getString(R.string.label_transmission_type_manual)

            else -> "N/A"
        }
    }

    /**
     * A null receiver still gives a VehicleType, with every field null.
     */
    private fun CarsQuery.VehicleType?.toVehicleType(): VehicleType {
        return VehicleType(
            id = this?.id,
            name = this?.name,
            image = this?.image
        )
    }

    /**
     * Only the name is carried over; unlike the car-profile mapper, no id is set.
     */
    private fun CarsQuery.CarVersion.toCarVersion(): CarVersion {
        return CarVersion(
            name = name
        )
    }


    private fun CarProfileQuery.CarVersion.toCarVersion(): CarVersion {
        return CarVersion(
            id = id,
            name = name,
        )
    }

    fun VehicleItem.toCarVehicleItemView(): VehicleItemView {
        return VehicleItemView(
            id = type,
            image = getVehicleResId(this.type),
            title = vehicleName
        )
    }

    private fun getVehicleResId(carVehicleItemType: VehicleItemType): Int {
        // Each branch builds a subtype with the same name only to read its id. An id that matches
        // none of the four falls back to the SUV drawable.
        return when (carVehicleItemType.id) {
            VehicleItemType.Economy(carVehicleItemType.name).id -> R.drawable.ic_car_type_economy
            VehicleItemType.Luxury(carVehicleItemType.name).id -> R.drawable.ic_car_type_luxury
            VehicleItemType.Sedan(carVehicleItemType.name).id -> R.drawable.ic_car_type_sedan
            VehicleItemType.Commercial(carVehicleItemType.name).id -> R.drawable.ic_car_type_commercial
            else -> R.drawable.ic_car_type_suv
        }
    }

    /**
     * isMarked is read from isSelected once, so later changes to either are not kept in sync.
     */
    fun ExtraServiceItemView.toMarkableItem(): Markable<ExtraServiceItemView> {
        return Markable(
            item = this,
            isMarked = this.isSelected
        )
    }

    /**
     * Known subtypes keep their concrete class through copy(). Any other instance is rebuilt as a
     * plain ExtraServiceItemView with only the base fields. Both paths give shallow copies.
     */
    fun ExtraServiceItemView.toExtraServiceItemView(): ExtraServiceItemView {
        return when (this) {
            is AllyExtraServiceItemView -> this.copy()
            is BranchExtraServiceItemView -> this.copy()
            is UnlimitedExtraServiceView -> this.copy()
            else -> ExtraServiceItemView(
                id = this.id,
                isRequired = this.isRequired,
                isSelected = this.isSelected,
                subTitle = this.subTitle,
                title = this.title,
                description = this.description,
                totalPrice = this.totalPrice
            )
        }
    }

    /**
     * Unlike the rental-details mapper, this one leaves isRequired unset and passes subtitle
     * through without getExtraServiceSubtitle.
     */
    private fun CustomerUpdatePendingRentalMutation.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        return if (extraServiceType == "branch") BranchExtraServiceItem(
            id = -1,
            serviceId = extraServiceId!!.toInt(),
            title = title!!,
            subTitle = subtitle,
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        ) else AllyExtraServiceItem(
            id = -1,
            serviceId = extraServiceId!!.toInt(),
            title = title!!,
            subTitle = subtitle,
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        )
    }

    /**
     * Null counts fall back to 0 and null insurance and booking totals to 0.0; the other prices
     * pass through as they are, so they may stay null.
     */
    fun CustomerUpdatePendingRentalMutation.Rental.toPendingRental(): PendingRental {
        return PendingRental(
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            pickupDate = pickUpDate,
            pickupTime = pickUpTime,
            totalDays = numberOfDays ?: 0,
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
            newGrandTotal = newGrandTotal,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeInsurance = priceBeforeInsurance ?: 0.0,
            priceBeforeTax = priceBeforeTax,
            pricePerDay = pricePerDay,
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalInsurancePrice = totalInsurancePrice ?: 0.0,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            rentalExtraServices = rentalExtraServices.map { it.toExtraServiceItem() },
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            walletAmount = walletTransactions?.amount,
            withWallet = withWallet,
            closingReasons = closingReason?.joinToString(separator = "\n") { closingReason ->
                "➣ ${closingReason.toPendingRentalReason()}\n"
            }?.trim()
        )
    }


}
