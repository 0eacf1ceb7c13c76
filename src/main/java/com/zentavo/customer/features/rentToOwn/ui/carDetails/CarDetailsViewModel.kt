/*
 * Backs a rent-to-own car details screen: it loads a car, prices the renter's current choices,
 * creates the rental and then starts cash or online payment. start must finish first, because the
 * price and rental requests force the car id and other car fields to be non-null. Both requests
 * read the same mutable selection state: pickup date, handover branch, delivery location, wallet
 * flag, payment brand and the isSelected flags inside carDetails. Results go back to the screen
 * through LiveData for lasting state and SingleLiveEvent for one-shot checkout, dialog and error
 * signals. A successful rental goes to RentalCreatedHandler, and startPayment picks a dialog or a
 * checkout flow from the payment method and brand.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toFormattedDate
import com.calridex.uikit.view.ErrorSnackBarView
import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection
import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTermsAndConditionsUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.details.IOnlinePaymentViewModel
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentMethod
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.home.screens.CouponViewModel
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.ExtraServiceType
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails
import com.zentavo.customer.features.rentToOwn.usecase.CreateRentalUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetPriceDetailsUseCase
import com.zentavo.customer.features.rentToOwn.utils.nowPlus2HoursRoundedToNest30Minutes
import com.zentavo.customer.utils.SnackBarViewModel
import com.zentavo.customer.utils.tamaraMaxLimit
import com.zentavo.customer.utils.tamaraMinLimit
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Constructor parameters marked override are members that the implemented coupon and online
 * payment interfaces declare. The private use cases are called only from this class's loading,
 * pricing, map image, rental and terms methods.
 */
