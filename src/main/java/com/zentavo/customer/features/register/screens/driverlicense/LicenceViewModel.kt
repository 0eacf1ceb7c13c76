/*
 * Holds the driver licence registration form and decides, for the selected customer type
 * ("citizen", "visitor", "resident" or "gulf_citizen"), whether the form can be submitted and
 * which save routine receives its values. start optionally pre-fills fields from YakeenUserData
 * and then calls getCustomerTypesAndSetSelection under a full-screen loader. onStatusClicked sets
 * statusSelected, which drives the four type flags and the isEnabled check. Images depend on
 * selectedTopic being set before a file Uri arrives: the Uri is converted to Base64, routed by
 * topic, and the topic is cleared. continueSelect passes the form to the matching save routine,
 * and handleSuccess turns the returned user into either an error or a navigation.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calridex.base.common.IApplicationResource
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.convertToBase64
import com.calridex.base.utils.getKoinInstance
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import com.zentavo.customer.features.more.screens.profile.DateTypeIF
import com.zentavo.customer.features.more.screens.profile.ImageIF
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import com.zentavo.customer.features.register.module.usecases.SendCitizenLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendGulfLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendResidentLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendVisitorLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.zentavo.customer.features.yakeenVerification.domain.YakeenUserData
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Implements many view-model interfaces over one shared set of LiveData fields, so every inherited
 * helper (isCitizenDataValid, saveCitizenData and the rest) reads and writes the same form state.
 */
