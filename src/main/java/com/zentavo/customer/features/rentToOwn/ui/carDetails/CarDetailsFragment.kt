/*
 * Shows the details of one rent-to-own car and runs the rental and payment flow from that screen.
 * Loading starts in onCreate, and the view model's LiveData streams are rendered into the binding:
 * car details, prices, errors and checkout signals. The user's choices are written into view-model
 * fields, and each change calls updatePriceDetails. These choices are pickup date, delivery
 * location, return option, handover city, payment method, insurance and extra services. That call
 * reloads prices after 300 ms, and the priceDetails observer then redraws the payment, delivery
 * and loyalty sections. Results from other screens come back through savedStateHandle keys on the
 * current back-stack entry and through fragment result listeners. Renting passes login,
 * notification and verification checks before createRental hands off to the view model.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calridex.base.Constant
import com.calridex.base.data.view.AllyInformationItemDialog
import com.calridex.base.data.view.ExtraServiceInfoItemDialog
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.dayOfWeekSdf
import com.calridex.base.utils.isNull
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.showNotificationSettings
import com.calridex.base.utils.toNumberFormatted
import com.calridex.uikit.widget.BranchDayWorkingHoursView
import com.calridex.uikit.widget.BranchView
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView
import com.calridex.uikit.widget.HandoverInAnotherCityView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnCarDetailsFragmentBinding
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentHandler
import com.zentavo.customer.features.car.screens.TamaraPaymentHandler
import com.zentavo.customer.features.car.screens.startPayment
import com.zentavo.customer.features.car.screens.updateAmount
import com.zentavo.customer.features.car.screens.branch.officehours.OfficeHoursBottomSheetDialogFragmentArgs
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListFragmentArgs
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragmentArgs
import com.zentavo.customer.features.rentToOwn.domain.Branch
import com.zentavo.customer.features.rentToOwn.domain.BranchWorkingDay
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesBottomSheetFragment
import com.zentavo.customer.features.rentToOwn.ui.handoverCities.HandoverCitiesDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.priceDetails.PriceDetailsDialogFragment
import com.zentavo.customer.features.search.selecting_branch_date_time.SelectingBranchDateTimeFragmentArgs
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.zentavo.customer.utils.isYakeenFeatureEnabled
import com.zentavo.customer.utils.toCustomWidgetText
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen's state lives in the view model and in the retained binding. Fragment code only moves
 * values between the views, the view model and navigation destinations.
 */
class CarDetailsFragment : BaseFragment<CarDetailsViewModel>() {

    /**
     * Inflated once by onCreateView and handed back on every later view creation, so returning to
     * this screen reuses the same view tree instead of inflating a new one.
     */
    var binding: RentToOwnCarDetailsFragmentBinding? = null
    /**
     * Kept so onDestroyView can dismiss the error snackbar shown by the showErrorDateTimeView
     * observer.
     */
    private var snackbar: Snackbar? = null
    private val args: CarDetailsFragmentArgs by navArgs()
    /**
     * Built when the fragment object is constructed and registered with this fragment through
     * getPaymentHandler. The checkout result and resource path it reports are passed to the view
     * model's showPaymentStatus inside wrapBlockingCode.
     */
    private val paymentHandler = HyperPayConfiguration.PaymentHandler().apply {
        getPaymentHandler(this@CarDetailsFragment) { checkoutResult, resourcePath ->
            viewModel.wrapBlockingCode {
                showPaymentStatus(resourcePath, checkoutResult)
            }
        }
    }
    /**
     * Shows at most three features, fed from updateCarDetails; the rest go to the bottom sheet
     * opened from moreTextView.
     */
    private val carFeaturesAdapter by lazy { CarFeaturesAdapter() }
    /**
     * Plan selection is reported through RentPlanSelectedListener, which receives this fragment.
     */
    private val rentPlansAdapter by lazy {
        RentPlansAdapter(RentPlanSelectedListener(this))
    }
    /**
     * Any change of insurance type makes prices reload, because insurance affects the total.
     */
    private val insuranceTypesAdapter by lazy {
        InsuranceTypesAdapter {
            updatePriceDetails()
        }
    }
    /**
     * Both callbacks of the extra services adapter lead to the same price reload, whatever the
     * service or its new state.
     */
    private val extraServicesAdapter by lazy {
        ExtraServicesAdapter(
            { _, _ ->
                updatePriceDetails()
            },
            {
                updatePriceDetails()
            }
        )
    }
    /**
     * One instance, put into its container again by replace each time a non-cash price arrives.
     */
    private val loyaltyPartnersFragment by lazy { LoyaltyPartnersFragment() }

