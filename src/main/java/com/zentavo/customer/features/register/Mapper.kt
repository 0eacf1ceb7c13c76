/*
 * Converts the response objects of several server queries and mutations (passcode request, login,
 * profile updates, the user profile query and image uploads) into the app's domain types Otp,
 * UserStatus, LicenceImage and User, and turns CustomerStatus lists into CitizenView lists. Each
 * converter is an extension function on one response type, so data goes in a single step from a
 * response Data or User node to a domain object, with no shared state and no required call order.
 * Most nested parts are read with safe calls, so a missing part yields null fields instead of an
 * exception. Each of the five full profile converters sends the raw customerClass string through
 * the private getCustomerClass lookup.
 */
package com.zentavo.customer.features.register

import com.calridex.base.data.User
import com.calridex.base.data.UserClass
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.LicenceImage
import com.zentavo.customer.features.register.module.domain.Otp
import com.zentavo.customer.features.register.module.domain.UserStatus
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.pelrovo.BasicProfileGraphMutation
import com.pelrovo.GetUserProfileQuery
import com.pelrovo.LicenceProfileMutation
import com.pelrovo.LoginMutation
import com.pelrovo.RequestPasscodeMutation
import com.pelrovo.UpdateProfileImageMutation
import com.pelrovo.UploadImageMutation
import com.pelrovo.YakeenUploadDocumentsMutation
import com.pelrovo.YakeenVerifyProfileMutation

/**
 * Declared as an object, so its extensions are member extensions. A caller must import them from
 * Mapper or call them inside with(Mapper) before they resolve on the response types.
 */
object Mapper {

    /**
     * The arguments are positional, so they bind to Otp's first two constructor parameters in
     * order. Reordering those parameters could swap status and errors without a compile error
     * whenever both parameters accept these types. When requestPasscode is null, both values
     * become null.
     */
    fun RequestPasscodeMutation.Data.toOtp(): Otp = Otp(
            requestPasscode?.status,
            requestPasscode?.errors,
    )

    /**
     * Named arguments keep this mapping correct even if UserStatus reorders its parameters. When
     * login is null, all five fields are null, so a missing login node cannot be told apart from a
     * node whose fields were all null.
     */
    fun LoginMutation.Data.toUserStatus(): UserStatus = UserStatus(
            token = login?.token,
            status = login?.status,
            errors = login?.errors,
            licenseProfileCompleted = login?.licenseProfileCompleted,
            basicProfileCompleted = login?.basicProfileCompleted
    )

    /**
     * The field mapping is the same in all the profile mappers of this object. A change to one
     * should be copied to the others, or the same user will look different depending on which
     * response built it. When customerProfile is null, every profile field becomes null except
     * customerClass. Some names differ between the schema and User: nid, nidImage and
     * customerClass map to nationalId, nationalIdImage and className.
     */
    fun BasicProfileGraphMutation.User.toUser(): User = User(
            id = id,
            name = customerProfile?.name,

            firstName = customerProfile?.firstName,
            middleName = customerProfile?.middleName,
            lastName = customerProfile?.lastName,
            mobile = mobile,
            email = customerProfile?.email,
            gender = customerProfile?.gender,
            dob = customerProfile?.dob,
            nationalId = customerProfile?.nid,
            nationalIdExpireAt = customerProfile?.nationalIdExpireAt,
            nationalIdVersion = customerProfile?.nationalIdVersion,

            // license profile
            driverLicense = customerProfile?.driverLicense,
            driverLicenseExpireAt = customerProfile?.driverLicenseExpireAt,
            status = customerProfile?.status,
            driverLicenseStatus = customerProfile?.driverLicenseStatus,
            passportNumber = customerProfile?.passportNumber,
            borderNumber = customerProfile?.borderNumber,
            passportExpireAt = customerProfile?.passportExpireAt,

            profileImage = profileImage,
            licenseFrontImage = customerProfile?.licenseFrontImage,
            licenseSelfieImage = customerProfile?.licenseSelfieImage,
            passportFrontImage = customerProfile?.passportFrontImage,
            nationalIdImage = customerProfile?.nidImage,
            visaImage = customerProfile?.visaImage,

            businessCard = customerProfile?.businessCard,
            cityId = customerProfile?.city?.id,
            cityName = customerProfile?.city?.name,
            companyName = customerProfile?.companyName,

            nationalityId = customerProfile?.nationality?.id,
            nationalityName = customerProfile?.nationality?.name,

            title = customerProfile?.title,

            emailConfirmed = emailConfirmed,
            isActive = isActive,
            isCustomerProfileCompleted = isCustomerProfileCompleted,
            roles = roles?.map { it.name },
            className = customerProfile?.customerClass.getCustomerClass(),
            customerClassLocalized = customerProfile?.customerClassLocalized,
            isYakeenVerified = customerProfile?.isYakeenVerified,
            yakeenTriesLeft = customerProfile?.yakeenTriesLeft
    )


