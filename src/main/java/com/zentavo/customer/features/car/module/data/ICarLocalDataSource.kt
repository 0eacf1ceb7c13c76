/*
 * Gives the car feature's local data source default members: location reads come from the shared
 * memory cache, and checkout ids are kept per rental in two maps stored in shared preferences, one
 * for rentals and one for rental extensions. Each save or remove reads the whole map, changes one
 * entry and writes the whole map back.
 */
package com.zentavo.customer.features.car.module.data

import com.calridex.base.data.local.LocalDataSource
import com.zentavo.customer.common.data.local.MemoryCache
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

interface ICarLocalDataSource : LocalDataSource {
	// Setters below are intentionally no-ops; values are read from MemoryCache only
	var cachedUserCurrentLocation: ApplicationLocation
		get() = MemoryCache.instance.userCurrentLocation
		set(value) {
		}

	var cachedDeliveryLocationLocation: ApplicationLocation?
		get() = MemoryCache.instance.deliveryLocation
		set(value) {
		}

	/**
	 * When the cache has no home location, the mapper's default location is returned, so this
	 * getter never yields null.
	 */
	var cachedHomeLocation: ApplicationLocation
		get() = MemoryCache.instance.homeCurrentLocation ?: Mapper.defaultApplicationLocation
		set(value) {
		}

	fun getCheckoutIdCached(rentalId: String): String? {
		return sharedPreferences.getHashMap("checkout-list")[rentalId]
	}

	fun saveCheckoutIdCached(rentalId: String, checkoutId: String) {
		val set = sharedPreferences.getHashMap("checkout-list")
		set.put(rentalId,checkoutId)
		sharedPreferences.saveHashMap("checkout-list",set)
	}

	/**
	 * Removal stores a null value under the rental id instead of deleting the key, so a later
	 * lookup returns null, as it does for an unknown id.
	 */
	fun removeCheckoutIdCached(rentalId: String) {
		val set = sharedPreferences.getHashMap("checkout-list")
		set.put(rentalId,null)
		sharedPreferences.saveHashMap("checkout-list",set)
	}



	/**
	 * Extension ids are stored under their own preferences key, so an extension id equal to a
	 * rental id does not overwrite the rental's checkout id.
	 */
	fun getExtensionCheckoutIdCached(extensionRentalId: String): String? {
		return sharedPreferences.getHashMap("extension-checkout-list")[extensionRentalId]
	}
	fun saveExtensionCheckoutIdCached(extensionRentalId: String, checkoutId: String) {
		val set = sharedPreferences.getHashMap("extension-checkout-list")
		set.put(extensionRentalId,checkoutId)
		sharedPreferences.saveHashMap("extension-checkout-list",set)
	}
	fun removeExtensionCheckoutIdCached(extensionRentalId: String) {
		val set = sharedPreferences.getHashMap("extension-checkout-list")
		set.put(extensionRentalId,null)
		sharedPreferences.saveHashMap("extension-checkout-list",set)
	}
}
