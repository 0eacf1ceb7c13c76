/*
 * Carries the lucky wheel prize to the prize dialog as a navigation argument. toBundle stores it
 * under the key luckyWheelPrize and fromBundle reads the same key back, so the two must stay in
 * step. Both check at run time whether LuckyWheelPrizeView is Parcelable or Serializable, and both
 * throw UnsupportedOperationException when it is neither.
 */
package com.zentavo.customer.features.home.screens.luckyWheel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.LuckyWheelPrizeView
import java.io.Serializable

data class WheelPrizeDialogFragmentArgs(
    val luckyWheelPrize: LuckyWheelPrizeView,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LuckyWheelPrizeView::class.java)) {
            putParcelable("luckyWheelPrize", this@WheelPrizeDialogFragmentArgs.luckyWheelPrize as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LuckyWheelPrizeView::class.java)) {
            putSerializable("luckyWheelPrize", this@WheelPrizeDialogFragmentArgs.luckyWheelPrize as
                    Serializable)
        } else {
            throw UnsupportedOperationException(LuckyWheelPrizeView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WheelPrizeDialogFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's prize class when reading
            // it back.
            bundle.classLoader = WheelPrizeDialogFragmentArgs::class.java.classLoader
            val __luckyWheelPrize : LuckyWheelPrizeView?
            if (bundle.containsKey("luckyWheelPrize")) {
                if (Parcelable::class.java.isAssignableFrom(LuckyWheelPrizeView::class.java) ||
                        Serializable::class.java.isAssignableFrom(LuckyWheelPrizeView::class.java)) {
                    __luckyWheelPrize = bundle.get("luckyWheelPrize") as LuckyWheelPrizeView?
                } else {
                    throw UnsupportedOperationException(LuckyWheelPrizeView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a null value both throw IllegalArgumentException, so any
                // instance built here holds a prize.
                if (__luckyWheelPrize == null) {
                    throw IllegalArgumentException("Argument \"luckyWheelPrize\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"luckyWheelPrize\" is missing and does not have an android:defaultValue")
            }
            return WheelPrizeDialogFragmentArgs(__luckyWheelPrize)
        }
    }
}
