/*
 * Backs the customer profile screen. It loads the locally known user and then the remote profile
 * into one user LiveData, and most displayed fields and error flags are derived from it; the
 * selected customer status is a second source that drives the status flags. Edit mode starts on
 * request, or when start receives a scrolling key, and a non-empty key also makes a later
 * successful update navigate back. Saving sends the profile image first, then the licence data for
 * the selected status, and handleSuccess starts the basic profile request for any user that is not
 * in error. Picked images are converted to Base64 and routed by selectedTopic, which must be set
 * before picking and is cleared after each upload dispatch.
 */
package com.zentavo.customer.features.more.screens.profile

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.calridex.base.common.IApplicationResource
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.convertToBase64
import com.calridex.base.utils.dependantLiveDataWithHandler
import com.calridex.base.utils.getKoinInstance
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.DeleteAccountUseCase
import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendCitizenLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendGulfLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendResidentLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendVisitorLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.UpdateProfileImageUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.zentavo.customer.features.register.module.view.entities.CustomSelectionView
import com.zentavo.customer.features.register.screens.driverlicense.CitizenViewModel
import com.zentavo.customer.features.register.screens.driverlicense.CommonLicenceViewModel
import com.zentavo.customer.features.register.screens.driverlicense.CustomerStatusViewModel
import com.zentavo.customer.features.register.screens.driverlicense.GulfViewModel
import com.zentavo.customer.features.register.screens.driverlicense.NationalityListViewModel
import com.zentavo.customer.features.register.screens.driverlicense.ProfileVersion
import com.zentavo.customer.features.register.screens.driverlicense.ResidentViewModel
import com.zentavo.customer.features.register.screens.driverlicense.VisitorViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save, upload and status-list methods called below come from the supertypes, and the
 * overriding fields give those interfaces the LiveData they read and write.
 */
class ProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    override val uploadImageUseCase: UploadImageUseCase,
    override val sendCitizenLicenceProfileUseCase: SendCitizenLicenceProfileUseCase,
    override val sendVisitorLicenceProfileUseCase: SendVisitorLicenceProfileUseCase,
    private val sendBasicProfileUseCase: SendBasicProfileUseCase,
    override val getAllNationalitiesUseCase: GetAllNationalitiesUseCase,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    override val sendResidentLicenceProfileUseCase: SendResidentLicenceProfileUseCase,
    override val getCustomerTypesUseCase: GetCustomerTypesUseCase,
    override val sendGulfLicenceProfileUseCase: SendGulfLicenceProfileUseCase,
    override val getDateTypeCacheUseCase: GetDateTypeCacheUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : AppBaseViewModel(), CommonLicenceViewModel, CitizenViewModel,
    VisitorViewModel, ResidentViewModel, GulfViewModel, NationalityListViewModel,
    CustomerStatusViewModel, ProfileVersion, DateTypeIF, ImageIF {
    /**
     * Fires only from handleLastRequestSuccess, and only when start was given a non-empty
     * scrolling key.
     */
    private val _navigateToPreviousScreen = SingleLiveEvent<Void>()
    val navigateToPreviousScreen: SingleLiveEvent<Void> = _navigateToPreviousScreen
    override val navigateToGregorianCalendarView = SingleLiveEvent<Void>()
    override val navigateToHijriCalendarView = SingleLiveEvent<Void>()
    override val resource: IApplicationResource = applicationResource
    override val citizenViewList: MutableLiveData<List<Markable<CitizenView>>> =
        MutableLiveData()
    override var currentDateTypeSelected: DateType? = null
    /**
     * Holds the loaded profile. Most fields below are mediators on it, so replacing this value
     * refreshes them while they have observers.
     */
    private val user = MutableLiveData<User>()
    /**
     * These five error flags are derived from user, but showExpiryErrorsUI also sets them to true
     * directly. Because they are sources of isEnabled, every change re-evaluates it.
     */
    override val showDriverLicenceImageErrorMessage = observedOn<Boolean>(user) { FalseValueObserver(it, false) }
    override val showPassportImageErrorMessage = observedOn<Boolean>(user) { ProfilePassportImageErrorObserver(it, false) }
    override val showNationalIdEditTextErrorMessage = observedOn<Boolean>(user) { ProfileNationalIdErrorObserver(it, false) }
    override val showPassportEditTextErrorMessage = observedOn<Boolean>(user) { ProfilePassportErrorObserver(it, false) }
    override val showDriverLicenceEditTextErrorMessage = observedOn<Boolean>(user) { ProfileDriverLicenceErrorObserver(it, false) }
    val name = observedOn<String?>(user) { UserNameObserver(it) }
    val firstName = observedOn<String?>(user) { FirstNameObserver(it) }
    val lastName = observedOn<String?>(user) { LastNameObserver(it) }
    val companyName = observedOn<String?>(user) { CompanyNameObserver(it) }
    val middleName = observedOn<String?>(user) { MiddleNameObserver(it) }
    val email = observedOn<String?>(user) { EmailObserver(it) }
    val phone = observedOn<String?>(user) { MobileObserver(it) }
    /**
     * Built once from user.value, which has no value yet during construction, so it starts as the
     * female option; updateUserProfile later writes the real gender into it.
     */
    val gender = getGenderLiveData(user.value?.gender)

    override val statusSelected: MutableLiveData<Markable<CitizenView>> = MutableLiveData()
    override val statusSelectedValue: MutableLiveData<String> = MutableLiveData()
    /**
     * The status flags follow statusSelected rather than user, so they change when a status is
     * chosen, not when the profile loads.
     */
    override val isCitizen =
        observedOn<Boolean>(statusSelected) { ProfileCitizenStatusObserver(it, false) }
    override val isVisitor =
        observedOn<Boolean>(statusSelected) { ProfileVisitorStatusObserver(it, false) }
    override val isResident =
        observedOn<Boolean>(statusSelected) { ProfileResidentStatusObserver(it, false) }
    override val isGulf =
        observedOn<Boolean>(statusSelected) { ProfileGulfCitizenStatusObserver(it, false) }
    override val nationalities: MutableLiveData<List<Nationality>> = MutableLiveData()
    override val gulfNationalities: MutableLiveData<List<Nationality>> = MutableLiveData()
    override val passportNumber = observedOn<String?>(user) { PassportNumberObserver(it) }
    override val borderNumber = observedOn<String?>(user) { BorderNumberObserver(it) }
    override val passportExpirationDate = observedOn<String?>(user) { PassportExpiryObserver(it) }
    override val nationality = observedOn<Nationality?>(user) { NationalityObserver(it as MediatorLiveData<Nationality>) }
    override val driverLicenceNumber = observedOn<String?>(user) { DriverLicenseObserver(it) }
    override val passportFrontImage = observedOn<String?>(user) { PassportFrontImageObserver(it, "") }
    override val nationalId = observedOn<String>(user) { NationalIdObserver(it, "") }
    override val residentId = observedOn<String?>(user) { NationalIdSecondaryObserver(it, "") }
    override val gulfId = observedOn<String?>(user) { NationalIdTertiaryObserver(it, "") }
    override val nationalIdVersion = observedOn<String>(user) { NationalIdVersionObserver(it) }
    override val cityName = observedOn<String?>(user) { CityNameObserver(it) }
    override val cityId = observedOn<String?>(user) { CityIdObserver(it, "") }

    override val scrollingToExpiryDate: SingleLiveEvent<String> = SingleLiveEvent()
    override val driverLicenceExpirationDate = observedOn<String?>(user) { DriverLicenseExpireAtObserver(it) }
    override val dateOfBirth = observedOn<String?>(user) { DobObserver(it) }
    override val nationalIDExpiryDate = observedOn<String?>(user) { NationalIdExpireAtObserver(it) }
    override val driverLicenceSelfieFrontImage = observedOn<String>(user) { LicenseSelfieImageObserver(it, "") }
    override val gulfNationalIdImage = observedOn<String>(user) { NationalIdImageObserver(it) }
    override val driverLicenceImage = observedOn<String>(user) { LicenseFrontImageObserver(it, "") }
    /**
     * Set by start and read by setCurrentDateTypeSelectionValue and showExpiryErrorsUI. Null
     * selects no date type and no error flags.
     */
    private var scrollingKey: String? = null
    /**
     * Only a non-empty scrolling key turns this on, and nothing here resets it, so every later
     * successful update in this instance navigates back.
     */
    private var forceNavigationBack: Boolean = false
    val userProfileImage = observedOn<String?>(user) { ProfileImageObserver(it) }
    /**
     * Must be set before an image is picked: uploadImageFile ignores images while it is empty, and
     * uploadImage clears it after dispatch.
     */
    var selectedTopic: String = ""
    /**
     * Written only after a successful basic profile update, as the first and last name joined by a
     * space.
     */
    var userNameUpdated: String? = null
        private set
    val isEditMode = MutableLiveData<Boolean>().apply { value = false }
    override val visaImage = observedOn<String?>(user) { VisaImageObserver(it) }

    // Re-evaluated whenever any of the profile fields or error flags change
    val isEnabled: LiveData<Boolean> = dependantLiveDataWithHandler(
        phone, name, firstName, lastName, email, gender, statusSelected,
        nationalId, nationalIdVersion, nationalIDExpiryDate, cityId, residentId, gulfId,
        passportNumber, borderNumber, driverLicenceNumber, passportExpirationDate, nationality,
        passportFrontImage, driverLicenceExpirationDate, dateOfBirth, driverLicenceImage,
        showDriverLicenceImageErrorMessage, showPassportImageErrorMessage,
        showNationalIdEditTextErrorMessage, showPassportEditTextErrorMessage,
        showDriverLicenceEditTextErrorMessage
    ) {
        // Only first name, last name and email decide the result; the other sources only trigger
        // re-evaluation. For example, a first name made only of spaces gives false even when every
        // other field is filled.
        !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank() &&
            !email.value.isNullOrBlank()
    }

    /**
     * Hands this same instance to the interfaces that need the concrete type.
     */
    override val viewModel: ProfileViewModel
        get() = this

    /**
     * The locally known user is applied before the remote call, so the fields have values while
     * the remote profile loads. The remote profile then replaces it, and the status list is sent
     * last so that it sees the user applied last.
     */
    fun start(scrollingKey: String? = null) {
        wrapBlockingCode {
            this@ProfileViewModel.scrollingKey = scrollingKey
            if(!scrollingKey.isNullOrEmpty()) forceNavigationBack = true
            updateUserProfile(getCurrentUser())
            updateUserProfile(getUserProfile())
            if (scrollingKey.isNotNull()) edit()
            // Uses the status of the user applied last, or null when user holds no value.
            sendCustomerStatusList(user.value?.status, scrollingKey)
        }
    }

    /**
     * Reads synchronously on the calling thread and returns only the data of the use case result.
     */
    fun getCurrentUser(): User? {
        return getCurrentUserUseCase().data
    }

    /**
     * Runs the request on the IO dispatcher and returns whatever handleResult yields for it.
     */
    suspend fun getUserProfile(): User? {
        return withContext(Dispatchers.IO) {
            handleResult(
                appResult = getUserProfileUseCase()
            )
        }
    }

    /**
     * Besides user itself, city id, gender, name and profile image are written directly, because a
     * MediatorLiveData receives source changes only while it has active observers. User is set
     * first, so these reads see the new profile. Any gender other than male, null included,
     * becomes female.
     */
    fun updateUserProfile(data: User?) {
        user.value = data
        cityId.value = user.value?.cityId
        gender.value = getGenderLiveData(user.value?.gender).value
        name.value = user.value?.name
        userProfileImage.value = user.value?.profileImage
    }

    fun edit() {
        isEditMode.value = true
    }

    /**
     * The profile image goes first, then the licence data chosen by the status key. With no key,
     * or with a key outside the four below, only the image is sent. Each !! requires that field to
     * hold a value, or it throws inside the operation.
     */
    fun save() {
        wrapBlockingOperation {
            updateProfileImage()
            when (statusSelected.value?.data?.key) {
                "citizen" -> {
                    saveCitizenData(
                        nationalIdVersion.value!!,
                        null,
                        dateOfBirth.value!!,
                        driverLicenceExpirationDate.value!!,
                        driverLicenceImage.value!!,
                        driverLicenceSelfieFrontImage.value!!,
                        nationalIDExpiryDate.value!!
                    )
                }

                "visitor" -> {
                    saveVisitorData(
                        nationality.value,
                        dateOfBirth.value!!,
                        driverLicenceExpirationDate.value!!,
                        driverLicenceImage.value!!,
                        driverLicenceSelfieFrontImage.value!!
                    )
                }

                "resident" -> {
                    saveResidentData(
                        nationalIdVersion.value!!,
                        nationality.value,
                        null,
                        dateOfBirth.value!!,
                        driverLicenceExpirationDate.value!!,
                        driverLicenceImage.value!!,
                        driverLicenceSelfieFrontImage.value!!,
                        nationalIDExpiryDate.value!!
                    )
                }

                "gulf_citizen" -> {
                    // Gulf citizens send the licence number in the slot where citizens and
                    // residents send the id version.
                    saveGulfData(
                        driverLicenceNumber.value!!,
                        nationality.value,
                        null,
                        dateOfBirth.value!!,
                        driverLicenceExpirationDate.value!!,
                        driverLicenceImage.value!!,
                        driverLicenceSelfieFrontImage.value!!,
                        nationalIDExpiryDate.value!!
                    )
                }
            }
        }
    }

    /**
     * Every field must be non-null, though it may be blank. Values are trimmed, so '  abc ' is
     * sent as 'abc', and gender sends only its key, male or female.
     */
    private fun sendUpdatingBaseProfileRequest() {
        wrapBlockingOperation {
            handleResult(
                sendBasicProfileUseCase(
                    firstName = firstName.value?.trim()!!,
                    middleName = middleName.value?.trim()!!,
                    lastName = lastName.value?.trim()!!,
                    email = email.value?.trim()!!,
                    companyName = companyName.value?.trim()!!,
                    gender = gender.value!!.key
                ),
                onSuccess = LastRequestSuccessHandler(this@ProfileViewModel)
            )
        }
    }

    /**
     * No request is made when the profile image is null. Otherwise the use case result goes
     * through UpdateProfileImageHandler.
     */
    private suspend fun updateProfileImage() {
        (userProfileImage.value?.let { image ->
            updateProfileImageUseCase(
                image
            )
        })?.let {
            handleResult(
                appResult = it,
                onSuccess = UpdateProfileImageHandler(this)
            )
        }
    }

    /**
     * An error status leaves edit mode on and the name unchanged. Otherwise user is posted and
     * edit mode ends; with first name A and last name B, userNameUpdated becomes 'A B'.
     */
    internal fun handleLastRequestSuccess(user: User) {
        if (handleUpdatingUserDataResponse(user)) {
            isEditMode.value = false
            userNameUpdated = user.firstName + " " + user.lastName
            if (forceNavigationBack) _navigateToPreviousScreen.call()
        }
    }

    /**
     * An error status posts an unexpected error. Otherwise only the image field of the held user
     * object is changed in place, which does not notify the observers of user. When no user is
     * loaded, nothing changes.
     */
    internal fun handleUpdateProfileImageSuccess(userUpdated: User) {
        if (userUpdated.status == "error") error.postValue(
            AppResult.Error(
                NetworkException(
                    ErrorType.Unexpected
                )
            )
        )
        else user.value?.profileImage = userUpdated.profileImage
    }

    /**
     * An error status posts an unexpected error and returns false. Any other status starts the
     * basic profile request and returns true, so the base fields are sent only after this user
     * passes the check.
     */
    override fun handleSuccess(user: User): Boolean {
        return if (user.status == "error") {
            error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
            false
        } else {
            sendUpdatingBaseProfileRequest()
            true
        }
    }

    /**
     * postValue applies the new user later on the main thread, so user.value still holds the old
     * profile when this returns.
     */
    private fun handleUpdatingUserDataResponse(data: User): Boolean {
        return if (data.status == "error") {
            error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
            false
        } else {
            user.postValue(data)
            true
        }
    }

    fun onLogoutClicked() {
        logout()
    }

    fun deleteAccount() {
        wrapBlockingOperation {
            handleResult(
                appResult = deleteAccountUseCase(),
                onSuccess = DeleteAccountSuccessHandler(this@ProfileViewModel)
            )
        }
    }

    /**
     * Topic keys map to upload calls: license.front fills the selfie front image and license.back
     * fills the licence image. An unknown topic uploads nothing.
     */
    fun uploadImage(image: String) {
        when (selectedTopic) {
            "profile.image" -> uploadProfileImage(image)
            "profile.passport" -> uploadPassportFrontImage(image)
            "nidImage" -> uploadGulfNationalIdImage(image)
            "license.front" -> uploadDriverLicenceSelfieFrontImage(image)
            "license.back" -> uploadDriverLicenceImage(image)
            "visaImage" -> uploadVisaImage(image)
        }
        // Cleared right after dispatch, before the upload finishes, so each new pick needs its
        // topic set again.
        selectedTopic = ""
    }

    /**
     * Sends the image tagged profile.image, and a successful result goes to
     * UploadProfileImageResultHandler.
     */
    private fun uploadProfileImage(selfieImage: String) {
        wrapBlockingOperation {
            handleResult(
                appResult = uploadImageUseCase(
                    selfieImage,
                    "profile.image"
                ),
                onSuccess = UploadProfileImageResultHandler(this@ProfileViewModel)
            )
        }
    }

    /**
     * Clearing writes an empty string, not null, so a later save passes its !! check and sends the
     * empty value.
     */
    fun clearDriverLicenceFront() {
        driverLicenceSelfieFrontImage.value = ""
    }

    /**
     * Like the front image, this becomes empty rather than null, and save still sends it.
     */
    fun clearDriverLicenceBack() {
        driverLicenceImage.value = ""
    }

    /**
     * The passport front image is not part of save, so clearing it only changes this field and
     * re-evaluates isEnabled.
     */
    fun clearPassportFront() {
        passportFrontImage.value = ""
    }

    fun onStatusProfileClicked(
        statusKey: String
    ) {
        // Choosing gulf_citizen drops the current nationality before the status changes; every
        // other key keeps it.
        if (statusKey == "gulf_citizen") {
            nationality.value = null
        }
        setStatusSelected(statusKey)
    }

    /**
     * Example: with scrolling key user-id-expiry-date, status resident gives NATIONAL_ID and
     * status visitor gives PASSPORT_NUMBER. Scrolling key user-licence-expiry-date gives
     * DRIVER_LICENCE for any status. A null or other key leaves the current selection unchanged.
     */
    fun setCurrentDateTypeSelectionValue(statusSelectedKey: String) {
        val expiryKeys = listOf(
            "user-id-expiry-date",
            "user-id-and-licence-expiry-date"
        )
        // The list check here amounts to the status key not being visitor.
        if (expiryKeys.contains(scrollingKey) &&
            !listOf("visitor").contains(statusSelectedKey)
        ) {
            currentDateTypeSelected = DateType.NATIONAL_ID
        } else if (statusSelectedKey == "visitor" &&
            expiryKeys.contains(scrollingKey)
        ) {
            currentDateTypeSelected = DateType.PASSPORT_NUMBER
        } else if (scrollingKey == "user-licence-expiry-date") {
            currentDateTypeSelected = DateType.DRIVER_LICENCE
        }
    }

    /**
     * The combined key sets all five flags, the id key three and the licence key two. Any other
     * key, null included, sets none.
     */
    fun showExpiryErrorsUI() {
        when (scrollingKey) {
            "user-id-expiry-date" -> {
                showNationalIdEditTextErrorMessage.value = true
                showPassportEditTextErrorMessage.value = true
                showPassportImageErrorMessage.value = true
            }

            "user-licence-expiry-date" -> {
                showDriverLicenceEditTextErrorMessage.value = true
                showDriverLicenceImageErrorMessage.value = true
            }

            "user-id-and-licence-expiry-date" -> {
                showNationalIdEditTextErrorMessage.value = true
                showPassportEditTextErrorMessage.value = true
                showPassportImageErrorMessage.value = true
                showDriverLicenceEditTextErrorMessage.value = true
                showDriverLicenceImageErrorMessage.value = true
            }
        }
    }

    /**
     * Only the exact text male yields the male option. Null, empty or any other text yields
     * female. The label comes from string resources and the key is male or female.
     */
    private fun getGenderLiveData(gender: String?): MutableLiveData<CustomSelectionView> {
        return if (gender == "male") MutableLiveData<CustomSelectionView>().apply {
            value = CustomSelectionView(
                applicationResource.getString(R.string.label_gender_male),
                "male"
            )
        }
        else MutableLiveData<CustomSelectionView>().apply {
            value = CustomSelectionView(
                applicationResource.getString(R.string.label_gender_female),
                "female"
            )
        }
    }

    /**
     * Forwards the picked file URI to uploadImageFile.
     */
    override fun getValidFileImageUriCallback(uri: Uri) {
        uploadImageFile(uri)
    }

    /**
     * An empty topic ignores the picked image. A failed conversion reports an error.
     */
    private fun uploadImageFile(uri: Uri) {
        // The compression format and the quality both depend on the topic.
        if (selectedTopic.isNotEmpty()) {
            val imageData = uri.convertToBase64(
                compressFormat = getCompressFormat(selectedTopic),
                quality = getImageCompressQuality(selectedTopic)
            )
            if (imageData == null) {
                error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
                // Returning here skips uploadImage, so selectedTopic stays set after a failed
                // conversion.
                return
            }
            uploadImage(
                imageData
            )
        }
    }

    fun navigateToEditPhoneNumber() {
        // The destination does nothing until start receives a fragment, and it then navigates from
        // that fragment's controller.
        nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
            private val applicationDestinations: IApplicationDestinations by getKoinInstance()

            override fun start(component: Fragment) {
                // The pop-up target is set to the profile screen before navigating. The phone
                // number is appended to the editPhoneNumber path, or nothing when it is null; for
                // example, phone 5551234 ends the path with /editPhoneNumber/5551234.
                applicationDestinations.afterLoginSuccessNavigationPopUpId = R.id.profileFragment
                val navController: NavController = component.findNavController()
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/editPhoneNumber/" + (phone.value ?: ""))
                )
            }
        }
    }
}

/**
 * A LiveData that the observer fills whenever source changes: each profile field has its own
 * observer, which reads the field's value from the user.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> observedOn(source: LiveData<*>, observer: (MediatorLiveData<T>) -> Observer<*>) =
    MediatorLiveData<T>().apply { addSource(source as LiveData<Any?>, observer(this) as Observer<Any?>) }
