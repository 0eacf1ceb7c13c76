/*
 * Carries the single required coupon argument of the terms sheet between a Bundle and a typed
 * object. toBundle stores the coupon under the key "couponViewData" as Parcelable or Serializable,
 * chosen by which interface CouponViewData implements. fromBundle reads it back under the same
 * key, so both sides must use the same key. Both methods throw UnsupportedOperationException if
 * the type implements neither interface.
 */
package com.zentavo.customer.features.home.screens.couponTerms

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.calridex.uikit.widget.CouponViewData

import java.io.Serializable

data class CouponTermsDialogFragmentArgs(
    val couponViewData: CouponViewData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponViewData::class.java)) {
            result.putParcelable("couponViewData", this.couponViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponViewData::class.java)) {
            result.putSerializable("couponViewData", this.couponViewData as Serializable)
        } else {
            throw UnsupportedOperationException(
                CouponViewData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponTermsDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own coupon class when
            // the value is read.
            bundle.classLoader = CouponTermsDialogFragmentArgs::class.java.classLoader
            val __couponViewData: CouponViewData?
            if (bundle.containsKey("couponViewData")) {
                if (Parcelable::class.java.isAssignableFrom(CouponViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CouponViewData::class.java)
                ) {
                    __couponViewData = bundle.get("couponViewData") as CouponViewData?
                } else {
                    throw UnsupportedOperationException(
                        CouponViewData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__couponViewData == null) {
                    throw IllegalArgumentException("Argument \"couponViewData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponViewData\" is missing and does not have an android:defaultValue")
            }
            return CouponTermsDialogFragmentArgs(
                __couponViewData
            )
        }
    }
}
