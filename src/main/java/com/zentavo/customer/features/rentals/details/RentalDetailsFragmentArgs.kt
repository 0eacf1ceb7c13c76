/*
 * Typed navigation arguments for the rental details screen, converted to and from a Bundle under
 * fixed string keys. toBundle writes all five fields every time, and fromBundle reads each key
 * back, using the constructor defaults of null strings and false flags for any missing key, so a
 * round trip gives back an equal instance.
 */
package com.zentavo.customer.features.rentals.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class RentalDetailsFragmentArgs(
    val language: String? = null,
    val carId: String? = null,
    val rentalId: String? = null,
    val goToInstallments: Boolean = false,
    val goToPayment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Null strings are still written as present keys holding null, which fromBundle reads back
        // as null.
        __outBundle.putString("language", this.language)
        __outBundle.putString("carId", this.carId)
        __outBundle.putString("rentalId", this.rentalId)
        __outBundle.putBoolean("goToInstallments", this.goToInstallments)
        __outBundle.putBoolean("goToPayment", this.goToPayment)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalDetailsFragmentArgs {
            // This class's loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(RentalDetailsFragmentArgs::class.java.classLoader)
            val __language : String?
            if (bundle.containsKey("language")) {
                __language = bundle.getString("language")
            } else {
                __language = null
            }
            val __carId : String?
            if (bundle.containsKey("carId")) {
                __carId = bundle.getString("carId")
            } else {
                __carId = null
            }
            val __rentalId : String?
            if (bundle.containsKey("rentalId")) {
                __rentalId = bundle.getString("rentalId")
            } else {
                __rentalId = null
            }
            val __goToInstallments : Boolean
            // A missing flag yields false, the same default as the constructor, so a bundle built
            // without this key behaves like a default-constructed instance.
            if (bundle.containsKey("goToInstallments")) {
                __goToInstallments = bundle.getBoolean("goToInstallments")
            } else {
                __goToInstallments = false
            }
            val __goToPayment : Boolean
            if (bundle.containsKey("goToPayment")) {
                __goToPayment = bundle.getBoolean("goToPayment")
            } else {
                __goToPayment = false
            }
            // Example: a bundle holding only rentalId "R1" gives RentalDetailsFragmentArgs(null,
            // null, "R1", false, false).
            return RentalDetailsFragmentArgs(__language, __carId, __rentalId, __goToInstallments,
                    __goToPayment)
        }
    }
}
