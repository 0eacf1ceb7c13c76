/*
 * Converts the grouping bottom sheet's nine navigation arguments to and from an Android Bundle,
 * with each property stored under a key equal to its name. toBundle writes every field. For the
 * two object-typed fields it picks putParcelable or putSerializable by checking at runtime which
 * interface their class implements. fromBundle reverses this, restores defaults for optional keys
 * and throws IllegalArgumentException when a required key is absent. The two methods share only
 * the string keys, so renaming a key in one requires the same change in the other.
 */
package com.zentavo.customer.features.car.screens.groupsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

/**
 * carItem, rentType, transmissionType, insuranceId and isUnlimited have no default, and fromBundle
 * requires their keys; transmissionType and insuranceId may still hold null.
 */
data class GroupingBottomSheetDialogFragmentArgs(
  public val deliveryLocation: ApplicationLocationView? = null,
  public val deliveryServiceEnabled: Boolean = false,
  public val carItem: CarItemView,
  public val rentType: String,
  public val carVehicleId: String? = null,
  public val transmissionType: String?,
  public val insuranceId: String?,
  public val isUnlimited: Boolean,
  public val showCouponFilter: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null deliveryLocation is still written under
    // its key; if the class implements neither interface the field is skipped and fromBundle later
    // reads it as null.
    if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
      result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
      result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
    }
    result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
    // Unlike deliveryLocation, carItem cannot be skipped, so a class implementing neither
    // interface makes toBundle throw instead.
    if (Parcelable::class.java.isAssignableFrom(CarItemView::class.java)) {
      result.putParcelable("carItem", this.carItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarItemView::class.java)) {
      result.putSerializable("carItem", this.carItem as Serializable)
    } else {
      throw UnsupportedOperationException(CarItemView::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("rentType", this.rentType)
    result.putString("carVehicleId", this.carVehicleId)
    // A null string is stored as a present key with a null value, which fromBundle accepts because
    // it only checks that the key exists.
    result.putString("transmissionType", this.transmissionType)
    result.putString("insuranceId", this.insuranceId)
    result.putBoolean("isUnlimited", this.isUnlimited)
    result.putBoolean("showCouponFilter", this.showCouponFilter)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GroupingBottomSheetDialogFragmentArgs {
      // The class loader lets the stored Parcelable or Serializable objects be rebuilt with this
      // app's classes when they are read back.
      bundle.setClassLoader(GroupingBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __deliveryLocation : ApplicationLocationView?
      if (bundle.containsKey("deliveryLocation")) {
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          // bundle.get returns whatever was stored, so a value of some other type under this key
          // fails here with ClassCastException.
          __deliveryLocation = bundle.get("deliveryLocation") as ApplicationLocationView?
        } else {
          throw UnsupportedOperationException(ApplicationLocationView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deliveryLocation = null
      }
      val __deliveryServiceEnabled : Boolean
      if (bundle.containsKey("deliveryServiceEnabled")) {
        __deliveryServiceEnabled = bundle.getBoolean("deliveryServiceEnabled")
      } else {
        // A missing key falls back to false, the same default the constructor uses.
        __deliveryServiceEnabled = false
      }
      val __carItem : CarItemView?
      if (bundle.containsKey("carItem")) {
        if (Parcelable::class.java.isAssignableFrom(CarItemView::class.java) ||
            Serializable::class.java.isAssignableFrom(CarItemView::class.java)) {
          __carItem = bundle.get("carItem") as CarItemView?
        } else {
          throw UnsupportedOperationException(CarItemView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carItem\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null is rejected separately from a missing key, because carItem is
      // non-nullable.
      if (__carItem == null) {
        throw IllegalArgumentException("Argument \"carItem\" is marked as non-null but was passed a null value.")
      }
      val __rentType : String?
      if (bundle.containsKey("rentType")) {
        __rentType = bundle.getString("rentType")
        // rentType needs both the key and a non-null value, unlike transmissionType and
        // insuranceId, which only need the key.
        if (__rentType == null) {
          throw IllegalArgumentException("Argument \"rentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentType\" is missing and does not have an android:defaultValue")
      }
      val __carVehicleId : String?
      if (bundle.containsKey("carVehicleId")) {
        __carVehicleId = bundle.getString("carVehicleId")
      } else {
        __carVehicleId = null
      }
      val __transmissionType : String?
      if (bundle.containsKey("transmissionType")) {
        __transmissionType = bundle.getString("transmissionType")
      } else {
        throw IllegalArgumentException("Required argument \"transmissionType\" is missing and does not have an android:defaultValue")
      }
      val __insuranceId : String?
      if (bundle.containsKey("insuranceId")) {
        __insuranceId = bundle.getString("insuranceId")
      } else {
        throw IllegalArgumentException("Required argument \"insuranceId\" is missing and does not have an android:defaultValue")
      }
      val __isUnlimited : Boolean
      if (bundle.containsKey("isUnlimited")) {
        // isUnlimited has no default, so a bundle without this key is rejected even though
        // getBoolean alone would return false.
        __isUnlimited = bundle.getBoolean("isUnlimited")
      } else {
        throw IllegalArgumentException("Required argument \"isUnlimited\" is missing and does not have an android:defaultValue")
      }
      val __showCouponFilter : Boolean
      if (bundle.containsKey("showCouponFilter")) {
        __showCouponFilter = bundle.getBoolean("showCouponFilter")
      } else {
        __showCouponFilter = false
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return GroupingBottomSheetDialogFragmentArgs(__deliveryLocation, __deliveryServiceEnabled,
          __carItem, __rentType, __carVehicleId, __transmissionType, __insuranceId, __isUnlimited,
          __showCouponFilter)
    }
  }
}
