/*
 * Builds the navigation actions that lead away from the cars list screen. Each target has one
 * private NavDirections class and one public factory in the companion object. A caller passes
 * typed values to a factory and hands the returned NavDirections to a navigation controller. The
 * controller reads actionId to pick the graph action and reads arguments to fill the destination's
 * Bundle. Each arguments getter builds a new Bundle on every read, using string keys that the
 * destination reads back by name, and stores object values as Parcelable or Serializable depending
 * on what their class implements.
 */
package com.zentavo.customer.features.car.screens.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so the companion factories are
 * the only way to get an action.
 */
class CarsListFragmentDirections private constructor() {
  private data class ActionCarsListToSearchFragment(
    val goToDeepLink: String?,
    val tabPosition: Int = 0,
    val navigationToPickupScreen: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_carsList_to_searchFragment

    /**
     * A null goToDeepLink is written as a null entry rather than left out. For example,
     * actionCarsListToSearchFragment(null) yields goToDeepLink=null, tabPosition=0 and
     * navigationToPickupScreen=false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("goToDeepLink", this.goToDeepLink)
        result.putInt("tabPosition", this.tabPosition)
        result.putBoolean("navigationToPickupScreen", this.navigationToPickupScreen)
        return result
      }
  }

  /**
   * Carries the car id, the rent type, optional delivery details and extra services to the car
   * details destination.
   */
  private data class ActionCarsListFragmentToNavigationCarDetails(
    val id: String,
    val deliveryLocation: ApplicationLocationView? = null,
    val deliveryServiceEnabled: Boolean = false,
    val rentType: String,
    val extraServiceIds: Array<ExtraServiceItemView>?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_carsListFragment_to_navigation_car_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // Picks the Bundle method from what ApplicationLocationView implements, checking
        // Parcelable first. If the class implements neither, the deliveryLocation key is not
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putParcelable("deliveryLocation",
              this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putSerializable("deliveryLocation",
              this.deliveryLocation as Serializable?)
        }
        result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
        result.putString("rentType", this.rentType)
        // The array is stored as given, so the cast holds only if ExtraServiceItemView is
        // Parcelable. A null array is stored as a null entry.
        result.putParcelableArray("extraServiceIds",
            this.extraServiceIds as Array<Parcelable>?)
        return result
      }
  }

