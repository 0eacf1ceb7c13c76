/*
 * Converts GraphQL query results for areas, airports, branches, wallet history, lucky-wheel
 * prizes, feedback and pending payments into domain objects, and domain objects into view models,
 * mostly as extension functions on one singleton. It also resolves the user's location:
 * getUserCurrentLocation asks Locus for a device fix, then getApplicationLocationByLatLng combines
 * the server's area lookup with reverse geocoding, both on Dispatchers.IO, and falls back to
 * defaultApplicationLocation when offline or without a fix. Branch data becomes a Google Static
 * Maps URL whose markers are the branches nearest the chosen location, ranked by haversine
 * distance. The application context and area data source come lazily from Koin, so Koin must be
 * started before any member that uses them runs.
 */
package com.zentavo.customer.features.home.module

import android.location.Address
import android.location.Location
import android.net.Uri
import com.calridex.base.common.IApplicationContext
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.ConnectivityUtils
import com.calridex.base.utils.HttpUtils
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.getAddressFromLatLng
import com.birjuvachhani.locus.Locus
import com.zentavo.customer.features.car.module.domain.CouponCarVersion
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.common.data.remote.IAreaRemoteDataSource
import com.zentavo.customer.features.home.module.domain.AirportItem
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.domain.Coupon
import com.zentavo.customer.features.home.module.domain.HomeLocation
import com.zentavo.customer.features.home.module.domain.LuckyWheelPrize
import com.zentavo.customer.features.home.module.domain.PendingPaymentOrder
import com.zentavo.customer.features.home.module.domain.PrizeType
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import com.zentavo.customer.features.home.module.entites.view.LuckyWheelPrizeView
import com.zentavo.customer.features.more.module.dateTypes.DateTypeItemView
import com.zentavo.customer.features.more.module.domain.CityItem
import com.zentavo.customer.features.more.module.domain.Complaint
import com.zentavo.customer.features.more.module.domain.ComplaintDetails
import com.zentavo.customer.features.more.module.domain.ComplaintStatus
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.zentavo.customer.features.more.module.domain.Reply
import com.zentavo.customer.features.more.module.domain.ReplyType
import com.zentavo.customer.features.more.module.domain.TransactionType
import com.zentavo.customer.features.more.module.domain.WalletHistoryItem
import com.zentavo.customer.features.more.module.domain.WalletSource
import com.zentavo.customer.features.more.module.view.CityItemView
import com.zentavo.customer.features.more.module.view.WalletHistoryItemView
import com.zentavo.customer.features.rentToOwn.data.Mapper as RentToOwnMapper
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod as RentToOwnPaymentMethod
import com.pelrovo.AllAreasQuery
import com.pelrovo.BranchesForMapQuery
import com.pelrovo.ComplaintDetailsQuery
import com.pelrovo.ComplaintSubjectsQuery
import com.pelrovo.FeedbackBookingsQuery
import com.pelrovo.GetAirportsQuery
import com.pelrovo.GetCitiesQuery
import com.pelrovo.GetLuckyWheelPrizeQuery
import com.pelrovo.PendingPaymentOrderQuery
import com.pelrovo.ReportedComplaintsQuery
import com.pelrovo.WalletHistoryQuery
import com.pelrovo.type.FeedbackAbout
import com.pelrovo.type.FeedbackReplyUser
import com.pelrovo.type.FeedbackStatus
import com.pelrovo.type.FeedbackType
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.WalletTransactionType
import com.pelrovo.type.WheelPrize
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.Locale

object Mapper {

    /**
     * The throwaway KoinComponent gives inject() a receiver inside this object; lazy resolves the
     * instance on first access and reuses it afterwards.
     */
    private val applicationContext: IApplicationContext
            by lazy {
                object : KoinComponent {
                    val value: IApplicationContext by inject()
                }.value
            }

    /**
     * Resolved the same way as applicationContext: on first use, from Koin, then cached for the
     * life of the process.
     */
    private val areaRemoteDataSource: IAreaRemoteDataSource
            by lazy {
                object : KoinComponent {
                    val value: IAreaRemoteDataSource by inject()
                }.value
            }
    const val RIYADH_CITY_ID = "1"