    /**
     * Repeats the basic profile mapping field for field, for the licence profile response. roles
     * keeps null as null and an empty list as empty, and each role is reduced to its name, in the
     * order the response gives.
     */
    fun LicenceProfileMutation.User.toUser(): User = User(
            id = id,
            name = customerProfile?.name,

            firstName = customerProfile?.firstName,
            middleName = customerProfile?.middleName,
            lastName = customerProfile?.lastName,
            mobile = mobile,
            email = customerProfile?.email,
            gender = customerProfile?.gender,
            dob = customerProfile?.dob,
            nationalId = customerProfile?.nid,
            nationalIdExpireAt = customerProfile?.nationalIdExpireAt,
            nationalIdVersion = customerProfile?.nationalIdVersion,

            // license profile
            driverLicense = customerProfile?.driverLicense,
            driverLicenseExpireAt = customerProfile?.driverLicenseExpireAt,
            status = customerProfile?.status,
            driverLicenseStatus = customerProfile?.driverLicenseStatus,
            passportNumber = customerProfile?.passportNumber,
            borderNumber = customerProfile?.borderNumber,
            passportExpireAt = customerProfile?.passportExpireAt,

            profileImage = profileImage,
            licenseFrontImage = customerProfile?.licenseFrontImage,
            licenseSelfieImage = customerProfile?.licenseSelfieImage,
            passportFrontImage = customerProfile?.passportFrontImage,
            nationalIdImage = customerProfile?.nidImage,
            visaImage = customerProfile?.visaImage,

            businessCard = customerProfile?.businessCard,
            cityId = customerProfile?.city?.id,
            cityName = customerProfile?.city?.name,
            companyName = customerProfile?.companyName,

            nationalityId = customerProfile?.nationality?.id,
            nationalityName = customerProfile?.nationality?.name,

            title = customerProfile?.title,

            emailConfirmed = emailConfirmed,
            isActive = isActive,
            isCustomerProfileCompleted = isCustomerProfileCompleted,
            roles = roles?.map { it.name },
            className = customerProfile?.customerClass.getCustomerClass(),
            customerClassLocalized = customerProfile?.customerClassLocalized,
            isYakeenVerified = customerProfile?.isYakeenVerified,
            yakeenTriesLeft = customerProfile?.yakeenTriesLeft
    )

    /**
     * imageUpload is read without a safe call, while its inner imageUpload may be null. In that
     * case imageUser, id and topic are all null.
     */
    fun UploadImageMutation.Data.toLicenceImage(): LicenceImage = LicenceImage(
            imageUser = imageUpload.imageUpload?.imageUrl,
            id = imageUpload.imageUpload?.id,
            topic = imageUpload.imageUpload?.topic
    )