    override fun getScreenName(): String {
        return "RentToOwnCarDetails"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on the fragment's own lifecycle, not the view's, so the car loads once per
        // fragment instance and not again when the view is recreated. The 300 ms wait comes before
        // the view model starts loading args.carId.
        lifecycleScope.launch {
            delay(300)
            viewModel.start(args.carId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding that already exists is returned as is, so views keep the values set earlier
        // when the fragment comes back from the back stack.
        return if (binding != null) {
            binding?.root
        } else {
            binding = RentToOwnCarDetailsFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle navigation results
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val liveData =
            savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>("KEY_PAIR_START_AND_END_DATE")
        // Only the first calendar of the pair, the start, is used; the second is ignored, and
        // seconds are dropped.
        liveData?.observe(viewLifecycleOwner) {
            // Calendar months are zero-based while LocalDateTime months run 1 to 12, hence the +1:
            // Calendar.MONTH 0 becomes month 1.
            viewModel.pickupDate = LocalDateTime.of(
                it.first.get(Calendar.YEAR),
                it.first.get(Calendar.MONTH) + 1,
                it.first.get(Calendar.DAY_OF_MONTH),
                it.first.get(Calendar.HOUR_OF_DAY),
                it.first.get(Calendar.MINUTE),
            )
            // With this pattern a 14:30 start is shown with the time part "02:30 PM", since hh is
            // the 12-hour clock and a adds the AM/PM marker.
            binding?.pickupDateTextView?.text = viewModel.pickupDate?.format(
                DateTimeFormatter.ofPattern("dd MMM yyyy - hh:mm a")
            )
            updatePriceDetails()
        }
        val ignoreDeliveryLocation =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                "key-ignore-delivery-location"
            )
        // Turning delivery off clears all three delivery fields together, so no return option is
        // left behind without a location.
        ignoreDeliveryLocation?.observe(viewLifecycleOwner) {
            viewModel.carDeliveryLocation = null
            viewModel.isCarReturnToSameLocation = null
            viewModel.isCarReturnToBranch = null
            updatePriceDetails()
        }
        val openCarList =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                "KEY_OPEN_CAR_LIST"
            )
        // Clears the delivery choices and then pops back to the car list, which stays on the stack
        // because inclusive is false.
        openCarList?.observe(viewLifecycleOwner) {
            viewModel.carDeliveryLocation = null
            viewModel.isCarReturnToSameLocation = null
            viewModel.isCarReturnToBranch = null
            findNavController().popBackStack(R.id.rentToOwnCarsListFragment, inclusive = false)
        }
        val selectedLocation =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
                "KEY_SELECTED_LOCATION"
            )
        // A location picked on the map becomes the delivery address; prices are then reloaded so
        // the delivery fee is included.
        selectedLocation?.observe(viewLifecycleOwner) {
            viewModel.carDeliveryLocation = it
            updatePriceDetails()
        }
        val newPaymentMethodId = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(
            "result-key-payment-method-id-action"
        )
        newPaymentMethodId?.observe(viewLifecycleOwner) { args ->
            args?.let {
                // The returned string is matched against each PaymentBrand value; any other
                // string, or a missing one, gives null.
                viewModel.paymentBrand = when(args.getString("selected_payment_method")) {
                    PaymentBrand.Cash.value -> PaymentBrand.Cash
                    PaymentBrand.Mada.value -> PaymentBrand.Mada
                    PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
                    PaymentBrand.Tamara.value -> PaymentBrand.Tamara
                    PaymentBrand.Tabby.value -> PaymentBrand.Tabby
                    else -> null
                }
                // A missing with_wallet key reads as false.
                viewModel.withWallet =
                    args.getBoolean("with_wallet")
                // The priceDetails observer later sets paymentBrand to
                // viewModel.rentalPaymentBrand, so after this reload the brand shown is the one
                // the view model reports.
                updatePriceDetails()
            }
        }

        val allowNotification = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "result-key-allow-notification-action"
        )
        // Fires after the notification alert dialog that rent opens when notifications are off,
        // and sends the user to system notification settings.
        allowNotification?.observe(viewLifecycleOwner) {
            activity?.showNotificationSettings()
        }

