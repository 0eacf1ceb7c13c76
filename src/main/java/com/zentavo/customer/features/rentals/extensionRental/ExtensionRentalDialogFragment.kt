/*
 * Shows the dialog for requesting or editing a rental extension, and carries the chosen date and
 * payment method through to payment. Navigation arguments feed ExtensionRentalViewModel.start
 * shortly after creation. Results from the date picker, the payment method list and the status and
 * error dialogs come back through the back-stack savedStateHandle or fragment result listeners and
 * are handed to the view model. The view model's LiveData streams then redraw the price breakdown
 * and policies, and start payment through HyperPay, Tamara or Tabby. Transaction status and error
 * dialogs open as navigation destinations.
 */
package com.zentavo.customer.features.rentals.extensionRental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.ViewUtils
import com.calridex.uikit.utils.convertTextToHtml
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentExtendRentalDialogBinding
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentHandler
import com.zentavo.customer.features.car.screens.TamaraPaymentHandler
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.startPayment
import com.zentavo.customer.features.car.screens.updateAmount
import com.zentavo.customer.utils.toCustomWidgetText
import java.time.LocalDateTime
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads view-model fields after start has run, so most guards below check for nulls such as
 * pickupDate, dropOffDate and branchWorkingDays before navigating.
 */
class ExtensionRentalDialogFragment : BaseFragment<ExtensionRentalViewModel>() {
    companion object {
        const val RESULT_KEY_DISMISS_EXTEND_RENTAL = "result_key_dismiss_extend_rental"
        const val RESULT_KEY_DISMISS_EXTEND_RENTAL_TRANSACTION_STATUS_DIALOG =
            "result_key_dismiss_extend_rental_transaction_status_dialog"
    }

    private val args: ExtensionRentalDialogFragmentArgs by navArgs()
    override fun getScreenName(): String = "extension_rental"

    private var binding: FragmentExtendRentalDialogBinding? = null

