/*
 * Defines the home feature's GraphQL calls as default methods on an interface, so any
 * IRemoteDataSource implementer gets them through its inherited apolloClient. Each method turns
 * its Kotlin arguments into generated query or mutation variables, suspends on await, and hands
 * back the raw Apollo Response, which still has to be checked for data and errors. No method keeps
 * state or depends on another's result. The complaint methods translate app-side ComplaintType and
 * FeedbackTopic values into the schema's FeedbackType and FeedbackAbout enums before sending.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.pelrovo.BanksQuery
import com.pelrovo.BranchesForMapQuery
import com.pelrovo.CanRateApplicationQuery
import com.pelrovo.CheckCarCouponAvailabilityQuery
import com.pelrovo.CheckCouponAvailabilityQuery
import com.pelrovo.ComplaintDetailsQuery
import com.pelrovo.ComplaintSubjectsQuery
import com.pelrovo.CreateComplaintMutation
import com.pelrovo.FeedbackBookingsQuery
import com.pelrovo.GetAirportsQuery
import com.pelrovo.GetCitiesQuery
import com.pelrovo.GetLuckyWheelPrizeQuery
import com.pelrovo.HasPreviousComplaintsQuery
import com.pelrovo.HomePublicBannersQuery
import com.pelrovo.LuckyWheelLockQuery
import com.pelrovo.PendingPaymentOrderQuery
import com.pelrovo.ReplyComplaintMutation
import com.pelrovo.ReportedComplaintsQuery
import com.pelrovo.SetDeviceLocaleMutation
import com.pelrovo.WalletBalanceQuery
import com.pelrovo.WalletHistoryQuery
import com.pelrovo.type.DeviceLocaleInput
import com.pelrovo.type.FeedbackAbout
import com.pelrovo.type.FeedbackType
import com.pelrovo.type.LocaleOption

/**
 * Nothing here catches exceptions, so a transport failure raised by await reaches the caller
 * unchanged.
 */
interface IHomeRemoteDataSource : IRemoteDataSource {

    suspend fun getHomeBanners(): Response<HomePublicBannersQuery.Data> {
        return apolloClient.query(HomePublicBannersQuery()).await()
    }

    suspend fun getAirports(): Response<GetAirportsQuery.Data> {
        return apolloClient.query(GetAirportsQuery()).await()
    }

    suspend fun getCities(): Response<GetCitiesQuery.Data> {
        return apolloClient.query(GetCitiesQuery()).await()
    }

    /**
     * Checks a coupon code on its own; checkCarCouponAvailability checks the same kind of code
     * against one car.
     */
    suspend fun checkCouponAvailability(couponValue: String): Response<CheckCouponAvailabilityQuery.Data> {
        return apolloClient.query(CheckCouponAvailabilityQuery(couponValue)).await()
    }

    suspend fun checkCarCouponAvailability(
        carId: String,
        couponValue: String
    ): Response<CheckCarCouponAvailabilityQuery.Data> {
        return apolloClient.query(CheckCarCouponAvailabilityQuery(carId, couponValue)).await()
    }

    suspend fun getWalletBalance(): Response<WalletBalanceQuery.Data> {
        return apolloClient.query(WalletBalanceQuery()).await()
    }

    /**
     * Page and limit are nullable and passed through Input.optional.
     */
    suspend fun getWalletHistory(page: Int?, limit: Int?): Response<WalletHistoryQuery.Data> {
        return apolloClient.query(
            WalletHistoryQuery(
                page = Input.optional(page),
                limit = Input.optional(limit)
            )
        ).await()
    }

    /**
     * The when has no else branch, so adding an ApplicationLanguage value stops compilation here
     * until it is mapped.
     */
    suspend fun setDeviceLocale(language: ApplicationLanguage): Response<SetDeviceLocaleMutation.Data> {
        val localeOption = when (language) {
            ApplicationLanguage.ARABIC -> LocaleOption.AR
            ApplicationLanguage.ENGLISH -> LocaleOption.EN
            // NONE maps to UNKNOWN__, the generated enum's catch-all constant, rather than to
            // either real locale.
            ApplicationLanguage.NONE -> LocaleOption.UNKNOWN__
        }
        return apolloClient.mutate(
            SetDeviceLocaleMutation(
                DeviceLocaleInput(
                    locale = localeOption
                )
            )
        ).await()
    }

    suspend fun getPendingPaymentOrder(): Response<PendingPaymentOrderQuery.Data> {
        return apolloClient.query(PendingPaymentOrderQuery()).await()
    }

    /**
     * Coordinates are wrapped as optional inputs even though the parameters here cannot be null.
     */
    suspend fun getBranchesFroMap(lat: Double, lng: Double): Response<BranchesForMapQuery.Data> {
        return apolloClient.query(
            BranchesForMapQuery(
                lat = Input.optional(lat), lng = Input.optional(lng)
            )
        ).await()
    }

    /**
     * The app-rating check and the two lucky-wheel calls take no variables and use the
     * expression-body form.
     */
    suspend fun canRateApplication(): Response<CanRateApplicationQuery.Data> =
        apolloClient.query(CanRateApplicationQuery()).await()

    suspend fun isLuckyWheelLocked(): Response<LuckyWheelLockQuery.Data> =
        apolloClient.query(LuckyWheelLockQuery()).await()

    suspend fun getLuckyWheelPrize(): Response<GetLuckyWheelPrizeQuery.Data> =
        apolloClient.query(GetLuckyWheelPrizeQuery()).await()

    // Complaints
    suspend fun hasPreviousComplaints(): Response<HasPreviousComplaintsQuery.Data> {
        return apolloClient.query(HasPreviousComplaintsQuery()).await()
    }

