/*
 * Moves the complaint id through a Bundle under the key "id": toBundle writes it, and fromBundle
 * rebuilds the args or throws IllegalArgumentException if the key is missing or maps to null,
 * since id is non-null.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of complaintDetailsFragment: the id of the complaint to show.
 */
data class ComplaintDetailsFragmentArgs(
    val id: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintDetailsFragmentArgs {
            // Sets the class loader before any read, so it is the one used when the bundle's
            // contents are unparcelled.
            bundle.classLoader = ComplaintDetailsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("id")) {
                val id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                return ComplaintDetailsFragmentArgs(id)
            }
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
    }
}
