/*
 * Shows a bottom-sheet dialog for editing an existing rental booking. Navigation arguments go to
 * the view model in onCreate, and click listeners and LiveData observers are wired once the view
 * exists. Dates chosen in the date-time picker come back through this destination's saved state as
 * a Calendar pair, are converted to LocalDateTime and passed to the view model. The view model's
 * LiveData then drives the date and booking texts, the status chip, the error snackbar and each
 * navigation. A successful edit dismisses the dialog and stores the result on the previous back
 * stack entry.
 */
package com.zentavo.customer.features.rentals.editBooking

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.isNull
import com.calridex.base.utils.restartApp
import com.calridex.base.utils.ViewUtils
import com.calridex.uikit.view.ErrorSnackBarView
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.details.ExtraServicesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.time.LocalDateTime
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditRentalBookingDialogFragment :
    BaseBottomSheetDialogFragment<EditRentalBookingViewModel>() {


    companion object {

        /**
         * Delay in milliseconds between a profile-navigation event and the navigation itself.
         */
        private const val TIME_DELAY_FOR_NAVIGATION = 200L

        /**
         * Key under which the edited rental data is written to the previous back stack entry's
         * saved state, for the screen below to read.
         */
        const val RESULT_KEY_SUCCEED_EDIT_RENTAL_DATA = "result-key_succeed_edit_rental_data"
    }

    private val args: EditRentalBookingDialogFragmentArgs by navArgs()

    /**
     * The adapter's selection and info-click callbacks are forwarded unchanged to the view model.
     */
    private val extraServicesAdapter: ExtraServicesAdapter =
        ExtraServicesAdapter(
            onItemSelected = { selectedAddOn ->
                viewModel.onExtraServiceChanged(selectedAddOn)
            },
            onInfoItemClicked = { selectedAddOn ->
                viewModel.onExtraServiceInfoClicked(selectedAddOn)
            }
        )

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the view model holds the booking, extra
        // services and branch working days before the observers in onViewCreated attach.
        viewModel.start(
            args.rentalItemView,
            args.allyExtraService,
            args.branchExtraService,
            args.rentalAllyExtraServiceSelected,
            args.rentalBranchExtraServiceSelected,
            args.pickupBranchWorkingDays,
            args.dropOffBranchWorkingDays
        )
    }


    override fun getScreenName(): String = "edit_rental_booking"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate the view for this fragment
        return inflater.inflate(R.layout.fragment_edit_rental_dialog, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers call requireView(), so they can only run from here or later, once the view
        // has been created.
        setListeners()
        setObservers()

    }

    private fun setObservers() {
        viewModel.apply {


            // The picker writes its result under this exact key on this entry, so the key must
            // match on both sides; the first Calendar is the pickup time and the second is the
            // return time.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>(
                "KEY_PAIR_START_AND_END_DATE"
            )?.observe(viewLifecycleOwner, Observer { result ->
                val rentalStartDateCalendar = result.first
                val rentalEndDateCalendar = result.second
                // Calendar.MONTH counts from zero while LocalDateTime counts from one, so a
                // Calendar month of 2 becomes 3 (March); seconds and milliseconds are dropped.
                val rentalStartDate = LocalDateTime.of(
                    rentalStartDateCalendar.get(Calendar.YEAR),
                    rentalStartDateCalendar.get(Calendar.MONTH) + 1,
                    rentalStartDateCalendar.get(Calendar.DAY_OF_MONTH),
                    rentalStartDateCalendar.get(Calendar.HOUR_OF_DAY),
                    rentalStartDateCalendar.get(Calendar.MINUTE),
                )
                val rentalEndDate = LocalDateTime.of(
                    rentalEndDateCalendar.get(Calendar.YEAR),
                    rentalEndDateCalendar.get(Calendar.MONTH) + 1,
                    rentalEndDateCalendar.get(Calendar.DAY_OF_MONTH),
                    rentalEndDateCalendar.get(Calendar.HOUR_OF_DAY),
                    rentalEndDateCalendar.get(Calendar.MINUTE),
                )
                viewModel.updateDates(rentalStartDate, rentalEndDate)

            })



            // When the picker reports this back action, the top entry is popped and the picker is
            // opened again; any other value is ignored.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "result-key-error-selecting-date-action"
            )?.observe(viewLifecycleOwner, Observer { result ->

                if (result == "result-value-back-selecting-date-") {
                    findNavController().popBackStack()
                    navigateToSelectingDateTimeScreen()
                }
            })


            /*-------------------------- Rent car confirm dialog on error  ----------------------------------------------*/
            setFragmentResultListener(
                requestKey = "result_key_rent_car_error_confirm_action"
            ) { _, bundle ->

                val viewAction =

                    bundle.getInt("network_error_code")

                // The int sent by the rent-car error dialog under "network_error_code" is passed
                // on unchanged; the request key and bundle key must match what that dialog sends.
                viewModel.onRentCarErrorDialogResponse(viewAction)
            }
            /*------------------------------------------------------------------------------------*/


            showErrorDateTimeView.observe(viewLifecycleOwner) { errorSnakeBarView ->
                showErrorSnackBarView(errorSnakeBarView)
            }


            // A null key is ignored. Otherwise navigation waits TIME_DELAY_FOR_NAVIGATION (200 ms)
            // on the view model's scope, then checks again that this dialog is still the current
            // destination.
            getNavigateToEditProfileScreen().observe(viewLifecycleOwner) { scrollingKey ->

                if (scrollingKey.isNull()) return@observe

                viewModel.viewModelScope.launch {

                    delay(TIME_DELAY_FOR_NAVIGATION)

                    if (isDestinationFound(R.id.editRentalBookingDialogFragment)) {
                        navigateToEditProfileScreen(scrollingKey)
                    }
                }

            }





            /*----------------------------------- navigation -----------------------------------------------------------------*/
            showCarRentErrorScreen.observe(viewLifecycleOwner) { serverException ->

                if (isDestinationFound(R.id.editRentalBookingDialogFragment)) {

                    // The error dialog receives the network error code and the message as
                    // navigation arguments; it is opened only while this dialog is the current
                    // destination.
                    findNavController().navigate(
                        EditRentalBookingDialogFragmentDirections.actionEditRentalBookingDialogFragmentToRentCarErrorDialog(
                            networkErrorCode = (serverException.type as ErrorType.Network).code,
                            errorDescription = serverException.errorMessage
                        )
                    )
                }
            }





            // Despite the lambda's name, the value is the formatted pickup date text shown in the
            // start field.
            rentalPickupDate.observe(viewLifecycleOwner) { url ->

                requireView().findViewById<TextView>(R.id.startDateTimeTextView).text = url
            }

            rentalReturnDate.observe(viewLifecycleOwner) { url ->

                requireView().findViewById<TextView>(R.id.endDateTimeTextView).text = url
            }

            // The group is cleared first so that each emission leaves exactly one status chip. The
            // chip is inflated against the group to get its layout params, but it is not attached
            // until addView.
            rentalStatus.observe(viewLifecycleOwner) { rentalBookingStatus ->


                requireView().findViewById<ChipGroup>(R.id.statusChipGroup).removeAllViews()

                val chipBookingStatus: Chip = LayoutInflater.from(context)
                    .inflate(
                        R.layout.view_chip_gray,
                        requireView().findViewById(R.id.statusChipGroup),
                        false
                    ) as Chip

                // The status label is a string resource id, resolved here.
                chipBookingStatus.text = getString(rentalBookingStatus.label)
                chipBookingStatus.isAllCaps = true
                chipBookingStatus.setTypeface(
                    ResourcesCompat.getFont(chipBookingStatus.context, R.font.bold), Typeface.BOLD)

                requireView().findViewById<ChipGroup>(R.id.statusChipGroup)
                    .addView(chipBookingStatus)

            }

            bookingNo.observe(viewLifecycleOwner) { url ->

                requireView().findViewById<TextView>(R.id.bookingIdTextView).text = url
            }


            // The dialog is dismissed and the emitted value is stored on the previous entry under
            // RESULT_KEY_SUCCEED_EDIT_RENTAL_DATA, where the screen below can observe it.
            navigateToRentalDetails.observe(viewLifecycleOwner) { view ->
                dismiss()
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    RESULT_KEY_SUCCEED_EDIT_RENTAL_DATA,
                    view
                )
            }
        }
    }

    /**
     * Opens the profile screen with the scrolling key passed as its only argument.
     */
    private fun navigateToEditProfileScreen(scrollingKey: String) {
        findNavController().navigate(
            R.id.profileFragment,
            Bundle().apply {
                putString(
                    "key-user-id-or-licence-expiry-date", scrollingKey
                )
            }
        )
    }


    private fun showErrorSnackBarView(

        errorSnackBarView: ErrorSnackBarView?
    ) {

        // A null snackbar event is dropped. The snackbar is attached to the dialog's root
        // container, and tapping it restarts the app.
        if (errorSnackBarView.isNull()) return

        ViewUtils.showErrorSnackBarView(
            root = requireView().findViewById<ConstraintLayout>(R.id.editRentalContainer),
            errorSnackBarView = errorSnackBarView!!,
            onViewClicked = {
                restartApp()
            })
    }


    /**
     * The close button only dismisses the dialog. Tapping either date field opens the same range
     * picker, and saving is left to the view model.
     */
    private fun setListeners() {

        requireView().findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {

            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.saveButton).setOnClickListener {
            viewModel.onSaveClicked()
        }

        requireView().findViewById<TextView>(R.id.startDateTimeTextView).setOnClickListener {

            navigateToSelectingDateTimeScreen()
        }

        requireView().findViewById<TextView>(R.id.endDateTimeTextView).setOnClickListener {

            navigateToSelectingDateTimeScreen()
        }
    }

    private fun navigateToSelectingDateTimeScreen() {
        // If the view model reports the start date as invalid, the picker is not opened at all.
        if (!viewModel.isStartDateValid()) return
        if (isDestinationFound(R.id.editRentalBookingDialogFragment)) {
            // The current dates go out as formatted strings and the branch working days as arrays.
            // isSingleDate is false, so the picker asks for a start and end range rather than a
            // single date.
            findNavController().navigate(
                EditRentalBookingDialogFragmentDirections.actionEditRentalBookingDialogFragmentToSelectingBranchDateTimeFragment2(
                    startDate = viewModel.getRentalPickupDateTimeFormatted(),
                    endDate = viewModel.getRentalReturnDateTimeFormatted(),
                    pickupBranchWorkingDayViewList = viewModel.pickupBranchWorkingDayViewList
                        .toTypedArray(),
                    dropOffBranchWorkingDayViewList = viewModel.dropOffBranchWorkingDayViewList
                        .toTypedArray(),
                    isRentToOwn = false,
                    isSingleDate = false
                )
            )
        }
    }

    /**
     * The full-height setup runs when the dialog is shown, because the bottom sheet's views are
     * ready by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            (it as BottomSheetDialog).setupFullHeight(requireActivity())
        }
    }


}