    /**
     * Sends the topic whenever one is given, even for a refund request; createComplaint, by
     * contrast, drops it for refunds.
     */
    suspend fun getComplaintSubjects(
        complaintType: ComplaintType,
        feedbackTopic: FeedbackTopic?
    ): Response<ComplaintSubjectsQuery.Data> {
        // Both when expressions have no else, so a new ComplaintType or FeedbackTopic case must be
        // added here and in createComplaint.
        val typeEnum = when (complaintType) {
            ComplaintType.FeedbackRequest -> FeedbackType.FEEDBACK
            ComplaintType.RefundRequest -> FeedbackType.REFUND_REQUEST
        }
        // A null topic stays null, so the request asks for subjects without naming a topic.
        val feedbackAboutEnum = when (feedbackTopic) {
            FeedbackTopic.App -> FeedbackAbout.APP
            FeedbackTopic.Car -> FeedbackAbout.CAR
            FeedbackTopic.Ally -> FeedbackAbout.ALLY
            null -> null
        }
        return apolloClient.query(
            ComplaintSubjectsQuery(typeEnum, Input.optional(feedbackAboutEnum))
        ).await()
    }

    /**
     * Takes the union of fields for both complaint kinds; which ones reach the server depends on
     * complaintType.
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
        otherReason: String?
    ): Response<CreateComplaintMutation.Data> {
        val typeEnum = when (complaintType) {
            ComplaintType.FeedbackRequest -> FeedbackType.FEEDBACK
            ComplaintType.RefundRequest -> FeedbackType.REFUND_REQUEST
        }
        // For RefundRequest the topic is always absent, whatever the caller passed, e.g. a refund
        // with feedbackTopic = Car still sends no topic.
        val feedbackAboutEnum: Input<FeedbackAbout> = if (complaintType == ComplaintType.FeedbackRequest) {
            val enumValue = when (feedbackTopic) {
                FeedbackTopic.App -> FeedbackAbout.APP
                FeedbackTopic.Car -> FeedbackAbout.CAR
                FeedbackTopic.Ally -> FeedbackAbout.ALLY
                null -> null
            }
            Input.optional(enumValue)
        } else Input.absent()

        // The three bank fields are sent only for RefundRequest; for FeedbackRequest they become
        // Input.absent and are left out of the variables.
        val bankIdVal: Input<String> =
            if (complaintType == ComplaintType.RefundRequest) Input.optional(bankId) else Input.absent()
        val accountHolderVal: Input<String> =
            if (complaintType == ComplaintType.RefundRequest) Input.optional(accountHolder) else Input.absent()
        val ibanVal: Input<String> =
            if (complaintType == ComplaintType.RefundRequest) Input.optional(iban) else Input.absent()
        // Description and attachment follow the opposite rule: only FeedbackRequest sends them, so
        // a refund's description is silently dropped.
        val descriptionVal: Input<String> =
            if (complaintType == ComplaintType.FeedbackRequest) Input.optional(description) else Input.absent()
        val attachmentVal: Input<String> =
            if (complaintType == ComplaintType.FeedbackRequest) Input.optional(attachedImageUrl) else Input.absent()

        // rentalId, complaintType and complaintSubjectId are always sent, and otherReason is
        // always passed through Input.optional regardless of type.
        return apolloClient.mutate(
            CreateComplaintMutation(
                rentalId = rentalId,
                complaintType = typeEnum,
                feedbackTopic = feedbackAboutEnum,
                bankId = bankIdVal,
                accountHolder = accountHolderVal,
                iban = ibanVal,
                description = descriptionVal,
                attachedImageUrl = attachmentVal,
                complaintSubjectId = complaintSubjectId,
                otherReason = Input.optional(otherReason)
            )
        ).await()
    }

    /**
     * Lists the banks a caller can offer when collecting the bank fields for a refund complaint.
     */
    suspend fun getBanks(): Response<BanksQuery.Data> {
        return apolloClient.query(BanksQuery()).await()
    }

    /**
     * The complaint is identified by id, sent as feedbackId; text and attachment are both
     * optional, so a reply may carry either or both.
     */
    suspend fun replyComplaint(
        id: String,
        replyText: String?,
        replyAttachment: String?
    ): Response<ReplyComplaintMutation.Data> {
        return apolloClient.mutate(
            ReplyComplaintMutation(
                feedbackId = id,
                replyText = Input.optional(replyText),
                replyAttachment = Input.optional(replyAttachment)
            )
        ).await()
    }

    /**
     * Pages through the user's reported complaints with the same optional page and limit pattern
     * as the wallet history.
     */
    suspend fun getReportedComplaints(
        page: Int?,
        limit: Int?
    ): Response<ReportedComplaintsQuery.Data> {
        return apolloClient.query(
            ReportedComplaintsQuery(
                page = Input.optional(page),
                limit = Input.optional(limit)
            )
        ).await()
    }

    /**
     * Fetches one complaint by its id, the same id that replyComplaint expects.
     */
    suspend fun getComplaintDetails(id: String): Response<ComplaintDetailsQuery.Data> {
        return apolloClient.query(ComplaintDetailsQuery(id)).await()
    }

    /**
     * Lists bookings for the feedback flow, paged with optional page and limit.
     */
    suspend fun getFeedbackBookings(
        page: Int?,
        limit: Int?
    ): Response<FeedbackBookingsQuery.Data> {
        return apolloClient.query(
            FeedbackBookingsQuery(
                page = Input.optional(page),
                limit = Input.optional(limit)
            )
        ).await()
    }
}
