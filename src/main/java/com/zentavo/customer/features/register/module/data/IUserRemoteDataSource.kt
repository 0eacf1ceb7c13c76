/*
 * Wraps each user and onboarding GraphQL operation as a default suspend method on an interface, so
 * any implementer of IRemoteDataSource inherits them ready-made. Each method builds the generated
 * operation around its input object, sends it through apolloClient as a query or mutation, and
 * suspends on await until the reply arrives. The raw Apollo Response comes back with its data and
 * errors untouched, and turning it into domain results is left to callers. await throws when the
 * request fails in transport, so callers must catch that as well as check the response errors.
 */
package com.zentavo.customer.features.register.module.data

import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.pelrovo.BasicProfileGraphMutation
import com.pelrovo.DeleteAccountMutation
import com.pelrovo.EditPhoneNumberMutation
import com.pelrovo.GetAllNationalitiesQuery
import com.pelrovo.GetCustomerTypesQuery
import com.pelrovo.GetUserProfileQuery
import com.pelrovo.LicenceProfileMutation
import com.pelrovo.LoginMutation
import com.pelrovo.LogoutMutation
import com.pelrovo.RequestPasscodeMutation
import com.pelrovo.UpdateProfileImageMutation
import com.pelrovo.UploadImageMutation
import com.pelrovo.YakeenUploadDocumentsMutation
import com.pelrovo.YakeenVerifyProfileMutation
import com.pelrovo.type.BasicProfileInput
import com.pelrovo.type.LicenseProfileInput
import com.pelrovo.type.LoginInput
import com.pelrovo.type.RequestPasscodeInput
import com.pelrovo.type.UpdateCustomerMobileNumberInput
import com.pelrovo.type.UpdateProfileImagesInput
import com.pelrovo.type.YakeenVerifyProfileInput

interface IUserRemoteDataSource : IRemoteDataSource {


    /**
     * Submits the passcode through LoginMutation together with the device token and mobile number;
     * the login outcome is read from the returned Response data.
     */
    suspend fun sendOtp(
        token: String,
        phone: String,
        passCode: String
    ): Response<LoginMutation.Data> {
        return apolloClient.mutate(
            LoginMutation(
                LoginInput(
                    deviceToken = token,
                    mobileNumber = phone,
                    otp = passCode
                )
            )
        ).await()

    }

    /**
     * Takes the same three values as sendOtp but sends them as UpdateCustomerMobileNumberInput
     * through EditPhoneNumberMutation, so the passcode goes with a number change instead of a
     * login.
     */
    suspend fun editPhoneNumber(
        token: String,
        phone: String,
        passCode: String
    ): Response<EditPhoneNumberMutation.Data> {
        return apolloClient.mutate(
            EditPhoneNumberMutation(
                input = UpdateCustomerMobileNumberInput(
                    deviceToken = token,
                    mobileNumber = phone,
                    otp = passCode
                )
            )
        ).await()

    }

    /**
     * deviceToken and mobileNumber are required input fields passed directly, while viaWhatsapp is
     * wrapped with Input.optional into byWhatsapp, so both true and false are sent.
     */
    suspend fun requestOtp(
        token: String,
        phone: String,
        viaWhatsapp: Boolean
    ): Response<RequestPasscodeMutation.Data> {
        return apolloClient.mutate(
            RequestPasscodeMutation(
                RequestPasscodeInput(
                    deviceToken = token,
                    mobileNumber = phone,
                    byWhatsapp = Input.optional(viaWhatsapp)
                )
            )
        ).await()

    }

    /**
     * The id is sent exactly as given, so an empty or unknown id is reported only through the
     * server's response.
     */
    suspend fun fetchUserProfile(
        id: String
    ): Response<GetUserProfileQuery.Data> {
        return apolloClient.query(
            GetUserProfileQuery(
                id = id
            )
        ).await()

    }

    /**
     * Sends the argument-less customer types query; every call sends an identical request.
     */
    suspend fun getCustomerTypes(
    ): Response<GetCustomerTypesQuery.Data> {
        return apolloClient.query(
            GetCustomerTypesQuery(
            )
        ).await()

    }

    /**
     * Input.optional leaves a null argument out of the request, so a null isGulf omits it
     * entirely instead of sending null.
     */
    suspend fun getAllNationalities(
        isGulf: Boolean?
    ): Response<GetAllNationalitiesQuery.Data> {
        return apolloClient.query(
            GetAllNationalitiesQuery(
                isGulf = Input.optional(isGulf)
            )
        ).await()

    }

