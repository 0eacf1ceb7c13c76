/*
 * Holds the arguments for the cars list screen and converts them to and from an Android Bundle
 * under fixed string keys. toBundle writes each field under its property name, and fromBundle
 * reads those same keys back, so key names must stay in step between the two. The three locations
 * are optional and come back as null when their key is absent. rentType is required and must be
 * non-null. showCouponFilter defaults to false.
 */
package com.zentavo.customer.features.car.screens.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

data class CarsListFragmentArgs(
  val pickUpLocation: ApplicationLocationView? = null,
  val returnLocation: ApplicationLocationView? = null,
  val deliveryLocation: ApplicationLocationView? = null,
  val rentType: String,
  val showCouponFilter: Boolean = false
) : NavArgs {
    /**
     * The nullable casts below run only after a runtime check shows the location type implements
     * Parcelable or Serializable, which the compiler cannot see; the suppression covers that cast
     * warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable, and one implementing neither leaves the key out entirely. When a branch
        // matches, a null location is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("pickUpLocation", this.pickUpLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("pickUpLocation", this.pickUpLocation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("returnLocation", this.returnLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("returnLocation", this.returnLocation as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
            result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        result.putString("rentType", this.rentType)
        result.putBoolean("showCouponFilter", this.showCouponFilter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarsListFragmentArgs {
            // Setting the class loader lets the bundle resolve this app's classes when it reads
            // the stored location values back.
            bundle.classLoader = CarsListFragmentArgs::class.java.classLoader
            val __pickUpLocation : ApplicationLocationView? =
                if (bundle.containsKey("pickUpLocation")) {
                    if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                        || Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                        // Both storage routes are read back with the same get call, then cast to
                        // the location type.
                        bundle.get("pickUpLocation") as ApplicationLocationView?
                    } else {
                        // Reached only when the key is present but the type implements neither
                        // interface; a missing key yields null without this check.
                        throw UnsupportedOperationException(ApplicationLocationView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            val __returnLocation : ApplicationLocationView? =
                if (bundle.containsKey("returnLocation")) {
                    if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                        || Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                        bundle.get("returnLocation") as ApplicationLocationView?
                    } else {
                        throw UnsupportedOperationException(ApplicationLocationView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            val __deliveryLocation : ApplicationLocationView? =
                if (bundle.containsKey("deliveryLocation")) {
                    if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)
                        || Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
                        bundle.get("deliveryLocation") as ApplicationLocationView?
                    } else {
                        throw UnsupportedOperationException(ApplicationLocationView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            // Unlike the locations, rentType has no fallback, so a missing key throws rather than
            // defaulting.
            val __rentType : String?
            __rentType = if (bundle.containsKey("rentType")) {
                bundle.getString("rentType")
            } else {
                throw IllegalArgumentException("Required argument \"rentType\" is missing and does not have an android:defaultValue")
            }
            // A key that exists but holds null is also rejected, so a returned instance always
            // carries a non-null rentType.
            if (__rentType == null) {
                throw IllegalArgumentException("Argument \"rentType\" is marked as non-null but was passed a null value.")
            }
            return CarsListFragmentArgs(
                __pickUpLocation,
                __returnLocation,
                __deliveryLocation,
                    __rentType,
                    if (bundle.containsKey("showCouponFilter")) {
                        // getBoolean returns false when the stored value is not a boolean, so
                        // showCouponFilter ends up false either when the key is absent or when its
                        // value has the wrong type.
                        bundle.getBoolean("showCouponFilter")
                        } else {
                    false
                }
            )
        }
    }
}
