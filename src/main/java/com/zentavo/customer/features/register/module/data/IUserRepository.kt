/*
 * Declares the user account contract above the remote data source: passcode login and phone
 * change, profile reads, lookup lists, licence and basic profile submission, Yakeen steps, image
 * upload, logout and deletion. Network-style calls are suspend functions returning AppResult,
 * while the token, status, current user and completion checks are plain functions that answer
 * without suspending. Unlike IUserRemoteDataSource, no method here takes a device token or a user
 * id, so any implementation that calls the remote methods needing them has to supply those itself.
 */
package com.zentavo.customer.features.register.module.data

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.LicenceImage
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.domain.Otp
import com.zentavo.customer.features.register.module.domain.UserStatus

interface IUserRepository : IBaseRepository {


    /**
     * Unlike the remote sendOtp, this takes no device token and yields a UserStatus rather than
     * the raw Apollo response.
     */
    suspend fun sendOtp(phone: String, passCode: String): AppResult<UserStatus>
    suspend fun editPhoneNumber(phone: String, passCode: String): AppResult<UserStatus>
    suspend fun logout(): AppResult<String>
    suspend fun deleteAccount(): AppResult<String>
    suspend fun updateUserProfileImage(image: String): AppResult<User>
    suspend fun requestOtp(phone: String, viaWhatsapp: Boolean): AppResult<Otp>
    suspend fun getUserProfile(): AppResult<User>
    suspend fun fetchUserProfile(): AppResult<User>
    suspend fun getCustomerTypes(): AppResult<List<CustomerStatus>>
    suspend fun getAllNationalities(isGulf: Boolean?): AppResult<List<Nationality>>
    fun hasToken(): Boolean

    fun getUserStatus(): UserStatus

    fun getUserAccessToken(): String?

    fun getCurrentUser(): AppResult.Success<User?>

    /**
     * Both completion checks are non-suspending, so they cannot make suspending calls and must
     * answer from state the implementation already holds.
     */
    fun isLicenceProfileCompleted(): Boolean
    fun isBasicProfileCompleted(): Boolean


    /**
     * The four licence senders differ by document set: visitor takes passport, visa and border
     * number; citizen a national id with its version; resident a resident id with its version;
     * gulf a gulf id. Most values are non-null, and the nullable ones, such as visaImage,
     * nationalityId, cityId and nIdImage, may be left out.
     */
    suspend fun sendVisitorLicenceData(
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
    ): AppResult<User>

    suspend fun sendCitizenLicenceData(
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
    ): AppResult<User>

    suspend fun sendResidentLicenceData(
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
    ): AppResult<User>

    suspend fun sendGulfLicenceData(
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
    ): AppResult<User>

    suspend fun sendBasicProfileData(
        title: String?,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        email: String?,
        companyName: String?,
        gender: String?
    ): AppResult<User>

    /**
     * Returns a LicenceImage, not a User, unlike the other profile writers here.
     */
    suspend fun uploadImage(image: String, topic: String): AppResult<LicenceImage>

    /**
     * Only status is required, matching the remote method, and a success may carry a null User, so
     * callers must check it.
     */
    suspend fun verifyYakeenProfile(
        status: String,
        nationalId: String?,
        nationalityId: String?,
        passportNo: String?,
        driverLicenseNo: String?,
        dateOfBirth: String?,
        passportExpirationDate: String?,
        driverLicenceExpirationDate: String?,
    ): AppResult<User?>

    /**
     * All three images are nullable, so any subset can be submitted, and a successful result may
     * still hold no User.
     */
    suspend fun uploadYakeenDocuments(
        driverLicence: String?,
        passportFront: String?,
        driverLicenseWithSelfie: String?
    ): AppResult<User?>

}
