/*
 * Runs a registration screen that collects driver licence and identity details. The user picks a
 * status in a two-column list, and the form has citizen, visitor, resident and gulf versions of
 * the same fields. The fragment binds the layout to a LicenceViewModel and passes it the user data
 * that arrives as JSON in the navigation arguments. Taps on fields either open a picker screen,
 * whose result comes back through the back-stack saved-state handle, or open the image picker,
 * whose result goes to the view model. LiveData from the view model then refills the image slots
 * and opens the Gregorian or Hijri calendar.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.LocaleHelper
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.widget.GridSpacingItemDecoration
import com.calridex.uikit.utils.convertTextToHtml
import com.aminography.primecalendar.common.CalendarType
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentLicencesBinding
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.yakeenVerification.domain.YakeenUserData
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.squareup.picasso.Picasso

/**
 * Form for the licence step. Dates are picked through the calendar that CalendarViewIf provides,
 * and the result is passed on to the nested viewModel.
 */
class LicencesFragment : BaseFragment<LicenceViewModel>(), CalendarViewIf {
    private lateinit var binding: FragmentLicencesBinding

    /**
     * The yakeenUserData argument is a JSON string, not a parsed object. onViewCreated decodes it
     * with Gson.
     */
    private val args: LicencesFragmentArgs by navArgs()

    /**
     * Built when the fragment is constructed, but the lambda reads viewModel only when a status
     * item is clicked.
     */
    private val adapter = ResidentAdapter { viewModel.onStatusClicked(it) }

