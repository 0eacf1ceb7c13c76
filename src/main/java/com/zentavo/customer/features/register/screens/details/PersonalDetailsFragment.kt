/*
 * Collects a new customer's first, middle and last name, email, company and gender, and enables
 * the confirm button only when every field passes its rule and the terms box is checked. Each text
 * watcher and the gender adapter's callback write into the shared fields map and then re-run
 * handleConfirmButtonStatus, so the button always reflects the latest input. Confirm hands the
 * stored values to the view model's continueClick. When the view is destroyed before the basic
 * profile is complete, the view model clears its token.
 */
package com.zentavo.customer.features.register.screens.details

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.Constant.SUPPORT_PHONE_NUMBER
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.isEmailValid
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.openUrl
import com.calridex.base.utils.toMarkableList
import com.calridex.base.utils.widget.GridSpacingItemDecoration
import com.zentavo.customer.R
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.databinding.FragmentPersonalDetailsBinding
import com.zentavo.customer.features.register.module.view.entities.CustomSelectionView

class PersonalDetailsFragment : BaseFragment<PersonalDetailsViewModel>() {
    private val args by navArgs<PersonalDetailsFragmentArgs>()
    private lateinit var binding: FragmentPersonalDetailsBinding
    /**
     * Each field carries its own validity rule; MiddleName and CompanyName accept anything,
     * including null, so they never block the button.
     */
    sealed class Field(val name: String) {
        abstract fun validate(value: String?): Boolean

        object FirstName : Field("FirstName") {
            override fun validate(value: String?): Boolean = value.isNullOrEmpty().not()
        }

        object MiddleName : Field("MiddleName") {
            override fun validate(value: String?): Boolean = true
        }

        object LastName : Field("LastName") {
            override fun validate(value: String?): Boolean = value.isNullOrEmpty().not()
        }

        /**
         * Null or empty text fails before isEmailValid is reached, so the email check only runs on
         * non-empty text.
         */
        object Email : Field("Email") {
            override fun validate(value: String?): Boolean =
                value.isNullOrEmpty().not() && value?.isEmailValid() == true
        }

        object CompanyName : Field("CompanyName") {
            override fun validate(value: String?): Boolean = true
        }

        object Gender : Field("Gender") {
            override fun validate(value: String?): Boolean = value.isNullOrEmpty().not()
        }
    }

    /**
     * Holds the latest value per field, all null at start, so the button begins disabled because
     * FirstName fails on null. HashMap iteration order is unspecified, which does not matter here
     * because every entry must pass.
     */
    private val fields = hashMapOf<Field, String?>(
        Field.FirstName to null,
        Field.MiddleName to null,
        Field.LastName to null,
        Field.Email to null,
        Field.CompanyName to null,
        Field.Gender to null
    )