class LicenceViewModel(
    override val uploadImageUseCase: UploadImageUseCase,
    override val sendCitizenLicenceProfileUseCase: SendCitizenLicenceProfileUseCase,
    override val sendVisitorLicenceProfileUseCase: SendVisitorLicenceProfileUseCase,
    override val getAllNationalitiesUseCase: GetAllNationalitiesUseCase,
    override val sendResidentLicenceProfileUseCase: SendResidentLicenceProfileUseCase,
    override val getCustomerTypesUseCase: GetCustomerTypesUseCase,
    override val sendGulfLicenceProfileUseCase: SendGulfLicenceProfileUseCase,
    override val getDateTypeCacheUseCase: GetDateTypeCacheUseCase
) : AppBaseViewModel(), CommonLicenceViewModel, CitizenViewModel, VisitorViewModel, ResidentViewModel,
    GulfViewModel, NationalityListViewModel, CustomerStatusViewModel,
    ProfileVersion, DateTypeIF, ImageIF {
    override val visaImage = MutableLiveData<String?>().apply { value = null }

    override val showDriverLicenceImageErrorMessage = MutableLiveData<Boolean>().apply { value = false }

    override val showPassportImageErrorMessage = MutableLiveData<Boolean>().apply { value = false }

    override val showNationalIdEditTextErrorMessage = MutableLiveData<Boolean>().apply { value = false }

    override val showPassportEditTextErrorMessage = MutableLiveData<Boolean>().apply { value = false }

    override val showDriverLicenceEditTextErrorMessage = MutableLiveData<Boolean>().apply { value = false }

    override val scrollingToExpiryDate: SingleLiveEvent<String> = SingleLiveEvent()

    override val navigateToGregorianCalendarView = SingleLiveEvent<Void>()

    override val navigateToHijriCalendarView = SingleLiveEvent<Void>()

    override var currentDateTypeSelected: DateType? = null

    override val citizenViewList = MutableLiveData<List<Markable<CitizenView>>>()

    override val resource: IApplicationResource = applicationResource

    /**
     * Gives the implemented interfaces access to this instance through their viewModel property.
     */
    override val viewModel: LicenceViewModel = this

    /**
     * Resolved from Koin when the view model is constructed, and read only through
     * getApplicationDestinations.
     */
    private val applicationDestinations = getKoinInstance<IApplicationDestinations>()

    override val statusSelected = MutableLiveData<Markable<CitizenView>>()

    override val statusSelectedValue = MutableLiveData<String>()

    /**
     * Recomputed on every statusSelected change and false until a type is picked; a key outside
     * the four compared strings leaves all four flags false.
     */
    override val isCitizen: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(statusSelected) { value = it.data.key == "citizen" }
        value = false
    }

    override val isVisitor: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(statusSelected) { value = it.data.key == "visitor" }
        value = false
    }
    override val isResident: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(statusSelected) { value = it.data.key == "resident" }
        value = false
    }
    override val isGulf: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(statusSelected) { value = it.data.key == "gulf_citizen" }
        value = false
    }

    /**
     * Most text fields start as "" instead of null, so continueSelect's !! reads succeed on fields
     * that were never written; gulfNationalIdImage and visaImage start as null.
     */
    override val nationalId = MutableLiveData<String>().apply { value = "" }
    override val residentId = MutableLiveData<String?>().apply { value = "" }
    override val gulfId = MutableLiveData<String?>().apply { value = "" }

    override val nationalities = MutableLiveData<List<Nationality>>()
    override val gulfNationalities = MutableLiveData<List<Nationality>>()
    override val passportNumber = MutableLiveData<String?>().apply { value = "" }
    override val borderNumber = MutableLiveData<String?>().apply { value = "" }
    override val driverLicenceNumber = MutableLiveData<String?>().apply { value = "" }
    override val passportExpirationDate = MutableLiveData<String?>().apply { value = "" }
    override val passportFrontImage = MutableLiveData<String?>().apply { value = "" }
    override val driverLicenceExpirationDate = MutableLiveData<String?>().apply { value = "" }
    override val nationalIDExpiryDate = MutableLiveData<String?>().apply { value = "" }
    override val dateOfBirth = MutableLiveData<String?>().apply { value = "" }
    override val gulfNationalIdImage = MutableLiveData<String>().apply { value = null }
    override val driverLicenceSelfieFrontImage = MutableLiveData<String>().apply { value = "" }
    override val driverLicenceImage = MutableLiveData<String>().apply { value = "" }
    override val cityId = MutableLiveData<String?>().apply { value = "" }
    override val cityName = MutableLiveData<String?>().apply { value = "" }
    override val nationality = MutableLiveData<Nationality?>()
    /**
     * Defaults to "1" until a caller or pre-fill changes it.
     */
    override val nationalIdVersion = MutableLiveData<String>().apply { value = "1" }

    /**
     * Key of the image slot that is waiting for a picked file; "" means no slot, and
     * uploadImageFile ignores files while it is empty.
     */
    var selectedTopic = ""

    // Re-validates the form for the selected customer type whenever any input changes
    val isEnabled: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each listed LiveData feeds the same observer, so a change to any one of them re-runs the
        // whole check instead of validating only the changed field.
        val nationalityAndNationalIdAreComposed =
            listOf(
                borderNumber, statusSelected, nationalId, nationalIDExpiryDate, cityId,
                residentId, passportNumber, driverLicenceNumber, passportExpirationDate,
                passportFrontImage, gulfId, nationalIdVersion, nationality, driverLicenceExpirationDate,
                dateOfBirth, driverLicenceImage
            )

        // Applies the common check first and then the check for the selected type; with no type
        // selected, or an unknown key, the result is false. The visitor branch calls
        // isVisitorDataValid with no field values, unlike the other three.
        val nationalityAndNationalIdSource = Observer<Any?> {
            val commonDataValid =
                isCommonDataValid(dateOfBirthValue = dateOfBirth.value)

            value =
                when (statusSelected.value?.data?.key) {
                    "citizen" -> commonDataValid && isCitizenDataValid(
                        cityId.value, nationalIdVersion.value, nationalIDExpiryDate.value
                    )
                    "resident" -> commonDataValid && isResidentDataValid(
                        cityId.value, nationality.value, nationalIdVersion.value, nationalIDExpiryDate.value
                    )
                    "gulf_citizen" -> commonDataValid && isGulfDataValid(
                        cityId.value,
                        nationality.value,
                        driverLicenceNumber.value,
                        nationalIDExpiryDate.value,
                    )
                    "visitor" -> commonDataValid && isVisitorDataValid()
                    else -> false
                }
        }
        nationalityAndNationalIdAreComposed.forEach {
            addSource(it, nationalityAndNationalIdSource)
        }
        // Stays null until the mediator is observed and a source delivers a value; after that it
        // holds true or false.
        value = null
    }


    /**
     * Pre-filled assignments run on viewModelScope's main dispatcher, so direct .value writes are
     * allowed, and each one re-triggers the isEnabled check.
     */
    fun start(yakeenUserData: YakeenUserData? = null) {
        // Kept as a lambda so the same work can be stored in a RetryOperation and run again after
        // a failure.
        val block: suspend () -> Unit = {
            yakeenUserData?.let {
                nationalId.value = it.nationalId
                gulfId.value = it.gulfNationalId
                residentId.value = it.iqamaNo
                nationality.value = it.nationality
                passportNumber.value = it.passportNo
                driverLicenceNumber.value = it.driverLicenseNo
                dateOfBirth.value = it.dateOfBirth
                passportExpirationDate.value = it.passportExpirationDate
                driverLicenceExpirationDate.value = it.driverLicenceExpirationDate
            }
            getCustomerTypesAndSetSelection(yakeenUserData?.status)
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                // Rethrows cancellation so that clearing the view model stops the work instead of
                // reporting it as an error.
                if (e is CancellationException) throw e
                // Keep the operation so it can be retried after the error is shown
                latestRetry = RetryOperation(loading, block)
                handelError(e)
                Timber.e(e)
            } finally {
                // Hides the same Loading instance that was shown, whether the block succeeds,
                // fails or is cancelled.
                hideLoading(loading)
            }
        }
    }


    /**
     * Sends the Base64 image to the upload matching selectedTopic; an unknown topic drops the
     * image. Clearing the topic afterwards means a later Uri is ignored until a new topic is set.
     */
    fun uploadImage(selfieImage: String) {
        when (selectedTopic) {
            "profile.passport" -> uploadPassportFrontImage(selfieImage)
            "nidImage" -> uploadGulfNationalIdImage(selfieImage)
            "license.front" -> uploadDriverLicenceSelfieFrontImage(selfieImage)
            "license.back" -> uploadDriverLicenceImage(selfieImage)
            "visaImage" -> uploadVisaImage(selfieImage)
        }
        selectedTopic = ""
    }

    /**
     * Requires every field read with !! to be non-null for the selected type; a null, such as a
     * dateOfBirth pre-filled as null, throws. Nationality is passed through unchecked. If no type
     * is selected, nothing is sent.
     */
    fun continueSelect() {
        when (statusSelected.value?.data?.key) {
            "citizen" -> {
                saveCitizenData(
                    nationalIdVersion.value!!,
                    null,
                    dateOfBirth.value!!,
                    driverLicenceExpirationDate.value!!,
                    driverLicenceImage.value!!,
                    driverLicenceSelfieFrontImage.value!!,
                    nationalIDExpiryDate.value!!,
                )
            }
            "visitor" -> {
                saveVisitorData(
                    nationality.value,
                    dateOfBirth.value!!,
                    driverLicenceExpirationDate.value!!,
                    driverLicenceImage.value!!,
                    driverLicenceSelfieFrontImage.value!!,
                )
            }
            "gulf_citizen" -> {
                saveGulfData(
                    driverLicenceNumber.value!!,
                    nationality.value,
                    null,
                    dateOfBirth.value!!,
                    driverLicenceExpirationDate.value!!,
                    driverLicenceImage.value!!,
                    driverLicenceSelfieFrontImage.value!!,
                    nationalIDExpiryDate.value!!,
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
                    nationalIDExpiryDate.value!!,
                )
            }
        }
    }

    /**
     * Reads the current value of the Koin-resolved destinations holder on every call.
     */
    private fun getApplicationDestinations() = applicationDestinations.value

    /**
     * A user with status "error" posts a generic Unexpected error and returns false. Otherwise
     * nextScreen receives a destination that runs later against a Fragment. With no stored pop-up
     * id, it navigates to the home deep link and removes the current destination (inclusive), so
     * back does not return here. With a stored id, it pops back to that destination, keeping it,
     * and clears the id so it is used only once.
     */
    override fun handleSuccess(user: User): Boolean {
        var result = true
        if (user.status == "error") {
            result = false
            error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
        } else {
            nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                override fun start(component: Fragment) {
                    val navController = component.findNavController()
                    if (getApplicationDestinations().afterLoginSuccessNavigationPopUpId == null) {
                        navController.navigate(
                            Uri.parse("zentavo://com.zentavo.customer/home"),
                            navOptions {
                                popUpTo(navController.currentDestination!!.id) { inclusive = true }
                            }
                        )
                    } else {
                        navController.popBackStack(
                            getApplicationDestinations().afterLoginSuccessNavigationPopUpId!!,
                            false
                        )
                        getApplicationDestinations().afterLoginSuccessNavigationPopUpId = null
                    }
                }
            }
        }
        return result
    }

    /**
     * Drops any stored pop-up id, so the next successful login navigates to the home deep link.
     */
    fun clearLoginSuccessNavigationId() {
        getApplicationDestinations().afterLoginSuccessNavigationPopUpId = null
    }

    /**
     * For "gulf_citizen", nationality is cleared before the status is set. The isEnabled check run
     * by the statusSelected change therefore already sees an empty nationality, and one chosen
     * under another type is not carried over.
     */
    fun onStatusClicked(citizenView: Markable<CitizenView>) {
        if (citizenView.data.key == "gulf_citizen")
            nationality.value = null
        statusSelected.value = citizenView
    }

    /**
     * Called with a picked file; it forwards to the Base64 conversion and upload path.
     */
    override fun getValidFileImageUriCallback(uri: Uri) {
        uploadImageFile(uri)
    }

    /**
     * Compression format and quality are chosen per topic. If conversion returns null, an
     * Unexpected error is posted and the method returns early, so selectedTopic stays set.
     */
    private fun uploadImageFile(uri: Uri) {
        if (selectedTopic.isNotEmpty()) {
            // Reports an error if the image cannot be converted to Base64.
            val newImage = uri.convertToBase64(
                compressFormat = getCompressFormat(selectedTopic),
                quality = getImageCompressQuality(selectedTopic)
            )
            if (newImage == null) {
                error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
                return
            }
            uploadImage(newImage)
        }
    }

    /**
     * Setting borderNumber already re-runs the mediator's check. The direct write to isEnabled
     * then replaces that result with the common and visitor rules, whatever type is selected.
     */
    fun onVisitorBorderNumberEditTextChanged(borderNumber: String) {
        this.borderNumber.value = borderNumber
        isEnabled.value = isCommonDataValid(dateOfBirthValue = dateOfBirth.value) && isVisitorDataValid()
    }

}