class CarDetailsViewModel constructor(
    override val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    override val checkCarCouponAvailabilityUseCase: CheckCarCouponAvailabilityUseCase,
    override val checkCouponAvailabilityUseCase: CheckCouponAvailabilityUseCase,
    override val getCheckoutIdUseCase: GetCheckoutIdUseCase,
    override val getInstallmentCheckoutIdUseCase: GetInstallmentCheckoutIdUseCase,
    override val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase,
    override val getTamaraInstallmentCheckoutUrlUseCase: GetTamaraInstallmentCheckoutUrlUseCase,
    override val getTabbyCheckoutUrlUseCase: GetTabbyCheckoutUrlUseCase,
    override val getTabbyInstallmentCheckoutUrlUseCase: GetTabbyInstallmentCheckoutUrlUseCase,
    override val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    override val getInstallmentPaymentStatusUseCase: GetInstallmentPaymentStatusUseCase,
    override val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase,
    private val getCarDetailsUseCase: GetCarDetailsUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getPriceDetailsUseCase: GetPriceDetailsUseCase,
    private val getBranchImageUrlUseCase: GetBranchImageUrlUseCase,
    private val createRentalUseCase: CreateRentalUseCase,
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
) : AppBaseViewModel(), CouponViewModel, IOnlinePaymentViewModel, SnackBarViewModel {

    // Gives the implemented interfaces a reference to this same instance.
    override val viewModel = this

    override var isCouponUpdated = false

    // A null value, or a null id, sends a null couponId in both the price request and the rental
    // request.
    override val couponData = MutableLiveData<CouponViewData>()
    override val showErrorDateTimeView = SingleLiveEvent<ErrorSnackBarView>()
    fun clearErrorDateTime() {
        showErrorDateTimeView.value = null
    }

    // Set once by start; the selected insurance type, rent plan and extra services are read from
    // its isSelected flags each time a request is built.
    val carDetails = MutableLiveData<CarDetails>()
    // Once loaded, its availablePaymentMethods and totalAmountDue take precedence over branch data
    // in the payment option getters below.
    val priceDetails = MutableLiveData<PriceDetails>()
    // startPayment sets exactly one of these three events with the value from getCheckoutId:
    // Tamara and Tabby fill their URL events, and every other brand fills checkoutId.
    val checkoutId = SingleLiveEvent<String>()
    val tamaraCheckoutUrl = SingleLiveEvent<String>()
    val tabbyCheckoutUrl = SingleLiveEvent<String>()
    // Carries the success dialog for cash or nothing-due rentals and the failure dialog when
    // checkout fails.
    val showPaymentTransactionDialog = SingleLiveEvent<RentTransactionView>()
    // Receives the exception when the rental creation request fails.
    val showErrorDialog = SingleLiveEvent<ApplicationException>()

    var apiRental: APIRental? = null

    // Without a chosen date, a default is computed on each read and not stored.
    var pickupDate: LocalDateTime? = null
        get() {
            if (field == null) {
                // availableAfter is a day offset from today; for example, 2 on a Monday makes the
                // default day Wednesday, and a missing value keeps today.
                val day = LocalDate.now().plusDays(carDetails.value?.availableAfter?.toLong() ?: 0)
                val time = if (day == LocalDate.now()) {
                    // The helper's string must match the 12-hour "hh:mm a" English pattern, or
                    // parsing throws.
                    LocalTime.parse(
                        nowPlus2HoursRoundedToNest30Minutes(),
                        DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
                    )
                } else {
                    // On a later day, the time is the start of the first shift of the branch
                    // working day whose dayIndex is that weekday's (Sunday 0 to Saturday 6).
                    carDetails.value?.branch?.workingDays?.firstOrNull { item ->
                        item.dayIndex == day.dayOfWeek.value % 7
                    }?.shifts?.get(0)?.first
                }
                // Midnight is used when no shift matches that weekday or car details are not
                // loaded yet. Two hours from a late evening pass midnight: that time is tomorrow's.
                return LocalDateTime.of(day, time ?: LocalTime.parse("00:00"))
                    .let { if (it.isBefore(LocalDateTime.now())) it.plusDays(1) else it }
            }
            // A stored date is returned as set, without checking it against the branch's working
            // days.
            return field
        }

    // These two flags are read only by deliveryType.
    var isCarReturnToBranch: Boolean? = null
    var isCarReturnToSameLocation: Boolean? = null

    var handoverCity: HandoverCity? = null
    // The first branch flagged selected in the chosen city, or null when there is no city or no
    // branch is flagged.
    val handoverBranch: HandoverBranch?
        get() = handoverCity?.handoverBranches?.firstOrNull { it.isSelected }
    var carDeliveryLocation: ApplicationLocationView? = null

    // Traces: a selected branch plus a delivery location gives one_way. A location alone gives
    // two_ways when returning to the same location, or one_way when returning to a branch. Without
    // a location the result is always no_delivery, even if a branch is selected.
    val deliveryType: String
        get() = when {
            handoverBranch != null && carDeliveryLocation != null -> "one_way"
            // The same-location flag is checked first, so when both return flags are true the
            // result is two_ways.
            carDeliveryLocation != null -> if (isCarReturnToSameLocation == true) "two_ways" else if (isCarReturnToBranch == true) "one_way" else "no_delivery"
            else -> "no_delivery"
        }

    // The branch flag is used only when the price details or their method list are null; a loaded
    // but empty list gives false. The cash getter below follows the same rule.
    val hasOnlinePaymentOption: Boolean
        get() =
            priceDetails.value?.availablePaymentMethods?.contains(PaymentMethod.Online) ?: carDetails.value?.branch?.hasOnlinePaymentOption ?: false
    val hasCashPaymentOption: Boolean
        get() =
            priceDetails.value?.availablePaymentMethods?.contains(PaymentMethod.Cash) ?: carDetails.value?.branch?.hasCashPaymentOption ?: false
    // Needs loaded price details with a total inside the Tamara limits, both ends included, and a
    // pickup strictly earlier than three months from now.
    val isTamaraPaymentAvailable: Boolean
        get() {
            val totalAmount = priceDetails.value?.totalAmountDue ?: return false
            if (totalAmount < tamaraMinLimit || totalAmount > tamaraMaxLimit) return false
            val pickupDate = pickupDate ?: return false
            return pickupDate.isBefore(LocalDateTime.now().plusMonths(3))
        }
    // Needs only loaded price details with a positive total; the pickup date is not checked.
    val isTabbyPaymentAvailable: Boolean
        get() {
            val totalAmount = priceDetails.value?.totalAmountDue ?: return false
            return totalAmount > 0
        }
    val tabbyErrorMessage: String?
        get() = priceDetails.value?.tabbyErrorMessage
    // All three are set together in start only when a logged-in user with online payment has a
    // positive wallet balance.
    var isWalletAvailable = false
    var walletBalance: Double? = null
    var withWallet: Boolean = false
    // The selected brand is mapped to the shared ONLINE or CASH value. Any other result gives
    // null: startPayment then does nothing, and createRental's forced paymentMethod throws.
    val paymentMethod: PaymentMethod?
        get() = when (getSelectedPaymentMethod(paymentBrand)) {
            com.pelrovo.type.PaymentMethod.ONLINE -> PaymentMethod.Online
            com.pelrovo.type.PaymentMethod.CASH -> PaymentMethod.Cash
            else -> null
        }
    // Each read calls the use case again, and the data it returns may be null.
    val currentUser: User?
        get() = getCurrentUserUseCase.invoke().data
    var paymentBrand: PaymentBrand? = null
    // When start computes this, the price details are not loaded yet. The availability checks then
    // fall back to the branch flags, Tamara reads as unavailable and the Tabby message is null.
    val rentalPaymentBrand: PaymentBrand?
        get() = getSelectedPaymentBrand(paymentBrand,
            hasOnlinePaymentOption,
            hasCashPaymentOption,
            isTamaraPaymentAvailable,
            tabbyErrorMessage
        )
    fun isLoggedIn() = isLoggedInUserUseCase.invoke()

    var user: User? = null

    // The order matters. Car details come first because the payment option getters fall back to
    // the branch. The brand is chosen before the price request, which sends paymentMethod and the
    // brand.
    fun start(id: String) {
        wrapBlockingCode {
            carDetails.value = getCarDetails(id)
            if (isLoggedIn() && hasOnlinePaymentOption) {
                // A zero or missing balance leaves the wallet unavailable and withWallet false;
                // for example, 0.0 is dropped by takeIf.
                getWalletBalance()?.takeIf { it > 0 }?.let { balance ->
                    walletBalance = balance
                    isWalletAvailable = true
                    withWallet = true
                }
            }
            setupCarCouponViewData(id)
            user = getUserProfile()
            paymentBrand = rentalPaymentBrand
            priceDetails.value = getPriceDetails()
        }
    }

    // Runs the request on the IO dispatcher and passes its result through handleResult;
    // getWalletBalance and getInstallmentsTermsAndConditions follow the same pattern.
    suspend fun getCarDetails(id: String) = withContext(Dispatchers.IO) {
        handleResult(
            getCarDetailsUseCase.invoke(id)
        )
    }

    suspend fun getWalletBalance() = withContext(Dispatchers.IO) {
        handleResult(getWalletBalanceUseCase.invoke())
    }

    // A logged-out user gets null without any request being made.
    suspend fun getUserProfile() = if (isLoggedIn()) withContext(Dispatchers.IO) {
        handleResult(getUserProfileUseCase.invoke())
    } else null

    // Extra services are split by serviceType. The unlimited-kilometres flag is that single
    // service's isSelected, or null when the branch has no such service. The pickup time uses
    // 24-hour "HH:mm:ss", so 3:30 PM is sent as 15:30:00.
    suspend fun getPriceDetails() = withContext(Dispatchers.IO) {
        val result = getPriceDetailsUseCase.invoke(
            carId = carDetails.value?.id!!,
            insuranceId = carDetails.value?.insuranceTypes?.firstOrNull { it.isSelected }?.id,
            couponId = couponData.value?.id?.toString(),
            rentPlanId = carDetails.value?.rentPlans?.firstOrNull { it.isSelected }?.id,
            isUnlimited = carDetails.value?.branch?.extraServices?.firstOrNull { it.serviceType == ExtraServiceType.UnlimitedKilometers }?.isSelected,
            allyExtraServices = carDetails.value?.branch?.extraServices?.filter { it.serviceType == ExtraServiceType.AllyExtraService }
                ?.filter { it.isSelected }?.map { it.id },
            branchExtraServices = carDetails.value?.branch?.extraServices?.filter { it.serviceType == ExtraServiceType.BranchExtraService }
                ?.filter { it.isSelected }?.map { it.id },
            pickupDate = pickupDate?.toFormattedDate()!!,
            pickupTime = pickupDate?.format(DateTimeFormatter.ofPattern("HH:mm:ss"))!!,
            handoverBranchId = handoverBranch?.id,
            carDeliveryLat = carDeliveryLocation?.lat,
            carDeliveryLng = carDeliveryLocation?.lng,
            deliveryType = deliveryType,
            paymentMethod = paymentMethod,
            withWallet = withWallet,
            paymentBrand = paymentBrand?.value
        )
        handleResult(result)
    }

    // Returns null without a request when the branch location has no latitude or longitude.
    suspend fun getBranchImageOnMap(): String? {
        val lat = carDetails.value?.branch?.branchLocation?.lat ?: return null
        val lng = carDetails.value?.branch?.branchLocation?.lng ?: return null
        return withContext(Dispatchers.IO) {
            handleResult(getBranchImageUrlUseCase.invoke(lat, lng, 450, 1000))
        }
    }

    // Sends the same selections as the price request, plus the pickup city (the branch's areaId)
    // and the delivery address. Here the selected rent plan, the area id and the payment method
    // must all be non-null.
    fun createRental() {
        wrapBlockingOperation {
            val result = createRentalUseCase.invoke(
                carId = carDetails.value?.id!!,
                insuranceId = carDetails.value?.insuranceTypes?.firstOrNull { it.isSelected }?.id,
                couponId = couponData.value?.id?.toString(),
                rentPlanId = carDetails.value?.rentPlans?.firstOrNull { it.isSelected }?.id!!,
                isUnlimited = carDetails.value?.branch?.extraServices?.firstOrNull { it.serviceType == ExtraServiceType.UnlimitedKilometers }?.isSelected,
                allyExtraServices = carDetails.value?.branch?.extraServices?.filter { it.serviceType == ExtraServiceType.AllyExtraService }
                    ?.filter { it.isSelected }?.map { it.id },
                branchExtraServices = carDetails.value?.branch?.extraServices?.filter { it.serviceType == ExtraServiceType.BranchExtraService }
                    ?.filter { it.isSelected }?.map { it.id },
                pickupDate = pickupDate?.toFormattedDate()!!,
                pickupTime = pickupDate?.format(DateTimeFormatter.ofPattern("HH:mm:ss"))!!,
                pickupCityId = carDetails.value?.branch?.branchLocation?.areaId!!,
                carDeliveryLat = carDeliveryLocation?.lat,
                carDeliveryLng = carDeliveryLocation?.lng,
                carDeliveryAddress = carDeliveryLocation?.address,
                deliveryType = deliveryType,
                paymentMethod = paymentMethod!!,
                withWallet = withWallet,
                partnerType = if (paymentMethod == PaymentMethod.Online) {
                    // Only for online payment: the first partner in the fragment's shared list
                    // that is both selected and verified.
                    LoyaltyPartnersFragment.loyaltyPartners.firstOrNull { it.isSelected && it.isVerified }?.type
                } else null,
            )
            // On success, handling passes to RentalCreatedHandler, which is given this view model;
            // on failure, the error dialog event fires.
            handleCustomResult(
                result,
                onSuccess = RentalCreatedHandler(this),
                onError = { (exception) -> showErrorDialog.value = exception },
            )
        }
    }

    suspend fun getInstallmentsTermsAndConditions() = withContext(Dispatchers.IO) {
        handleResult(getTermsAndConditionsUseCase.invoke(TermsAndConditionsSection.Installments))
    }

    // Cash shows the success dialog at once. Online with a missing total, or a total of zero or
    // less, shows the same success dialog. Any other method does nothing.
    fun startPayment(apiRental: APIRental) {
        val paidCashDialog = RentTransactionView(
            iconResId = R.drawable.ic_rental_success,
            titleResId = R.string.rent_success_title,
            descriptionResId = R.string.rent_success_message,
            button1TextResId = R.string.see_rental_details,
            button2TextResId = R.string.rent_success_action_back,
            button1Action = TransactionAction.NavigateToRentalDetails,
            button2Action = TransactionAction.NavigateToHome,
        )

        when (paymentMethod) {
            PaymentMethod.Cash -> showPaymentTransactionDialog.value = paidCashDialog
            PaymentMethod.Online -> when {
                priceDetails.value?.totalAmountDue?.let { it > 0.0 } != true -> showPaymentTransactionDialog.value = paidCashDialog
                else -> {
                    // A local suspend function, so the checkout request can run inside
                    // wrapBlockingCode while its ApplicationException is caught here.
                    suspend fun onApiRental() {
                        try {
                            val checkoutId = getCheckoutId(
                                apiRental = apiRental,
                                paymentBrand = paymentBrand!!,
                                withWallet = withWallet,
                                withInstallments = true,
                            )
                            when (checkoutId) {
                                // A null checkout id shows the failure dialog with no provider
                                // message.
                                null -> showCheckoutErrorTransactionDialog(paymentBrand, null)
                                else -> when (paymentBrand) {
                                    PaymentBrand.Tamara -> tamaraCheckoutUrl.value = checkoutId
                                    PaymentBrand.Tabby -> tabbyCheckoutUrl.value = checkoutId
                                    else -> this.checkoutId.value = checkoutId
                                }
                            }
                        } catch (exception: ApplicationException) {
                            showCheckoutErrorTransactionDialog(paymentBrand, exception.errorMessage)
                        }
                    }
                    wrapBlockingCode { onApiRental() }
                }
            }
            else -> Unit
        }
    }

    // Tamara gets its own failure text and every other brand the generic one. The provider
    // message, or an empty string, is formatted into that resource, and the dialog offers a single
    // pay-now action.
    private fun showCheckoutErrorTransactionDialog(paymentBrand: PaymentBrand?, errorMessage: String?) {
        val errorResource = when (paymentBrand) {
            PaymentBrand.Tamara -> R.string.failed_tamara_transaction_message
            else -> R.string.failed_online_transaction_message
        }
        val failedDialog = RentTransactionView(
            iconResId = R.drawable.ic_failed_transaction,
            titleResId = R.string.failed_transaction_title,
            descriptionResId = errorResource,
            button1TextResId = R.string.pay_now,
            button1Action = TransactionAction.PayNow,
        ).also { it.errorMessage = applicationResource.getString(errorResource, errorMessage ?: "") }
        showPaymentTransactionDialog.value = failedDialog
    }

    fun showInvalidPickupDateSnackBar() {
        // Uses the same Sunday 0 to Saturday 6 index as the pickupDate getter to find the branch
        // working day.
        val dayIndex = pickupDate?.dayOfWeek?.value?.rem(7)
        val shifts = carDetails.value?.branch?.workingDays?.find { it.dayIndex == dayIndex }?.shifts
        // The day name follows the device's default locale, while the shift times are shown as
        // stored.
        val pickupDateName = pickupDate?.dayOfWeek?.getDisplayName(TextStyle.FULL, Locale.getDefault()).orEmpty()

        when {
            // With no matching working day or no shifts, an error text is shown. Otherwise the
            // shifts are listed as "first - second" pairs joined by the localized word for "and",
            // for example two shifts become "A - B and C - D".
            shifts.isNullOrEmpty() -> setSnackBarView(
                iconResId = R.drawable.ic_warning,
                content = applicationResource.getString(R.string.pickup_date_time_error_message, pickupDateName),
                buttonDoneTextResId = R.string.title_view,
            )
            else -> setSnackBarView(
                iconResId = R.drawable.ic_warning,
                content = applicationResource.getString(R.string.pickup_available_date_time_warning, pickupDateName),
                buttonDoneTextResId = R.string.title_view,
                shiftsContent = shifts.joinToString(" ${applicationResource.getString(R.string.and)} ") { "${it.first} - ${it.second}" }
            )
        }
    }

    // Each navigation method pushes a navigation target carrying Unit to nextScreen for the screen
    // to handle.
    fun navigateToLogin() {
        nextScreen.value = LoginNavigation(Unit)
    }

    fun navigateToBasicProfile() {
        nextScreen.value = BasicProfileNavigation(Unit)
    }

    fun navigateToLicenceProfile() {
        nextScreen.value = LicenceProfileNavigation(Unit)
    }
}
