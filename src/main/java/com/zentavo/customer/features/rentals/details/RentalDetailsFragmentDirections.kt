/*
 * Builds the navigation actions that lead away from the rental details screen, each pairing an
 * action id from R with the arguments its destination receives. Callers use only the companion
 * factory functions, which wrap their parameters in a private data class and return it typed as
 * NavDirections. The navigation library then reads actionId and arguments from that object. The
 * only state is the values captured at construction, and argument types are checked when the
 * Bundle is built, not when the action is created.
 */
package com.zentavo.customer.features.rentals.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calridex.uikit.widget.FeaturesView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, and no instance of
 * the outer class is ever made.
 */
class RentalDetailsFragmentDirections private constructor() {
  /**
   * Kept private so callers hold it only through the NavDirections interface and cannot read its
   * fields.
   */
  private data class ActionRentalDetailsFragmentToFeaturesBottomSheetDialogFragment(
    val features: Array<FeaturesView.FeatureViewData>
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalDetailsFragment_to_featuresBottomSheetDialogFragment

    /**
     * This is a getter, not a stored property: every access allocates a new Bundle and writes the
     * field values into it, so two reads give two independent bundles.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray takes an array of Parcelable, so this line compiles only while
      // FeatureViewData implements Parcelable; the array is stored under the key "features".
      result.putParcelableArray("features", this.features)
      return result
    }
  }

  private data class ActionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(
    val carRentPriceDetailsView: CarRentPriceDetailsView
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_rentPriceDetailsBottomSheetDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the declared class CarRentPriceDetailsView, not on the runtime object, so
      // every instance takes the same branch: Parcelable types go through putParcelable, and types
      // that are only Serializable go through putSerializable.
      if (Parcelable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
        result.putParcelable("carRentPriceDetailsView", this.carRentPriceDetailsView as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CarRentPriceDetailsView::class.java)) {
        result.putSerializable("carRentPriceDetailsView", this.carRentPriceDetailsView as
            Serializable)
      } else {
        // Reached only when the type is neither. The exception is thrown from the arguments
        // getter, so the factory call itself succeeds and the failure appears on the first read of
        // arguments.
        throw UnsupportedOperationException(CarRentPriceDetailsView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries one rental id under the key "rentalId". A null id cannot get here because the
   * parameter is a non-nullable String, and any reader must use the same key string.
   */
  private data class ActionRentalDetailsFragmentToRateRentalBottomSheetDialogFragment(
    val rentalId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_rateRentalBottomSheetDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rentalId", this.rentalId)
      return result
    }
  }

