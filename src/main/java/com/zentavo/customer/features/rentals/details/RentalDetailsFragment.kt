/*
 * Shows one rental's detail screen: car, booking dates, status, branch, extension requests, price
 * breakdown and installments, and starts the payment flows for it. onCreate copies the navigation
 * arguments into the view model. onViewCreated starts the load, registers the results that
 * returning dialogs deliver, then attaches the LiveData observers and click listeners. Loaded
 * rental data fills the views, and price updates either refresh any open installments dialog or,
 * when goToPayment is set, open a payment screen. Most follow-up actions end in
 * reloadRentalDetails. The binding, MapView and dialog references are shared fields that
 * onDestroyView clears, so callbacks arriving after that do nothing.
 */
package com.zentavo.customer.features.rentals.details

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.sendWhatsappMessage
import com.calridex.base.utils.toNumberFormatted
import com.calridex.base.utils.widget.MessageUtils
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentRentalDetailsBinding
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.domain.PaymentOrderType
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.PendingRentalView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentHandler
import com.zentavo.customer.features.car.screens.TamaraPaymentHandler
import com.zentavo.customer.features.car.screens.branch.officehours.OfficeHoursBottomSheetDialogFragmentArgs
import com.zentavo.customer.features.car.screens.packageInstallments.PackageInstallmentsDialogFragment
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListFragmentArgs
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.car.screens.rentpriceDetails.RentPriceDetailsBottomSheetDialogFragmentArgs
import com.zentavo.customer.features.car.screens.startPayment
import com.zentavo.customer.features.car.screens.updateAmount
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.zentavo.customer.features.rentToOwn.ui.cancelRental.CancelRentalDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarMediaPagerAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesBottomSheetFragment
import com.zentavo.customer.features.rentToOwn.ui.installments.InstallmentsDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewDialogFragment
import com.zentavo.customer.features.rentals.editBooking.EditRentalBookingDialogFragmentArgs
import com.zentavo.customer.features.rentals.extensionRental.ExtensionRentalDialogFragmentArgs
import com.zentavo.customer.features.rentals.extensionsHistory.ExtensionsHistoryFragmentArgs
import com.zentavo.customer.features.rentals.installmentsExtensionDuration.InstallmentsExtensionDurationBottomSheetFragment
import com.zentavo.customer.features.rentals.rate.RateRentalBottomSheetDialogFragmentArgs
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.toCustomWidgetText
import com.google.android.gms.maps.MapView
import com.pelrovo.type.PaymentMethod
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment for one rental. It reads and writes many flags on RentalDetailsViewModel (goToPayment,
 * withInstallments, rentalPriceDetails and others), so the order in which observers fire decides
 * which payment path runs.
 */
class RentalDetailsFragment : BaseFragment<RentalDetailsViewModel>() {

    override fun getScreenName(): String = "rental_details"

    /**
     * Navigation arguments. rentalId may be null, goToPayment seeds the view model's
     * auto-navigation flag, and goToInstallments opens the installments dialog as soon as the view
     * exists.
     */
    private val args: RentalDetailsFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView. Nearly every access uses ?. so a callback
     * that arrives after the view is gone changes nothing.
     */
    private var binding: FragmentRentalDetailsBinding? = null
    /**
     * Created with the fragment so that the init block below can register its result callback on
     * it. onStartPaymentWithHyperPay later passes it each checkout to pay.
     */
    private val payment = HyperPayConfiguration.PaymentHandler()
    /**
     * Created only in bindRentalDetails, and only when the view model holds an
     * extensionRequestView. The onExtensionRequestUpdated observer uses it without a check, so
     * that event must come after a rental bind that created the adapter.
     */
    private lateinit var rentalExtensionsAdapter: RentalExtensionsAdapter
    /**
     * MapView taken from branchDetailsView in onViewCreated. Every lifecycle override below
     * forwards to it, because a MapView does not follow the host lifecycle by itself.
     */
    private var branchDetailsMap: MapView? = null
    /**
     * Points at the open package installments dialog. reloadRentalDetails dismisses it and
     * updatePackageInstallments pushes prices into it; while it is null both calls are no-ops.
     */
    private var packageInstallmentsDialogFragment: PackageInstallmentsDialogFragment? = null
    /**
     * Points at the open installments dialog. updateInstallments fills it and is a no-op while it
     * is null; onDestroyView resets it.
     */
    private var installmentsDialogFragment: InstallmentsDialogFragment? = null
    /**
     * One adapter for the fragment's whole life, reused on every car rebind. It only ever receives
     * the first three features.
     */
    private val carFeaturesAdapter: CarFeaturesAdapter by lazy {
        CarFeaturesAdapter()
    }

    /**
     * Set up once at construction. The checkout result is confirmed by the payment status the
     * server gives for the checkout.
     */
    init {
        // The checkout result and resource path come back through this callback. They are handled
        // in a coroutine on the fragment's lifecycleScope, so the work is cancelled if the
        // fragment is destroyed first.
        payment.getPaymentHandler(this) { checkoutResult, resourcePath ->
            lifecycleScope.launch {
                showPaymentAfterDelay(resourcePath, checkoutResult)
            }
        }
    }

