/*
 * Profile screen that shows the user's data and, while the view model's edit mode is on, lets the
 * user change fields, documents and images. The data-bound layout reads the view model directly,
 * and this fragment wires the pickers and dialogs whose picks it writes back into view-model
 * LiveData. A date pick takes several steps: a tap sets `viewModel.currentDateTypeSelected` and
 * opens the date types screen, that screen's answer arrives through the saved-state key
 * `result-key-date-type-value`, and the view model then emits a Gregorian or Hijri event that
 * opens the calendar. An image pick stores a topic in `viewModel.selectedTopic` and launches the
 * picker, and the chosen URI comes back through `activityResultLauncher`. Leaving the screen
 * always goes through `onBackPressed`, which hands `viewModel.userNameUpdated` to the previous
 * back stack entry.
 */
package com.zentavo.customer.features.more.screens.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.getKoinInstance
import com.calridex.base.utils.isNull
import com.calridex.uikit.utils.convertTextToHtml
import com.aminography.primecalendar.common.CalendarType
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentProfileBinding
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.zentavo.customer.features.register.module.view.entities.CustomSelectionView
import com.zentavo.customer.features.register.screens.driverlicense.CalendarViewIf
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewDialogFragment
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Also implements `CalendarViewIf`, whose `openCalender` overload with a fragment manager and a
 * date callback is what the private `openCalender(CalendarType)` below delegates to.
 */
class ProfileFragment : BaseFragment<ProfileViewModel>(), CalendarViewIf {

    companion object {
        /**
         * Key under which `onBackPressed` stores `viewModel.userNameUpdated` in the previous back
         * stack entry's saved state, so the screen below can read it after returning.
         */
        const val RESULT_UPDATED_USERNAME = "key_username"
        const val USER_ID_EXPIRY_DATE_VALUE = "user-id-expiry-date"
        const val USER_Licence_EXPIRY_DATE_VALUE = "user-licence-expiry-date"
        const val USER_ID_AND_LICENCE_EXPIRY_DATE_VALUE = "user-id-and-licence-expiry-date"
        /**
         * Argument key read in `onCreate`; its string, or null when the argument is absent, is
         * passed to `viewModel.start`.
         */
        const val KEY_USER_ID_OR_Licence_EXPIRY_DATE = "key-user-id-or-licence-expiry-date"
        /**
         * Milliseconds `scrollToView` waits before scrolling, so the scroll does not run at once.
         */
        private const val TIME_DELAY_FOR_SCROLLING = 500L
        /**
         * Topic handed to `onUserImageClicked` for the profile picture; the document pickers pass
         * their own topic strings.
         */
        const val TOPIC_USER_PROFILE = "profile.image"
    }

    /**
     * Shared navigation holder; `onViewCreated` compares its after-login pop-up id with this
     * screen's id and clears it.
     */
    private val applicationDestinations: IApplicationDestinations by getKoinInstance()