  /**
   * Same shape as the features action: one Parcelable array, which compiling proves
   * BranchWorkingDayView is, stored under "branchWorkingDays".
   */
  private data class ActionRentalDetailsFragmentToOfficeHoursBottomSheetDialogFragment(
    val branchWorkingDays: Array<BranchWorkingDayView>
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalDetailsFragment_to_officeHoursBottomSheetDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("branchWorkingDays", this.branchWorkingDays)
      return result
    }
  }

  /**
   * The largest argument set holds the rental item, four nullable extra-service arrays, and the
   * required working-day arrays for the pickup and drop-off branches.
   */
  private data class ActionRentalDetailsFragmentToEditRentalBookingDialogFragment(
    val rentalItemView: RentalItemView,
    val allyExtraService: Array<AllyExtraServiceItemView>?,
    val branchExtraService: Array<BranchExtraServiceItemView>?,
    val rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?,
    val rentalBranchExtraServiceSelected: Array<BranchExtraServiceItemView>?,
    val pickupBranchWorkingDays: Array<BranchWorkingDayView>,
    val dropOffBranchWorkingDays: Array<BranchWorkingDayView>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_editRentalBookingDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same type-level dispatch as the price-details action, here applied to
      // RentalItemView, and stores the value under "rentalItemView".
      if (Parcelable::class.java.isAssignableFrom(RentalItemView::class.java)) {
        result.putParcelable("rentalItemView", this.rentalItemView as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RentalItemView::class.java)) {
        result.putSerializable("rentalItemView", this.rentalItemView as Serializable)
      } else {
        throw UnsupportedOperationException(RentalItemView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The four nullable arrays are written unconditionally, so a null array still creates its
      // key with a null value instead of leaving the key out.
      result.putParcelableArray("allyExtraService", this.allyExtraService)
      result.putParcelableArray("branchExtraService", this.branchExtraService)
      result.putParcelableArray("rentalAllyExtraServiceSelected",
          this.rentalAllyExtraServiceSelected)
      result.putParcelableArray("rentalBranchExtraServiceSelected",
          this.rentalBranchExtraServiceSelected)
      // Pickup and drop-off days go under separate keys, so the reader can tell which branch each
      // array belongs to.
      result.putParcelableArray("pickupBranchWorkingDays", this.pickupBranchWorkingDays)
      result.putParcelableArray("dropOffBranchWorkingDays", this.dropOffBranchWorkingDays)
      return result
    }
  }

  /**
   * Every field except the first has a default. A caller passing only rentalPaymentBrandValue gets
   * all flags false, a balance of 0.0 and no error message.
   */
  private data class ActionRentalDetailsFragmentToPaymentMethodListFragment2(
    val rentalPaymentBrandValue: String?,
    val isTamaraPaymentAvailable: Boolean = false,
    val hasCashPaymentOption: Boolean = false,
    val isWalletAvailable: Boolean = false,
    val isWalletEnabled: Boolean = false,
    val walletBalance: Float = 0.0F,
    val isTabbyPaymentAvailable: Boolean = false,
    val tabbyErrorMessage: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_paymentMethodListFragment2

    /**
     * Every value is written, defaults included, so the destination gets explicit entries instead
     * of missing keys. For example, a call with only "card" yields that string, six false-or-zero
     * entries and a null message.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rentalPaymentBrandValue", this.rentalPaymentBrandValue)
      result.putBoolean("isTamaraPaymentAvailable", this.isTamaraPaymentAvailable)
      result.putBoolean("hasCashPaymentOption", this.hasCashPaymentOption)
      result.putBoolean("isWalletAvailable", this.isWalletAvailable)
      result.putBoolean("isWalletEnabled", this.isWalletEnabled)
      // Stored with putFloat, so the reader must fetch walletBalance as a float under this exact
      // key.
      result.putFloat("walletBalance", this.walletBalance)
      result.putBoolean("isTabbyPaymentAvailable", this.isTabbyPaymentAvailable)
      result.putString("tabbyErrorMessage", this.tabbyErrorMessage)
      return result
    }
  }

  /**
   * Wraps a single RentTransactionView, which goes through the same Parcelable-then-Serializable
   * dispatch before reaching the Bundle.
   */
  private data class ActionRentalDetailsFragmentToRentTransactionStatusFragment2(
    val rentTransactionView: RentTransactionView
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_rentTransactionStatusFragment2

    override val arguments: Bundle get() {
      val result = Bundle()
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
   * In the extension action, only extensionRequestView may be null. The rental item, the working
   * days and the payment-method string are all required.
   */
  private data class ActionRentalDetailsFragmentToExtensionRentalDialogFragment(
    val rentalItemView: RentalItemView,
    val extensionRequestView: ExtensionRequestView?,
    val branchWorkingDays: Array<BranchWorkingDayView>,
    val branchExtensionPaymentMethod: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_rentalDetailsFragment_to_extensionRentalDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RentalItemView::class.java)) {
        result.putParcelable("rentalItemView", this.rentalItemView as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RentalItemView::class.java)) {
        result.putSerializable("rentalItemView", this.rentalItemView as Serializable)
      } else {
        throw UnsupportedOperationException(RentalItemView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The type check inspects the class, not the value, so it runs and picks a branch even when
      // extensionRequestView is null.
      if (Parcelable::class.java.isAssignableFrom(ExtensionRequestView::class.java)) {
        // The nullable cast lets a null value through and stores a null entry under the key
        // instead of failing the cast.
        result.putParcelable("extensionRequestView", this.extensionRequestView as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ExtensionRequestView::class.java)) {
        result.putSerializable("extensionRequestView", this.extensionRequestView as Serializable?)
      } else {
        throw UnsupportedOperationException(ExtensionRequestView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written after both typed objects, so a throw above leaves this Bundle unfinished; it is
      // discarded because the getter never returns.
      result.putParcelableArray("branchWorkingDays", this.branchWorkingDays)
      result.putString("branchExtensionPaymentMethod", this.branchExtensionPaymentMethod)
      return result
    }
  }

  /**
   * Passing the history with putParcelableArray only compiles if ExtensionRequestView is
   * Parcelable. That also means the Parcelable branch in the extension action is the one taken.
   */
  private data class ActionRentalDetailsFragmentToExtensionsHistoryFragment(
    val extensionRequests: Array<ExtensionRequestView>
  ) : NavDirections {
    override val actionId: Int = R.id.action_rentalDetailsFragment_to_extensionsHistoryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("extensionRequests", this.extensionRequests)
      return result
    }
  }

  /**
   * Public entry points, one per outgoing action. Each returns NavDirections so the concrete class
   * stays hidden.
   */
  companion object {
    /**
     * Passes the array reference straight into the wrapper and does not copy it.
     */
    fun actionRentalDetailsFragmentToFeaturesBottomSheetDialogFragment(features: Array<FeaturesView.FeatureViewData>): NavDirections = ActionRentalDetailsFragmentToFeaturesBottomSheetDialogFragment(features)

    fun actionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView: CarRentPriceDetailsView): NavDirections = ActionRentalDetailsFragmentToRentPriceDetailsBottomSheetDialogFragment(carRentPriceDetailsView)

    fun actionRentalDetailsFragmentToRateRentalBottomSheetDialogFragment(rentalId: String): NavDirections = ActionRentalDetailsFragmentToRateRentalBottomSheetDialogFragment(rentalId)

    fun actionRentalDetailsFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays: Array<BranchWorkingDayView>): NavDirections = ActionRentalDetailsFragmentToOfficeHoursBottomSheetDialogFragment(branchWorkingDays)

    /**
     * Argument order here matches the constructor order exactly. Swapping the pickup and drop-off
     * arrays would compile, because both have the same type, but would send each branch's days
     * under the other's key.
     */
    fun actionRentalDetailsFragmentToEditRentalBookingDialogFragment(rentalItemView: RentalItemView,
        allyExtraService: Array<AllyExtraServiceItemView>?,
        branchExtraService: Array<BranchExtraServiceItemView>?,
        rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?,
        rentalBranchExtraServiceSelected: Array<BranchExtraServiceItemView>?,
        pickupBranchWorkingDays: Array<BranchWorkingDayView>, dropOffBranchWorkingDays:
        Array<BranchWorkingDayView>): NavDirections = ActionRentalDetailsFragmentToEditRentalBookingDialogFragment(rentalItemView, allyExtraService, branchExtraService, rentalAllyExtraServiceSelected, rentalBranchExtraServiceSelected, pickupBranchWorkingDays, dropOffBranchWorkingDays)

    /**
     * The policy sheet needs no arguments, so the library's ActionOnlyNavDirections carrying just
     * the action id is returned instead of a custom class.
     */
    fun actionRentalDetailsFragmentToAllyPolicyBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rentalDetailsFragment_to_AllyPolicyBottomSheetDialogFragment)

    /**
     * These defaults repeat those on the data class, so omitting trailing arguments gives the same
     * values whichever side applies them.
     */
    fun actionRentalDetailsFragmentToPaymentMethodListFragment2(rentalPaymentBrandValue: String?,
        isTamaraPaymentAvailable: Boolean = false, hasCashPaymentOption: Boolean = false,
        isWalletAvailable: Boolean = false, isWalletEnabled: Boolean = false, walletBalance: Float
        = 0.0F, isTabbyPaymentAvailable: Boolean = false, tabbyErrorMessage: String? = null):
        NavDirections = ActionRentalDetailsFragmentToPaymentMethodListFragment2(rentalPaymentBrandValue, isTamaraPaymentAvailable, hasCashPaymentOption, isWalletAvailable, isWalletEnabled, walletBalance, isTabbyPaymentAvailable, tabbyErrorMessage)

    /**
     * The transaction view is captured now, and its type is only checked when arguments is first
     * read.
     */
    fun actionRentalDetailsFragmentToRentTransactionStatusFragment2(rentTransactionView: RentTransactionView): NavDirections = ActionRentalDetailsFragmentToRentTransactionStatusFragment2(rentTransactionView)

    /**
     * A null extensionRequestView is accepted here and carried through to a null Bundle entry.
     */
    fun actionRentalDetailsFragmentToExtensionRentalDialogFragment(rentalItemView: RentalItemView,
        extensionRequestView: ExtensionRequestView?,
        branchWorkingDays: Array<BranchWorkingDayView>, branchExtensionPaymentMethod: String):
        NavDirections = ActionRentalDetailsFragmentToExtensionRentalDialogFragment(rentalItemView,
        extensionRequestView, branchWorkingDays, branchExtensionPaymentMethod)

    /**
     * An empty array is allowed and is stored as an empty array, not as null.
     */
    fun actionRentalDetailsFragmentToExtensionsHistoryFragment(extensionRequests: Array<ExtensionRequestView>):
        NavDirections = ActionRentalDetailsFragmentToExtensionsHistoryFragment(extensionRequests)
  }
}
