/*
 * Stores the passport expiry date as a formatted string in LiveData, from either a Hijri date
 * converted by DateTimeUtils or a Gregorian date.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.dateSlashApiFormatter
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Calendar

interface PassportIF {
    val passportExpirationDate: MutableLiveData<String?>

    fun updateHijriPassportExpirationDate(year: Int, month: Int, dayOfMonth: Int) {
        val stringDate = DateTimeUtils.convertHijriDateToGregorianDate(year, month, dayOfMonth)
        passportExpirationDate.value = stringDate
    }

    fun updatePassportExpirationDate(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // Month is zero-based as in Calendar; hour, minute and second stay at the current time.
        cal[year, month] = dayOfMonth
        passportExpirationDate.value = dateSlashApiFormatter.format(cal.time)
    }
}
