/*
 * Shows one rent-to-own rental. onCreate asks the view model to load it by id. Observers on the
 * view model's rental, car and price LiveData then bind each result into the layout and decide
 * which sections, status badge and payment controls are visible. Payment starts from the payment
 * view or the installments dialog and goes through the view model. The outcome comes back through
 * the HyperPay callback, the Tamara or Tabby handlers, or the transaction-status observer. State
 * shared across observers lives in the view model: selected brand, wallet flag and one-shot
 * navigation flags. Lifecycle callbacks are forwarded to the branch map, which is released
 * together with the binding.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.data.view.AllyInformationItemDialog
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.dayOfWeekSdf
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.sendWhatsappMessage
import com.calridex.base.utils.toNumberFormatted
import com.calridex.uikit.widget.BranchDayWorkingHoursView
import com.calridex.uikit.widget.BranchDetailsView
import com.calridex.uikit.widget.BranchView
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnRentalDetailsFragmentBinding
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.domain.PaymentOrderType
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentHandler
import com.zentavo.customer.features.car.screens.TamaraPaymentHandler
import com.zentavo.customer.features.car.screens.startPayment
import com.zentavo.customer.features.car.screens.updateAmount
import com.zentavo.customer.features.car.screens.branch.officehours.OfficeHoursBottomSheetDialogFragmentArgs
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListFragmentArgs
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.rentToOwn.domain.Branch
import com.zentavo.customer.features.rentToOwn.domain.BranchWorkingDay
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.RentalDetails
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus
import com.zentavo.customer.features.rentToOwn.ui.cancelRental.CancelRentalDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarMediaPagerAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesAdapter
import com.zentavo.customer.features.rentToOwn.ui.carFeatures.CarFeaturesBottomSheetFragment
import com.zentavo.customer.features.rentToOwn.ui.installments.InstallmentsDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewDialogFragment
import com.zentavo.customer.features.rentToOwn.ui.priceDetails.PriceDetailsDialogFragment
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.google.android.gms.maps.MapView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The viewModel used throughout comes from BaseFragment's type parameter. Every LiveData observed
 * below belongs to it, so values read through .value reflect the latest emission of any observer,
 * not only the one currently running.
 */
class RentalDetailsFragment : BaseFragment<RentalDetailsViewModel>() {
    private val args by navArgs<RentalDetailsFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so observers
     * or delayed coroutines that run while no view exists change nothing.
     */
    private var binding: RentToOwnRentalDetailsFragmentBinding? = null
    /**
     * Taken from branchDetailsView once the view exists. MapView needs its host's lifecycle events
     * forwarded, which the overrides at the end of the class do. It is nulled with the view.
     */
    private var branchDetailsMap: MapView? = null
    /**
     * Kept so that updateInstallments can push fresh price data into an installments dialog that
     * navigateToInstallments has opened. It stays null until that method first creates one.
     */
    private var installmentsDialogFragment: InstallmentsDialogFragment? = null
    /**
     * Built as a field initializer, so the handler is registered with this fragment when the
     * fragment object is constructed. When checkout finishes, it passes the result and resource
     * path to handlePaymentStatus, run through viewModel.wrapBlockingCode.
     */
    private val paymentHandler = HyperPayConfiguration.PaymentHandler().apply {
        getPaymentHandler(this@RentalDetailsFragment) { checkoutResult, resourcePath ->
            viewModel.wrapBlockingCode {
                handlePaymentStatus(this@RentalDetailsFragment, resourcePath, checkoutResult)
            }
        }
    }
    /**
     * Lazy and held by the fragment, so the same adapter instance is reattached to
     * carFeaturesRecyclerView each time car details are bound.
     */
    private val carFeaturesAdapter: CarFeaturesAdapter by lazy {
        CarFeaturesAdapter()
    }