    /**
     * Differs from the other profile mappers in one field. It also fills alfursanMembershipId from
     * customerProfile.alfursanMembership.membershipId, which is null if either level is missing.
     * The other profile mappers do not pass that argument, so a User they build carries User's
     * default for alfursanMembershipId rather than the membership id.
     */
    fun GetUserProfileQuery.User.toUser(): User = User(
            id = id,
            name = customerProfile?.name,

            firstName = customerProfile?.firstName,
            middleName = customerProfile?.middleName,
            lastName = customerProfile?.lastName,
            mobile = mobile,
            email = customerProfile?.email,
            gender = customerProfile?.gender,
            dob = customerProfile?.dob,
            nationalId = customerProfile?.nid,
            nationalIdExpireAt = customerProfile?.nationalIdExpireAt,
            nationalIdVersion = customerProfile?.nationalIdVersion,

            // license profile
            driverLicense = customerProfile?.driverLicense,
            driverLicenseExpireAt = customerProfile?.driverLicenseExpireAt,
            status = customerProfile?.status,
            driverLicenseStatus = customerProfile?.driverLicenseStatus,
            passportNumber = customerProfile?.passportNumber,
            borderNumber = customerProfile?.borderNumber,
            passportExpireAt = customerProfile?.passportExpireAt,

            profileImage = profileImage,
            licenseFrontImage = customerProfile?.licenseFrontImage,
            licenseSelfieImage = customerProfile?.licenseSelfieImage,
            passportFrontImage = customerProfile?.passportFrontImage,
            nationalIdImage = customerProfile?.nidImage,
            visaImage = customerProfile?.visaImage,

            businessCard = customerProfile?.businessCard,
            cityId = customerProfile?.city?.id,
            cityName = customerProfile?.city?.name,
            companyName = customerProfile?.companyName,

            nationalityId = customerProfile?.nationality?.id,
            nationalityName = customerProfile?.nationality?.name,

            title = customerProfile?.title,

            emailConfirmed = emailConfirmed,
            isActive = isActive,
            isCustomerProfileCompleted = isCustomerProfileCompleted,
            roles = roles?.map { it.name },
            className = customerProfile?.customerClass.getCustomerClass(),
            customerClassLocalized = customerProfile?.customerClassLocalized,
            isYakeenVerified = customerProfile?.isYakeenVerified,
            yakeenTriesLeft = customerProfile?.yakeenTriesLeft,
            alfursanMembershipId = customerProfile?.alfursanMembership?.membershipId
    )

    /**
     * Turns the raw class string into a UserClass by comparing it, in order, with the value of
     * GOLD_MEMBER, BRONZE_MEMBER and PRIVATE_MEMBER; the first equal value wins. Any other input
     * falls to BASIC_MEMBER, so className always receives a non-null class. For example, a string
     * equal to UserClass.BRONZE_MEMBER.value gives BRONZE_MEMBER, while a misspelled name, a new
     * class name or one differing only in letter case gives BASIC_MEMBER. A UserClass constant
     * added later maps to BASIC_MEMBER until it gets its own branch here.
     */
    private fun String?.getCustomerClass(): UserClass {
        return when (this) {
            UserClass.GOLD_MEMBER.value -> UserClass.GOLD_MEMBER
            UserClass.BRONZE_MEMBER.value -> UserClass.BRONZE_MEMBER
            UserClass.PRIVATE_MEMBER.value -> UserClass.PRIVATE_MEMBER
            else -> UserClass.BASIC_MEMBER
        }
    }

    /**
     * Builds a User with only status set, taken from profileImage.status, which is null when
     * profileImage is null. All other fields keep User's constructor defaults. The status here is
     * the image update's status, not customerProfile.status as in the profile mappers, and the
     * result holds none of the profile fields those mappers copy.
     */
    fun UpdateProfileImageMutation.Data.toUser(): User = User(
            status = profileImage?.status
    )

    /**
     * Maps one to one and keeps the input order; an empty list gives an empty list.
     */
    fun List<CustomerStatus>.toCitizenViewList(): List<CitizenView> = map { it.toCitizenView() }

    /**
     * Copies key and value unchanged. The function is private, so lists are converted only through
     * toCitizenViewList.
     */
    private fun CustomerStatus.toCitizenView(): CitizenView = CitizenView(
            key = key,
            value = value,
    )