    /**
     * Assigned only in `onCreateView`, so any access before that point (for example from
     * `onCreate`) throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentProfileBinding

    /**
     * Evaluated on every read, so a click handler sees the mode at click time; a null `isEditMode`
     * counts as not editing.
     */
    private val isEdit get() =  viewModel.isEditMode.value == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so `start` must not depend on
        // `binding`; it runs again only if the fragment itself is recreated.
        lifecycleScope.launch {
            viewModel.start(arguments?.getString(KEY_USER_ID_OR_Licence_EXPIRY_DATE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Setting `lifecycleOwner` lets LiveData expressions in the layout refresh, and `vm` is
        // the view model the layout binds to.
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProfileFragment
            vm = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // When login finished with this screen as its pop-up target, the id is cleared first so a
        // later view rebuild does not repeat the update; then the profile is refreshed once from
        // the current user.
        val authenticationDestExtra = applicationDestinations.afterLoginSuccessNavigationPopUpId
        val currentDestId = R.id.profileFragment
        when (authenticationDestExtra) {
            currentDestId -> {
                applicationDestinations.afterLoginSuccessNavigationPopUpId = null
                viewModel.updateUserProfile(viewModel.getCurrentUser())


            }
        }



        // Registered disabled and owned by this fragment's lifecycle, so it does not catch system
        // back presses unless enabled. The close button and `navigateToPreviousScreen` call
        // `onBackPressed` directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            onBackPressed()
        }
        setListener()

        // In edit mode a tap starts the image picker with the profile topic; otherwise it opens a
        // preview, but only when an image URL is set.
        binding.userProfileImageView.setOnClickListener {
            if (isEdit){
                onUserImageClicked(TOPIC_USER_PROFILE)
            }else{
                val image = viewModel.userProfileImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }



        binding.closeImageView.setOnClickListener {
            onBackPressed()
        }

        binding.basicInfoLayout.genderProfileFieldView.valueTextView.setOnClickListener {
            if (isEdit){
                clearAllEditTextFocus()
                // Rebuilt on each tap. The dialog shows each option's `toString()`, and the tapped
                // index maps back to the same array position, so entry 0 stores the option with
                // key "male".
                val genderTypeList = arrayOf(
                    CustomSelectionView(name = getString(R.string.label_gender_male), key = "male"),
                    CustomSelectionView(
                        name = getString(R.string.label_gender_female),
                        key = "female"
                    )
                )


                MaterialAlertDialogBuilder(
                    requireContext(), R.style.AlertDialogTheme
                )
                    .setAdapter(
                        ArrayAdapter<String>(requireContext(), R.layout.select_dialog_item).apply {
                            addAll(genderTypeList.toList().map {
                                it.toString()
                            })
                        }
                    ) { _, which ->
                        viewModel.gender.value = genderTypeList.toList()[which]
                    }
                    .show()
            }

        }
        binding.basicInfoLayout.statusProfileFieldView.setOnClickListener {
            if (isEdit){
                clearAllEditTextFocus()
                // Snapshot taken at click time; a null list gives an empty dialog, and `getOrNull`
                // drops an index that does not fit the list.
                val citizenViewList = viewModel.citizenViewList.value

                MaterialAlertDialogBuilder(
                    requireContext(), R.style.AlertDialogTheme
                )
                    .setAdapter(
                        ArrayAdapter<String>(
                            requireContext(),
                            R.layout.select_dialog_item
                        ).apply {
                            if (citizenViewList != null) {
                                addAll(citizenViewList.map {
                                    it.data.value
                                })
                            }
                        }
                    ) { _, which ->
                        citizenViewList?.getOrNull(which)?.let {
                            viewModel.statusSelected.value = it
                        }
                    }
                    .show()
            }
        }
        // Focus is dropped from every text input before `save` runs.
        binding.saveButton.setOnClickListener {
            clearAllEditTextFocus()
            viewModel.save()
        }

        setupObservables()
        setupListeners()
    }

    private fun setListener() {
        // Assigning `filters` replaces any filters set earlier, so both limits must be listed
        // together: letters and digits only, with the length cap taken from resources.
        binding.visitorIdentityLayout.driverLicenceNumberFieldView.inputEditText.filters = arrayOf(
            ViewUtils.charactersAndDigitsFilter,
            InputFilter.LengthFilter(resources.getInteger(R.integer.driver_licence_number_max_length))
        )
        binding.identityLayout.gulfDriverLicenceNumberFieldView.inputEditText.filters = arrayOf(
            ViewUtils.charactersAndDigitsFilter,
            InputFilter.LengthFilter(resources.getInteger(R.integer.driver_licence_number_max_length))
        )

        binding.visitorIdentityLayout.passportNumberFieldView.inputEditText.filters = arrayOf(
            ViewUtils.charactersAndDigitsFilter,
            InputFilter.LengthFilter(resources.getInteger(R.integer.visitor_passport_number_max_length))
        )

        binding.deleteAccountButton.setOnClickListener {
            showDeleteAccountConfirmationDialog()
        }
    }

    /**
     * Confirm calls `deleteAccount` on the view model; cancel only closes the dialog.
     */
    private fun showDeleteAccountConfirmationDialog() {
        val builder =
            android.app.AlertDialog.Builder(requireContext(), R.style.DeleteAccountAlertDialogTheme)
        builder.setMessage(getString(R.string.delete_account_confirmation_message))

        builder.setPositiveButton(getString(R.string.delete_account_confirm)) { _, _ ->
            viewModel.deleteAccount()
        }

        builder.setNegativeButton(getString(R.string.delete_account_cancel)) { _, _ ->
            // User canceled, do nothing
        }

        builder.create()
        builder.show()
    }

    /**
     * Registered as a property initializer, which is during fragment construction, because a
     * launcher must be registered before the fragment reaches STARTED. A canceled pick hits the
     * empty `else` and changes nothing; an OK result without a URI is also ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = result.data?.data
                    if (fileUri != null) {
                        viewModel.onImageUploadingSelected(fileUri)
                    }
                }

                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(result.data), Toast.LENGTH_LONG)
                        .show()
                }

                else -> {
                }
            }
        }

    /**
     * A null list shows an empty dialog; a tapped index outside the list is ignored, otherwise the
     * chosen entry goes to `onSelectChanged`.
     */
    private fun showCitizenViewListDialog(
        citizenViewList: List<Markable<CitizenView>>?,
        onSelectChanged: (Markable<CitizenView>) -> Unit
    ) {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AlertDialogTheme
        )
            .setAdapter(
                ArrayAdapter<String>(requireContext(), R.layout.select_dialog_item).apply {
                    addAll(citizenViewList?.map {
                        it.data.value
                    } ?: listOf())
                }
            ) { _, which ->
                citizenViewList?.getOrNull(which)?.let(onSelectChanged)
            }
            .show()
    }

    private fun setupObservables() {
        // Results posted by the date type and city pickers arrive through this entry's saved
        // state. Observing with viewLifecycleOwner stops delivery once the view is gone.
        // A delivered date type is reset to null, so a rebuilt view does not reopen the calendar.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Int?>(
            "result-key-date-type-value"
        )
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                viewModel.onDateTypeChanged(it)
                savedStateHandle.set<Int?>("result-key-date-type-value", null)
            }

