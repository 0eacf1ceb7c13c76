/*
 * Stores the driver licence expiry date as a formatted string in LiveData, from either a Hijri
 * date converted by DateTimeUtils or a Gregorian date.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.dateSlashApiFormatter
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Calendar

interface DriverLicenceDateIF {
    val driverLicenceExpirationDate: MutableLiveData<String?>

    fun updateHijriDriverLicenceExpiryDate(year: Int, month: Int, dayOfMonth: Int) {
        val stringDate = DateTimeUtils.convertHijriDateToGregorianDate(year, month, dayOfMonth)
        driverLicenceExpirationDate.value = stringDate
    }

    fun updateDriverLicenceExpiryDate(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // Calendar months are zero-based, so 0 means January; the current time of day is kept.
        cal[year, month] = dayOfMonth
        driverLicenceExpirationDate.value = dateSlashApiFormatter.format(cal.time)
    }
}
