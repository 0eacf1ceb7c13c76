/*
 * Runs the car details and booking screen: it loads one car's profile, works out the payment,
 * wallet, insurance, extra-service and delivery choices, and asks the backend for a price whenever
 * one of them changes. start() must run first, because updateAboutPrice and createRental
 * dereference carProfileView, selectedInsuranceId, startDate and endDate with !!, or else skip
 * when they are missing. The MediatorLiveData fields rebuild title, images, branch, working hours
 * and similar view data each time carProfileView or rentCarPriceDetails emits, through small
 * observer objects. User actions flip the delivery and handover flags or extra-service selections,
 * then call updateAboutPrice. createRental books the car, and on success handleRentalSuccess
 * either shows a success screen or starts an online checkout. Dates, the preselected insurance and
 * the preselected extra services come from the shared DateTimeFilter and CarFilter objects, so
 * this model reads and writes global state.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.Markable
import com.calridex.base.data.view.AllyInformationItemDialog
import com.calridex.base.data.view.ExtraServiceInfoItemDialog
import com.calridex.base.platform.ErrorNavigationIF
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.expandablelist.ParentListItem
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.isValueNull
import com.calridex.base.utils.toFormattedWithCurrentDate
import com.calridex.base.utils.toFormattedWithCurrentTime
import com.calridex.base.utils.dayOfWeekSdf
import com.calridex.uikit.view.ErrorSnackBarView
import com.calridex.uikit.widget.BranchDayWorkingHoursView
import com.calridex.uikit.widget.BranchView
import com.calridex.uikit.widget.CouponViewData
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView
import com.calridex.uikit.widget.HandoverInAnotherCityView
import com.calridex.uikit.widget.RentalDatesView
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toMarkableItem
import com.zentavo.customer.features.car.module.Mapper.toAllyExtraServiceItemView
import com.zentavo.customer.features.car.module.Mapper.toBranchExtraServiceItemView
import com.zentavo.customer.features.car.module.Mapper.toBranchWorkingDayView
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.car.module.usecases.GetBranchDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarProfileUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentCarPriceDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.RentCarUseCase
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchLocationView
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.CarInsuranceView
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.module.view.UnlimitedExtraServiceView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.home.screens.CouponViewModel
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.more.screens.wallet.IWalletViewModel
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.rentToOwn.domain.CarFeature
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.SnackBarViewModel
import com.zentavo.customer.utils.tamaraMaxLimit
import com.zentavo.customer.utils.tamaraMinLimit
import com.pelrovo.type.PaymentMethod
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most *UseCase parameters marked override satisfy members declared by the implemented interfaces,
 * whose inherited helpers (coupon, handover, wallet, online payment) call them. The private ones
 * are used only by the methods below.
 */