    /**
     * Built once when Mapper is first initialized, so name and address follow the device language
     * at that moment and do not change if the locale changes later.
     */
    val defaultApplicationLocation = ApplicationLocation(
        id = RIYADH_CITY_ID,
        lat = 24.7136,
        lng = 46.6753,
        name = if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) "الرياض" else "Riyadh",
        address = if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) "الرياض" else "Riyadh"
    )

    /**
     * The HomeLocation carries locationOrDefault plus the map URL; userLocation only decides
     * whether the user's own marker is drawn.
     */
    fun BranchesForMapQuery.Data.toBranchesForMap(
        userLocation: ApplicationLocation,
        locationOrDefault: ApplicationLocation,
        imageHeight: Int,
        imageWidth: Int
    ): HomeLocation = HomeLocation(
        locationOrDefault,
        buildGoogleStaticMap(
            userLocation = userLocation,
            currentLocation = locationOrDefault,
            branchesForMap = branchesForMap,
            imageHeight = imageHeight,
            imageWidth = imageWidth
        )
    )

    private fun buildGoogleStaticMap(
        userLocation: ApplicationLocation,
        currentLocation: ApplicationLocation,
        branchesForMap: List<BranchesForMapQuery.BranchesForMap>,
        imageHeight: Int,
        imageWidth: Int
    ): String {
        // When the ids match, the user's own object is kept, so the equality check below holds
        // only in that case.
        val location = if (userLocation.id == currentLocation.id) {
            userLocation
        } else {
            currentLocation
        }
        // Static Maps takes width first: imageWidth 640 and imageHeight 320 give size=640x320.
        val stringBuilder: Uri.Builder = Uri.Builder()
            .scheme("https")
            .authority("maps.googleapis.com")
            .appendPath("maps")
            .appendPath("api")
            .appendPath("staticmap")
            .appendQueryParameter(
                "size",
                "${imageWidth}x$imageHeight"
            )
            .appendQueryParameter("maptype", "roadmap")
        // True only when the ids matched above, so the user marker appears only when the map shows
        // the user's own area.
        if (location == userLocation) {
            stringBuilder.appendQueryParameter(
                "markers",
                "anchor:center|icon:${
                    "https://i.ibb.co/2hNbdY1/User-Point.png"
                }|${location.lat},${location.lng}"
            )
        }
        // Branches are ordered nearest first from the chosen location, so the 15 kept are the 15
        // nearest branches; each one adds its own repeated "markers" parameter to the Static Maps
        // URL.
        branchesForMap
            .sortedBy {
                // Argument order matters because distance takes lat1, lat2, lng1, lng2 rather than
                // pairs per point.
                distance(
                    lat1 = location.lat,
                    lat2 = it.lat,
                    lng1 = location.lng,
                    lng2 = it.lng
                )
            }
            .take(15)
            .forEach {
                stringBuilder.appendQueryParameter(
                    "markers",
                    "anchor:center|icon:${
                        "https://i.ibb.co/YtJhSnp/Ellipse-18.png"
                    }|${it.lat},${it.lng}"
                )
            }
        // The key is read from the google_maps_key string resource and appended last; Uri.Builder
        // percent-encodes the pipe and comma separators inside each marker value.
        return stringBuilder
            .appendQueryParameter(
                "key",
                applicationContext.context.getString(com.zentavo.customer.R.string.google_maps_key)
            )
            .build()
            .toString()
    }

    suspend fun getUserCurrentLocation(): ApplicationLocation {
        // Offline, no location fix is requested and the default location is returned straight
        // away.
        return if (!ConnectivityUtils.connectivityUtils.isNetworkConnected()) {
            defaultApplicationLocation
        } else {
            // suspendCoroutine parks the caller until Locus reports back: a fix resumes with the
            // Location, and an error resumes with null.
            val currentLocation: Location? =
                suspendCoroutine<Location?> { continuation ->
                    Locus.getCurrentLocation(applicationContext.context) { result ->
                        result.location?.let { location ->
                            continuation.resume(value = location)
                        }
                        result.error?.let { error ->
                            continuation.resume(value = null)
                        }
                    }
                }
            // A null fix falls back to the default location instead of trying to resolve an area.
            currentLocation?.let {
                getApplicationLocationByLatLng(
                    lat = currentLocation.latitude,
                    lng = currentLocation.longitude
                )
            } ?: defaultApplicationLocation
        }
    }

    suspend fun getApplicationLocationByLatLng(lat: Double, lng: Double): ApplicationLocation {
        // The area lookup and the geocoding run one after the other on the IO dispatcher, not in
        // parallel, and each result may be null.
        val area: Triple<String, String, Boolean>? = withContext(context = Dispatchers.IO) {
            getAreaByLatLng(lat, lng)
        }
        val address: Address? = withContext(context = Dispatchers.IO) {
            getAddressFromLatLng(lat, lng)
        }
        // Builds a comma-joined address from the geocoder fields; featureName "12", thoroughfare
        // "Main St" and locality "Town" give "12, Main St, Town". A null Address leaves
        // fullAddress null.
        val fullAddress = address?.let {
            val stringBuilder = StringBuilder()
            Timber.d(address.toString())
            if (!address.featureName.isNullOrEmpty()) {
                stringBuilder.append(address.featureName)
            }
            if (!address.thoroughfare.isNullOrEmpty()) {
                stringBuilder.append(", ${address.thoroughfare}")
            }

            when {
                !address.locality.isNullOrEmpty() -> {
                    stringBuilder.append(", ${address.locality}")
                }

                !address.subAdminArea.isNullOrEmpty() -> {
                    stringBuilder.append(", ${address.subAdminArea}")
                }
            }
            stringBuilder.toString()
        }
        // Without a server area the id is left to the constructor default, the name comes from
        // adminArea or is empty, and the point is never an airport.
        return if (area == null) {
            ApplicationLocation(
                lat = lat,
                lng = lng,
                name = address?.adminArea ?: "",
                address = fullAddress,
                isAirport = false
            )
        } else {
            // With a server area, its id, name and airport flag replace the geocoder's naming,
            // while the address still comes from the geocoder.
            ApplicationLocation(
                lat = lat,
                lng = lng,
                id = area.first,
                name = area.second,
                address = fullAddress,
                isAirport = area.third
            )
        }
    }

    private suspend fun getAreaByLatLng(lat: Double, lng: Double): Triple<String, String, Boolean>? {
        // runCatching turns any exception from the remote call into null, so location resolution
        // goes on with geocoding alone.
        return runCatching {
            areaRemoteDataSource
                .getAreaByLatLng(
                    lat = lat,
                    lng = lng
                )
        }
            .mapCatching { response ->
                response.data?.area?.let {
                    Triple(it.id, it.name, it.isAirport)
                } ?: run {
                    val errorMessages = response.errors
                    if (!errorMessages.isNullOrEmpty()) {
                        Timber.e(
                            errorMessages.joinToString("\n") {
                                it.message
                            }
                        )
                    }
                    null
                }
            }
            .getOrNull()
    }

    /**
     * safeApiCall wraps the request in an AppResult; an Error is passed through unchanged and only
     * Success is mapped.
     */
    suspend fun getAllAreas(): AppResult<List<ApplicationLocation>> = HttpUtils.safeApiCall {
        areaRemoteDataSource.getAllAreas()
    }.let { response ->
        when (response) {
            is AppResult.Success -> AppResult.Success(
                data = response.data.areas.map { areas: AllAreasQuery.Area ->
                    ApplicationLocation(
                        areas.id,
                        areas.centerLat ?: 0.0,
                        areas.centerLng ?: 0.0,
                        areas.name,
                        areas.arName,
                        areas.enName,
                        isAirport = areas.isAirport,
                        airports = areas.airports?.map {
                            // Each airport gets its parent area as its city, so the airport item
                            // links back to the area it belongs to.
                            it.toAirportItem(areas)
                        }
                    )
                }
            )

            is AppResult.Error -> response
        }
    }.exhaustive

    /**
     * Missing airport coordinates default to 0.0, like the area centers.
     */
    fun AllAreasQuery.Airport.toAirportItem(area: AllAreasQuery.Area): AirportItem = AirportItem(
        id = id,
        name = name,
        lat = centerLat ?: 0.0,
        lng = centerLng ?: 0.0,
        cityItem = area.toCityItem()
    )

    fun AllAreasQuery.Area.toCityItem(): CityItem = CityItem(
        id = id,
        name = name,
        lat = centerLat ?: 0.0,
        lng = centerLng ?: 0.0
    )

    /**
     * The domain names nameAr and nameEn are renamed to arName and enName in the view.
     */
    fun ApplicationLocation.toApplicationLocationView(): ApplicationLocationView = ApplicationLocationView(
        id = id,
        lat = lat,
        lng = lng,
        name = name,
        address = address,
        arName = nameAr,
        enName = nameEn,
        isAirport = isAirport
    )

    /**
     * isSelected defaults to false, so callers pass true only for the currently chosen city.
     */
    fun CityItem.toCityChildView(isSelected: Boolean = false): CityChildView = CityChildView(
        id = id,
        name = name,
        isSelected = isSelected
    )

    /**
     * nameAr and nameEn are not set here, so they take the constructor defaults and a round trip
     * through the view loses the localized names.
     */
    fun ApplicationLocationView.toApplicationLocation(): ApplicationLocation = ApplicationLocation(
        id = id,
        lat = lat,
        lng = lng,
        name = name,
        address = address,
        isAirport = isAirport
    )

    /**
     * Haversine great-circle distance in meters on a sphere of radius 6371 km; points one degree
     * of latitude apart give a ≈ 7.615e-5, c ≈ 0.017453 rad and about 111195 m.
     */
    private fun distance(lat1: Double, lat2: Double, lng1: Double, lng2: Double): Double {
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lng2 - lng1)
        // a is the squared half-chord length between the two points, which atan2 below turns into
        // the central angle c.
        val a = (sin(latDistance / 2) * sin(latDistance / 2)
                + (cos(Math.toRadians(lat1))) * cos(Math.toRadians(lat2))
                * sin(lonDistance / 2) * sin(lonDistance / 2))
        val c = 2 * atan2(y = sqrt(a), x = sqrt(1 - a))
        val distance = 6371 * c * 1000 // convert to meters

        return sqrt(distance.pow(2.toDouble()))
    }

    /**
     * Wraps the item itself with a selection flag for selectable list adapters.
     */
    fun DateTypeItemView.toMarkableItem(isSelected: Boolean): Markable<DateTypeItemView> = Markable(
        data = this,
        isSelected = isSelected
    )

    /**
     * Fills the coupon_car_version_format resource with make, model and year, using empty strings
     * for any that are missing.
     */
    fun CouponCarVersion.toCarVersionView(): String = applicationContext.context.resources.getString(
        com.zentavo.customer.R.string.coupon_car_version_format,
        carModel?.carMake?.name ?: "",
        carModel?.name ?: "",
        year?.toString() ?: ""
    )

    /**
     * Cities from this query carry no coordinates, so lat and lng take the CityItem defaults.
     */
    fun GetCitiesQuery.City.toCityItem(): CityItem = CityItem(
        id = id,
        name = name
    )

    /**
     * The airport's own coordinates are not mapped; only its area supplies center coordinates,
     * with 0.0 for missing ones.
     */
    fun GetAirportsQuery.Airport.toAirportItem(): AirportItem = AirportItem(
        id = id,
        name = name,
        cityItem = area.toCityItem()
    )

    /**
     * The nested city is converted to its view too, so the airport view is complete without a
     * second lookup.
     */
    fun AirportItem.toAirportItemView(): AirportItemView = AirportItemView(
        id = id,
        name = name,
        lat = lat,
        lng = lng,
        cityItemView = cityItem.toCityItemView()
    )

    fun GetAirportsQuery.Area.toCityItem(): CityItem = CityItem(
        id = id,
        name = name,
        lat = centerLat ?: 0.0,
        lng = centerLng ?: 0.0
    )

    fun CityItem.toCityItemView(): CityItemView = CityItemView(
        id = id,
        name = name,
        lat = lat,
        lng = lng
    )

    /**
     * isAirport, address and the localized names are not passed, so the view keeps its constructor
     * defaults for them.
     */
    fun AirportItemView.toNormalApplicationLocationView(): ApplicationLocationView = ApplicationLocationView(
        id = id,
        name = name,
        lat = lat,
        lng = lng
    )

    /**
     * Like the airport variant, only id, name and coordinates are carried over.
     */
    fun CityItemView.toApplicationLocationView(): ApplicationLocationView = ApplicationLocationView(
        id = id,
        name = name,
        lat = lat,
        lng = lng
    )

    /**
     * The !! operators throw a NullPointerException when walletTransactions, its metadata or its
     * collection is null.
     */
    fun WalletHistoryQuery.Data.toWalletHistory(): ListData<WalletHistoryItem> = ListData(
        metadata = viewWallet.walletTransactions?.metadata?.toListMetadata()!!,
        list = viewWallet.walletTransactions?.collection?.toWalletHistoryList()!!
    )

    private fun WalletHistoryQuery.Metadata.toListMetadata(): ListMetadata {
        // Arguments are passed by position, so their order must match listMetadata's parameters.
        return ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)
    }

    private fun List<WalletHistoryQuery.Collection>.toWalletHistoryList(): List<WalletHistoryItem> {
        return map { it.toWalletHistoryItem() }
    }

    /**
     * The nested wallet source is flattened into three nullable fields; a missing source leaves
     * all three null.
     */
    fun WalletHistoryItem.toWalletHistoryItemView(): WalletHistoryItemView = WalletHistoryItemView(
        id = id,
        amount = amount,
        bookingNumber = bookingNumber,
        currentBalance = currentBalance,
        isIncoming = isIncoming,
        walletSourceId = walletSource?.id,
        walletSourceName = walletSource?.name,
        walletSourceImage = walletSource?.image,
        transactionNumber = transactionNumber,
        transactionDate = transactionDate,
        transactionType = transactionType
    )

    /**
     * Server field names bookingNo and transactionNo become bookingNumber and transactionNumber
     * here.
     */
    private fun WalletHistoryQuery.Collection.toWalletHistoryItem(): WalletHistoryItem = WalletHistoryItem(
        id = id,
        amount = amount,
        bookingNumber = bookingNo,
        currentBalance = currentBalance,
        isIncoming = isIncoming,
        walletSource = walletSource?.toWalletSource(),
        transactionNumber = transactionNo,
        transactionDate = transactionDate as String,
        transactionType = transactionType?.toTransactionType()
    )

    private fun WalletHistoryQuery.WalletSource.toWalletSource(): WalletSource = WalletSource(
        id = id,
        name = name,
        image = img
    )

    /**
     * Any type not listed, including unknown values the client does not know, maps to null.
     */
    private fun WalletTransactionType.toTransactionType(): TransactionType? {
        return when (this) {
            WalletTransactionType.DEPOSIT -> TransactionType.Deposit
            WalletTransactionType.PAYMENT -> TransactionType.Payment
            WalletTransactionType.REFUND -> TransactionType.Refund
            else -> null
        }
    }

    /**
     * The prize name sits one level deeper, in the nested luckyWheelPrize object, than title, body
     * and note.
     */
    fun GetLuckyWheelPrizeQuery.Data.toLuckyWheelPrize(): LuckyWheelPrize = LuckyWheelPrize(
        name = luckyWheelPrize.luckyWheelPrize.name,
        title = luckyWheelPrize.title,
        body = luckyWheelPrize.body,
        note = luckyWheelPrize.note,
        coupon = luckyWheelPrize.coupon?.toCoupon(),
        type = luckyWheelPrize.type?.toPrizeType()
    )

    /**
     * Prize types other than the three listed map to null.
     */
    private fun WheelPrize.toPrizeType(): PrizeType? = when (this) {
        WheelPrize.COUPON -> PrizeType.Coupon
        WheelPrize.WITHDRAW -> PrizeType.Withdraw
        WheelPrize.TRY_AGAIN -> PrizeType.TryAgain
        else -> null
    }

    /**
     * The server id is parsed with toInt and throws NumberFormatException if it is not numeric.
     * carVersions is always null for a prize coupon.
     */
    private fun GetLuckyWheelPrizeQuery.Coupon.toCoupon(): Coupon {
        return Coupon(
            id = id.toInt(),
            code = code,
            expireAt = expireAt as String,
            numOfUsagePerUser = numOfUsagesPerUser,
            generalTerms = generalTerms,
            cityList = areas?.map { area: GetLuckyWheelPrizeQuery.Area ->
                area.toApplicationLocation()
            },
            discountTypeKey = discountTypeKey,
            discountValue = discountValue,
            maxLimitValue = maxLimitValue,
            localizedPaymentMethod = localizedPaymentMethod,
            minRentPrice = minRentPrice,
            numOfDays = numOfDays,
            minRentDays = minRentDays,
            carVersions = null
        )
    }

    /**
     * Only id and name exist on this area, so every other field takes its default.
     */
    private fun GetLuckyWheelPrizeQuery.Area.toApplicationLocation(): ApplicationLocation {
        return ApplicationLocation(
            id = id,
            name = name
        )
    }

    /**
     * The coupon is flattened to id, code and expiry; each is null when there is no coupon.
     */
    fun LuckyWheelPrize.toLuckyWheelPrizeView(): LuckyWheelPrizeView {
        return LuckyWheelPrizeView(
            name = name,
            title = title,
            body = body,
            note = note,
            couponId = coupon?.id,
            couponCode = coupon?.code,
            couponExpireAt = coupon?.expireAt,
            type = type
        )
    }

    /**
     * customerFeedbacks!! throws a NullPointerException when the response has no feedback list.
     */
    fun ReportedComplaintsQuery.Data.toComplaintsListData(): ListData<Complaint> {
        return ListData(
            metadata = customerFeedbacks!!.metadata.toListMetadata(),
            list = customerFeedbacks!!.collection.toComplaintsList()
        )
    }

    /**
     * Same paging fields as the wallet metadata, taken from the complaints query.
     */
    private fun ReportedComplaintsQuery.Metadata.toListMetadata(): ListMetadata {
        return ListMetadata.listMetadata(
            currentPage,
            limitValue,
            totalCount,
            totalPages
        )
    }

    private fun List<ReportedComplaintsQuery.Collection>.toComplaintsList(): List<Complaint> {
        return map { it.toComplaint() }
    }

    /**
     * feedbackNo is the feedback's own id. The timestamp's "T" becomes a space and "Z"
     * is dropped, so "10:30:00Z" reads "10:30:00".
     */
    private fun ReportedComplaintsQuery.Collection.toComplaint(): Complaint {
        return Complaint(
            id = id,
            type = feedbackType.toComplaintType(),
            createdAt = createdAt.toString().replace("T", " ").replace("Z", ""),
            feedbackNo = id,
            status = status?.toComplaintStatus(),
            hasNewReply = hasUnreadReplies
        )
    }

    /**
     * Matches the exact raw value of the server enum; any other string, including a different
     * case, gives null.
     */
    private fun String.toComplaintType(): ComplaintType? = when {
        this == FeedbackType.FEEDBACK.rawValue -> ComplaintType.FeedbackRequest
        this == FeedbackType.REFUND_REQUEST.rawValue -> ComplaintType.RefundRequest
        else -> null
    }

    /**
     * Unrecognized statuses give null, which Complaint and ComplaintDetails accept.
     */
    private fun String.toComplaintStatus(): ComplaintStatus? = when {
        this == FeedbackStatus.NEW_REQUEST.rawValue -> ComplaintStatus.New
        this == FeedbackStatus.UNDER_REVIEW.rawValue -> ComplaintStatus.UnderReview
        this == FeedbackStatus.COMPLETED.rawValue -> ComplaintStatus.Completed
        else -> null
    }

    /**
     * Maps the feedback subject area to a topic; strings outside the three raw values give null.
     */
    private fun String.toFeedbackTopic(): FeedbackTopic? = when {
        this == FeedbackAbout.APP.rawValue -> FeedbackTopic.App
        this == FeedbackAbout.CAR.rawValue -> FeedbackTopic.Car
        this == FeedbackAbout.ALLY.rawValue -> FeedbackTopic.Ally
        else -> null
    }

    /**
     * Metadata and collection are read without null checks, since this query types them as
     * non-null.
     */
    fun FeedbackBookingsQuery.Data.toFeedbackBookingsListData(): ListData<FeedbackBooking> {
        return ListData(
            metadata = customerRentals.metadata.toListMetadata(),
            list = customerRentals.collection.toFeedbackBookingsList()
        )
    }

    private fun FeedbackBookingsQuery.Metadata.toListMetadata(): ListMetadata {
        return ListMetadata.listMetadata(
            currentPage = currentPage,
            limitValue = limitValue,
            totalCount = totalCount,
            totalPages = totalPages
        )
    }

    private fun List<FeedbackBookingsQuery.Collection>.toFeedbackBookingsList(): List<FeedbackBooking> {
        return map { it.toFeedbackBooking() }
    }

    private fun FeedbackBookingsQuery.Collection.toFeedbackBooking(): FeedbackBooking {
        // carSpecs joins make, model and year with spaces, such as "Make Model 2020"; a refund
        // request needs both the server's permission and no refund request in progress.
        return FeedbackBooking(
            id = id,
            bookingNo = bookingNo,
            carImage = carImage,
            carSpecs = "$makeName $modelName $year",
            city = pickUpCityName,
            pickupDate = pickUpDate,
            dropOffDate = dropOffDate,
            status = with(RentToOwnMapper) { status.toRentalStatus() },
            paymentMethod = when (paymentMethod) {
                // Payment methods other than cash and online map to null.
                PaymentMethod.CASH -> RentToOwnPaymentMethod.Cash
                PaymentMethod.ONLINE -> RentToOwnPaymentMethod.Online
                else -> null
            },
            canCreateFeedbackRequest = !hasInProgressFeedbackRequest,
            canCreateRefundRequest = canCreateRefundRequest && !hasInProgressFeedbackRefundRequest
        )
    }

    /**
     * Keeps both localized names next to name so the list can pick one by language.
     */
    fun ComplaintSubjectsQuery.FeedbackTopic.toComplaintSubject(): ComplaintSubject {
        return ComplaintSubject(
            id = id,
            name = name,
            nameAr = nameAr,
            nameEn = nameEn
        )
    }

    /**
     * feedbackNo repeats id. A topic whose English name is exactly "Other" shows the customer's
     * free-text reason instead of the topic name.
     */
    fun ComplaintDetailsQuery.FeedbackDetails.toComplaintDetails(): ComplaintDetails {
        // The nested rental goes through the private Rental overload below, which leaves payment
        // method and both request flags null.
        return ComplaintDetails(
            id = id,
            feedbackNo = id,
            type = this.feedbackType.toComplaintType(),
            status = status?.toComplaintStatus(),
            subject = if (feedbackTopic.nameEn == "Other") topicReason else feedbackTopic.name,
            feedbackBooking = this.rental
                .toFeedbackBooking(),
            bankName = feedbackBank?.name,
            accountHolder = accountFullName,
            iban = accountIban,
            feedbackTopic = feedbackAbout?.toFeedbackTopic(),
            description = description,
            attachedImageUrl = attachment,
            replies = feedbackReplies.map { it.toReply() }
        )
    }

    /**
     * Same field mapping as the bookings list, but this query has no payment or
     * request-eligibility fields, so those stay null.
     */
    private fun ComplaintDetailsQuery.Rental.toFeedbackBooking(): FeedbackBooking {
        return FeedbackBooking(
            id = id,
            bookingNo = bookingNo,
            carImage = carImage,
            carSpecs = "$makeName $modelName $year",
            city = pickUpCityName,
            pickupDate = pickUpDate,
            dropOffDate = dropOffDate,
            status = with(RentToOwnMapper) { status.toRentalStatus() },
            paymentMethod = null,
            canCreateFeedbackRequest = null,
            canCreateRefundRequest = null
        )
    }

    private fun ComplaintDetailsQuery.FeedbackReply.toReply(): Reply {
        // The safe cast gives null for a non-string timestamp; a string gets the same trimming as
        // complaints, so "10:30:00Z" reads "10:30:00" after the date.
        return Reply(
            id = id,
            text = replyText,
            attachment = replyAttachment,
            createdAt = (createdAt as? String)?.replace("T", " ")?.replace("Z", ""),
            type = userType?.let {
                // Customer-service replies map to ReplyType.Zentavo; any other user type maps to
                // null.
                when (it) {
                    FeedbackReplyUser.CUSTOMER -> ReplyType.Customer
                    FeedbackReplyUser.CUSTOMER_SERVICE -> ReplyType.Zentavo
                    else -> null
                }
            }
        )
    }

    /**
     * Keeps only what is needed to reach the pending rental: its id, booking number and whether it
     * is rent-to-own.
     */
    fun PendingPaymentOrderQuery.PaymentOrderRentalObject.toPendingPaymentOrder(): PendingPaymentOrder {
        return PendingPaymentOrder(
            rentalId = id,
            bookingNo = bookingNo,
            isRentToOwn = isRentToOwn
        )
    }
}
