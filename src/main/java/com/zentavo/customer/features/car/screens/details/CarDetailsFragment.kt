/*
 * Shows one car's rental details screen and drives booking and payment from it. onCreate starts
 * the view model with the navigation arguments. onViewCreated attaches LiveData observers that
 * render media, features, insurance, dates, delivery options and price, and collects results that
 * dialogs and pickers return through fragment results or the back stack entry's SavedStateHandle.
 * The pay and rent buttons go through rent(), which checks login, notification permission and
 * verification state before createRental; the view model then emits a checkout id or checkout URL
 * that the matching payment handler consumes. Back navigation and the open-car-list path publish
 * fragment results so the cars list, home and search screens can refresh.
 */
package com.zentavo.customer.features.car.screens.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calridex.base.Constant
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.getKoinInstance
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.isNull
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.restartApp
import com.calridex.base.utils.showNotificationSettings
import com.calridex.uikit.utils.convertTextToHtml
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentCarDetailsBinding
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentHandler
import com.zentavo.customer.features.car.screens.TamaraPaymentHandler
import com.zentavo.customer.features.car.screens.packageInstallments.PackageInstallmentsDialogFragment
import com.zentavo.customer.features.car.screens.list.CarsListFragmentArgs
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListFragmentArgs
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.car.screens.rentpriceDetails.RentPriceDetailsBottomSheetDialogFragmentArgs
import com.zentavo.customer.features.car.screens.startPayment
import com.zentavo.customer.features.car.screens.updateAmount
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragmentArgs
import com.zentavo.customer.features.rentToOwn.domain.InsuranceType
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarMediaPagerAdapter
import com.zentavo.customer.features.rentToOwn.ui.carDetails.InsuranceTypesAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesBottomSheetFragment
import com.zentavo.customer.utils.isYakeenFeatureEnabled
import com.zentavo.customer.utils.toCustomWidgetText
import java.time.LocalDateTime
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CarDetailsFragment : BaseFragment<CarDetailsViewModel>() {

    /**
     * Kept across view recreation: onCreateView hands back this binding's root when it is already
     * set, so the view hierarchy and its state are reused rather than inflated again.
     */
    private var binding: FragmentCarDetailsBinding? = null
    private val args: CarDetailsFragmentArgs by navArgs()
    /**
     * Resolved through Koin; its afterLoginSuccessNavigationPopUpId tells whether this screen is
     * the destination to return to after a successful login.
     */
    private val applicationDestinations by getKoinInstance<IApplicationDestinations>()

    override fun getScreenName(): String {
        return "car_details"
    }

    /**
     * The adapters are created lazily and live as long as the fragment, not the view, so they
     * outlast the cached binding. Each listener receives the fragment so it can call back into it.
     */
    private val rentalPackagesAdapter: RentalPackagesAdapter by lazy {
        RentalPackagesAdapter(RentalPackageChangeListener(this))
    }

    private val extraServicesAdapter: ExtraServicesAdapter by lazy {
        ExtraServicesAdapter(ExtraServiceSelectedListener(this),
            ExtraServiceInfoClickListener(this)
        )
    }

    private val carFeaturesAdapter: CarFeaturesAdapter by lazy {
        CarFeaturesAdapter()
    }
    private val insuranceTypesAdapter: InsuranceTypesAdapter by lazy {
        InsuranceTypesAdapter(InsuranceTypeSelectedListener(this))
    }
    /**
     * Only assigned in navigateToPackageInstallments; updatePackageInstallments, rent and
     * showErrorSnackBarView reach the dialog through this reference and do nothing while it is
     * null.
     */
    private var packageInstallmentsDialogFragment: PackageInstallmentsDialogFragment? = null
    /**
     * One instance is created and reused each time the loyalty container is replaced.
     */
    private val loyaltyPartnersFragment: LoyaltyPartnersFragment by lazy {
        LoyaltyPartnersFragment()
    }
    /**
     * Built during fragment construction. The callback passes the checkout result and id to
     * confirmPaymentAfterDelay inside lifecycleScope, so the confirmation is cancelled if the
     * fragment is destroyed first.
     */
    private val payment = HyperPayConfiguration.PaymentHandler().also {
        it.getPaymentHandler(this) { checkoutResult, checkoutId ->
            lifecycleScope.launch {
                confirmPaymentAfterDelay(checkoutId, checkoutResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, after a 300 ms delay. All navigation
        // arguments go to start in a single call.
        lifecycleScope.launch {
            delay(300L)
            viewModel.start(
                id = args.id,
                deliveryLocation = args.deliveryLocation,
                deliveryServiceEnabled = args.deliveryServiceEnabled,
                rentType = args.rentType,
                isUnlimitedSelected = args.isUnlimited
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a binding already exists its root is returned unchanged. Otherwise the layout is
        // inflated with attachToParent false, because the fragment manager attaches the returned
        // view itself.
        return binding?.root
            ?: FragmentCarDetailsBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the return from login to this screen. When this is the post-login destination,
        // the user is now logged in and walletBalance is still null, the price is recalculated
        // once through updatePriceDetails.
        if (applicationDestinations.afterLoginSuccessNavigationPopUpId == R.id.carDetailsFragment
            && viewModel.isUserLoggedIn() && viewModel.walletBalance == null
        ) {
            updatePriceDetails()
        }
        // The callback is tied to the fragment's lifecycle. If this screen is the post-login
        // destination and the activity intent carries data, back goes to splash and pops any
        // existing splash entry inclusively. In every other case onBackButtonClicked publishes
        // results and navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (applicationDestinations.afterLoginSuccessNavigationPopUpId == R.id.carDetailsFragment
                    && requireActivity().intent.data != null) {
                findNavController().navigate(
                    R.id.splashFragment, null, NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
                )
            } else {
                onBackButtonClicked()
            }
        }
        // Drops a location left over from an earlier visit before the KEY_SELECTED_LOCATION
        // observer below is attached, so an old choice is not delivered again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("KEY_SELECTED_LOCATION")
        // These three fragment results come from dialogs opened from here. Only "result_pay_now"
        // passes goToPayment = true.
        setFragmentResultListener("result_navigate_to_rental_details") { requestKey, result ->
            navigateToRentalDetailsScreen()
        }
        setFragmentResultListener("result_navigate_to_home") { requestKey, result ->
            navigateToHomeScreen()
        }
        setFragmentResultListener("result_pay_now") { requestKey, result ->
            navigateToRentalDetailsScreen(true)
        }
        // The notification alert dialog writes this key. Any emitted value opens the system
        // notification settings.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "result-key-allow-notification-action"
        )?.observe(
            viewLifecycleOwner
        ) {
            activity?.showNotificationSettings()
        }
        // The confirm action hands the dialog's network error code back to the view model.
        // Bundle.getInt yields 0 if the code is missing.
        setFragmentResultListener("result_key_rent_car_error_confirm_action") { requestKey, result ->
            viewModel.onRentCarErrorDialogResponse(result.getInt("network_error_code"))
        }
        // Only code -19 has a cancel action, which opens the dialer with the support number. Every
        // other code is ignored.
        setFragmentResultListener("result_key_rent_car_error_cancel_action") { requestKey, result ->
            when (result.getInt("network_error_code")) {
                -19 -> {
                    requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
                }
            }
        }
        // The handover branch picker returns a list of city ids, which are handed straight to the
        // view model.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Int>>(
            "key_branch_city_id"
        )?.observe(viewLifecycleOwner) {
            viewModel.onHandoverBranchChanged(it)
        }
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("result-key-error-selecting-date-action")
            ?.observe(
                viewLifecycleOwner
            ) {
                // The date-error dialog returns "result-value-go-cars-screen" to leave this
                // screen. Any other value pops the dialog and reopens the date picker.
                if (it == "result-value-go-cars-screen") {
                    navigateToPreviousScreen()
                } else {
                    findNavController().popBackStack()
                    navigateToSelectingDateTimeScreen()
                }
            }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>(
            "KEY_PAIR_START_AND_END_DATE"
        )?.observe(viewLifecycleOwner) { dateTime ->
            AppFirebaseAnalytics.logEvent("change-date", Bundle())
            // Calendar.MONTH is zero-based while LocalDateTime takes 1 to 12, hence the +1 below:
            // a March date has MONTH 2 and becomes 3. Seconds, milliseconds and the time zone are
            // dropped.
            val startCalendar: Calendar = dateTime.first
            val endCalendar: Calendar = dateTime.second
            val start: LocalDateTime = LocalDateTime.of(
                startCalendar.get(
                    Calendar.YEAR
                ),
                startCalendar.get(
                    Calendar.MONTH
                ) + 1,
                startCalendar.get(
                    Calendar.DAY_OF_MONTH
                ),
                startCalendar.get(
                    Calendar.HOUR_OF_DAY
                ),
                startCalendar.get(
                    Calendar.MINUTE
                )
            )
            val end: LocalDateTime = LocalDateTime.of(
                endCalendar.get(
                    Calendar.YEAR
                ),
                endCalendar.get(
                    Calendar.MONTH
                ) + 1,
                endCalendar.get(
                    Calendar.DAY_OF_MONTH
                ),
                endCalendar.get(
                    Calendar.HOUR_OF_DAY
                ),
                endCalendar.get(
                    Calendar.MINUTE
                )
            )
            // The monthly flag passed along prefers isMonthlyPriceTemp when it is non-null and
            // otherwise uses isMonthlyPrice.
            DateTimeFilter.updateShareStartEndDates(
                start,
                end,
                viewModel.isMonthlyPriceTemp ?: viewModel.isMonthlyPrice
            )
            // Launched in lifecycleScope, so a pending date update is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                updateDatesAfterDelay()
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "key-ignore-delivery-location"
        )?.observe(viewLifecycleOwner) {
            // Only nullness is checked: a stored true or false both switch the rental to pickup
            // from the branch.
            if (it != null) {
                viewModel.onPickCarFromBranchClicked()
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
            "KEY_SELECTED_LOCATION"
        )?.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.updateDeliveryLocation(it)
            }
        }
        // A payment-method bundle left from an earlier visit is removed before observing, so the
        // selection is not applied again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Bundle>(
            "result-key-payment-method-id-action"
        )
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "result-key-payment-method-id-action"
        )?.observe(
            viewLifecycleOwner
        ) { bundle ->
            if (bundle != null) {
                // The stored string is mapped back to a PaymentBrand by its value. A missing or
                // unknown string leaves the brand null, and a missing "with_wallet" reads as
                // false. The price is then recalculated.
                val selectedPaymentMethod = bundle.getString("selected_payment_method")
                val paymentBrand = when (selectedPaymentMethod) {
                    PaymentBrand.Cash.value -> PaymentBrand.Cash
                    PaymentBrand.Mada.value -> PaymentBrand.Mada
                    PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
                    PaymentBrand.Tamara.value -> PaymentBrand.Tamara
                    PaymentBrand.Tabby.value -> PaymentBrand.Tabby
                    else -> null
                }
                viewModel.paymentBrand = paymentBrand
                viewModel.withWallet = bundle.getBoolean("with_wallet")
                updatePriceDetails()
            }
        }
        setupDialogFragmentResult()
        setupClickListeners()
        // Indexes 0 to 2 are read directly, so getPaymentAndCancellationPolicies must return at
        // least three entries or this throws IndexOutOfBoundsException.
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition1TextView?.text =
            viewModel.getPaymentAndCancellationPolicies()[0].convertTextToHtml()
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView?.text =
            viewModel.getPaymentAndCancellationPolicies()[1].convertTextToHtml()
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView?.text =
            viewModel.getPaymentAndCancellationPolicies()[2].convertTextToHtml()
        // Each image string is wrapped in a Media with a fresh random UUID id, and a new pager
        // adapter is built on every emission. A null or empty list hides the pager and dots and
        // shows the placeholder.
        viewModel.images.observe(viewLifecycleOwner) {
            val adapter = CarMediaPagerAdapter(
                it?.map { Media(UUID.randomUUID().toString(), it, MediaType.Image) }
                    ?: emptyList(),
                MediaPreviewClickListener(this@CarDetailsFragment)
            )
            binding?.carMediaViewPager?.adapter = adapter
            // Relies on the binding being set, which holds after onCreateView.
            binding?.dotsIndicator?.setViewPager2(binding?.carMediaViewPager!!)
            binding?.carMediaViewPager?.visibility =
                if (it?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding?.dotsIndicator?.visibility =
                if (it?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding?.carPlaceholderImageView?.visibility =
                if (it?.isNotEmpty() == true) View.GONE else View.VISIBLE
        }
        viewModel.title.observe(viewLifecycleOwner) {
            binding?.titleTextView?.text = it
        }
        viewModel.subTitle.observe(viewLifecycleOwner) {
            // The subtitle is split on "|" into transmission, distance away and km per day. For
            // example "Auto | 5 km | 300 km" gives "Auto", "5 km" and "300 km". A missing part
            // leaves that text null.
            binding?.transmissionTextView?.text = it?.split("|")?.getOrNull(0)?.trim()
            binding?.kmAwayTextView?.text = it?.split("|")?.getOrNull(1)?.trim()
            binding?.kmPerDayTextView?.text = it?.split("|")?.getOrNull(2)?.trim()
        }
        viewModel.features.observe(viewLifecycleOwner) {
            // Only the first three features are shown inline. "More" appears when there are over
            // three, and its click passes the rest through drop(3): with five features, three show
            // here and two in the sheet.
            carFeaturesAdapter.submitList(it?.take(3))
            binding?.carFeaturesRecyclerView?.adapter = carFeaturesAdapter
            binding?.moreTextView?.visibility =
                if ((it?.size ?: 0) > 3) View.VISIBLE else View.GONE
            binding?.featuresLayout?.isVisible = it?.isNotEmpty() == true
        }
        viewModel.navigateToChangeMapLocation.observe(viewLifecycleOwner) {
            navigateToChangeMapLocationScreen()
        }
        // Each emission makes the branch view visible and re-attaches its two click handlers.
        viewModel.branch.observe(viewLifecycleOwner) {
            binding?.branchView?.visibility = View.VISIBLE
            binding?.branchView?.updateBranch(it)
            binding?.branchView?.setOnAllyConditionsClick(AllyPolicyClickAction(this@CarDetailsFragment))
            binding?.branchView?.setOnAllyPopupClick {
                viewModel.onAllyPopupInformationClicked()
            }
        }
        viewModel.insurances.observe(viewLifecycleOwner) { insuranceTypesList ->
            val insuranceTypes = insuranceTypesList?.map {
                // The selected rental package is looked up again for every insurance item. With no
                // selected package the item is not monthly; a 60-day package counts as monthly and
                // a 45-day one does not.
                val rentalPackage = viewModel.rentalPackages.value?.firstOrNull { rentalPackage -> rentalPackage.isSelected }
                // A package counts as monthly when its length is a whole number of 30-day months
                val isMonthly = rentalPackage != null && rentalPackage.numberOfDays % 30 == 0
                // An item is marked selected when its id equals the view model's
                // selectedInsuranceId.
                val isSelected = it.id == viewModel.selectedInsuranceId.value
                InsuranceType(it.id,it.carInsuranceId.value,it.insuranceName,it.insuranceDetails,it.value,it.monthlyValue,
                    isMonthly,
                    isSelected
                    )
            }
            insuranceTypesAdapter.submitList(insuranceTypes)
            // The span count equals the number of insurance types, so all of them sit in one row.
            // coerceAtLeast(1) keeps the count valid, since GridLayoutManager rejects a span count
            // of 0 when the list is empty.
            binding?.insuranceTypesRecyclerView?.layoutManager =
                GridLayoutManager(requireContext(), insuranceTypes?.size?.coerceAtLeast(1) ?: 1)
            binding?.insuranceTypesRecyclerView?.adapter = insuranceTypesAdapter
            binding?.insuranceTypeLayout?.isVisible = insuranceTypes?.isNotEmpty() == true
            binding?.insuranceInfoImageView?.setOnClickListener {
                viewModel.onInsuranceInfoIconClicked()
            }
        }
        // Tapping the dates view reopens the date picker; its footer is hidden here.
        viewModel.rentalDates.observe(viewLifecycleOwner) { rentalDatesAndTimeView ->
            binding?.rentalDatesView?.apply {
                updateRentalDates(rentalDatesAndTimeView)
                hideFooter()
                setOnClickListener { navigateToSelectingDateTimeScreen() }
            }
        }
        // The delivery view is shown on first data, and its pickup, return-location and
        // delivery-switch callbacks are forwarded to the view model or the map picker.
        viewModel.deliveryData.observe(viewLifecycleOwner) { deliveryData ->
            binding?.deliveryRentalLocationsAndDatesView?.apply {
                visibility = View.VISIBLE
                updateRentalDates(deliveryData)
                pickupLocationClickListener { navigateToChangeMapLocationScreen() }
                onReturnToTheSameLocationCheckBoxClick {
                    viewModel.onReturnToTheSameLocationCheckBoxClicked()
                }
                onReturnToTheBranchCheckBoxClick {
                    viewModel.onReturnToTheBranchCheckBoxClick()
                }
                canDeliverySwitchEnabledClickListener {
                    viewModel.onCanDeliverySwitchClicked()
                }
            }
        }
        // Same pattern for handover in another city: the drop-off city click opens the handover
        // branch picker.
        viewModel.handoverInAnotherCityData.observe(viewLifecycleOwner) { handoverInAnotherCityData ->
            binding?.handoverInAnotherCityView?.apply {
                visibility = View.VISIBLE
                updateDeliveryData(handoverInAnotherCityData)
                dropOffCityClickListener { navigateToHandoverInAnotherCityScreen() }
                canDeliverySwitchEnabledClickListener {
                    viewModel.onCanHandoverInAnotherCitySwitchClicked()
                }
            }
        }
        // A null emission is ignored inside showErrorSnackBarView.
        viewModel.showErrorDateTimeView.observe(viewLifecycleOwner) {
            showErrorSnackBarView(it)
        }
        viewModel.areaName.observe(viewLifecycleOwner) {
            binding?.returnLocationView?.visibility = View.VISIBLE
            binding?.returnLocationView?.updateLocationText(it?.location.orEmpty())
            binding?.returnLocationView?.updateDistance(it?.distance.orEmpty())
            // The return-location view supplies its map view's width and height, and the view
            // model loads a map image of that size.
            binding?.returnLocationView?.loadBranchMapImageView { width, height ->
                viewModel.loadBranchMap(width, height)
            }
        }
        viewModel.branchDayWorkingHours.observe(viewLifecycleOwner) {
            binding?.branchDayWorkingHoursView?.updateBranchTodayWorkingHoursViewData(it)
            binding?.branchDayWorkingHoursView?.setOnOfficeHoursClick(ChangeWorkingHoursAction(viewModel, this))
        }
        viewModel.rentalPackages.observe(viewLifecycleOwner) { rentalPackages ->
            if (rentalPackages?.isNotEmpty() == true) {
                rentalPackagesAdapter.submitList(rentalPackages)
                binding?.rentalPackagesLayout?.rentalPackagesRecyclerView?.adapter =
                    rentalPackagesAdapter
                binding?.rentalPackagesLayout?.root?.visibility = View.VISIBLE
            }
        }
        // The price strings are normalised by replacing the Arabic decimal separator "٫" with "."
        // before parsing, so "1250٫50" becomes 1250.5. An unparseable value becomes null.
        viewModel.rentCarPriceDetails.observe(viewLifecycleOwner) { priceDetails ->
            val totalPrice = priceDetails?.totalPrice
                ?.replace("٫", ".")?.toDoubleOrNull()
            val installmentWalletAmount = priceDetails?.walletAmount
            // With installments, the due amount is the amountDue of the first Due or Overdue
            // installment. For [Paid, Due 500, Due 500] that is 500; with none due it is null and
            // shows as 0.0. Without installments it is the rental's totalAmountDue.
            val installmentTotalAmountDue = if(viewModel.getWithInstallments() == true){
                priceDetails?.installments?.firstOrNull {
                    it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue
                }?.amountDue
            } else priceDetails?.totalAmountDue
            val pricePerDay = priceDetails?.pricePerDay
                ?.replace("٫", ".")?.toDoubleOrNull()
            // Every price emission overwrites paymentBrand with the rental's own brand from
            // getRentalPaymentBrand.
            viewModel.paymentBrand = viewModel.getRentalPaymentBrand()
            binding?.paymentView?.apply {
                visibility = View.VISIBLE
                updatePaymentView(
                    totalPrice ?: 0.0,
                    installmentWalletAmount ?: 0.0,
                    installmentTotalAmountDue ?: 0.0,
                    pricePerDay,
                    null,
                    viewModel.paymentBrand?.value ?: "",
                    viewModel.withWallet,
                    viewModel.isInstallmentsAvailable(),
                    viewModel.hasOnlinePaymentOption,
                    viewModel.hasCashPaymentOption,
                    isRequiredToPay = true,
                    isAboutPriceVisible = true
                )
            }
            val isOnlinePaymentSelected = viewModel.isOnlinePaymentSelected()
            // The policy block appears only when an online method is selected and something is
            // actually due, greater than 0.
            binding?.paymentAndCancellationPolicyLayout?.root?.visibility =
                if (isOnlinePaymentSelected && (installmentTotalAmountDue ?: 0.0) > 0) View.VISIBLE else View.GONE
            binding?.tamaraWidgetText?.visibility =
                if (viewModel.isTamaraPaymentAvailable()) View.VISIBLE else View.GONE
            binding?.tamaraWidgetText?.toCustomWidgetText(
                requireActivity(),
                installmentTotalAmountDue ?: 0.0
            )
            binding?.tabbySnippetWidget?.visibility =
                if (viewModel.isTabbyPaymentAvailable()) View.VISIBLE else View.GONE
            binding?.tabbySnippetWidget?.updateAmount(installmentTotalAmountDue ?: 0.0)
            // Pushes the new figures into the installments dialog when installments apply; this
            // does nothing if the dialog was never opened.
            if (viewModel.isInstallmentsAvailable()) {
                updatePackageInstallments()
            }
            // Loyalty partners appear for any non-null, non-cash brand. commitNow replaces the
            // container synchronously with the same cached fragment instance.
            if (viewModel.paymentBrand != null && viewModel.paymentBrand != PaymentBrand.Cash) {
                binding?.loyaltyPartnersFragmentContainer?.visibility = View.VISIBLE
                childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.loyaltyPartnersFragmentContainer,
                        loyaltyPartnersFragment
                    )
                    commitNow()
                }
            } else {
                binding?.loyaltyPartnersFragmentContainer?.visibility = View.GONE
            }
        }
        viewModel.branchImageUrl.observe(viewLifecycleOwner) {
            binding?.returnLocationView?.loadBranchImage(it)
        }
        // A checkout id starts payment with the current brand's value string. When no brand is
        // set, nothing is paid.
        viewModel.checkoutId.observe(viewLifecycleOwner) { checkoutId ->
            viewModel.paymentBrand?.let { paymentBrand ->
                payment.pay(requireContext(), checkoutId, paymentBrand.value)
            }
        }
        // When the Tamara flow returns an order id, its status is checked against the current
        // rental. A non-null result is posted to navigateToPaymentTransaction, whose observer
        // below opens the transaction status screen.
        viewModel.tamaraCheckoutUrl.observe(viewLifecycleOwner) { checkoutUrl ->
            TamaraPaymentHandler.create(requireActivity(), checkoutUrl) { orderId ->
                viewModel.checkTamaraPaymentStatus(
                    viewModel.apiRental,
                    orderId,
                    null,
                    true,
                    null,
                    null
                )?.let {
                    viewModel.navigateToPaymentTransaction.value = it
                }
            }
        }
        // TabbyPaymentHandler.create can return null, in which case no payment is started. A
        // non-null status result goes through navigateToPaymentTransaction as above.
        viewModel.tabbyCheckoutUrl.observe(viewLifecycleOwner) { checkoutUrl ->
            TabbyPaymentHandler.create(checkoutUrl) { result ->
                viewModel.checkTabbyPaymentStatus(
                    viewModel.apiRental,
                    result,
                    null,
                    true,
                    null
                )?.let {
                    viewModel.navigateToPaymentTransaction.value = it
                }
            }?.let { tabbyPaymentHandler ->
                tabbyPaymentHandler.startPayment(requireActivity())
            }
        }
        viewModel.getNavigateToEditProfileScreen().observe(viewLifecycleOwner) {
            // Null events are skipped. The delayed edit-profile navigation runs in viewModelScope,
            // not in the fragment's lifecycleScope.
            if (it.isNull()) return@observe
            viewModel.viewModelScope.launch { EditProfileAfterDelay(this@CarDetailsFragment, it)() }
        }
        viewModel.showCarRentErrorScreen.observe(viewLifecycleOwner) {
            // The error's type must be ErrorType.Network; any other type makes the cast throw
            // ClassCastException.
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs(
                    networkErrorCode = (it.type as ErrorType.Network).code,
                    errorDescription = it.errorMessage
                ).toBundle()
            )
        }
        viewModel.allExtraServiceList.observe(viewLifecycleOwner) { allExtraServiceList ->
            binding?.extraServicesContainer?.isVisible = allExtraServiceList?.isNotEmpty() == true
            binding?.extraServicesRecyclerView?.adapter = extraServicesAdapter
            extraServicesAdapter.submitList(allExtraServiceList)
        }
        viewModel.navigateToPaymentTransaction.observe(viewLifecycleOwner) { rent ->
            findNavController().navigate(
                R.id.rentTransactionStatusFragment,
                RentTransactionStatusFragmentArgs(rent).toBundle()
            )
        }
        viewModel.navigateToCarsList.observe(viewLifecycleOwner) {
            // popBackStack returns true when the cars list is already on the back stack. Otherwise
            // the cars list opens with rentType "daily", and the main graph is popped inclusively.
            if (findNavController().popBackStack(R.id.carsListFragment, false)) {
                findNavController().popBackStack(R.id.carsListFragment, false)
            } else {
                findNavController().navigate(R.id.carsListFragment, CarsListFragmentArgs(rentType = "daily").toBundle(),
                    NavOptions.Builder().setPopUpTo(R.id.navigation_main, true).build())
            }
        }
        viewModel.navigateToPendingRentalDetails.observe(viewLifecycleOwner) { navigateToRentalDetailsScreen() }
    }

    private fun setupClickListeners() {
        binding?.backImageView?.setOnClickListener { onBackButtonClicked() }
        binding?.shareImageView?.setOnClickListener { shareCar() }
        // Conditions 2 and 3 collapse and expand together while condition 1 always stays visible.
        // The arrow icon flips to match the new state.
        binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setOnClickListener {
            if (binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView?.isVisible == true
                && binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView?.isVisible == true){
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView?.isVisible = false
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView?.isVisible = false
                binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
            } else {
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView?.isVisible = true
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView?.isVisible = true
                binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setImageResource(R.drawable.ic_keyboard_arrow_up_24)
            }
        }
        binding?.moreTextView?.setOnClickListener {
            // The tag check stops a double tap from stacking two feature sheets. The sheet
            // receives every feature after the first three.
            if (childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment") == null)
                CarFeaturesBottomSheetFragment(viewModel.features.value?.drop(3) ?: emptyList()).show(
                    childFragmentManager,
                    "CarFeaturesBottomSheetFragment"
                )
        }
        binding?.paymentView?.onAboutPriceClick {
            // With installments, the breakdown hides the wallet amount and shows the full parsed
            // totalPrice as the amount due. Without installments the details are passed unchanged.
            viewModel.rentCarPriceDetails.value?.let {
                findNavController().navigate(R.id.rentPriceDetailsBottomSheetDialogFragment,
                    RentPriceDetailsBottomSheetDialogFragmentArgs(
                        it.copy(
                            walletAmount = if (viewModel.getWithInstallments() == true) {
                                null
                            } else {
                                it.walletAmount
                            },
                            totalAmountDue = if (viewModel.getWithInstallments() == true) {
                                it.totalPrice
                                    ?.replace("٫", ".")
                                    ?.toDoubleOrNull()
                            } else {
                                it.totalAmountDue
                            }
                        )
                    ).toBundle())
            }
        }
        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToPaymentMethodList()
        }
        // Pay now and rent both go through the same checks in rent().
        binding?.paymentView?.onPayNowClick {
            rent()
        }
        binding?.paymentView?.onRentClick {
            rent()
        }
        binding?.paymentView?.onProceedClick {
            navigateToPackageInstallments()
        }
    }

    private fun shareCar() {
        // Sharing does nothing until the car profile has loaded.
        if (viewModel.carProfileView.value != null) {
            viewModel.shareCarUrl(
                viewModel.carProfileView.value!!,
                requireActivity()
            )
        }
    }

    /**
     * Mirrors the price observer, but with installments the total uses the due installment's
     * amount, not its amountDue. Each missing number is sent as 0.0, and nothing happens while the
     * dialog reference is null.
     */
    private fun updatePackageInstallments() {
        val totalPrice = if(viewModel.getWithInstallments() == true) {
            viewModel.rentCarPriceDetails.value?.installments?.firstOrNull {
                it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue
            }?.amount
        } else {
            viewModel.rentCarPriceDetails.value?.totalPrice
                ?.replace("٫", ".")
                ?.toDoubleOrNull()
        }
        val walletAmount = viewModel.rentCarPriceDetails.value?.walletAmount
        val totalAmountDue = if (viewModel.getWithInstallments() == true) {
            viewModel.rentCarPriceDetails.value?.installments?.firstOrNull {
                it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue
            }?.amountDue
        } else {
            viewModel.rentCarPriceDetails.value?.totalAmountDue
        }
        val pricePerDay = viewModel.rentCarPriceDetails.value?.pricePerDay
            ?.replace("٫", ".")
            ?.toDoubleOrNull()
        packageInstallmentsDialogFragment?.updatePackageInstallments(
            viewModel.rentCarPriceDetails.value?.installments?: emptyList(),
            totalPrice ?: 0.0,
            walletAmount ?: 0.0,
            totalAmountDue ?: 0.0,
            pricePerDay ?: 0.0,
            viewModel.paymentBrand?.value ?: "",
            viewModel.withWallet,
            viewModel.hasOnlinePaymentOption,
            viewModel.hasCashPaymentOption,
            viewModel.getWithInstallments() == true,
            isInstallmentsToggleAllowed = true,
            goToPayment = null
        )
    }

    private fun navigateToPackageInstallments() {
        // The tag check keeps a single installments dialog. Its callbacks map the chosen method
        // string to a PaymentBrand the same way as the payment-method result above, store the
        // wallet and installments flags, then recalculate the price.
        if (childFragmentManager.findFragmentByTag("PackageInstallmentsDialogFragment") == null) {
            packageInstallmentsDialogFragment = PackageInstallmentsDialogFragment(
                updatePriceDetails = { paymentMethodType, isWithWallet, isWithInstallments ->
                    val paymentBrand = when (paymentMethodType) {
                        PaymentBrand.Cash.value -> PaymentBrand.Cash
                        PaymentBrand.Mada.value -> PaymentBrand.Mada
                        PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
                        PaymentBrand.Tamara.value -> PaymentBrand.Tamara
                        PaymentBrand.Tabby.value -> PaymentBrand.Tabby
                        else -> null
                    }
                    viewModel.paymentBrand = paymentBrand
                    viewModel.withWallet = isWithWallet
                    viewModel.setWithInstallments(isWithInstallments)
                    updatePriceDetails()
                },
                navigateToSelectPaymentMethod = { navigateToPaymentMethodList() },
                navigateToAboutPrice = {
                    viewModel.rentCarPriceDetails.value?.let {
                        findNavController().navigate(R.id.rentPriceDetailsBottomSheetDialogFragment,
                            RentPriceDetailsBottomSheetDialogFragmentArgs(it).toBundle())
                    }
                },
                navigateToRentalDetails = { navigateToRentalDetailsScreen() },
                navigateToHome = { navigateToHomeScreen() },
                startPayment = { rent() },
                payFullAmountByWallet = { rent() },
                onRentTransactionStatusPayNowAction = { navigateToRentalDetailsScreen(true) },
                onRentCarErrorConfirmAction = { networkErrorCode ->
                    viewModel.onRentCarErrorDialogResponse(networkErrorCode)
                },
                onRentCarErrorCancelAction = { networkErrorCode ->
                    when(networkErrorCode) {
                        -19 -> {
                            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
                        }
                    }
                }
            ).also {
                it.show(childFragmentManager, "PackageInstallmentsDialogFragment")
            }
            // show() commits its transaction asynchronously, so the first data push into the
            // dialog is deferred 300 ms.
            lifecycleScope.launch {
                delay(300L)
                updatePackageInstallments()
            }
        }
    }

    /**
     * The checks run in order: not logged in closes the dialog and goes to login; notifications
     * disabled opens the notification alert. With the verification feature on, the current user's
     * state decides, and a null user does nothing. Otherwise the rental is created directly.
     */
    private fun rent() {
        if (!viewModel.isLoggedIn()) {
            packageInstallmentsDialogFragment?.dismiss()
            viewModel.navigateToLogin()
        } else if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            findNavController().navigate(R.id.notificationAlertDialog)
        } else if(isYakeenFeatureEnabled()) {
            viewModel.getCurrentUser()?.let { currentUser ->
                if (currentUser.isYakeenVerified == true) {
                    if (currentUser.isCustomerProfileCompleted == true) {
                        createRental()
                    } else {
                        findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/yakeenVerification/documentsUpload?customerType=${currentUser.status}"))
                    }
                } else {
                    // An unverified user with tries left goes to verification. With no tries left,
                    // a complete profile still allows renting; anything else goes to login.
                    if ((currentUser.yakeenTriesLeft ?: 0) > 0) {
                        findNavController().navigate(R.id.navigation_yakeen_verification)
                    } else if (currentUser.isCustomerProfileCompleted == true) {
                        createRental()
                    } else {
                        viewModel.navigateToLogin()
                    }
                }
            }
        } else{
            createRental()
        }
    }

    private fun createRental() {
        // A null or empty coupon error lets the rental proceed. Any message blocks it and shows
        // the error dialog with the CouponNotApplied code.
        if (viewModel.rentCarPriceDetails.value?.couponErrorMessage.isNullOrEmpty()) {
            viewModel.createRental()
        } else {
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs(
                    ErrorType.Network.CouponNotApplied.code,
                    viewModel.rentCarPriceDetails.value?.couponErrorMessage
                ).toBundle()
            )
        }
    }

    /**
     * Internal so the listener classes can call it. Every call waits 300 ms in lifecycleScope and
     * then asks the view model to recompute the price.
     */
    internal fun updatePriceDetails() {
        lifecycleScope.launch {
            delay(300L)
            viewModel.updateAboutPrice()
        }
    }

    private fun navigateToPaymentMethodList() {
        // Opens only after price details exist. A null wallet balance is sent as 0f.
        if (viewModel.rentCarPriceDetails.value != null) {
            findNavController().navigate(
                R.id.paymentMethodListFragment,
                PaymentMethodListFragmentArgs(
                    rentalPaymentBrandValue = viewModel.paymentBrand?.value,
                    isTamaraPaymentAvailable = viewModel.isTamaraPaymentAvailable(),
                    hasCashPaymentOption = viewModel.hasCashPaymentOption,
                    isWalletAvailable = viewModel.isWalletAvailable,
                    isWalletEnabled = viewModel.withWallet,
                    walletBalance = viewModel.walletBalance?.toFloat()
                        ?: 0f,
                    isTabbyPaymentAvailable = true,
                    tabbyErrorMessage = viewModel.getTabbyErrorMessage()
                ).toBundle()
            )
        }
    }

    /**
     * The scrolling key is passed to the profile screen under a fixed string key.
     */
    internal fun navigateToEditProfileScreen(scrollingKey: String?) {
        findNavController().navigate(R.id.profileFragment, Bundle().apply {
            putString("key-user-id-or-licence-expiry-date", scrollingKey)
        })
    }

    private fun showErrorSnackBarView(view: ErrorSnackBarView?) {
        // Returns early for a null view or a missing binding. Otherwise the installments dialog is
        // closed first so the snackbar shows on this screen. Its action restarts the app when
        // isRestartRequired is true and otherwise reopens the date picker.
        if (view.isNull() || binding?.root == null) {
            return
        }
        packageInstallmentsDialogFragment?.dismiss()
        ViewUtils.showErrorSnackBarView(binding!!.root, view!!) {
            if (viewModel.isRestartRequired == true) {
                restartApp()
            } else {
                navigateToSelectingDateTimeScreen()
            }
        }
    }

    private fun setupDialogFragmentResult() {
        // The observer watches this destination's back stack entry, which resumes when something
        // above it is popped. When KEY_OPEN_CAR_LIST is in its saved state, the view model is told
        // first.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.carDetailsFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("KEY_OPEN_CAR_LIST")
            ) {
                viewModel.onOpenCarsListClicked()
                // getBackStackEntry throws IllegalArgumentException when the cars list is not on
                // the stack. In that case home and search results are published and navigation
                // pops to search instead of the cars list.
                try {
                    findNavController().getBackStackEntry(R.id.carsListFragment)
                    setFragmentResultList()
                    findNavController().popBackStack(R.id.carsListFragment, false)
                } catch (e: IllegalArgumentException) {
                    setHomeFragmentResult()
                    setSearchFragmentResult()
                    findNavController().popBackStack(R.id.searchFragment, false)
                }
            }
        }

        // The observer is added to the entry's lifecycle, which outlives this view, so it is
        // removed when the view is destroyed. Without that, each view recreation would add one
        // more observer.
        navBackStackEntry.lifecycle.addObserver(observer)

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    private fun setSearchFragmentResult() {
        // The search screen gets the refresh flag and the current delivery location converted to
        // an ApplicationLocationView, or null when there is none.
        setFragmentResult(
            "RESULT_REQUEST_KEY",
            bundleOf(
                "OPEN_CAR_LIST_KEY" to viewModel.refreshDeliveryLocation,
                "DELIVERY_LOCATION_KEY" to viewModel.getCurrentDeliveryLocation()?.let { it.toApplicationLocationView() }
            )
        )
    }

    /**
     * Publishes to home and the cars list together; used on back press and when returning to an
     * existing cars list.
     */
    private fun setFragmentResultList() {
        setHomeFragmentResult()
        setCarListFragmentResult()
    }

    private fun setHomeFragmentResult() {
        setFragmentResult(
            "HOME_RESULT_REQUEST_KEY",
            bundleOf(
                "HOME_REFRESH_CITY_ON_MAP_KEY" to viewModel.refreshDeliveryLocation
            )
        )
    }

    /**
     * The cars list receives whether the delivery location and the dates were changed here.
     */
    private fun setCarListFragmentResult() {
        setFragmentResult(
            "CAR_LIST_COUPON_REFRESH_REQUEST_KEY",
            bundleOf(
                "UPDATE_DELIVERY_LOCATION_KEY" to viewModel.refreshDeliveryLocation,
                "CAR_LIST_REFRESH_DATES_KEY" to viewModel.isDateTimeRefreshed
            )
        )
    }

    private fun onBackButtonClicked() {
        setFragmentResultList()
        navigateToPreviousScreen()
    }

    /**
     * Clears car filters, pops to home and opens the rentals list, then opens one rental on top of
     * it. A non-empty pending rental id wins, using the rent-to-own route when that flag is true.
     */
    private fun navigateToRentalDetailsScreen(goToPayment: Boolean = false) {
        viewModel.clearCarFiltersData()
        findNavController().popBackStack(R.id.homeFragment, false)
        findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentals"))
        viewModel.apiRental?.pendingRentalId?.takeIf { it.isNotEmpty() }?.let {
            if (viewModel.apiRental?.pendingRentalIsRentToOwn == true){
                findNavController().navigate(
                    Uri.parse(
                        "zentavo://com.zentavo.customer/rentToOwnRentals/${viewModel.apiRental?.pendingRentalId}"
                    )
                )
            } else{
                findNavController().navigate(
                    Uri.parse(
                        "zentavo://com.zentavo.customer/rentals/${viewModel.apiRental?.pendingRentalId}"
                    )
                )
            }
        } ?: if (goToPayment) {
            findNavController().navigate(
                Uri.parse(
                    "zentavo://com.zentavo.customer/rentals/payment" +
                            "/${viewModel.apiRental?.id}" +
                            "/$goToPayment"
                )
            )
        } else {
            findNavController().navigate(
                Uri.parse(
                    "zentavo://com.zentavo.customer/rentals/${viewModel.apiRental?.id}"
                )
            )
        }
    }

    /**
     * Internal so it can be called from outside the fragment. The map picker is restricted to the
     * current delivery location and branch, and city changes are allowed.
     */
    internal fun navigateToChangeMapLocationScreen() {
        findNavController().navigate(
            R.id.changeLocationMapFragment,
            ChangeLocationMapFragmentArgs(
                locationToRestrict = viewModel.deliveryLocation.value,
                branchId = viewModel.branch.value?.id,
                isChangeCityEnabled = true,
                rentType = viewModel.rentType
            ).toBundle()
        )
    }

    /**
     * Only HandoverCityParentView entries of the branches list are passed; a null list sends an
     * empty array.
     */
    internal fun navigateToHandoverInAnotherCityScreen() {
        findNavController().navigate(
            CarDetailsFragmentDirections.actionCarDetailsFragmentToHandoverBranchesFragment(
                viewModel.handoverBranchesList.value?.filterIsInstance<HandoverCityParentView>()?.toTypedArray() ?: emptyArray()
            )
        )
    }

    private fun navigateToSelectingDateTimeScreen() {
        // Navigates only when the start date is valid and both branches' working days are known;
        // otherwise nothing happens. The start and end dates are then force-unwrapped, so both
        // must be set.
        if (viewModel.isStartDateValid()
            && viewModel.getPickupBranchWorkingDays().isNotNull()
            && viewModel.getDropOffBranchWorkingDays().isNotNull()
        ) {
            findNavController().navigate(
                CarDetailsFragmentDirections.actionCarDetailsFragmentToSelectingBranchDateTimeFragment(
                    startDate = viewModel.startDate.value!!.toString(),
                    endDate = viewModel.endDate.value!!.toString(),
                    pickupBranchWorkingDayViewList = viewModel.getPickupBranchWorkingDays()!!.toTypedArray(),
                    dropOffBranchWorkingDayViewList = viewModel.getDropOffBranchWorkingDays()!!.toTypedArray()
                )
            )
        }
    }

    private fun navigateToPreviousScreen() {
        findNavController().navigateUp()
    }

    private fun navigateToHomeScreen() {
        // Clears car filters and returns to home, keeping home on the stack.
        viewModel.clearCarFiltersData()
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    companion object {
        private const val TIME_DELAY_FOR_SCROLLING = 200L
        private const val TIME_DELAY_FOR_NAVIGATION = 200L
    }
}