class CarDetailsViewModel(
    internal val getCarProfileUseCase: GetCarProfileUseCase,
    private val getRentCarPriceDetailsUseCase: GetRentCarPriceDetailsUseCase,
    override val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    private val rentCarUseCase: RentCarUseCase,
    override val getCheckoutIdUseCase: GetCheckoutIdUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getBranchImageUrlUseCase: GetBranchImageUrlUseCase,
    override val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    override val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase,
    override val checkCarCouponAvailabilityUseCase: CheckCarCouponAvailabilityUseCase,
    override val checkCouponAvailabilityUseCase: CheckCouponAvailabilityUseCase,
    private val getDeliveryLocationUseCase: GetDeliveryLocationUseCase,
    override val getBranchDetailsUseCase: GetBranchDetailsUseCase,
    override val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    override val getInstallmentCheckoutIdUseCase: GetInstallmentCheckoutIdUseCase,
    override val getInstallmentPaymentStatusUseCase: GetInstallmentPaymentStatusUseCase,
    override val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase,
    override val getTamaraInstallmentCheckoutUrlUseCase: GetTamaraInstallmentCheckoutUrlUseCase,
    override val getTabbyCheckoutUrlUseCase: GetTabbyCheckoutUrlUseCase,
    override val getTabbyInstallmentCheckoutUrlUseCase: GetTabbyInstallmentCheckoutUrlUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : AppBaseViewModel(),
    HandoverInAnotherCityViewModel,
    IOnlinePaymentViewModel,
    CouponViewModel,
    BranchTodayWorkingHoursViewModel,
    SnackBarViewModel,
    ErrorNavigationIF,
    IWalletViewModel {

    // The three DELIVERY_TYPE values are the only results of getDeliveryTypeParamQuery and
    // getDeliveryTypeValueView. The chosen one is sent as the delivery type in both the price
    // request and the rental request.
    companion object {
        const val DELIVERY_TYPE_NO = "no_delivery"
        const val DELIVERY_TYPE_TWO_WAYS = "two_ways"
        const val DELIVERY_TYPE_ONE_WAY = "one_way"
        const val REJECT_RENTAL_INTEGRATION_VALUE = "Reject"
        const val ACCEPT_RENTAL_INTEGRATION_VALUE = "Accept"
        const val ERROR_RENTAL_INTEGRATION_VALUE = "Error"
    }

    // This satisfies the interfaces' viewModel member. It is declared before the insurances,
    // branchDayWorkingHours and rentalPackages initializers, so the observers they build receive a
    // non-null reference. Kotlin runs property initializers in declaration order.
    override val viewModel: CarDetailsViewModel = this

    // This is set once per start() call, from the profile use case. Assigning it re-runs every
    // mediator below that lists it as a source.
    override val carProfileView = MutableLiveData<CarProfileView>()


    // This is the source for the insurances and rentalPackages mediators. It is also read by the
    // installment-plan availability checks, handleRentalDeliveryData and handleRentalSuccess.
    // Until the first price response arrives its value is null, so those reads fall back to null
    // or empty strings.
    val rentCarPriceDetails = MutableLiveData<CarRentPriceDetailsView>()

    override val couponData = MutableLiveData<CouponViewData>()
    override var isCouponUpdated: Boolean = false

    override val handoverBranchesList: MutableLiveData<List<ParentListItem>> = MutableLiveData()
    override val navigateToHandoverBranchesScreen: SingleLiveEvent<List<ParentListItem>> =
        SingleLiveEvent()
    override var handoverAnotherCityServiceEnabledSwitch: MutableLiveData<Boolean> =
        MutableLiveData()
    override val handoverAnotherCityBranch: MutableLiveData<HandoverCityParentView> =
        MutableLiveData()
    override val handoverInAnotherCityData: MutableLiveData<HandoverInAnotherCityView.HandoverInAnotherCityData> =
        MutableLiveData()

    // Only updateDates sets this to true. The private setter keeps outside code from resetting it.
    var isDateTimeRefreshed: Boolean = false
        private set
    // The list starts out empty rather than null, so the ?.clear()/addAll calls in
    // addExtraServices act on a real list. Entries are changed in place, so every change is
    // followed by assigning the value to itself to notify observers.
    val allExtraServiceList: MutableLiveData<MutableList<Markable<ExtraServiceItemView>>> =
        MutableLiveData<MutableList<Markable<ExtraServiceItemView>>>().apply { value = mutableListOf() }
    val rentalDates = MutableLiveData<RentalDatesView.RentalDatesViewData>()
    // startDate and endDate are copied from DateTimeFilter by handleRentalDates. Several methods
    // read them with !!, so they must be set before any price, rental-day or installment logic
    // runs.
    val startDate = MutableLiveData<LocalDateTime>()
    val endDate = MutableLiveData<LocalDateTime>()

    val deliveryLocation = MutableLiveData<ApplicationLocationView?>()
    val deliveryData = MutableLiveData<DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData>()
    // These two flags are kept mutually exclusive by setDeliveryCheckBoxes and the two checkbox
    // handlers. updateCarPrice clears both while the handover-in-another-city switch is on.
    // Together with deliveryServiceEnabledSwitch they pick the delivery type string.
    private var isDeliveryToSameLocation = false
    private var isDeliveryToBranchLocation = false
    val deliveryServiceEnabledSwitch: MutableLiveData<Boolean> = MutableLiveData()
    val branchImageUrl: MutableLiveData<String> = MutableLiveData()
    val selectedInsuranceId: MutableLiveData<String> = MutableLiveData()
    // startPayment posts the string from getCheckoutId to exactly one of these three one-shot
    // events, chosen by the PaymentBrand in use.
    val checkoutId: SingleLiveEvent<String> = SingleLiveEvent()
    val tamaraCheckoutUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val tabbyCheckoutUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val navigateToPreviousScreen: SingleLiveEvent<Void?> = SingleLiveEvent()
    val navigateToPaymentTransaction: SingleLiveEvent<RentTransactionView> =
        SingleLiveEvent()
    val navigateToChangeMapLocation: SingleLiveEvent<Void?> = SingleLiveEvent()
    val navigateToCarsList: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    val navigateToPendingRentalDetails: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    // This stays private so only this class can post to it. Callers reach it through
    // getNavigateToEditProfileScreen, and onRentCarErrorDialogResponse fills it with a profile
    // section key.
    private val navigateToEditProfileScreen: SingleLiveEvent<String> = SingleLiveEvent()
    val showCarRentErrorScreen: SingleLiveEvent<ApplicationException> = SingleLiveEvent()

    override val showErrorDateTimeView: SingleLiveEvent<ErrorSnackBarView> = SingleLiveEvent()

    // This and the mediators below it recompute whenever carProfileView emits. Each observer
    // object receives the mediator it writes into, so the mapping logic lives outside this class.
    val title: MutableLiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(carProfileView, CarDetailsTitleObserver(this))
        }

    val subTitle: MutableLiveData<String> =
        MediatorLiveData<String>().apply {
            addSource(
                carProfileView,
                CarDetailsSubTitleObserver(this))
        }

    val images: MutableLiveData<List<String>> =
        MediatorLiveData<List<String>>().apply {
            addSource(
                carProfileView,
                CarDetailsImagesObserver(this))
        }

    val features: MutableLiveData<List<CarFeature>> =
        MediatorLiveData<List<CarFeature>>().apply {
            addSource(
                carProfileView,
                CarDetailsFeaturesObserver(this)
            )
        }

    val branch: MutableLiveData<BranchView.BranchViewData> =
        MediatorLiveData<BranchView.BranchViewData>().apply {
            addSource(
                carProfileView,
                CarDetailsBranchObserver(this)
            )
        }

    // Unlike the mediators around it, insurances listens to rentCarPriceDetails, so the insurance
    // options are rebuilt after every price response rather than once per profile load.
    val insurances: MutableLiveData<List<CarInsuranceView>> =
        MediatorLiveData<List<CarInsuranceView>>().apply {
            addSource(
                rentCarPriceDetails,
                CarDetailsInsuranceObserver(this, viewModel)
            )
        }

    val areaName: MutableLiveData<BranchLocationView?> =
        MediatorLiveData<BranchLocationView?>().apply {
            addSource(
                carProfileView,
                CarDetailsBranchLocationObserver(this)
            )
        }

    // Besides its carProfileView source, this is also written directly by
    // updateBranchWorkingHours. The pickup working days it shows depend on the delivery switch,
    // which can change without the profile changing.
    val branchDayWorkingHours: MutableLiveData<BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData> =
        MediatorLiveData<BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData>().apply {
            addSource(
                carProfileView,
                CarDetailsWorkingHoursObserver(this, viewModel)
            )
        }
    // The setter copies every new value into DateTimeFilter.rentType before storing it, so the
    // shared filter and this model agree on the rent type. start() replaces the "daily" default
    // only when it is given a non-null value.
    var rentType: String = "daily"
        set(value) {
            DateTimeFilter.rentType = value
            field = value
        }

    var isMonthlyPrice: Boolean = false
    // Rental packages are derived from each price response. The observer also receives the model,
    // through viewModel.
    val rentalPackages: MutableLiveData<List<RentalPackage>> = MediatorLiveData<List<RentalPackage>>().apply {
        addSource(
            rentCarPriceDetails,
            CarDetailsRentalPackagesObserver(this, viewModel)
        )


    }

    // The policies are read from a localized string-array resource and copied into a List.
    fun getPaymentAndCancellationPolicies():List<String>{
        return applicationResource.getStringArray(R.array.allyCancellationPolicies).toList()
    }

    var rentalPackagesTemp: List<RentalPackage>? = null
    var isMonthlyPriceTemp: Boolean? = null
    // When the delivery switch is on, this uses the branch's delivery working days instead of its
    // normal working days. Days for which BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts
    // returns false are dropped. It returns null before the profile has loaded.
    fun getPickupBranchWorkingDays(): List<BranchWorkingDayView>? {
        val days =
            if (deliveryServiceEnabledSwitch.value == true)
                carProfileView.value?.branch?.branchDeliveryWorkingDays
            else
                carProfileView.value?.branch?.branchWorkingDays

        return days?.filter { day -> BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(day) }
            ?.map { it.toBranchWorkingDayView() }
    }

    // Four combinations apply. With handover on and delivery on, it uses dropOffBranch's delivery
    // days. With handover on and delivery off, it uses dropOffBranch's normal days. Otherwise it
    // falls back to the pickup branch, with the same delivery split. It returns null when the
    // chosen branch is not set.
    fun getDropOffBranchWorkingDays(): List<BranchWorkingDayView>? {
        val isHandoverService = handoverAnotherCityServiceEnabledSwitch.value == true
        val isDeliveryService = deliveryServiceEnabledSwitch.value == true

        val days =
            if (isHandoverService) {
                if (isDeliveryService)
                    dropOffBranch?.branchDeliveryWorkingDays
                else
                    dropOffBranch?.branchWorkingDays
            } else {
                if (isDeliveryService)
                    carProfileView.value?.branch?.branchDeliveryWorkingDays
                else
                    carProfileView.value?.branch?.branchWorkingDays
            }

        return days?.filter { day -> BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(day) }
            ?.map { it.toBranchWorkingDayView() }
    }

    // The checked amount is the first installment whose status is Due or Overdue when installments
    // are on, otherwise totalAmountDue. For example, installments [Paid, Due 500, Due 500] give
    // 500. That amount must lie inclusively between tamaraMinLimit and tamaraMaxLimit. The start
    // date must be less than three months from now, and online payment must be both offered and
    // selected.
    fun isTamaraPaymentAvailable(): Boolean {
        val amount =
            if (getWithInstallments() == true)
                rentCarPriceDetails.value?.installments
                    ?.firstOrNull { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue }
                    ?.amountDue
            else
                rentCarPriceDetails.value?.totalAmountDue

        return amount != null
                && amount >= tamaraMinLimit
                && amount <= tamaraMaxLimit
                && startDate.value != null
                && startDate.value!!.isBefore(LocalDateTime.now().plusMonths(3))
                && hasOnlinePaymentOption
                && isOnlinePaymentSelected()
    }

    // paymentBrand is first resolved in start() by getRentalPaymentBrand. It is sent with every
    // price request, and handleRentalSuccess dereferences it with !! before startPayment.
    var apiRental: APIRental? = null
    var paymentBrand: PaymentBrand? = null
    var user: User? = null
    var walletBalance: Double? = null

    // This uses the same amount choice as isTamaraPaymentAvailable, but it needs only a positive
    // amount and online payment selected. It has no limits, start-date window or
    // hasOnlinePaymentOption check.
    fun isTabbyPaymentAvailable(): Boolean {
        val amount =
            if (getWithInstallments() == true)
                rentCarPriceDetails.value?.installments
                    ?.firstOrNull { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue }
                    ?.amountDue
            else
                rentCarPriceDetails.value?.totalAmountDue

        return amount != null
                && amount > 0
                && isOnlinePaymentSelected()
    }

    fun getTabbyErrorMessage(): String? = rentCarPriceDetails.value?.tabbyErrorMessage

    // These are filled in start() from the branch's payment methods. isWalletAvailable becomes
    // true only there, when a logged-in user's wallet balance is positive.
    var hasOnlinePaymentOption: Boolean = false
    var hasCashPaymentOption = false
    var isWalletAvailable: Boolean = false
    // This is the branch chosen for drop-off in another city. getDropOffBranchWorkingDays reads
    // its working days when the handover switch is on.
    override var dropOffBranch: Branch? = null

    override fun getNavigateToEditProfileScreen(): SingleLiveEvent<String> =
        navigateToEditProfileScreen

     // Installments need a whole number of 30-day months, two or more. 90 days qualifies, while 75
     // and 30 do not. getRentalDays dereferences both dates, so the dates must be set before this
     // is called.
     fun isInstallmentsAvailable(): Boolean {
         val rentDays = getRentalDays().toInt()
         return rentDays >= 60 && rentDays % 30 == 0
     }

    // null means the user has not chosen yet. getWithInstallments turns that into true the first
    // time installments become available.
    private var withInstallments: Boolean? = null
    var withWallet: Boolean = false

    fun setWithInstallments(value: Boolean?) {
        withInstallments = value
    }

    // installments are on by default whenever the rental period allows them
    fun getWithInstallments(): Boolean? {
        // When installments are unavailable this returns false without touching the stored choice.
        // For example, a user who turned them off at 90 days, then moved to 45 days and back to
        // 90, still has them off.
        return if (isInstallmentsAvailable()) {
            if (withInstallments == null)
                withInstallments = true
            withInstallments
        } else
            false
    }

    // This delegates to the inherited overload with the currently stored brand, so changing
    // paymentBrand changes the answer.
    fun getSelectedPaymentMethod(): PaymentMethod? {
        return getSelectedPaymentMethod(paymentBrand)
    }

    // The order matters. rentType is applied before isMonthlyPrice is derived from it. The switch
    // and location are set before anything reads them. handleRentalDates fills startDate and
    // endDate, and requires DateTimeFilter to hold non-null dates. All of this happens before the
    // coroutine's final updateAboutPrice, which needs those dates.
    fun start(
        id: String,
        deliveryLocation: ApplicationLocationView?,
        deliveryServiceEnabled: Boolean,
        rentType: String?,
        isUnlimitedSelected: Boolean
    ) {
        rentType?.let {
            this.rentType = it
        }
        isMonthlyPrice = Constant.RentType.isRentMonthly(this.rentType)
        deliveryServiceEnabledSwitch.value = deliveryServiceEnabled
        this.deliveryLocation.value = deliveryLocation
        handleRentalDates()

        loading.value =
            Loading(LoadingStatus.Show.FullScreenNotCancelable)

        viewModelScope.launch {
            wrapBlockingCode(loading.value!!) {
                // The profile fetch runs on the IO dispatcher. The result is assigned back on the
                // main dispatcher, which is what triggers the mediators.
                carProfileView.value = withContext(Dispatchers.IO) {
                    handleResult(getCarProfileUseCase.invoke(id))
                }
                // A branch offers online payment when one of its mapped payment items has id 2,
                // and cash when one has id 1. A null payment method or null mapping gives false
                // for both.
                hasOnlinePaymentOption = Mapper.getPaymentItems(carProfileView.value?.branch?.paymentMethod)?.map { it.data.id }?.contains(2) ?: false
                hasCashPaymentOption = Mapper.getPaymentItems(carProfileView.value?.branch?.paymentMethod)?.map { it.data.id }?.contains(1) ?: false


                user = getUserProfile()

                // The wallet is only queried for logged-in users whose branch accepts online
                // payment. A positive balance both enables the wallet and preselects it. A null or
                // zero balance leaves both flags false.
                if (isUserLoggedIn() && hasOnlinePaymentOption) {
                    walletBalance = getWalletBalance()
                    if (walletBalance != null && walletBalance!! > 0) {
                        isWalletAvailable = true
                        withWallet = true
                    }
                }
                setupHandoverBranchesList()
                setDeliveryCheckBoxes()
                addExtraServices(
                    carProfileView.value?.branch,
                    carProfileView.value?.unlimitedExtraServiceView,
                    isUnlimitedSelected
                )

                // This prefers the profile insurance whose id matches CarFilter's stored
                // insurance, compared as strings, and otherwise takes the first. If the car has no
                // insurances the value is null, and updateAboutPrice then returns without
                // requesting a price.
                selectedInsuranceId.value =
                    carProfileView.value?.carInsuranceViews?.firstOrNull { it.carInsuranceId.value == CarFilter.carInsuranceItem?.id?.toString() }?.id
                        ?: carProfileView.value?.carInsuranceViews?.firstOrNull()?.id
                carProfileView.value?.id?.let {
                    setupCarCouponViewData(it)
                }


                // Assigning the value to itself re-emits rentalDates, so observers redraw the
                // dates once the profile data is in place.
                rentalDates.value = rentalDates.value
                // The brand is resolved before the price request so that request carries it. On a
                // first load rentCarPriceDetails has no value yet, so isTamaraPaymentAvailable
                // sees a null amount and returns false at this point.
                paymentBrand = getRentalPaymentBrand()
                updateAboutPrice()
            }
        }
    }

    private suspend fun getUserProfile(): User? {
        return if (isUserLoggedIn())
            withContext(Dispatchers.IO) {
                handleResult(getUserProfileUseCase.invoke())
            }
        else
            null
    }

    // Returning to the same location is preferred whenever the branch can hand over.
    // Branch-location delivery is chosen only when it cannot hand over but can deliver. For
    // example, canHandover=false and canDelivery=true set only isDeliveryToBranchLocation. Here
    // the elvis binds tighter than &&.
    private fun setDeliveryCheckBoxes() {
        isDeliveryToSameLocation = carProfileView.value?.branch?.canHandover ?: false
        val isDeliveryOnlyToBranch = isDeliveryToSameLocation.not() && carProfileView.value?.branch?.canDelivery ?: false
        isDeliveryToBranchLocation = isDeliveryOnlyToBranch
    }

    // The list is rebuilt from scratch in a fixed order: the unlimited service first, with the
    // selection passed in, then active branch services, then all ally services. After that,
    // CarFilter preselections are marked, then required services are forced on. Required services
    // are handled last so a filter state cannot leave them unselected.
    private fun addExtraServices(
        carAllyBranch: Branch?,
        unlimitedExtraServiceView: UnlimitedExtraServiceView?,
        isUnlimitedExtraServiceSelected: Boolean
    ) {
        allExtraServiceList.value?.clear()
        unlimitedExtraServiceView?.let {
            allExtraServiceList.value?.apply {
                it.isSelected = isUnlimitedExtraServiceSelected
                add(it.toMarkableItem())
            }
        }
        carAllyBranch?.branchExtraServiceItemList?.let { item ->
            allExtraServiceList.value?.apply {
                addAll(item.filter { it.isActive }
                    .map { it.toBranchExtraServiceItemView().toMarkableItem() })
            }
        }
        carAllyBranch?.allyExtraServiceItemList?.let { item ->
            allExtraServiceList.value?.apply {
                addAll(item.map { it.toAllyExtraServiceItemView().toMarkableItem() })
            }
        }
        // Each stored filter item is matched by comparing its id with the parentId of a list
        // entry. Filter items with no match are ignored, and only the first matching entry is
        // marked.
        CarFilter.extraServicesIds?.map { item ->
            allExtraServiceList.value?.firstOrNull { isTheSameTwoIdsOfExtraServices(it.data, item) }
                ?.apply {
                    this.isSelected = true
                    this.data.isSelected = true
                }
        }
        allExtraServiceList.value?.filter { it.data.isRequired }?.map {
            it.isSelected = true
            it.data.isSelected = true
        }
        allExtraServiceList.value = allExtraServiceList.value
    }

    // Only ally and branch services can match, through parentId. Any other type, including
    // UnlimitedExtraServiceView, returns false, so the unlimited service is never preselected from
    // CarFilter.
    private fun isTheSameTwoIdsOfExtraServices(
        currentExtraService: ExtraServiceItemView,
        itemSelected: ExtraServiceItemView
    ): Boolean {
        return when (currentExtraService) {
            is AllyExtraServiceItemView -> {
                currentExtraService.parentId == itemSelected.id
            }

            is BranchExtraServiceItemView -> {
                currentExtraService.parentId == itemSelected.id
            }

            else -> {
                false
            }
        }
    }

    // With handover in another city on, both delivery flags are cleared and the delivery card is
    // refreshed before repricing. Otherwise the default checkbox for the branch is reapplied
    // through its click handler, which reprices by itself. The exception is
    // onReturnToTheBranchCheckBoxClick: when that flag is already set, it only refreshes
    // deliveryData.
    override fun updateCarPrice() {
        val isDropOffServiceEnabled = handoverAnotherCityServiceEnabledSwitch.value == true
        if (isDropOffServiceEnabled) {
            isDeliveryToSameLocation = false
            isDeliveryToBranchLocation = false
            handleRentalDeliveryData()
            updateAboutPrice()
        } else {
            if (carProfileView.value?.branch?.canHandover == true)
                onReturnToTheSameLocationCheckBoxClicked()
            else if (carProfileView.value?.branch?.canDelivery == true)
                onReturnToTheBranchCheckBoxClick()
            else
                updateAboutPrice()
        }
    }

    fun updateAboutPrice(extraServiceItemView: ExtraServiceItemView? = null) {

        // This returns silently, with no loader or error, while any of these values is missing.
        // That happens before start() finishes or when the car has no insurance.
        if (carProfileView.isValueNull() || selectedInsuranceId.isValueNull()
            || startDate.isValueNull() || endDate.isValueNull()
        )
            return

        loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)
        viewModelScope.launch {
            wrapBlockingOperation(loading.value!!) {
                // The delivery coordinates are sent only while the delivery switch is on. The
                // handover branch is sent only when the inherited handover flag is on. A null
                // installment choice is sent as false. The changed extra service, if any, is
                // handed to the error handler.
                val result = getRentCarPriceDetailsUseCase(
                    carId = carProfileView.value!!.id,
                    insuranceId = selectedInsuranceId.value!!,
                    deliveryType = getDeliveryTypeParamQuery(),
                    pickUpDate = startDate.value!!.toFormattedWithCurrentDate(),
                    pickUpTime = startDate.value!!.toFormattedWithCurrentTime(),
                    dropOffDate = endDate.value!!.toFormattedWithCurrentDate(),
                    dropOffTime = endDate.value!!.toFormattedWithCurrentTime(),
                    pickUpDeliverLat = if (isDeliveryServiceEnabled()) {
                        deliveryLocation.value?.lat
                    } else {
                        null
                    },
                    pickUpDeliverLng = if (isDeliveryServiceEnabled()) {
                        deliveryLocation.value?.lng
                    } else {
                        null
                    },
                    allyExtraServiceIds = getAllyExtraServiceListParameterRequest(),
                    branchExtraServiceIds = getBranchExtraServiceListParameterRequest(),
                    isUnlimited = getUnlimitedExtraServiceParameterRequest(),
                    handoverAnotherCityBranchId = if (isHandoverAnotherCityServiceEnabled) {
                        handoverInAnotherCityData.value?.branchId
                    } else {
                        null
                    },
                    couponId = couponData.value?.id,
                    paymentMethod = getSelectedPaymentMethod(),
                    withWallet = withWallet,
                    withInstallments = getWithInstallments() ?: false,
                    paymentBrand = paymentBrand?.value
                )
                handleResult(
                    result,
                    onError = UpdateAboutPriceErrorHandler(extraServiceItemView, this@CarDetailsViewModel),
                    onSuccess = UpdateAboutPriceSuccessHandler(this@CarDetailsViewModel)
                )
            }
        }
    }

    // The inherited applyPaymentDetails runs inside the loader wrapper with the given price
    // details and the string of available payment methods.
    fun updatePaymentDetails(priceDetails: CarRentPriceDetailsView, availablePaymentMethods: String?) {
        loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)
        viewModelScope.launch {
            wrapBlockingCode(loading.value!!) {
                applyPaymentDetails(availablePaymentMethods, priceDetails)
            }
        }
    }


    // When handover and delivery are both on, the result is one_way whatever the checkboxes say.
    // When only delivery is on, the same-location flag gives two_ways and the branch flag gives
    // one_way. Anything else gives no_delivery.
    internal fun getDeliveryTypeValueView() = when {
        isHandoverAnotherCityServiceTwoWaysEnabled() -> DELIVERY_TYPE_ONE_WAY
        deliveryServiceEnabledSwitch.value == true -> when {
            isDeliveryToSameLocation -> DELIVERY_TYPE_TWO_WAYS
            isDeliveryToBranchLocation -> DELIVERY_TYPE_ONE_WAY
            else -> DELIVERY_TYPE_NO
        }

        else -> DELIVERY_TYPE_NO
    }

    // This uses the same mapping as getDeliveryTypeValueView. It is the value actually sent in the
    // price and rental requests.
    private fun getDeliveryTypeParamQuery() = when {
        isHandoverAnotherCityServiceTwoWaysEnabled() -> DELIVERY_TYPE_ONE_WAY
        deliveryServiceEnabledSwitch.value == true -> when {
            isDeliveryToSameLocation -> DELIVERY_TYPE_TWO_WAYS
            isDeliveryToBranchLocation -> DELIVERY_TYPE_ONE_WAY
            else -> DELIVERY_TYPE_NO
        }

        else -> DELIVERY_TYPE_NO
    }

    private fun isHandoverAnotherCityServiceTwoWaysEnabled(): Boolean {
        return handoverAnotherCityServiceEnabledSwitch.value == true && deliveryServiceEnabledSwitch.value == true
    }

    // Only selected ally services are kept. An empty result becomes null, so the request gets null
    // rather than an empty list.
    private fun getAllyExtraServiceListParameterRequest(): List<Int>? {
        return allExtraServiceList.value
            ?.filter { it.data.isSelected }
            ?.filter { it.data is AllyExtraServiceItemView }
            ?.map { it.data.id }
            ?.takeIf { it.isNotEmpty() }
    }

    // Selected branch services are combined with each profile branch service that is inactive but
    // required. addExtraServices left those out of the list because of its isActive filter. For
    // those services this adds their branchId field, not their id. An empty result becomes null.
    private fun getBranchExtraServiceListParameterRequest(): List<Int>? {
        val tempList = allExtraServiceList.value
            ?.filter { it.data.isSelected }
            ?.filter { it.data is BranchExtraServiceItemView }
            ?.map { it.data.id }
            ?.toMutableList()
            ?: mutableListOf()

        tempList.addAll(
            carProfileView.value?.branch?.branchExtraServiceItemList
                ?.filter { it.isActive.not() && it.isRequired }
                ?.map { it.branchId } ?: mutableListOf()
        )
        return tempList.takeIf { it.isNotEmpty() }
    }

    // This returns true when the unlimited service is selected, and otherwise null, never false.
    private fun getUnlimitedExtraServiceParameterRequest(): Boolean? {
        return allExtraServiceList.value
            ?.filter { it.data.isSelected }
            ?.filter { it.data is UnlimitedExtraServiceView }
            ?.map { true }
            ?.takeIf { it.isNotEmpty() }
            ?.first()
    }

    // A missing delivery location while delivery is on is reported through error, and no request
    // is sent. Otherwise the profile, insurance and both dates are dereferenced with !!, so
    // start() must have completed.
    fun createRental() {
        if (isDeliveryServiceEnabled() &&
            deliveryLocation.value == null
        ) {
            error.value = getDeliveryLocationEmptyErrorMessage()
        } else {
            loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)
            viewModelScope.launch {
                wrapBlockingOperation(loading.value!!) {
                    // The pickup city is always the car branch's area. The drop-off city and
                    // branch come from the handover values only while that service is on. A
                    // loyalty partner type is sent only for online payment: the first entry in
                    // LoyaltyPartnersFragment.loyaltyPartners that is both selected and verified.
                    val result = rentCarUseCase(
                        carId = carProfileView.value!!.id,
                        insuranceId = selectedInsuranceId.value!!,
                        pickUpCityId = carProfileView.value!!.branch.areaId,
                        pickUpDate = startDate.value!!.toFormattedWithCurrentDate(),
                        pickUpTime = startDate.value!!.toFormattedWithCurrentTime(),
                        dropOffCityId = if (isHandoverAnotherCityServiceEnabled)
                            viewModel.handoverCityId
                        else
                            carProfileView.value!!.branch.areaId,
                        dropOffBranchId = if (isHandoverAnotherCityServiceEnabled)
                            viewModel.handoverBranchId
                        else
                            carProfileView.value!!.branch.id,
                        isOnline = isOnlinePaymentSelected(),
                        dropOffDate = endDate.value!!.toFormattedWithCurrentDate(),
                        dropOffTime = endDate.value!!.toFormattedWithCurrentTime(),
                        deliverAddress = if (isDeliveryServiceEnabled()) {
                            deliveryLocation.value?.address
                        } else {
                            null
                        },
                        deliverLat = if (isDeliveryServiceEnabled()) {
                            deliveryLocation.value?.lat
                        } else {
                            null
                        },
                        deliverLng = if (isDeliveryServiceEnabled()) {
                            deliveryLocation.value?.lng
                        } else {
                            null
                        },
                        deliverType = getDeliveryTypeParamQuery(),
                        allyExtraServiceIds = getAllyExtraServiceListParameterRequest(),
                        branchExtraServiceIds = getBranchExtraServiceListParameterRequest(),
                        isUnlimited = getUnlimitedExtraServiceParameterRequest(),
                        couponId = couponData.value?.id,
                        withWallet = withWallet,
                        withInstallments = getWithInstallments() ?: false,
                        partnerType = if (isOnlinePaymentSelected()) LoyaltyPartnersFragment.loyaltyPartners.find { it.isSelected && it.isVerified }?.type else null
                    )
                    handleCustomResult(
                        result,
                        onError = CreateRentalErrorHandler(this@CarDetailsViewModel),
                        onSuccess = CreateRentalSuccessHandler(this@CarDetailsViewModel))
                }
            }
        }
    }

    // This gives the same answer as isUserLoggedIn; both invoke the same use case.
    fun isLoggedIn(): Boolean = isLoggedInUserUseCase.invoke()

    // Each of these navigation methods posts a destination object to nextScreen and carries no
    // data beyond Unit.
    fun navigateToLogin() {
        nextScreen.value = LoginDestination(Unit)
    }

    internal fun navigateToBasicProfile() {
        nextScreen.value = BasicProfileNavigationDestination(Unit)
    }

    internal fun navigateToLicenceProfile() {
        nextScreen.value = LicenceProfileDestination(Unit)
    }

    // The label is the weekday of startDate in the system time zone. Pickup working days are
    // narrowed to that weekday's index. Without a match the snackbar says the branch is closed
    // that day; with a match it lists the shifts. Either way isRestartRequired is cleared first.
    internal fun parseCarInvalidPickupDateTime() {
        val date = Date.from(
            startDate.value
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
        ) ?: return
        val calendar = Calendar.getInstance()
        calendar.time = date
        val workingDayLbl = dayOfWeekSdf?.format(date) ?: ""
        val availableStartTime = getPickupBranchWorkingDays()
            ?.filter {
                it.index == BranchDateTimeUtils.getDayOfWeek(calendar)
            }
        viewModel.isRestartRequired = null
        if (availableStartTime.isNullOrEmpty()) {
            setSnackBarView(
                iconResId = R.drawable.ic_warning,
                content = applicationResource.getString(R.string.pickup_date_time_error_message,workingDayLbl),
                buttonDoneTextResId = R.string.title_view
            )
        } else {
            getBranchWorkingHoursShifts(availableStartTime).apply {
                setSnackBarView(
                    iconResId = R.drawable.ic_warning,
                    content = applicationResource.getString(R.string.pickup_available_date_time_warning,workingDayLbl),
                    buttonDoneTextResId = R.string.title_view,
                    shiftsContent = this
                )
            }
        }
    }

    // The shifts are sorted and formatted as start-end strings, then paired two per line with the
    // localized "and", with a newline between pairs. For example, shifts A, B, C give "A and
    // B\nC", and A, B, C, D give "A and B\nC and D". An empty list gives "".
    private fun getBranchWorkingHoursShifts(listOfTimes: List<BranchWorkingDayView>): String {
        val workingTimes = mutableListOf<String>()
        listOfTimes.sortedWith(BranchWorkingHoursComparator()).map {
            workingTimes.add(
                applicationResource.getString(
                    R.string.working_hours_start_end_time_format,
                    it.startTime,
                    it.endTime
                )
            )
        }

        var result = ""
        var temResult = ""

        // An even index starts a pair. An odd index closes it, and a newline is added only if more
        // shifts follow. An unpaired last shift is appended after the loop.
        for (i in workingTimes.indices) {
            if (i % 2 == 0) {
                temResult = workingTimes[i]
            } else {
                temResult += " ${applicationResource.getString(R.string.and)} " + workingTimes[i]
                if (i < workingTimes.lastIndex)
                    temResult += "\n"
                result += temResult
                temResult = ""
            }
        }
        if (temResult.isNotBlank())
            result += temResult
        return result
    }

    // This mirrors the pickup version, but the drop-off branch's days are used while the handover
    // switch is on, and the pickup branch's days otherwise.
    internal fun parseCarInvalidDropOffDateTime() {
        val date = Date.from(
            endDate.value
                ?.atZone(ZoneId.systemDefault())
                ?.toInstant()
        ) ?: return
        val calendar = Calendar.getInstance()
        calendar.time = date
        val workingDayLbl = dayOfWeekSdf?.format(date) ?: ""
        val availableEndTime = if (handoverAnotherCityServiceEnabledSwitch.value == true)
             getDropOffBranchWorkingDays()
        else
            getPickupBranchWorkingDays()

        val dateTimes = availableEndTime
            ?.filter {
                it.index == BranchDateTimeUtils.getDayOfWeek(calendar)
            }

        viewModel.isRestartRequired = null
        if (dateTimes.isNullOrEmpty()) {
            setSnackBarView(
                iconResId = R.drawable.ic_warning,
                content = applicationResource.getString(R.string.drop_off_date_time_error_message,workingDayLbl),
                buttonDoneTextResId = R.string.title_view
            )
        } else {
            getBranchWorkingHoursShifts(dateTimes).apply {
                setSnackBarView(
                    iconResId = R.drawable.ic_warning,
                    content = applicationResource.getString(R.string.drop_off_available_date_time_warning,workingDayLbl),
                    buttonDoneTextResId = R.string.title_view,
                    shiftsContent = this
                )
            }
        }
    }

    // Cash bookings, and online bookings whose amount is null or not positive, go straight to the
    // success screen. Otherwise payment starts. With installments this takes the installment at
    // index 0, whereas the availability checks take the first Due or Overdue one. paymentBrand
    // must be non-null here.
    internal fun handleRentalSuccess(apiRental: APIRental) {
        val rentalTransaction = RentTransactionView(
            iconResId = R.drawable.ic_rental_success,
            titleResId = R.string.rent_success_title,
            descriptionResId = R.string.rent_success_message,
            button1TextResId = R.string.see_rental_details,
            button2TextResId = R.string.rent_success_action_back,
            button1Action = TransactionAction.NavigateToRentalDetails,
            button2Action = TransactionAction.NavigateToHome
        )
        if (isOnlinePaymentSelected()) {
            val amount =
                if (getWithInstallments() == true)
                    rentCarPriceDetails.value?.installments?.getOrNull(0)?.amountDue
                else
                    rentCarPriceDetails.value?.totalAmountDue

            if (amount != null && amount > 0)
                startPayment(apiRental, paymentBrand!!, withWallet, getWithInstallments() ?: false)
            else
                navigateToPaymentTransaction.value = rentalTransaction
        } else {
            navigateToPaymentTransaction.value = rentalTransaction
        }
    }

    // The string returned by the inherited getCheckoutId goes to the event matching the brand. A
    // null result or an ApplicationException shows the failed-transaction screen, with the
    // exception's message when there is one. Other exceptions are left to wrapBlockingCode.
    private fun startPayment(apiRental: APIRental, paymentBrand: PaymentBrand, withWallet: Boolean, withInstallments: Boolean) {
        loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)
        viewModelScope.launch {
            wrapBlockingCode(loading.value!!) {
                try {
                    val checkoutId = getCheckoutId(apiRental, paymentBrand, withWallet, withInstallments)
                    if (checkoutId != null) {
                        when (paymentBrand) {
                            PaymentBrand.Tamara -> {
                                tamaraCheckoutUrl.value = checkoutId
                            }
                            PaymentBrand.Tabby -> {
                                tabbyCheckoutUrl.value = checkoutId
                            }
                            else -> {
                                this@CarDetailsViewModel.checkoutId.value = checkoutId
                            }
                        }
                    } else {
                        showCheckoutErrorTransactionDialog(paymentBrand, null)
                    }
                } catch (exception: ApplicationException) {
                    showCheckoutErrorTransactionDialog(paymentBrand, exception.errorMessage)
                }
            }
        }
    }

    // The description resource depends on whether the brand is PaymentBrand.Tamara. errorMessage
    // fills that resource's format argument, with "" when absent. The single button is PayNow.
    private fun showCheckoutErrorTransactionDialog(paymentBrand: PaymentBrand?, errorMessage: String?) {
        val message =
            if (paymentBrand == PaymentBrand.Tamara)
                R.string.failed_tamara_transaction_message
            else
                R.string.failed_online_transaction_message

        val failedTransaction = RentTransactionView(
            iconResId = R.drawable.ic_failed_transaction,
            titleResId = R.string.failed_transaction_title,
            descriptionResId = message,
            button1TextResId = R.string.pay_now,
            button1Action = TransactionAction.PayNow
        )
        failedTransaction.errorMessage = applicationResource.getString(message, errorMessage ?: "")
        navigateToPaymentTransaction.value = failedTransaction
    }

    // This is the error createRental posts when delivery is on but no location is set. It is
    // marked ErrorType.Unexpected.
    private fun getDeliveryLocationEmptyErrorMessage(): AppResult.Error {
        return AppResult.Error(
            exception = ApplicationException(
                errorType = ErrorType.Unexpected,
                message = applicationResource.getString(R.string.please_enter_your_delivery_location)
            )
        )
    }

    // This marks the dates as refreshed, rereads them from DateTimeFilter and reprices. The order
    // matters because updateAboutPrice sends startDate and endDate.
    fun updateDates() {
        isDateTimeRefreshed = true
        handleRentalDates()
        updateAboutPrice()
    }

    // Both DateTimeFilter dates must be non-null, because they are dereferenced with !!. They are
    // shown in the form "05 Mar, 02:30 PM". The day count goes through a string resource and
    // LocalizationUtils.replaceArabicNumbers.
    private fun handleRentalDates() {
        startDate.value = DateTimeFilter.startDate
        endDate.value = DateTimeFilter.endDate
        val days = getRentalDays()
        val sdf = DateTimeFormatter.ofPattern("dd MMM, hh:mm a")
        val startDateText = startDate.value!!.format(sdf)
        val endDateText = endDate.value!!.format(sdf)
        rentalDates.value = RentalDatesView.RentalDatesViewData(
            id = "-1",
            rentalDaysCount = LocalizationUtils.replaceArabicNumbers(
                applicationResource.getString(
                    R.string.car_details_rental_days_count,
                    days
                )
            ),
            rentalDates = "$startDateText - $endDateText",
            details = ""
        )
    }

    // a partly used extra day counts as a whole rental day
    private fun getRentalDays(): Long {
        // The count is the number of calendar days between the dates, plus one when the end time
        // of day is later than the start time. For example, 1 Mar 10:00 to 4 Mar 12:00 gives
        // 3+1=4, 4 Mar 09:00 or 10:00 gives 3, and 10:00 to 18:00 on the same day gives 1.
        val rentalEndDate = endDate.value!!.toLocalDate()
        val rentalStartDate = startDate.value!!.toLocalDate()
        val minus = ChronoUnit.DAYS.between(rentalStartDate, rentalEndDate)
        val rentalStartTime = startDate.value!!.toLocalTime()
        val rentalEndTime = endDate.value!!.toLocalTime()
        var rentalDaysCount = minus
        rentalDaysCount += if (rentalEndTime.toSecondOfDay() - rentalStartTime.toSecondOfDay() > 0)
            1
        else
            0
        return rentalDaysCount
    }

    // This does nothing unless the branch can deliver. Prices fall back to "" until a price
    // response exists. The handover and delivery options are hidden while the
    // handover-in-another-city switch is on.
    internal fun handleRentalDeliveryData() {
        if (carProfileView.value?.branch?.canDelivery != true) {
            return
        }
        val deliveryServicePrice =
            rentCarPriceDetails.value?.deliveryPrice ?: ""
        deliveryData.value =
            DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                id = "-1",
                rentalFees = deliveryServicePrice,
                rentalPickupLocationAddress = getPickupDeliveryAddress().orEmpty(),
                priceDeliveryToSameLocation = rentCarPriceDetails.value?.handoverInTheSameCityPrice ?: "",
                isDeliveryToSameLocation = isDeliveryToSameLocation,
                isDeliveryToTheBranchLocation = isDeliveryToBranchLocation,
                showDeliveryCardContainer = isDeliveryServiceEnabled(),
                showHandoverView = isShowHandoverView(),
                showDeliveryView = isShowDeliveryView()
            )
    }

    // The local flag is true when the handover switch is off, so the view shows only when that
    // switch is off and the branch can hand over.
    private fun isShowHandoverView(): Boolean {
        val isHandoverServiceEnabled =
            (handoverAnotherCityServiceEnabledSwitch.value == true).not()

        return isHandoverServiceEnabled && carProfileView.value?.branch?.canHandover == true
    }

    // This is the same rule as isShowHandoverView, applied to canDelivery.
    private fun isShowDeliveryView(): Boolean {
        val isHandoverServiceEnabled =
            (handoverAnotherCityServiceEnabledSwitch.value == true).not()

        return isHandoverServiceEnabled && carProfileView.value?.branch?.canDelivery == true
    }

    // While handover in another city is on, this only re-emits deliveryData and leaves the flags
    // unchanged. Otherwise the first click selects this option and clears the branch option, and a
    // repeat click refreshes the card. Both paths end in a price request.
    fun onReturnToTheSameLocationCheckBoxClicked() {
        if (handoverAnotherCityServiceEnabledSwitch.value == true) {
            deliveryData.value = deliveryData.value
            return
        }
        if (isDeliveryToSameLocation.not()) {
            isDeliveryToSameLocation = true
            isDeliveryToBranchLocation = false
        } else {
            handleRentalDeliveryData()
        }
        updateAboutPrice()
    }

    // This works like the same-location handler, except a repeat click only refreshes deliveryData
    // and does not reprice.
    fun onReturnToTheBranchCheckBoxClick() {
        if (handoverAnotherCityServiceEnabledSwitch.value == true) {
            deliveryData.value = deliveryData.value
        } else if (isDeliveryToBranchLocation.not()) {
            isDeliveryToBranchLocation = true
            isDeliveryToSameLocation = false
            updateAboutPrice()
        } else {
            handleRentalDeliveryData()
        }
    }

    // Turning delivery on without a location leaves the switch off and opens the map picker.
    // updateDeliveryLocation later turns it on. Turning it on with a location updates the working
    // hours and the price.
    fun onCanDeliverySwitchClicked() {
        if (deliveryServiceEnabledSwitch.value != true) {
            if (deliveryLocation.value == null) {
                handleRentalDeliveryData()
                navigateToChangeMapLocation.call()
            } else {
                deliveryServiceEnabledSwitch.value = true
                updateBranchWorkingHours()
                updateAboutPrice()
            }
        } else {
            closeDeliveryServiceSwitch()
        }
    }
    // This must run after the delivery switch changes, because getPickupBranchWorkingDays picks
    // delivery or normal days from the switch. It is skipped until the profile has loaded.
    private  fun updateBranchWorkingHours(){
        if(carProfileView.value.isNotNull()){
            branchDayWorkingHours.value = getBranchTodayWorkingHoursDataView(carProfileView.value!!.branch,getPickupBranchWorkingDays())
        }
    }
    private fun closeDeliveryServiceSwitch() {
        deliveryServiceEnabledSwitch.value = false
        updateBranchWorkingHours()
        updateAboutPrice()
    }


    internal fun isDeliveryServiceEnabled(): Boolean {
        return deliveryServiceEnabledSwitch.value == true
    }

    // This falls back from address to name to "", so it never actually returns null.
    private fun getPickupDeliveryAddress(): String? {
        return deliveryLocation.value?.address ?: deliveryLocation.value?.name ?: ""
    }

    // Picking a location always turns delivery on, then refreshes hours and price in that order.
    fun updateDeliveryLocation(applicationLocationView: ApplicationLocationView) {
        deliveryLocation.value = applicationLocationView
        deliveryServiceEnabledSwitch.value = true
        updateBranchWorkingHours()
        updateAboutPrice()
    }

    // This needs a loaded profile. It requests a map image for the branch's coordinates at the
    // given pixel size, and LoadBranchMapHandler handles the result.
    fun loadBranchMap(height: Int, width: Int) {
        carProfileView.value?.let {
            loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)

            viewModelScope.launch {
                wrapBlockingCode(loading.value!!) {
                    val result =
                        getBranchImageUrlUseCase.invoke(it.branch.lat, it.branch.lng, height, width)
                    handleResult(result, onSuccess = LoadBranchMapHandler(this@CarDetailsViewModel))
                }
            }
        }
    }

    // Required services ignore taps, which keeps them selected as addExtraServices set them. The
    // tapped item is passed to updateAboutPrice for its error handler.
    fun onExtraServiceChanged(extraServiceItemView: ExtraServiceItemView) {
        if (extraServiceItemView.isRequired) return
        changeExtraServiceSelection(extraServiceItemView)
        updateAboutPrice(extraServiceItemView)
    }

    // The entry is matched on id plus whether both are ally services, so an ally service and a
    // branch service sharing an id stay separate. The self-assignment afterwards notifies
    // observers.
    internal fun changeExtraServiceSelection(extraServiceItemView: ExtraServiceItemView) {
        allExtraServiceList.value?.find {
            it.data.id == extraServiceItemView.id &&
                (it.data is AllyExtraServiceItemView) == (extraServiceItemView is AllyExtraServiceItemView)
        }?.apply {
            // The new state is the negation of the passed item's flag, not the list entry's, and
            // the entry is found by id and by whether it is an ally service.
            isSelected = extraServiceItemView.isSelected.not()
            data.isSelected = extraServiceItemView.isSelected.not()
        }
        allExtraServiceList.value = allExtraServiceList.value
    }

    // The info dialog is chosen by runtime type. Any other ExtraServiceItemView subtype shows
    // nothing.
    fun onExtraServiceInfoClicked(extraServiceItemView: ExtraServiceItemView) {
        if (extraServiceItemView is AllyExtraServiceItemView) {
            displayAllyExtraServiceItemView(extraServiceItemView)
        } else if (extraServiceItemView is BranchExtraServiceItemView) {
            displayBranchExtraServiceItemView(extraServiceItemView)
        } else if (extraServiceItemView is UnlimitedExtraServiceView) {
            displayUnlimitedExtraServiceView(extraServiceItemView)
        }
    }

    private fun displayBranchExtraServiceItemView(extraServiceItemView: BranchExtraServiceItemView) {
        showInformationDialog.value = ExtraServiceInfoItemDialog(
            title = extraServiceItemView.title,
            description = extraServiceItemView.description ?: ""
        )
    }

    private fun displayAllyExtraServiceItemView(extraServiceItemView: AllyExtraServiceItemView) {
        showInformationDialog.value = ExtraServiceInfoItemDialog(
            title = extraServiceItemView.title,
            description = extraServiceItemView.description ?: ""
        )
    }

    private fun displayUnlimitedExtraServiceView(extraServiceItemView: UnlimitedExtraServiceView) {
        showInformationDialog.value = ExtraServiceInfoItemDialog(
            title = extraServiceItemView.title,
            description = extraServiceItemView.description ?: ""
        )
    }

    // The class letter comes from the branch mediator. While that mediator is empty, the level is
    // "" and the description is whatever Mapper returns for null.
    fun onAllyPopupInformationClicked() {
        showInformationDialog.value = AllyInformationItemDialog(
            level = branch.value?.classLetter ?: "",
            description = Mapper.getAllyClassDescription(branch.value?.classLetter)
        )
    }

    // This compares the inherited method's result with PaymentMethod.ONLINE, so a null method
    // counts as not online.
    fun isOnlinePaymentSelected(): Boolean {
        return getSelectedPaymentMethod() == PaymentMethod.ONLINE
    }

    fun onInsuranceInfoIconClicked() {
        showInformationDialog.value = ExtraServiceInfoItemDialog(
            title = applicationResource.getString(R.string.insurance_title_dialog),
            description = applicationResource.getString(R.string.insurance_description_dialog)
        )
    }

    fun getCarProfileView_2(): CarProfileView? {
        return carProfileView.value
    }

    // Each listed code maps to one navigation or action. -7 clears the coupon and sends the rental
    // again, and -11 and -10 both call customer service. Codes not listed do nothing.
    fun onRentCarErrorDialogResponse(networkErrorCode: Int) {
        when (networkErrorCode) {
            -19 -> {
                navigateToPendingRentalDetails.value = true
            }

            -17 -> {
                navigateToCarsList.value = true
            }

            -7 -> {
                couponData.value = null
                createRental()
            }

            -5 -> navigateToPreviousScreen.call()
            -14 -> navigateToEditProfileScreen.value = "user-id-and-licence-expiry-date"
            -13 -> navigateToEditProfileScreen.value = "user-licence-expiry-date"
            -12 -> navigateToEditProfileScreen.value = "user-id-expiry-date"
            -11, -10 -> _callCustomerService.call()
        }
    }

    // Picking the car up at the branch just turns delivery off, with the hours and price refresh
    // that follows.
    fun onPickCarFromBranchClicked() {
        closeDeliveryServiceSwitch()
    }

    fun onOpenCarsListClicked() {
        refreshDeliveryLocation = true
    }

    // Only onOpenCarsListClicked sets this, and nothing in this class resets it.
    var refreshDeliveryLocation = false
        private set


    fun getCurrentDeliveryLocation(): ApplicationLocation? {
        var appLocation: ApplicationLocation? = null
        loading.value = Loading(status = LoadingStatus.Show.FullScreenNotCancelable)
        viewModelScope.launch {
            // The use case runs under a full-screen loader, and on success its data is written to
            // appLocation.
            wrapBlockingOperation(loading.value!!) {
                handleResult(getDeliveryLocationUseCase.invoke()) { appLocation = it.data }
            }
        }
        return appLocation
    }

    // startDate must be non-null. An invalid date sets isRestartRequired to true and shows a
    // snackbar whose button is labeled restart. A valid date resets the flag to null.
    fun isStartDateValid(): Boolean {
        val isValid = DateTimeUtils.isStartDateValid(startDate.value!!)
        if (isValid.not()) {
            viewModel.isRestartRequired = true
            setSnackBarView(
                iconResId = R.drawable.ic_warning,
                content = applicationResource.getString(R.string.start_date_invalid_error_message),
                buttonDoneTextResId = R.string.restart
            )
        } else {
            viewModel.isRestartRequired = null
        }
        return isValid
    }

    // CarFilter.clearAllData is followed by an explicit reset of couponViewData.
    fun clearCarFiltersData() {
        CarFilter.clearAllData()
        CarFilter.couponViewData = null
    }

    // The flag is written through viewModel, which is this same instance. It is true only after
    // isStartDateValid fails, and the other writers set it back to null.
    var isRestartRequired: Boolean? = null
        private set

    fun isUserLoggedIn(): Boolean = isLoggedInUserUseCase.invoke()

    // The inherited chooser gets the current brand, both payment-option flags, the result of the
    // installment-plan availability check and any tabby error message from the last price
    // response.
    fun getRentalPaymentBrand(): PaymentBrand? {
        return getSelectedPaymentBrand(
            paymentBrand = paymentBrand,
            hasOnlinePaymentOption = hasOnlinePaymentOption,
            hasCashPaymentOption = hasCashPaymentOption,
            isTamaraPaymentAvailable = isTamaraPaymentAvailable(),
            tabbyErrorMessage = getTabbyErrorMessage()
        )
    }

    // This returns the data field of the use case's result, which is null when it holds none.
    fun getCurrentUser(): User? {
        return getCurrentUserUseCase.invoke().data
    }
}
