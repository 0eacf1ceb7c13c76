/*
 * Handles registration, login and profile work for the customer app. Each call goes through
 * remoteDataSource, maps the response to a domain type, and for login and profile calls writes the
 * token, user or completion flags into localDataSource.authenticationManager. Most calls wrap the
 * remote request in HttpUtils.safeApiCall and branch on AppResult Success or Error, passing errors
 * through unchanged. The OTP, login and phone-edit paths fetch a Firebase token first; the OTP and
 * login paths also catch exceptions themselves and turn server errors into user-facing messages.
 * The flags and token stored here are what isBasicProfileCompleted, isLicenceProfileCompleted,
 * hasToken and getUserStatus later read back.
 */
package com.zentavo.customer.features.register.module.data

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.HttpUtils
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.HttpUtils.containsError
import com.zentavo.customer.R
import com.zentavo.customer.features.register.Mapper.toLicenceImage
import com.zentavo.customer.features.register.Mapper.toOtp
import com.zentavo.customer.features.register.Mapper.toUser
import com.zentavo.customer.features.register.Mapper.toUserStatus
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.LicenceImage
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.domain.Otp
import com.zentavo.customer.features.register.module.domain.UserStatus
import com.zentavo.customer.utils.getFireBaseToken
import com.pelrovo.LoginMutation
import com.pelrovo.RequestPasscodeMutation
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Combines the local and remote data sources through BaseRepository. Members used here but not
 * declared in this class come from that base type: localDataSource, remoteDataSource,
 * applicationResource and currentUserAccessToken. The SafeApiCall classes are built with this
 * repository, then invoked straight away with ().
 */
