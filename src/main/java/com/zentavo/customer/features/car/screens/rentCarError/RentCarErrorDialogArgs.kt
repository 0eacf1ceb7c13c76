/*
 * Carries the dialog's two navigation arguments and converts them to and from a Bundle, with keys
 * "networkErrorCode" and "errorDescription" that must match in both directions.
 */
package com.zentavo.customer.features.car.screens.rentCarError

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RentCarErrorDialogArgs(
    val networkErrorCode: Int = 1,
    val errorDescription: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("networkErrorCode", this.networkErrorCode)
        result.putString("errorDescription", this.errorDescription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentCarErrorDialogArgs {
            bundle.classLoader = RentCarErrorDialogArgs::class.java.classLoader
            val __networkErrorCode : Int
            // A missing key falls back to the same defaults as the constructor: code 1 and a null
            // description. Code 1 is not among the view model's accepted codes, so the dialog
            // closes at once.
            if (bundle.containsKey("networkErrorCode")) {
                __networkErrorCode = bundle.getInt("networkErrorCode")
            } else {
                __networkErrorCode = 1
            }
            val __errorDescription : String?
            if (bundle.containsKey("errorDescription")) {
                __errorDescription = bundle.getString("errorDescription")
            } else {
                __errorDescription = null
            }
            return RentCarErrorDialogArgs(__networkErrorCode, __errorDescription)
        }
    }
}
