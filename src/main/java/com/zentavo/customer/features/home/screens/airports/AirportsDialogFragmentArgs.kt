/*
 * Carries the airport array into the dialog. toBundle stores it in a Bundle under "airports", and
 * fromBundle reads it back, throwing IllegalArgumentException when the key is absent or its value
 * is null.
 */
package com.zentavo.customer.features.home.screens.airports

import android.os.Bundle

import androidx.navigation.NavArgs

import com.zentavo.customer.features.home.module.entites.view.AirportItemView

data class AirportsDialogFragmentArgs(
    val airports: Array<AirportItemView>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("airports", this.airports)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.zentavo.customer.features.home.screens.airports.AirportsDialogFragmentArgs {
            // The Bundle needs this class loader to unparcel the AirportItemView objects stored in
            // it.
            bundle.classLoader =
                com.zentavo.customer.features.home.screens.airports.AirportsDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("airports")) {
                throw IllegalArgumentException("Required argument \"airports\" is missing and does not have an android:defaultValue")
            } else {
                // Each parcelable is cast back to AirportItemView, so an element of any other type
                // throws ClassCastException.
                val airports = bundle.getParcelableArray("airports")?.map { it as AirportItemView }?.toTypedArray() ?: kotlin.run {
                    throw IllegalArgumentException("Argument \"airports\" is marked as non-null but was passed a null value.")
                }
                return com.zentavo.customer.features.home.screens.airports.AirportsDialogFragmentArgs(
                    airports
                )
            }
        }
    }
}
