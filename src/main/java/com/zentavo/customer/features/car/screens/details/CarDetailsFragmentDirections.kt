/*
 * Builds the navigation requests that leave the car details screen for its sheets, dialogs and
 * follow-up screens. Callers use the companion object's factory functions, which return
 * NavDirections. Each pairs a fixed action id from R.id with a Bundle of arguments, and that
 * Bundle is built fresh by the arguments getter every time it is read. Actions that carry no
 * arguments use ActionOnlyNavDirections instead. The string keys put into each Bundle are what the
 * receiving side must read, so renaming a key here alone breaks the hand-off of that value.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calridex.uikit.widget.FeaturesView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.screens.shift.ShiftOrTimeViewData
import java.io.Serializable

/**
 * The private constructor stops instances from being created; the companion object's functions are
 * the only entry points.
 */
class CarDetailsFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode, but for an Array property those compare the
   * array reference, not its elements.
   */
  private data class ActionCarDetailsFragmentToFeaturesBottomSheetDialogFragment(
    val features: Array<FeaturesView.FeatureViewData>
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_featuresBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so two reads never share one Bundle
        // object.
        val result = Bundle()
        result.putParcelableArray("features", this.features)
        return result
      }
  }

  /**
   * The branch working days go under the key "branchWorkingDays" as a Parcelable array.
   */
  private data class ActionCarDetailsFragmentToOfficeHoursBottomSheetDialogFragment(
    val branchWorkingDays: Array<BranchWorkingDayView>
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_officeHoursBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("branchWorkingDays", this.branchWorkingDays)
        return result
      }
  }

  private data class ActionCarDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(
    val carRentPriceDetailsView: CarRentPriceDetailsView
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_carDetailsFragment_to_rentPriceDetailsBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the passed instance, so every call takes
        // the same branch. Parcelable is tried first, so a type that is both Parcelable and
        // Serializable is always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
          result.putParcelable("carRentPriceDetailsView",
              this.carRentPriceDetailsView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
          result.putSerializable("carRentPriceDetailsView",
              this.carRentPriceDetailsView as Serializable)
        } else {
          // This throws only when arguments is read, usually during navigation, not when the
          // factory builds the directions object.
          throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The key "ShiftOrTimeList" starts with a capital letter, matching the property name, and
   * readers must use the same case.
   */
  private data class ActionCarDetailsFragmentToSelectShiftOrTimeBottomSheetDialogFragment(
    val ShiftOrTimeList: Array<ShiftOrTimeViewData>,
    val title: String,
    val resultKey: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_carDetailsFragment_to_selectShiftOrTimeBottomSheetDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title and resultKey are passed on as plain strings, next to the list under its exact
        // key.
        result.putParcelableArray("ShiftOrTimeList", this.ShiftOrTimeList)
        result.putString("title", this.title)
        result.putString("resultKey", this.resultKey)
        return result
      }
  }

  /**
   * Required, defaulted and nullable values are mixed here. The two nullable strings may be
   * absent, while both working-day arrays must always be supplied.
   */
  private data class ActionCarDetailsFragmentToSelectingBranchDateTimeFragment(
    val startDate: String,
    val endDate: String,
    val rentalPickupTime: String? = null,
    val pickupBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    val dropOffBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    val isSingleDate: Boolean = false,
    val isRentToOwn: Boolean = false,
    val isExtensionRental: Boolean = false,
    val extensionDate: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_carDetailsFragment_to_selectingBranchDateTimeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        // putString accepts null, so the "rentalPickupTime" key is written even when no pickup
        // time was given, and its value is then null.
        result.putString("rentalPickupTime", this.rentalPickupTime)
        result.putParcelableArray("pickupBranchWorkingDayViewList",
            this.pickupBranchWorkingDayViewList)
        result.putParcelableArray("dropOffBranchWorkingDayViewList",
            this.dropOffBranchWorkingDayViewList)
        // The three flags are always written, so with the defaults the Bundle holds
        // isSingleDate=false, isRentToOwn=false and isExtensionRental=false.
        result.putBoolean("isSingleDate", this.isSingleDate)
        result.putBoolean("isRentToOwn", this.isRentToOwn)
        result.putBoolean("isExtensionRental", this.isExtensionRental)
        result.putString("extensionDate", this.extensionDate)
        return result
      }
  }

  /**
   * rentalPaymentBrandValue has no default, so callers must pass it explicitly even when the value
   * is null. Every other flag falls back to false.
   */
  private data class ActionCarDetailsFragmentToPaymentMethodListFragment(
    val rentalPaymentBrandValue: String?,
    val isTamaraPaymentAvailable: Boolean = false,
    val hasCashPaymentOption: Boolean = false,
    val isWalletAvailable: Boolean = false,
    val isWalletEnabled: Boolean = false,
    val walletBalance: Float = 0.0f,
    val isTabbyPaymentAvailable: Boolean = false,
    val tabbyErrorMessage: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_paymentMethodListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentalPaymentBrandValue", this.rentalPaymentBrandValue)
        result.putBoolean("isTamaraPaymentAvailable", this.isTamaraPaymentAvailable)
        result.putBoolean("hasCashPaymentOption", this.hasCashPaymentOption)
        result.putBoolean("isWalletAvailable", this.isWalletAvailable)
        result.putBoolean("isWalletEnabled", this.isWalletEnabled)
        // walletBalance goes in as a Float, so readers must use getFloat. A caller who omits it
        // sends 0.0f.
        result.putFloat("walletBalance", this.walletBalance)
        result.putBoolean("isTabbyPaymentAvailable", this.isTabbyPaymentAvailable)
        result.putString("tabbyErrorMessage", this.tabbyErrorMessage)
        return result
      }
  }

  /**
   * When the factory is called with no arguments, the Bundle carries networkErrorCode=1 and a null
   * errorDescription.
   */
  private data class ActionCarDetailsFragmentToRentCarErrorDialogFragment(
    val networkErrorCode: Int = 1,
    val errorDescription: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_rentCarErrorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("networkErrorCode", this.networkErrorCode)
        result.putString("errorDescription", this.errorDescription)
        return result
      }
  }

  /**
   * The handover branches are grouped by HandoverCityParentView and passed as one Parcelable array
   * under "handoverBranches".
   */
  private data class ActionCarDetailsFragmentToHandoverBranchesFragment(
    val handoverBranches: Array<HandoverCityParentView>
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_handoverBranchesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("handoverBranches", this.handoverBranches)
        return result
      }
  }

  private data class ActionCarDetailsFragmentToRentTransactionStatusFragment(
    val rentTransactionView: RentTransactionView
  ) : NavDirections {
    override val actionId: Int = R.id.action_carDetailsFragment_to_rentTransactionStatusFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same declared-type dispatch as the price details action. If
        // RentTransactionView is neither Parcelable nor Serializable, reading arguments throws
        // UnsupportedOperationException.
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

  companion object {
    /**
     * Every factory returns the NavDirections interface, which keeps the private data classes out
     * of callers' sight.
     */
    fun actionCarDetailsFragmentToFeaturesBottomSheetDialogFragment(features:
        Array<FeaturesView.FeatureViewData>): NavDirections =
        ActionCarDetailsFragmentToFeaturesBottomSheetDialogFragment(features)

    fun actionCarDetailsFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays:
        Array<BranchWorkingDayView>): NavDirections =
        ActionCarDetailsFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays)

    /**
     * Creating this object never fails; any serialization problem only shows up once its arguments
     * are read.
     */
    fun actionCarDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView: CarRentPriceDetailsView):
        NavDirections =
        ActionCarDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView)

    fun actionCarDetailsFragmentToSelectShiftOrTimeBottomSheetDialogFragment(ShiftOrTimeList:
        Array<ShiftOrTimeViewData>, title: String, resultKey: String): NavDirections =
        ActionCarDetailsFragmentToSelectShiftOrTimeBottomSheetDialogFragment(ShiftOrTimeList,
        title, resultKey)

    /**
     * rentalPickupTime has a default but comes before the required arrays. A caller who omits it
     * must therefore pass pickupBranchWorkingDayViewList and the later values by name, since
     * Kotlin positional arguments cannot skip a defaulted parameter.
     */
    fun actionCarDetailsFragmentToSelectingBranchDateTimeFragment(
      startDate: String,
      endDate: String,
      rentalPickupTime: String? = null,
      pickupBranchWorkingDayViewList: Array<BranchWorkingDayView>,
      dropOffBranchWorkingDayViewList: Array<BranchWorkingDayView>,
      isSingleDate: Boolean = false,
      isRentToOwn: Boolean = false,
      isExtensionRental: Boolean = false,
      extensionDate: String? = null
    ): NavDirections =
        ActionCarDetailsFragmentToSelectingBranchDateTimeFragment(startDate, endDate,
        rentalPickupTime, pickupBranchWorkingDayViewList, dropOffBranchWorkingDayViewList,
        isSingleDate, isRentToOwn, isExtensionRental, extensionDate)

    /**
     * ActionOnlyNavDirections supplies only the action id, and its arguments Bundle is empty.
     */
    fun actionCarDetailsFragmentToChangeLocationMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_changeLocationMapFragment)

    /**
     * This action also carries no arguments.
     */
    fun actionCarDetailsFragmentToAllyPolicyBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_AllyPolicyBottomSheetDialogFragment)

    /**
     * A call such as actionCarDetailsFragmentToPaymentMethodListFragment(null) yields a Bundle
     * with a null brand value, all five booleans false, a walletBalance of 0.0f and a null
     * tabbyErrorMessage.
     */
    fun actionCarDetailsFragmentToPaymentMethodListFragment(rentalPaymentBrandValue: String?,
        isTamaraPaymentAvailable: Boolean = false, hasCashPaymentOption: Boolean = false,
        isWalletAvailable: Boolean = false, isWalletEnabled: Boolean = false, walletBalance: Float =
        0.0f, isTabbyPaymentAvailable: Boolean = false, tabbyErrorMessage: String? = null):
        NavDirections =
        ActionCarDetailsFragmentToPaymentMethodListFragment(rentalPaymentBrandValue,
        isTamaraPaymentAvailable, hasCashPaymentOption, isWalletAvailable, isWalletEnabled,
        walletBalance, isTabbyPaymentAvailable, tabbyErrorMessage)

    /**
     * Both parameters have defaults, so a bare call produces networkErrorCode 1 and no
     * description.
     */
    fun actionCarDetailsFragmentToRentCarErrorDialogFragment(networkErrorCode: Int = 1,
        errorDescription: String? = null): NavDirections =
        ActionCarDetailsFragmentToRentCarErrorDialogFragment(networkErrorCode, errorDescription)

    /**
     * This is an argument-free action, so the destination gets an empty Bundle.
     */
    fun actionCarDetailsFragmentToNotificationAlertDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_notificationAlertDialog)

    /**
     * The caller's array is handed straight to the data class, with no filtering or sorting on the
     * way.
     */
    fun actionCarDetailsFragmentToHandoverBranchesFragment(handoverBranches:
        Array<HandoverCityParentView>): NavDirections =
        ActionCarDetailsFragmentToHandoverBranchesFragment(handoverBranches)

    /**
     * The transaction view is stored under "rentTransactionView" with whichever Parcelable or
     * Serializable path its declared type allows.
     */
    fun actionCarDetailsFragmentToRentTransactionStatusFragment(rentTransactionView: RentTransactionView):
        NavDirections =
        ActionCarDetailsFragmentToRentTransactionStatusFragment(rentTransactionView)
  }
}
