/*
 * ProfileFieldView is a labelled form field that reads its title, length limit, mandatory flag,
 * input type and phone defaults from XML attributes once, in init. It builds its title markup and
 * applies the input type and length filter to its inner EditText at that point. A phone input type
 * also wires a country code picker to that EditText. Each text edit flows through a TextWatcher
 * into the public onTextChanged callback, which the companion's binding adapters use to support
 * two-way data binding of inputText.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewProfileFieldBinding
import com.hbb20.CountryCodePicker

class ProfileFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ViewProfileFieldBinding
    private val titleText: String?
    private var maxLength: Int = INITIALIZE_MAX_LENGTH
    private var isMandatory: Boolean = false
    private val fullPhoneNumber:String?
    private val defaultPhoneCode:Int?
    var onTextChanged: ((text: String) -> Unit)? = null
    private val inputType: Int
    private val isPhone: Boolean

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Inflates with this view as parent, so the layout's views become children of this
        // FrameLayout.
        binding = ViewProfileFieldBinding.inflate(LayoutInflater.from(context), this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileFieldView,
            defStyle,
            defStyleRes
        )

        titleText = typedArray.getString(R.styleable.ProfileFieldView_fieldTitleText)
        // INITIALIZE_MAX_LENGTH (-1) means no limit was declared; a declared 0 is a real limit of
        // zero characters.
        maxLength = typedArray.getInt(R.styleable.ProfileFieldView_maxLength, INITIALIZE_MAX_LENGTH)
        isMandatory = typedArray.getBoolean(R.styleable.ProfileFieldView_mandatory, false)
        fullPhoneNumber = typedArray.getString(R.styleable.ProfileFieldView_fullPhoneNumber)
        // Defaults to -1, which the phone setup below treats as "keep the picker's own default
        // country".
        defaultPhoneCode = typedArray.getInt(R.styleable.ProfileFieldView_ccp_defaultPhoneCode,-1)
        inputType = typedArray.getInt(R.styleable.ProfileFieldView_android_inputType,0)
        // Must run after isMandatory is read above, because setTitleText branches on it.
        setTitleText(titleText)
        binding.inputFieldEditText.inputType = inputType
        // Phone mode is chosen only when the input type equals TYPE_CLASS_PHONE exactly; a phone
        // class combined with other flags does not match.
        isPhone = inputType == InputType.TYPE_CLASS_PHONE
        if (isPhone){
            binding.ccp.visibility = View.VISIBLE
            binding.ccp.registerCarrierNumberEditText(binding.inputFieldEditText)

            binding.ccp.textView_selectedCountry.apply {
                setTextAppearance(R.style.TextAppearance_SmallText)
                setTypeface(ResourcesCompat.getFont(context,R.font.regular), Typeface.NORMAL)
            }
            if(defaultPhoneCode != null && defaultPhoneCode != -1){
                binding.ccp.setCountryForPhoneCode(defaultPhoneCode)
            }
            // Applied after the default country so that a configured full number can still set its
            // own country.
            binding.ccp.fullNumber = fullPhoneNumber
        }
        binding.inputFieldEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(result: Editable?) {
                // Fires for every edit, including programmatic setText calls made by the inputText
                // setter.
                onTextChanged?.invoke(result.toString())
            }
        })

        if (maxLength != INITIALIZE_MAX_LENGTH) {
            // Appends to the existing filters instead of replacing them, so any filters set by the
            // layout are kept.
            binding.inputFieldEditText.filters =
                binding.inputFieldEditText.filters + InputFilter.LengthFilter(maxLength)
        }

        // Recycled only after every attribute read, because the array cannot be used afterwards.
        typedArray.recycle()
    }

    val inputEditText: EditText
        get() = binding.inputFieldEditText

    val countryCodePicker: CountryCodePicker
        get() = binding.ccp

    var inputText: String?
        get() = inputEditText.text?.toString()
        set(newValue) { 
            // setText triggers the TextWatcher, which invokes onTextChanged and, under data
            // binding, the inverse listener.
            inputEditText.setText(newValue)
            if (isPhone && newValue !=null){
                binding.ccp.setFullNumber(newValue)
            }
        }

    var errorMessage: String?
        get() {
            return binding.errorMessageTextView.text.toString()
        }
        set(newErrorMessage) {
            binding.errorMessageTextView.text = newErrorMessage
            // An empty or null message hides the error view, so no blank space is left below the
            // field.
            binding.errorMessageTextView.isVisible = newErrorMessage.isNullOrEmpty().not()
        }

    // A trailing '*' on the title, or the mandatory flag, is rendered as a red asterisk
    private fun setTitleText(fieldTitle: String?) {
        // Only the last word's final character is tested, so in effect this checks whether the
        // whole title ends with '*'; for example "Email *" becomes "Email " plus the coloured
        // star.
        val words = fieldTitle?.split(" ")
        val lastWord = words?.get(words.lastIndex)
        var fieldTitleHtml: String? = fieldTitle
        if (lastWord?.lastOrNull() == '*') {
            fieldTitleHtml = fieldTitle?.substring(0, fieldTitle.lastIndex) +
                    "<font color='#F85959'>*</font>"
        } else if (isMandatory) {
            // A null title stays null and renders empty; an empty title that is mandatory shows
            // only the star.
            fieldTitleHtml = fieldTitleHtml?.let { "$it<font color='#F85959'>*</font>" }
        }
        binding.fieldTitleTextView.text =
            HtmlCompat.fromHtml(fieldTitleHtml.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputFieldEditText.isEnabled = enabled
        // Also disables the country picker so a disabled field cannot change its country code.
        binding.ccp.setCcpClickable(enabled)
    }

    companion object {
        /**
         * Sentinel meaning no length filter is installed.
         */
        private const val INITIALIZE_MAX_LENGTH = -1

        @BindingAdapter("inputText")
        @JvmStatic
        fun setInputText(view: ProfileFieldView, newValue: String?) {
            // Skips equal values so writing back the bound value does not call setText again and
            // loop through the inverse listener.
            if (newValue != view.inputText) {
                view.inputText = newValue
            }
        }

        @InverseBindingAdapter(attribute = "inputText", event = "onInputTextChanged")
        @JvmStatic
        fun getInputText(view: ProfileFieldView): String? {
            return view.inputText
        }

        @BindingAdapter("onInputTextChanged")
        @JvmStatic
        fun onInputTextChanged(view: ProfileFieldView, newTextAttrChanged: InverseBindingListener) {
            // Replaces any onTextChanged callback set earlier, so code and two-way binding cannot
            // both listen through it.
            view.onTextChanged = {
                newTextAttrChanged.onChange()
            }
        }
    }
}
