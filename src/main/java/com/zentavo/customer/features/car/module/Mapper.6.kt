package com.zentavo.customer.features.car.module

import com.calridex.base.BaseApp
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.toMarkableList
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.PaymentItemView
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.RentalAboutPriceQuery
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus
import org.koin.java.KoinJavaComponent.getKoin

class Mapper {
    /**
     * The cast throws if the server's dueDate is null or is not a String.
     */
    fun RentalAboutPriceQuery.Installment.toInstallment() =
        Installment(
            installmentNumber = installmentNumber,
            dueDate = dueDate as String,
            totalAmount = amount,
            totalAmountDue = amountDue,
            status = getInstallmentStatus(status),
            paymentMethod = getInstallmentPaymentMethod(paymentMethod),
            totalPaidAmount = totalPaidAmount,
            walletPaidAmount = walletPaidAmount,
            includesWallet = withWallet,
            canPay = payable,
        )

    /**
     * Any status not listed here, including null, maps to null rather than failing.
     */
    private fun getInstallmentStatus(status: InstallmentStatus?): com.zentavo.customer.features.car.module.domain.InstallmentStatus? =
        when (status) {
            InstallmentStatus.DUE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Due
            InstallmentStatus.UPCOMING -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Upcoming
            InstallmentStatus.PAID -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Paid
            InstallmentStatus.OVERDUE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Overdue
            InstallmentStatus.FULLY_REFUNDED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.FullyRefunded
            InstallmentStatus.PARTIALLY_REFUNDED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.PartiallyRefunded
            InstallmentStatus.NOT_COLLECTED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.NotCollected
            InstallmentStatus.NOT_COLLECTABLE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.NotCollectable
            else -> null
        }

    /**
     * Only ONLINE and CASH map; any other value, including null, yields null.
     */
    private fun getInstallmentPaymentMethod(paymentMethod: InstallmentPaymentMethod?): PaymentMethod? =
        when (paymentMethod) {
            InstallmentPaymentMethod.ONLINE -> PaymentMethod.Online
            InstallmentPaymentMethod.CASH -> PaymentMethod.Cash
            else -> null
        }

