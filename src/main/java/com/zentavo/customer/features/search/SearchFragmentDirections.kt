/*
 * Builds the navigation requests that leave the search screen, one private value class per
 * destination, each pairing a fixed action id with a Bundle of arguments under string keys.
 * Callers obtain them only through the companion factories, which return the plain NavDirections
 * interface, so the concrete classes stay hidden. The Bundle is rebuilt from the stored fields
 * each time arguments is read, so nothing is cached or shared between reads. The receiving side
 * must read back the exact key strings used here, and values must keep the same put type (string,
 * boolean, parcelable or parcelable array) to be found.
 */
package com.zentavo.customer.features.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

/**
 * The private constructor stops anyone creating an instance, so this class serves only as a
 * namespace for the companion factories below.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToAreasFragment(
    val keyForReturnData: String,
    val screenTitle: String
  ) : NavDirections {
    /**
     * The action id is fixed per class and does not depend on any field, so equal arguments always
     * give the same navigation action.
     */
    override val actionId: Int = R.id.action_searchFragment_to_areasFragment

    /**
     * Each read creates a new Bundle, so a caller that changes the returned Bundle does not affect
     * later reads or the data class fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("keyForReturnData", this.keyForReturnData)
        result.putString("screenTitle", this.screenTitle)
        return result
      }
  }

  /**
   * With the factory called as ("a", "b"), isSingleDate takes its default and the Bundle holds
   * startDate "a", endDate "b" and isSingleDate false.
   */
  private data class ActionSearchFragmentToSelectDateTimeFragment(
    val startDate: String,
    val endDate: String,
    val isSingleDate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_selectDateTimeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        result.putBoolean("isSingleDate", this.isSingleDate)
        return result
      }
  }

  /**
   * rentType has no default but follows three defaulted parameters, so a positional call must pass
   * all three locations first, and otherwise rentType has to be given by name.
   */
  private data class ActionSearchFragmentToCarsListFragment(
    val pickUpLocation: ApplicationLocationView? = null,
    val returnLocation: ApplicationLocationView? = null,
    val deliveryLocation: ApplicationLocationView? = null,
    val rentType: String,
    val showCouponFilter: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_carsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class at run time. The Parcelable branch wins if the type is both.
        // If ApplicationLocationView were neither Parcelable nor Serializable, no entry would be
        // written for the key at all. A null location still writes the key with a null value.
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
        // The rentType and showCouponFilter keys are always written, whichever location branch ran
        // above.
        result.putString("rentType", this.rentType)
        result.putBoolean("showCouponFilter", this.showCouponFilter)
        return result
      }
  }

  private data class ActionSearchFragmentToChangeLocationMapFragment(
    val locationToRestrict: ApplicationLocationView? = null,
    val branchId: String? = null,
    val isChangeCityEnabled: Boolean = false,
    val rentType: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_changeLocationMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putParcelable("locationToRestrict", this.locationToRestrict as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putSerializable("locationToRestrict", this.locationToRestrict as Serializable?)
        }
        // A null branchId or rentType is still stored under its key with a null value, so the key
        // is present even when no value was given.
        result.putString("branchId", this.branchId)
        result.putBoolean("isChangeCityEnabled", this.isChangeCityEnabled)
        result.putString("rentType", this.rentType)
        return result
      }
  }

  /**
   * Of the six fields, only id and rentType must be supplied. The location, both flags and the
   * extra-service array fall back to null or false.
   */
  private data class ActionSearchFragmentToNavigationCarDetails(
    val id: String,
    val deliveryLocation: ApplicationLocationView? = null,
    val rentType: String,
    val deliveryServiceEnabled: Boolean = false,
    val isUnlimited: Boolean = false,
    val extraServiceIds: Array<ExtraServiceItemView>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_navigation_car_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putParcelable("deliveryLocation", this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putSerializable("deliveryLocation", this.deliveryLocation as Serializable?)
        }
        result.putString("rentType", this.rentType)
        result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
        result.putBoolean("isUnlimited", this.isUnlimited)
        // The array is passed under a Parcelable element type so that putParcelableArray accepts
        // it. A null array stores a null value under "extraServiceIds".
        result.putParcelableArray("extraServiceIds", this.extraServiceIds as Array<Parcelable>?)
        return result
      }
  }

  /**
   * All seven arrays are nullable but have no default, so every factory call must pass each one,
   * possibly as null. Data class equality compares these arrays by reference, so two instances
   * holding different arrays with the same contents are not equal.
   */
  private data class ActionSearchFragmentToCarsFilterBottomSheetFragment(
    val vehicleTypeList: Array<CarFilterItemView>?,
    val makeTypeList: Array<CarFilterItemView>?,
    val transmissionTypeList: Array<CarFilterItemView>?,
    val insuranceTypeList: Array<CarFilterItemView>?,
    val modelTypeList: Array<CarFilterModelItemView>?,
    val yearsList: Array<CarFilterItemView>?,
    val additionalServiceList: Array<ExtraServiceItemView>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_carsFilterBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each array goes into the Bundle without a cast. A null list is stored as a null value
        // under its key, not left out.
        result.putParcelableArray("vehicleTypeList", this.vehicleTypeList)
        result.putParcelableArray("makeTypeList", this.makeTypeList)
        result.putParcelableArray("transmissionTypeList", this.transmissionTypeList)
        result.putParcelableArray("insuranceTypeList", this.insuranceTypeList)
        result.putParcelableArray("modelTypeList", this.modelTypeList)
        result.putParcelableArray("yearsList", this.yearsList)
        result.putParcelableArray("additionalServiceList", this.additionalServiceList)
        return result
      }
  }

  /**
   * Each factory passes its arguments through unchanged and in the same order, so the defaults
   * here and in the matching data class constructors must agree.
   */
  companion object {
    fun actionSearchFragmentToAreasFragment(keyForReturnData: String, screenTitle: String): NavDirections =
        ActionSearchFragmentToAreasFragment(keyForReturnData, screenTitle)

    fun actionSearchFragmentToSelectDateTimeFragment(
      startDate: String,
      endDate: String,
      isSingleDate: Boolean = false
    ): NavDirections = ActionSearchFragmentToSelectDateTimeFragment(startDate, endDate, isSingleDate)

    /**
     * For example, a call with only rentType = "daily" gives a Bundle with null under the three
     * location keys, rentType "daily" and showCouponFilter false.
     */
    fun actionSearchFragmentToCarsListFragment(
      pickUpLocation: ApplicationLocationView? = null,
      returnLocation: ApplicationLocationView? = null,
      deliveryLocation: ApplicationLocationView? = null,
      rentType: String,
      showCouponFilter: Boolean = false
    ): NavDirections = ActionSearchFragmentToCarsListFragment(pickUpLocation, returnLocation,
        deliveryLocation, rentType, showCouponFilter)

    fun actionSearchFragmentToChangeLocationMapFragment(
      locationToRestrict: ApplicationLocationView? = null,
      branchId: String? = null,
      isChangeCityEnabled: Boolean = false,
      rentType: String? = null
    ): NavDirections = ActionSearchFragmentToChangeLocationMapFragment(locationToRestrict, branchId,
        isChangeCityEnabled, rentType)

    /**
     * id and rentType are required. Leaving extraServiceIds out stores null under its key rather
     * than an empty array.
     */
    fun actionSearchFragmentToNavigationCarDetails(
      id: String,
      deliveryLocation: ApplicationLocationView? = null,
      rentType: String,
      deliveryServiceEnabled: Boolean = false,
      isUnlimited: Boolean = false,
      extraServiceIds: Array<ExtraServiceItemView>? = null
    ): NavDirections = ActionSearchFragmentToNavigationCarDetails(id, deliveryLocation, rentType,
        deliveryServiceEnabled, isUnlimited, extraServiceIds)

    /**
     * All seven lists must be passed, even when null, because none has a default.
     */
    fun actionSearchFragmentToCarsFilterBottomSheetFragment(
      vehicleTypeList: Array<CarFilterItemView>?,
      makeTypeList: Array<CarFilterItemView>?,
      transmissionTypeList: Array<CarFilterItemView>?,
      insuranceTypeList: Array<CarFilterItemView>?,
      modelTypeList: Array<CarFilterModelItemView>?,
      yearsList: Array<CarFilterItemView>?,
      additionalServiceList: Array<ExtraServiceItemView>?
    ): NavDirections = ActionSearchFragmentToCarsFilterBottomSheetFragment(vehicleTypeList,
        makeTypeList, transmissionTypeList, insuranceTypeList, modelTypeList, yearsList,
        additionalServiceList)
  }
}
