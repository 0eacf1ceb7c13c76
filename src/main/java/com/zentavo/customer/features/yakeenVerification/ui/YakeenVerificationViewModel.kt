/*
 * Drives a customer verification form: it loads the current user, the customer types and the
 * nationalities, fills the input LiveData fields from the stored profile, and exposes two flags
 * that enable the Verify and Confirm actions. The selected customer type's key steers everything:
 * four boolean flags follow it, verifyYakeenProfile picks which id field to send by it, and both
 * enable flags recompute when it or a relevant field changes. Images arrive through
 * getValidFileImageUriCallback, which uploads only once selectedTopic is set. Stored dates in
 * yyyy-MM-dd form are shown and sent as dd/MM/yyyy.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.convertToBase64
import com.calridex.base.utils.dependantLiveDataWithHandler
import com.calridex.base.utils.getKoinInstance
import com.calridex.base.utils.liveDataOn
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.screens.profile.DateTypeIF
import com.zentavo.customer.features.more.screens.profile.ImageIF
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase
import com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase
import com.zentavo.customer.features.yakeenVerification.usecase.VerifyYakeenProfileUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YakeenVerificationViewModel : AppBaseViewModel(), DateTypeIF, ImageIF {

    private val getCustomerTypesUseCase: GetCustomerTypesUseCase by getKoinInstance()
    private val getCurrentUserUseCase: GetCurrentUserUseCase by getKoinInstance()
    private val getAllNationalitiesUseCase: GetAllNationalitiesUseCase by getKoinInstance()
    private val uploadImageUseCase: UploadImageUseCase by getKoinInstance()
    private val verifyYakeenProfileUseCase: VerifyYakeenProfileUseCase by getKoinInstance()
    private val uploadYakeenDocumentsUseCase: UploadYakeenDocumentsUseCase by getKoinInstance()


    /**
     * Fills the interfaces' viewModel member with this instance, so uploadImage and the interfaces
     * reach the base-class helpers through it.
     */
    override val viewModel = this

    var currentUser: User? = null
    var nationalities: List<Nationality>? = null
    /**
     * Names the image being picked; it chooses the compression settings and the upload target, and
     * no upload runs while it is null or empty.
     */
    var selectedTopic: String? = null

    val customerTypes = MutableLiveData<List<CustomerStatus>?>()
    val selectedCustomerType = MutableLiveData<CustomerStatus?>()

    /**
     * liveDataOn recomputes each flag whenever selectedCustomerType changes; a null type makes all
     * four false.
     */
    val isCitizen: MutableLiveData<Boolean> = liveDataOn(selectedCustomerType) { (it as CustomerStatus?)?.key == "citizen" }
    val isResident: MutableLiveData<Boolean> = liveDataOn(selectedCustomerType) { (it as CustomerStatus?)?.key == "resident" }
    val isGulfCitizen: MutableLiveData<Boolean> = liveDataOn(selectedCustomerType) { (it as CustomerStatus?)?.key == "gulf_citizen" }

    val isVisitor: MutableLiveData<Boolean> = liveDataOn(selectedCustomerType) { (it as CustomerStatus?)?.key == "visitor" }

    //region Verification Input Fields
    val nationalId = MutableLiveData<String?>()
    /**
     * start copies the user's single nationalId into this, nationalId and iqamaNo alike, so
     * whichever type is selected shows it; verifyYakeenProfile sends only the one matching the
     * key.
     */
    val gulfNationalId = MutableLiveData<String?>()
    val iqamaNo = MutableLiveData<String?>()
    val nationality = MutableLiveData<Nationality?>()
    val passportNo = MutableLiveData<String?>()
    val driverLicenseNo = MutableLiveData<String?>()
    //endregion

    //region Image Input Fields
    val driverLicense = MutableLiveData<String?>()
    val passportFront = MutableLiveData<String?>()
    val driverLicenseWithSelfie = MutableLiveData<String?>()
    //endregion

    override var currentDateTypeSelected: DateType? = null
    override val dateOfBirth: MutableLiveData<String?> = MutableLiveData()
    override val nationalIDExpiryDate: MutableLiveData<String?> = MutableLiveData()
    override val passportExpirationDate: MutableLiveData<String?> = MutableLiveData()
    override val driverLicenceExpirationDate: MutableLiveData<String?> = MutableLiveData()
    override val navigateToGregorianCalendarView: SingleLiveEvent<Void> = SingleLiveEvent()
    override val navigateToHijriCalendarView: SingleLiveEvent<Void> = SingleLiveEvent()
    override val showNationalIdEditTextErrorMessage: MutableLiveData<Boolean> = MutableLiveData()
    override val showPassportEditTextErrorMessage: MutableLiveData<Boolean> = MutableLiveData()
    override val showDriverLicenceEditTextErrorMessage: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The topic picks the compress format and quality for the Base64 conversion; if conversion
     * yields null, an Unexpected error is posted and nothing is uploaded.
     */
    override fun getValidFileImageUriCallback(uri: Uri) {
        selectedTopic?.takeIf { it.isNotEmpty() }?.run {
            uploadImage(
                uri.convertToBase64(
                    compressFormat = getCompressFormat(this),
                    quality = getImageCompressQuality(this)
                ) ?: return error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
            )
        }
    }

    /**
     * The topic is checked again because it is a var read later inside the operation; on success
     * the result goes to YakeenUploadResultHandler with this view model.
     */
    private fun uploadImage(image: String) {
        if (selectedTopic == null) return
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(uploadImageUseCase(image, selectedTopic!!), onSuccess = YakeenUploadResultHandler(this))
        }
    }


    /**
     * status uses !!, so calling this with no type selected throws a NullPointerException.
     * Example: key "resident" sends iqamaNo's value as nationalId, while "visitor" sends null and
     * relies on passport fields. Returns what handleResult yields, off the main thread.
     */
    suspend fun verifyYakeenProfile() = withContext(Dispatchers.IO) {
        handleResult(
            verifyYakeenProfileUseCase(
                status = selectedCustomerType.value?.key!!,
                nationalId = when (selectedCustomerType.value?.key) {
                    "citizen" -> nationalId.value
                    "gulf_citizen" -> gulfNationalId.value
                    "resident" -> iqamaNo.value
                    else -> null
                },
                nationalityId = nationality.value?.id,
                passportNo = passportNo.value,
                driverLicenseNo = driverLicenseNo.value,
                dateOfBirth = dateOfBirth.value,
                passportExpirationDate = passportExpirationDate.value,
                driverLicenceExpirationDate = driverLicenceExpirationDate.value
            )
        )
    }

    /**
     * Sends all three image values as they stand, null where none was picked; unlike
     * verifyYakeenProfile it returns Unit.
     */
    suspend fun uploadYakeenDocuments() {
        withContext(Dispatchers.IO) {
            handleResult(
                uploadYakeenDocumentsUseCase(
                    driverLicence = driverLicense.value,
                    passportFront = passportFront.value,
                    driverLicenseWithSelfie = driverLicenseWithSelfie.value
                )
            )
        }
    }

    val isVerifyEnabled: MutableLiveData<Boolean>

    init {
        // The same observer is added for every source, so any one change reruns the whole check.
        // nationalIDExpiryDate is not a source, so editing it alone leaves the flag as it was.
        isVerifyEnabled = MediatorLiveData<Boolean>().apply {
            // Each customer type needs the fields its form shows, by their rules
            // (CustomerTypeFormValidObserver). An unknown or missing type keeps Verify disabled.
            val formValidObserver = CustomerTypeFormValidObserver<Any?>(this, this@YakeenVerificationViewModel)
            arrayOf(
                selectedCustomerType,
                nationalId,
                gulfNationalId,
                iqamaNo,
                nationality,
                passportNo,
                driverLicenseNo,
                dateOfBirth,
                passportExpirationDate,
                driverLicenceExpirationDate,
            ).forEach { addSource(it, formValidObserver) }
        }
    }

    fun start() {
        // The form made again (the phone turned) keeps this view model: once loaded, the stored
        // profile is not written again over what was typed since.
        if (nationalities != null) return
        // The user is loaded first because the default customer type depends on the user's status.
        wrapBlockingCode {

            currentUser = getCurrentUserUseCase().data
            // select the customer type matching the user's status, or the first one if the user has no status
            val types = getCustomerTypes()?.apply {
                // A type already marked selected by the server is kept. Otherwise, with types
                // [citizen, resident, visitor] and status "resident", resident is marked; a status
                // matching no key marks nothing, leaving selectedCustomerType null. Only a user
                // with no status gets the first type.
                if (none { it.isSelected }) if (currentUser?.status != null) {
                    find { it.key == currentUser?.status }?.isSelected = true
                } else {
                    firstOrNull()?.isSelected = true
                }
            }
            customerTypes.value = types
            selectedCustomerType.value = types?.firstOrNull { it.isSelected }

            // This assignment is what start's guard tests, so if it yields null a later start
            // loads everything again.
            nationalities = getNationalities()

            currentUser?.let { user ->
                nationalId.value = user.nationalId
                gulfNationalId.value = user.nationalId
                iqamaNo.value = user.nationalId

                // Null when the user's nationalityId matches no loaded nationality or none were
                // loaded.
                nationality.value =
                    nationalities?.firstOrNull { it.id == user.nationalityId }
                passportNo.value = user.passportNumber
                driverLicenseNo.value = user.driverLicense
                driverLicense.value = user.licenseFrontImage
                passportFront.value = user.passportFrontImage
                driverLicenseWithSelfie.value = user.licenseSelfieImage

                // Each date is reformatted for display, for example "1990-03-15" becomes
                // "15/03/1990"; a stored value not in yyyy-MM-dd form makes LocalDate.parse throw.
                // The reformatted value is also what verifyYakeenProfile later sends.
                dateOfBirth.value = user.dob?.let(::toFormattedDate)
                nationalIDExpiryDate.value = user.nationalIdExpireAt?.let(::toFormattedDate)
                passportExpirationDate.value = user.passportExpireAt?.let(::toFormattedDate)
                driverLicenceExpirationDate.value = user.driverLicenseExpireAt?.let(::toFormattedDate)
            }
        }
    }

    /**
     * Public and suspending; the fetch runs on the IO dispatcher and the unwrapped result may be
     * null.
     */
    suspend fun getCustomerTypes() = withContext(Dispatchers.IO) { handleResult(getCustomerTypesUseCase()) }

    private suspend fun getNationalities() = withContext(Dispatchers.IO) {
        handleResult(getAllNationalitiesUseCase())
    }

    val isConfirmEnabled: MutableLiveData<Boolean>

    init {
        // Recomputes on changes to the type or any of the three images; each image is tested only
        // against null.
        isConfirmEnabled = MediatorLiveData<Boolean>().dependantLiveDataWithHandler(
            this,
            arrayOf(
                selectedCustomerType,
                driverLicense,
                passportFront,
                driverLicenseWithSelfie
            )
        ) {
            // Each customer type needs the images of the cards the upload screen shows it: the
            // licence and the licence with a selfie, and a visitor the passport's front too. An
            // unknown or missing type yields false.
            when (selectedCustomerType.value?.key) {
                "citizen", "resident" ->  driverLicense.value != null &&
                        driverLicenseWithSelfie.value != null

                "gulf_citizen" -> driverLicense.value != null &&
                        driverLicenseWithSelfie.value != null

                "visitor" -> driverLicense.value != null &&
                        passportFront.value != null &&
                        driverLicenseWithSelfie.value != null
                else -> false
            }
        }
    }

    /**
     * Parses with an English locale so digits and pattern letters do not vary with the device
     * language, for example "2025-01-09" gives "09/01/2025".
     */
    private fun toFormattedDate(it: String): String {
        return LocalDate.parse(
            it,
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
        ).format(
            DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)
        )
    }
}
