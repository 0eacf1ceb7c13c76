/*
 * Builds the navigation directions that leave the edit-rental-booking dialog, one toward a branch
 * date and time selection screen and one toward a rent-car error dialog. Callers use the companion
 * factory functions, which wrap their arguments in private data classes that implement
 * NavDirections. A NavController reads actionId to choose the graph action, then reads arguments
 * to get a Bundle whose keys match the parameter names.
 */
package com.zentavo.customer.features.rentals.editBooking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView

/**
 * The private constructor stops callers from making instances, so the companion factories are the
 * only entry points.
 */
class EditRentalBookingDialogFragmentDirections private constructor() {
  private data class ActionEditRentalBookingDialogFragmentToSelectingBranchDateTimeFragment2(
    val startDate: String,
    val endDate: String,
    val rentalPickupTime: String? = null,
    val isRentToOwn: Boolean = false,
    val pickupBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    val dropOffBranchWorkingDayViewList: Array<BranchWorkingDayView>,
    val isSingleDate: Boolean = false,
    val isExtensionRental: Boolean = false,
    val extensionDate: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editRentalBookingDialogFragment_to_selectingBranchDateTimeFragment2

    override val arguments: Bundle
      /**
       * Kotlin arrays are invariant, so the two BranchWorkingDayView arrays must be cast before
       * putParcelableArray accepts them, and the suppression hides the unchecked-cast warning.
       */
      @Suppress("UNCHECKED_CAST")
      get() {
        // A new Bundle is built on every read, so changes to one returned Bundle never reach the
        // next.
        val result = Bundle()
        result.putString("startDate", this.startDate)
        result.putString("endDate", this.endDate)
        // A null rentalPickupTime is still stored under its key, so the key is present even when
        // no value was given.
        result.putString("rentalPickupTime", this.rentalPickupTime)
        result.putBoolean("isRentToOwn", this.isRentToOwn)
        result.putParcelableArray("pickupBranchWorkingDayViewList", this.pickupBranchWorkingDayViewList as Array<Parcelable>)
        result.putParcelableArray("dropOffBranchWorkingDayViewList", this.dropOffBranchWorkingDayViewList as Array<Parcelable>)
        result.putBoolean("isSingleDate", this.isSingleDate)
        result.putBoolean("isExtensionRental", this.isExtensionRental)
        result.putString("extensionDate", this.extensionDate)
        return result
      }
  }

  private data class ActionEditRentalBookingDialogFragmentToRentCarErrorDialog(
    val networkErrorCode: Int = 1,
    val errorDescription: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_editRentalBookingDialogFragment_to_rentCarErrorDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If the caller passes nothing, the Bundle holds networkErrorCode 1.
        result.putInt("networkErrorCode", this.networkErrorCode)
        result.putString("errorDescription", this.errorDescription)
        return result
      }
  }

  companion object {
    /**
     * The default values repeat those of the data class, and the return type hides the private
     * class behind NavDirections.
     */
    fun actionEditRentalBookingDialogFragmentToSelectingBranchDateTimeFragment2(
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
        ActionEditRentalBookingDialogFragmentToSelectingBranchDateTimeFragment2(startDate,
        endDate, rentalPickupTime, isRentToOwn, pickupBranchWorkingDayViewList,
        dropOffBranchWorkingDayViewList, isSingleDate, isExtensionRental, extensionDate)

    /**
     * For example, calling this with only errorDescription = "x" yields a Bundle holding
     * networkErrorCode 1 and errorDescription "x".
     */
    fun actionEditRentalBookingDialogFragmentToRentCarErrorDialog(
      networkErrorCode: Int = 1,
      errorDescription: String? = null
    ): NavDirections =
        ActionEditRentalBookingDialogFragmentToRentCarErrorDialog(networkErrorCode, errorDescription)
  }
}
