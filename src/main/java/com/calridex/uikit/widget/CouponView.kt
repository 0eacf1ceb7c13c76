/*
 * Shows a coupon card that switches between three states: code input, applied successfully, and
 * error. A caller pushes a CouponViewData into updateCouponDataView, which hides the views of the
 * other states and shows those of the chosen one. The success and error states share the message
 * and remove views. A text watcher enables the apply action only while the field holds non-blank
 * text. The on*Click methods register the caller's handlers for the apply, remove, terms and
 * car-list actions.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewCardCouponBinding
import com.calridex.uikit.utils.toUnderline

class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ViewCardCouponBinding

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // The binding's views are added as children of this FrameLayout, so every later lookup
        // goes through binding.
        binding = ViewCardCouponBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, R.styleable.CouponView, defStyle, defStyleRes)
            .apply {
                // Each edit runs onCouponTextChanged; a null Editable counts as empty and leaves
                // apply disabled.
                binding.couponEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        onCouponTextChanged(s?.toString() ?: "")
                    }

                })
            }.recycle()
    }

    /**
     * Exposes the field so callers can read it or attach listeners of their own; the internal
     * watcher stays attached either way.
     */
    fun getCouponEditText(): EditText = binding.couponEditText

    /**
     * Trimmed text decides the state: "   " keeps apply grey and disabled, while " SAVE10 " turns
     * it green and enabled.
     */
    private fun onCouponTextChanged(text: String) {
        binding.couponApplyTextView.apply {
            val enabled = text.trim().isNotEmpty()

            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.primary_green else R.color.grey_text
                )
            )

            isEnabled = enabled
        }
    }

    /**
     * Flags are checked in order, so showCouponInputViews wins even when isCouponAppliedSuccessful
     * is also true; the error state is reached only when both are false.
     */
    fun updateCouponDataView(couponViewData: CouponViewData) {
        if (couponViewData.showCouponInputViews) {
            hideCouponSuccessfulViews()
            hideCouponErrorViews()

            showCouponInputViews(couponViewData)
        } else if (couponViewData.isCouponAppliedSuccessful) {
            // Error views are not hidden here because the success state reuses the same message
            // and remove views and sets them again below.
            hideCouponInputViews()

            showCouponSuccessfulViews(couponViewData)
        } else {
            // Hiding the success views also removes the terms link and car-list button, which the
            // error state never shows.
            hideCouponInputViews()
            hideCouponSuccessfulViews()

            showCouponErrorViews(couponViewData)
        }
    }

    /**
     * Uses the same message and remove views as the success state, but colors the text red and
     * leaves terms and car-list hidden.
     */
    private fun showCouponErrorViews(couponViewData: CouponViewData) {
        binding.couponMessageTextView.isVisible = true
        binding.couponMessageTextView.text = couponViewData.statusMessage
        binding.couponMessageTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.primary_red
            )
        )
        setCouponMessageDrawable(
            couponViewData.statusMessageLeftResId,
            couponViewData.statusMessageRightResId
        )
        binding.couponRemoveTextView.isVisible = true
    }

    /**
     * Both side icons are set together, so a null id clears that side; top and bottom are always
     * cleared, and icons keep their intrinsic size.
     */
    private fun setCouponMessageDrawable(
        statusMessageLeftResId: Int?,
        statusMessageRightResId: Int?
    ) {
        binding.couponMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
            getCouponMessageLeftIcon(statusMessageLeftResId),
            null,
            getCouponMessageRightIcon(statusMessageRightResId),
            null
        )
    }

    private fun getCouponMessageLeftIcon(statusMessageLeftResId: Int?): Drawable? {
        return if (statusMessageLeftResId != null)
            AppCompatResources.getDrawable(
                context,
                statusMessageLeftResId
            ) else
            null
    }

    private fun getCouponMessageRightIcon(statusMessageRightResId: Int?): Drawable? {
        return if (statusMessageRightResId != null)
            AppCompatResources.getDrawable(
                context,
                statusMessageRightResId
            ) else
            null
    }

    private fun showCouponSuccessfulViews(couponViewData: CouponViewData) {
        binding.couponMessageTextView.isVisible = true
        binding.couponMessageTextView.text = couponViewData.statusMessage
        binding.couponMessageTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.green_text
            )
        )
        setCouponMessageDrawable(
            couponViewData.statusMessageLeftResId,
            couponViewData.statusMessageRightResId
        )
        binding.couponRemoveTextView.isVisible = true

        // Only visibility follows showTermsView; the underlined terms text is set again on every
        // call either way.
        binding.couponUsageTermsTextView.isVisible = couponViewData.showTermsView

        val usageTermsText = binding.couponUsageTermsTextView.context.getString(R.string.coupon_usage_terms)

        binding.couponUsageTermsTextView.text = usageTermsText.toUnderline()

        binding.viewCarListButton.isVisible = couponViewData.showViewCarListButton
    }

    /**
     * The handler gets the trimmed field text, e.g. "  AB12 " arrives as "AB12". Registering again
     * replaces the previous handler, and the same holds for the other on*Click methods.
     */
    fun onApplyButtonClick(onClick: (String) -> Unit) {
        binding.couponApplyTextView.setOnClickListener {
            onClick.invoke(binding.couponEditText.text?.trim()?.toString() ?: "")
        }
    }

    fun onTermsClick(onClick: () -> Unit) {
        binding.couponUsageTermsTextView.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onViewCarListButtonClick(onClick: () -> Unit) {
        binding.viewCarListButton.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onRemoveButtonClick(onClick: () -> Unit) {
        binding.couponRemoveTextView.setOnClickListener {
            onClick.invoke()
        }
    }

    private fun showCouponInputViews(couponViewData: CouponViewData) {
        getCouponEditText().isVisible = true
        binding.couponApplyTextView.isVisible = true

        // setText fires the watcher above, so the apply action is enabled or disabled to match
        // couponValue without any typing.
        getCouponEditText().setText(couponViewData.couponValue)
    }


    /**
     * Hides only the two views the error state shows; the success state shares them.
     */
    private fun hideCouponErrorViews() {
        binding.couponMessageTextView.isVisible = false
        binding.couponRemoveTextView.isVisible = false
    }

    private fun hideCouponSuccessfulViews() {
        binding.couponMessageTextView.isVisible = false
        binding.couponRemoveTextView.isVisible = false
        binding.couponUsageTermsTextView.isVisible = false
        binding.viewCarListButton.isVisible = false
        binding.couponUsageTermsTextView.isVisible = false
    }

    /**
     * Called before both non-input states, so the field and the apply action never appear
     * alongside a status message.
     */
    private fun hideCouponInputViews() {
        binding.couponEditText.isVisible = false
        binding.couponApplyTextView.isVisible = false
    }
}