    override fun getScreenName() = "Licences"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view lifecycle owner, not the fragment, so bound LiveData stops
        // updating once the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_licences, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    /**
     * setListener runs before setupViews and before viewModel.start, so input filters and the
     * border number watcher are in place before the view model can fill any field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setupViews()
        // A malformed JSON argument makes Gson throw here, after all listeners are already
        // attached.
        viewModel.start(Gson().fromJson(args.yakeenUserData, YakeenUserData::class.java))
    }

    private fun setupViews() {
        binding.backImageView.setOnClickListener { findNavController().navigateUp() }
        setupListOfTypes()
        setupObservables()
        setupListeners()
    }

    /**
     * Every observer uses viewLifecycleOwner, so recreating the view registers them again without
     * leaving old ones behind.
     */
    private fun setupObservables() {
        viewModel.citizenViewList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Takes the city picked on the city selection screen. The result is written into this
        // entry's saved-state handle under "key_selecting_city", and a null city clears the id,
        // the name and both text fields.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<CityChildView>("key_selecting_city")
            ?.observe(viewLifecycleOwner, Observer { cityView ->
                viewModel.cityId.value = cityView?.id
                viewModel.cityName.value = cityView?.name
                // The picked name is written into the citizen and resident city fields only.
                requireView().findViewById<TextInputEditText>(R.id.citizenCityEditText)
                    .setText(cityView?.name)

                requireView().findViewById<TextInputEditText>(R.id.residentCityEditText)
                    .setText(cityView?.name)
            })
        // Takes the position picked on the date type screen and forwards it to the nested
        // viewModel.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Int>("result-key-date-type-value")
            ?.observe(viewLifecycleOwner, Observer { position ->
                viewModel.viewModel.onDateTypeChanged(position)
            })
        // The selfie front image is shared by the four status layouts. A null or empty path shows
        // the placeholder in every slot, and any other value is loaded by Picasso into all four
        // slots.
        viewModel.driverLicenceSelfieFrontImage.observe(viewLifecycleOwner) {
            val listOfImages = listOf(
                requireView().findViewById<AppCompatImageView>(R.id.citizenDriverLicenceFrontImageView),
                requireView().findViewById<AppCompatImageView>(R.id.visitorDriverLicenceFrontImageView),
                requireView().findViewById<AppCompatImageView>(R.id.residentDriverLicenceFrontImageView),
                requireView().findViewById<AppCompatImageView>(R.id.gulfDriverLicenceFrontImageView),
            )

            listOfImages.forEach { imageView ->
                if (it.isNullOrEmpty()) {
                    imageView.setImageResource(R.drawable.ic_front_licence)
                } else {
                    Picasso.get().load(it).into(imageView)
                }
            }
        }
        // Gulf national ID, visa and passport images each have a single slot. They follow the same
        // rule: a null or empty value shows the placeholder, anything else is loaded by Picasso.
        viewModel.gulfNationalIdImage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.gulfNationalIdImageView)
                    .setImageResource(R.drawable.ic_front_licence)
            } else {
                Picasso.get().load(it).into(requireView().findViewById<AppCompatImageView>(R.id.gulfNationalIdImageView))
            }
        }
        viewModel.visaImage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.visitorVisaImageView)
                    .setImageResource(R.drawable.ic_front_licence)
            } else {
                Picasso.get().load(it).into(requireView().findViewById<AppCompatImageView>(R.id.visitorVisaImageView))
            }
        }
        // The back of the driver licence fills the four back-image slots by the same
        // placeholder-or-load rule as the front.
        viewModel.driverLicenceImage.observe(viewLifecycleOwner) {
            val listOfImages = listOf(
                requireView().findViewById<AppCompatImageView>(R.id.citizenDriverLicenceBackImageView),
                requireView().findViewById<AppCompatImageView>(R.id.visitorDriverLicenceBackImageView),
                requireView().findViewById<AppCompatImageView>(R.id.residentDriverLicenceBackImageView),
                requireView().findViewById<AppCompatImageView>(R.id.gulfDriverLicenceBackImageView),
            )

            listOfImages.forEach { imageView ->
                if (it.isNullOrEmpty()) {
                    imageView.setImageResource(R.drawable.ic_front_licence)
                } else {
                    Picasso.get().load(it).into(imageView)
                }
            }
        }
        viewModel.passportFrontImage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<AppCompatImageView>(R.id.passportFrontImageView)
                    .setImageResource(R.drawable.ic_front_licence)
            } else {
                Picasso.get().load(it).into(requireView().findViewById<AppCompatImageView>(R.id.passportFrontImageView))
            }
        }

        // Each emission opens the civil calendar with the nested viewModel's current date, minimum
        // date and future flag. The picked year, month and day go back into
        // onGregorianDateChanged.
        viewModel.navigateToGregorianCalendarView.observe(viewLifecycleOwner) {
            this.openCalender(
                parentFragmentManager,
                CalendarType.CIVIL,
                viewModel.viewModel.currentDateSelected,
                viewModel.viewModel.minDateCalendar,
                viewModel.viewModel.isDateAfterNow
            ) { year, month, dayOfMonth ->
                viewModel.viewModel.onGregorianDateChanged(
                    year,
                    month,
                    dayOfMonth
                )
            }
        }

        // Same as the civil calendar, but the calendar is Hijri and the picked date is routed to
        // onHijriDateChanged.
        viewModel.navigateToHijriCalendarView.observe(viewLifecycleOwner) {
            this.openCalender(
                parentFragmentManager,
                CalendarType.HIJRI,
                viewModel.viewModel.currentDateSelected,
                viewModel.viewModel.minDateCalendar,
                viewModel.viewModel.isDateAfterNow
            ) { year, month, dayOfMonth ->
                viewModel.viewModel.onHijriDateChanged(
                    year,
                    month,
                    dayOfMonth
                )
            }
        }
    }

    private fun setupListeners() {
        // Validates on every keystroke. An invalid value shows the error text, and a valid one
        // clears the error and disables the error slot so the layout does not keep empty space for
        // it. A null sequence leaves the error state as it was.
        binding.nationalIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (viewModel.isNationalIdValid(it.toString())) {
                        binding.nationalIdTextInputLayout.error = null
                        binding.nationalIdTextInputLayout.isErrorEnabled = false
                    } else {
                        binding.nationalIdTextInputLayout.isErrorEnabled = true
                        binding.nationalIdTextInputLayout.error =
                            getString(R.string.national_id_validation_error_message)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same per-keystroke validation as the national ID field, using isResidentIdValid and the
        // resident error message.
        binding.residentIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (viewModel.isResidentIdValid(it.toString())) {
                        binding.residentIdTextInputLayout.error = null
                        binding.residentIdTextInputLayout.isErrorEnabled = false
                    } else {
                        binding.residentIdTextInputLayout.isErrorEnabled = true
                        binding.residentIdTextInputLayout.error =
                            getString(R.string.resident_id_validation_error_message)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The info icon inside the field is hit-tested by touch position, depending on layout direction
        binding.passportNumberTextInputLayout.findViewById<TextInputEditText>(R.id.passportNumberEditText)
            .setOnTouchListener { _, event ->
                return@setOnTouchListener when (event.action) {
                    // Only the finger-up event is hit-tested. Returning true consumes it when the
                    // info icon was hit, and false lets the field handle the touch as usual.
                    MotionEvent.ACTION_UP -> {
                        if (LocaleHelper.getCurrentLanguage().isArabic()) {
                            onPassportNumberEditTextArabicClicked(event)
                        } else {
                            onPassportNumberEditTextEnglishClicked(event)
                        }
                    }
                    else -> false
                }
            }

        // The visitor border number field uses the same touch handling, and its icon also calls
        // onPassportBorderInfoImageClicked.
        binding.visitorBorderNumberTextInputLayout.findViewById<TextInputEditText>(R.id.visitorBorderNumberEditText)
            .setOnTouchListener { _, event ->
                return@setOnTouchListener when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        if (LocaleHelper.getCurrentLanguage().isArabic()) {
                            onVisitorBorderNumberEditTextArabicClicked(event)
                        } else {
                            onVisitorBorderNumberEditTextEnglishClicked(event)
                        }
                    }
                    else -> false
                }
            }

        // Before opening the date type screen, each date field stores its DateType in
        // currentDateTypeSelected. Resident, national and gulf ID expiry all store NATIONAL_ID.
        binding.run {
            residentIdExpirationDateEditText.setOnClickListener {
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                onCustomerIdExpirationDate(getString(R.string.iqama_expiry_date))
            }
            nationalIdExpirationDateEditText.setOnClickListener {
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                onCustomerIdExpirationDate(getString(R.string.national_id_expiry_date))
            }
            gulfIdExpirationDateEditText.setOnClickListener {
                viewModel.currentDateTypeSelected = DateType.NATIONAL_ID
                onCustomerIdExpirationDate(getString(R.string.gulf_id_expiry_date))
            }
            // The three city fields share one handler. It opens the city selection screen seeded
            // with the current city id and name, and the choice comes back through the
            // "key_selecting_city" observer.
            listOf(citizenCityEditText, residentCityEditText, gulfCityEditText).forEach { editText ->
                editText.setOnClickListener {
                    // Navigation happens only when isDestinationFound returns true for
                    // licenceDetailsFragment.
                    if (isDestinationFound(R.id.licenceDetailsFragment)) {
                        clearAllEditTextFocus()
                        findNavController().navigate(
                            LicencesFragmentDirections.actionLicenceDetailsFragmentToSelectingCountryCityFragment(
                                CityChildView(
                                    viewModel.cityId.value,
                                    viewModel.cityName.value
                                )
                            )
                        )
                    }
                }
            }
            passportExpiryDateEditText.setOnClickListener {
                viewModel.currentDateTypeSelected = DateType.PASSPORT_NUMBER
                onCustomerIdExpirationDate(getString(R.string.passport_expiry_date))
            }
        }

        // Each image slot sets selectedTopic before the picker opens. The picker result carries
        // only the file URI, so selectedTopic is what ties the upload to the slot that was tapped.
        requireView().findViewById<FrameLayout>(R.id.gulfNationalIdImageContainer).setOnClickListener {
            viewModel.selectedTopic = "nidImage"
            pickImageFromGalleryOrTakePicture()
        }

        requireView().findViewById<LinearLayout>(R.id.passportFrontLinearLayout).setOnClickListener {
            viewModel.selectedTopic = "profile.passport"
            pickImageFromGalleryOrTakePicture()
        }

        // The three nationality fields share one handler. The gulf list is used when the selected
        // status key is "gulf_citizen", and the general list is used otherwise.
        listOf(
            binding.citizenshipEditText,
            binding.residentNationalityEditText,
            binding.gulfNationalityEditText
        ).forEach {
            it.setOnClickListener {
                clearAllEditTextFocus()
                val isGulf = viewModel.statusSelected.value?.data?.key == "gulf_citizen"
                when (isGulf) {
                    // A list is fetched inside wrapBlockingCode only when it is null or empty, and
                    // is then kept in its LiveData. A list that comes back empty is fetched again
                    // on the next tap.
                    true -> if (viewModel.gulfNationalities.value.isNullOrEmpty()) {
                        viewModel.wrapBlockingCode {
                            viewModel.gulfNationalities.value = viewModel.getGulfNationalities()
                            showNationalitiesDialog(viewModel.gulfNationalities.value.orEmpty())
                        }
                    } else showNationalitiesDialog(viewModel.gulfNationalities.value!!)

                    else -> if (viewModel.nationalities.value.isNullOrEmpty()) {
                        viewModel.wrapBlockingCode {
                            viewModel.nationalities.value = viewModel.getNationalities()
                            showNationalitiesDialog(viewModel.nationalities.value.orEmpty())
                        }
                    } else showNationalitiesDialog(viewModel.nationalities.value!!)

                }
            }
        }

        // The date of birth fields set currentDateTypeSelected to null, which is how they differ
        // from the expiry date fields.
        listOf(
            binding.citizenDateOfBirthEditText,
            binding.visitorDateOfBirthEditText,
            binding.residentDateOfBirthEditText,
            binding.gulfDateOfBirthEditText
        ).forEach {
            it.setOnClickListener {
                viewModel.currentDateTypeSelected = null
                onCustomerIdExpirationDate(getString(R.string.date_of_birth))
            }
        }

        // All four driver licence expiry fields store DRIVER_LICENCE before opening the date type
        // screen.
        listOf(
            binding.citizenDriverLicenceExpiryDateEditText,
            binding.visitorDriverLicenceExpiryDateEditText,
            binding.residentDriverLicenceExpiryDateEditText,
            binding.gulfDriverLicenceExpiryDateEditText
        ).forEach {
            it.setOnClickListener {
                viewModel.currentDateTypeSelected = DateType.DRIVER_LICENCE
                onCustomerIdExpirationDate(getString(R.string.driver_licence_expiry_date_title))
            }
        }

        // Selfie front slots are tagged "license.front", and the results feed
        // driverLicenceSelfieFrontImage.
        listOf(
            requireView().findViewById<LinearLayout>(R.id.citizenDriverLicenceSelfieFrontLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.visitorDriverLicenceSelfieFrontLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.residentDriverLicenceSelfieFrontLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.gulfDriverLicenceSelfieFrontLinearLayout),
        ).forEach {
            it.setOnClickListener {
                viewModel.selectedTopic = "license.front"
                pickImageFromGalleryOrTakePicture()
            }
        }

        // Back-of-licence slots are tagged "license.back" for the picker result.
        listOf(
            requireView().findViewById<LinearLayout>(R.id.citizenDriverLicenceLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.visitorDriverLicenceLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.residentDriverLicenceLinearLayout),
            requireView().findViewById<LinearLayout>(R.id.gulfDriverLicenceLinearLayout),
        ).forEach {
            it.setOnClickListener {
                viewModel.selectedTopic = "license.back"
                pickImageFromGalleryOrTakePicture()
            }
        }

        requireView().findViewById<FrameLayout>(R.id.visitorVisaImageContainer).setOnClickListener {
            viewModel.selectedTopic = "visaImage"
            pickImageFromGalleryOrTakePicture()
        }
    }

    /**
     * Shows a single-choice list of nationality names in a themed dialog. The title is the view
     * model's nationalityTitle rendered as HTML.
     */
    private fun showNationalitiesDialog(nationalities: List<Nationality>) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme)
        )

        builder.setTitle(viewModel.nationalityTitle.convertTextToHtml())
        val arrayAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.select_dialog_singlechoice
        )
        // Only names go into the adapter, so a picked row is matched back to its Nationality by
        // name.
        arrayAdapter.addAll(nationalities.map { it.name })

        builder.setNegativeButton(
            android.R.string.cancel
        ) { dialog, _ -> dialog.dismiss() }

        // Tapping a row dismisses the dialog, which is standard for setAdapter. If several
        // nationalities share a name, firstOrNull picks the first one, and a name with no match
        // stores null.
        builder.setAdapter(arrayAdapter) { dialog, position ->
            viewModel.nationality.value =
                nationalities.firstOrNull { it.name == arrayAdapter.getItem(position) }
        }
        builder.show()
    }

    /**
     * Hit-tests the info icon at the end of the field in left-to-right layouts. The touch's raw x
     * minus the start margin is compared with the field's right edge minus the icon size, less a
     * small tolerance. For example, with right 1000, icon 48, margin 60 and tolerance 15, the
     * threshold is 937, so a touch counts when raw x is 997 or more.
     */
    private fun onVisitorBorderNumberEditTextEnglishClicked(event: MotionEvent): Boolean {
        val additionalPadding =
            context?.resources?.getDimension(R.dimen.additional_padding_5)?.toInt() ?: 0
        val endPadding =
            event.rawX - (context?.resources?.getDimension(R.dimen.start_margin_20dp)
                ?.toInt() ?: 0)
        val drawableWidth =
            requireView().findViewById<TextInputEditText>(R.id.visitorBorderNumberEditText).right - (context?.resources
                ?.getDimension(R.dimen.info_16)?.toInt() ?: 0)

        if (endPadding >= (drawableWidth - additionalPadding)) {
            viewModel.onPassportBorderInfoImageClicked()
            return true
        }

        return false
    }

    /**
     * In right-to-left layouts the icon sits at the start. A touch counts when raw x lies between
     * the start margin and the start margin plus icon size plus tolerance. With margin 60, icon 48
     * and tolerance 15, that is 60 to 123.
     */
    private fun onVisitorBorderNumberEditTextArabicClicked(event: MotionEvent): Boolean {
        val additionalPadding =
            context?.resources?.getDimension(R.dimen.additional_padding_5)?.toInt() ?: 0
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val startPadding =
            context?.resources?.getDimension(R.dimen.start_margin_20dp)?.toInt() ?: 0
        val drawableWidth = context?.resources
            ?.getDimension(R.dimen.info_16)?.toInt() ?: 0
        if ((event.rawX >= (startPadding)) && (event.rawX <= (startPadding + drawableWidth + additionalPadding))) {
            viewModel.onPassportBorderInfoImageClicked()
            return true
        }

        return false
    }

    /**
     * Same left-to-right test as the visitor border field, applied to the passport number field's
     * right edge.
     */
    private fun onPassportNumberEditTextEnglishClicked(event: MotionEvent): Boolean {
        val startPadding =
            context?.resources?.getDimension(R.dimen.start_margin_20dp)?.toInt() ?: 0
        val additionalPadding =
            context?.resources?.getDimension(R.dimen.additional_padding_5)?.toInt() ?: 0
        val endPadding = event.rawX - startPadding
        val drawableWidth =
            requireView().findViewById<TextInputEditText>(R.id.passportNumberEditText).right - (context?.resources
                ?.getDimension(R.dimen.info_16)?.toInt() ?: 0)

        if (endPadding >= (drawableWidth - additionalPadding)) {
            viewModel.onPassportBorderInfoImageClicked()
            return true
        }

        return false
    }

    /**
     * Right-to-left test for the passport field. The window width from displayMetrics is part of
     * the icon position here.
     */
    private fun onPassportNumberEditTextArabicClicked(event: MotionEvent): Boolean {
        val additionalPadding =
            context?.resources?.getDimension(R.dimen.additional_padding_5)?.toInt() ?: 0
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val startPadding =
            context?.resources?.getDimension(R.dimen.start_margin_20dp)?.toInt() ?: 0
        val drawableWidth =
            requireView().findViewById<TextInputEditText>(R.id.passportNumberEditText).right
        // This works out to screen width minus start margin minus the field's right edge. With
        // width 1080, margin 60 and right 1000, the icon range starts at 20 and ends at 20 + 48 +
        // 15 = 83.
        val realStartPadding =
            startPadding + drawableWidth + (displayMetrics.widthPixels - (startPadding * 2) - (drawableWidth * 2))
        val realDrawableWidth = context?.resources
            ?.getDimension(R.dimen.info_16)?.toInt() ?: 0

        if ((event.rawX >= (realStartPadding)) && (event.rawX <= (realStartPadding + realDrawableWidth + additionalPadding))) {
            viewModel.onPassportBorderInfoImageClicked()
            return true
        }

        return false
    }

    /**
     * Uses requireView, which already returns the view here because onViewCreated runs after
     * onCreateView.
     */
    private fun setListener() {
        requireView().findViewById<TextInputEditText>(R.id.visitorBorderNumberEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Pushes the full text after each edit, so the view model always holds the field's
                // current value.
                override fun afterTextChanged(s: Editable) {
                    viewModel.onVisitorBorderNumberEditTextChanged(s.toString())
                }
            })

        // Setting filters replaces the field's whole filter array. Both the character filter and
        // the length cap must be listed together, or the one left out is dropped.
        requireView().findViewById<TextInputEditText>(R.id.driverLicenceNumberEditText)
            .filters =
            arrayOf(
                ViewUtils.charactersAndDigitsFilter,
                InputFilter.LengthFilter(resources.getInteger(R.integer.driver_licence_number_max_length))
            )

        // The gulf licence number shares the driver licence length limit from resources.
        requireView().findViewById<TextInputEditText>(R.id.gulfDriverLicenceNumberEditText)
            .filters =
            arrayOf(
                ViewUtils.charactersAndDigitsFilter,
                InputFilter.LengthFilter(resources.getInteger(R.integer.driver_licence_number_max_length))
            )

        // The passport number is capped by a separate visitor passport length resource.
        requireView().findViewById<TextInputEditText>(R.id.passportNumberEditText)
            .filters =
            arrayOf(
                ViewUtils.charactersAndDigitsFilter,
                InputFilter.LengthFilter(resources.getInteger(R.integer.visitor_passport_number_max_length))
            )
    }


    /**
     * Called before navigating, opening a dialog or opening the picker, so no ID or number field
     * keeps focus, and with it the keyboard, while another screen is on top.
     */
    private fun clearAllEditTextFocus() {
        listOf(
            requireView().findViewById<TextInputEditText>(R.id.nationalIdEditText),
            requireView().findViewById<TextInputEditText>(R.id.residentIdEditText),
            requireView().findViewById<TextInputEditText>(R.id.gulfIdEditText),
            requireView().findViewById<TextInputEditText>(R.id.gulfDriverLicenceNumberEditText),
            requireView().findViewById<TextInputEditText>(R.id.passportNumberEditText),
            requireView().findViewById<TextInputEditText>(R.id.driverLicenceNumberEditText)
        ).forEach { it.clearFocus() }
    }

    /**
     * The title is shown on the date type screen. Navigation is skipped unless isDestinationFound
     * returns true for licenceDetailsFragment.
     */
    private fun onCustomerIdExpirationDate(title: String) {
        if (isDestinationFound(R.id.licenceDetailsFragment)) {
            clearAllEditTextFocus()
            findNavController().navigate(
                LicencesFragmentDirections.actionLicenceDetailsFragmentToDateTypesFragment2(title)
            )
        }
    }

    /**
     * Attaches the status adapter and a grid spacing decoration, built with 2 and the grid_margin
     * size, to the status list.
     */
    private fun setupListOfTypes() {
        requireView().findViewById<RecyclerView>(R.id.status_list)
            .adapter = adapter
        val spacing = resources.getDimensionPixelSize(R.dimen.grid_margin)
        requireView().findViewById<RecyclerView>(R.id.status_list).addItemDecoration(
            GridSpacingItemDecoration(2, spacing, false)
        )
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed. The platform rejects registration after the fragment has started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // A successful result with no data URI is ignored, and a URI is sent to
                // onImageUploadingSelected.
                Activity.RESULT_OK -> {
                    val fileUri = result.data?.data
                    fileUri?.let { viewModel.onImageUploadingSelected(it) }
                }
                // Picker errors are shown as a long toast. Any other result code, such as a
                // cancel, is ignored.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        context,
                        ImagePicker.getError(result.data),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    /**
     * ImagePicker shows a chooser for camera or gallery, crops the picture and limits its size to
     * 1080 by 1080. It then hands the intent to activityResultLauncher.
     */
    private fun pickImageFromGalleryOrTakePicture() {
        clearAllEditTextFocus()
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(1080, 1080, true)
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog { activityResultLauncher.launch(it) }

    }

    override fun onDestroyView() {
        // The login success navigation id is cleared before the base class tears down the view.
        viewModel.clearLoginSuccessNavigationId()
        super.onDestroyView()
    }

    companion object {
        private const val KAY_DATE_BEFORE_NOW = "before"
        private const val KEY_DATE_AFTER_NOW = "after"
    }

}
