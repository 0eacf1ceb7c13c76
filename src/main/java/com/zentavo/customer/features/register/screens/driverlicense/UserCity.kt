/*
 * Exposes a nullable observable city name and city id for implementers.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData

interface UserCity {

    val cityName: MutableLiveData<String?>?

    val cityId: MutableLiveData<String?>?

}
