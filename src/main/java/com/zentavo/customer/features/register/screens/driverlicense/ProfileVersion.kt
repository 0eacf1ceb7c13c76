/*
 * Keeps a national ID version as a numeric string in LiveData and steps it by one while it stays
 * between 1 and 10. Both steps first reset a null value to "1".
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData

interface ProfileVersion {
    val nationalIdVersion: MutableLiveData<String>

    fun incrementVersion() {
        if (nationalIdVersion.value == null) {
            nationalIdVersion.value = DEFAULT_VERSION_NUMBER
        }
        // toInt throws NumberFormatException if the stored string is not a number. For example,
        // "9" becomes "10", while "10" stays "10".
        var value = nationalIdVersion.value!!.toInt()
        if (value < 10) {
            nationalIdVersion.value = (++value).toString()
        }
    }

    fun decrementVersion(){
        if (nationalIdVersion.value == null) {
            nationalIdVersion.value = DEFAULT_VERSION_NUMBER
        }
        var value = nationalIdVersion.value!!.toInt()
        if (value > DEFAULT_VERSION_NUMBER.toInt()) {
            nationalIdVersion.value = (--value).toString()
        }
    }
    companion object {
        const val DEFAULT_VERSION_NUMBER = "1"
    }
}
