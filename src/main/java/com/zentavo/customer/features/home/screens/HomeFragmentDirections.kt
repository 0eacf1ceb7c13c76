/*
 * Builds the navigation requests for each screen reachable from the home screen. Each request
 * pairs a fixed action id with a Bundle of typed arguments. Callers reach them only through the
 * companion factories, because the constructor and every action class are private. Each factory
 * returns a NavDirections that a NavController can navigate with. Each read of arguments builds a
 * new Bundle from the action's fields, and the receiving screen must read the same string keys.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so the class only groups the
 * companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToNavigationLogin(
    val goToDeepLink: String?
  ) : NavDirections {
    /**
     * The action resource id is what the navigation controller resolves to pick the target
     * destination and its transition.
     */
    override val actionId: Int = R.id.action_homeFragment_to_navigation_login

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so a null goToDeepLink is stored as an entry under the
        // key, not left out.
        result.putString("goToDeepLink", this.goToDeepLink)
        return result
      }
  }

  /**
   * With the defaults of 0 and false, callers can navigate without passing anything; both keys are
   * still always written.
   */
  private data class ActionHomeFragmentToSearchFragment(
    val tabPosition: Int = 0,
    val navigationToPickupScreen: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_searchFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        result.putInt("tabPosition", this.tabPosition)
        result.putBoolean("navigationToPickupScreen", this.navigationToPickupScreen)
        return result
      }
  }

  private data class ActionHomeFragmentToAreasFragment(
    val keyForReturnData: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_areasFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        result.putString("keyForReturnData", this.keyForReturnData)
        result.putString("screenTitle", this.screenTitle)
        return result
      }
  }

  /**
   * Only rentType is required; the three locations default to null and are written to the Bundle
   * as null entries.
   */
  private data class ActionHomeFragmentToCarsListFragment(
    val pickUpLocation: ApplicationLocationView? = null,
    val returnLocation: ApplicationLocationView? = null,
    val deliveryLocation: ApplicationLocationView? = null,
    val rentType: String,
    val showCouponFilter: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_carsListFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        // The check tests the ApplicationLocationView class, not the value, so the same branch
        // runs for every call and for null fields. If the type implemented neither interface, all
        // three location keys would be left out without an error, unlike the coupon and rent
        // transaction actions.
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
  }

  private data class ActionHomeFragmentToCouponTermsDialogFragment(
    val couponViewData: CouponViewData
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_couponTermsDialogFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        // Unlike the location fields, a type that is neither Parcelable nor Serializable makes
        // this getter throw. The exception comes when arguments are read during navigation, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CouponViewData::class.java)) {
          result.putParcelable("couponViewData", this.couponViewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponViewData::class.java)) {
          result.putSerializable("couponViewData", this.couponViewData as Serializable)
        } else {
          throw UnsupportedOperationException(CouponViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToRentTransactionStatusFragment(
    val rentTransactionView: RentTransactionView
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_rentTransactionStatusFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        // This branch works the same way as the coupon action: Parcelable is tried first, then
        // Serializable, and otherwise the getter throws.
        if (Parcelable::class.java.isAssignableFrom(RentTransactionView::class.java)) {
          result.putParcelable("rentTransactionView", this.rentTransactionView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentTransactionView::class.java)) {
          result.putSerializable("rentTransactionView", this.rentTransactionView as Serializable)
        } else {
          throw UnsupportedOperationException(RentTransactionView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Because this is a data class with an array field, equals and hashCode compare the array by
   * reference, not by its elements.
   */
  private data class ActionHomeFragmentToAirportsDialogFragment(
    val airports: Array<AirportItemView>
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_airportsDialogFragment

    override val arguments: Bundle 
      get() {
        val result = Bundle()
        // putParcelableArray takes an array of Parcelable, so AirportItemView must be Parcelable
        // for this call to compile. Element order is kept.
        result.putParcelableArray("airports", this.airports)
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToNavigationLogin(goToDeepLink: String?): NavDirections =
        ActionHomeFragmentToNavigationLogin(goToDeepLink)

    /**
     * These defaults match the action class, so a call with no arguments opens the first tab
     * without going to the pickup screen.
     */
    fun actionHomeFragmentToSearchFragment(tabPosition: Int = 0,
        navigationToPickupScreen: Boolean = false): NavDirections =
        ActionHomeFragmentToSearchFragment(tabPosition, navigationToPickupScreen)

    fun actionHomeFragmentToAreasFragment(keyForReturnData: String, screenTitle: String):
        NavDirections = ActionHomeFragmentToAreasFragment(keyForReturnData, screenTitle)

    /**
     * rentType comes after parameters that have defaults, so a caller that skips the locations
     * must pass it by name, e.g. actionHomeFragmentToCarsListFragment(rentType = type).
     */
    fun actionHomeFragmentToCarsListFragment(pickUpLocation: ApplicationLocationView? = null,
        returnLocation: ApplicationLocationView? = null, deliveryLocation:
        ApplicationLocationView? = null, rentType: String, showCouponFilter: Boolean = false):
        NavDirections = ActionHomeFragmentToCarsListFragment(pickUpLocation, returnLocation,
        deliveryLocation, rentType, showCouponFilter)

    fun actionHomeFragmentToCouponTermsDialogFragment(couponViewData: CouponViewData): NavDirections
        = ActionHomeFragmentToCouponTermsDialogFragment(couponViewData)

    fun actionHomeFragmentToRentTransactionStatusFragment(rentTransactionView: RentTransactionView):
        NavDirections = ActionHomeFragmentToRentTransactionStatusFragment(rentTransactionView)

    fun actionHomeFragmentToAirportsDialogFragment(airports: Array<AirportItemView>): NavDirections
        = ActionHomeFragmentToAirportsDialogFragment(airports)
  }
}
