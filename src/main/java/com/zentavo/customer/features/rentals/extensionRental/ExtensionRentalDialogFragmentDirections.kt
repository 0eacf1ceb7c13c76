/*
 * Builds navigation actions that leave the extension-rental dialog for a date error screen, a
 * branch date-time picker, a payment method list and a transaction status screen. Callers use the
 * companion factory functions, which hide private data classes that each implement NavDirections.
 * Every class pairs a fixed action resource id with a Bundle built from its constructor values.
 * The key strings put into each Bundle must match the argument names the destination reads, or it
 * sees the value as missing.
 */
package com.zentavo.customer.features.rentals.extensionRental

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so its companion object is the
 * only way to reach the action classes.
 */
class ExtensionRentalDialogFragmentDirections private constructor() {
  /**
   * When the factory is called with no argument, the destination receives true for
   * navigationToCarListEnabled.
   */
  private data class ActionEditRentalBookingDialogFragmentToErrorSelectingDateFragment(
    public val navigationToCarListEnabled: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editRentalBookingDialogFragment_to_errorSelectingDateFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("navigationToCarListEnabled", this.navigationToCarListEnabled)
        return result
      }
  }

  /**
   * Because this is a data class, equals compares the two Array fields by reference, so two
   * instances holding equal but separate arrays are not equal.
   */
  private data class
      ActionExtensionRentalDialogFragmentToSelectingBranchDateTimeFragment2(
    public val startDate: String,
    public val endDate: String,
    public val rentalPickupTime: String? = null,
    public val isRentToOwn: Boolean = false,
    public val pickupBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    public val dropOffBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    public val isSingleDate: Boolean = false,
    public val isExtensionRental: Boolean = false,
    public val extensionDate: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_extensionRentalDialogFragment_to_selectingBranchDateTimeFragment2

    // Nullable strings such as rentalPickupTime and extensionDate are still put when null, so the
    // key exists with a null value rather than being absent.
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        result.putString("rentalPickupTime", this.rentalPickupTime)
        result.putBoolean("isRentToOwn", this.isRentToOwn)
        // Passing Array<BranchWorkingDayView> to putParcelableArray only type-checks because
        // BranchWorkingDayView is a Parcelable, so each element is written with its own parceling
        // code.
        result.putParcelableArray("pickupBranchWorkingDayViewList",
            this.pickupBranchWorkingDayViewList)
        result.putParcelableArray("dropOffBranchWorkingDayViewList",
            this.dropOffBranchWorkingDayViewList)
        result.putBoolean("isSingleDate", this.isSingleDate)
        result.putBoolean("isExtensionRental", this.isExtensionRental)
        result.putString("extensionDate", this.extensionDate)
        return result
      }
  }

  /**
   * Only rentalPaymentBrandValue has no default, though it may be null; every flag defaults to
   * false and walletBalance to 0.0f.
   */
  private data class ActionExtensionRentalDialogFragmentToPaymentMethodListFragment2(
    public val rentalPaymentBrandValue: String?,
    public val isTamaraPaymentAvailable: Boolean = false,
    public val hasCashPaymentOption: Boolean = false,
    public val isWalletAvailable: Boolean = false,
    public val isWalletEnabled: Boolean = false,
    public val walletBalance: Float = 0.0f,
    public val isTabbyPaymentAvailable: Boolean = false,
    public val tabbyErrorMessage: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_extensionRentalDialogFragment_to_paymentMethodListFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rentalPaymentBrandValue", this.rentalPaymentBrandValue)
        result.putBoolean("isTamaraPaymentAvailable", this.isTamaraPaymentAvailable)
        result.putBoolean("hasCashPaymentOption", this.hasCashPaymentOption)
        result.putBoolean("isWalletAvailable", this.isWalletAvailable)
        result.putBoolean("isWalletEnabled", this.isWalletEnabled)
        // The balance is stored as a Float, so the destination must read it with the float getter
        // under the same key.
        result.putFloat("walletBalance", this.walletBalance)
        result.putBoolean("isTabbyPaymentAvailable", this.isTabbyPaymentAvailable)
        result.putString("tabbyErrorMessage", this.tabbyErrorMessage)
        return result
      }
  }

  private data class ActionExtensionRentalDialogFragmentToRentTransactionStatusFragment2(
    public val rentTransactionView: RentTransactionView
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_extensionRentalDialogFragment_to_rentTransactionStatusFragment2

    /**
     * The branch is chosen by reflection each time the Bundle is built, so an unsupported type
     * throws when arguments is read, not when the action is created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, if RentTransactionView implements Parcelable it goes in through
        // putParcelable; if it only implements Serializable it goes in through putSerializable;
        // the cast in the branch not taken is never run.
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
   * Each factory returns the NavDirections interface, and its defaults repeat those of the
   * matching private class, so an omitted argument gets the same value either way.
   */
  public companion object {
    public fun
        actionEditRentalBookingDialogFragmentToErrorSelectingDateFragment(navigationToCarListEnabled: Boolean =
        true): NavDirections =
        ActionEditRentalBookingDialogFragmentToErrorSelectingDateFragment(navigationToCarListEnabled)

    /**
     * startDate, endDate and both working-day arrays have no default and must be given; the
     * optional values can be skipped by passing the later ones by name.
     */
    public fun actionExtensionRentalDialogFragmentToSelectingBranchDateTimeFragment2(
      startDate: String,
      endDate: String,
      rentalPickupTime: String? = null,
      isRentToOwn: Boolean = false,
      pickupBranchWorkingDayViewList: Array<BranchWorkingDayView>,
      dropOffBranchWorkingDayViewList: Array<BranchWorkingDayView>,
      isSingleDate: Boolean = false,
      isExtensionRental: Boolean = false,
      extensionDate: String? = null
    ): NavDirections =
        ActionExtensionRentalDialogFragmentToSelectingBranchDateTimeFragment2(startDate, endDate,
        rentalPickupTime, isRentToOwn, pickupBranchWorkingDayViewList,
        dropOffBranchWorkingDayViewList, isSingleDate, isExtensionRental, extensionDate)

    public fun actionExtensionRentalDialogFragmentToPaymentMethodListFragment2(
      rentalPaymentBrandValue: String?,
      isTamaraPaymentAvailable: Boolean = false,
      hasCashPaymentOption: Boolean = false,
      isWalletAvailable: Boolean = false,
      isWalletEnabled: Boolean = false,
      walletBalance: Float = 0.0f,
      isTabbyPaymentAvailable: Boolean = false,
      tabbyErrorMessage: String? = null
    ): NavDirections =
        ActionExtensionRentalDialogFragmentToPaymentMethodListFragment2(rentalPaymentBrandValue,
        isTamaraPaymentAvailable, hasCashPaymentOption, isWalletAvailable, isWalletEnabled,
        walletBalance, isTabbyPaymentAvailable, tabbyErrorMessage)

    /**
     * The transaction view is held as given, and only goes through the Parcelable or Serializable
     * check when the arguments Bundle is read.
     */
    public fun actionExtensionRentalDialogFragmentToRentTransactionStatusFragment2(rentTransactionView:
        RentTransactionView): NavDirections =
        ActionExtensionRentalDialogFragmentToRentTransactionStatusFragment2(rentTransactionView)
  }
}