    /**
     * Runs before any view exists. Without a rentalId the screen leaves at once; otherwise the id
     * and goToPayment are stored on the view model, where the price observer and the reload logic
     * read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args.rentalId == null) {
            findNavController().navigateUp()
        } else {
            viewModel.rentalId = args.rentalId
            viewModel.goToPayment = args.goToPayment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a binding is still held, its root is returned instead of inflating a second layout.
        // onDestroyView nulls the binding, so a normal view re-creation inflates again.
        if (binding != null) {
            return binding!!.root
        }

        binding = FragmentRentalDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Called last in onViewCreated. All observers use viewLifecycleOwner, so they detach when the
     * view is destroyed and are attached again with the next view.
     */
    private fun setupObservers() {
        // The event carries a pair: first is the rental and second is the car profile. After
        // binding both, any price details already held are sent again through
        // updateRentalPriceDetails, so the price observer recomputes with the fresh rental (its
        // payable flag and remaining due amount).
        viewModel.onRentalDetailsLoaded.observe(viewLifecycleOwner) { rentalDetailsLoadedData ->
            val carProfileView = rentalDetailsLoadedData.second
            bindCarDetails(carProfileView)

            val rentalItemView = rentalDetailsLoadedData.first
            bindRentalDetails(rentalItemView)

            if (viewModel.rentalPriceDetails != null) {
                viewModel.updateRentalPriceDetails(viewModel.rentalPriceDetails!!)
            }
        }

        // Shows only the single updated request and re-attaches the adapter. This relies on
        // rentalExtensionsAdapter having been created by an earlier bindRentalDetails.
        viewModel.onExtensionRequestUpdated.observe(viewLifecycleOwner) { extensionRequestView ->
            rentalExtensionsAdapter.submitList(listOf(extensionRequestView))
            binding?.rentalExtensionsRecyclerView?.adapter = rentalExtensionsAdapter
        }

        viewModel.onBranchMapLoaded.observe(viewLifecycleOwner) { branchMapUrl ->
            binding?.returnLocationView?.loadBranchImage(branchMapUrl)
        }

        // Extension cancel and rental cancel take the same path: a success message, then a delayed
        // refetch of the whole rental.
        viewModel.onCancelRentalExtensionSuccess.observe(viewLifecycleOwner) { successMessage ->
            displayRentalCancelledMessage(successMessage)
            reloadRentalDetails()
        }

        viewModel.onCancelRentalSuccess.observe(viewLifecycleOwner) { successMessage ->
            displayRentalCancelledMessage(successMessage)
            reloadRentalDetails()
        }

        // Price observer. Amounts arrive as text and "٫" is turned into "." before parsing, so
        // "350٫75" becomes 350.75. Text that still fails to parse gives null, and null becomes 0.0
        // in updatePaymentView.
        viewModel.onRentalPriceDetailsUpdated.observe(viewLifecycleOwner) { rentalPriceDetails ->
            val totalPrice = rentalPriceDetails.totalPrice
                ?.replace("٫", ".")
                ?.toDoubleOrNull()

            // A payable rental shows the wallet amount to be used now; otherwise it shows the
            // wallet total already paid.
            val walletAmount = if (viewModel.rentalItemView?.payable == true) {
                rentalPriceDetails.walletAmount
            } else {
                rentalPriceDetails.totalWalletPaidAmount
            }

            // Picks the due amount. With installments and at least one paid, it is the rental's
            // remaining installments total; with installments and none paid, it is the parsed
            // total price. Without installments, a payable rental uses the price details' due
            // amount and any other uses the rental's own. Example: installments on, none paid,
            // totalPrice "1200" gives 1200.0.
            val totalAmountDue = if (viewModel.withInstallments == true) {
                if (viewModel.hasAtLeastOnePaidInstallment) {
                    viewModel.rentalItemView?.installmentsTotalRemainingDueAmount
                } else {
                    totalPrice
                }
            } else {
                if (viewModel.rentalItemView?.payable == true) {
                    rentalPriceDetails.totalAmountDue
                } else {
                    viewModel.rentalItemView?.totalAmountDue
                }
            }

            // Daily price is parsed the same way as the total, and null is passed on unchanged.
            val pricePerDay = rentalPriceDetails.pricePerDay
                ?.replace("٫", ".")
                ?.toDoubleOrNull()

            // Adds up the amounts of every Due or Overdue installment. Example: 400 Due, 400
            // Overdue and 400 Paid give 800, which is then formatted. A null installments list
            // gives null.
            val currentDueAmount = rentalPriceDetails.installments
                ?.filter { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue }
                ?.sumOf { installment ->
                    installment.amount
                }?.toNumberFormatted()

            binding?.dueAmountsCurrentlyTextView?.text = getString(R.string.x_sar, currentDueAmount)

            // Missing amounts become 0.0 and a missing payment brand becomes an empty string. The
            // payable flag comes from the first installment when installments are available, and
            // from the rental otherwise.
            binding?.paymentView?.updatePaymentView(
                totalPrice ?: 0.0,
                walletAmount ?: 0.0,
                totalAmountDue?.toDouble() ?: 0.0,
                pricePerDay,
                null,
                viewModel.paymentBrand?.value ?: "",
                viewModel.withWallet == true,
                viewModel.isInstallmentsAvailable,
                viewModel.hasOnlinePaymentOption,
                viewModel.hasCashPaymentOption,
                if (viewModel.isInstallmentsAvailable) {
                    rentalPriceDetails.installments?.firstOrNull()?.isPayable == true
                } else {
                    viewModel.rentalItemView?.payable == true
                },
                true
            )
            // The payment card stays hidden until the first price event, which is the first point
            // where its numbers exist.
            binding?.paymentDetailsCardView?.visibility = View.VISIBLE

            // The installments summary appears only when installments exist and at least one has
            // already been paid.
            binding?.installmentsAndPaymentLayout?.visibility =
                if (viewModel.isInstallmentsAvailable && viewModel.hasAtLeastOnePaidInstallment) View.VISIBLE else View.GONE

            binding?.tamaraWidgetText?.visibility =
                if (viewModel.isTamaraPaymentAvailable) View.VISIBLE else View.GONE
            // The tamaraWidgetText widget shows the same due amount that the payment view got, so
            // the two always agree.
            binding?.tamaraWidgetText?.toCustomWidgetText(
                requireActivity(),
                totalAmountDue?.toDouble() ?: 0.0
            )

            // The tabbySnippetWidget shows only when that option is available and either the
            // rental or its extension still has to be paid; it receives the same due amount.
            binding?.tabbySnippetWidget?.visibility =
                if (viewModel.isTabbyPaymentAvailable && (viewModel.isRequiredToPay || viewModel.isExtensionRequiredToPay)) View.VISIBLE else View.GONE
            binding?.tabbySnippetWidget?.updateAmount(totalAmountDue?.toDouble() ?: 0.0)

            // With goToPayment set, the screen jumps straight to payment: the package installments
            // dialog for installment rentals, or the payment method list otherwise. In all other
            // cases it only refreshes dialogs that are already open. navigateToPaymentMethodList
            // clears goToPayment, so later price events do not navigate again.
            if (viewModel.isInstallmentsAvailable) {
                if (viewModel.goToPayment == true) {
                    binding?.paymentDetailsCardView?.requestFocus()
                    navigateToPackageInstallments()
                } else {
                    // Both update calls do nothing unless their dialog is open, so an ordinary
                    // price event with no dialog open only refreshes the card.
                    updateInstallments()
                    updatePackageInstallments()
                }
            } else if (viewModel.goToPayment == true) {
                binding?.paymentDetailsCardView?.requestFocus()
                navigateToPaymentMethodList()
            }
        }

        // The checkout value goes to TamaraPaymentHandler as the checkout URL. Its completion
        // callback refetches the rental so that the new payment state shows.
        viewModel.onStartPaymentWithTamara.observe(viewLifecycleOwner) { checkoutId ->
            TamaraPaymentHandler.create(
                activity = requireActivity(),
                checkoutUrl = checkoutId
            ) {
                reloadRentalDetails()
            }
        }

        // TabbyPaymentHandler.create can return null, and then no payment starts. If it does
        // start, finishing it refetches the rental.
        viewModel.onStartPaymentWithTabby.observe(viewLifecycleOwner) { checkoutId ->
            val tabbyPaymentHandler = TabbyPaymentHandler.create(checkoutId) {
                reloadRentalDetails()
            }
            tabbyPaymentHandler?.startPayment(activity = requireActivity())
        }

        // The pair's first value and the second value's raw value go to payment.pay. The outcome
        // comes back through the callback registered in the init block.
        viewModel.onStartPaymentWithHyperPay.observe(viewLifecycleOwner) { paymentInfo ->
            payment.pay(
                requireContext(),
                paymentInfo.first,
                paymentInfo.second.value
            )
        }

        // Opens the transaction status screen with the transaction from the view model.
        viewModel.onNavigateToPaymentTransaction.observe(viewLifecycleOwner) { transaction ->
            findNavController().navigate(
                R.id.rentTransactionStatusFragment2, RentTransactionStatusFragmentArgs(
                    transaction
                ).toBundle())
        }

        // Sends the network error code and message to the error dialog. Its confirm and close
        // results come back through the listeners in onViewCreated, and those reload only for code
        // -18.
        viewModel.onShowExtensionErrorDialog.observe(viewLifecycleOwner) { error ->
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs((error.type as ErrorType.Network).code, error.errorMessage).toBundle()
            )
        }
    }

    /**
     * Order matters here: the load is scheduled, the map gets its saved state, result listeners
     * are registered, and only then are observers and click listeners attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts 300 ms after view creation. The coroutine runs on the fragment's
        // lifecycleScope, so destroying the view alone does not cancel it.
        lifecycleScope.launch {
            delay(300)
            viewModel.start(args.rentalId)
        }

        // Opens the installments dialog before any data has loaded. updateInstallments fills it
        // 300 ms later, and the price observer fills it again when prices arrive.
        if (args.goToInstallments) {
            navigateToInstallments()
        }

        // The MapView must get onCreate with the saved state before the onStart and onResume that
        // this fragment forwards later.
        branchDetailsMap = binding?.branchDetailsView?.map!!

        branchDetailsMap?.onCreate(savedInstanceState)

        // Results that popped destinations leave on this back-stack entry's savedStateHandle. A
        // LiveData from getLiveData hands its stored value to a new observer, so a result still
        // held there triggers a reload again when the view is re-created.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "result_key_dismiss_extend_rental"
        )?.observe(viewLifecycleOwner) {
            reloadRentalDetails()
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "result_key_dismiss_extend_rental_transaction_status_dialog"
        )?.observe(viewLifecycleOwner) {
            binding?.rentalExtensionsRecyclerView?.requestFocus()
            reloadRentalDetails()
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<PendingRentalView>(
            "result-key_succeed_edit_rental_data"
        )?.observe(viewLifecycleOwner) {
            reloadRentalDetails()
        }

        // Result of the payment method list. "selected_payment_method" must be present because of
        // the !!, and "with_wallet" defaults to false. Both go into a new price calculation.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "result-key-payment-method-id-action"
        )?.observe(viewLifecycleOwner) {
            if (it != null) {
                val rentalPaymentBrandValue = it.getString("selected_payment_method")!!
                val withWallet = it.getBoolean("with_wallet")
                getUpdatedRentalPriceDetails(rentalPaymentBrandValue, withWallet)
            }
        }

        // Fragment results are delivered once, when this fragment is at least started. A pay-now
        // result calls onPayClick after a 300 ms pause.
        setFragmentResultListener("result_pay_now") { _, _ ->
            lifecycleScope.launch {
                delay(300)
                viewModel.onPayClick()
            }
        }

        setFragmentResultListener("result_navigate_to_rental_details") { _, _ ->
            reloadRentalDetails()
        }

        setFragmentResultListener("result_dismiss_payment_alert") { _, _ ->
            reloadRentalDetails()
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "rate_rental_success"
        )?.observe(viewLifecycleOwner) {
            reloadRentalDetails()
        }

        // The error dialog's confirm and close actions are handled the same way: only code -18
        // leads to a reload, and any other code is ignored.
        setFragmentResultListener("result_key_rent_car_error_confirm_action") { _, bundle ->
            if (bundle.getInt("network_error_code") == -18) {
                reloadRentalDetails()
            }
        }

        setFragmentResultListener("result_key_rent_car_error_close_action") { _, bundle ->
            if (bundle.getInt("network_error_code") == -18) {
                reloadRentalDetails()
            }
        }

        // Listeners come last, so their handlers can already rely on the map reference and the
        // result observers set above.
        setupObservers()
        setupListeners()
    }

    /**
     * Fills the car card from the profile. The subtitle is split on "|" into three trimmed parts:
     * "300 km | Auto | 4 km" gives "300 km", "Auto" and "4 km". A part that is missing leaves its
     * text view null.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCarDetails(carProfileView: CarProfileView) {
        binding?.titleTextView?.text =
            "${carProfileView.carMakeName} ${carProfileView.carModelName} ${carProfileView.carVersion.name} ${carProfileView.year}"

        binding?.distanceByDayTextView?.text = carProfileView.subTitle.split("|")
            .getOrNull(0)
            ?.trim()

        binding?.transmissionTextView?.text = carProfileView.subTitle.split("|")
            .getOrNull(1)
            ?.trim()

        binding?.distanceBetweenCarAndUserTextView?.text = carProfileView.subTitle.split("|")
            .getOrNull(2)
            ?.trim()

        // Every image URL becomes an image Media with a new random id. Each rebind therefore
        // produces new ids for the same images.
        val carMediaList = carProfileView.carImages.map { image ->
            Media(
                id = UUID.randomUUID().toString(),
                url = image,
                type = MediaType.Image,
            )
        }

        // An empty image list hides the pager and the dots and shows the placeholder instead.
        binding?.carMediaViewPager?.isVisible = carMediaList.isNotEmpty()
        binding?.dotsIndicator?.isVisible = carMediaList.isNotEmpty()
        binding?.carPlaceholderImageView?.isVisible = carMediaList.isEmpty()

        // Tapping an image opens the preview only if no dialog with that tag is attached yet, so a
        // double tap cannot stack two previews.
        val carMediaAdapter = CarMediaPagerAdapter(carMediaList) {
            // show the media preview dialog
            if (childFragmentManager.findFragmentByTag("MediaPreviewDialogFragment") == null) {
                MediaPreviewDialogFragment(it).show(
                    childFragmentManager,
                    "MediaPreviewDialogFragment"
                )
            }
        }
        binding?.carMediaViewPager?.adapter = carMediaAdapter

        // Connects the dots to the pager after the adapter is set, so the indicator has pages to
        // count.
        binding?.dotsIndicator?.setViewPager2(binding!!.carMediaViewPager)

        // Only the first three features are shown here, and "more" appears only when there are
        // more than three. With 5 features, 3 are shown and the sheet opened by moreTextView gets
        // the other 2 through drop(3). An empty list hides the whole section.
        val carFeatures = viewModel.carFeatures
        carFeaturesAdapter.submitList(carFeatures.take(3))
        binding?.carFeaturesRecyclerView?.adapter = carFeaturesAdapter


        binding?.moreTextView?.isVisible = carFeatures.size > 3

        binding?.featuresLayout?.isGone = carFeatures.isEmpty()
    }

    /**
     * Fills everything that depends on the rental: the extension card, status, dates, branch
     * views, phone, action buttons and payment order. It reads both the rental passed in and
     * related data the view model holds.
     */
    @SuppressLint("SetTextI18n")
    private fun bindRentalDetails(rentalItemView: RentalItemView) {
        // The extension adapter is rebuilt on every bind, showing only the latest request. "View
        // more" needs more than one request in the list. The history screen gets the list without
        // its first entry, and with installments each entry's extensionDaysFormatted is blanked.
        if (viewModel.extensionRequestView != null) {
            val extensionRequestView = viewModel.extensionRequestView!!
            // The adapter requires rentalDateExtensionRequestList to be non-null whenever an
            // extension request exists. Editing with installments turns days into whole months by
            // dividing by 30: 90 gives 3, 45 gives 1, and null days give 1.
            rentalExtensionsAdapter = RentalExtensionsAdapter(
                isViewMoreVisible = rentalItemView.rentalDateExtensionRequestList!!.size > 1,
                isExtensionRequestLabelVisible = true,
                onViewExtensionsHistoryClick = {
                    viewModel.rentalItemView?.rentalDateExtensionRequestList?.drop(
                        1
                    )?.map {
                        if (viewModel.isInstallmentsAvailable) {
                            it.copy(extensionDaysFormatted = "")
                        } else {
                            it
                        }
                    }?.toTypedArray()?.let { extensionsHistory ->
                        findNavController().navigate(
                            R.id.extensionsHistoryFragment,
                            ExtensionsHistoryFragmentArgs(
                                extensionRequests = extensionsHistory
                            ).toBundle()
                        )
                    }
                },
                onCancelExtensionClick = { extensionRequestView ->
                    viewModel.cancelRentalExtension(
                        id = extensionRequestView.id!!,
                        requestNo = extensionRequestView.requestNo
                    )
                },
                onEditExtensionClick = { extensionRequestView ->
                    if (viewModel.isInstallmentsAvailable) {
                        // the duration is picked in months
                        navigateToInstallmentsExtensionDuration(
                            selectedDuration = extensionRequestView.extensionDays?.let { it.toInt() / 30 } ?: 1,
                            InstallmentsChangedListener(this, extensionRequestView)
                        )
                    } else {
                        // Without installments, the edit goes to the extension dialog with the
                        // request to edit, under the same checks as a new extension.
                        navigateToRentalExtension(extensionRequestView)
                    }
                },
                onChangePaymentMethodClick = {
                    navigateToPaymentMethodList()
                },
                onRentClick = {
                    viewModel.payExtensionFullAmountByWallet(rentalExtensionId = it.id!!)
                },
                onPayNowClick = {
                    viewModel.onPayClick()
                },
            )
            rentalExtensionsAdapter.submitList(listOf(extensionRequestView))
            binding?.rentalExtensionsRecyclerView?.adapter = rentalExtensionsAdapter
        }

        // The status decides both colours. PENDING, CONFIRMED, CAR_RECEIVED and INVOICED each have
        // their own pair, and every other status, including cancelled and closed, uses the last
        // pair.
        val rentalStatus = RentalStatus.getByRawValue(rentalItemView.status)
        val statusBackgroundColor = when (rentalStatus) {
            RentalStatus.PENDING -> Color.parseColor("#F2F3F5")
            RentalStatus.CONFIRMED -> Color.parseColor("#E5F4F8")
            RentalStatus.CAR_RECEIVED -> Color.parseColor("#26FA9C3F")
            RentalStatus.INVOICED -> Color.parseColor("#26008080")
            else -> Color.parseColor("#26F85959")
        }
        val statusTextColor = when (rentalStatus) {
            RentalStatus.PENDING -> Color.parseColor("#9EA6A9")
            RentalStatus.CONFIRMED -> Color.parseColor("#7AB3C5")
            RentalStatus.CAR_RECEIVED -> Color.parseColor("#FA9C3F")
            RentalStatus.INVOICED -> Color.parseColor("#008080")
            else -> Color.parseColor("#F85959")
        }
        binding?.statusCardView?.setCardBackgroundColor(statusBackgroundColor)
        binding?.statusTextView?.setTextColor(statusTextColor)
        binding?.statusTextView?.text = getString(rentalStatus.label)

        binding?.closingReasonTextView?.text = rentalItemView.closingReason

        // The closing reason shows only for cancelled or closed rentals, and only when the text is
        // not empty.
        binding?.closingReasonLayout?.isVisible =
            (rentalStatus == RentalStatus.CANCELLED || rentalStatus == RentalStatus.CLOSED)
                    && !rentalItemView.closingReason.isNullOrEmpty()

        binding?.bookingNoTextView?.text = rentalItemView.bookingNo

        // The pickup date and time are formatted together, then passed through
        // LocalizationUtils.replaceArabicNumbers before display.
        binding?.pickupDateTimeTextView?.text = LocalizationUtils.replaceArabicNumbers(
            DateTimeUtils.getRentalDateTimeFormat(
                rentalItemView.pickUpDate,
                rentalItemView.pickUpTime
            )
        )

        // The return date shows only when both the drop-off date and time exist; otherwise its
        // text is cleared.
        binding?.returnDateTimeTextView?.text =
            if (rentalItemView.dropOffDate != null && rentalItemView.dropOffTime != null) {
                LocalizationUtils.replaceArabicNumbers(
                    DateTimeUtils.getRentalDateTimeFormat(
                        rentalItemView.dropOffDate,
                        rentalItemView.dropOffTime
                    )
                )
            } else {
                null
            }

        binding?.daysLeftTextView?.text = "${rentalItemView.numberOfDays} ${getString(R.string.label_days)}"

        binding?.loyaltyEarningValueTextView?.text = rentalItemView.loyaltyEarningValue
        binding?.loyaltyEarningValueLayout?.isVisible =
            !rentalItemView.loyaltyEarningValue.isNullOrEmpty()

        // Editing is offered only for a pending rental that is paid in cash and has no
        // installments.
        binding?.editBookingButton?.isVisible =
            rentalItemView.status == RentalStatus.PENDING.rawValue
                    && rentalItemView.paymentMethod == PaymentMethod.CASH.rawValue
                    && !viewModel.isInstallmentsAvailable

        binding?.extendRentalButton?.isVisible = rentalItemView.isExtendable

        binding?.bookingDetailsLayout?.isVisible = true

        // The delivery view shows only when the view model holds delivery data.
        binding?.carDeliveryView?.apply {
            isVisible = viewModel.deliveryData != null
            viewModel.deliveryData?.let {
                updateRentalDates(it)
            }
            onReturnToTheSameLocationCheckBoxClick {

            }
            onReturnToTheBranchCheckBoxClick {

            }
        }

        binding?.handoverInAnotherCityView?.apply {
            isVisible = viewModel.handoverInAnotherCityData != null
            viewModel.handoverInAnotherCityData?.let {
                updateDeliveryData(it)
            }
        }

        // The return location shows only for a pending rental that has one. The map image is
        // requested with the view's size through loadBranchMap, and the URL arrives through
        // onBranchMapLoaded.
        binding?.returnLocationView?.apply {
            isVisible =
                rentalStatus == RentalStatus.PENDING && viewModel.returnLocation != null
            viewModel.returnLocation?.let { returnLocation ->
                updateLocationText(returnLocation.location)
                updateDistance(returnLocation.distance)
            }
            loadBranchMapImageView { width, height ->
                viewModel.loadBranchMap(width, height)
            }
        }

        // Branch details are hidden unless the rental is confirmed or the car has been received,
        // and branch details are loaded.
        binding?.branchDetailsView?.apply {
            isGone = (rentalStatus != RentalStatus.CONFIRMED && rentalStatus != RentalStatus.CAR_RECEIVED)
                    || viewModel.branchDetails == null
            viewModel.branchDetails?.let {
                updateBranch(it)
            }
        }

        // Depends on the two visibilities set just above, so it must stay after them.
        binding?.branchLocationLabelTextView?.isVisible =
            binding?.returnLocationView?.isVisible == true
                    || binding?.branchDetailsView?.isVisible == true

        binding?.branchView?.apply {
            isVisible = true
            viewModel.basicBranchDetails?.let {
                updateBranch(it)
            }

            // Ally conditions open a bottom sheet; the popup info click goes to the view model.
            setOnAllyConditionsClick {
                findNavController().navigate(
                    R.id.AllyPolicyBottomSheetDialogFragment
                )
            }

            setOnAllyPopupClick {
                viewModel.onAllyPopupInformationClicked()
            }
        }

        binding?.branchWorkingHoursView?.apply {
            isVisible = true
            viewModel.branchDayWorkingHours?.let {
                updateBranchTodayWorkingHoursViewData(it)
            }
            // The full office hours open only if the working days for every day are loaded;
            // otherwise the tap does nothing.
            setOnOfficeHoursClick {
                viewModel.branchAllWorkingDays?.let { branchAllWorkingDays ->
                    findNavController().navigate(
                        R.id.officeHoursBottomSheetDialogFragment,
                        OfficeHoursBottomSheetDialogFragmentArgs(
                            branchWorkingDays = branchAllWorkingDays.toTypedArray()
                        )
                            .toBundle()
                    )
                }
            }
        }

        // The branch phone shows only for confirmed or car-received rentals. The dialer number
        // gets a leading 0 if it has none, so "12345" becomes "012345". The message link removes
        // that 0 and adds "+966", giving "+96612345".
        binding?.branchPhoneView?.apply {
            isVisible = rentalStatus in listOf(
                RentalStatus.CONFIRMED,
                RentalStatus.CAR_RECEIVED
            )

            viewModel.carProfileView?.branch?.officeNumber?.let {
                val officeNumber = if (it.startsWith("0")) {
                    it
                } else {
                    "0$it"
                }

                updateBranchPhone(it)

                onCallClick {
                    (requireActivity() as Activity).openDialer(officeNumber)
                }

                onWhatsappClick {
                    val number = if (officeNumber.startsWith("0")) {
                        officeNumber.substring(1)
                    } else {
                        officeNumber
                    }
                    (requireActivity() as Activity).sendWhatsappMessage("+966$number")
                }
            }
        }

        binding?.allyLabelTextView?.isVisible = true

        // Cancel is offered while pending, or while confirmed and the current time in Asia/Riyadh
        // is still before pickup. Pickup is parsed as ISO "dateTtime", so pickUpDate and
        // pickUpTime must be ISO date and time text.
        val currentTime = LocalDateTime.now(ZoneId.of("Asia/Riyadh"))
        val rentalPickUpDateTime =
            LocalDateTime.parse("${rentalItemView.pickUpDate}T${rentalItemView.pickUpTime}")
        binding?.cancelButton?.isVisible = rentalStatus == RentalStatus.PENDING
                || (rentalStatus == RentalStatus.CONFIRMED && currentTime.isBefore(
            rentalPickUpDateTime
        ))

        // Rating is offered only for invoiced rentals that do not have a rating yet.
        binding?.rateButton?.isVisible =
            rentalStatus == RentalStatus.INVOICED && rentalItemView.allyRentalRate == null


        // Only three payment order types get a label; any other type, or no order, clears the
        // text.
        binding?.paymentOrderLayout?.orderTypeTextView?.text =
            when (rentalItemView.paymentOrder?.type) {
                PaymentOrderType.ExtraService -> {
                    getString(R.string.payment_order_extra_service)
                }
                PaymentOrderType.EditPeriod -> {
                    getString(R.string.payment_order_edit_period)
                }
                PaymentOrderType.EditRental -> {
                    getString(R.string.payment_order_edit_rental)
                }
                else -> {
                    null
                }
            }

        // Each amount is formatted into the x_sar string, and a missing order gives a null amount.
        binding?.paymentOrderLayout?.orderPaidAmountTextView?.text = getString(
            R.string.x_sar,
            rentalItemView.paymentOrder?.paidAmount?.toNumberFormatted()
        )

        binding?.paymentOrderLayout?.orderDueAmountTextView?.text = getString(
            R.string.x_sar,
            rentalItemView.paymentOrder?.dueAmount?.toNumberFormatted()
        )

        binding?.paymentOrderLayout?.orderTotalAmountTextView?.text = getString(
            R.string.x_sar,
            rentalItemView.paymentOrder?.totalAmount?.toNumberFormatted()
        )

        // The payment order section shows only when an order exists and the rental is not
        // cancelled, closed or invoiced.
        binding?.paymentOrderLayout?.root?.isVisible =
            rentalItemView.paymentOrder != null
                && rentalItemView.status !in listOf(
            RentalStatus.CANCELLED.rawValue,
            RentalStatus.CLOSED.rawValue,
            RentalStatus.INVOICED.rawValue
        )
    }

    /**
     * Dismisses the package installments dialog first, so it is not left showing stale amounts.
     * The refetch runs on viewModelScope after 300 ms, so it continues even if the view is
     * destroyed first, and it does nothing without a rentalId.
     */
    private fun reloadRentalDetails() {
        packageInstallmentsDialogFragment?.dismiss()
        viewModel.viewModelScope.launch {
            delay(300)
            viewModel.rentalId?.let {
                viewModel.getRentalDetails(it)
            }
        }
    }

    /**
     * After 300 ms, runs RentalPriceDetailsUpdate inside a full-screen loading state that cannot
     * be cancelled, giving it this fragment, the chosen brand and the wallet flag.
     */
    private fun getUpdatedRentalPriceDetails(
        rentalPaymentBrandValue: String,
        withWallet: Boolean
    ) {
        lifecycleScope.launch {
            delay(300)
            viewModel.wrapBlockingCode(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
                RentalPriceDetailsUpdate(
                    rentalPaymentBrandValue, this@RentalDetailsFragment,
                    withWallet
                ).update()
            }
        }
    }

    /**
     * When an extension still has to be paid, the brand, wallet choice and Tamara availability
     * come from the extension, and cash is never offered. Otherwise they come from the rental. The
     * tabby option is always passed as available.
     */
    fun navigateToPaymentMethodList() {
        findNavController().navigate(
            R.id.paymentMethodListFragment2,
            PaymentMethodListFragmentArgs(
                rentalPaymentBrandValue = if (viewModel.isExtensionRequiredToPay) {
                    viewModel.extensionRequestView?.paymentDetails?.paymentBrand?.value
                } else {
                    viewModel.paymentBrand?.value
                },
                isTamaraPaymentAvailable = if (viewModel.isExtensionRequiredToPay) {
                    viewModel.isTamaraPaymentAvailableForExtension
                } else {
                    viewModel.isTamaraPaymentAvailable
                },
                hasCashPaymentOption = if (viewModel.isExtensionRequiredToPay) {
                    false
                } else {
                    viewModel.hasCashPaymentOption
                },
                isWalletAvailable = viewModel.isWalletAvailable == true,
                isWalletEnabled = if (viewModel.isExtensionRequiredToPay) {
                    viewModel.extensionRequestView?.paymentDetails?.withWallet == true
                } else {
                    viewModel.withWallet == true
                },
                walletBalance = viewModel.walletBalance?.toFloat() ?: 0f,
                isTabbyPaymentAvailable = true,
                tabbyErrorMessage = viewModel.tabbyErrorMessage
            ).toBundle()
        )
        // Clearing the flag stops the price observer from opening this screen again each time
        // prices recompute.
        viewModel.goToPayment = null
    }

    /**
     * Navigates only when isDestinationFound confirms the details destination and the branch
     * extension payment method is loaded. branchWorkingDaysForExtension is then assumed non-null,
     * and nothing happens without a rental.
     */
    private fun navigateToRentalExtension(extensionRequestView: ExtensionRequestView?) {
        if (isDestinationFound(R.id.rentalDetailsFragment) && viewModel.branchExtensionPaymentMethod.isNotNull()) {
            viewModel.rentalItemView?.let {
                findNavController().navigate(
                    R.id.extensionRentalDialogFragment,
                    ExtensionRentalDialogFragmentArgs(
                        rentalItemView = it,
                        branchWorkingDays = viewModel.branchWorkingDaysForExtension!!.toTypedArray(),
                        extensionRequestView = extensionRequestView,
                        branchExtensionPaymentMethod = viewModel.branchExtensionPaymentMethod!!.rawValue
                    )
                        .toBundle()
                )
            }
        }
    }

    /**
     * The tag check keeps the duration sheet from opening twice. The default duration of 1 is used
     * when a new extension is started.
     */
    private fun navigateToInstallmentsExtensionDuration(
        selectedDuration: Int = 1,
        onDurationSelected: (Int) -> Unit,
    ) {
        if (childFragmentManager.findFragmentByTag("InstallmentsExtensionDurationBottomSheetFragment") == null) {
            InstallmentsExtensionDurationBottomSheetFragment(selectedDuration, onDurationSelected)
                .show(childFragmentManager, "InstallmentsExtensionDurationBottomSheetFragment")
        }
    }

    /**
     * Shows the server's success message in the green message style with an empty title.
     */
    private fun displayRentalCancelledMessage(successMessage: String) {
        MessageUtils.showMessage(
            requireActivity() as Activity,
            "",
            successMessage,
            R.color.primary_green,
            null
        )
    }

    /**
     * Wires every click on the screen. Called once per view, after the observers.
     */
    private fun setupListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        // The support and extension taps both log an analytics event keyed with the rental id
        // before they navigate.
        binding?.supportImageView?.setOnClickListener {
            AppFirebaseAnalytics.logEvent("support", Bundle().apply {
                putString("rental-id", viewModel.rentalId)
            })
            findNavController().navigate(R.id.supportFragment)
        }

        binding?.extendRentalButton?.setOnClickListener {
            AppFirebaseAnalytics.logEvent("extension-request", Bundle().apply {
                putString("rental-id", viewModel.rentalId)
            })
            // Rentals with installments pick a duration in the sheet, with
            // InstallmentsExtensionListener handling the choice. Others open the extension dialog
            // with no existing request.
            if (viewModel.isInstallmentsAvailable) {
                navigateToInstallmentsExtensionDuration(onDurationSelected = InstallmentsExtensionListener(this))
            } else {
                navigateToRentalExtension(null)
            }
        }

        // Editing needs the pickup and drop-off branch working days to be loaded. It passes the
        // extra services that can be chosen and the ones already selected on the rental.
        binding?.editBookingButton?.setOnClickListener {
            if (isDestinationFound(R.id.rentalDetailsFragment)
                && viewModel.pickupBranchWorkingDaysForEditBooking.isNotNull()
                && viewModel.dropOffBranchWorkingDaysForEditBooking.isNotNull()
            ) {
                viewModel.rentalItemView?.let {
                    findNavController().navigate(
                        R.id.editRentalBookingDialogFragment,
                        EditRentalBookingDialogFragmentArgs(
                            rentalItemView = it,
                            allyExtraService = viewModel.allyExtraServiceList?.toTypedArray(),
                            branchExtraService = viewModel.branchExtraServiceList?.toTypedArray(),
                            rentalAllyExtraServiceSelected = it.allyExtraServiceItemList?.toTypedArray(),
                            rentalBranchExtraServiceSelected = it.branchExtraServiceItemList?.toTypedArray(),
                            pickupBranchWorkingDays = viewModel.pickupBranchWorkingDaysForEditBooking!!.toTypedArray(),
                            dropOffBranchWorkingDays = viewModel.dropOffBranchWorkingDaysForEditBooking!!.toTypedArray()
                        ).toBundle()
                    )
                }
            }
        }

        // Converts this screen's status into the cancel dialog's RentalStatus type; UNKNOWN__ has
        // no counterpart. The button is visible only for pending or confirmed rentals, both of
        // which map to a value.
        binding?.cancelButton?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CancelRentalDialogFragment") == null) {
                CancelRentalDialogFragment(
                    rentalId = viewModel.rentalId!!,
                    rentalStatus = RentalStatus.getByRawValue(viewModel.rentalItemView!!.status)
                        .run {
                            when (this) {
                                RentalStatus.PENDING -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.Pending
                                RentalStatus.CONFIRMED -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.Confirmed
                                RentalStatus.CAR_RECEIVED -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.CarReceived
                                RentalStatus.CANCELLED -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.Cancelled
                                RentalStatus.CLOSED -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.Closed
                                RentalStatus.INVOICED -> com.zentavo.customer.features.rentToOwn.domain.RentalStatus.Invoiced
                                RentalStatus.UNKNOWN__ -> null
                            }
                        }!!,
                    rentalType = "rental",
                    onCancelRentalSuccess = {
                        reloadRentalDetails()
                    }
                )
                    .show(childFragmentManager, "CancelRentalDialogFragment")
            }
        }

        // The rating uses the rentalId argument; if it is missing, the screen leaves instead.
        binding?.rateButton?.setOnClickListener {
            args.rentalId?.let {
                findNavController().navigate(
                    R.id.rateRentalBottomSheetDialogFragment,
                    RateRentalBottomSheetDialogFragmentArgs(it).toBundle()
                )
            } ?: run {
                findNavController().navigateUp()
            }
        }

        binding?.moreTextView?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment") == null) {
                CarFeaturesBottomSheetFragment(
                    carFeatures = viewModel.carFeatures.drop(3)
                ).show(
                    childFragmentManager,
                    "CarFeaturesBottomSheetFragment"
                )
            }
        }

        // Sends a copy of the price details that uses the same wallet and due choices as the price
        // observer. One difference: with installments, totalAmountDue stays as the server sent it,
        // and the remaining or total amount goes into installmentsTotalRemainingDueAmount. The
        // payable flag is resolved the same way as in updatePaymentView.
        binding?.paymentView?.onAboutPriceClick {
            if (viewModel.rentalPriceDetails != null) {
                findNavController().navigate(
                    R.id.rentPriceDetailsBottomSheetDialogFragment,
                    RentPriceDetailsBottomSheetDialogFragmentArgs(
                        carRentPriceDetailsView = viewModel.rentalPriceDetails!!.copy(
                            walletAmount = if (viewModel.rentalItemView?.payable == true) {
                                viewModel.rentalPriceDetails!!.walletAmount
                            } else {
                                viewModel.rentalPriceDetails!!.totalWalletPaidAmount
                            },
                            totalAmountDue = if (viewModel.withInstallments != true) {
                                if (viewModel.rentalItemView?.payable == true) {
                                    viewModel.rentalPriceDetails!!.totalAmountDue
                                } else {
                                    viewModel.rentalItemView?.totalAmountDue
                                }
                            } else {
                                viewModel.rentalPriceDetails!!.totalAmountDue
                            },
                            installmentsTotalRemainingDueAmount = if (viewModel.withInstallments == true) {
                                if (viewModel.hasAtLeastOnePaidInstallment) {
                                    viewModel.rentalItemView?.installmentsTotalRemainingDueAmount
                                } else {
                                    viewModel.rentalPriceDetails!!.totalPrice?.replace(
                                        "٫",
                                        "."
                                    )?.toDoubleOrNull()
                                }
                            } else {
                                null
                            },
                            isRequiredToPay = if (viewModel.isInstallmentsAvailable) {
                                viewModel.rentalPriceDetails!!.installments?.firstOrNull()?.isPayable == true
                            } else {
                                viewModel.rentalItemView?.payable == true
                            }
                        )
                    ).toBundle()
                )
            }
        }

        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToPaymentMethodList()
        }

        // If the coupon cannot be used with the chosen payment, the error dialog opens with the
        // coupon error code and message, and no payment starts.
        binding?.paymentView?.onPayNowClick {
            if (!viewModel.rentalPriceDetails?.couponErrorMessage.isNullOrEmpty()) {
                findNavController().navigate(
                    R.id.rentCarErrorDialog,
                    RentCarErrorDialogArgs(
                        ErrorType.Network.PaymentBrandNotValidWithAppliedCoupon.code,
                        viewModel.rentalPriceDetails?.couponErrorMessage
                    ).toBundle()
                )
            } else {
                viewModel.onPayClick()
            }
        }

        // Pays the whole rental from the wallet. rentalId is assumed set, which onCreate ensures
        // for this screen.
        binding?.paymentView?.onRentClick {
            viewModel.payFullAmountByWallet(rentalId = viewModel.rentalId!!)
        }

        binding?.paymentView?.onProceedClick {
            navigateToPackageInstallments()
        }

        binding?.installmentsDetailsCardView?.setOnClickListener {
            navigateToInstallments()
        }

        // The spinner is stopped at once, because reloadRentalDetails only schedules an
        // asynchronous refetch.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            reloadRentalDetails()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * With installments, the amount and due amount come from the first payable installment;
     * without them, they come from the parsed total and the due amount of the price details.
     * Example: installments [Paid 500, payable 500 with amountDue 200] give 500 and 200. No
     * payable installment gives 0.0.
     */
    private fun updatePackageInstallments() {
        val totalPrice = if (viewModel.withInstallments == true) {
            viewModel.rentalPriceDetails?.installments?.firstOrNull { it.isPayable == true }?.amount
        } else {
            viewModel.rentalPriceDetails?.totalPrice?.replace("٫", ".")?.toDoubleOrNull()
        }

        val walletAmount = viewModel.rentalPriceDetails?.walletAmount

        val totalAmountDue = if (viewModel.withInstallments == true) {
            viewModel.rentalPriceDetails?.installments?.firstOrNull { it.isPayable == true }?.amountDue
        } else {
            viewModel.rentalPriceDetails?.totalAmountDue
        }

        val dailyRent =
            viewModel.rentalPriceDetails?.pricePerDay?.replace("٫", ".")?.toDoubleOrNull()

        // Does nothing when the dialog is not open. The installments toggle is always locked here,
        // and goToPayment is passed through as it stands.
        packageInstallmentsDialogFragment?.updatePackageInstallments(
            installments = viewModel.rentalPriceDetails?.installments ?: emptyList(),
            totalPrice = totalPrice?.toDouble() ?: 0.0,
            walletAmount = walletAmount?.toDouble() ?: 0.0,
            totalAmountDue = totalAmountDue?.toDouble() ?: 0.0,
            pricePerDay = dailyRent?.toDouble() ?: 0.0,
            selectedPaymentBrand = viewModel.paymentBrand?.value ?: "",
            withWallet = viewModel.withWallet == true,
            hasOnlinePaymentOption = viewModel.hasOnlinePaymentOption,
            hasCashPaymentOption = viewModel.hasCashPaymentOption,
            withInstallments = viewModel.withInstallments == true,
            isInstallmentsToggleAllowed = false,
            goToPayment = viewModel.goToPayment
        )
    }

    /**
     * The tag check stops a second dialog. The callbacks connect the dialog's actions back to this
     * screen: a price change stores withInstallments and recalculates, going back to the details
     * clears goToPayment and reloads, and the pay-now action refreshes the dialog after 300 ms.
     */
    private fun navigateToPackageInstallments() {
        if (childFragmentManager.findFragmentByTag("PackageInstallmentsDialogFragment") == null) {
            val onPayWithAllyClick: (
                rentalPaymentBrandValue: String,
                withWallet: Boolean,
                withInstallments: Boolean
            ) -> Unit = { rentalPaymentBrandValue, withWallet, withInstallments ->
                viewModel.withInstallments = withInstallments
                getUpdatedRentalPriceDetails(rentalPaymentBrandValue, withWallet)
            }

            val onOpenPaymentMethodsListFragment: () -> Unit = {
                navigateToPaymentMethodList()
            }

            val onPriceDetailsClick: () -> Unit = {
                viewModel.rentalPriceDetails?.let {
                    findNavController().navigate(
                        R.id.rentPriceDetailsBottomSheetDialogFragment,
                        RentPriceDetailsBottomSheetDialogFragmentArgs(
                            carRentPriceDetailsView = it
                        ).toBundle()
                    )
                }
            }

            val onOpenPaymentAlertListener: () -> Unit = {
                viewModel.goToPayment = null
                reloadRentalDetails()
            }

            val onChangePaymentMethod: () -> Unit = {}

            val onPayForExtensionClick: () -> Unit = {
                viewModel.onPayClick()
            }

            val onPayForExtensionByWallet: () -> Unit = {
                viewModel.payFullAmountByWallet(rentalId = viewModel.rentalId!!)
            }

            val onChangeExpandAndPayButtonVisibility: () -> Unit = {
                lifecycleScope.launch {
                    delay(300)
                    updatePackageInstallments()
                }
            }

            // The reference is kept so that reloadRentalDetails can dismiss this dialog and price
            // events can update it.
            packageInstallmentsDialogFragment = PackageInstallmentsDialogFragment(
                updatePriceDetails = onPayWithAllyClick,
                navigateToSelectPaymentMethod = onOpenPaymentMethodsListFragment,
                navigateToAboutPrice = onPriceDetailsClick,
                navigateToRentalDetails = onOpenPaymentAlertListener,
                navigateToHome = onChangePaymentMethod,
                startPayment = onPayForExtensionClick,
                payFullAmountByWallet = onPayForExtensionByWallet,
                onRentTransactionStatusPayNowAction = onChangeExpandAndPayButtonVisibility,
            )
            packageInstallmentsDialogFragment!!.show(
                childFragmentManager,
                "PackageInstallmentsDialogFragment"
            )

            // The dialog opens empty and is filled 300 ms after show; the price observer refills
            // it later.
            lifecycleScope.launch {
                delay(300)
                updatePackageInstallments()
            }
        }
    }

    /**
     * Uses the first payable installment's amount and due amount, and 0.0 when none is payable.
     * The monthly price is always null, and nothing happens unless the dialog is open.
     */
    private fun updateInstallments() {
        val matchingInstallmentView = viewModel.rentalPriceDetails?.installments?.firstOrNull {
            it.isPayable == true
        }
        val totalPrice = matchingInstallmentView?.amount

        val walletAmount = viewModel.rentalPriceDetails?.walletAmount

        val totalAmountDue = matchingInstallmentView?.amountDue

        val dailyRent =
            viewModel.rentalPriceDetails?.pricePerDay?.replace("٫", ".")?.toDoubleOrNull()

        installmentsDialogFragment?.updateInstallments(
            installments = viewModel.rentalPriceDetails?.installments ?: emptyList(),
            bookingNo = viewModel.rentalItemView?.bookingNo ?: "",
            totalPrice = totalPrice?.toDouble() ?: 0.0,
            walletAmount = walletAmount?.toDouble() ?: 0.0,
            totalAmountDue = totalAmountDue?.toDouble() ?: 0.0,
            pricePerDay = dailyRent,
            pricePerMonth = null,
            selectedPaymentBrand = viewModel.paymentBrand?.value ?: "",
            withWallet = viewModel.withWallet == true,
            hasOnlinePaymentOption = viewModel.hasOnlinePaymentOption,
            hasCashPaymentOption = viewModel.hasCashPaymentOption,
            isAboutPriceVisible = true
        )
    }

    /**
     * Same pattern as navigateToPackageInstallments: one dialog per tag, a kept reference, and
     * data pushed 300 ms after show. This dialog's price callback has no installments flag.
     */
    private fun navigateToInstallments() {
        if (childFragmentManager.findFragmentByTag("InstallmentsDialogFragment") == null) {
            val onPayWithAllyClick: (
                rentalPaymentBrandValue: String,
                withWallet: Boolean,
            ) -> Unit = { rentalPaymentBrandValue, withWallet ->
                getUpdatedRentalPriceDetails(rentalPaymentBrandValue, withWallet)
            }

            val onOpenPaymentAlertListener: () -> Unit = {
                reloadRentalDetails()
            }

            val onOpenPaymentMethodsListFragment: () -> Unit = {
                navigateToPaymentMethodList()
            }

            val onPriceDetailsClick: () -> Unit = {
                viewModel.rentalPriceDetails?.let {
                    findNavController().navigate(
                        R.id.rentPriceDetailsBottomSheetDialogFragment,
                        RentPriceDetailsBottomSheetDialogFragmentArgs(
                            carRentPriceDetailsView = it
                        ).toBundle()
                    )
                }
            }

            val onPayForExtensionClick: () -> Unit = {
                viewModel.onPayClick()
            }

            val onPayForExtensionByWallet: () -> Unit = {
                viewModel.payFullAmountByWallet(rentalId = viewModel.rentalId!!)
            }

            installmentsDialogFragment = InstallmentsDialogFragment(
                updatePriceDetails = onPayWithAllyClick,
                updateRentalDetails = onOpenPaymentAlertListener,
                navigateToSelectPaymentMethod = onOpenPaymentMethodsListFragment,
                navigateToAboutPrice = onPriceDetailsClick,
                startPayment = onPayForExtensionClick,
                payFullAmountByWallet = onPayForExtensionByWallet,
            )
            installmentsDialogFragment!!.show(
                childFragmentManager,
                "InstallmentsDialogFragment"
            )

            lifecycleScope.launch {
                delay(300)
                updateInstallments()
            }
        }
    }

    /**
     * These overrides forward each lifecycle step to the branch MapView; it is null before
     * onViewCreated and after onDestroyView, and then nothing is forwarded.
     */
    override fun onStart() {
        super.onStart()
        branchDetailsMap?.onStart()
    }

    override fun onResume() {
        super.onResume()
        branchDetailsMap?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        branchDetailsMap?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        branchDetailsMap?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        branchDetailsMap?.onPause()
    }

    override fun onStop() {
        super.onStop()
        branchDetailsMap?.onStop()
    }

    /**
     * Destroys the map with its view and drops the view-bound references. After this, update calls
     * to the dialogs are no-ops until a dialog is opened again.
     */
    override fun onDestroyView() {
        branchDetailsMap?.onDestroy()
        branchDetailsMap = null
        binding = null
        packageInstallmentsDialogFragment = null
        installmentsDialogFragment = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The map is destroyed with its view in onDestroyView; any reference still held is destroyed
        // here.
        branchDetailsMap?.onDestroy()
        super.onDestroy()
    }
}
