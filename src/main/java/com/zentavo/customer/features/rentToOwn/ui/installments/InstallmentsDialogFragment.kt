/*
 * Shows a full-screen dialog with a rent-to-own booking's installments and a payment panel, and
 * forwards every user action to callbacks supplied by its host. The host pushes data in through
 * updateInstallments, which fills the header, the list and the payment panel. Two toggle buttons
 * switch the list between unpaid and paid installments, and their selected state decides which
 * filter a later update uses. Results from other screens arrive through the navigation saved-state
 * handle and through fragment result keys, and each one ends in a host callback.
 */
package com.zentavo.customer.features.rentToOwn.ui.installments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calridex.base.utils.toNumberFormatted
import com.calridex.uikit.widget.PaymentView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnInstallmentsDialogFragmentBinding
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every action is a host callback with a no-op default, so the dialog only displays data and hands
 * user choices back to its creator.
 */
class InstallmentsDialogFragment(
    val updatePriceDetails:
        (paymentId: String, isWallet: Boolean) -> Unit = { _, _ -> },
    val updateRentalDetails: () -> Unit = {},
    val navigateToSelectPaymentMethod: () -> Unit = {},
    val navigateToAboutPrice: () -> Unit = {},
    val startPayment: () -> Unit = {},
    val payFullAmountByWallet: () -> Unit = {},
) : DialogFragment() {

    private var binding: RentToOwnInstallmentsDialogFragmentBinding? = null

    // One adapter lives as long as the fragment and is attached to the list again on each update.
    private val installmentsAdapter: InstallmentsAdapter by lazy {
        InstallmentsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a binding still exists, its old root is returned instead of inflating again;
        // onDestroyView clears it, so a new view is inflated after that.
        if (binding != null) {
            return binding?.root
        }
        binding = RentToOwnInstallmentsDialogFragmentBinding.inflate(
            inflater, container, false
        )
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Gives the dialog a white background and sizes it to fill the screen, and the layout
        // flags let content draw under the status bar.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.white)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved-state LiveData gives its current value to a new observer, so an old result is
        // removed first to stop it from being applied again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Result<String>>(
            "result-key-payment-method-id-action"
        )
        // Listen to the result from select payment method fragment.
        var result =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(
                "result-key-payment-method-id-action"
            )
        result?.observe(viewLifecycleOwner) { resultBundle ->
            if (resultBundle != null) {
                // The bundle must carry selected_payment_method, because the non-null assertion
                // throws if it is missing.
                val paymentId = resultBundle.getString("selected_payment_method")
                val isWallet = resultBundle.getBoolean("with_wallet")
                updatePriceDetails(paymentId!!, isWallet)
            }
        }

        // The 300 ms delay runs in the fragment's lifecycleScope, so the navigation is dropped if
        // the fragment is destroyed first.
        setFragmentResultListener("result_pay_now") { _, result ->
            lifecycleScope.launch {
                delay(300)
                navigateToSelectPaymentMethod.invoke()
            }
        }
        // Both this key and the payment-alert key ask the host to reload the rental details.
        setFragmentResultListener(
            "result_navigate_to_rental_details"
        ) { _, _ ->
            updateRentalDetails()
        }
        setFragmentResultListener(
            "result_dismiss_payment_alert"
        ) { _, _ ->
            updateRentalDetails()
        }

        // The unpaid tab is selected before any data arrives, so the first updateInstallments
        // shows unpaid installments.
        setUnpaidInstallmentsButtonSelected()
        setupClickListeners()
    }

    fun updateInstallments(
        installments: List<Installment>,
        bookingNo: String,
        totalPrice: Double,
        walletAmount: Double,
        totalAmountDue: Double,
        pricePerDay: Double?,
        pricePerMonth: Double?,
        selectedPaymentBrand: String,
        withWallet: Boolean,
        hasOnlinePaymentOption: Boolean,
        hasCashPaymentOption: Boolean,
        isAboutPriceVisible: Boolean,
    ) {
        // The header total counts only Due and Overdue amounts, for example Due 100, Overdue 50
        // and Paid 200 give 150. The payment panel uses the separate totalAmountDue argument
        // instead.
        val dueInstallments = installments.filter {
            it.status == InstallmentStatus.Due || it.status == InstallmentStatus.Overdue
        }
        var dueAmount = 0.0
        for (it in dueInstallments) {
            dueAmount += it.amount
        }
        val formattedDueAmount = dueAmount.toNumberFormatted()
        binding?.bookingNoTextView?.text = bookingNo
        binding?.dueAmountsCurrentlyTextView?.text =  getString(R.string.x_sar, formattedDueAmount)
        // The list follows whichever tab is selected. Unpaid means every status except Paid and
        // PartiallyRefunded. If no tab is selected, or the view is gone, the list is cleared with
        // null.
        installmentsAdapter.submitList(
            when {
                binding?.unpaidInstallmentsButton?.isSelected == true -> {
                    installments.filter {
                        it.status != InstallmentStatus.Paid && it.status != InstallmentStatus.PartiallyRefunded
                    }
                }

                binding?.paidInstallmentsButton?.isSelected == true -> {
                    installments.filter {
                        it.status == InstallmentStatus.Paid || it.status == InstallmentStatus.PartiallyRefunded
                    }
                }

                else -> {
                    null
                }
            }
        )
        binding?.installmentsRecyclerView?.adapter = installmentsAdapter
        // A null isPayable counts as not payable, and the panel is shown when at least one
        // installment is payable.
        val isPayable = installments.any { it.isPayable == true }
        binding?.paymentView?.visibility = if (isPayable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.paymentView?.updatePaymentView(
            totalPrice = totalPrice,
            walletAmount = walletAmount,
            dueAmount = totalAmountDue,
            pricePerDay = pricePerDay,
            pricePerMonth = pricePerMonth,
            selectedPaymentBrand = selectedPaymentBrand,
            withWallet = withWallet,
            isInstallmentsAvailable = false,
            hasOnlinePaymentOption = hasOnlinePaymentOption,
            hasCashPaymentOption = hasCashPaymentOption,
            isRequiredToPay = isPayable,
            isAboutPriceVisible = isAboutPriceVisible,
            rentButtonText = getString(R.string.pay_now),
        )

        // The tab listeners are set again on every update, so they filter the latest installments
        // list.
        binding?.unpaidInstallmentsButton?.setOnClickListener {
            setUnpaidInstallmentsButtonSelected()
            installmentsAdapter.submitList(
                installments.filter {
                    it.status != InstallmentStatus.Paid && it.status != InstallmentStatus.PartiallyRefunded
                }
            )
        }
        binding?.paidInstallmentsButton?.setOnClickListener {
            setPaidInstallmentsButtonSelected()
            installmentsAdapter.submitList(
                installments.filter {
                    it.status == InstallmentStatus.Paid || it.status == InstallmentStatus.PartiallyRefunded
                }
            )
        }
    }

    private fun setupClickListeners() {
        binding?.backImageView?.setOnClickListener {
            dismiss()
        }
        binding?.swipeRefreshLayout?.apply {
            setOnRefreshListener {
                updateRentalDetails()
                // The spinner is hidden at once, without waiting for the reload started by the
                // host.
                isRefreshing = false
            }
        }
        binding?.paymentView?.apply {
            onChangePaymentMethodClick {
                navigateToSelectPaymentMethod.invoke()
            }
            onAboutPriceClick {
                navigateToAboutPrice.invoke()
            }
            onPayNowClick {
                startPayment.invoke()
            }
            // The panel's rent button, labelled pay now above, pays the full amount from the
            // wallet.
            onRentClick {
                payFullAmountByWallet.invoke()
            }
        }
    }

    private fun setUnpaidInstallmentsButtonSelected() {
        binding?.unpaidInstallmentsButton?.isSelected = true
        binding?.paidInstallmentsButton?.isSelected = false
    }

    private fun setPaidInstallmentsButtonSelected() {
        binding?.paidInstallmentsButton?.isSelected = true
        binding?.unpaidInstallmentsButton?.isSelected = false
    }


    override fun onDestroyView() {
        // After the binding is cleared, later updateInstallments calls do nothing, because every
        // view access is a safe call.
        binding = null
        super.onDestroyView()
    }
}
