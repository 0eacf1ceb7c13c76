/*
 * Builds a labelled text field from an inflated layout with a title, a value view and an error
 * line. The title and mandatory flag are read once from the ProfileFieldView styled attributes
 * during construction. A TextWatcher passes every edit of the value view to onTextChanged. The
 * companion's binding adapters connect that callback to two-way data binding on textValue: the
 * setter pushes model values in, the listener reports changes, and the getter reads them back.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewProfileTextviewBinding

class ProfileTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = ViewProfileTextviewBinding.inflate(LayoutInflater.from(context), this)

    val valueTextView: TextView
        get() = binding.valueTextView

    private val titleText: String?
    private val isMandatory: Boolean
    /**
     * Holds a single listener, and onTextValueChanged overwrites whatever was assigned here
     * before.
     */
    var onTextChanged: ((newValue: String) -> Unit)? = null

    var textValue: String?
        get() = valueTextView.text?.toString()
        set(value) {
            valueTextView.setText(value)
        }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileFieldView, defStyle, defStyleRes)
        titleText = array.getString(R.styleable.ProfileFieldView_fieldTitleText)
        isMandatory = array.getBoolean(R.styleable.ProfileFieldView_mandatory, false)
        // isMandatory has to be assigned before this call, because the title markup depends on it.
        setTitleText(titleText)
        array.recycle()

        valueTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including changes made through the textValue setter.
                onTextChanged?.invoke(s.toString())
            }
        })
    }

    // A trailing '*' in the title, or a mandatory field, is shown as a red asterisk.
    private fun setTitleText(text: String?) {
        // Only a '*' at the very end counts: "Name *" becomes "Name " plus a red star, and "Name"
        // on a mandatory field becomes "Name" plus a red star. A null title stays null and renders
        // as an empty title.
        val title =
            if (text?.split(" ")?.last()?.lastOrNull() == '*') {
                text.substring(0, text.lastIndex) + "<font color='#F85959'>*</font>"
            } else if (isMandatory) {
                text?.let { "$it<font color='#F85959'>*</font>" }
            } else
                text
        // The title is parsed as HTML, so any markup inside the attribute text is rendered as
        // well.
        binding.fieldTitleTextView.text = HtmlCompat.fromHtml(title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    var errorMessage:String?
        get() = binding.errorMessageTextView.text.toString()
        set(value) {
            binding.errorMessageTextView.apply {
                text = value
            }
            // A null or empty message hides the line, so it takes no space in the layout.
            binding.errorMessageTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    companion object {

        @InverseBindingAdapter(attribute = "textValue", event = "onTextValueChanged")
        @JvmStatic
        fun getTextValue(view: ProfileTextView): String? {
            return view.textValue
        }

        @BindingAdapter("onTextValueChanged")
        @JvmStatic
        fun onTextValueChanged(view: ProfileTextView, newTextAttrChanged: InverseBindingListener) {
            view.onTextChanged = { newTextAttrChanged.onChange() }
        }

        @BindingAdapter("textValue")
        @JvmStatic
        fun setTextValue(view: ProfileTextView, newValue: String?) {
            // Skipping equal values stops the setter from firing the watcher, which would call
            // onChange and start a write-back loop.
            if (newValue != view.textValue) {
                view.textValue = newValue
            }
        }
    }
}
