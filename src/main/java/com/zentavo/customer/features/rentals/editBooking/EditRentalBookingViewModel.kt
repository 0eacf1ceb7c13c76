/*
 * Backs the screen where a customer edits a pending rental booking. start() seeds the rental, its
 * pickup and drop-off date-times, both branches' working days, and one merged list of branch and
 * ally extra services with earlier choices already marked. The date text, status and booking
 * number are derived through MediatorLiveData from the single rentalItemView source, while
 * updateDates overwrites the stored date-times and the date text directly. Toggling an optional
 * service changes the shared list in place and re-posts it. onSaveClicked sends the current dates
 * and selected service ids to the update use case, then routes the result to rental details, the
 * rent error screen or the generic error; start() must run first, because saving, formatting and
 * validation read non-null values it sets.
 */
package com.zentavo.customer.features.rentals.editBooking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.Markable
import com.calridex.base.data.view.ExtraServiceInfoItemDialog
import com.calridex.base.platform.ErrorNavigationIF
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toLocalDateTime
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper.toMarkableItem
import com.zentavo.customer.features.car.module.Mapper.toPendingRentalView
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.usecases.UpdatePendingRentalUseCase
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.PendingRentalView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.SnackBarViewModel
import com.calridex.base.utils.toFormattedDate
import com.calridex.base.utils.toFormattedRentalDetailsDateDash
import com.calridex.base.utils.toFormattedTime
import java.time.LocalDateTime