    /**
     * The HyperPay handler is built with this fragment when the fragment is constructed, so its
     * checkout callback is wired before any payment starts. When a checkout finishes, the result
     * and brand go to ExtensionRentalPaymentLauncher inside lifecycleScope. The
     * onStartPaymentWithHyperPay observer below is what calls pay on it.
     */
    private val payment =
        HyperPayConfiguration.PaymentHandler().also { handler ->
            handler.getPaymentHandler(this@ExtensionRentalDialogFragment) { checkoutResult, paymentBrand ->
                lifecycleScope.launch {
                    ExtensionRentalPaymentLauncher(this@ExtensionRentalDialogFragment, paymentBrand, checkoutResult).launch()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start the view model after a short delay
        lifecycleScope.launch {
            // launch does not block onCreate, so onCreateView and onViewCreated normally run and
            // attach their observers before start gets the four navigation arguments.
            delay(300)
            viewModel.start(
                args.rentalItemView,
                args.extensionRequestView,
                args.branchWorkingDays,
                args.branchExtensionPaymentMethod,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentExtendRentalDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observe for extension date selected
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>(
            "KEY_PAIR_START_AND_END_DATE",
        )?.observe(viewLifecycleOwner) {
            val endDate =
                LocalDateTime.of(
                    it.second.get(Calendar.YEAR),
                    it.second.get(Calendar.MONTH) + 1,
                    it.second.get(Calendar.DAY_OF_MONTH),
                    it.second.get(Calendar.HOUR_OF_DAY),
                    it.second.get(Calendar.MINUTE),
                )
            viewModel.viewModelScope.launch {
                viewModel.updateExtensionDate(endDate)
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "result-key-error-selecting-date-action",
        )
            ?.observe(viewLifecycleOwner) { actionKey ->
                when (actionKey) {
                    "result-value-back-selecting-date-" -> {
                        findNavController().popBackStack()
                        navigateToSelectingDateTimeScreen()
                    }
                }
            }

        // Observe for payment method selected
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(
            "result-key-payment-method-id-action",
        )
            ?.observe(viewLifecycleOwner) { bundle ->
                bundle?.let {
                    val paymentBrand =
                        when (it.getString("selected_payment_method")) {
                            PaymentBrand.Cash.value -> {
                                PaymentBrand.Cash
                            }

                            PaymentBrand.Mada.value -> {
                                PaymentBrand.Mada
                            }

                            PaymentBrand.CreditCard.value -> {
                                PaymentBrand.CreditCard
                            }

                            PaymentBrand.Tamara.value -> {
                                PaymentBrand.Tamara
                            }

                            PaymentBrand.Tabby.value -> {
                                PaymentBrand.Tabby
                            }

                            else -> {
                                null
                            }
                        }
                    // Bundle.getBoolean gives false when "with_wallet" is absent.
                    val withWallet = bundle.getBoolean("with_wallet")

                    viewModel.viewModelScope.launch {
                        onViewCreatedRentalDetails(paymentBrand, withWallet)
                    }
                }
            }

        // Each of these three results launches its handler in viewModelScope, so the work is tied
        // to the view model's lifetime rather than to this view's.
        setFragmentResultListener("result_pay_now") { _, _ ->
            viewModel.viewModelScope.launch {
                onViewCreatedDismissTransactionStatus4()
            }
        }

        setFragmentResultListener("result_navigate_to_rental_details") { _, _ ->
            viewModel.viewModelScope.launch {
                onViewCreatedDismissExtendRental5()
            }
        }

        setFragmentResultListener("result_dismiss_payment_alert") { _, _ ->
            viewModel.viewModelScope.launch {
                onViewCreatedDismissTransactionStatus6()
            }
        }

        // Observe for rent car error dialog confirm action
        setFragmentResultListener("result_key_rent_car_error_confirm_action") { _, bundle ->
            val networkErrorCode = bundle.getInt("network_error_code")

            // Only network error code -18 leads to onViewCreatedDismissExtendRental7; any other
            // code is ignored here.
            if (networkErrorCode == -18) {
                viewModel.viewModelScope.launch {
                    onViewCreatedDismissExtendRental7()
                }
            }
        }
        binding?.titleTextView?.text =
            if (viewModel.isEdit()) {
                getString(R.string.edit_extension_request)
            } else {
                getString(R.string.extension_request)
            }

        // Update Payment And Cancellation Policies
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition1TextView?.text =
            viewModel.paymentAndCancellationPolicies[0].convertTextToHtml()
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView?.text =
            viewModel.paymentAndCancellationPolicies[1].convertTextToHtml()
        binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView?.text =
            viewModel.paymentAndCancellationPolicies[2].convertTextToHtml()

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.onRentalExtensionDetailsUpdated.observe(viewLifecycleOwner) {
            val daysOfExtension = it.extensionDays
            val totalRemainingPrice = it.totalRemainingPrice
            val walletBalance = it.walletAmount
            val totalAmount = it.totalAmountDue
            val pricePerDay = it.pricePerDay

            // Example: 2 extension days with 0.0 remaining shows only the extend-now button, while
            // 2 days with 150.0 remaining shows only the payment view. The comparison is exact on
            // Double.
            val isExtendNowButton = daysOfExtension > 0 && totalRemainingPrice == 0.0

            binding?.daysOfExtensionsTextView?.text = daysOfExtension.toString()
            binding?.extendNowButton?.visibility = if (isExtendNowButton) View.VISIBLE else View.GONE
            binding?.paymentView?.visibility = if (isExtendNowButton) View.GONE else View.VISIBLE

            // A null payment brand is passed as an empty string, and the rent action is enabled
            // only when at least one extension day is chosen.
            binding?.paymentView?.updatePaymentView(
                totalRemainingPrice,
                walletBalance,
                totalAmount,
                pricePerDay,
                null,
                viewModel.paymentBrand?.value ?: "",
                viewModel.withWallet,
                false,
                viewModel.hasOnlinePaymentOption,
                viewModel.hasCashPaymentOption,
                daysOfExtension > 0,
                false,
                getString(R.string.pay_now),
            )
            // The policy card shows only when online payment is selected and the amount due is
            // above zero.
            binding?.paymentAndCancellationPolicyLayout?.root?.visibility =
                if (viewModel.isOnlinePaymentSelected() &&
                    totalAmount > 0.0
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Each installment widget is shown only when its provider is available, but both
            // always receive the latest total.
            binding?.tamaraWidgetText?.isVisible =
                viewModel.isTamaraPaymentAvailable()
            binding?.tamaraWidgetText?.toCustomWidgetText(
                requireActivity(),
                totalAmount,
            )

            binding?.tabbySnippetWidget?.isVisible =
                viewModel.isTabbyPaymentAvailable()
            binding?.tabbySnippetWidget?.updateAmount(
                totalAmount,
            )
        }

        // Each new date string switches the end-date text to the H6 appearance before setting the
        // text.
        viewModel.onExtensionRentalDateUpdated.observe(viewLifecycleOwner) {
            // Highlight end date TextView
            ViewUtils.setTextAppearance(
                context,
                R.style.TextAppearance_H6_Local,
                binding?.endDateTimeTextView!!,
            )
            binding?.endDateTimeTextView?.text = it
        }

        viewModel.onStartPaymentWithTamara.observe(viewLifecycleOwner) {
            // The Tamara result is passed to a new TamaraPaymentStatusHandler built for this
            // fragment and invoked as a function.
            TamaraPaymentHandler.create(
                requireActivity(),
                it,
            ) { paymentResult ->
                TamaraPaymentStatusHandler(this@ExtensionRentalDialogFragment)(paymentResult)
            }
        }

        viewModel.onStartPaymentWithTabby.observe(viewLifecycleOwner) {
            val tabbyPaymentHandler =
                TabbyPaymentHandler.create(
                    it,
                ) { paymentResult ->
                    TabbyPaymentStatusHandler(this@ExtensionRentalDialogFragment)(paymentResult)
                }

            // TabbyPaymentHandler.create may return null; in that case no Tabby payment starts.
            tabbyPaymentHandler?.let { handler ->
                handler.startPayment(requireActivity())
            }
        }

        // The event is destructured as checkout id and brand, and the brand's string value goes to
        // the HyperPay handler built above.
        viewModel.onStartPaymentWithHyperPay.observe(viewLifecycleOwner) { (checkoutId, paymentBrand) ->
            payment.pay(requireContext(), checkoutId, paymentBrand.value)
        }

        viewModel.onShowPaymentTransactionDialog.observe(viewLifecycleOwner) {
            // Navigation happens only when isDestinationFound passes for this dialog's destination
            // id; otherwise the event is dropped.
            if (isDestinationFound(R.id.extensionRentalDialogFragment)) {
                findNavController().navigate(
                    ExtensionRentalDialogFragmentDirections.actionExtensionRentalDialogFragmentToRentTransactionStatusFragment2(
                        it,
                    ),
                )
            }
        }

        // The error's network code and message become RentCarErrorDialog arguments. The dialog's
        // confirm result comes back to the listener in onViewCreated, which checks
        // network_error_code.
        viewModel.onShowErrorDialog.observe(viewLifecycleOwner) { appException ->
            findNavController().navigate(
                R.id.rentCarErrorDialog,
                RentCarErrorDialogArgs(
                    (appException.type as ErrorType.Network).code,
                    appException.errorMessage,
                ).toBundle(),
            )
        }
    }

    private fun setupListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.extensionDateTimeContainer?.setOnClickListener {
            navigateToSelectingDateTimeScreen()
        }

        // Handle expand and collapse payment policies card
        binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setOnClickListener {
            val condition2 =
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition2TextView
            val condition3 =
                binding?.paymentAndCancellationPolicyLayout?.paymentPolicyCondition3TextView

            // The card collapses only when both conditions 2 and 3 are visible; if only one is
            // visible, the click expands both. Condition 1 stays visible throughout.
            if (condition2?.isVisible == true && condition3?.isVisible == true) {
                condition2.visibility = View.GONE
                condition3.visibility = View.GONE
                binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setImageResource(
                    R.drawable.ic_keyboard_arrow_down_24,
                )
            } else {
                condition2?.visibility = View.VISIBLE
                condition3?.visibility = View.VISIBLE
                binding?.paymentAndCancellationPolicyLayout?.expandCollapsePaymentPolicyImageView?.setImageResource(
                    R.drawable.ic_keyboard_arrow_up_24,
                )
            }
        }

        // Payment view
        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToPaymentMethodListScreen()
        }
        // Rent creates the extension request, pay-now starts payment for it, and both are decided
        // in the view model.
        binding?.paymentView?.onRentClick {
            viewModel.createRentalExtension()
        }
        binding?.paymentView?.onPayNowClick {
            viewModel.onPayClick()
        }

        // Extend now button click
        binding?.extendNowButton?.setOnClickListener {
            // This path is reachable only while the extend-now button shows, meaning extension
            // days above zero and nothing left to pay.
            viewModel.extendExtraDayLeftInRental()
        }
    }

    /**
     * The current brand, wallet state and provider availability are passed so the list can reflect
     * them; a null wallet balance is sent as 0.0f.
     */
    private fun navigateToPaymentMethodListScreen() {
        if (isDestinationFound(R.id.extensionRentalDialogFragment)) {
            findNavController().navigate(
                ExtensionRentalDialogFragmentDirections.actionExtensionRentalDialogFragmentToPaymentMethodListFragment2(
                    rentalPaymentBrandValue = viewModel.paymentBrand?.value,
                    isTamaraPaymentAvailable = viewModel.isTamaraPaymentAvailable(),
                    hasCashPaymentOption = viewModel.hasCashPaymentOption,
                    isWalletAvailable = viewModel.isWalletAvailable,
                    isWalletEnabled = viewModel.withWallet,
                    walletBalance = viewModel.walletBalance?.toFloat() ?: 0.0f,
                    isTabbyPaymentAvailable = true,
                    tabbyErrorMessage = viewModel.getTabbyErrorMessage(),
                ),
            )
        }
    }

    /**
     * If pickup date, drop-off date or branch working days are still null, for example before
     * start has filled them, the click does nothing.
     */
    private fun navigateToSelectingDateTimeScreen() {
        if (isDestinationFound(R.id.extensionRentalDialogFragment) &&
            viewModel.pickupDate != null &&
            viewModel.dropOffDate != null &&
            viewModel.branchWorkingDays != null
        ) {
            // The same working-day list serves both pickup and drop-off, and the picker runs in
            // single-date extension mode. A null extensionDate is passed as null.
            findNavController().navigate(
                ExtensionRentalDialogFragmentDirections.actionExtensionRentalDialogFragmentToSelectingBranchDateTimeFragment2(
                    startDate = viewModel.pickupDate!!.toString(),
                    endDate = viewModel.dropOffDate!!.toString(),
                    rentalPickupTime = viewModel.rentalItemView?.pickUpTime,
                    pickupBranchWorkingDayViewList = viewModel.branchWorkingDays!!.toTypedArray(),
                    dropOffBranchWorkingDayViewList = viewModel.branchWorkingDays!!.toTypedArray(),
                    isSingleDate = true,
                    isExtensionRental = true,
                    extensionDate = viewModel.extensionDate?.toString(),
                ),
            )
        }
    }
}
