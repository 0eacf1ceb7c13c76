/*
 * Holds the terms sheet's two required arguments, a title and an array of content strings, and
 * moves them to and from a Bundle under the keys "title" and "content". toBundle writes both keys.
 * fromBundle reads them back and throws IllegalArgumentException if either key is missing or holds
 * null. So the fragment either gets both values or fails as soon as it reads its arguments.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsAndConditionsBottomSheetFragmentArgs(
    val title: String,
    val content: Array<String>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putStringArray("content", this.content)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsBottomSheetFragmentArgs {
            // The class loader is set before any get call, so values in the bundle are
            // unmarshalled with this class's loader.
            bundle.classLoader = TermsAndConditionsBottomSheetFragmentArgs::class.java.classLoader
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val content : Array<String>?
            if (bundle.containsKey("content")) {
                content = bundle.getStringArray("content")
                if (content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks here, so they can be passed as non-null
            // values.
            return TermsAndConditionsBottomSheetFragmentArgs(title, content)
        }
    }
}
