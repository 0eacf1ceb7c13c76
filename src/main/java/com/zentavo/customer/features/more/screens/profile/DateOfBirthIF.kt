/*
 * Holds the date of birth as a formatted string in LiveData, set either from a Hijri date
 * converted by DateTimeUtils or from a Gregorian Calendar date.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.dateSlashApiFormatter
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Calendar

interface DateOfBirthIF {
    val dateOfBirth: MutableLiveData<String?>

    fun updateHijriDateOfBirth(year: Int, month: Int, dayOfMonth: Int) {
        val stringDate = DateTimeUtils.convertHijriDateToGregorianDate(year, month, dayOfMonth)
        dateOfBirth.value = stringDate
    }

    fun updateDateOfBirth(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // Month is zero-based as in Calendar, so 0 means January; the time of day stays at now.
        cal[year, month] = dayOfMonth
        dateOfBirth.value = dateSlashApiFormatter.format(cal.time)
    }
}