class UserRepository(
    localDataSource: IUserLocalDataSource,
    remoteDataSource: IUserRemoteDataSource
) : BaseRepository<IUserLocalDataSource, IUserRemoteDataSource>(localDataSource, remoteDataSource),
    IUserRepository {

    /**
     * Asks the server to send a passcode to the phone, by WhatsApp when viaWhatsapp is true. A
     * successful response maps to Otp; a response with errors goes to getErrorPasscodeRequest,
     * which can still return Success.
     */
    override suspend fun requestOtp(phone: String, viaWhatsapp: Boolean): AppResult<Otp> {
        // The Firebase token is fetched outside the main try, so a failure here gives the generic
        // something-went-wrong result and no request is sent. It is never reported as a
        // connectivity error.
        val token = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        return try {
            val response = remoteDataSource.requestOtp(token, phone, viaWhatsapp)
            if (!response.containsError()) {
                // When containsError reports no errors, data is treated as present.
                val otpResponse = response.data!!
                val result = otpResponse.toOtp()
                AppResult.Success(result)
            } else {
                getErrorPasscodeRequest(response.data?.requestPasscode)
            }
        } catch (e: Exception) {
            // Thrown exceptions are split into a no-internet result and an unexpected-error result
            // that carries the exception.
            if (e.isNoInternetConnectionException()) {
                HttpUtils.noInternetError
            } else {
                HttpUtils.unexpectedError(e)
            }
        }
    }

    /**
     * InterruptedIOException and UnknownHostException both extend IOException, so the first check
     * matches them already. The cause check also catches an UnknownHostException wrapped inside a
     * non-IO exception.
     */
    private fun Exception.isNoInternetConnectionException(): Boolean {
        return this is IOException || this is java.io.InterruptedIOException || this is UnknownHostException || this.cause is UnknownHostException
    }

    /**
     * Turns a passcode response that has errors into an AppResult. A first error containing the
     * otp_activation_error resource text, together with a non-null expiredAt, becomes
     * Success(Otp("success", errors)). Every other case becomes a bad request. For example, errors
     * ["X"] with expiredAt null gives a bad request with "X"; a null or empty errors list gives
     * the something_went_wrong text.
     */
    private fun getErrorPasscodeRequest(requestPasscode: RequestPasscodeMutation.RequestPasscode?): AppResult<Otp> {
        val expiredTime = requestPasscode?.expiredAt
        val errors = requestPasscode?.errors
        return if (!errors.isNullOrEmpty() && expiredTime != null){
            // The check is a substring match against resource text. It only succeeds when the
            // server message contains exactly that text.
            if (errors[0].contains(applicationResource.getString(R.string.otp_activation_error))){
                AppResult.Success(Otp("success", errors))
            } else {
                HttpUtils.getBadRequestAppResult(
                    errors.firstOrNull() ?: applicationResource.getString(R.string.something_went_wrong)
                )
            }
        } else {
            HttpUtils.getBadRequestAppResult(
                errors?.firstOrNull() ?: applicationResource.getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Logs in with the phone and passcode. On success it stores the token and both completion
     * flags before returning, so that hasToken, isBasicProfileCompleted and getUserStatus see the
     * new session right away.
     */
    override suspend fun sendOtp(phone: String, passCode: String): AppResult<UserStatus> {
        val token = try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }

        return try {
            val response = remoteDataSource.sendOtp(token, phone, passCode)
            if (!response.containsError()) {
                val otpResponse = response.data!!
                val result = otpResponse.toUserStatus()
                localDataSource.authenticationManager.userToken = result.token
                localDataSource.authenticationManager.licenceProfileCompleted =
                    result.licenseProfileCompleted
                localDataSource.authenticationManager.basicProfileCompleted =
                    result.basicProfileCompleted
                AppResult.Success(result)
            } else {
                // getErrorLoginRequest runs inside this try. A ParseException from its date
                // parsing is therefore caught below and returned as unexpectedError.
                getErrorLoginRequest(response.data?.login)
            }
        } catch (e: Exception) {
            // Unlike requestOtp, this check does not look at the exception's cause. An
            // UnknownHostException wrapped in another exception type ends up as unexpectedError.
            if (e is IOException || e is InterruptedIOException || e is UnknownHostException) {
                HttpUtils.noInternetError
            } else {
                HttpUtils.unexpectedError(e)
            }
        }
    }

    /**
     * Builds the error result for a failed login. If the first error has the form "... until T1,
     * T2", it reports the gap between the two timestamps in minutes using the
     * otp_warning_date_time template. Any other message is passed through as is.
     */
    private fun getErrorLoginRequest(login: LoginMutation.Login?): AppResult<UserStatus> {
        val errors = login?.errors
        val errorValue = errors?.firstOrNull().orEmpty()
        // Splitting must give exactly two parts. A null or empty first error gives a single empty
        // part, so the raw error or the something_went_wrong text is returned.
        val timeList = errorValue.split("until")
        if (timeList.size != 2) {
            return HttpUtils.getBadRequestAppResult(
                errors?.get(0) ?: applicationResource.getString(R.string.something_went_wrong)
            )
        }
        // After trimming, the text after "until" must split on ", " into exactly two timestamps,
        // or the raw error is returned.
        val formattedDates = timeList[1].trim().split(", ")
        if (formattedDates.size != 2) {
            return HttpUtils.getBadRequestAppResult(
                errors?.get(0) ?: applicationResource.getString(R.string.something_went_wrong)
            )
        }
        val date1 = formattedDates[0]
        val date2 = formattedDates[1]
        // The pattern expects a literal " UTC" suffix. The GMT zone makes parsing independent of
        // the device's time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val firstDate = dateFormat.parse(date1)
        val secondDate = dateFormat.parse(date2)
        val resultString = if (firstDate != null && secondDate != null) {
            // The second timestamp is subtracted from the first. toMinutes truncates, so a gap of
            // 90 seconds becomes 1 minute and a gap of 300000 ms becomes 5.
            val diff = firstDate.time - secondDate.time
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            // Only values above 1 use the plural word. A result of 1, 0 or below uses the
            // singular.
            val newTime = if (minutes > 1) R.string.minutes else R.string.minute
            applicationResource.run {
                val time = getString(newTime)
                // The template receives the minute count first and the unit word second. For
                // example, 5 and the minutes text.
                String.format(getString(R.string.otp_warning_date_time), minutes, time)
            }
        } else {
            applicationResource.getString(R.string.something_went_wrong)
        }
        return HttpUtils.getBadRequestAppResult(resultString)
    }

    /**
     * Sends the basic profile fields. Null arguments are passed through to the remote call
     * unchanged.
     */
    override suspend fun sendBasicProfileData(
        title: String?,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        email: String?,
        companyName: String?,
        gender: String?
    ): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.sendBasicProfile(
                title,
                firstName,
                middleName,
                lastName,
                email,
                companyName,
                gender
            )
        }) {
            is AppResult.Success -> {
                // On success the mapped user is cached and basicProfileCompleted is set to true.
                // Later calls to isBasicProfileCompleted depend on this.
                val userResult =
                    result.data.basicProfile!!.user!!.toUser()
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.basicProfileCompleted = true
                AppResult.Success(userResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Sends citizen licence data through SendCitizenLicenceDataSafeApiCall. On success it caches
     * the returned user and marks the licence profile as complete.
     */
    override suspend fun sendCitizenLicenceData(
        nationalId: String,
        nationalIdVersion: Int,
        nationalIdExpireAt: String,
        cityId: String?,
        dob: String,
        driverLicenseExpireAt: String,
        driverLicenseImage: String,
        licenseSelfieImage: String,
        status: String,
        driverLicenseNumber: String
    ): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            SendCitizenLicenceDataSafeApiCall(this@UserRepository,
                nationalId = nationalId, nationalIdVersion = nationalIdVersion, nationalIdExpireAt = nationalIdExpireAt, cityId = cityId, dob = dob, driverLicenseExpireAt = driverLicenseExpireAt, driverLicenseImage = driverLicenseImage,
                licenseSelfieImage = licenseSelfieImage, status = status, driverLicenseNumber = driverLicenseNumber
            )()
        }) {
            is AppResult.Success -> {
                // A null user inside licenseProfile maps to null here and is cached as null before
                // the success value is built.
                val userResult =
                    result.data.licenseProfile!!.user?.let { it.toUser() }
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = true
                AppResult.Success(userResult!!)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Resident variant of the licence submission. Success handling matches the citizen path: cache
     * the user, then set licenceProfileCompleted to true.
     */
    override suspend fun sendResidentLicenceData(
        residentId: String,
        version: Int,
        residentIdExpireAt: String,
        dob: String,
        nationalityId: String?,
        cityId: String?,
        driverLicenseExpireAt: String,
        driverLicenseImage: String,
        licenseSelfieImage: String,
        status: String,
        driverLicenseNumber: String
    ): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            residentLicenceProfileRequest(
                residentId = residentId,
                version = version,
                residentIdExpireAt = residentIdExpireAt,
                dob = dob,
                nationalityId = nationalityId,
                cityId = cityId,
                driverLicenseExpireAt = driverLicenseExpireAt,
                driverLicenseImage = driverLicenseImage,
                licenseSelfieImage = licenseSelfieImage,
                status = status,
                driverLicenseNumber = driverLicenseNumber
            )
        }) {
            is AppResult.Success -> {
                val userResult =
                    result.data.licenseProfile!!.user?.let { it.toUser() }
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = true
                AppResult.Success(userResult!!)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Visitor variant, using passport, visa and border number fields. Here the response user is
     * asserted non-null before mapping.
     */
    override suspend fun sendVisitorLicenceData(
        passportNumber: String,
        passportExpireAt: String,
        driverLicense: String,
        passportFrontImage: String,
        visaImage: String?,
        dob: String,
        driverLicenseExpireAt: String,
        driverLicenceImage: String,
        licenseSelfieImage: String,
        nationalityId: String?,
        status: String,
        borderNumber: String
    ): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            visitorLicenceProfileRequest(
                passportNumber = passportNumber,
                passportExpireAt = passportExpireAt,
                driverLicense = driverLicense,
                passportFrontImage = passportFrontImage,
                visaImage = visaImage,
                dob = dob,
                driverLicenseExpireAt = driverLicenseExpireAt,
                driverLicenceImage = driverLicenceImage,
                licenseSelfieImage = licenseSelfieImage,
                nationalityId = nationalityId,
                status = status,
                borderNumber = borderNumber
            )
        }) {
            is AppResult.Success -> {
                val userResult =
                    result.data.licenseProfile!!.user!!.toUser()
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = true
                AppResult.Success(userResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Uploads one image under a topic and maps the response to LicenceImage. No local state is
     * touched.
     */
    override suspend fun uploadImage(image: String, topic: String): AppResult<LicenceImage> {
        return when (val result = HttpUtils.safeApiCall {
            uploadImageRequest(
                image,
                topic
            )
        }) {
            is AppResult.Success -> {
                val imageResult = result.data.toLicenceImage()
                AppResult.Success(imageResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Maps the response to User without writing it to authenticationManager. getCurrentUser keeps
     * returning the previous cached user until fetchUserProfile runs.
     */
    override suspend fun updateUserProfileImage(image: String): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            updateProfileImageRequest(
                image
            )
        }) {
            is AppResult.Success -> {
                val imageResult = result.data.toUser()
                AppResult.Success(imageResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Needs a userId already stored in authenticationManager. Without one it returns
     * HttpUtils.unexpectedError and makes no network call. On success the fetched user replaces
     * the cached one.
     */
    override suspend fun fetchUserProfile(): AppResult<User> {
        val maybeUserId = localDataSource.authenticationManager.userId
        return maybeUserId?.let { userId ->
            when (val result = HttpUtils.safeApiCall { FetchUserProfileSafeApiCall(this@UserRepository, userId)() }) {
                is AppResult.Success -> {
                    val mappedResponse = result.data.user.toUser()
                    localDataSource.authenticationManager.user = mappedResponse
                    AppResult.Success(mappedResponse)
                }
                is AppResult.Error -> {
                    result
                }
            }.exhaustive
        } ?: HttpUtils.unexpectedError
    }

    /**
     * isGulf is passed through to the request as given, null included. Each result maps to
     * Nationality(id, name), and an empty server list gives Success with an empty list.
     */
    override suspend fun getAllNationalities(isGulf: Boolean?): AppResult<List<Nationality>> {
        return when (val result = HttpUtils.safeApiCall { GetAllNationalitiesSafeApiCall(this@UserRepository, isGulf)() }) {
            is AppResult.Success -> {
                val nationalityResult = result.data.nationalities.map { Nationality(it.id, it.name) }
                AppResult.Success(nationalityResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Only calls the server. The stored token, user and flags are not cleared here.
     */
    override suspend fun logout(): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall { LogoutSafeApiCall(this@UserRepository)() }) {
            is AppResult.Success -> {
                // Returns "success" only when the server status is exactly that; any other status,
                // or a missing logout object, gives an empty string, still as Success.
                val statusResult = if (result.data.logout?.status == "success") result.data.logout?.status!! else ""
                AppResult.Success(statusResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * A flag that was never stored (null) counts as not completed.
     */
    override fun isBasicProfileCompleted(): Boolean {
        return localDataSource.authenticationManager.basicProfileCompleted ?: false
    }

    override fun isLicenceProfileCompleted(): Boolean {
        return localDataSource.authenticationManager.licenceProfileCompleted ?: false
    }

    /**
     * A null or empty stored token both count as having no token.
     */
    override fun hasToken(): Boolean {
        return !localDataSource.authenticationManager.userToken.isNullOrEmpty()
    }

    /**
     * Delegates to fetchUserProfile, so it always goes to the network and needs a stored userId.
     */
    override suspend fun getUserProfile(): AppResult<User> {
        return fetchUserProfile()
    }

    /**
     * Reads only the cached user, which may be null. The result is always Success.
     */
    override fun getCurrentUser(): AppResult.Success<User?> {
        return AppResult.Success(localDataSource.authenticationManager.user)
    }

    /**
     * Builds a snapshot from the stored token and flags. Fields not passed take the UserStatus
     * constructor defaults.
     */
    override fun getUserStatus() : UserStatus{
         return UserStatus(
            token = localDataSource.authenticationManager.userToken,
            licenseProfileCompleted = localDataSource.authenticationManager.licenceProfileCompleted,
            basicProfileCompleted = localDataSource.authenticationManager.basicProfileCompleted
        )
    }

    /**
     * Maps each returned entry's key and value to a CustomerStatus, keeping server order.
     */
    override suspend fun getCustomerTypes(): AppResult<List<CustomerStatus>> {
        return when (val result = HttpUtils.safeApiCall { GetCustomerTypesSafeApiCall(this@UserRepository)() }) {
            is AppResult.Success -> {
                val customerStatus = result.data.customerStatuses.map{ CustomerStatus(it.key, it.value)}
                AppResult.Success(customerStatus)
            }
            is AppResult.Error -> result
        }.exhaustive
    }

    /**
     * Gulf variant of the licence submission, with an optional nIdImage. On success it caches the
     * user and sets licenceProfileCompleted to true, as the citizen and resident paths do.
     */
    override suspend fun sendGulfLicenceData(
        gulfId: String,
        driverLicenceNumber: String,
        gulfIdExpireAt: String,
        dob: String,
        nationalityId: String?,
        cityId: String?,
        driverLicenseExpireAt: String,
        driverLicenseImage: String,
        licenseSelfieImage: String,
        status: String,
        nIdImage: String?
    ): AppResult<User> {
        return when (val result = HttpUtils.safeApiCall {
            gulfLicenceProfileRequest(
                gulfId = gulfId,
                driverLicenceNumber = driverLicenceNumber,
                gulfIdExpireAt = gulfIdExpireAt,
                dob = dob,
                nationalityId = nationalityId,
                cityId = cityId,
                driverLicenseExpireAt = driverLicenseExpireAt,
                driverLicenseImage = driverLicenseImage,
                licenseSelfieImage = licenseSelfieImage,
                status = status,
                nIdImage = nIdImage
            )
        }) {
            is AppResult.Success -> {
                val userResult =
                    result.data.licenseProfile!!.user?.let { it.toUser() }
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = true
                AppResult.Success(userResult!!)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Returns the inherited currentUserAccessToken, not authenticationManager.userToken, which is
     * the value hasToken checks.
     */
    override fun getUserAccessToken(): String? {
         return currentUserAccessToken
    }

    /**
     * Returns the server's deleteProfile status, or an empty string when it is missing. No local
     * state is cleared here.
     */
    override suspend fun deleteAccount(): AppResult<String> {
        return when (val result = HttpUtils.safeApiCall { DeleteAccountSafeApiCall(this@UserRepository)() }) {
            is AppResult.Success -> {
                val message = result.data.deleteProfile?.status.orEmpty()
                AppResult.Success(message)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }


    /**
     * Sends the identity and licence details for verifyYakeenProfile. The user and
     * licenceProfileCompleted are overwritten from the response even when it has no user. A null
     * user leaves both null, so isLicenceProfileCompleted then returns false.
     */
    override suspend fun verifyYakeenProfile(
        status: String,
        nationalId: String?,
        nationalityId: String?,
        passportNo: String?,
        driverLicenseNo: String?,
        dateOfBirth: String?,
        passportExpirationDate: String?,
        driverLicenceExpirationDate: String?
    ): AppResult<User?> {
        return when (val result = HttpUtils.safeApiCall {
            remoteDataSource.verifyYakeenProfile(
                status,
                nationalId,
                nationalityId,
                passportNo,
                driverLicenseNo,
                dateOfBirth,
                passportExpirationDate,
                driverLicenceExpirationDate
            )
        }) {
            is AppResult.Success -> {
                val userResult =
                    result.data.yakeenVerifyProfile?.user?.let { it.toUser() }
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = userResult?.isCustomerProfileCompleted
                AppResult.Success(userResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Uploads up to three document images. The cached user and the licence flag are replaced from
     * updateProfileImages.user in the same way as verifyYakeenProfile, including with null.
     */
    override suspend fun uploadYakeenDocuments(
        driverLicence: String?,
        passportFront: String?,
        driverLicenseWithSelfie: String?
    ): AppResult<User?> {
        return when (val result = HttpUtils.safeApiCall { remoteDataSource.uploadYakeenDocuments(driverLicence, passportFront, driverLicenseWithSelfie) }) {
            is AppResult.Success -> {
                val userResult =
                    result.data.updateProfileImages?.user?.let { it.toUser() }
                localDataSource.authenticationManager.user = userResult
                localDataSource.authenticationManager.licenceProfileCompleted = userResult?.isCustomerProfileCompleted
                AppResult.Success(userResult)
            }
            is AppResult.Error -> {
                result
            }
        }.exhaustive
    }

    /**
     * Changes the phone number with a new passcode. A failed Firebase token fetch returns
     * something-went-wrong before any request is sent.
     */
    override suspend fun editPhoneNumber(
        phone: String, passCode: String
    ): AppResult<UserStatus> {
        val token =  try {
            getFireBaseToken()
        } catch (e: Exception) {
            return HttpUtils.somethingWentWrongAppResult
        }
        return when (val result = HttpUtils.safeApiCall { EditPhoneNumberSafeApiCall(this@UserRepository, token, phone, passCode)() }) {
            is AppResult.Success -> {
                // Server-side errors and status come back inside Success, with token and flags set
                // to null, so callers must check errors themselves. Nothing is written to
                // authenticationManager.
                val userResult =
                    UserStatus(token = null, licenseProfileCompleted = null, basicProfileCompleted = null, errors = result.data.updateCustomerMobileNumber?.errors, status = result.data.updateCustomerMobileNumber?.status)
                AppResult.Success(userResult)
            }
            is AppResult.Error -> result
        }.exhaustive
    }

}
