/*
 * Declares the data calls that the home feature makes: banners, cities, airports and areas, the
 * stored and device locations, coupons, the lucky wheel, complaints, the wallet and the device
 * language. Every method except saveDateType is a suspend function that wraps its result in
 * AppResult, so a caller runs it from a coroutine and reads success or failure from one value.
 * saveDateType neither suspends nor returns anything. getAddressFromLocation is typed to
 * AppResult.Success, so its callers see no failure case in the type. The interface extends
 * IBaseRepository.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
import com.zentavo.customer.features.car.module.domain.ListData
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

interface IHomeRepository : IBaseRepository {

    suspend fun getHomeBanners(): AppResult<List<BannerView>>

    suspend fun getCities(): AppResult<List<CityItem>>

    suspend fun getAirports(): AppResult<List<AirportItem>>

    suspend fun getAreas(): AppResult<List<ApplicationLocation>>

    /**
     * Takes a whole ApplicationLocation and returns one in AppResult, while getHomeCurrentLocation
     * takes no arguments and returns the same type.
     */
    suspend fun updateHomeCurrentLocation(location: ApplicationLocation) : AppResult<ApplicationLocation>

    suspend fun getHomeCurrentLocation() : AppResult<ApplicationLocation>

    suspend fun getHomeUserCityLocation() : AppResult<ApplicationLocation>

    suspend fun requestUserCurrentLocation() : AppResult<ApplicationLocation>

    /**
     * Height comes before width, and both are plain Ints, so swapped arguments still compile; the
     * success value is a String, not image data.
     */
    suspend fun getBranchesForMapUrl(
        imageHeight: Int,
        imageWidth: Int
    ): AppResult<String>

    /**
     * Unlike the other lookups, this is declared to return AppResult.Success, so a caller can read
     * the value without checking for an error case.
     */
    suspend fun getAddressFromLocation(lat: Double, lng: Double): AppResult.Success<ApplicationLocation>

    /**
     * The argument is nullable, so a caller may pass null; the outcome comes back as a Boolean in
     * AppResult.
     */
    suspend fun saveDeliveryLocation(locationView: ApplicationLocationView?): AppResult<Boolean>

    suspend fun checkCouponAvailability(couponValue: String): AppResult<Coupon>

    /**
     * Takes the car id before the coupon text, while checkCouponAvailability takes only the coupon
     * text; both are Strings, so swapped arguments compile.
     */
    suspend fun checkCarCouponAvailability(carId: String, couponValue: String): AppResult<CarCoupon>

    /**
     * The success value is a nullable Boolean, so a caller must handle null as well as true and
     * false.
     */
    suspend fun canRateApplication(): AppResult<Boolean?>

    suspend fun getDateType(): AppResult<Int>

    /**
     * Reading goes through a suspend call in AppResult, but writing is a plain call with no
     * result, so saving gives the caller nothing to check.
     */
    fun saveDateType(dateTypeValue: Int)

    suspend fun isLuckyWheelLocked(): AppResult<Boolean>

    suspend fun getLuckyWheelPrize(): AppResult<LuckyWheelPrize>

    /**
     * complaintType is required and feedbackTopic is nullable, the same as in createComplaint.
     */
    suspend fun getComplaintSubjects(
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?,
    ): AppResult<List<ComplaintSubject>>

    suspend fun getBanks(): AppResult<List<Bank>>

    suspend fun hasPreviousComplaints(): AppResult<Boolean>

    /**
     * Both page and limit are required Ints, and the page comes back wrapped in ListData.
     */
    suspend fun getReportedComplaints(
        page: Int,
        limit: Int,
    ): AppResult<ListData<Complaint>>

    suspend fun getComplaintDetails(id: String): AppResult<ComplaintDetails>

    /**
     * The rental, type and subject are always required; a refund request carries the bank,
     * account holder and IBAN, a feedback the topic, description and attachment.
     */
    suspend fun createComplaint(
        rentalId: String,
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?,
        bankId: String?,
        accountHolder: String?,
        iban: String?,
        description: String?,
        attachedImageUrl: String?,
        complaintSubjectId: String,
        otherReason: String?,
    ): AppResult<Boolean>

    /**
     * A success may hold null, so having no pending order is not reported as a failure.
     */
    suspend fun getPendingPaymentOrder(): AppResult<PendingPaymentOrder?>

    /**
     * Both the reply text and the attachment are nullable, and a success carries Unit, so it has
     * no value to read.
     */
    suspend fun replyComplaint(
        id: String,
        replyText: String?,
        replyAttachment: String?,
    ): AppResult<Unit>

    suspend fun getWalletBalance(): AppResult<Double>

    /**
     * Unlike getReportedComplaints and getFeedbackBookings, page and limit are nullable here, so a
     * caller may leave paging out.
     */
    suspend fun getWalletHistory(
        page: Int?,
        limit: Int?,
    ): AppResult<ListData<WalletHistoryItem>>

    suspend fun getFeedbackBookings(
        page: Int,
        limit: Int,
    ): AppResult<ListData<FeedbackBooking>>

    /**
     * The success value is a nullable String.
     */
    suspend fun setDeviceLocale(language: ApplicationLanguage): AppResult<String?>
}
