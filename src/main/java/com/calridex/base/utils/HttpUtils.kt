/*
 * Turns Apollo GraphQL calls into AppResult values so callers never see a raw exception. The
 * safeApiCall variants check connectivity, run the request on the IO dispatcher, and hand the
 * Response to handleResult. handleResult either returns Success or maps GraphQL errors, extension
 * codes and the error lists inside login and passcode mutations to a NetworkException with an
 * ErrorType.Network and a string resource. Common failures are prebuilt Error values that are
 * shared and reused. connectivityUtils and gson are supplied through getKoinInstance delegates.
 */
package com.calridex.base.utils

import com.calridex.base.R
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.AppResult.Error
import com.calridex.base.data.model.AppResult.Success
import com.calridex.base.utils.ErrorType.Network
import com.calridex.base.utils.ErrorType.Network.*
import com.apollographql.apollo.api.Response
import com.google.gson.Gson
import com.pelrovo.LoginMutation
import com.pelrovo.RequestPasscodeMutation
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object HttpUtils {

    /**
     * Only this constant is matched as a case-insensitive substring of the joined error messages.
     * The codes below are compared exactly, either with the first error's extension code or with
     * the whole joined message.
     */
    private const val INTERNAL_SERVER_ERROR = "internal server error"
    private const val TOKEN_BLACK_LISTED = "token_blacklisted"
    private const val UNAUTHENTICATED_ERROR = "unauthenticated_error"
    private const val CAR_NOT_AVAILABLE = "car_not_available"
    private const val PARTIALLY_BLOCKED_CUSTOMER = "partially_blocked_customer"
    private const val BLOCKED_CUSTOMER = "blocked_customer"
    private const val NOT_EXTENDABLE_RENTAL = "not_extendable_rental"
    private const val USER_PASSPORT_AND_LICENCE_DATES_EXPIRED = "passport_license_expired"
    private const val USER_ID_AND_LICENCE_DATES_EXPIRED = "id_license_expired"
    private const val USER_PASSPORT_NUMBER_DATE_EXPIRED = "passport_expired"
    private const val USER_ID_DATE_EXPIRED = "id_expired"
    private const val USER_LICENCE_DATE_EXPIRED = "license_expired"
    private const val CAR_INVALID_PICKUP_DATETIME = "car_invalid_pickup_datetime"
    private const val CAR_INVALID_DROP_OFF_DATETIME = "car_invalid_dropoff_datetime"

    /**
     * These uppercase codes are compared case-sensitively, so "invalid_coupon" would not match
     * INVALID_COUPON.
     */
    private const val COUPON_NOT_APPLIED = "COUPON_NOT_APPLIED"
    private const val INVALID_COUPON = "INVALID_COUPON"
    private const val BASIC_PROFILE_INCOMPLETE = "basic_profile_incomplete"
    private const val LICENSE_PROFILE_INCOMPLETE = "license_profile_incomplete"
    private const val AGE_NOT_ALLOWED = "AGE_NOT_ALLOWED"

    private val connectivityUtils: IConnectivityUtils by getKoinInstance()
    private val gson: Gson by getKoinInstance()

    /**
     * Puts the raw text in message with no string resource id, so the caller shows the server's
     * wording.
     */
    fun getBadRequestAppResult(error: String) = AppResult.Error(
        NetworkException(
            errorType = Network.BadRequest,
            message = error
        )
    )

    /**
     * The same Error instance is returned on every offline failure, whether found by the
     * connectivity check or by an IOException.
     */
    val noInternetError = AppResult.Error(
        NetworkException(
            errorType = Network.NoInternetConnection,
            errorMessageId = R.string.message_error_no_internet
        )
    )

    val unexpectedError = AppResult.Error(
        ApplicationException(
            errorType = Network.Unexpected
        )
    )

    val tokenBlackListedError = AppResult.Error(
        ApplicationException(
            errorType = Network.TokenBlackListed,
            errorMessageId = R.string.unauthorized_error_message
        )
    )

    /*api error*/
    val somethingWentWrongAppResult = AppResult.Error(
        NetworkException(
            errorType = Network.Unexpected,
            errorMessageId = R.string.something_went_wrong
        )
    )

    /*Payment type error*/
    val paymentTypeError = AppResult.Error(
        NetworkException(
            errorType = Network.Unexpected,
            errorMessageId = R.string.please_choose_your_payment_method
        )
    )

    /**
     * Every Throwable thrown by the call or by handleResult ends up as an Error, so this function
     * never throws to its caller.
     */
    suspend fun <T> safeApiCall(
        call: suspend () -> Response<T>
    ): AppResult<T> = withContext(Dispatchers.IO) {
        try {

            // Checking first means no request is sent while offline.
            if (!connectivityUtils.isNetworkConnected())
                return@withContext noInternetError

            handleResult(call())
        } catch (e: Throwable) {
            Timber.e(e)
            // InterruptedIOException and UnknownHostException are subclasses of IOException, so
            // any IOException is reported as no internet.
            if (e is IOException || e is InterruptedIOException || e is UnknownHostException)
                noInternetError
            else
                unexpectedError(e)
        }
    }

    /**
     * Delegates to safeApiCall. An Error comes back as it is, and only Success data goes through
     * successHandler. An exception from successHandler is not caught, because it runs after the
     * guarded call has returned.
     */
    suspend inline fun <reified InputType, ReturnType> safeApiCall(
        crossinline networkCall: suspend () -> Response<InputType>,
        successHandler: (InputType) -> ReturnType
    ): AppResult<ReturnType> = when (val result = safeApiCall { networkCall() }) {
        is Error -> result
        is Success -> Success(successHandler(result.data))
    }.exhaustive

    /**
     * Same as safeApiCall, except successHandler is suspend and can therefore call other
     * suspending functions.
     */
    suspend inline fun <reified InputType, ReturnType> safeApiCall2(
        crossinline networkCall: suspend () -> Response<InputType>,
        successHandler: suspend (InputType) -> ReturnType
    ): AppResult<ReturnType> = when (val result = safeApiCall { networkCall() }) {
        is Error -> result
        is Success -> Success(successHandler(result.data))
    }.exhaustive

    /**
     * call() builds the Deferred and await runs on the IO dispatcher. Unlike safeApiCall, an
     * IOException here becomes unexpectedError instead of noInternetError.
     */
    suspend fun <T> safeDeferredApiCall(call: () -> Deferred<Response<T>>): AppResult<T> =
        withContext(Dispatchers.IO) {
            try {

                if (!connectivityUtils.isNetworkConnected())
                    return@withContext noInternetError

                handleResult(call().await())
            } catch (e: Throwable) {
                Timber.e(e)
                unexpectedError(e)
            }
        }

    /**
     * Unlike the unexpectedError property, this one carries the cause and the something_went_wrong
     * resource.
     */
    fun unexpectedError(e: Throwable) = AppResult.Error(
        ApplicationException(
            errorType = Network.Unexpected,
            errorMessageId = R.string.something_went_wrong,
            throwable = e
        )
    )


    /**
     * Success needs non-null data and containsError false, so a login whose payload carries an
     * errors list still yields Error. Otherwise the defaults are BadRequest, something_went_wrong
     * and a null message, and the when branches override them in priority order.
     */
    internal fun <T> handleResult(response: Response<T>): AppResult<T> {

        if (response.data != null && !response.containsError())
            return Success(response.data!!)

        var desiredMessageToDisplay = R.string.something_went_wrong
        var errorType: ErrorType.Network = BadRequest
        var errorMessage: String? = null

        // Only the first error's extensions are read, but responseError joins every message with
        // ", ". Exact matches below therefore work only for a single error: ["token_blacklisted"]
        // matches, while ["token_blacklisted", "x"] gives "token_blacklisted, x" and falls to
        // else.
        val errorKey =
            response.errors?.get(0)?.customAttributes?.get("extensions") as LinkedHashMap<*, *>?
        val extensionCode: String? = errorKey?.get("code") as String?
        val responseError: String? = response.errors?.joinToString(", ") { error -> error.message }

        when {

            // A known extension code wins over any message check. Most codes keep a null message
            // and the generic resource, and only the document-expiry codes pass the joined server
            // messages through.
            isExtensionCodeFound(extensionCode) -> {
                errorType = getNetworkType(extensionCode)
                if (extensionCode in listOf(
                        USER_ID_DATE_EXPIRED,
                        USER_LICENCE_DATE_EXPIRED,
                        USER_PASSPORT_NUMBER_DATE_EXPIRED,
                        USER_PASSPORT_AND_LICENCE_DATES_EXPIRED,
                        USER_ID_AND_LICENCE_DATES_EXPIRED
                    )
                ) {
                    errorMessage = responseError
                }
            }

            // Reached when there are no top-level errors: either data was null, which leaves the
            // message null, or a mutation payload carried its own errors. Those errors are joined,
            // for example ["a", "b"] becomes "a, b".
            responseError == null -> {
                errorMessage = when (val data: T? = response.data) {
                    is RequestPasscodeMutation.Data -> data.requestPasscode?.errors?.joinToString(", ")
                    is LoginMutation.Data -> data.login?.errors?.joinToString(", ")
                    else -> null
                }
            }

            responseError.lowercase().contains(INTERNAL_SERVER_ERROR) -> {
                // internal server errors keep the generic message
            }

            // Both strings give TokenBlackListed with the unauthorized resource and no message
            // text.
            responseError in listOf(
                TOKEN_BLACK_LISTED,
                UNAUTHENTICATED_ERROR
            ) -> {
                errorType = TokenBlackListed
                desiredMessageToDisplay = R.string.unauthorized_error_message
            }

            // This case is detected from the message text, not from an extension code.
            responseError == CAR_NOT_AVAILABLE -> {
                errorType = CarNotAvailable
                errorMessage = responseError
            }

            else -> {
                // Any other message is passed through with BadRequest and the generic resource.
                errorMessage = responseError
            }

        }

        // desiredMessageToDisplay changes only in the token branch, so every other Error carries
        // something_went_wrong.
        return Error(
            NetworkException(
                errorType = errorType,
                message = errorMessage,
                errorMessageId = desiredMessageToDisplay
            )
        )
    }

    /**
     * Each code accepted by isExtensionCodeFound has its own branch here. Passport expiry shares
     * UserIdDateExpired with ID expiry, and passport-plus-licence shares
     * UserIdAndLicenceDatesExpired, so callers cannot tell passport and ID apart from the type
     * alone.
     */
    private fun getNetworkType(extensionCode: String?): ErrorType.Network = when (extensionCode) {
        AGE_NOT_ALLOWED -> UserAgeNotAllowed
        LICENSE_PROFILE_INCOMPLETE -> LicenseProfileIncomplete
        NOT_EXTENDABLE_RENTAL -> NotExtendableRental
        BASIC_PROFILE_INCOMPLETE -> BasicProfileIncomplete
        INVALID_COUPON -> InvalidCoupon
        BLOCKED_CUSTOMER -> BlockedCustomer
        PARTIALLY_BLOCKED_CUSTOMER -> PartiallyBlockedCustomer
        USER_PASSPORT_AND_LICENCE_DATES_EXPIRED -> UserIdAndLicenceDatesExpired
        USER_ID_AND_LICENCE_DATES_EXPIRED -> UserIdAndLicenceDatesExpired
        USER_LICENCE_DATE_EXPIRED -> UserLicenceDateExpired
        USER_ID_DATE_EXPIRED -> UserIdDateExpired
        CAR_INVALID_DROP_OFF_DATETIME -> CarInvalidDropOffDateTime
        CAR_INVALID_PICKUP_DATETIME -> CarInvalidPickupDateTime
        COUPON_NOT_APPLIED -> CouponNotApplied
        USER_PASSPORT_NUMBER_DATE_EXPIRED -> UserIdDateExpired
        else -> BadRequest
    }

    /**
     * A null code returns false because the list holds no null.
     */
    private fun isExtensionCodeFound(extensionCode: String?) = extensionCode in listOf(
        INVALID_COUPON,
        COUPON_NOT_APPLIED,
        CAR_INVALID_PICKUP_DATETIME,
        CAR_INVALID_DROP_OFF_DATETIME,
        BLOCKED_CUSTOMER,
        PARTIALLY_BLOCKED_CUSTOMER,
        USER_ID_DATE_EXPIRED,
        USER_LICENCE_DATE_EXPIRED,
        USER_PASSPORT_NUMBER_DATE_EXPIRED,
        USER_PASSPORT_AND_LICENCE_DATES_EXPIRED,
        USER_ID_AND_LICENCE_DATES_EXPIRED,
        BASIC_PROFILE_INCOMPLETE,
        LICENSE_PROFILE_INCOMPLETE,
        AGE_NOT_ALLOWED,
        NOT_EXTENDABLE_RENTAL
    )

    /**
     * True when the response has top-level errors, or when a login or passcode payload has a
     * non-empty errors list. A null payload or a null errors list counts as no error.
     */
    fun <T> Response<T>.containsError(): Boolean {
        return hasErrors()
                || data.let {
            when (it) {
                is RequestPasscodeMutation.Data -> !it.requestPasscode?.errors.isNullOrEmpty()
                is LoginMutation.Data -> !it.login?.errors.isNullOrEmpty()
                else -> false
            }
        }
    }

}
