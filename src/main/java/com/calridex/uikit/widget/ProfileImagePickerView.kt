/*
 * ProfileImagePickerView shows a title, a subtitle, an image and an error line for picking a
 * profile image. The title, subtitle and placeholder drawable come from XML attributes in init.
 * The selectedImage setter swaps between that placeholder and an image loaded by Picasso from a
 * URL. Taps are handled by callers through the exposed selectedImageLayout, and the title can also
 * be set through a binding adapter.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewProfileImagePickerBinding
import com.squareup.picasso.Picasso

class ProfileImagePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ViewProfileImagePickerBinding
    private val title: String?
    private val subtitle: String?
    private val imagePlaceholder: Drawable?

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding = ViewProfileImagePickerBinding.inflate(LayoutInflater.from(context), this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileImagePickerView,
            defStyle,
            defStyleRes
        )

        title = typedArray.getString(R.styleable.ProfileImagePickerView_title)
        subtitle = typedArray.getString(R.styleable.ProfileImagePickerView_subtitle)
        // Kept in a field because the selectedImage setter reuses it whenever the URL is cleared.
        imagePlaceholder = typedArray.getDrawable(R.styleable.ProfileImagePickerView_imagePlaceholder)

        binding.titleTextView.text = title
        binding.subtitleTextView.text = subtitle
        binding.selectedImageImageView.setImageDrawable(imagePlaceholder)

        typedArray.recycle()
    }

    /**
     * Exposed so callers can attach their own click handling for choosing an image.
     */
    val selectedImageLayout: FrameLayout
        get() = binding.selectedImageLayout

    var selectedImage: String? = null
        set(url) {
            field = url
            // A null or empty URL restores the placeholder instead of passing an empty path to
            // Picasso.
            if (url.isNullOrEmpty()) {
                binding.selectedImageImageView.setImageDrawable(imagePlaceholder)
            } else {
                // Picasso loads asynchronously, so the old drawable stays visible until the new
                // image arrives.
                Picasso.get().load(url).into(binding.selectedImageImageView)
            }
        }

    var errorMessage: String? = null
        set(newErrorMessage) {
            field = newErrorMessage
            binding.errorMessageTextView.text = newErrorMessage
            // Blank messages hide the error view, as in ProfileFieldView.
            binding.errorMessageTextView.isVisible = newErrorMessage.isNullOrEmpty().not()
        }


    companion object {
        @BindingAdapter("title")
        @JvmStatic
        fun setTitle(view: ProfileImagePickerView, newValue: String?) {
            // Writes the text view directly, so the title field read from XML keeps its original
            // value.
            view.binding.titleTextView.text = newValue
        }
    }
}
