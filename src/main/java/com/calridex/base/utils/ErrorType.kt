/*
 * Models every error category the app can report as a closed hierarchy, so a when over ErrorType
 * can cover all cases without an else. Plain objects name fixed conditions, and data classes carry
 * details. Each Network subtype pairs a condition with an integer code: negative for app-defined
 * business failures, positive for HTTP statuses. The Network companion turns a raw status into a
 * NetworkException, and the outer companion repeats the business codes as compile-time constants.
 */
package com.calridex.base.utils

sealed class ErrorType {
    object Unexpected : ErrorType()
    object UserError : ErrorType()
    object Firebase : ErrorType()
    object NotError : ErrorType()
    object InfoError : ErrorType()
    /**
     * Holds Int-to-Int error entries and defaults to an empty map; as a data class, two instances
     * are equal when their maps hold the same entries.
     */
    data class Validation(val errors: HashMap<Int, Int> = HashMap()) : ErrorType()
    data class BusinessValidation(val errorId: Int) : ErrorType()

    /**
     * Code identifies each subtype, and the mapping below compares against it, so a second object
     * with an existing code would never be matched.
     */
    sealed class Network(val code: Int) : ErrorType() {

        object Unexpected : Network(-1)
        object NoInternetConnection : Network(-2)
        object TokenBlackListed : Network(-3)
        object InvalidInput : Network(-4)
        object CarNotAvailable : Network(-5)
        object InvalidCoupon : Network(-6)
        object CouponNotApplied : Network(-7)
        object CarInvalidPickupDateTime : Network(-8)
        object CarInvalidDropOffDateTime : Network(-9)
        object BlockedCustomer : Network(-10)
        object PartiallyBlockedCustomer : Network(-11)
        object UserIdDateExpired : Network(-12)
        object UserLicenceDateExpired : Network(-13)
        object UserIdAndLicenceDatesExpired : Network(-14)
        object BasicProfileIncomplete : Network(-15)
        object LicenseProfileIncomplete : Network(-16)
        object UserAgeNotAllowed : Network(-17)
        object NotExtendableRental : Network(-18)
        object UserHasPendingRental : Network(-19)
        object PaymentBrandNotValidWithAppliedCoupon : Network(-20)

        object BadRequest : Network(400)
        object Unauthorized : Network(401)
        object Forbidden : Network(403)
        object NotFound : Network(404)
        object MethodNotAllowed : Network(405)
        object NotAcceptable : Network(406)
        object PreconditionFailed : Network(412)
        object UnsupportedMediaType : Network(415)

        object InternalServerError : Network(500)

        companion object {
            /**
             * Only the nine HTTP statuses listed map to their own object, and any other value,
             * including every negative business code, falls to Network.Unexpected. For example,
             * 404 yields NotFound, while 409 or -10 yields Unexpected. The errorMessage and
             * errorCode values pass through as given.
             */
            fun getNetworkApplicationException(
                code: Int,
                errorMessage: String?,
                errorCode: String?
            ): NetworkException {

                return when (code) {
                    BadRequest.code -> NetworkException(BadRequest, errorMessage, errorCode = errorCode)
                    Unauthorized.code -> NetworkException(Unauthorized, errorMessage, errorCode = errorCode)
                    Forbidden.code -> NetworkException(Forbidden, errorMessage, errorCode = errorCode)
                    NotFound.code -> NetworkException(NotFound, errorMessage, errorCode = errorCode)
                    MethodNotAllowed.code -> NetworkException(MethodNotAllowed, errorMessage, errorCode = errorCode)
                    NotAcceptable.code -> NetworkException(NotAcceptable, errorMessage, errorCode = errorCode)
                    PreconditionFailed.code -> NetworkException(PreconditionFailed, errorMessage, errorCode = errorCode)
                    UnsupportedMediaType.code -> NetworkException(UnsupportedMediaType, errorMessage, errorCode = errorCode)
                    InternalServerError.code -> NetworkException(InternalServerError, errorMessage, errorCode = errorCode)
                    else -> NetworkException(Unexpected, errorMessage, errorCode = errorCode)
                }.exhaustive
            }
        }

    }

    /**
     * Its Validation is separate from ErrorType.Validation, and inside Local the bare name
     * resolves to this nested one.
     */
    sealed class Local : ErrorType() {
        sealed class Validation : Local() {
            object validationError : Validation()
        }

        sealed class ContentProvider : Local() {
            object ReadContactError : ContentProvider()
        }
    }

    /**
     * Each constant equals the code of the matching Network object; for example,
     * BLOCKED_CUSTOMER_ID equals BlockedCustomer.code, -10, so changing one side needs the other
     * changed too.
     */
    companion object {
        // Network Business Error Code
        const val BLOCKED_CUSTOMER_ID = -10
        const val PARTIALLY_BLOCKED_CUSTOMER_ID = -11
        const val USER_ID_DATE_EXPIRED = -12
        const val USER_LICENCE_DATE_EXPIRED = -13
        const val USER_ID_AND_LICENCE_DATES_EXPIRED = -14
        const val BASIC_PROFILE_INCOMPLETE = -15
        const val LICENSE_PROFILE_INCOMPLETE = -16
        const val USER_AGE_NOT_ALLOWED = -17
        const val NOT_EXTENDABLE_RENTAL = -18
        const val USER_HAS_PENDING_RENTAL = -19
        const val PAYMENT_BRAND_NOT_VALID_WITH_APPLIED_COUPON = -20
        const val CAR_NOT_AVAILABLE_ID = -5
        const val INVALID_COUPON_ID = -6
        const val COUPON_NOT_APPLIED_ID = -7
        const val CAR_INVALID_PICKUP_DATETIME_ID = -8
        const val CAR_INVALID_DROP_OFF_DATETIME_ID = -9
    }
}