    /**
     * The early return inside the argument list drops the whole item when the extra service or its
     * id is missing. A missing total price becomes 0.0.
     */
    private fun AboutRentPriceQuery.AllyExtraService.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return AllyExtraServiceItem(
            extraServiceId = extraService?.id?.toInt() ?: return null,
            allyExtraServiceId = id.toInt(),
            name = extraService?.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            itemsPrice = totalServiceValue ?: 0.0
        )
    }

    /**
     * Same rule as the ally variant, except the id comes from the nested allyExtraService.
     */
    private fun AboutRentPriceQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        return BranchExtraServiceItem(
            extraServiceId = allyExtraService?.extraService?.id?.toInt() ?: return null,
            branchExtraServiceId = id.toInt(),
            name = allyExtraService?.extraService?.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            itemsPrice = totalServiceValue ?: 0.0
        )
    }
    /**
     * handoverAnotherCity defaults to false. For the unlimited service, a missing fee per day
     * becomes 0.0 and a missing total becomes "0".
     */
    fun CarRentPriceDetails.toCarRentPriceDetailsView(
        deliveryServiceEnabled: Boolean,
        deliveryType: String,
        dropOffCityName: String
    ) = CarRentPriceDetailsView(
        deliveryServiceEnabled = deliveryServiceEnabled,
        addsPrice = getExtraServicePrice(addsPrice),
        dailyPrice = dailyPrice?.removeTrailingZeros(),
        deliveryPrice = getDeliveryPrice(deliveryPrice),
        deliveryType = deliveryType,
        totalDeliveryPrice = getTotalDeliveryPrice(handoverAnotherCity, handoverPrice,deliveryPrice),
        discountPercentage = discountPercentage?.removeTrailingZeros(),
        discountType = discountType,
        discountValue = getDiscountValue(discountValue),
        insuranceIncluded = insuranceIncluded,
        insuranceValue = insuranceValue?.removeTrailingZeros(),
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount?.removeTrailingZeros(),
        priceBeforeInsurance = priceBeforeInsurance?.removeTrailingZeros(),
        priceBeforeTax = priceBeforeTax?.removeTrailingZeros(),
        pricePerDay = pricePerDay?.removeTrailingZeros(),
        taxValue = taxValue?.removeTrailingZeros(),
        handoverAnotherCity = handoverAnotherCity ?:false,
        handoverCityName = dropOffCityName,
        handoverCityPrice = getCarHandoverAnotherCityPrice(handoverAnotherCity, handoverPrice),
        handoverSameCityPrice = getApplicationResource().getString(
            R.string.x_sar_plus,
            handoverInTheSameCityPrice?.removeTrailingZeros() ?: ""
        ),
        totalPrice = totalPrice?.removeTrailingZeros(),
        valueAddedTaxPercentage = valueAddedTaxPercentage?.removeTrailingZeros(),
        addedExtraServices = getExtraServiceList(allyExtraServiceList, branchExtraServiceList,getUnlimitedExtraServiceView(isUnlimited, isUnlimitedFree ,unlimitedFeePerDay ?: .0, totalUnlimitedFee?.removeTrailingZeros() ?: "0")),
        couponTitleFormatted = getCouponTitleFormatted(couponCode, isCouponApplied, couponErrorMessage),
        couponPriceDiscountFormatted = getCouponPriceDiscountFormatted(couponDiscount),
        couponErrorMessage = couponErrorMessage,
        walletAmount = walletAmount,
        totalWalletPaidAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        rentalPackages = rentalPackages,
        installments = installments,
        totalInstallments = totalInstallments,
        totalCompletedInstallments = totalCompletedInstallments,
        totalInstallmentsPaidAmount = installmentsTotalPaidAmount,
        totalInstallmentsRemainingAmount = installmentsTotalRemainingDueAmount,
        bookingReference = bookingNo,
        priceBeforeDiscountValue = extensionsPriceBeforeDiscount ,
        couponDiscountValue= extensionsCouponDiscount,
        totalExtensionDays = totalExtensionsDays,
        totalExtensionPriceValue = totalExtensionsPrice,
    )

    /**
     * Matching ignores case because both sides are lowercased. DeliveryPaymentMethod.ALL and
     * BranchPaymentMethod.CASH_AND_ONLINE give the same list, online first, then cash. A null or
     * unrecognised method returns null, not an empty list.
     */
    fun getPaymentItems(paymentMethod: String?): List<Markable<PaymentItemView>>? {
        val method = paymentMethod?.lowercase()
        val deliveryCash = DeliveryPaymentMethod.CASH.rawValue.lowercase()
        val deliveryOnline = DeliveryPaymentMethod.ONLINE.rawValue.lowercase()
        val deliveryAll = DeliveryPaymentMethod.ALL.rawValue.lowercase()
        val branchCashAndOnline = BranchPaymentMethod.CASH_AND_ONLINE.rawValue.lowercase()

        return when (method) {
            deliveryCash -> arrayListOf(cashPaymentItemView)
            deliveryOnline -> arrayListOf(onlinePaymentItemView)
            deliveryAll, branchCashAndOnline -> arrayListOf(
                onlinePaymentItemView,
                cashPaymentItemView
            )

            else -> null
        }?.toMarkableList()
    }


    /**
     * The amount is shown negated, so 25.5 becomes "-25.5" in R.string.x_sar. Both zero and null
     * give null, which means no discount line.
     */
    private fun getDiscountValue(discountValue: Double?): String? {
        return discountValue?.let {
            if (it != 0.0) {
                getApplicationResource().getString(R.string.x_sar, (it * -1).removeTrailingZeros())
            } else {
                null
            }
        }
    }

    /**
     * Only an exact 0.0 shows "free". A null price still formats R.string.x_sar_per_destination,
     * with an empty amount.
     */
    private fun getDeliveryPrice(deliveryPrice: Double?): String? {
        return if (deliveryPrice == .0) {
            getApplicationResource().getString(R.string.free)
        } else getApplicationResource().getString(
            R.string.x_sar_per_destination, deliveryPrice?.removeTrailingZeros() ?: ""
        )
    }

    /**
     * Same rule as delivery price: an exact 0.0 is "free", and null yields the template with an
     * empty amount.
     */
    private fun getExtraServicePrice(addsPrice: Double?): String? {
        return if (addsPrice == .0) {
            getApplicationResource().getString(R.string.free)
        } else getApplicationResource().getString(
            R.string.x_sar,  addsPrice?.removeTrailingZeros() ?: ""
        )
    }

    /**
     * Never returns null. A null discount yields the minus template with an empty amount.
     */
    fun getCouponPriceDiscountFormatted(couponDiscount: Double?): String? {
        return getApplicationResource().getString(
            R.string.x_sar_minus, couponDiscount?.removeTrailingZeros() ?: ""
        )
    }

    // No title when there is no error message and the coupon is not applied
    fun getCouponTitleFormatted(
        couponCode: String?,
        isCouponApplied: Boolean?,
        couponErrorMessage: String? = null
    ): String? {
        // A blank error message counts as no error. A null isCouponApplied counts as not applied.
        return if (couponErrorMessage.isNullOrBlank() && isCouponApplied != true) {
            null
        } else getApplicationResource().getString(
            R.string.coupon_title_price_format, couponCode ?: ""
        )
    }

    companion object {
        /**
         * Runs once, on the first use of Mapper or its companion. Koin must already hold a BaseApp
         * by then, or this throws. Both payment views are built here with the strings of that
         * moment and then shared by every call.
         */
        init {
            val baseApp: BaseApp = getKoin().get()
            baseApp.getApplicationResource().apply {
                onlinePaymentItemView = PaymentItemView(
                    id = R.drawable.ic_url_payment,
                    name = getString(R.string.payment_method_online),
                    paymentMethod = DeliveryPaymentMethod.ONLINE.rawValue.lowercase()
                )
                cashPaymentItemView = PaymentItemView(
                    id = R.drawable.ic_hand_on_cash,
                    name = getString(R.string.payment_method_on_cash),
                    paymentMethod = DeliveryPaymentMethod.CASH.rawValue.lowercase()
                )
            }
        }

        /**
         * Being lateinit with no initializer, this declaration does not overwrite the value the
         * init block above has already assigned.
         */
        private lateinit var onlinePaymentItemView: PaymentItemView

        private lateinit var cashPaymentItemView: PaymentItemView

    }
}
