/*
 * Holds the typed navigation arguments for the groupings screen and converts them to and from a
 * Bundle under the keys "carId" and "pickupLocationId". fromBundle requires both keys to be
 * present. carId must also be non-null, while pickupLocationId may be stored as null.
 */
package com.zentavo.customer.features.rentToOwn.ui.carGrouping

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarGroupingsFragmentArgs(
	val carId: String,
	val pickupLocationId: String?
) : NavArgs {
	/**
	 * Writes both keys even when pickupLocationId is null, so the result passes fromBundle's
	 * presence checks.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("carId", this.carId)
		result.putString("pickupLocationId", this.pickupLocationId)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CarGroupingsFragmentArgs {
			bundle.setClassLoader(CarGroupingsFragmentArgs::class.java.classLoader)
			val carId: String?
			if (bundle.containsKey("carId")) {
				carId = bundle.getString("carId")
				// A key that is present but holds null is rejected as well as a missing key.
				if (carId == null) {
					throw IllegalArgumentException("Argument \"carId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue")
			}
			val pickupLocationId: String?
			if (bundle.containsKey("pickupLocationId")) {
				pickupLocationId = bundle.getString("pickupLocationId")
			} else {
				// The key must exist even though its value may be null; only an explicitly stored
				// null is accepted.
				throw IllegalArgumentException("Required argument \"pickupLocationId\" is missing and does not have an android:defaultValue")
			}
			return CarGroupingsFragmentArgs(carId, pickupLocationId)
		}
	}
}