class EditRentalBookingViewModel(
    private val updatePendingRentalUseCase: UpdatePendingRentalUseCase,
) : AppBaseViewModel(), SnackBarViewModel, ErrorNavigationIF {
    /**
     * Assigned only in start(), so reading either list before start() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickupBranchWorkingDayViewList: List<BranchWorkingDayView>
        private set
    lateinit var dropOffBranchWorkingDayViewList: List<BranchWorkingDayView>
        private set

    private val navigateToEditProfileScreen: SingleLiveEvent<String> = SingleLiveEvent()

    private val _showCarRentErrorScreen = SingleLiveEvent<ApplicationException>()
    val showCarRentErrorScreen: SingleLiveEvent<ApplicationException>
        get() = _showCarRentErrorScreen

    /**
     * These hold the editable date-times used by save, validation and formatting, kept apart from
     * the read-only rentalItemView.
     */
    private val pickupDate: MutableLiveData<LocalDateTime> = MutableLiveData()
    private val dropOffDate: MutableLiveData<LocalDateTime> = MutableLiveData()


    override val showErrorDateTimeView: SingleLiveEvent<ErrorSnackBarView> = SingleLiveEvent()

    /**
     * Starts as an empty list, so the extraction helpers below return empty lists rather than null
     * until start() fills it.
     */
    private val allExtraServiceList =
        MutableLiveData<MutableList<Markable<ExtraServiceItemView>>>().apply {
            value = arrayListOf()
        }

    val navigateToRentalDetails: SingleLiveEvent<PendingRentalView> = SingleLiveEvent()


    private val rentalItemView: MutableLiveData<RentalItemView> = MutableLiveData()

    /**
     * Recomputed each time rentalItemView is set; the formatted pickup text has its digits passed
     * through replaceArabicNumbers before display.
     */
    val rentalPickupDate: MutableLiveData<String> =
        MediatorLiveData<String>().also { data ->
            data.addSource(rentalItemView) {
                data.value = LocalizationUtils.replaceArabicNumbers(
                    DateTimeUtils.getRentalDateTimeFormat(
                        it.pickUpDate,
                        it.pickUpTime,
                    ),
                )
            }
        }

    val rentalReturnDate: MutableLiveData<String?> = MediatorLiveData<String?>().also { data ->
        data.addSource(rentalItemView) {
            // The return text is null unless both the drop-off date and the drop-off time are
            // present.
            data.value = if (it.dropOffDate != null && it.dropOffTime != null) {
                LocalizationUtils.replaceArabicNumbers(
                    DateTimeUtils.getRentalDateTimeFormat(
                        it.dropOffDate!!,
                        it.dropOffTime!!,
                    ),
                )
            } else {
                null
            }
        }
    }

    val rentalStatus: MutableLiveData<RentalStatus> = MediatorLiveData<RentalStatus>().also { data ->
        data.addSource(rentalItemView) {
            data.value = RentalStatus.getByRawValue(it.status)
        }
    }

    val bookingNo: MutableLiveData<String> =
        MediatorLiveData<String>().also { data ->
            data.addSource(rentalItemView) {
                // The string template turns whatever bookingNo holds into text for display.
                data.value = "${it.bookingNo}"
            }
        }

    override fun getNavigateToEditProfileScreen() = navigateToEditProfileScreen

    override fun setSnackBarView(
        backgroundResId: Int,
        hint: String,
        retryTextResId: Int,
        buttonImageViewOnClick: String?,
    ) = super.setSnackBarView(backgroundResId, hint, retryTextResId, buttonImageViewOnClick)

    fun start(
        rentalItemView: RentalItemView,
        allyExtraService: Array<AllyExtraServiceItemView>?,
        branchExtraService: Array<BranchExtraServiceItemView>?,
        rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?,
        rentalBranchExtraServiceSelected: Array<BranchExtraServiceItemView>?,
        pickupBranchWorkingDayViewArray: Array<BranchWorkingDayView>,
        dropOffBranchWorkingDayViewArray: Array<BranchWorkingDayView>,
    ) {
        // Setting this value triggers all four mediators above, which fill the date, status and
        // booking-number texts.
        this.rentalItemView.value = rentalItemView
        // Joins date and time with a "T" to form a single date-time string that toLocalDateTime
        // parses.
        pickupDate.value =
            "${rentalItemView.pickUpDate}T${rentalItemView.pickUpTime}".toLocalDateTime()
        dropOffDate.value =
            "${rentalItemView.dropOffDate}T${rentalItemView.dropOffTime}".toLocalDateTime()

        pickupBranchWorkingDayViewList = pickupBranchWorkingDayViewArray.toList()
        dropOffBranchWorkingDayViewList = dropOffBranchWorkingDayViewArray.toList()

        addExtraServices(
            allyExtraService = allyExtraService,
            branchExtraService = branchExtraService,
            rentalAllyExtraServiceSelected = rentalAllyExtraServiceSelected,
            rentalBranchExtraServiceSelected = rentalBranchExtraServiceSelected,
        )
    }

    /**
     * Add branch and ally extra service.
     */
    private fun addExtraServices(
        allyExtraService: Array<AllyExtraServiceItemView>?,
        branchExtraService: Array<BranchExtraServiceItemView>?,
        rentalAllyExtraServiceSelected: Array<AllyExtraServiceItemView>?,
        rentalBranchExtraServiceSelected: Array<BranchExtraServiceItemView>?,
    ) {
        // Clearing first means a repeated start() replaces the services instead of appending
        // duplicates.
        allExtraServiceList.value?.clear()

        // add branch extra service
        branchExtraService?.let {
            allExtraServiceList.value?.addAll(it.map {
                it.toMarkableItem()
            })
        }

        // add ally extra service
        allyExtraService?.let {
            allExtraServiceList.value?.addAll(it.map {
                it.toMarkableItem()
            })
        }

        // select previous selected branch extra service
        rentalBranchExtraServiceSelected?.forEach {
            // find returns the first entry whose id matches with no type check, and branch items
            // were added first, so a branch item is found before an ally item with the same id.
            allExtraServiceList.value?.find { mt -> mt.data.id == it.id }?.apply {
                isSelected = true
                data.isSelected = true
            }
        }

        // select previous selected ally extra service
        rentalAllyExtraServiceSelected?.forEach {
            allExtraServiceList.value?.find { mt ->
                mt.data is AllyExtraServiceItemView && mt.data.id == it.id
            }?.apply {
                isSelected = true
                data.isSelected = true
            }
        }

        // The list was changed in place, which LiveData does not detect, so the same list is
        // assigned again to notify observers.
        allExtraServiceList.value = allExtraServiceList.value
    }

    /**
     * Event raise when user click on selection view of [extraServiceItemView]
     */
    fun onExtraServiceChanged(extraServiceItemView: ExtraServiceItemView) {
        // Required services cannot be deselected, so clicks on them are ignored.
        if (extraServiceItemView.isRequired) return

        changeExtraServiceSelection(extraServiceItemView)
    }

    /**
     * Change extra service selection state.
     */

    private fun changeExtraServiceSelection(extraServiceItemView: ExtraServiceItemView) {
        // Matches on id and on being an ally item or not, so an ally item and a branch item that
        // share an id are kept apart.
        allExtraServiceList.value?.find {
            it.data.id == extraServiceItemView.id &&
                (it.data is AllyExtraServiceItemView) == (extraServiceItemView is AllyExtraServiceItemView)
        }?.apply {
            // The new state is the opposite of the clicked item's flag, not of the stored entry's
            // flag; a clicked item with isSelected true leaves the matching entry unselected.
            isSelected = !extraServiceItemView.isSelected
            data.isSelected = !extraServiceItemView.isSelected
        }

        allExtraServiceList.value = allExtraServiceList.value
    }

    /**
     * Event to display dialog with information about  extra service item.
     */

    fun onExtraServiceInfoClicked(extraServiceItemView: ExtraServiceItemView) {
        // Only the two known subtypes open a dialog; any other ExtraServiceItemView is ignored.
        when (extraServiceItemView) {
            is AllyExtraServiceItemView -> {
                displayAllyExtraServiceItemView(extraServiceItemView)
            }
            is BranchExtraServiceItemView -> {
                displayBranchExtraServiceItemView(extraServiceItemView)
            }
        }
    }

    private fun displayBranchExtraServiceItemView(item: BranchExtraServiceItemView) {
        // A missing description is shown as an empty string, so the dialog always gets text.
        showInformationDialog.value =
            ExtraServiceInfoItemDialog(item.title, item.description ?: "")
    }

    private fun displayAllyExtraServiceItemView(item: AllyExtraServiceItemView) {
        showInformationDialog.value =
            ExtraServiceInfoItemDialog(item.title, item.description ?: "")
    }

    /**
     * Event to save the edited rental.
     */
    fun onSaveClicked() {
        // The full-screen loader cannot be cancelled, so the user cannot leave mid-update.
        wrapBlockingOperation(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            // The non-null assertions require start() to have run; otherwise the id and the dates
            // are null and this block throws.
            val id = rentalItemView.value!!.id

            val pickupBranchDate: String =
                pickupDate.value!!.toFormattedDate()
            val pickupBranchTime: String =
                pickupDate.value!!.toFormattedTime()
            val dropOffBranchDate: String =
                dropOffDate.value!!.toFormattedDate()
            val dropOffBranchTime: String =
                dropOffDate.value!!.toFormattedTime()

            // Both lists come from the same selected entries split by subtype: if branch 3, ally 5
            // and branch 7 are selected, ally gets [5] and branch gets [3, 7].
            val allyExtraService: List<Int?>? = getAllyExtraServiceListParameterRequest()
            val branchExtraService: List<Int?>? = getBranchExtraServiceListParameterRequest()

            val result = updatePendingRentalUseCase.invoke(
                id,
                pickupBranchDate,
                pickupBranchTime,
                dropOffBranchDate,
                dropOffBranchTime,
                allyExtraService,
                branchExtraService,
            )
            // On failure, a network error code found in rentErrorCodeDialogList opens the
            // dedicated rent error screen; every other failure goes to the shared error LiveData.
            handleCustomResult(
                appResult = result,
                onError = {
                    val code = (it.exception.type as ErrorType.Network).code
                    if (rentErrorCodeDialogList.contains(code)) {
                        _showCarRentErrorScreen.value = it.exception
                    } else {
                        error.value = it
                    }
                },
                onSuccess = {
                    navigateToRentalDetails.value = it.data.toPendingRentalView()
                },
            )
        }
    }

    /**
     * Pull out ally extra service from extra service item view list.
     */
    private fun getAllyExtraServiceListParameterRequest(): List<Int?>? = allExtraServiceList.value?.filter {
        // Filters on data.isSelected, which is kept in step with the wrapper's isSelected by every
        // selection path above.
        it.data.isSelected
    }?.filter {
        it.data is AllyExtraServiceItemView
    }?.map {
        it.data.id
    }

    /**
     * Pull out branch extra service from extra service item view list.
     */
    private fun getBranchExtraServiceListParameterRequest(): List<Int?>? = allExtraServiceList.value?.filter {
        it.data.isSelected
    }?.filter {
        it.data is BranchExtraServiceItemView
    }?.map {
        it.data.id
    }

    /**
     * Stores the new date-times used by save and validation, and writes the display texts
     * directly.
     */
    fun updateDates(pickupDate: LocalDateTime, dropOffDate: LocalDateTime) {
        this.pickupDate.value = pickupDate
        this.dropOffDate.value = dropOffDate

        rentalPickupDate.value =
            DateTimeUtils.getRentalDateTimeFormat(
                pickupDate.toFormattedRentalDetailsDateDash(),
                pickupDate.toFormattedTime(),
            )

        // This assignment bypasses the mediator's source, so a later change to rentalItemView
        // would overwrite it.
        rentalReturnDate.value =
            DateTimeUtils.getRentalDateTimeFormat(
                dropOffDate.toFormattedRentalDetailsDateDash(),
                dropOffDate.toFormattedTime(),
            )
    }

    /**
     * LocalDateTime.toString gives ISO-8601 text; the date must have been set by start() or
     * updateDates first.
     */
    fun getRentalPickupDateTimeFormatted(): String = pickupDate.value!!.toString()
    fun getRentalReturnDateTimeFormatted(): String = dropOffDate.value!!.toString()

    /**
     * Check if pickup date is valid
     */
    fun isStartDateValid() =
        DateTimeUtils.isStartDateValid(pickupDate.value!!).also {

            if (!it) {
                setSnackBarView(
                    R.drawable.ic_warning,
                    applicationResource.getString(R.string.start_date_invalid_error_message),
                    R.string.restart,
                )
            }
        }

    /**
     * Codes -10 and -11 trigger the customer-service call event, codes -12 to -14 open profile
     * editing with a field key, and any other code, including null, does nothing.
     */
    fun onRentCarErrorDialogResponse(networkErrorCode: Int?) {
        when (networkErrorCode) {
            -10, -11 -> {
                // call customer service
                _callCustomerService.call()
            }

            -12 ->
                navigateToEditProfileScreen.value = "user-id-expiry-date"
            -13 ->
                navigateToEditProfileScreen.value = "user-licence-expiry-date"
            -14 ->
                navigateToEditProfileScreen.value = "user-id-and-licence-expiry-date"
        }
    }
}