        // Handles the confirm button of the rent error dialog by the error code it carries. Codes
        // without a branch here do nothing.
        setFragmentResultListener("result_key_rent_car_error_confirm_action") { _, bundle ->
            when (bundle.getInt("network_error_code")) {
                -7 -> {
                    // The applied coupon is dropped first, so the repeated rent call runs with no
                    // coupon set.
                    viewModel.couponData.value = null
                    rent()
                }

                -14 -> {
                    // Each of these three codes opens the profile with a different scroll key,
                    // which tells the profile screen which expiry field to bring into view.
                    navigateToEditProfile("user-id-and-licence-expiry-date")
                }

                -13 -> {
                    navigateToEditProfile("user-licence-expiry-date")
                }

                -12 -> {
                    navigateToEditProfile("user-id-expiry-date")
                }

                -11,
                -10 -> {
                    // Both codes lead to the same customer-service call.
                    viewModel.callCustomerService.call()
                }

                -19 -> {
                    navigateToRentalDetails()
                }

                -17 -> {
                    findNavController().popBackStack(R.id.rentToOwnCarsListFragment, inclusive = false)
                }
            }
        }
        // The cancel button only acts for this one code, by opening the dialer with the support
        // number; other codes just close the dialog.
        setFragmentResultListener("result_key_rent_car_error_cancel_action") { _, bundle ->
            when (bundle.getInt("network_error_code")) {
                -19 -> {
                    requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
                }
            }
        }
        // Results from the transaction status screen are run in lifecycleScope coroutines.
        setFragmentResultListener("result_navigate_to_rental_details") { _, _ ->
            lifecycleScope.launch {
                navigateToRentalDetails(false)
            }
        }
        setFragmentResultListener("result_pay_now") { _, _ ->
            lifecycleScope.launch {
                rent()
            }
        }
        setFragmentResultListener("result_navigate_to_home") { _, _ ->
            lifecycleScope.launch {
                navigateToHome()
            }
        }