    /**
     * Every parameter defaults to null, so callers name only the fields for their case and each
     * one maps by name onto the LicenseProfileInput field it matches. For example, a call passing
     * only nid and dob leaves the other sixteen of the eighteen parameters null, and they still go
     * through Input.optional. nationalIdVersion is the only Int; the rest are strings.
     */
    suspend fun sendLicenceProfile(
        status: String? = null,
        nationalityId: String? = null,
        nationalIdVersion: Int? = null,
        nationalIdExpireAt: String? = null,
        cityId: String? = null,
        passportNumber: String? = null,
        passportExpireAt: String? = null,
        driverLicense: String? = null,
        nid: String? = null,
        passportFrontImage: String? = null,
        visaImage: String? = null,
        dob: String? = null,
        driverLicenseExpireAt: String? = null,
        driverLicenceImage: String? = null,
        licenseSelfieImage: String? = null,
        clientMutationId: String? = null,
        nIdImage: String? = null,
        borderNumber: String? = null
    ): Response<LicenceProfileMutation.Data> {
        return apolloClient.mutate(
            LicenceProfileMutation(
                input = LicenseProfileInput(
                    borderNumber = Input.optional(borderNumber),
                    passportFrontImage = Input.optional(passportFrontImage),
                    visaImage = Input.optional(visaImage),
                    status = Input.optional(status),
                    nationalityId = Input.optional(nationalityId),
                    nationalIdVersion = Input.optional(nationalIdVersion),
                    nationalIdExpireAt = Input.optional(nationalIdExpireAt),
                    cityId = Input.optional(cityId),
                    passportNumber = Input.optional(passportNumber),
                    passportExpireAt = Input.optional(passportExpireAt),
                    driverLicense = Input.optional(driverLicense),
                    nid = Input.optional(nid),
                    dob = Input.optional(dob),
                    driverLicenseExpireAt = Input.optional(driverLicenseExpireAt),
                    driverLicenceImage = Input.optional(driverLicenceImage),
                    licenseSelfieImage = Input.optional(licenseSelfieImage),
                    clientMutationId = Input.optional(clientMutationId),
                    nIdImage = Input.optional(nIdImage)
                )
            )
        ).await()
    }

    suspend fun sendBasicProfile(
        title: String?,
        firstName: String?,
        middleName: String?,
        lastName: String?,
        email: String?,
        companyName: String?,
        gender: String?
    ): Response<BasicProfileGraphMutation.Data> {
        // Input.optional keeps every field defined, so all seven are always sent: a null goes
        // out as null and an empty string as empty rather than being omitted.
        return apolloClient.mutate(
            BasicProfileGraphMutation(
                BasicProfileInput(
                    title = Input.optional(title),
                    firstName = Input.optional(firstName),
                    middleName = Input.optional(middleName),
                    lastName = Input.optional(lastName),
                    email = Input.optional(email),
                    gender = Input.optional(gender),
                    companyName = Input.optional(companyName),
                )
            )
        ).await()
    }

     /**
      * The parameter is non-null, so profileImage always carries a value even though it is wrapped
      * with Input.optional.
      */
     suspend fun updateProfileImage(image: String): Response<UpdateProfileImageMutation.Data> {
        return apolloClient.mutate(
            UpdateProfileImageMutation(
                profileImage= Input.optional(value =image),
            )
        ).await()
    }

    suspend fun verifyYakeenProfile(
        status: String,
        nationalId: String?,
        nationalityId: String?,
        passportNo: String?,
        driverLicenseNo: String?,
        dateOfBirth: String?,
        passportExpirationDate: String?,
        driverLicenceExpirationDate: String?,
    ): Response<YakeenVerifyProfileMutation.Data> {
        // status is a required input field and goes in unwrapped. The other values are wrapped
        // with Input.optional and are always sent, a null one as null.
        return apolloClient.mutate(
            YakeenVerifyProfileMutation(
                YakeenVerifyProfileInput(

                    dob = Input.optional(value = dateOfBirth),
                    driverLicenseNo = Input.optional(value = driverLicenseNo),
                    driverLicenseExpireAt = Input.optional(value = driverLicenceExpirationDate),
                    nationalityId = Input.optional(value = nationalityId),
                    nid = Input.optional(value = nationalId),
                    passportExpireAt = Input.optional(value = passportExpirationDate),
                    passportNumber = Input.optional(value = passportNo),
                    status = status
                )
            )
        ).await()
    }

    /**
     * Each of the three images is wrapped on its own, so one call can carry any subset, for
     * example only passportFront with the other two passed as null.
     */
    suspend fun uploadYakeenDocuments(
        driverLicence: String?,
        passportFront: String?,
        driverLicenseWithSelfie: String?
    ): Response<YakeenUploadDocumentsMutation.Data> {
        return apolloClient.mutate(
            YakeenUploadDocumentsMutation(
                input = UpdateProfileImagesInput(
                    driverLicence = Input.optional(driverLicence),
                    passportFront = Input.optional(passportFront),
                    driverLicenseWithSelfie = Input.optional(driverLicenseWithSelfie)
                )
            )
        ).await()
    }

    /**
     * Carries no arguments, so nothing in the request itself names the session being ended.
     */
    suspend fun sendLogoutRequest(): Response<LogoutMutation.Data> {
        return apolloClient.mutate(
            LogoutMutation()
        ).await()
    }

    /**
     * Sends no arguments and no input object, unlike most methods here; it is a single mutation
     * with nothing to validate locally.
     */
    suspend fun deleteAccount(): Response<DeleteAccountMutation.Data> {
        return apolloClient.mutate(
            DeleteAccountMutation()
        ).await()
    }

    /**
     * image and topic are non-null and go into the mutation directly, without the Input wrapping
     * used for most fields in this interface.
     */
    suspend fun uploadImage(image: String, topic: String): Response<UploadImageMutation.Data> {
        return apolloClient.mutate(
            UploadImageMutation(
                image= image,topic =topic
            )
        ).await()
    }
}
