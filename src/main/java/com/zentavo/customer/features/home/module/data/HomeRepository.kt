/*
 * Resolves and caches the app's locations, stores a date-type preference, and wraps the remote
 * queries for banners, coupons, cities, airports, wallet, lucky wheel, complaints and pending
 * payment orders. Each remote method runs its request inside HttpUtils.safeApiCall. It maps
 * Success data to domain types with the Mapper extensions or the private mappers below, and passes
 * an Error through unchanged. Location state lives in localDataSource.cache:
 * requestUserCurrentLocation fills userCurrentLocation, and getHomeCurrentLocation and
 * updateHomeCurrentLocation fill homeCurrentLocation. getBranchesForMapUrl reads both and then
 * caches the map URL it builds. Because getHomeCurrentLocation writes back whatever it picks, that
 * value is kept until updateHomeCurrentLocation or getHomeUserCityLocation replaces it.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.HttpUtils
import com.zentavo.customer.features.car.module.domain.CarMake
import com.zentavo.customer.features.car.module.domain.CarModel
import com.zentavo.customer.features.car.module.domain.CouponCarVersion
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toAirportItem
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocation
import com.zentavo.customer.features.home.module.Mapper.toBranchesForMap
import com.zentavo.customer.features.home.module.Mapper.toCityItem
import com.zentavo.customer.features.home.module.Mapper.toComplaintDetails
import com.zentavo.customer.features.home.module.Mapper.toComplaintSubject
import com.zentavo.customer.features.home.module.Mapper.toComplaintsListData
import com.zentavo.customer.features.home.module.Mapper.toFeedbackBookingsListData
import com.zentavo.customer.features.home.module.Mapper.toLuckyWheelPrize
import com.zentavo.customer.features.home.module.Mapper.toPendingPaymentOrder
import com.zentavo.customer.features.home.module.Mapper.toWalletHistory
import com.zentavo.customer.features.home.module.domain.AirportItem
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.domain.CarCoupon
import com.zentavo.customer.features.home.module.domain.Coupon
import com.zentavo.customer.features.home.module.domain.LuckyWheelPrize
import com.zentavo.customer.features.home.module.domain.PendingPaymentOrder
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BannerView
import com.zentavo.customer.features.more.module.domain.Bank
import com.zentavo.customer.features.more.module.domain.CityItem
import com.zentavo.customer.features.more.module.domain.Complaint
import com.zentavo.customer.features.more.module.domain.ComplaintDetails
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.zentavo.customer.features.more.module.domain.WalletHistoryItem
import com.pelrovo.CheckCarCouponAvailabilityQuery
import com.pelrovo.CheckCouponAvailabilityQuery
import com.pelrovo.HomePublicBannersQuery
import org.koin.java.KoinJavaComponent

/**
 * Implements IHomeRepository on top of BaseRepository, which supplies the localDataSource and
 * remoteDataSource used throughout.
 */
