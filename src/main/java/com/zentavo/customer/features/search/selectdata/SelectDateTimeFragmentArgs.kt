/*
 * Carries two required date strings and an optional single-date flag between navigation
 * destinations. toBundle packs them into a Bundle, and fromBundle rebuilds them from one. The
 * string keys written in toBundle must match the keys read in fromBundle.
 */
package com.zentavo.customer.features.search.selectdata

import android.os.Bundle

import androidx.navigation.NavArgs

data class SelectDateTimeFragmentArgs(
    val startDate: String,
    val endDate: String,
    val isSingleDate: Boolean = false
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("startDate", startDate)
        result.putString("endDate", endDate)
        result.putBoolean("isSingleDate", isSingleDate)
        return result
    }
    
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDateTimeFragmentArgs {
            bundle.classLoader = SelectDateTimeFragmentArgs::class.java.classLoader
            // Each date fails the same way whether its key is absent or holds a null: an
            // IllegalArgumentException is thrown, so no instance can be rebuilt without both
            // dates.
            val __startDate : String?
            if (bundle.containsKey("startDate")) {
                __startDate = bundle.getString("startDate")
                if (__startDate == null) {
                    throw IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDate\" is missing and " + "does not have an android:defaultValue")
            }
            val __endDate : String?
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate")
                if (__endDate == null) {
                    throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and " + "does not have an android:defaultValue")
            }
            val __isSingleDate : Boolean
            // An absent flag is not an error. It falls back to false, which matches the
            // constructor default, so a bundle carrying only the two dates still rebuilds.
            if (bundle.containsKey("isSingleDate")) {
                __isSingleDate = bundle.getBoolean("isSingleDate")
            } else {
                __isSingleDate = false
            }
            return SelectDateTimeFragmentArgs(__startDate, __endDate, __isSingleDate)
        }
    }
}
