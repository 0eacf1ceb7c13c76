/*
 * Shows a rental's installments in a full-height bottom sheet, with a payment panel for the first
 * installment still to be paid. The sheet does not load data itself: a local broadcast with action
 * "InstallmentsData" carries the price details and payment flags into updateUI. Clicks,
 * pull-to-refresh and results that other destinations leave on this back-stack entry go out as
 * "InstallmentsActions" broadcasts, each with an action string and an optional Bundle. The
 * receiver is registered in onCreate and removed in onDestroy. Until onCreateView has inflated the
 * binding, any data that arrives is dropped.
 */
package com.zentavo.customer.features.rentals.installmentsDetails

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.showNotificationSettings
import com.calridex.base.utils.toNumberFormatted
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.databinding.InstallmentsDetailsDialogFragmentBinding
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.utils.LocalizationUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class InstallmentsDetailsDialogFragment : BaseBottomSheetDialogFragment<InstallmentsDetailsViewModel>() {

    /**
     * Null until onCreateView runs, so updateUI does nothing before then; once inflated, the same
     * binding is reused by later onCreateView calls.
     */
    private var binding: InstallmentsDetailsDialogFragmentBinding? = null

    /**
     * One adapter instance for the fragment's life; each updateUI call hands it a new list and
     * attaches it again.
     */
    private val installmentsDetailsAdapter by lazy { InstallmentsDetailsAdapter() }

    /**
     * The sender must use the same extra keys. Only the intent being null, or price_details or
     * rental_payment_brand_value being missing, blocks the update. The Boolean reads fall back to
     * false, so they are null only when the intent is null. booking_no is optional and may reach
     * updateUI as null.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Retrieve the data from the Intent
            val installmentsPriceDetailsView = intent?.getParcelableExtra<CarRentPriceDetailsView>("price_details")
            val hasCashPaymentOption = intent?.getBooleanExtra("has_cash_payment_option", false)
            val hasOnlinePaymentOption = intent?.getBooleanExtra("has_online_payment_option", false)
            val rentalPaymentBrandValue = intent?.getStringExtra("rental_payment_brand_value")
            val withWallet = intent?.getBooleanExtra("with_wallet", false)
            val bookingNo = intent?.getStringExtra("booking_no")

            // Update the UI with the data
            if (installmentsPriceDetailsView != null && hasCashPaymentOption != null && hasOnlinePaymentOption != null && rentalPaymentBrandValue != null && withWallet != null) {
                updateUI(installmentsPriceDetailsView, hasCashPaymentOption, hasOnlinePaymentOption, rentalPaymentBrandValue, withWallet, bookingNo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view lifecycle, so broadcasts still arrive
        // while no view exists; updateUI then writes through whatever binding is held. The filter
        // action must match the string the sender uses.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter("InstallmentsData")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; after that the existing root is returned again.
        binding = binding ?: InstallmentsDetailsDialogFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            arrowBackImageView.setOnClickListener {
                dismiss()
            }

            // Refresh only asks the listener to reload through the same action a rental-details
            // result uses. The spinner is cleared at once, without waiting for new data.
            swipeToRefreshLayout.setOnRefreshListener {
                sendInstallmentsAction("RESULT_RENTAL_DETAILS_SCREEN_ACTION")
                swipeToRefreshLayout.isRefreshing = false
            }

            // To expand and collapse payment details
            paymentDetailsLayout.expandCollapseImageView.setOnClickListener {
                // Toggles the wallet breakdown: the up arrow marks it collapsed and the down arrow
                // marks it expanded.
                if (paymentDetailsLayout.totalWithWalletLayout.visibility == View.VISIBLE) {
                    paymentDetailsLayout.totalWithWalletLayout.visibility = View.GONE
                    paymentDetailsLayout.expandCollapseImageView.setImageResource(R.drawable.ic_keyboard_arrow_up_24)
                } else {
                    paymentDetailsLayout.totalWithWalletLayout.visibility = View.VISIBLE
                    paymentDetailsLayout.expandCollapseImageView.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
                }
            }

            paymentDetailsLayout.changePaymentMethodTextView.setOnClickListener {
                sendInstallmentsAction("change_payment_method_text_view_clicked")
            }

            paymentDetailsLayout.rentButton.setOnClickListener {
                sendInstallmentsAction("rent_button_clicked")
            }

            paymentDetailsLayout.selectedPaymentOptionCardView.setOnClickListener {
                sendInstallmentsAction("selected_payment_option_card_view_clicked")
            }

            paymentDetailsLayout.aboutPriceLayout.setOnClickListener {
                sendInstallmentsAction("about_price_layout_clicked")
            }
        }

        // Results set by other destinations on this entry are forwarded as actions. Each result
        // is reset to null once forwarded, so a new view does not deliver it again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("rental_details_screen_action")
            ?.observe(viewLifecycleOwner) {
                // LiveData from the SavedStateHandle emits its current value as soon as it is
                // observed, including null when nothing is set, so null is skipped. The same
                // guard-forward-reset pattern repeats for each key below.
                if (it == null) return@observe
                sendInstallmentsAction("RESULT_RENTAL_DETAILS_SCREEN_ACTION")
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("rental_details_screen_action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("result_payment_alert_dismissed_action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                sendInstallmentsAction("RESULT_PAYMENT_ALERT_DISMISSED_ACTION")
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("result_payment_alert_dismissed_action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("result_navigation_to_back_action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                sendInstallmentsAction("RESULT_NAVIGATION_TO_BACK_HOME_ACTION")
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("result_navigation_to_back_action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("ok_action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                sendInstallmentsAction("RESULT_OK_ACTION")
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("ok_action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("pay_now_action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                sendInstallmentsAction("RESULT_PAY_NOW_ACTION")
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("pay_now_action", null)
            }

        // This key carries a Bundle, which is forwarded as the broadcast's extra.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle?>("result-key-payment-method-id-action")
            ?.observe(viewLifecycleOwner) { bundle ->
                if (bundle == null) return@observe
                sendInstallmentsAction("KEY_PAYMENT_METHOD_ACTION", bundle)
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Bundle>("result-key-payment-method-id-action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("result-key-allow-notification-action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Unlike the other results, this one broadcasts nothing; it opens the system
                // notification settings for the host activity.
                activity?.let { it.showNotificationSettings() }
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Boolean>("result-key-allow-notification-action", null)
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int>("result-key-rent-car-confirm-action")
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Forward the network error code with the broadcast
                val dataBundle = Bundle()
                // The Int result is wrapped under network_error_code, so the listener reads it
                // from the action's extra Bundle.
                dataBundle.putInt("network_error_code", it)
                sendInstallmentsAction("RESULT_KEY_RENT_CAR_ERROR_ACTION", dataBundle)
                findNavController().currentBackStackEntry?.savedStateHandle?.set<Int>("result-key-rent-car-confirm-action", null)
            }
    }

    /**
     * Fills the summary and list, then builds the payment panel from the first due or overdue
     * installment. It can run many times, so every panel control it changes is set explicitly on
     * each call.
     */
    private fun updateUI(installmentsPriceDetailsView: CarRentPriceDetailsView, hasCashPaymentOption: Boolean, hasOnlinePaymentOption: Boolean, rentalPaymentBrandValue: String, withWallet: Boolean, bookingNo: String?) {
        binding?.apply {

            val installments = installmentsPriceDetailsView.installments

            bookingNumberTextView.text = bookingNo
            // Sums the amount of every installment; for example, amounts 100 and 150 display the
            // formatted 250.
            totalInstallmentsPriceTextView.text = "${installments?.sumOf { installment -> installment.amount }?.let { it.toNumberFormatted() }}"

            totalPaidAmountTextView.text = "${installmentsPriceDetailsView.installmentsTotalPaidAmount?.let { it.toNumberFormatted() }}"

            // The list is submitted first and the adapter attached afterwards; setting the same
            // adapter again on each call is harmless.
            installmentsDetailsAdapter.submitList(installmentsPriceDetailsView.installments)

            installmentsDetailsRecyclerView.adapter = installmentsDetailsAdapter

            // Only Due and Overdue count as payable; if none exist, the whole payment panel is
            // hidden below.
            val hasDueInstallment = installments?.any { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue } == true

            if (hasDueInstallment) {
                // Picks the first payable installment in list order. Its amount is shown as the
                // wallet total, and its amountDue as the amount still owed.
                val dueInstallment = installmentsPriceDetailsView.installments?.firstOrNull { it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue }

                val totalWithWallet = dueInstallment?.amount
                val walletAmount = installmentsPriceDetailsView.walletAmount
                val dueAmount = dueInstallment?.amountDue
                val pricePerDay = installmentsPriceDetailsView.pricePerDay

                // A missing value leaves only the currency label, with nothing before it.
                paymentDetailsLayout.totalWithWalletTextView.text = "${totalWithWallet?.let { it.toNumberFormatted() } ?: ""} ${getString(R.string.sar)}"

                paymentDetailsLayout.deductedWalletAmountTextView.text = "${walletAmount?.let { it.toNumberFormatted() } ?: ""} ${getString(R.string.sar)}"

                paymentDetailsLayout.dueAmountTextView.text = "${dueAmount?.let { it.toNumberFormatted() } ?: ""} ${getString(R.string.sar)}"

                // The per-day price is inserted into the string resource, then passed through
                // LocalizationUtils.replaceArabicNumbers.
                paymentDetailsLayout.pricePerDayTextView.text = LocalizationUtils.replaceArabicNumbers(
                    getString(R.string.label_sar_per_day, pricePerDay)
                )

                paymentDetailsLayout.root.visibility = View.VISIBLE
                // The wallet breakdown and its toggle appear only when withWallet is true.
                paymentDetailsLayout.expandCollapseImageView.visibility = if (withWallet)  View.VISIBLE else View.GONE
                paymentDetailsLayout.totalWithWalletLayout.visibility = if (withWallet)  View.VISIBLE else View.GONE
                paymentDetailsLayout.aboutPriceLayout.visibility = View.VISIBLE
                paymentDetailsLayout.payLayout.visibility = View.VISIBLE
                // The rent button starts hidden and labelled pay_now; only the wallet-covers-it
                // branch below shows it.
                paymentDetailsLayout.rentButton.visibility = View.GONE
                paymentDetailsLayout.rentButton.text = getString(R.string.pay_now)
                paymentDetailsLayout.proceedButton.visibility = View.GONE

                // Hide and initialize ui elements related to payments
                paymentDetailsLayout.selectedPaymentOptionCardView.visibility = View.GONE
                // Resets the payment-method controls so an earlier call's brand or wallet state
                // does not remain.
                paymentDetailsLayout.changePaymentMethodTextView.visibility = View.GONE


                // For example, wallet 300 and installment 250 lets the wallet pay: the pay button
                // and the change link appear. Wallet 200 falls through to the stored payment
                // brand.
                if (walletAmount != null && totalWithWallet != null && walletAmount >= totalWithWallet) {
                    paymentDetailsLayout.rentButton.visibility = View.VISIBLE
                    paymentDetailsLayout.changePaymentMethodTextView.visibility = View.VISIBLE

                } else {
                    // A brand other than the four listed leaves the card, the change link and the
                    // pay button all hidden.
                    when (rentalPaymentBrandValue) {
                        "TAMARA",
                        "MADA",
                        "CREDIT_CARD" -> {
                            paymentDetailsLayout.changePaymentMethodTextView.visibility = View.VISIBLE
                            paymentDetailsLayout.selectedPaymentOptionCardView.visibility = View.VISIBLE

                            // TAMARA shows the split-payment label; MADA and CREDIT_CARD show
                            // pay_now.
                            paymentDetailsLayout.selectedPaymentOptionTextView.text = if (rentalPaymentBrandValue == "TAMARA")
                                getString(R.string.split_up_to_4)
                            else
                                getString(R.string.pay_now)

                            // The enclosing branch admits only these three values, so the else
                            // case cannot be reached from here.
                            paymentDetailsLayout.selectedPaymentOptionIconImageView.setImageResource(
                                when (rentalPaymentBrandValue) {
                                    "TAMARA" -> R.drawable.ic_tamara
                                    "MADA" -> R.drawable.ic_mada_2
                                    "CREDIT_CARD" -> R.drawable.ic_visa_mastercard_2
                                    else -> throw IllegalArgumentException("Invalid Image Resource")
                                }
                            )
                        }
                        "CASH" -> {
                            // The change link is hidden only when cash is the sole option offered;
                            // with online payment also available, it stays visible.
                            paymentDetailsLayout.changePaymentMethodTextView.visibility = if (hasCashPaymentOption && !hasOnlinePaymentOption) View.GONE else View.VISIBLE
                            paymentDetailsLayout.selectedPaymentOptionCardView.visibility = View.VISIBLE
                            paymentDetailsLayout.selectedPaymentOptionTextView.text = getString(R.string.cash_on_delivery)
                            paymentDetailsLayout.selectedPaymentOptionIconImageView.setImageResource(R.drawable.ic_cash_2)
                        }
                    }
                }
            } else {
                // With no payable installment, the panel's earlier contents are hidden as a whole.
                paymentDetailsLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * Every outgoing event shares one broadcast action. The listener tells them apart by the
     * "action" extra and reads any payload from "extra", which may be null.
     */
    private fun sendInstallmentsAction(action: String, data: Bundle? = null) {
        val intent = Intent("InstallmentsActions")
        intent.putExtra("action", action)
        intent.putExtra("extra", data)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }


    override fun getScreenName(): String  = "installments_details"

    override fun onDestroy() {
        // Unregisters in the callback that mirrors onCreate's registration, so the receiver covers
        // the whole fragment lifetime.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is resized in the show listener because the bottom-sheet dialog must already
        // be displayed when setupFullHeight runs.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.setupFullHeight(requireActivity(), false)
        }
        return dialog
    }

}