        // Car and branch sections are redrawn together from the same CarDetails value; a null
        // value leaves both untouched, because both update methods do nothing on null.
        viewModel.carDetails.observe(viewLifecycleOwner) {
            updateCarDetails(it)
            updateBranchDetails(it?.branch)
        }
        viewModel.priceDetails.observe(viewLifecycleOwner) {
            // Each new price overrides any brand chosen earlier with the view model's
            // rentalPaymentBrand.
            viewModel.paymentBrand = viewModel.rentalPaymentBrand
            binding?.paymentView?.visibility = View.VISIBLE
            // Missing amounts are passed as 0.0, so the payment view always gets numbers, even
            // before prices are known.
            binding?.paymentView?.updatePaymentView(
                it?.totalPrice ?: 0.0,
                it?.walletAmount ?: 0.0,
                it?.totalAmountDue ?: 0.0,
                null,
                it?.rentPlan?.monthlyInstallment,
                viewModel.paymentBrand?.value.orEmpty(),
                viewModel.withWallet,
                false,
                viewModel.hasOnlinePaymentOption,
                viewModel.hasCashPaymentOption,
                true,
                true,
                getString(R.string.rent)
            )
            // Both installment widgets are shown only when the view model marks them available,
            // and are told the amount due.
            binding?.tamaraWidgetText?.isVisible = viewModel.isTamaraPaymentAvailable
            binding?.tamaraWidgetText?.toCustomWidgetText(requireActivity(), it?.totalAmountDue ?: 0.0)

            binding?.tabbySnippetWidget?.isVisible = viewModel.isTabbyPaymentAvailable
            binding?.tabbySnippetWidget?.updateAmount(it?.totalAmountDue ?: 0.0)

            // The delivery view reads its fees from priceDetails, so it is redrawn here each time
            // prices change.
            binding?.carDeliveryView?.let { carDeliveryView -> updateDeliveryData(carDeliveryView) }
            // Loyalty partners appear only for a known, non-cash brand. commitNow attaches the
            // child fragment before this observer returns, instead of queuing the transaction.
            if (viewModel.paymentBrand != null && viewModel.paymentBrand != PaymentBrand.Cash) {
                binding?.loyaltyPartnersFragmentContainer?.visibility = View.VISIBLE
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.loyaltyPartnersFragmentContainer, loyaltyPartnersFragment)
                    commitNow()
                }
            } else {
                binding?.loyaltyPartnersFragmentContainer?.visibility = View.GONE
            }
        }
        viewModel.showPaymentTransactionDialog.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.rentTransactionStatusFragment,
                RentTransactionStatusFragmentArgs(it).toBundle()
            )
        }
        // Only network errors reach this dialog, as the error code is read through a cast to
        // ErrorType.Network.
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs((it.type as ErrorType.Network).code, it.errorMessage).toBundle()
            )
        }
        // A null value shows nothing; when the snackbar is dismissed, the view model clears the
        // error so it is not shown again.
        viewModel.showErrorDateTimeView.observe(viewLifecycleOwner) { errorDateTimeViewData ->
            if (!errorDateTimeViewData.isNull()) {
                binding?.root?.let {
                    snackbar = ViewUtils.showErrorSnackBarView(
                        it,
                        errorDateTimeViewData!!
                    ) {
                        viewModel.clearErrorDateTime()
                    }
                }
            }
        }
        // Starts the card checkout for the id the view model received; the current paymentBrand
        // must be set at this point.
        viewModel.checkoutId.observe(viewLifecycleOwner) { checkoutId ->
            paymentHandler.pay(requireContext(), checkoutId,
                viewModel.paymentBrand?.value!!)
        }
        // After the installment checkout finishes, prices are reloaded to show the new state.
        viewModel.tamaraCheckoutUrl.observe(viewLifecycleOwner) { url ->
            TamaraPaymentHandler.create(requireActivity(), url) {
                updatePriceDetails()
            }
        }
        viewModel.tabbyCheckoutUrl.observe(viewLifecycleOwner) { url ->
            val handler = TabbyPaymentHandler.create(url) {
                updatePriceDetails()
            }
            // create may return null, in which case no payment is started.
            handler?.startPayment(requireActivity())
        }
        setupClickListeners()
    }

    /**
     * Fills every car section from one CarDetails value; a null value changes nothing.
     */
    private fun updateCarDetails(carDetails: CarDetails?) {
        carDetails?.let { details ->
            // Car Images
            binding?.carMediaViewPager?.isVisible = !details.media.isNullOrEmpty()
            binding?.dotsIndicator?.isVisible = !details.media.isNullOrEmpty()
            binding?.carPlaceholderImageView?.isVisible = details.media.isNullOrEmpty()
            // Tapping a media item opens the preview dialog, unless one with the same tag is
            // already showing, which prevents doubles on repeated taps.
            val adapter = CarMediaPagerAdapter(details.media.orEmpty()) {
                if (childFragmentManager.findFragmentByTag("MediaPreviewDialogFragment") == null) {
                    MediaPreviewDialogFragment(it).show(childFragmentManager, "MediaPreviewDialogFragment")
                }
            }
            binding?.carMediaViewPager?.adapter = adapter
            // Binds the dots to the pager that has just been given its adapter.
            binding?.dotsIndicator?.setViewPager2(binding?.carMediaViewPager!!)

            // Basic Info
            binding?.carModelTextView?.text = "${details.make} ${details.model}"
            binding?.carYearTextView?.text = details.year
            // The distance text is parsed and truncated to an int: "12.7" shows as 12, and text
            // that does not parse shows as an empty value.
            binding?.kmAwayTextView?.text = getString(R.string.km_away, "${details.kmAway?.toDoubleOrNull()?.toInt() ?: ""}")

            // Km Details
            binding?.allowedKmPerMonthTextView?.text = if (details.isUnlimitedKm == true) {
                getString(R.string.unlimited_km)
            } else {
                getString(R.string.km_per_month, "${details.allowedKmPerMonth?.toNumberFormatted()}")
            }

            // A free flag wins over the per-km price.
            binding?.additionalKmPriceTextView?.text = if (details.isAdditionalKmFree == true) {
                getString(R.string.extra_km_free)
            } else {
                getString(R.string.x_sar_per_additional_km, "${details.additionalKmPrice?.toNumberFormatted()}")
            }

            // Features
            carFeaturesAdapter.submitList(details.features?.take(3))
            binding?.carFeaturesRecyclerView?.adapter = carFeaturesAdapter

            binding?.moreTextView?.isVisible = (details.features?.size ?: 0) > 3
            binding?.featuresLayout?.isVisible = !details.features.isNullOrEmpty()

            // Rent Plans
            rentPlansAdapter.submitList(details.rentPlans)
            binding?.rentPlansRecyclerView?.adapter = rentPlansAdapter
            // Scrolls the plan list so the plan flagged isSelected is in view.
            binding?.rentPlansRecyclerView?.scrollToPosition(details.rentPlans?.indexOfFirst { it.isSelected } ?: 0)
            // The ownership note uses the first plan with isActive true; if none is active, both
            // values are null.
            val duration = details.rentPlans?.firstOrNull { it.isActive == true }?.duration
            val finalInstallment = details.rentPlans?.firstOrNull { it.isActive == true }?.finalInstallment
            updateOwnTheCarNote(duration, finalInstallment)
            binding?.rentPlansLayout?.isVisible = !details.rentPlans.isNullOrEmpty()

            // Insurance Types
            insuranceTypesAdapter.submitList(details.insuranceTypes)
            // A grid needs at least one span, also when there are no insurance types
            binding?.insuranceTypesRecyclerView?.layoutManager =
                GridLayoutManager(requireContext(), (details.insuranceTypes?.size ?: 1).coerceAtLeast(1))
            binding?.insuranceTypesRecyclerView?.adapter = insuranceTypesAdapter
            binding?.insuranceTypesRecyclerView?.isVisible = details.insuranceTypes.isNullOrEmpty().not()
            binding?.emptyInsuranceTypesLayout?.root?.isVisible = details.insuranceTypes.isNullOrEmpty()
            // The insurance section stays visible even with no types, so the empty-state layout
            // can show inside it.
            binding?.insuranceTypesLayout?.isVisible = true

            // Pick Date
            binding?.pickupDateTextView?.text = viewModel.pickupDate?.format(
                DateTimeFormatter.ofPattern("dd MMM yyyy - hh:mm a")
            )
            binding?.pickDateLayout?.isVisible = true

            // Terms
            binding?.termsAndConditionsTextView?.text = HtmlCompat.fromHtml(
                getString(R.string.installments_rental_terms_and_conditions),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding?.termsAndConditionsTextView?.isVisible = true
        }
    }

    /**
     * Fills the branch, working hours, delivery, handover, location and extra-service sections
     * from one Branch; a null branch changes nothing.
     */
    private fun updateBranchDetails(branch: Branch?) {
        branch?.let { branch ->
            binding?.allyLabelTextView?.isVisible = true
            binding?.branchView?.apply {
                isVisible = true
                updateBranch(
                    BranchView.BranchViewData(
                        branch.id,
                        branch.name.orEmpty(),
                        branch.rate ?: 0.0,
                        branch.rateName,
                        branch.isOpen == true,
                        branch.branchClass.orEmpty()
                    )
                )

                setOnAllyPopupClick {
                    // The dialog is shown by setting the view model's showInformationDialog value,
                    // with a description that Mapper gives for the branch class.
                    viewModel.showInformationDialog.value = AllyInformationItemDialog(branch.branchClass.orEmpty(), Mapper.getAllyClassDescription(branch.branchClass))
                }

                setOnAllyConditionsClick {
                    findNavController().navigate(R.id.AllyPolicyBottomSheetDialogFragment)
                }
            }
            binding?.branchWorkingHoursView?.apply {
                isVisible = true

                val workingDays = branch.workingDays
                // Today's entry is matched by dayIndex against BranchDateTimeUtils.getTodayIndex.
                val todayBranchWorkingDay = workingDays?.find { it.dayIndex == BranchDateTimeUtils.getTodayIndex() }
                // A 24-hour day wins. Otherwise, no shifts, or no entry for today at all, shows
                // closed. Two shifts show as two lines, for example "09:00 AM - 01:00 PM" and
                // "04:00 PM - 10:00 PM".
                val todayBranchWorkingDayNotifyText =
                    if (todayBranchWorkingDay?.is24Hours == true) {
                        getString(R.string.available_24_hours)
                    } else if (todayBranchWorkingDay?.shifts.isNullOrEmpty()) {
                        getString(R.string.branch_working_hours_view_status_closed)
                    } else {
                        todayBranchWorkingDay?.shifts?.joinToString(separator = "\n") { branchDateTime ->
                            branchDateTime.first.format(DateTimeFormatter.ofPattern("hh:mm a")) + " - " +
                                    branchDateTime.second.format(DateTimeFormatter.ofPattern("hh:mm a"))
                        }?.trim()
                    }
                updateBranchTodayWorkingHoursViewData(
                    BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData(
                        getString(R.string.today_name, dayOfWeekSdf?.format(Date()).orEmpty()),
                        todayBranchWorkingDayNotifyText
                            ?: "",
                        branch.isOpen == true
                    )
                )

                // The office-hours click is only set when at least one shift exists to show.
                val branchWorkingDaysView = branch.workingDays?.toBranchWorkingDayViewList()
                if (!branchWorkingDaysView.isNullOrEmpty()) {
                    setOnOfficeHoursClick {
                        findNavController()
                            .navigate(R.id.officeHoursBottomSheetDialogFragment, OfficeHoursBottomSheetDialogFragmentArgs(branchWorkingDaysView.toTypedArray()).toBundle())
                    }
                }
            }
            binding?.carDeliveryView?.apply {
                // The delivery card is shown only when the branch can deliver.
                isVisible = branch.canDeliver == true
                updateDeliveryData(this)
                pickupLocationClickListener {
                    navigateToPickupCarDeliveryLocation()
                }
                // The switch acts as a toggle: with no location it opens the map to pick one, and
                // with one it clears location and return choices and reloads prices.
                canDeliverySwitchEnabledClickListener {
                    if (viewModel.carDeliveryLocation == null) {
                        navigateToPickupCarDeliveryLocation()
                    } else {
                        viewModel.carDeliveryLocation = null
                        viewModel.isCarReturnToSameLocation = null
                        viewModel.isCarReturnToBranch = null
                        updatePriceDetails()
                    }
                }
                // The two return options exclude each other: choosing one sets the other to false
                // before prices reload.
                onReturnToTheSameLocationCheckBoxClick {
                    viewModel.isCarReturnToSameLocation = true
                    viewModel.isCarReturnToBranch = false
                    updatePriceDetails()
                }
                onReturnToTheBranchCheckBoxClick {
                    viewModel.isCarReturnToBranch = true
                    viewModel.isCarReturnToSameLocation = false
                    updatePriceDetails()
                }
            }
            binding?.handoverInAnotherCityView?.apply {
                // The handover view starts hidden but is still filled and wired, so it is ready if
                // it is shown.
                isVisible = false
                updateHandoverInAnotherCityData(this)
                dropOffCityClickListener {
                    if (childFragmentManager.findFragmentByTag("HandoverCitiesDialogFragment") == null) {
                        // When a city is chosen in the dialog, the handover view is redrawn from
                        // the view model.
                        HandoverCitiesDialogFragment(branch.handoverCities) {
                            updateHandoverInAnotherCityData(this)
                        }.show(
                            childFragmentManager,
                            "HandoverCitiesDialogFragment"
                        )
                    }
                }
                // Toggles handover to another city. Turning it on keeps a city that already has a
                // selected branch. Otherwise it takes the first city and marks that city's first
                // branch selected, then resets the delivery return choices. Turning it off clears
                // the city.
                canDeliverySwitchEnabledClickListener {
                    if (viewModel.handoverCity == null) {
                        viewModel.handoverCity = branch.handoverCities?.find {
                            it.handoverBranches?.any { branch -> branch.isSelected } == true
                        } ?: branch.handoverCities?.get(0)?.also { handoverCity ->
                            handoverCity.handoverBranches?.get(0)?.isSelected = true
                        }
                        viewModel.isCarReturnToSameLocation = null
                        viewModel.isCarReturnToBranch = null
                    } else {
                        viewModel.handoverCity = null
                    }
                    updateHandoverInAnotherCityData(this)
                    updatePriceDetails()
                }
            }
            binding?.branchLocationView?.apply {
                isVisible = true
                // The label joins area and district names with a comma.
                updateLocationText("${branch.branchLocation?.areaName}, ${branch.branchLocation?.districtName.orEmpty()}")
                // A branch with no distance shows "0".
                updateDistance(getString(R.string.label_km, branch.distanceBetweenBranchAndUser ?: "0"))
                viewModel.wrapBlockingCode {
                    loadBranchImage(this@apply)
                }
            }
            // Extra services come from the branch, not the car, and their section hides when the
            // list is null or empty.
            extraServicesAdapter.submitList(branch.extraServices)
            binding?.extraServicesRecyclerView?.adapter = extraServicesAdapter
            binding?.extraServicesLayout?.isVisible = branch.extraServices.isNullOrEmpty().not()
        }
    }

    /**
     * Rebuilds the delivery card from current view-model state and the latest priceDetails. The
     * address falls back to the location name, then to an empty string. The card only shows once a
     * location is set, and its handover and delivery subviews are always off.
     */
    private fun updateDeliveryData(deliveryView: DeliveryRentalLocationsAndDatesView) {
        deliveryView.updateRentalDates(
            DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                id = "-1",
                rentalFees = getString(
                    R.string.x_sar_per_destination,
                    viewModel.priceDetails.value?.deliveryPrice?.toNumberFormatted()
                ),
                rentalPickupLocationAddress = viewModel.carDeliveryLocation?.address ?: viewModel.carDeliveryLocation?.name.orEmpty(),
                showDeliveryCardContainer = viewModel.carDeliveryLocation != null,
                isDeliveryToSameLocation = viewModel.isCarReturnToSameLocation == true,
                isDeliveryToTheBranchLocation = viewModel.isCarReturnToBranch == true,
                priceDeliveryToSameLocation = getString(
                    R.string.x_sar_plus,
                    viewModel.priceDetails.value?.handoverInTheSameCityPrice?.toNumberFormatted()
                ),
                showHandoverView = false,
                showDeliveryView = false,
            )
        )
    }

    /**
     * Redraws the handover view from viewModel.handoverCity and handoverBranch. A free city shows
     * the free fee text, otherwise its price. The view is marked on only when a city is chosen.
     */
    fun updateHandoverInAnotherCityData(handoverInAnotherCityView: HandoverInAnotherCityView) {
        handoverInAnotherCityView.updateDeliveryData(
            HandoverInAnotherCityView.HandoverInAnotherCityData(
                viewModel.handoverBranch?.id,
                if (viewModel.handoverCity?.isFree == true)
                    getString(R.string.service_fee_free)
                else
                    getString(R.string.service_fee, getString(R.string.x_sar, viewModel.handoverCity?.price?.toNumberFormatted())),
                "${viewModel.handoverCity?.name}, ${viewModel.handoverBranch?.districtName}",
                viewModel.handoverCity != null,
                true,
                true
            )
        )
    }

    /**
     * Wires the static click handlers once per view creation; the data-driven handlers are set in
     * updateBranchDetails.
     */
    private fun setupClickListeners() {
        // Navigation
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.moreTextView?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment") == null) {
                // The sheet gets every feature after the first three, the same split used by
                // updateCarDetails.
                CarFeaturesBottomSheetFragment(viewModel.carDetails.value?.features?.drop(3).orEmpty())
                    .show(childFragmentManager, "CarFeaturesBottomSheetFragment")
            }
        }
        // How It Works
        binding?.advantagesLayout?.learnMoreButton?.setOnClickListener {
            findNavController().navigate(R.id.rentToOwnLearnMoreDialogFragment)
        }

        // Pick Date
        binding?.changePickupDateButton?.setOnClickListener {
            navigateToSelectDateAndTime()
        }

        // Insurance Types
        binding?.insuranceInfoImageView?.setOnClickListener {
            viewModel.showInformationDialog.value = ExtraServiceInfoItemDialog(
                getString(R.string.insurance_title_dialog),
                getString(R.string.insurance_description_dialog)
            )
        }

        // Payment CheckoutBtnView
        binding?.paymentView?.onAboutPriceClick {
            if (childFragmentManager.findFragmentByTag("PriceDetailsDialogFragment") == null) {
                // The dialog gets a copy of the current price details, with delivery marked
                // enabled only when a delivery location is set.
                PriceDetailsDialogFragment(viewModel.priceDetails.value?.copy(isDeliveryServiceEnabled = viewModel.carDeliveryLocation != null))
                    .show(childFragmentManager, "PriceDetailsDialogFragment")
            }
        }
        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToSelectPaymentMethod()
        }
        // Pay now and rent both run the same checks through rent.
        binding?.paymentView?.onPayNowClick {
            rent()
        }
        binding?.paymentView?.onRentClick {
            rent()
        }

        // Terms
        binding?.termsAndConditionsTextView?.setOnClickListener {
            // Showing the terms runs through the view model's wrapBlockingCode.
            viewModel.wrapBlockingCode {
                showTermsAndConditions()
            }
        }

    }

    /**
     * Checks run in order and the first failing one stops the flow. Login comes first, then
     * enabled notifications, then, when isYakeenFeatureEnabled, the user's verification state.
     * Only when all pass does createRental run. If no current user is loaded while the feature is
     * on, nothing happens.
     */
    private fun rent() {
        if (viewModel.isLoggedIn().not()) {
            viewModel.navigateToLogin()
        } else if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            findNavController().navigate(R.id.notificationAlertDialog)
        } else if (isYakeenFeatureEnabled()) {
            viewModel.currentUser?.let { currentUser ->
                if (currentUser.isYakeenVerified == true) {
                    if (currentUser.isCustomerProfileCompleted == true) {
                        createRental()
                    } else {
                        findNavController().navigate(
                            Uri.parse("zentavo://com.zentavo.customer/yakeenVerification/documentsUpload?customerType=" + currentUser.status)
                        )
                    }
                } else if ((currentUser.yakeenTriesLeft ?: 0) > 0) {
                    findNavController().navigate(R.id.navigation_yakeen_verification)
                } else if (currentUser.isCustomerProfileCompleted == true) {
                    createRental()
                } else {
                    viewModel.navigateToLogin()
                }
            }
        } else {
            createRental()
        }
    }

    /**
     * A non-empty coupon error stops the rental and shows the error dialog with the
     * CouponNotApplied code and message. The confirm listener in onViewCreated then decides what
     * follows.
     */
    private fun createRental() {
        if (viewModel.priceDetails.value?.couponErrorMessage.isNullOrEmpty().not()) {
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs(
                    ErrorType.Network.CouponNotApplied.code,
                    viewModel.priceDetails.value?.couponErrorMessage
                ).toBundle()
            )
        } else {
            viewModel.createRental()
        }
    }

    /**
     * Each call launches its own coroutine and none is cancelled, so three quick changes lead to
     * three price loads, each 300 ms after its own call.
     */
    fun updatePriceDetails() {
        lifecycleScope.launch {
            delay(300)
            viewModel.wrapBlockingCode {
                loadPriceDetails()
            }
        }
    }

    /**
     * A null or zero final installment selects the note without it; otherwise the final
     * installment is formatted into the second text. Both texts include the duration.
     */
    fun updateOwnTheCarNote(duration: Int?, finalInstallment: Double?) {
        binding?.ownTheCarNoteTextView?.text =
            if (finalInstallment == null || finalInstallment == 0.0) {
                HtmlCompat.fromHtml(
                    getString(R.string.own_the_car_without_final_installment_note, duration.toString()),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                HtmlCompat.fromHtml(
                    getString(
                        R.string.own_the_car_note,
                        duration.toString(),
                        finalInstallment.toNumberFormatted(),
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
    }

    /**
     * Opens the map with the current delivery location and the car's branch id, so the picker can
     * start from the earlier choice.
     */
    private fun navigateToPickupCarDeliveryLocation() {
        findNavController().navigate(
            R.id.changeLocationMapFragment,
            ChangeLocationMapFragmentArgs(
                viewModel.carDeliveryLocation,
                viewModel.carDetails.value?.branch?.id,
                true
            ).toBundle()
        )
    }

    /**
     * Passes the whole current payment state, so the list can mark the current brand and wallet
     * use. A missing wallet balance is sent as 0.
     */
    private fun navigateToSelectPaymentMethod() {
        findNavController().navigate(
            R.id.paymentMethodListFragment,
            PaymentMethodListFragmentArgs(
                viewModel.paymentBrand?.value,
                viewModel.isTamaraPaymentAvailable,
                viewModel.hasCashPaymentOption,
                viewModel.isWalletAvailable,
                viewModel.withWallet,
                viewModel.walletBalance?.toFloat() ?: 0f,
                true,
                viewModel.tabbyErrorMessage
            ).toBundle()
        )
    }

    /**
     * The pickup range starts at the current pickup date and ends availableAfter days plus nine
     * days from now. With availableAfter 5, the end is 14 days from now. The branch must have both
     * working days and delivery working days to open this screen.
     */
    fun navigateToSelectDateAndTime() {
        findNavController().navigate(
            R.id.selectingBranchDateTimeFragment,
            SelectingBranchDateTimeFragmentArgs(
                startDate = viewModel.pickupDate.toString(),
                endDate = LocalDateTime.now()
                    .plusDays((viewModel.carDetails.value?.availableAfter?.toLong() ?: 0L))
                    .plusDays(9)
                    .toString(),
                isRentToOwn = true,
                pickupBranchWorkingDayViewList = viewModel.carDetails.value?.branch?.workingDays
                    ?.toBranchWorkingDayViewList()?.toTypedArray()!!,
                dropOffBranchWorkingDayViewList = viewModel.carDetails.value?.branch?.deliveryWorkingDays
                    ?.toBranchWorkingDayViewList()?.toTypedArray()!!,
            ).toBundle()
        )
    }

    /**
     * One entry per shift, not per day. A day with two shifts yields two entries that share the
     * day's fields, and a day with no shifts yields none.
     */
    private fun List<BranchWorkingDay>.toBranchWorkingDayViewList(): List<BranchWorkingDayView> {
        val list = ArrayList<BranchWorkingDayView>()
        // One view item per shift of each working day
        for (day in this) {
            for (shift in day.shifts) {
                list.add(
                    BranchWorkingDayView(
                        day.id,
                        day.dayIndex,
                        day.displayOrder,
                        day.isOn,
                        day.dayName,
                        shift.first.format(DateTimeFormatter.ofPattern("hh:mm a")),
                        shift.second.format(DateTimeFormatter.ofPattern("hh:mm a")),
                        day.is24Hours,
                        shift.first,
                        shift.second
                    )
                )
            }
        }
        return list
    }

    /**
     * Clears the car filter and coupon, pops to home and opens the rentals list. It then opens one
     * screen on top: a pending rent-to-own rental, any other pending rental, the payment screen
     * when goToPayment is true, or the details of viewModel.apiRental.
     */
    fun navigateToRentalDetails(goToPayment: Boolean = false) {
        CarFilter.clearAllData()
        CarFilter.couponViewData = null
        findNavController().popBackStack(R.id.homeFragment, inclusive = false)
        findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentals"))
        if (!viewModel.apiRental?.pendingRentalId.isNullOrEmpty() && viewModel.apiRental?.pendingRentalIsRentToOwn == true) {
            findNavController().navigate(
                Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/" + viewModel.apiRental?.pendingRentalId)
            )
        } else if (!viewModel.apiRental?.pendingRentalId.isNullOrEmpty()) {
            findNavController().navigate(
                Uri.parse("zentavo://com.zentavo.customer/rentals/" + viewModel.apiRental?.pendingRentalId)
            )
        } else if (goToPayment) {
            findNavController().navigate(
                Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/payment/" + viewModel.apiRental?.id + "/" + goToPayment)
            )
        } else {
            findNavController().navigate(
                Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/" + viewModel.apiRental?.id)
            )
        }
    }

    /**
     * Same clearing as navigateToRentalDetails, but it stops at home.
     */
    fun navigateToHome() {
        CarFilter.clearAllData()
        CarFilter.couponViewData = null
        findNavController().popBackStack(R.id.homeFragment, inclusive = false)
    }

    /**
     * Waits 200 ms, then opens the profile with a scroll key that tells it which expiry field to
     * show.
     */
    private fun navigateToEditProfile(scrollingKey: String) {
        lifecycleScope.launch {
            delay(200)
            findNavController().navigate(
                R.id.profileFragment,
                Bundle().apply { putString("key-user-id-or-licence-expiry-date", scrollingKey) }
            )
        }
    }

    override fun onDestroyView() {
        // Dismissed here so the snackbar does not stay on screen after its view is gone.
        snackbar?.dismiss()
        super.onDestroyView()
    }
}