    /**
     * Copies the one-shot navigation flags into the view model and starts the first load. Without
     * a rentalId nothing is loaded and none of the data observers ever fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.goToInstallments = args.goToInstallments
        viewModel.goToPayment = args.goToPayment
        args.rentalId?.let { rentalId ->
            lifecycleScope.launch {
                // The load waits 300 ms inside lifecycleScope. refreshRentalDetails and
                // updatePriceDetails use the same pattern. The coroutine is cancelled if the
                // fragment is destroyed first.
                delay(300)
                viewModel.start(rentalId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the binding if one exists, otherwise inflates with attachToParent false, since
        // the fragment manager attaches the returned view. onDestroyView nulls the binding, so
        // each new view is inflated again.
        return (binding?.root ?: run {
            binding = RentToOwnRentalDetailsFragmentBinding.inflate(inflater, container, false)
            binding!!.root
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        branchDetailsMap = binding?.branchDetailsView?.map
        // The map must receive onCreate with the saved state before the other forwarded lifecycle
        // calls.
        branchDetailsMap?.onCreate(savedInstanceState)

        // The flag is cleared before navigating so that a later recreation of the view does not
        // open the installments dialog again.
        if (viewModel.goToInstallments == true) {
            viewModel.goToInstallments = null
            navigateToInstallments()
        }

        // The payment method list returns its choice through this back stack entry's
        // savedStateHandle under this key. The Bundle holds a brand string and a wallet flag.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("result-key-payment-method-id-action")
            ?.observe(viewLifecycleOwner) {
                it?.let {
                    // This string-to-brand mapping is repeated in navigateToInstallments, and both
                    // must stay in step. Any unrecognised or missing string yields a null brand.
                    viewModel.paymentBrand = when (it.getString("selected_payment_method")) {
                        PaymentBrand.Cash.value -> PaymentBrand.Cash
                        PaymentBrand.Mada.value -> PaymentBrand.Mada
                        PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
                        PaymentBrand.Tamara.value -> PaymentBrand.Tamara
                        PaymentBrand.Tabby.value -> PaymentBrand.Tabby
                        else -> null
                    }
                    // Bundle.getBoolean returns false when the key is absent, so a result without
                    // the flag turns the wallet off. Price details are then recomputed for the new
                    // choice.
                    viewModel.withWallet = it.getBoolean("with_wallet")
                    updatePriceDetails()
                }
            }

        // Reloads at once, without the 300 ms wait used by refreshRentalDetails.
        setFragmentResultListener("result_pay_now") { _, _ ->
            lifecycleScope.launch {
                args.rentalId?.let { viewModel.start(it) }
            }
        }
        setFragmentResultListener("result_navigate_to_rental_details") { _, _ ->
            refreshRentalDetails()
        }
        setFragmentResultListener("result_dismiss_payment_alert") { _, _ ->
            refreshRentalDetails()
        }

        // Each rental emission rebinds status, dates, delivery and payment order. A null emission
        // leaves the previous values on screen.
        viewModel.rentalDetails.observe(viewLifecycleOwner) {
            bindRentalDetails(it)
        }
        // Branch visibility in bindBranchDetails reads viewModel.rentalDetails.value at this
        // moment and is not recomputed when the rental arrives later. For example, with no rental
        // loaded yet the status is null and deliveryType is treated as "", so branchLocationView
        // is shown.
        viewModel.carDetails.observe(viewLifecycleOwner) {
            bindCarDetails(it)
            bindBranchDetails(it?.branch)
        }
        viewModel.priceDetails.observe(viewLifecycleOwner) { priceDetails ->
            val isInstallmentPayable =
                priceDetails?.installments?.getOrNull(0)
                    ?.isPayable == true
            // Every price emission sets paymentBrand from rentalPaymentBrand before the payment
            // view, the installments dialog and a pending goToPayment read it.
            viewModel.paymentBrand = viewModel.rentalPaymentBrand

            // paymentView and paidAmountLayout are mutually exclusive: exactly one of them is
            // visible for any emission.
            binding?.paymentView?.visibility =
                if (isInstallmentPayable) View.VISIBLE else View.GONE
            binding?.paidAmountLayout?.visibility =
                if (!isInstallmentPayable) View.VISIBLE else View.GONE

            // Missing prices are shown as 0.0 and a missing brand as an empty string. Pricing is
            // passed per month from the rent plan's monthly installment; pricePerDay is always
            // null here.
            binding?.paymentView?.updatePaymentView(
                totalPrice = priceDetails?.totalPrice ?: 0.0,
                walletAmount = priceDetails?.walletAmount ?: 0.0,
                dueAmount = priceDetails?.totalAmountDue ?: 0.0,
                pricePerDay = null,
                pricePerMonth = priceDetails?.rentPlan?.monthlyInstallment,
                selectedPaymentBrand = viewModel.paymentBrand?.value ?: "",
                withWallet = viewModel.withWallet == true,
                isInstallmentsAvailable = false,
                hasOnlinePaymentOption = viewModel.hasOnlinePaymentOption,
                hasCashPaymentOption = viewModel.hasCashPaymentOption,
                isRequiredToPay = true,
                isAboutPriceVisible = true,
                rentButtonText = getString(R.string.rent)
            )

            // The Tabby snippet needs both Tabby availability and a payable first installment. It
            // is given totalAmountDue, or 0.0 when that is missing.
            binding?.tabbySnippetWidget?.visibility =
                if (viewModel.isTabbyPaymentAvailable && isInstallmentPayable)
                    View.VISIBLE
                else
                    View.GONE

            binding?.tabbySnippetWidget?.updateAmount(priceDetails?.totalAmountDue ?: 0.0)

            binding?.cancelRentalButton?.apply {
                // Pending and Confirmed always show the button. CarReceived shows it only when the
                // installments list exists and none are Overdue: an empty list shows it, a null
                // list hides it. Any other status hides it.
                val shouldBeVisible = when {
                    viewModel.rentalDetails.value?.status == RentalStatus.Pending -> true
                    viewModel.rentalDetails.value?.status == RentalStatus.Confirmed -> true
                    viewModel.rentalDetails.value?.status == RentalStatus.CarReceived -> priceDetails?.installments?.none { it.status == InstallmentStatus.Overdue } == true
                    else -> false
                }
                visibility = if (shouldBeVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Paid and NotCollected installments count as paid; Due and Overdue count as due.
            // Example: amounts 1000 Paid, 1000 NotCollected and 1000 Due give 2000 paid and 1000
            // due, each formatted by toNumberFormatted.
            val paidAmount = priceDetails?.installments?.filter { it.status == InstallmentStatus.Paid || it.status == InstallmentStatus.NotCollected }?.sumOf { it.amount }?.toNumberFormatted()
            binding?.paidAmountTextView?.text = getString(R.string.x_sar, paidAmount)
            binding?.monthlyInstallmentTextView?.text = getString(R.string.x_sar_per_month_single_line, priceDetails?.rentPlan?.monthlyInstallment?.toNumberFormatted())
            val dueAmounts = priceDetails?.installments?.filter { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue }?.sumOf { it.amount }?.toNumberFormatted()
            binding?.dueAmountsCurrentlyTextView?.text = getString(R.string.x_sar, dueAmounts)
            // The installments section appears only for CarReceived, read from the latest rental
            // value rather than from this price emission.
            binding?.installmentsAndPaymentLayout?.apply {
                visibility = if (viewModel.rentalDetails.value?.status == RentalStatus.CarReceived)
                    View.VISIBLE
                else
                    View.GONE
            }

            // Consumed here rather than in onViewCreated, so the payment method list opens only
            // once price data and the brand set above are available. It is cleared first so it
            // runs once.
            if (viewModel.goToPayment == true) {
                viewModel.goToPayment = null
                navigateToSelectPaymentMethod()
            }
            // Pushes the same price data into the installments dialog if one has been opened. It
            // does nothing otherwise.
            updateInstallments()
        }

        viewModel.checkoutId.observe(viewLifecycleOwner) {
            // Starts HyperPay checkout with the emitted checkout id. paymentBrand must be set by
            // this point, because its value is dereferenced with !!.
            paymentHandler.pay(requireContext(), it, viewModel.paymentBrand?.value!!)
        }
        viewModel.tamaraCheckoutUrl.observe(viewLifecycleOwner) {
            // Opens Tamara checkout for the emitted URL. Its callback calls
            // viewModel.startPayment().
            TamaraPaymentHandler.create(requireActivity(), it) {
                viewModel.startPayment()
            }
        }
        viewModel.tabbyCheckoutUrl.observe(viewLifecycleOwner) { id ->
            TabbyPaymentHandler.create(id) {
                viewModel.startPayment()
            }?.apply { this.startPayment(requireActivity()) }
        }
        viewModel.showPaymentTransactionDialog.observe(viewLifecycleOwner) {
            // The emitted value becomes the argument bundle of the transaction status screen.
            findNavController().navigate(
                R.id.rentTransactionStatusFragment2,
                RentTransactionStatusFragmentArgs(it).toBundle()
            )
        }

        // Click listeners are attached after all observers are registered.
        setupClickListeners()
    }

    private fun bindRentalDetails(rentalDetails: RentalDetails?) {
        rentalDetails?.let { details ->

            when (details.status) {
                RentalStatus.Pending -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_pending)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#9EA6A9"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#F2F3F5"))
                }

                RentalStatus.Confirmed -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_confirmed)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
                }

                RentalStatus.CarReceived -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_car_received)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#FA9C3F"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#26FA9C3F"))
                }

                RentalStatus.Cancelled -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_cancelled)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#26F85959"))
                }

                RentalStatus.Closed -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_closed)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#F85959"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#26F85959"))
                }

                RentalStatus.Invoiced -> {
                    binding?.bookingStatusTextView?.text =
                        getString(R.string.rental_status_invoiced)
                    binding?.bookingStatusTextView?.setTextColor(Color.parseColor("#008080"))
                    binding?.bookingStatusTextView?.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#26008080"))
                }

                else -> {}
            }

            binding?.bookingNoTextView?.text = details.bookingNo
            // Date and time are joined with a space and must match "yyyy-MM-dd HH:mm:ss" exactly,
            // or LocalDateTime.parse throws DateTimeParseException. The output uses the default
            // locale for the month name and AM/PM; for example, a time of 14:05:00 appears as
            // "02:05 PM".
            binding?.pickupDatetimeTextView?.text =
                LocalDateTime.parse(
                    "${details.pickupDate} ${details.pickupTime}",
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
                    .format(DateTimeFormatter.ofPattern("dd MMMM, hh:mm a"))
            binding?.durationTextView?.text =
                "${details.rentPlan?.duration} ${getString(R.string.month_label)}"
            binding?.loyaltyEarningValueTextView?.text =
                details.loyaltyEarningValue
            // The loyalty row is shown only when the value is neither null nor empty.
            binding?.loyaltyEarningValueLayout?.visibility =
                if (!details.loyaltyEarningValue.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding?.rentalDetailsLabelTextView?.visibility =
                View.VISIBLE
            binding?.bookingDetailsCardView?.visibility =
                View.VISIBLE
            binding?.carDeliveryView?.apply {
                this.visibility =
                    if (details.isDeliveryServiceEnabled == true)
                        View.VISIBLE
                    else
                        View.GONE
                // Only an exact 0.0 delivery price shows the free label. Any other value,
                // including null, goes through the per-destination format.
                val destinationPrice = if (details.deliveryPrice == 0.0)
                    getString(R.string.free)
                else
                    getString(
                        R.string.x_sar_per_destination,
                        details.deliveryPrice?.toNumberFormatted()
                    )
                // deliveryType is compared case-insensitively. "TWO_WAYS" sets isRound, "one_way"
                // sets isOneWay, and any other value, or null, leaves both false.
                val limit = details.deliveryAddress ?: ""
                val isRound =
                    details.deliveryType?.lowercase() == "two_ways"
                val isOneWay =
                    details.deliveryType?.lowercase() == "one_way"
                // Handover in another city uses the plain amount format. Otherwise the amount uses
                // the x_sar_plus format.
                val pickupPrice =
                    if (details.handoverInAnotherCity == true) {
                        getString(
                            R.string.x_sar,
                            details.handoverPrice?.toNumberFormatted()
                        )
                    } else {
                        getString(
                            R.string.x_sar_plus,
                            details.handoverPrice?.toNumberFormatted()
                        )
                    }
                // The positional false arguments follow showDeliveryCardContainer in the order of
                // DeliveryRentalDatesViewData's constructor, so that order must be kept.
                updateRentalDates(
                    DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                        id = "-1",
                        rentalFees = destinationPrice,
                        rentalPickupLocationAddress = limit,
                        priceDeliveryToSameLocation = pickupPrice,
                        isDeliveryToSameLocation = isRound,
                        isDeliveryToTheBranchLocation = isOneWay,
                        showDeliveryCardContainer = true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                onReturnToTheSameLocationCheckBoxClick {

                }
                onReturnToTheBranchCheckBoxClick {

                }
            }

            binding?.paymentOrderLayout?.apply {
                // The when has no else branch, so it covers every PaymentOrderType value plus
                // null. Adding a new type will fail to compile until it is handled here.
                orderTypeTextView?.text =
                    when (details.paymentOrder?.type) {
                        PaymentOrderType.EditRental -> getString(R.string.payment_order_edit_rental)
                        PaymentOrderType.EditPeriod -> getString(R.string.payment_order_edit_period)
                        PaymentOrderType.ExtraService -> getString(R.string.payment_order_extra_service)

                        null -> null
                    }
                orderPaidAmountTextView?.text =
                    getString(R.string.x_sar, details.paymentOrder?.paidAmount?.toNumberFormatted())
                orderDueAmountTextView?.text =
                    getString(R.string.x_sar, details.paymentOrder?.dueAmount?.toNumberFormatted())
                orderTotalAmountTextView?.text =
                    getString(R.string.x_sar, details.paymentOrder?.totalAmount?.toNumberFormatted())

                // The payment order card is hidden when there is no order, or when the rental is
                // Cancelled, Closed or Invoiced, even if an order exists.
                root.visibility =
                    if (
                        details.paymentOrder == null
                        || details.status in listOf(
                            RentalStatus.Cancelled,
                            RentalStatus.Closed,
                            RentalStatus.Invoiced
                        )
                    )
                        View.GONE
                    else
                        View.VISIBLE
            }
        }
    }

    private fun bindCarDetails(carDetails: CarDetails?) {
        carDetails?.let { details ->
            binding?.carMediaViewPager?.visibility = if (details.media.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.dotsIndicator?.visibility = if (details.media.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.carPlaceholderImageView?.visibility = if (details.media.isNullOrEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built on every car emission. Tapping a media item opens a preview
            // only if none is already showing under the same tag, which stops double taps from
            // stacking dialogs.
            val adapter = CarMediaPagerAdapter(
                carMedia = details.media ?: emptyList(),
                onMediaItemClick = { media ->
                    if (childFragmentManager.findFragmentByTag("MediaPreviewDialogFragment") == null) {
                        MediaPreviewDialogFragment(media)
                            .show(childFragmentManager, "MediaPreviewDialogFragment")
                    }
                }
            )
            binding?.carMediaViewPager?.adapter = adapter
            // The dots are attached after the pager has its adapter, so they match its page count.
            binding?.dotsIndicator?.setViewPager2(binding?.carMediaViewPager!!)

            binding?.carModelTextView?.text = "${details.make} ${details.model}"
            binding?.carYearTextView?.text = details.year
            // kmAway is parsed as a double and truncated to an Int, so "12.7" shows 12. A null or
            // unparsable value shows an empty string.
            binding?.kmAwayTextView?.text = getString(
                R.string.km_away,
                (details.kmAway?.toDoubleOrNull()?.toInt() ?: "").toString()
            )
            binding?.allowedKmPerMonthTextView?.text =
                if (details.isUnlimitedKm == true)
                    getString(R.string.unlimited_km)
                else
                    getString(
                        R.string.km_per_month,
                        details.allowedKmPerMonth?.toNumberFormatted()
                            .toString()
                    )
            binding?.additionalKmPriceTextView?.text =
                if (details.isAdditionalKmFree == true)
                    getString(R.string.extra_km_free)
                else
                    getString(
                        R.string.x_sar_per_additional_km,
                        details.additionalKmPrice?.toNumberFormatted()
                    )

            // Only the first three features appear inline. moreTextView appears when there are
            // more than three, and its click shows the rest. Example: five features give three
            // inline and two in the bottom sheet.
            carFeaturesAdapter.submitList(details.features?.take(3))
            binding?.carFeaturesRecyclerView?.adapter =
                carFeaturesAdapter
            binding?.moreTextView?.visibility =
                if ((details.features?.size ?: 0) > 3) View.VISIBLE else View.GONE
            binding?.featuresLayout?.visibility =
                if (details.features.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun bindBranchDetails(branch: Branch?) {
        branch?.let { branch ->
            binding?.branchLocationView?.apply {
                // branchLocationView and branchDetailsView never show together. With status
                // Pending and shouldShowBranchDetails true, the location view shows. With
                // Confirmed or CarReceived and true, the details view shows. Whenever
                // shouldShowBranchDetails is false, both are hidden.
                visibility =
                    if (listOf(RentalStatus.Confirmed, RentalStatus.CarReceived).contains(
                            viewModel.rentalDetails.value?.status
                        ) || !shouldShowBranchDetails()
                    ) View.GONE else View.VISIBLE
                updateLocationText("${branch.branchLocation?.areaName}, ${branch.branchLocation?.districtName ?: ""}")
                updateDistance(
                    getString(
                        R.string.label_km,
                        branch.distanceBetweenBranchAndUser ?: "0"
                    )
                )
                // Branch image loading runs through wrapBlockingCode, given this location view and
                // the fragment.
                viewModel.wrapBlockingCode {
                    bindBranchImage(this@apply, this@RentalDetailsFragment)
                }
            }

            binding?.branchDetailsView?.apply {
                visibility =
                    if (listOf(RentalStatus.Confirmed, RentalStatus.CarReceived).contains(
                            viewModel.rentalDetails.value?.status
                        ) && shouldShowBranchDetails()) View.VISIBLE else View.GONE
                updateBranch(
                    BranchDetailsView.BranchDetailsViewData(
                        id = branch.id,
                        title = branch.name ?: "",
                        rate = 0,
                        address = branch.branchLocation?.address,
                        area = branch.branchLocation?.areaName ?: "",
                        districtName = branch.branchLocation?.districtName,
                        status = branch.isOpen == true,
                        workingDays = "",
                        branchClass = branch.branchClass ?: "",
                        lat = branch.branchLocation?.lat ?: 0.0,
                        lng = branch.branchLocation?.lng ?: 0.0,
                        distanceFromBranchAndUser = branch.distanceBetweenBranchAndUser ?: ""
                    )
                )
            }
            // The label text depends on the delivery flag. Its visibility reads the two views just
            // updated, so this block must stay after them.
            binding?.pickupLocationLabelTextView?.text =
                if (viewModel.rentalDetails.value?.isDeliveryServiceEnabled == true)
                    getString(R.string.branch_location)
                else
                    getString(R.string.pickup_location)
            binding?.pickupLocationLabelTextView?.visibility =
                if (
                    binding?.branchLocationView?.visibility == View.VISIBLE
                    ||
                    binding?.branchDetailsView?.visibility == View.VISIBLE
                )
                    View.VISIBLE
                else
                    View.GONE

            // Shown whenever a branch exists, whatever the rental status.
            binding?.branchView?.apply {
                visibility = View.VISIBLE
                updateBranch(
                    BranchView.BranchViewData(
                        id = branch.id,
                        title = branch.name ?: "",
                        rate = branch.rate ?: 0.0,
                        companyRateName = branch.rateName,
                        status = branch.isOpen == true,
                        classLetter = branch.branchClass ?: ""
                    )
                )

                setOnAllyConditionsClick {
                    findNavController().navigate(R.id.AllyPolicyBottomSheetDialogFragment)
                }
                setOnAllyPopupClick {
                    // Setting the view model's showInformationDialog value passes the branch class
                    // and its description from Mapper.
                    viewModel.showInformationDialog.value = AllyInformationItemDialog(
                        level = branch.branchClass ?: "",
                        description = Mapper.getAllyClassDescription(branch.branchClass)
                    )
                }
            }
            binding?.branchWorkingHoursView?.apply {
                visibility = View.VISIBLE

                // Today is the first working day whose dayIndex equals
                // BranchDateTimeUtils.getTodayIndex(). A 24-hour day shows the 24-hour label, and
                // a day with no shifts or no match shows closed. Otherwise shifts are joined one
                // per line; for example, 09:00–13:00 and 16:00–22:00 give "09:00 AM - 01:00 PM"
                // and "04:00 PM - 10:00 PM".
                val today =
                    branch.workingDays?.firstOrNull { it.dayIndex == BranchDateTimeUtils.getTodayIndex() }
                val todayWorkingHours = if (today?.is24Hours == true)
                    getString(R.string.available_24_hours)
                else if (
                    today?.shifts.isNullOrEmpty()
                )
                    getString(R.string.branch_working_hours_view_status_closed)
                else
                    today?.shifts?.joinToString("\n") {
                        it.first.format(
                            DateTimeFormatter.ofPattern("hh:mm a")
                        ) + " - " + it.second.format(
                            DateTimeFormatter.ofPattern("hh:mm a")
                        )
                    }?.trim()

                // The day name comes from dayOfWeekSdf applied to the current date. A null
                // formatter yields an empty name.
                updateBranchTodayWorkingHoursViewData(
                    BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData(
                        dayName = getString(
                            R.string.today_name,
                            dayOfWeekSdf?.format(Date()).orEmpty()
                        ),
                        shifts = todayWorkingHours ?: "",
                        isOpened = branch.isOpen == true
                    )
                )
                val newBranchWorkingDays =
                    branch.workingDays?.toBranchWorkingDayViewList()
                // The office hours click is registered only when the expanded list has entries. It
                // passes them as an array argument.
                if (!newBranchWorkingDays.isNullOrEmpty()) {
                    setOnOfficeHoursClick {
                        findNavController().navigate(
                            R.id.officeHoursBottomSheetDialogFragment,
                            OfficeHoursBottomSheetDialogFragmentArgs(newBranchWorkingDays.toTypedArray()).toBundle()
                        )
                    }
                }
            }
            binding?.branchPhoneView?.apply {
                // Unlike the location views, the phone row depends only on status: it shows for
                // Confirmed and CarReceived. Call and WhatsApp actions are wired only when
                // officeNumber is non-null.
                visibility =
                    if (
                        listOf(RentalStatus.Confirmed, RentalStatus.CarReceived).contains(
                            viewModel.rentalDetails.value?.status
                        )
                    )
                        View.VISIBLE
                    else
                        View.GONE
                branch.officeNumber?.let { branchPhone ->
                    updateBranchPhone(branchPhone)
                    onCallClick {
                        // The dialer always receives a number with a leading zero; one is
                        // prepended when missing.
                        requireActivity().openDialer(
                            if (branchPhone.startsWith("0"))
                                branchPhone
                            else
                                "0$branchPhone"
                        )
                    }
                    onWhatsappClick {
                        // For WhatsApp, a leading zero is removed and "+966" is prepended, so
                        // "0123" becomes "+966123" and "123" also becomes "+966123".
                        val phoneWithoutZero =
                            if (branchPhone.startsWith("0"))
                                branchPhone.drop(1)
                            else
                                branchPhone
                        requireActivity().sendWhatsappMessage("+966$phoneWithoutZero")
                    }
                }
            }
            binding?.allyLabelTextView?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Branch details are hidden for "two_ways" delivery, and for "one_way" delivery with handover
     * in another city. Every other case returns true, including a null deliveryType and "one_way"
     * without handover in another city.
     */
    private fun shouldShowBranchDetails(): Boolean {
        when {
            (viewModel.rentalDetails.value?.deliveryType ?: "").lowercase() == "two_ways" -> return false
            (viewModel.rentalDetails.value?.deliveryType ?: "").lowercase() == "one_way" && viewModel.rentalDetails.value?.handoverInAnotherCity == true -> return false
            else -> return true
        }
    }

