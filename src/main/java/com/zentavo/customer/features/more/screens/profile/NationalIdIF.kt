/*
 * Stores the national ID expiry date as a formatted string in LiveData, from either a Hijri date
 * converted by DateTimeUtils or a Gregorian date.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.dateSlashApiFormatter
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Calendar

interface NationalIdIF {
    val nationalIDExpiryDate: MutableLiveData<String?>

    fun updateHijriNationalIdExpiryDate(year: Int, month: Int, dayOfMonth: Int) {
        val stringDate = DateTimeUtils.convertHijriDateToGregorianDate(year, month, dayOfMonth)
        nationalIDExpiryDate.value = stringDate
    }

    fun updateNationalIdExpiryDate(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // Month is zero-based, so 11 means December; the time of day is kept.
        cal[year, month] = dayOfMonth
        nationalIDExpiryDate.value = dateSlashApiFormatter.format(cal.time)
    }
}