class HomeRepository(
    localDataSource: IHomeLocalDataSource,
    remoteDataSource: IHomeRemoteDataSource
) : BaseRepository<IHomeLocalDataSource, IHomeRemoteDataSource>(localDataSource, remoteDataSource),
    IHomeRepository {

    /**
     * Looked up from Koin on first access rather than at construction, so Koin must be started
     * before getDateType or saveDateType first runs; later calls reuse the same instance.
     */
    private val sharedPreferences: SharedPreferencesInterface by lazy {
        KoinJavaComponent.get<SharedPreferencesInterface>(SharedPreferencesInterface::class.java)
    }

    /**
     * Picks the home location in priority order and caches it, so later calls take the first
     * branch. Example: no home location is cached and userCurrentLocation still equals the
     * default, so the default is returned and also stored as the home location.
     */
    override suspend fun getHomeCurrentLocation(): AppResult<ApplicationLocation> {
        val applicationLocation = when {
            localDataSource.cache.homeCurrentLocation != null -> localDataSource.cache.homeCurrentLocation!!
            // Uses equals here, so a user location that is structurally equal to the default
            // counts as unset.
            localDataSource.cache.userCurrentLocation != Mapper.defaultApplicationLocation -> localDataSource.cache.userCurrentLocation
            else -> Mapper.defaultApplicationLocation
        }

        // Writing the choice back keeps the result the same across calls until another method
        // replaces the cached home location.
        cacheHomeCurrentLocation(applicationLocation)

        return AppResult.Success(applicationLocation)
    }

    /**
     * Prefers a location that has an id. A cached home location without an id, for example one
     * stored by getHomeCurrentLocation, is skipped, and a fresh user location is requested
     * instead.
     */
    override suspend fun getHomeUserCityLocation(): AppResult<ApplicationLocation> {
        // try to get the user city from the cached home currentLocation
        localDataSource.cache.homeCurrentLocation?.takeIf { it.id != null }?.let {
            return AppResult.Success(it)
        }

        // otherwise request the user current location and keep it as home location when it has an id
        val userLocationResult = requestUserCurrentLocation()
        // The cast holds because requestUserCurrentLocation only builds a Success; if it ever
        // returned an Error, this line would throw ClassCastException.
        val userLocation = (userLocationResult as AppResult.Success).data
        if (userLocation.id != null) {
            // Only a location with an id replaces the home location. One without an id is still
            // returned but not kept, so the next call requests the user location again.
            updateHomeCurrentLocation(userLocation)
        }
        // Returns the same result object that requestUserCurrentLocation produced rather than
        // wrapping the location again.
        return userLocationResult
    }

    override suspend fun getDateType(): AppResult<Int> {
        // Reads under DATE_TYPE_KEY; the value returned before saveDateType has ever run depends
        // on SharedPreferencesInterface.getInt.
        return AppResult.Success(sharedPreferences.getInt(DATE_TYPE_KEY))
    }

    /**
     * Writes under the same key that getDateType reads, with no check on the value.
     */
    override fun saveDateType(dateTypeValue: Int) {
        sharedPreferences.putInt(DATE_TYPE_KEY, dateTypeValue)
    }

    /**
     * The city location drives the branch query. Together with the user's own location and the
     * image size, it also shapes the returned URL, which is cached as well.
     */
    override suspend fun getBranchesForMapUrl(
        imageHeight: Int,
        imageWidth: Int
    ): AppResult<String> {

        // Returning early on Error means no branch request is made without a city location.
        val userCityLocation = when (val cityLocationResult = getHomeUserCityLocation()) {
            is AppResult.Success -> cityLocationResult.data
            is AppResult.Error -> return cityLocationResult
        }
        // the cached user location is compared by reference with the default one
        val userCurrentLocation =
            if (localDataSource.cache.userCurrentLocation !== Mapper.defaultApplicationLocation) {
                localDataSource.cache.userCurrentLocation
            } else {
                // Fetched fresh when only the default is cached; unlike
                // requestUserCurrentLocation, this path does not store the result in the cache.
                Mapper.getUserCurrentLocation()
            }
        // Only the request sits inside safeApiCall; the toBranchesForMap mapping runs afterwards,
        // so an exception thrown while mapping reaches the caller instead of becoming an Error.
        return when (val result = HttpUtils.safeApiCall { getBranchesForMapUrlSafeApiCall(this@HomeRepository, userCityLocation) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.toBranchesForMap(
                    userLocation = userCurrentLocation,
                    locationOrDefault = userCityLocation,
                    imageHeight = imageHeight,
                    imageWidth = imageWidth
                ).googleMapUrl.apply {
                    // apply returns the same string, so the cached URL and the returned URL are
                    // identical.
                    cacheCurrentLocationBranchesForMapUrl(this)
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Resolved through Mapper with no network call and no caching; the return type is narrowed to
     * Success.
     */
    override suspend fun getAddressFromLocation(
        lat: Double,
        lng: Double
    ): AppResult.Success<ApplicationLocation> {
        return AppResult.Success(
            Mapper.getApplicationLocationByLatLng(
                lat = lat,
                lng = lng
            )
        )
    }

    /**
     * Delegates entirely to Mapper, including any error result it produces.
     */
    override suspend fun getAreas(): AppResult<List<ApplicationLocation>> {
        return Mapper.getAllAreas()
    }

    /**
     * Overwrites the cached home location, which getHomeCurrentLocation and
     * getHomeUserCityLocation then return first.
     */
    override suspend fun updateHomeCurrentLocation(location: ApplicationLocation): AppResult<ApplicationLocation> {
        cacheHomeCurrentLocation(location)
        return AppResult.Success(location)
    }

    private fun cacheCurrentLocationBranchesForMapUrl(googleMapUrl: String) {
        localDataSource.cache.currentLocationBranchesForMapUrl = googleMapUrl
    }

    /**
     * The parameter is nullable, so passing null clears the cached home location.
     */
    private fun cacheHomeCurrentLocation(applicationLocation: ApplicationLocation?) {
        localDataSource.cache.homeCurrentLocation = applicationLocation
    }

    /**
     * Every call asks Mapper again and overwrites userCurrentLocation, which
     * getHomeCurrentLocation and getBranchesForMapUrl later read.
     */
    override suspend fun requestUserCurrentLocation(): AppResult<ApplicationLocation> {
        return AppResult.Success(
            Mapper.getUserCurrentLocation().apply {
                cacheUserCurrentLocation(this)
            }
        )
    }

    override suspend fun getHomeBanners(): AppResult<List<BannerView>> {
        // Banner mapping happens outside safeApiCall, so an exception raised while mapping reaches
        // the caller rather than an Error.
        return when (val result = HttpUtils.safeApiCall { fetchHomeBanners() }) {
            is AppResult.Success -> AppResult.Success(result.data.toBannerViewList())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Produces one BannerView per collection item, in the order the response lists them.
     */
    private fun HomePublicBannersQuery.Data.toBannerViewList(): List<BannerView> =
        mutableListOf<BannerView>().apply {
            publicBanners.collection.forEach {
                // id.toInt() turns "12" into 12 but throws NumberFormatException for a non-numeric
                // id; isClickable is stored as hasFilterData.
                add(
                    BannerView(
                        id = it.id.toInt(),
                        imgEn = it.imgEn,
                        imgAr = it.imgAr,
                        hasFilterData = it.isClickable
                    )
                )
            }
        }

    private fun cacheUserCurrentLocation(applicationLocation: ApplicationLocation) {
        localDataSource.cache.userCurrentLocation = applicationLocation
    }

    /**
     * A null view clears the delivery location; otherwise the converted location replaces it. The
     * result is always Success(true).
     */
    override suspend fun saveDeliveryLocation(locationView: ApplicationLocationView?): AppResult<Boolean> {
        localDataSource.cache.deliveryLocation =
            if (locationView == null) null else locationView.toApplicationLocation()
        return AppResult.Success(true)
    }

    /**
     * The returned availability becomes a Coupon whose carVersions is null.
     */
    override suspend fun checkCouponAvailability(couponValue: String): AppResult<Coupon> {
        return when (val result = HttpUtils.safeApiCall {
            checkCouponAvailabilitySafeApiCall(
                this@HomeRepository,
                couponValue = couponValue
            )
        }) {
            is AppResult.Success -> AppResult.Success(result.data.couponAvailability.toCoupon())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * A null carCouponAvailability becomes a default CarCoupon(), so callers get a Success rather
     * than an Error in that case.
     */
    override suspend fun checkCarCouponAvailability(
        carId: String,
        couponValue: String
    ): AppResult<CarCoupon> {
        return when (val result = HttpUtils.safeApiCall {
            checkCarCouponAvailabilitySafeApiCall(
                this@HomeRepository,
                carId = carId,
                couponValue = couponValue
            )
        }) {
            is AppResult.Success -> AppResult.Success(result.data.carCouponAvailability?.toCarCoupon() ?: CarCoupon())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * coupon stays null when the response has none; status is copied unchanged.
     */
    private fun CheckCarCouponAvailabilityQuery.CarCouponAvailability.toCarCoupon(): CarCoupon =
        CarCoupon(
            coupon = this.coupon?.toCoupon(),
            status = this.status
        )

    /**
     * Maps the same fields as the general coupon mapper below, plus carVersions. expireAt is cast
     * to String?, so a non-string value throws ClassCastException, and a non-numeric id throws
     * NumberFormatException; both run after safeApiCall has returned.
     */
    private fun CheckCarCouponAvailabilityQuery.Coupon.toCoupon(): Coupon =
        Coupon(
            id = this.id.toInt(),
            code = this.code,
            expireAt = this.expireAt as String?,
            numOfUsagePerUser = this.numOfUsagesPerUser,
            generalTerms = this.generalTerms,
            cityList = this.areas?.map {
                it.toApplicationLocation()
            },
            discountTypeKey = this.discountTypeKey,
            discountValue = this.discountValue,
            maxLimitValue = this.maxLimitValue,
            localizedPaymentMethod = this.localizedPaymentMethod,
            minRentPrice = this.minRentPrice,
            numOfDays = this.numOfDays,
            minRentDays = this.minRentDays,
            carVersions = this.carVersions?.map { it.toCouponCarVersion() }
        )

    /**
     * The safe call means carModel is mapped only when the response includes one; otherwise it
     * stays null.
     */
    private fun CheckCarCouponAvailabilityQuery.CarVersion.toCouponCarVersion(): CouponCarVersion =
        CouponCarVersion(
            year = this.year,
            carModel = this.carModel?.toCarModel()
        )

    /**
     * Takes a nullable receiver, so calling it on null still returns a CarModel, with name and
     * carMake both null.
     */
    private fun CheckCarCouponAvailabilityQuery.CarModel?.toCarModel(): CarModel =
        CarModel(
            name = this?.name,
            carMake = this?.make?.toMake()
        )

    /**
     * Like toCarModel, a null receiver yields a CarMake whose name is null.
     */
    private fun CheckCarCouponAvailabilityQuery.Make?.toMake(): CarMake =
        CarMake(
            name = this?.name
        )

    /**
     * Only id and name are set on the resulting location.
     */
    private fun CheckCarCouponAvailabilityQuery.Area.toApplicationLocation(): ApplicationLocation =
        ApplicationLocation(
            id = this.id,
            name = this.name,
        )

    /**
     * carVersions is always null here; only the car-specific mapping above fills it.
     */
    private fun CheckCouponAvailabilityQuery.CouponAvailability.toCoupon(): Coupon =
        Coupon(
            id = this.id.toInt(),
            code = this.code,
            expireAt = this.expireAt as String?,
            numOfUsagePerUser = this.numOfUsagesPerUser,
            generalTerms = this.generalTerms,
            cityList = this.areas?.map {
                it.toApplicationLocation()
            },
            discountTypeKey = this.discountTypeKey,
            discountValue = this.discountValue,
            maxLimitValue = this.maxLimitValue,
            localizedPaymentMethod = this.localizedPaymentMethod,
            minRentPrice = this.minRentPrice,
            numOfDays = this.numOfDays,
            minRentDays = this.minRentDays,
            carVersions = null
        )

    /**
     * Mirrors the car query's Area mapper, because each query class nests its own Area type.
     */
    private fun CheckCouponAvailabilityQuery.Area.toApplicationLocation(): ApplicationLocation =
        ApplicationLocation(
            id = this.id,
            name = this.name,
        )

    /**
     * Returns one CityItem per returned city, in response order.
     */
    override suspend fun getCities(): AppResult<List<CityItem>> {
        return when (val result = HttpUtils.safeApiCall { getCitiesSafeApiCall(this@HomeRepository) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.cities.map { city ->
                    city.toCityItem()
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns one AirportItem per returned airport, in response order.
     */
    override suspend fun getAirports(): AppResult<List<AirportItem>> {
        return when (val result = HttpUtils.safeApiCall { getAirportsSafeApiCall(this@HomeRepository) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.airports.map { airport ->
                    airport.toAirportItem()
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns the wallet balance field exactly as received.
     */
    override suspend fun getWalletBalance(): AppResult<Double> {
        return when (val result = HttpUtils.safeApiCall { fetchWalletBalance() }) {
            is AppResult.Success -> AppResult.Success(result.data.viewWallet.balance)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * page and limit are passed through unchanged, including null.
     */
    override suspend fun getWalletHistory(page: Int?, limit: Int?): AppResult<ListData<WalletHistoryItem>> {
        return when (val result = HttpUtils.safeApiCall { fetchWalletHistory(page, limit) }) {
            is AppResult.Success -> AppResult.Success(result.data.toWalletHistory())
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun getLuckyWheelPrize(): AppResult<LuckyWheelPrize> {
        return when (val result = HttpUtils.safeApiCall { fetchLuckyWheelPrize() }) {
            is AppResult.Success -> AppResult.Success(result.data.toLuckyWheelPrize())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * The Success carries shouldLockWheel straight from the response.
     */
    override suspend fun isLuckyWheelLocked(): AppResult<Boolean> {
        return when (val result = HttpUtils.safeApiCall { fetchIsLuckyWheelLocked() }) {
            is AppResult.Success -> AppResult.Success(result.data.luckyWheelLock.shouldLockWheel)
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun setDeviceLocale(language: ApplicationLanguage): AppResult<String?> {
        // SetDeviceLocaleCall is constructed and then invoked. The status is null when the
        // response has no setDeviceLocale.
        return when (val result = HttpUtils.safeApiCall { SetDeviceLocaleCall(this@HomeRepository, language)() }) {
            is AppResult.Success -> AppResult.Success(result.data.setDeviceLocale?.status)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns null rather than false when userActivitySummary is missing, so callers can tell an
     * unknown answer from a refusal.
     */
    override suspend fun canRateApplication(): AppResult<Boolean?> {
        return when (val result = HttpUtils.safeApiCall { canRateApplicationSafeApiCall(this@HomeRepository) }) {
            is AppResult.Success -> AppResult.Success(result.data.userActivitySummary?.canRateApplication)
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun getReportedComplaints(page: Int, limit: Int): AppResult<ListData<Complaint>> {
        return when (val result = HttpUtils.safeApiCall { fetchReportedComplaints(page, limit) }) {
            is AppResult.Success -> AppResult.Success(result.data.toComplaintsListData())
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun getFeedbackBookings(page: Int, limit: Int): AppResult<ListData<FeedbackBooking>> {
        return when (val result = HttpUtils.safeApiCall { fetchFeedbackBookings(page, limit) }) {
            is AppResult.Success -> AppResult.Success(result.data.toFeedbackBookingsListData())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * A missing summary or count is treated as 0. Example: totalFeedbacks 3 gives true, while a
     * null summary gives 0 > 0, which is false.
     */
    override suspend fun hasPreviousComplaints(): AppResult<Boolean> {
        return when (val result = HttpUtils.safeApiCall { fetchHasPreviousComplaints() }) {
            is AppResult.Success -> AppResult.Success((result.data.userActivitySummary?.totalFeedbacks ?: 0) > 0)
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * feedbackTopic is optional and is passed along with the complaint type.
     */
    override suspend fun getComplaintSubjects(
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?
    ): AppResult<List<ComplaintSubject>> {
        return when (val result = HttpUtils.safeApiCall {
            fetchComplaintSubjects(complaintType, feedbackTopic)
        }) {
            is AppResult.Success -> AppResult.Success(
                result.data.feedbackTopics.map { topic ->
                    topic.toComplaintSubject()
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun getBanks(): AppResult<List<Bank>> {
        // Copies only id and name into each Bank, in response order.
        return when (val result = HttpUtils.safeApiCall { getBanksSafeApiCall(this@HomeRepository) }) {
            is AppResult.Success -> AppResult.Success(
                result.data.feedbackBanks.map { bank ->
                    Bank(
                        id = bank.id,
                        name = bank.name
                    )
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun createComplaint(
        rentalId: String,
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?,
        bankId: String?,
        accountHolder: String?,
        iban: String?,
        description: String?,
        attachedImageUrl: String?,
        complaintSubjectId: String,
        otherReason: String?
    ): AppResult<Boolean> {
        // Calls the remote source directly. The Boolean is true only for a non-empty feedback id,
        // so a null feedback or an empty id gives Success(false), not an Error.
        return when (val result = HttpUtils.safeApiCall { remoteDataSource.createComplaint(rentalId, complaintType, feedbackTopic, bankId, accountHolder, iban, description, attachedImageUrl, complaintSubjectId, otherReason) }) {
            is AppResult.Success -> AppResult.Success(!result.data.createFeedback.feedback?.id.isNullOrEmpty())
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * feedbackDetails is mapped through the Mapper extension after the request succeeds.
     */
    override suspend fun getComplaintDetails(id: String): AppResult<ComplaintDetails> {
        return when (val result = HttpUtils.safeApiCall { getComplaintDetailsSafeApiCall(this@HomeRepository, id) }) {
            is AppResult.Success -> AppResult.Success(result.data.feedbackDetails.toComplaintDetails())
            is AppResult.Error -> result
        }.exhaustive
    }

    override suspend fun replyComplaint(id: String, replyText: String?, replyAttachment: String?): AppResult<Unit> {
        // Any successful response yields Success(Unit); the reply body does not affect the result.
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.replyComplaint(id, replyText, replyAttachment)
        }) {
            is AppResult.Success -> {
                result.data.customerReplyFeedback.feedback?.let { feedback ->
                    feedback.id
                }
                AppResult.Success(Unit)
            }
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Returns Success(null) when the summary or its paymentOrderRentalObject is absent, meaning
     * the response reports no pending order.
     */
    override suspend fun getPendingPaymentOrder(): AppResult<PendingPaymentOrder?> {
        return when (val result = HttpUtils.safeApiCall { fetchPendingPaymentOrder() }) {
            is AppResult.Success -> AppResult.Success(
                result.data.userActivitySummary?.paymentOrderRentalObject?.let { paymentOrder ->
                    paymentOrder.toPendingPaymentOrder()
                }
            )
            is AppResult.Error -> result
        }.exhaustive
    }

    companion object {
        /**
         * Preference key shared by getDateType and saveDateType; changing it leaves values saved
         * under the old key unread.
         */
        private const val DATE_TYPE_KEY = "date-type-key"
    }
}