  /**
   * startDate and endDate are passed through as plain strings, with no parsing or ordering check
   * here.
   */
  private data class ActionCarsListFragmentToSelectDateTimeFragment(
    val startDate: String,
    val endDate: String,
    val isSingleDate: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_carsListFragment_to_selectDateTimeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        result.putBoolean("isSingleDate", this.isSingleDate)
        return result
      }
  }

  private data class ActionCarsListFragmentToGroupingSheetFragment(
    val deliveryLocation: ApplicationLocationView? = null,
    val deliveryServiceEnabled: Boolean = false,
    val carItem: CarItemView,
    val rentType: String,
    val carVehicleId: String? = null,
    val transmissionType: String?,
    val insuranceId: String?,
    val isUnlimited: Boolean,
    val showCouponFilter: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_carsListFragment_to_groupingSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice as the car details action. If the type
        // is neither, the optional location is left out without any error.
        if (Parcelable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putParcelable("deliveryLocation",
              this.deliveryLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationLocationView::class.java)) {
          result.putSerializable("deliveryLocation",
              this.deliveryLocation as Serializable?)
        }
        result.putBoolean("deliveryServiceEnabled", this.deliveryServiceEnabled)
        // carItem is required, so an unsupported type is not skipped as deliveryLocation is. It
        // throws UnsupportedOperationException when arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(CarItemView::class.java)) {
          result.putParcelable("carItem", this.carItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarItemView::class.java)) {
          result.putSerializable("carItem", this.carItem as Serializable)
        } else {
          throw UnsupportedOperationException(CarItemView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentType", this.rentType)
        // These nullable strings are written even when null, so the destination sees the key
        // present with a null value.
        result.putString("carVehicleId", this.carVehicleId)
        result.putString("transmissionType", this.transmissionType)
        result.putString("insuranceId", this.insuranceId)
        result.putBoolean("isUnlimited", this.isUnlimited)
        result.putBoolean("showCouponFilter", this.showCouponFilter)
        return result
      }
  }

  /**
   * Each filter list is independent of the others, and any of them may be null.
   */
  private data class ActionCarsListFragmentToCarsFilterBottomSheetFragment(
    val vehicleTypeList: Array<CarFilterItemView>?,
    val makeTypeList: Array<CarFilterItemView>?,
    val transmissionTypeList: Array<CarFilterItemView>?,
    val insuranceTypeList: Array<CarFilterItemView>?,
    val modelTypeList: Array<CarFilterModelItemView>?,
    val yearsList: Array<CarFilterItemView>?,
    val additionalServiceList: Array<ExtraServiceItemView>?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_carsListFragment_to_carsFilterBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Every list goes through putParcelableArray with a cast to Array<Parcelable>, which
        // relies on each element class implementing Parcelable.
        result.putParcelableArray("vehicleTypeList",
            this.vehicleTypeList as Array<Parcelable>?)
        result.putParcelableArray("makeTypeList", this.makeTypeList as Array<Parcelable>?)
        result.putParcelableArray("transmissionTypeList",
            this.transmissionTypeList as Array<Parcelable>?)
        result.putParcelableArray("insuranceTypeList", this.insuranceTypeList as
            Array<Parcelable>?)
        result.putParcelableArray("modelTypeList", this.modelTypeList as Array<Parcelable>?)
        result.putParcelableArray("yearsList", this.yearsList as Array<Parcelable>?)
        result.putParcelableArray("additionalServiceList", this.additionalServiceList as
            Array<Parcelable>?)
        return result
      }
  }

  /**
   * The factories mirror the constructors parameter for parameter, including defaults. They return
   * the NavDirections interface, so the concrete classes stay private.
   */
  companion object {
    public fun actionCarsListToSearchFragment(
      goToDeepLink: String?,
      tabPosition: Int = 0,
      navigationToPickupScreen: Boolean = false,
    ): NavDirections = ActionCarsListToSearchFragment(goToDeepLink,
        tabPosition, navigationToPickupScreen)

    public fun actionCarsListFragmentToNavigationCarDetails(
      id: String,
      deliveryLocation: ApplicationLocationView? = null,
      deliveryServiceEnabled: Boolean = false,
      rentType: String,
      extraServiceIds: Array<ExtraServiceItemView>?,
    ): NavDirections = ActionCarsListFragmentToNavigationCarDetails(id,
        deliveryLocation, deliveryServiceEnabled, rentType, extraServiceIds)

    public fun actionCarsListFragmentToSelectDateTimeFragment(
      startDate: String,
      endDate: String,
      isSingleDate: Boolean = false,
    ): NavDirections = ActionCarsListFragmentToSelectDateTimeFragment(startDate, endDate,
        isSingleDate)

    /**
     * Default-valued parameters sit between required ones. A caller who skips a default such as
     * deliveryLocation must pass the later arguments by name.
     */
    public fun actionCarsListFragmentToGroupingSheetFragment(
      deliveryLocation: ApplicationLocationView? = null,
      deliveryServiceEnabled: Boolean = false,
      carItem: CarItemView,
      rentType: String,
      carVehicleId: String? = null,
      transmissionType: String?,
      insuranceId: String?,
      isUnlimited: Boolean,
      showCouponFilter: Boolean = false,
    ): NavDirections = ActionCarsListFragmentToGroupingSheetFragment(deliveryLocation,
        deliveryServiceEnabled, carItem, rentType, carVehicleId, transmissionType, insuranceId,
        isUnlimited, showCouponFilter)

    /**
     * This factory has no defaults, so all seven lists must be supplied, though any of them may be
     * null.
     */
    public fun actionCarsListFragmentToCarsFilterBottomSheetFragment(
      vehicleTypeList: Array<CarFilterItemView>?,
      makeTypeList: Array<CarFilterItemView>?,
      transmissionTypeList: Array<CarFilterItemView>?,
      insuranceTypeList: Array<CarFilterItemView>?,
      modelTypeList: Array<CarFilterModelItemView>?,
      yearsList: Array<CarFilterItemView>?,
      additionalServiceList: Array<ExtraServiceItemView>?,
    ): NavDirections = ActionCarsListFragmentToCarsFilterBottomSheetFragment(vehicleTypeList,
        makeTypeList, transmissionTypeList, insuranceTypeList, modelTypeList, yearsList,
        additionalServiceList)
  }
}