        // Not reset after delivery, so a rebuilt view gets the last city again and rewrites
        // `cityId` and `cityName`; a null city clears both.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CityChildView>(
            "key_selecting_city"
        )
            ?.observe(viewLifecycleOwner) {
                viewModel.cityId.value = it?.id
                viewModel.cityName.value = it?.name

            }

        // Each document image LiveData is copied into its picker view, so picks made through the
        // view model show up in the layout.
        viewModel.gulfNationalIdImage.observe(viewLifecycleOwner){
            binding.gulfNationalIdImagePickerView.selectedImage = it

        }

        viewModel.driverLicenceSelfieFrontImage.observe(viewLifecycleOwner){
            binding.driverLicenceWithSelfieImagePickerView.selectedImage = it
        }
        viewModel.driverLicenceImage.observe(viewLifecycleOwner){
            binding.driverLicenceImagePickerView.selectedImage = it
        }

        viewModel.passportFrontImage.observe(viewLifecycleOwner){
            binding.passportImagePickerView.selectedImage = it
        }
        viewModel.visaImage.observe(viewLifecycleOwner){
            binding.visaImagePickerView.selectedImage = it
        }

        // Each emission opens the calendar; the date type set before navigation decides the
        // initial date inside `openCalender`.
        viewModel.navigateToGregorianCalendarView.observe(viewLifecycleOwner) {
            openCalender(CalendarType.CIVIL)
        }

        viewModel.navigateToHijriCalendarView.observe(viewLifecycleOwner) {
            openCalender(CalendarType.HIJRI)
        }

        // The emitted value is a status key; `scrollToIdExpiryDate` turns it into the current date
        // type before scrolling.
        viewModel.scrollingToExpiryDate.observe(viewLifecycleOwner) {
            scrollToIdExpiryDate(it)
        }

        // True shows the update-image message; false or null clears it.
        viewModel.showDriverLicenceImageErrorMessage.observe(
            viewLifecycleOwner
        ) {
            binding.driverLicenceImagePickerView.errorMessage =
                if (it == true) getString(R.string.please_update_image) else null
        }
        viewModel.showPassportImageErrorMessage.observe(viewLifecycleOwner){
            binding.passportImagePickerView.errorMessage =
                if (it == true) getString(R.string.please_update_image) else null
        }



        // Only date fields that already hold text get the message or have it cleared. Example:
        // with the national id date empty and the resident id date filled, only the resident field
        // changes.
        viewModel.showNationalIdEditTextErrorMessage.observe(viewLifecycleOwner) {
            val expiryDateErrorMessageOptional =
                if (it == true) getString(R.string.please_update_expiry_date) else null
            if (binding.identityLayout.nationalIdExpirationDateEditText.textValue.isNullOrEmpty().not()) {
                binding.identityLayout.nationalIdExpirationDateEditText.errorMessage = expiryDateErrorMessageOptional
            }
            if (binding.identityLayout.residentIdExpirationDateEditText.textValue.isNullOrEmpty().not()) {
                binding.identityLayout.residentIdExpirationDateEditText.errorMessage = expiryDateErrorMessageOptional
            }
            if (binding.identityLayout.gulfIdExpirationDateEditText.textValue.isNullOrEmpty().not()) {
                binding.identityLayout.gulfIdExpirationDateEditText.errorMessage = expiryDateErrorMessageOptional
            }
        }

        viewModel.showPassportEditTextErrorMessage.observe(viewLifecycleOwner) {
            val expiryDateErrorMessageOptional =
                if (it == true) getString(R.string.please_update_expiry_date) else null
            if (binding.visitorIdentityLayout.passportExpiryDateEditText.textValue.isNullOrEmpty().not()) {
                binding.visitorIdentityLayout.passportExpiryDateEditText.errorMessage =
                    expiryDateErrorMessageOptional
            }
        }

        viewModel.showDriverLicenceEditTextErrorMessage.observe(viewLifecycleOwner) {
            val expiryDateErrorMessageOptional =
                if (it == true) getString(R.string.please_update_expiry_date) else null
            if (binding.identityLayout.citizenDriverLicenceExpiryDateEditText.textValue.isNullOrEmpty()
                    .not()
            ) {
                binding.identityLayout.citizenDriverLicenceExpiryDateEditText.errorMessage =
                    expiryDateErrorMessageOptional
            }
            if (binding.visitorIdentityLayout.visitorDriverLicenceExpiryDateEditText.textValue.isNullOrEmpty()
                    .not()
            ) {
                binding.visitorIdentityLayout.visitorDriverLicenceExpiryDateEditText.errorMessage =
                    expiryDateErrorMessageOptional
            }
        }


        viewModel.navigateToPreviousScreen.observe(viewLifecycleOwner) {
            onBackPressed()
        }

        // Entering edit mode re-checks the id numbers held in the view model, not the raw field
        // text, and only for fields that are not empty. The phone edit button is shown only while
        // editing.
        viewModel.isEditMode.observe(viewLifecycleOwner) {
            binding.basicInfoLayout.editPhoneNumberButton.isVisible = it == true




            if (it == true){
                if (binding.identityLayout.nationalIdProfileFieldView.inputText.isNullOrEmpty().not()){
                    binding.identityLayout.nationalIdProfileFieldView.errorMessage =
                        if (viewModel.isNationalIdValid(viewModel.nationalId.value).not()){
                            getString(R.string.national_id_validation_error_message)
                        }else{
                            null
                        }
                }



                if (binding.identityLayout.residentIdProfileFieldView.inputText.isNullOrEmpty().not()){
                    binding.identityLayout.residentIdProfileFieldView.errorMessage =
                        if (viewModel.isResidentIdValid(viewModel.residentId.value).not()){
                            getString(R.string.resident_id_validation_error_message)
                        }else{
                            null
                        }
                }

            }
        }

    }


    /**
     * Picks the initial date handed to the calendar. For national id, passport and driver licence
     * types the stored dd/MM/yyyy date is raised to today plus 30 days when earlier; a null or
     * unparseable value, such as a day without a leading zero, gives null.
     */
    private fun openCalender(calendarType: CalendarType) {

        val currentDateSelectedForNationalId = viewModel.currentDateSelected

        openCalender(
            parentFragmentManager,
            calendarType,
            when (viewModel.currentDateTypeSelected) {
                DateType.NATIONAL_ID,
                DateType.PASSPORT_NUMBER,
                DateType.DRIVER_LICENCE,
                -> {
                    // Expiry dates start at least 30 days from today
                    try {
                        // Example: a stored date 10 days ahead becomes today plus 30 days in the
                        // same format, while one 60 days ahead is kept as it is.
                        if (LocalDate.parse(
                                currentDateSelectedForNationalId,
                                DateTimeFormatter.ofPattern("dd/MM/yyyy")
                            ).isBefore(
                                LocalDate.now().plusDays(30)
                            )
                        ) {
                            LocalDate.now().plusDays(30)
                                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        } else {
                            currentDateSelectedForNationalId
                        }
                    } catch (e: Exception) {
                        null
                    }
                }

                else -> {
                    // Date of birth and any other type use the stored date without the 30-day
                    // floor.
                    viewModel.currentDateSelected
                }
            },
            viewModel.minDateCalendar,
            viewModel.isDateAfterNow
        ) { year, month, day ->
            if (calendarType == CalendarType.HIJRI) viewModel.onHijriDateChanged(year, month, day)
            else viewModel.onGregorianDateChanged(year, month, day)
        }
    }

    /**
     * Order matters: the date type is set from the status key before the expiry errors are shown,
     * and then the identity section is scrolled into view.
     */
    private fun scrollToIdExpiryDate(statusSelectedKey: String) {
        viewModel.setCurrentDateTypeSelectionValue(statusSelectedKey)
        viewModel.showExpiryErrorsUI()
        scrollToView(binding.identityTitleTextView)
    }

    private fun scrollToView(view: View?) {
        // A null view does nothing; the inner null check keeps the smart cast inside the posted
        // lambda.
        if (view.isNull()) return
        // view.top is read when the delayed runnable runs. smoothScrollTo is absolute, so it
        // scrolls to that offset whatever the current position.
        binding.nestedScrollViewLayout.postDelayed({
            if (view != null) {
                binding.nestedScrollViewLayout.smoothScrollTo(0, view.top)
            }
        }, TIME_DELAY_FOR_SCROLLING)
    }

    private fun setupListeners() {
        // Validate the id numbers while the user types
        binding.identityLayout.nationalIdProfileFieldView.inputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Runs after every edit. Empty text clears the error, so the message appears only
                // for non-empty text that fails `isNationalIdValid`.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()
                    binding.identityLayout.nationalIdProfileFieldView.errorMessage =
                        if (text.isNullOrEmpty() || viewModel.isNationalIdValid(text)) {
                            null
                        } else {
                            getString(R.string.national_id_validation_error_message)
                        }
                }
            }
        )
        binding.visitorIdentityLayout.passportInfoImageView.setOnClickListener {
            viewModel.onPassportBorderInfoImageClicked()
        }

        binding.identityLayout.residentIdProfileFieldView.inputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Same rule as the national id watcher: empty text clears the error, and an
                // invalid resident id shows the resident message.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()
                    binding.identityLayout.residentIdProfileFieldView.errorMessage =
                        if (text.isNullOrEmpty() || viewModel.isResidentIdValid(text)) {
                            null
                        } else {
                            getString(R.string.resident_id_validation_error_message)
                        }
                }
            }
        )

        binding.visitorIdentityLayout.borderInfoImageView.setOnClickListener {
            viewModel.onPassportBorderInfoImageClicked()
        }

        // The resident and Gulf id expiry fields also use `DateType.NATIONAL_ID`, so all three get
        // the 30-day floor in `openCalender`.
        binding.identityLayout.residentIdExpirationDateEditText.setOnClickListener {
            if (isEdit){
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                this@ProfileFragment.onCustomerIdExpirationDate(
                    getString(R.string.iqama_expiry_date)
                )
            }

        }

        binding.identityLayout.nationalIdExpirationDateEditText.setOnClickListener {
            if (isEdit){
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                this@ProfileFragment.onCustomerIdExpirationDate(
                    getString(R.string.national_id_expiry_date)
                )
            }

        }

        binding.identityLayout.gulfIdExpirationDateEditText.setOnClickListener {
            if (isEdit){
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                this@ProfileFragment.onCustomerIdExpirationDate(
                    getString(R.string.gulf_id_expiry_date)
                )
            }

        }

        // Navigates only when `isDestinationFound` passes for this screen. The current city is
        // passed in, and the pick returns under `key_selecting_city`.
        binding.identityLayout.citizenCityEditText.valueTextView.setOnClickListener {
            if (isEdit){
                if (isDestinationFound(R.id.profileFragment)) {
                    clearAllEditTextFocus()
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToSelectingCountryCityFragment(
                            CityChildView(viewModel.cityId.value,viewModel.cityName.value)
                        )
                    )
                }
            }

        }

        // Passport expiry uses `DateType.PASSPORT_NUMBER`, so the calendar also starts at least 30
        // days ahead.
        binding.visitorIdentityLayout.passportExpiryDateEditText.valueTextView.setOnClickListener {
            if (isEdit){
                viewModel.currentDateTypeSelected = DateType.PASSPORT_NUMBER
                this@ProfileFragment.onCustomerIdExpirationDate(
                    getString(R.string.passport_expiry_date)
                )
            }

        }

        listOf(
            binding.visitorIdentityLayout.citizenshipEditText,
            binding.identityLayout.residentNationalityEditText
        ).forEach {
            it.valueTextView
                .setOnClickListener {


                    if (isEdit){
                        clearAllEditTextFocus()
                        // A status key of `gulf_citizen` selects the Gulf list, and anything else
                        // selects the general list. A list is fetched only when it is null or
                        // empty, then kept in the view model for later taps.
                        if ((viewModel.statusSelected.value?.data?.key == "gulf_citizen").and(true)) {
                            if (viewModel.gulfNationalities.value.isNullOrEmpty()) {
                                // The full-screen loader is dismissed in `finally`, so a failing
                                // fetch does not leave it on screen. The coroutine runs in
                                // `viewModelScope`, not the view's scope. An empty result still
                                // opens an empty dialog, and the next tap fetches again.
                                val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                                viewModel.loading.value = loading
                                viewModel.viewModelScope.launch {
                                    try {
                                        viewModel.gulfNationalities.value = viewModel.getGulfNationalities()
                                        viewModel.gulfNationalities.value?.let(::showNationalitiesDialog)
                                    } finally {
                                        viewModel.loading.value = Loading(LoadingStatus.Dismiss.All)
                                    }
                                }
                            } else {
                                showNationalitiesDialog(viewModel.gulfNationalities.value!!)
                            }
                        } else {
                            if (viewModel.nationalities.value.isNullOrEmpty()) {
                                val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                                viewModel.loading.value = loading
                                viewModel.viewModelScope.launch {
                                    try {
                                        viewModel.nationalities.value = viewModel.getNationalities()
                                        viewModel.nationalities.value?.let(::showNationalitiesDialog)
                                    } finally {
                                        viewModel.loading.value = Loading(LoadingStatus.Dismiss.All)
                                    }
                                }
                            } else {
                                showNationalitiesDialog(viewModel.nationalities.value!!)
                            }
                        }
                    }


                }
        }

        listOf(
            binding.identityLayout.citizenDateOfBirthEditText.valueTextView,
            binding.visitorIdentityLayout.visitorDateOfBirthEditText.valueTextView
        ).forEach {
            it.setOnClickListener {
                if (isEdit){
                    // A null date type sends the calendar to the `else` branch, so the date of
                    // birth starts at the stored date with no 30-day floor.
                    viewModel.currentDateTypeSelected = null
                    this@ProfileFragment.onCustomerIdExpirationDate(
                        getString(R.string.date_of_birth)
                    )
                }

            }
        }

        listOf(
            binding.identityLayout.citizenDriverLicenceExpiryDateEditText.valueTextView,
            binding.visitorIdentityLayout.visitorDriverLicenceExpiryDateEditText.valueTextView
        ).forEach {
            it.setOnClickListener {

                if (isEdit){
                    // Driver licence expiry uses `DateType.DRIVER_LICENCE`, one of the three types
                    // `openCalender` raises to at least 30 days ahead.
                    viewModel.currentDateTypeSelected = DateType.DRIVER_LICENCE
                    clearAllEditTextFocus()
                    this@ProfileFragment.onCustomerIdExpirationDate(
                        getString(R.string.driver_licence_expiry_date_title)
                    )
                }

            }
        }

        // Each document picker follows the same rule: in edit mode the picker opens with that
        // document's topic string, and otherwise the current image is previewed when its URL is
        // not empty.
        binding.driverLicenceImagePickerView.selectedImageLayout.setOnClickListener {
            if (isEdit){
                onUserImageClicked("license.back")
            }else{
                val image = viewModel.driverLicenceImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }

        binding.driverLicenceWithSelfieImagePickerView.selectedImageLayout.setOnClickListener {
            if (isEdit){
                onUserImageClicked("license.front")
            }else{
                val image = viewModel.driverLicenceSelfieFrontImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }
        binding.gulfNationalIdImagePickerView.selectedImageLayout.setOnClickListener{
            if (isEdit){
                onUserImageClicked("nidImage")
            }else{
                val image = viewModel.gulfNationalIdImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }

        binding.passportImagePickerView.selectedImageLayout.setOnClickListener {
            if (isEdit){
                onUserImageClicked("profile.passport")
            }else{
                val image = viewModel.passportFrontImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }
        binding.visaImagePickerView.selectedImageLayout.setOnClickListener{
            if (isEdit){
                onUserImageClicked("visaImage")
            }else{
                val image = viewModel.visaImage.value
                if (!image.isNullOrEmpty()){
                    previewMedia(mediaUrl = image)
                }
            }
        }


        // The phone number cannot be typed or its country code changed here; the only way to
        // change it is the edit button, shown in edit mode, which calls
        // `navigateToEditPhoneNumber`.
        binding.basicInfoLayout.phoneProfileFieldView.inputEditText.setEnabled(false)
        binding.basicInfoLayout.phoneProfileFieldView.countryCodePicker.setCcpClickable(false)



        binding.basicInfoLayout.editPhoneNumberButton.setOnClickListener {
           viewModel.navigateToEditPhoneNumber()
        }

    }

    /**
     * The tag lookup stops a second preview from stacking while one is already showing. Each
     * preview gets a fresh random id.
     */
    private fun previewMedia(mediaUrl: String){
        val tag = "MediaPreviewDialogFragment"
        val fragmentByTag = childFragmentManager.findFragmentByTag(tag)
        if (fragmentByTag == null) {


            val dialogFragment = MediaPreviewDialogFragment(
               Media(
                   id = UUID.randomUUID().toString(),
                   url = mediaUrl, type = MediaType.Image
               )
            )
            dialogFragment.show(
                childFragmentManager,
                tag
            )
        }
    }

    /**
     * Built with a themed context wrapper; the title is the view model's nationality title
     * converted from HTML.
     */
    private fun showNationalitiesDialog(nationalities: List<Nationality>) {


        val selectDialogTheme = R.style.AlertDialogTheme
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(requireContext(),selectDialogTheme))


        builder.setTitle(viewModel.nationalityTitle.convertTextToHtml())

        val arrayAdapter =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.select_dialog_singlechoice
            )
        arrayAdapter.addAll(
            nationalities.toList().map {
                it.name
            }
        )
        builder.setNegativeButton(
            android.R.string.cancel
        ) { dialog, _ -> dialog.dismiss() }

        // The tapped row is mapped back by name, so when two nationalities share a name the first
        // one in the list is stored.
        builder.setAdapter(
            arrayAdapter
        ) { _, item ->
            viewModel.nationality.value =
                nationalities.toList().firstOrNull { it.name == arrayAdapter.getItem(item) }
        }

        builder.show()

    }

    /**
     * Navigates only when `isDestinationFound` passes. The chosen date type returns under
     * `result-key-date-type-value`, which `setupObservables` turns into a calendar.
     */
    private fun onCustomerIdExpirationDate(title: String) {
        if (isDestinationFound(R.id.profileFragment)) {
            clearAllEditTextFocus()
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToDateTypesFragment(title)
            )
        }
    }

    /**
     * Disabling and then re-enabling each input drops its focus without leaving it disabled. The
     * list is fixed, so an input not named here keeps its focus.
     */
    private fun clearAllEditTextFocus() {
        listOf(
            binding.identityLayout.nationalIdProfileFieldView.inputEditText,
            binding.identityLayout.residentIdProfileFieldView.inputEditText,
            binding.identityLayout.gulfIdProfileFieldView.inputEditText,
            binding.visitorIdentityLayout.driverLicenceNumberFieldView.inputEditText,
            binding.basicInfoLayout.editTextFirstName.inputEditText,
            binding.basicInfoLayout.editTextMiddleName.inputEditText,
            binding.basicInfoLayout.editTextLastNameFieldView.inputEditText,
            binding.basicInfoLayout.phoneProfileFieldView.inputEditText,
            binding.basicInfoLayout.companyNameProfileFieldView.inputEditText,
            binding.basicInfoLayout.nameFieldView.inputEditText,
            binding.basicInfoLayout.emailFieldView.inputEditText,
            binding.visitorIdentityLayout.passportNumberFieldView.inputEditText,
            binding.identityLayout.gulfDriverLicenceNumberFieldView.inputEditText,
        ).forEach {
            // Disabling first is what clears focus; the second line restores input at once.
            it.isEnabled = false
            it.isEnabled = true
        }
    }

    /**
     * Checks edit mode itself, so a call from any path while viewing does nothing. The topic must
     * be stored before the picker opens, because the picked URI arrives later with no topic
     * attached.
     */
    private fun onUserImageClicked(topic: String) {
        if (viewModel.isEditMode.value == true){

            clearAllEditTextFocus()
            viewModel.selectedTopic = topic
            pickImageFromGalleryOrTakePicture()
        }

    }

    private fun pickImageFromGalleryOrTakePicture() {
        // Cropping is on, and `ImageProvider.BOTH` lets the picker's dialog offer camera or
        // gallery. The intent it builds is copied and started through `activityResultLauncher`.
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(
                1080,
                1080,
                true
            ) // Final image resolution will be less than 1080 x 1080
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog {
                activityResultLauncher.launch(Intent(it))
            }
    }

    /**
     * Name this screen reports through `BaseFragment`.
     */
    override fun getScreenName() = "profile"



    private fun onBackPressed() {
        // Must run before `navigateUp`, since afterwards the previous entry is no longer the one
        // below this screen. With no previous entry nothing is stored, but the navigation still
        // runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            RESULT_UPDATED_USERNAME,
            viewModel.userNameUpdated
        )


        findNavController().navigateUp()
    }
}
