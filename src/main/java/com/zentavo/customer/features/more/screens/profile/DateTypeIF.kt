/*
 * Routes date picker results to one of four date fields by combining the national ID, date of
 * birth, passport and driver licence interfaces, with currentDateTypeSelected choosing the field.
 * A caller sets the type, fires a calendar event through onDateTypeChanged, then passes the picked
 * year, month and day to the Gregorian or Hijri handler. Choosing an expiry date also clears that
 * document's error flag. The same type also selects the value read back, the earliest allowed date
 * and whether the date must lie ahead.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.utils.DateTimeUtils
import java.util.Calendar

interface DateTypeIF : NationalIdIF, DateOfBirthIF, PassportIF, DriverLicenceDateIF {
    /**
     * Null or any type other than the three expiry documents counts as date of birth.
     */
    var currentDateTypeSelected: DateType?

    val navigateToGregorianCalendarView: SingleLiveEvent<Void>

    val navigateToHijriCalendarView: SingleLiveEvent<Void>

    val showNationalIdEditTextErrorMessage: MutableLiveData<Boolean>

    val showPassportEditTextErrorMessage: MutableLiveData<Boolean>

    val showDriverLicenceEditTextErrorMessage: MutableLiveData<Boolean>

    // 1 -> gregorian calendar, 2 -> hijri calendar
    fun onDateTypeChanged(id: Int) {
        when (id) {
            1 -> navigateToGregorianCalendarView.call()
            2 -> navigateToHijriCalendarView.call()
        }
    }

    fun onGregorianDateChanged(year: Int, month: Int, dayOfMonth: Int) {
        // The date of birth branch clears no error flag, unlike the three expiry branches.
        when (currentDateTypeSelected) {
            DateType.NATIONAL_ID -> {
                updateNationalIdExpiryDate(year, month, dayOfMonth)
                showNationalIdEditTextErrorMessage.value = false
            }
            DateType.PASSPORT_NUMBER -> {
                updatePassportExpirationDate(year, month, dayOfMonth)
                showPassportEditTextErrorMessage.value = false
            }
            DateType.DRIVER_LICENCE -> {
                updateDriverLicenceExpiryDate(year, month, dayOfMonth)
                showDriverLicenceEditTextErrorMessage.value = false
            }
            else -> {
                updateDateOfBirth(year, month, dayOfMonth)
            }
        }
    }

    fun onHijriDateChanged(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Routes as in onGregorianDateChanged, but each field receives the Hijri date converted to
        // a Gregorian string.
        when (currentDateTypeSelected) {
            DateType.NATIONAL_ID -> {
                updateHijriNationalIdExpiryDate(year, month, dayOfMonth)
                showNationalIdEditTextErrorMessage.value = false
            }
            DateType.PASSPORT_NUMBER -> {
                updateHijriPassportExpirationDate(year, month, dayOfMonth)
                showPassportEditTextErrorMessage.value = false
            }
            DateType.DRIVER_LICENCE -> {
                updateHijriDriverLicenceExpiryDate(year, month, dayOfMonth)
                showDriverLicenceEditTextErrorMessage.value = false
            }
            else -> {
                updateHijriDateOfBirth(year, month, dayOfMonth)
            }
        }
    }

    /**
     * Null when the targeted field has no value yet.
     */
    val currentDateSelected: String? get() {
        return when (currentDateTypeSelected) {
            DateType.NATIONAL_ID -> {
                nationalIDExpiryDate.value
            }
            DateType.PASSPORT_NUMBER -> {
                passportExpirationDate.value
            }
            DateType.DRIVER_LICENCE -> {
                driverLicenceExpirationDate.value
            }
            else -> {
                dateOfBirth.value
            }
        }
    }

    // if national id or passport or driver licence date -> take month after
    // else take date now
    val minDateCalendar: Calendar get() {
        // A new Calendar is built on every read, so the value follows the clock.
        return when (currentDateTypeSelected) {
            DateType.NATIONAL_ID,
            DateType.PASSPORT_NUMBER,
            DateType.DRIVER_LICENCE -> DateTimeUtils.getCalendarAfterOneMonth()
            else -> Calendar.getInstance()
        }
    }

    val isDateAfterNow: Boolean get() {
        // True only for the three expiry types, matching the minDateCalendar branch that starts a
        // month ahead; false for null and date of birth.
        return currentDateTypeSelected in listOf(
            DateType.NATIONAL_ID,
            DateType.PASSPORT_NUMBER,
            DateType.DRIVER_LICENCE
        )
    }
}
