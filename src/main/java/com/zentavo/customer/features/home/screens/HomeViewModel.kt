/*
 * Drives the home screen by loading its data from use cases and publishing each result into a
 * LiveData or SingleLiveEvent field that the screen observes. start() first saves a null delivery
 * location. Inside one blocking wrapper it then fills the greeting, notification count, banners,
 * vehicle types, extra services, rating flag and pending payment order, one after another, and
 * afterwards loads the coupon, the map, the rental count and the confirmed extensions. Network and
 * storage calls run on Dispatchers.IO through withContext, and their results pass through
 * handleResult, which is why each loader returns a nullable value. Location changes write the
 * shared CarFilter state and, once the update succeeds, reload the map; special-service clicks
 * become one-shot navigation events.
 */
package com.zentavo.customer.features.home.screens

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.utils.ConnectivityUtils
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.LocaleHelper
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.features.car.module.Mapper.toCarVehicleItemView
import com.zentavo.customer.features.car.module.Mapper.toSearchByServiceItemView
import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import com.zentavo.customer.features.car.module.usecases.GetSpecialExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.GetUnseenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.GetVehicleTypesUseCase
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.SetSeenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocation
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.domain.PendingPaymentOrder
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BannerView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.module.entites.view.SearchByServiceItemView
import com.zentavo.customer.features.home.module.entites.view.SpecialServiceItemView
import com.zentavo.customer.features.home.module.entites.view.VehicleItemView
import com.zentavo.customer.features.home.module.usecases.CanRateApplicationUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.GetAirportsUseCase
import com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeBannersUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeUserCityLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetPendingPaymentOrderUseCase
import com.zentavo.customer.features.home.module.usecases.UpdateCurrentLocationUseCase
import com.zentavo.customer.features.more.module.useCases.HasPreviousComplaintsUseCase
import com.zentavo.customer.features.notifications.usecase.GetUnseenNotificationsCountUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserAccessTokenUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.utils.isWheelFeatureEnabled
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Besides its own fields, the class fills the members required by four interfaces (rental count,
 * confirmed extensions, coupons, airports), which is why several use cases and fields are marked
 * override.
 */