    /**
     * Built with the fragment; the lambda receives each gender selection change from the list.
     */
    private val adapter = GenderAdapter { validateGenderData(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<FragmentPersonalDetailsBinding>(
                inflater,
                R.layout.fragment_personal_details,
                container,
                false
            ).apply {
                // The fragment must be the lifecycle owner so that LiveData expressions in the
                // layout update the views.
                lifecycleOwner = this@PersonalDetailsFragment
                vm = viewModel
            }

        return binding.root
    }

    override fun getScreenName(): String = "personal_details"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showKeyboard(binding.editTextFirstName)

        // The check box is the second condition for the button, so toggling it must re-evaluate
        // the button just as field edits do.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ -> handleConfirmButtonStatus() }

        binding.backImageView.setOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding.supportImageView.setOnClickListener { requireActivity().openDialer(SUPPORT_PHONE_NUMBER) }

        binding.termsTextView.apply {
            // A transparent highlight hides the background that would otherwise flash behind a
            // tapped link.
            highlightColor = Color.TRANSPARENT

            val styledText = SpannableStringBuilder()

            @ColorInt
            val linkColor = ContextCompat.getColor(requireContext(), R.color.primary_green)
            styledText.append(getString(R.string.i_understand_and_agree_to))
            // Marks where the terms link begins; the leading space appended next falls inside the
            // link range. For example, with a 10-character prefix and a 6-character terms label,
            // the link covers 10 to 17.
            var spanStart = styledText.length

            styledText.append(" ${getString(R.string.signup_terms_and_conditions)}")

            // Click, colour and underline spans share the same range so the whole phrase looks and
            // acts as one link.
            styledText.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    requireActivity().openUrl(Constant.termsUrl)
                }
            }, spanStart, styledText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            styledText.setSpan(
                ForegroundColorSpan(linkColor),
                spanStart,
                styledText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            styledText.setSpan(
                UnderlineSpan(),
                spanStart,
                styledText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // With SPAN_INCLUSIVE_EXCLUSIVE the span end is exclusive, so this connector text
            // appended at the end is not absorbed into the terms link.
            styledText.append(" ${getString(R.string.and)} ")

            // Resetting the start keeps " and " out of the privacy link.
            spanStart = styledText.length

            styledText.append(getString(R.string.privacy_policy))

            styledText.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    requireActivity().openUrl(Constant.privacyUrl)
                }
            }, spanStart, styledText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            styledText.setSpan(
                ForegroundColorSpan(linkColor),
                spanStart,
                styledText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            styledText.setSpan(
                UnderlineSpan(),
                spanStart,
                styledText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Sets the text as immutable spanned text.
            text = SpannedString(styledText)
            // Without LinkMovementMethod, taps on the ClickableSpans would not reach their
            // onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }

        handleGender()

        // Each edit stores the text and recomputes the button; clearing the box stores an empty
        // string, which fails the required fields.
        binding.editTextFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                validateData(Field.FirstName, p0.toString())
            }

        })
        binding.editTextMiddleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                validateData(Field.MiddleName, p0.toString())
            }

        })
        binding.editTextLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                validateData(Field.LastName, p0.toString())
            }

        })
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                validateData(Field.Email, p0.toString())
            }

        })
        binding.editTextCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                validateData(Field.CompanyName, p0.toString())
            }

        })
        // The empty-string fallbacks are for nullable map lookups; middle name and company are
        // passed on as possibly null.
        binding.confirmButton.setOnClickListener {
            viewModel.continueClick(
                fields[Field.FirstName] ?: "",
                fields[Field.MiddleName],
                fields[Field.LastName] ?: "",
                fields[Field.Email] ?: "",
                fields[Field.CompanyName],
                fields[Field.Gender] ?: ""
            )
        }

        // Passes the optional deep-link argument, which is null when the caller supplied none.
        viewModel.start(args.goToDeepLink)


    }

    /**
     * Offers two options whose keys, "male" and "female", are what gets stored in the Gender field
     * when selected.
     */
    private fun handleGender() {
        binding.genderList.adapter = adapter

        adapter.submitList(
            listOf(
                CustomSelectionView(getString(R.string.label_gender_male), "male"),
                CustomSelectionView(getString(R.string.label_gender_female), "female")
            ).toMarkableList()
        )

        // Spacing for a two-column grid using the grid_margin dimension.
        binding.genderList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.grid_margin),
                false
            )
        )
    }

    /**
     * Stores the value without checking it; checking happens across all fields in
     * handleConfirmButtonStatus.
     */
    private fun validateData(field: Field, value: String) {
        fields[field] = value
        handleConfirmButtonStatus()
    }

    /**
     * Stops calling validate after the first failure, so the result is true only if every field
     * passes. For example, FirstName "Ann" with LastName "" gives false, and the button stays
     * disabled even with the terms box checked.
     */
    private fun handleConfirmButtonStatus() {
        var allFilled = true

        fields.forEach {
            if (allFilled) {
                allFilled = it.key.validate(it.value)
            }
        }

        binding.confirmButton.isEnabled = allFilled && binding.termsCheckBox.isChecked
    }

    /**
     * Deselecting resets Gender to null, so its rule fails and the button is disabled again.
     */
    private fun validateGenderData(it: Markable<CustomSelectionView>) {
        val value = it.data.key

        if (it.isSelected)
            fields[Field.Gender] = value
        else
            fields[Field.Gender] = null

        handleConfirmButtonStatus()
    }

    /**
     * The token is cleared before the superclass tears the view down.
     */
    override fun onDestroyView() {
        if (viewModel.isBasicProfileCompleted().not()) {
            viewModel.clearToken()
        }

        super.onDestroyView()
    }
}