    /**
     * Uses the same field set as the basic and licence mappers, for the verification response.
     * isYakeenVerified and yakeenTriesLeft are read from this response's customerProfile, so they
     * hold whatever this response reports, not values cached from an earlier call.
     */
    fun YakeenVerifyProfileMutation.User.toUser(): User = User(
            id = id,
            name = customerProfile?.name,

            firstName = customerProfile?.firstName,
            middleName = customerProfile?.middleName,
            lastName = customerProfile?.lastName,
            mobile = mobile,
            email = customerProfile?.email,
            gender = customerProfile?.gender,
            dob = customerProfile?.dob,
            nationalId = customerProfile?.nid,
            nationalIdExpireAt = customerProfile?.nationalIdExpireAt,
            nationalIdVersion = customerProfile?.nationalIdVersion,

            // license profile
            driverLicense = customerProfile?.driverLicense,
            driverLicenseExpireAt = customerProfile?.driverLicenseExpireAt,
            status = customerProfile?.status,
            driverLicenseStatus = customerProfile?.driverLicenseStatus,
            passportNumber = customerProfile?.passportNumber,
            borderNumber = customerProfile?.borderNumber,
            passportExpireAt = customerProfile?.passportExpireAt,

            profileImage = profileImage,
            licenseFrontImage = customerProfile?.licenseFrontImage,
            licenseSelfieImage = customerProfile?.licenseSelfieImage,
            passportFrontImage = customerProfile?.passportFrontImage,
            nationalIdImage = customerProfile?.nidImage,
            visaImage = customerProfile?.visaImage,

            businessCard = customerProfile?.businessCard,
            cityId = customerProfile?.city?.id,
            cityName = customerProfile?.city?.name,
            companyName = customerProfile?.companyName,

            nationalityId = customerProfile?.nationality?.id,
            nationalityName = customerProfile?.nationality?.name,

            title = customerProfile?.title,

            emailConfirmed = emailConfirmed,
            isActive = isActive,
            isCustomerProfileCompleted = isCustomerProfileCompleted,
            roles = roles?.map { it.name },
            className = customerProfile?.customerClass.getCustomerClass(),
            customerClassLocalized = customerProfile?.customerClassLocalized,
            isYakeenVerified = customerProfile?.isYakeenVerified,
            yakeenTriesLeft = customerProfile?.yakeenTriesLeft
    )

    /**
     * Uses the same mapping as the verification mapper, for the document upload response. Like
     * that mapper, it does not pass alfursanMembershipId.
     */
    fun YakeenUploadDocumentsMutation.User.toUser(): User = User(
            id = id,
            name = customerProfile?.name,

            firstName = customerProfile?.firstName,
            middleName = customerProfile?.middleName,
            lastName = customerProfile?.lastName,
            mobile = mobile,
            email = customerProfile?.email,
            gender = customerProfile?.gender,
            dob = customerProfile?.dob,
            nationalId = customerProfile?.nid,
            nationalIdExpireAt = customerProfile?.nationalIdExpireAt,
            nationalIdVersion = customerProfile?.nationalIdVersion,

            // license profile
            driverLicense = customerProfile?.driverLicense,
            driverLicenseExpireAt = customerProfile?.driverLicenseExpireAt,
            status = customerProfile?.status,
            driverLicenseStatus = customerProfile?.driverLicenseStatus,
            passportNumber = customerProfile?.passportNumber,
            borderNumber = customerProfile?.borderNumber,
            passportExpireAt = customerProfile?.passportExpireAt,

            profileImage = profileImage,
            licenseFrontImage = customerProfile?.licenseFrontImage,
            licenseSelfieImage = customerProfile?.licenseSelfieImage,
            passportFrontImage = customerProfile?.passportFrontImage,
            nationalIdImage = customerProfile?.nidImage,
            visaImage = customerProfile?.visaImage,

            businessCard = customerProfile?.businessCard,
            cityId = customerProfile?.city?.id,
            cityName = customerProfile?.city?.name,
            companyName = customerProfile?.companyName,

            nationalityId = customerProfile?.nationality?.id,
            nationalityName = customerProfile?.nationality?.name,

            title = customerProfile?.title,

            emailConfirmed = emailConfirmed,
            isActive = isActive,
            isCustomerProfileCompleted = isCustomerProfileCompleted,
            roles = roles?.map { it.name },
            className = customerProfile?.customerClass.getCustomerClass(),
            customerClassLocalized = customerProfile?.customerClassLocalized,
            isYakeenVerified = customerProfile?.isYakeenVerified,
            yakeenTriesLeft = customerProfile?.yakeenTriesLeft
    )
}