class HomeViewModel(
    private val getHomeUserCityLocationUseCase: GetHomeUserCityLocationUseCase,
    private val getBranchesMapImageUrlUseCase: GetBranchesMapImageUrlUseCase,
    override val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getHomeBannersUseCase: GetHomeBannersUseCase,
    private val updateCurrentLocationUseCase: UpdateCurrentLocationUseCase,
    private val getVehicleTypesUseCase: GetVehicleTypesUseCase,
    private val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase,
    override val getCarCurrentRentalsCountUseCase: GetCarCurrentRentalsCountUseCase,
    override val checkCouponAvailabilityUseCase: CheckCouponAvailabilityUseCase,
    override val checkCarCouponAvailabilityUseCase: CheckCarCouponAvailabilityUseCase,
    private val getUserAccessTokenUseCase: GetUserAccessTokenUseCase,
    private val getSpecialExtraServicesUseCase: GetSpecialExtraServicesUseCase,
    override val getUnseenConfirmedExtendedRentalsUseCase: GetUnseenConfirmedExtendedRentalsUseCase,
    override val setSeenConfirmedExtendedRentalsUseCase: SetSeenConfirmedExtendedRentalsUseCase,
    override val getAirportsUseCase: GetAirportsUseCase,
    private val canRateApplicationUseCase: CanRateApplicationUseCase,
    private val getUnseenNotificationsCountUseCase: GetUnseenNotificationsCountUseCase,
    private val hasPreviousComplaintsUseCase: HasPreviousComplaintsUseCase,
    private val getPendingPaymentOrderUseCase: GetPendingPaymentOrderUseCase,
) : AppBaseViewModel(),
    GetCustomerCurrentRentalCountViewModel,
    GetUnseenConfirmedExtendedRentalsViewModel,
    CouponViewModel,
    AirportsViewModel {

    // The pattern yields a zero-padded day and an abbreviated month name in the default locale,
    // for example "05 Mar" in English.
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM")

    val userName = MutableLiveData<String>()

    val unseenNotificationsCount = MutableLiveData<Int>()

    // A SingleLiveEvent delivers each value once, so banners are not replayed to an observer that
    // subscribes again after start() has run.
    val banners = SingleLiveEvent<List<BannerView>>()

    // The list is fixed at construction and never loaded from the network. Its negative ids are
    // the keys matched in onSpecialServiceClicked, so an id changed here must also change there.
    // Only the express delivery entry passes true as the fourth argument.
    val specialServices = MutableLiveData<List<SpecialServiceItemView>>().also {
        it.value = listOf(
            SpecialServiceItemView(
                -16,
                R.drawable.ic_pick_up_from_branch,
                R.string.pick_up_from_branch,
                false,
            ),
            SpecialServiceItemView(
                -12,
                R.drawable.ic_express_delivery,
                R.string.express_delivery,
                true,
            ),
            SpecialServiceItemView(
                -11,
                R.drawable.ic_instant_confirmation,
                R.string.instant_confirmation,
                false,
            ),
            SpecialServiceItemView(
                -15,
                R.drawable.ic_airports_24_hour,
                R.string.airports_24_hour,
                false
            ),
            SpecialServiceItemView(
                -17,
                R.drawable.ic_offers_and_rental_packages,
                R.string.offers_and_rental_packages,
                false,
            ),
        )
    }
    val vehicleTypes = SingleLiveEvent<List<VehicleItemView>>()
    val specialExtraServices = MutableLiveData<List<SearchByServiceItemView>>()
    val address = MutableLiveData<String>()
    val mapUrl = MutableLiveData<String>()
    val applicationLocationView = MutableLiveData<ApplicationLocationView>()
    val canRateApplication = SingleLiveEvent<Boolean>()
    val pendingPaymentOrder = SingleLiveEvent<PendingPaymentOrder>()

    // The value is read from the shared CarFilter object rather than stored in this instance, so
    // it reflects whatever saveDeliveryLocation or any other writer last put there.
    val deliveryLocation: ApplicationLocationView?
        get() = CarFilter.deliveryLocation

    // Hands this instance to the implemented interfaces so their members can reach the view
    // model's fields and use cases.
    override val viewModel: HomeViewModel
        get() = this

    override val couponData = MutableLiveData<CouponViewData>()

    override var isCouponUpdated = false

    override val notifyRentalBadgeVisibility = SingleLiveEvent<Int>()

    // These three members hold the state used to show the extension-confirmed dialog through the
    // GetUnseenConfirmedExtendedRentalsViewModel interface.
    override var rentalExtensionConfirmedId: String? = null

    override var showExtensionConfirmedDialog = SingleLiveEvent<Void?>()

    override var extensionConfirmedRentTransactionView: RentTransactionView? = null

    val showNoInternetConnection = SingleLiveEvent<Boolean>()

    val navigateToInstantConfirmationScreen = SingleLiveEvent<Int>()

    val navigateToCarsListWithDaily = SingleLiveEvent<Void>()

    val navigateToCarsListWithMonthly = SingleLiveEvent<Void>()

    val navigateToCarsListWithDelivery = SingleLiveEvent<Void>()

    val navigateToZentavoBusinessScreen = SingleLiveEvent<String>()

    val hasPreviousComplaints = SingleLiveEvent<Boolean>()

    override val navigationToAirportScreen = SingleLiveEvent<List<AirportItemView>>()

    var previousScrollState = 0

    // Each assignment in the block awaits a suspend loader before the next one starts, so a slow
    // banner call also delays the vehicle types below it. The calls after the block are not inside
    // that wrapper.
    fun start() {
        showNoInternetConnection.value = false
        // Saves a null delivery location through the use case each time the screen starts or
        // reloads; the result is passed to handleResult with an empty success block.
        clearDeliveryLocation()
        wrapBlockingCode {
            userName.value = getUserNameFormatted()
            unseenNotificationsCount.value = getUnseenNotificationsCount()
            banners.value = getBanners()
            vehicleTypes.value = getVehicleTypes()
            specialExtraServices.value = getSpecialExtraServices()
            canRateApplication.value = canRateApplication()
            pendingPaymentOrder.value = getPendingPaymentOrder()
        }
        couponData.value = getHomeCurrentCouponData()
        loadImageMap()
        getCurrentRentalsCount()
        getUnseenConfirmedExtendedRentals()
    }

    private fun clearDeliveryLocation() {
        wrapBlockingOperation {
            handleResult(saveDeliveryLocationUseCase(null)) {}
        }
    }

    // Picks the greeting from three sources in order: the guest label when no one is logged in,
    // then the cached current user's first name, and only if that is missing, a profile fetch on
    // IO. Every branch fills the same home_label_hello format string.
    private suspend fun getUserNameFormatted(): String {
        if (!isLoggedInUserUseCase()) return String.format(
            applicationResource.getString(R.string.home_label_hello),
            applicationResource.getString(R.string.guest)
        )

        getCurrentUser()?.firstName?.let { firstName ->
            return String.format(applicationResource.getString(R.string.home_label_hello), firstName)
        }

        val user = withContext(Dispatchers.IO) {
            handleResult(getUserProfileUseCase())
        }

        return String.format(applicationResource.getString(R.string.home_label_hello), user?.firstName)
    }

    // Reads the use case result synchronously and returns its data, which is null when no user is
    // held.
    fun getCurrentUser(): User? = getCurrentUserUseCase().data

    // Returns null for guests without making a call, so the badge field receives null instead of a
    // count.
    private suspend fun getUnseenNotificationsCount(): Int? {
        if (!isLoggedInUserUseCase()) return null

        return withContext(Dispatchers.IO) {
            handleResult(getUnseenNotificationsCountUseCase())
        }
    }

    // The fetched list is copied into a mutable list so items can be inserted. With three server
    // banners and a logged-in user who has the wheel feature, the result is four banners with the
    // wheel banner (id -101) first. An empty list becomes either the wheel banner alone or the
    // placeholder. When the call returns null, the safe calls skip every addition and null is
    // returned.
    private suspend fun getBanners(): List<BannerView>? = withContext(Dispatchers.IO) {
        handleResult(getHomeBannersUseCase())
    }?.toMutableList().apply {
        if (!this.isNullOrEmpty()) {
            if (isUserLoggedIn() && isWheelFeatureEnabled())
                this?.add(0, BannerView(id = -101, imgResId = R.drawable.ic_wheel_banner_2))
        } else if (isUserLoggedIn() && isWheelFeatureEnabled()) {
            this?.add(BannerView(id = -101, imgResId = R.drawable.ic_wheel_banner_2))
        } else {
            // No banners and no wheel: show a placeholder banner
            this?.add(BannerView(imgResId = R.drawable.rentals_future))
        }
    }

    // Converts each domain vehicle item to its view form; a null result from the call stays null.
    private suspend fun getVehicleTypes(): List<VehicleItemView>? =
        withContext(Dispatchers.IO) {
            handleResult(getVehicleTypesUseCase())
        }?.map { carVehicleItem -> carVehicleItem.toCarVehicleItemView() }

    // The three local entries are always placed ahead of the server entries. If the server returns
    // ids 5 and 2, the list becomes -2, -13, -14, 2, 5. A null result skips the mapping and the
    // insertion, so the local entries appear only when the call succeeds.
    private suspend fun getSpecialExtraServices(): List<SearchByServiceItemView>? {
        val customServices = listOf(
            SearchByServiceItemView(
                id = -2,
                iconResId = R.drawable.ic_big_map,
                titleResId = R.string.home_near_by_label_unlimited_kilometers
            ),
            SearchByServiceItemView(
                id = -13,
                iconResId = R.drawable.ic_handover_another_city,
                titleResId = R.string.home_handover_another_branch
            ),
            SearchByServiceItemView(
                id = -14,
                iconResId = R.drawable.ic_home_full_insurance,
                titleResId = R.string.home_full_insurance
            ),
        )
        return withContext(Dispatchers.IO) {
            // Requests the services with a limit of 300.
            handleResult(getSpecialExtraServicesUseCase(limit = 300))
        }?.sortedBy { it.id }
            ?.map {
                it.toSearchByServiceItemView()
            }?.toMutableList()
            ?.also {
                it.addAll(0, customServices)
            }
    }

    // Guests get null without a network call; logged-in users get the use case's answer through
    // handleResult.
    private suspend fun canRateApplication(): Boolean? =
        if (isLoggedInUserUseCase()) {
            withContext(Dispatchers.IO) {
                handleResult(canRateApplicationUseCase())
            }
        } else {
            null
        }

    // Same guest rule as canRateApplication: only logged-in users trigger the pending-order call.
    private suspend fun getPendingPaymentOrder(): PendingPaymentOrder? =
        if (isLoggedInUserUseCase()) {
            withContext(Dispatchers.IO) {
                handleResult(getPendingPaymentOrderUseCase())
            }
        } else {
            null
        }

    // Checks connectivity before any call. Offline, it sets the shared error field and loads
    // nothing. Online, it runs the city-location call and then the map-URL call in one wrapper,
    // and each success handler receives this view model.
    fun loadImageMap() {
        if (ConnectivityUtils.connectivityUtils.isNetworkConnected()) {
            wrapBlockingOperation {
                handleResult(getHomeUserCityLocationUseCase.invoke(), onSuccess = LoadImageMapLocationHandler(this))
                handleResult(
                    getBranchesMapImageUrlUseCase.invoke(450, 1_000), onSuccess = LoadImageMapUrlHandler(this)
                )
            }
        } else {
            error.value = ConnectivityUtils.getNoInternetError()
        }
    }

    // A null argument is ignored. A plain application location clears any airport held in
    // CarFilter so a stale airport is not kept. An airport is stored in CarFilter, and its city is
    // converted and sent as the location. Any other BaseLocationView subtype matches neither
    // branch and is ignored.
    fun updateCurrentLocation(locationView: BaseLocationView?) {
        if (locationView == null) return
        when (locationView) {
            is ApplicationLocationView -> {
                CarFilter.airportItemView = null
                updateCurrentLocationView(locationView)
            }
            is AirportItemView -> {
                CarFilter.airportItemView = locationView
                updateCurrentLocationView(locationView.cityItemView.toApplicationLocationView())
            }
        }
    }

    // Passes a Loading with Dismiss.All to the wrapper. The success block reloads the map so it
    // shows the newly saved city; if the update fails, that block is not called.
    private fun updateCurrentLocationView(locationView: ApplicationLocationView) {
        wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            handleResult(
                updateCurrentLocationUseCase.invoke(locationView.toApplicationLocation())
            ) { loadImageMap() }
        }
    }

    // Reruns the full start() sequence, including clearing the delivery location.
    fun reloadCurrentScreen() {
        start()
    }

    fun refreshCityOnMap() {
        loadImageMap()
    }

    // Does the same as the airport branch of updateCurrentLocation, storing the airport and
    // sending its city as the new location.
    fun onAirportSelected(airportItemView: AirportItemView) {
        CarFilter.airportItemView = airportItemView
        updateCurrentLocationView(airportItemView.cityItemView.toApplicationLocationView())
    }

    // The business URL is chosen by the current language code. For a logged-in user the access
    // token is appended as the t query parameter; guests get the bare URL.
    fun onRequestNowButtonClicked() {
        navigateToZentavoBusinessScreen.value = if (isUserLoggedIn())
            "${Constant.getZentavoBusinessUrl(LocaleHelper.getCurrentLanguage().code)}?t=${getUserAccessTokenUseCase()}"
        else
            Constant.getZentavoBusinessUrl(LocaleHelper.getCurrentLanguage().code)
    }

    // Ids match the fixed specialServices list; an id not listed here does nothing. The airports
    // entry (-15) loads the airport list through the AirportsViewModel interface instead of firing
    // a navigation event directly.
    fun onSpecialServiceClicked(itemView: SpecialServiceItemView) {
        when (itemView.id) {
            -11 -> {
                navigateToInstantConfirmationScreen.call()
            }
            -12 -> {
                navigateToCarsListWithDelivery.call()
            }
            -15 -> {
                getAirportList()
            }
            -16 -> {
                navigateToCarsListWithDaily.call()
            }
            -17 -> {
                navigateToCarsListWithMonthly.call()
            }
        }
    }

    fun isUserLoggedIn() = isLoggedInUserUseCase()

    // Must be called from a coroutine. Only a result of exactly true updates both the LiveData and
    // the shared CarFilter value; false or null leaves both unchanged, so the screen and the
    // filter stay in step.
    suspend fun saveDeliveryLocation(locationView: ApplicationLocationView?) {
        val isLocationSaved = withContext(Dispatchers.IO) {
            handleResult(saveDeliveryLocationUseCase(locationView))
        }
        if (isLocationSaved == true) {
            applicationLocationView.value = locationView
            CarFilter.deliveryLocation = locationView
        }
    }

    // The result is handled by HasPreviousComplaintsSuccessHandler, which receives this view
    // model; nothing is assigned here directly.
    fun hasPreviousComplaints(){
        wrapBlockingOperation {
            handleResult(hasPreviousComplaintsUseCase(), onSuccess = HasPreviousComplaintsSuccessHandler(this))
        }
    }
}