    private fun setupClickListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.supportImageView?.setOnClickListener {
            findNavController().navigate(R.id.supportFragment)
        }
        binding?.moreTextView?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment") == null) {
                // The sheet receives every feature after the first three, matching the three shown
                // inline.
                CarFeaturesBottomSheetFragment(viewModel.carDetails.value?.features?.drop(3) ?: emptyList())
                    .show(childFragmentManager, "CarFeaturesBottomSheetFragment")
            }
        }
        binding?.installmentsDetailsCardView?.setOnClickListener {
            navigateToInstallments()
        }
        binding?.paymentView?.onAboutPriceClick {
            if (childFragmentManager.findFragmentByTag("PriceDetailsDialogFragment") == null) {
                // Merges booking, insurance, delivery, coupon and extra-service fields from the
                // current rental into a copy of the price details. When no price details are
                // loaded, the dialog gets null.
                PriceDetailsDialogFragment(
                    priceDetails = viewModel.priceDetails.value?.copy(
                        bookingNo = viewModel.rentalDetails.value?.bookingNo,
                        insuranceValue = viewModel.rentalDetails.value?.insuranceValue,
                        insuranceIncluded = viewModel.rentalDetails.value?.insuranceIncluded,
                        deliveryPrice = viewModel.rentalDetails.value?.deliveryPrice,
                        isDeliveryServiceEnabled = viewModel.rentalDetails.value?.isDeliveryServiceEnabled,
                        isCouponApplied = viewModel.rentalDetails.value?.isCouponApplied,
                        extraServices = viewModel.rentalDetails.value?.extraService
                    )
                )
                    .show(childFragmentManager, "PriceDetailsDialogFragment")
            }
        }
        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToSelectPaymentMethod()
        }
        binding?.paymentView?.onPayNowClick {
            when {
                // A non-empty coupon error blocks payment and shows the error dialog with the
                // coupon-specific error code. Otherwise viewModel.startPayment() runs, and its
                // result arrives through the checkout observers.
                !viewModel.priceDetails.value?.couponErrorMessage.isNullOrEmpty() -> {
                    findNavController().navigate(
                        R.id.rentCarErrorDialog,
                        RentCarErrorDialogArgs(
                            networkErrorCode = ErrorType.Network.PaymentBrandNotValidWithAppliedCoupon.code,
                            errorDescription = viewModel.priceDetails.value?.couponErrorMessage
                        ).toBundle()
                    )
                }
                else -> {
                    viewModel.startPayment()
                }
            }
        }
        binding?.paymentView?.onRentClick {
            viewModel.payFullAmountByWallet()
        }
        binding?.cancelRentalButton?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("CancelRentalDialogFragment") == null) {
                // Needs a loaded rental, since both rentalId and status are dereferenced with !!.
                // The dialog's callback reloads the rental.
                CancelRentalDialogFragment(viewModel.rentalId!!, viewModel.rentalDetails.value?.status!!, "rent_to_own") {
                    refreshRentalDetails()
                }
                    .show(childFragmentManager, "CancelRentalDialogFragment")
            }
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshRentalDetails()
            // The spinner is stopped right away; the reload itself completes later through the
            // observers.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Reloads the rental shown by this screen after 300 ms. Fragment results, the cancel dialog,
     * swipe-to-refresh and the installments dialog all call it. Without a rentalId it does
     * nothing.
     */
    fun refreshRentalDetails() {
        args.rentalId?.let {
            lifecycleScope.launch {
                delay(300)
                viewModel.start(it)
            }
        }
    }

    /**
     * After 300 ms, constructs RentalDetailsFragmentPriceUpdate with this fragment and invokes it
     * through viewModel.wrapBlockingCode. It is called after the payment brand or wallet choice
     * changes.
     */
    private fun updatePriceDetails() {
        lifecycleScope.launch {
            delay(300)
            viewModel.wrapBlockingCode {
                RentalDetailsFragmentPriceUpdate(this@RentalDetailsFragment)()
            }
        }
    }

    /**
     * Does nothing unless navigateToInstallments has created a dialog. Otherwise it forwards the
     * current price data with the same defaults as the payment view, except that the about-price
     * link is hidden.
     */
    private fun updateInstallments() {
        installmentsDialogFragment?.updateInstallments(
            installments = viewModel.priceDetails.value?.installments ?: emptyList(),
            bookingNo = viewModel.rentalDetails.value?.bookingNo ?: "",
            totalPrice = viewModel.priceDetails.value?.totalPrice ?: 0.0,
            walletAmount = viewModel.priceDetails.value?.walletAmount ?: 0.0,
            totalAmountDue = viewModel.priceDetails.value?.totalAmountDue ?: 0.0,
            pricePerDay = null,
            pricePerMonth = viewModel.priceDetails.value?.rentPlan?.monthlyInstallment,
            selectedPaymentBrand = viewModel.paymentBrand?.value ?: "",
            withWallet = viewModel.withWallet == true,
            hasOnlinePaymentOption = viewModel.hasOnlinePaymentOption,
            hasCashPaymentOption = viewModel.hasCashPaymentOption,
            isAboutPriceVisible = false
        )
    }

    private fun navigateToInstallments() {
        // The tag check keeps a second tap from opening a second dialog. The dialog's callbacks
        // route brand changes, reloads and payment actions back through this fragment and its view
        // model.
        if (childFragmentManager.findFragmentByTag("InstallmentsDialogFragment") == null) {
            installmentsDialogFragment = InstallmentsDialogFragment(
                updatePriceDetails = { paymentBrand, withWallet ->
                    viewModel.paymentBrand = when (paymentBrand) {
                        PaymentBrand.Cash.value -> PaymentBrand.Cash
                        PaymentBrand.Mada.value -> PaymentBrand.Mada
                        PaymentBrand.CreditCard.value -> PaymentBrand.CreditCard
                        PaymentBrand.Tamara.value -> PaymentBrand.Tamara
                        PaymentBrand.Tabby.value -> PaymentBrand.Tabby
                        else -> null
                    }
                    viewModel.withWallet = withWallet
                    updatePriceDetails()
                },
                updateRentalDetails = {
                    refreshRentalDetails()
                },
                navigateToSelectPaymentMethod = {
                    navigateToSelectPaymentMethod()
                },
                navigateToAboutPrice = {
                },
                startPayment = {
                    viewModel.startPayment()
                },
                payFullAmountByWallet = {
                    viewModel.payFullAmountByWallet()
                }
            )
            installmentsDialogFragment?.show(childFragmentManager, "InstallmentsDialogFragment")
            // The dialog's first data push happens 300 ms after show() is called, not immediately.
            // Later pushes come from each price emission.
            lifecycleScope.launch {
                delay(300)
                updateInstallments()
            }
        }
    }

    /**
     * The list's choice comes back through the savedStateHandle key observed in onViewCreated. A
     * null wallet balance is sent as 0f.
     */
    fun navigateToSelectPaymentMethod() {
        findNavController().navigate(
            R.id.paymentMethodListFragment2,
            PaymentMethodListFragmentArgs(
                rentalPaymentBrandValue = viewModel.paymentBrand?.value,
                isTamaraPaymentAvailable = viewModel.isTamaraPaymentAvailable,
                hasCashPaymentOption = viewModel.hasCashPaymentOption,
                isWalletAvailable = viewModel.isWalletAvailable == true,
                isWalletEnabled = viewModel.withWallet == true,
                walletBalance = viewModel.walletBalance?.toFloat() ?: 0f,
                isTabbyPaymentAvailable = true,
                tabbyErrorMessage = viewModel.tabbyErrorMessage
            )
                .toBundle()
        )
    }

    /**
     * Expands each working day into one entry per shift, each formatted as "hh:mm a". A day with
     * two shifts yields two entries, and every day passed in must have a non-null shifts list.
     */
    private fun List<BranchWorkingDay>.toBranchWorkingDayViewList(): List<BranchWorkingDayView> {
        return flatMap { branchWorkingDay ->
            branchWorkingDay.shifts!!.map { shift ->
                BranchWorkingDayView(
                    id = branchWorkingDay.id,
                    index = branchWorkingDay.dayIndex,
                    displayingOrder = branchWorkingDay.displayOrder,
                    isOn = branchWorkingDay.isOn,
                    weekDayString = branchWorkingDay.dayName,
                    startTime = shift.first.format(DateTimeFormatter.ofPattern("hh:mm a")),
                    endTime = shift.second.format(DateTimeFormatter.ofPattern("hh:mm a")),
                    is24Hours = branchWorkingDay.is24Hours,
                    startLocalTime = shift.first,
                    endLocalTime = shift.second
                )
            }
        }
    }

    /**
     * This and the following overrides forward each lifecycle event to the map, which does nothing
     * when no view exists.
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
     * The map is destroyed with its view in onDestroyView; any reference still held is destroyed
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        branchDetailsMap?.onDestroy()
    }

    /**
     * The map is destroyed before super.onDestroyView. Clearing the binding turns every later
     * binding?. access into a no-op until a new view is created.
     */
    override fun onDestroyView() {
        branchDetailsMap?.onDestroy()
        branchDetailsMap = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns the fixed screen name required by BaseFragment.
     */
    override fun getScreenName(): String {
        return "RentToOwnRentalDetails"
    }
}
