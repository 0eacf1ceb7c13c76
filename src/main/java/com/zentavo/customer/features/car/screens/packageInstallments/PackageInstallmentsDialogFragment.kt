/*
 * Full-screen rental payment dialog that shows an installment plan, a split-payment switch and a
 * payment summary, and turns user actions and incoming results into calls to callbacks passed in
 * by its host. The host pushes data through updatePackageInstallments, which stores the chosen
 * brand, wallet flag and installment flag that the switch listener and the payment-method result
 * observer later reuse. Fragment results and back-stack saved-state values are observed in
 * onViewCreated, and some of them dismiss the dialog after calling the host.
 * updatePackageInstallments only writes to views while the binding exists, so it has effect only
 * between onCreateView and onDestroyView.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.utils.showNotificationSettings
import com.zentavo.customer.R
import com.zentavo.customer.databinding.PackageInstallmentsDialogFragmentBinding
import com.zentavo.customer.features.car.module.domain.Installment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each action is a constructor lambda; the non-null ones default to no-ops, and the three nullable
 * ones are skipped by ?.invoke when not given.
 */
class PackageInstallmentsDialogFragment(
    val updatePriceDetails: (selectedPaymentBrand: String, withWallet: Boolean, withInstallments: Boolean) -> Unit = { _, _, _ -> },
    val navigateToSelectPaymentMethod: () -> Unit = {},
    val navigateToAboutPrice: () -> Unit = {},
    val navigateToRentalDetails: () -> Unit = {},
    val navigateToHome: () -> Unit = {},
    val startPayment: () -> Unit = {},
    val payFullAmountByWallet: () -> Unit = {},
    val onRentTransactionStatusPayNowAction: (() -> Unit)? = null,
    val onRentCarErrorConfirmAction: ((errorCode: Int) -> Unit)? = null,
    val onRentCarErrorCancelAction: ((errorCode: Int) -> Unit)? = null,
) : BaseDialogFragment<PackageInstallmentsViewModel>() {

    override fun getScreenName(): String {
        return "package_installments"
    }

    override fun isFullScreenDialog() = true
    // The adapter is created once and reused by every updatePackageInstallments call.
    private val packageInstallmentsAdapter by lazy { PackageInstallmentsAdapter() }
    // These three stay null until the first updatePackageInstallments call stores them.
    private var selectedPaymentBrand: String? = null
    private var withWallet: Boolean? = null
    private var withInstallments: Boolean? = null
    // Sends the switch state as the installments flag while keeping brand and wallet from the last
    // update, so it throws on the non-null assertions if it fires before that update has run.
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        updatePriceDetails.invoke(selectedPaymentBrand!!, withWallet!!, isChecked)
    }

    // Nulled in onDestroyView, so every later binding?. access becomes a no-op.
    private var binding: PackageInstallmentsDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost what its caller passed in, so it closes; the caller
        // shows it again when asked.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses a binding that is still held and inflates only when there is none, without
        // attaching to the container.
        return if (binding != null) {
            binding!!.root
        } else {
            binding = PackageInstallmentsDialogFragmentBinding.inflate(inflater, container, false)
            binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This key and the payment-alert dismissal key below both lead to rental details and close
        // the dialog.
        setFragmentResultListener("result_navigate_to_rental_details") { _, _ ->
            navigateToRentalDetails.invoke()
            dismiss()
        }
        setFragmentResultListener("result_dismiss_payment_alert") { _, _ ->
            navigateToRentalDetails.invoke()
            dismiss()
        }
        setFragmentResultListener("result_navigate_to_home") { _, _ ->
            navigateToHome.invoke()
            dismiss()
        }
        // Unlike the navigation results above, pay-now leaves the dialog open.
        setFragmentResultListener("result_pay_now") { _, _ ->
            onRentTransactionStatusPayNowAction?.invoke()
        }

        // The brand comes from the returned bundle and the wallet flag defaults to false when
        // absent, but the installments flag is the one stored by the last update; nothing happens
        // without a brand or before the first update.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("result-key-payment-method-id-action")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let { bundle ->
                    val selectedPaymentBrand =
                        bundle.getString("selected_payment_method")
                    val withWallet =
                        bundle.getBoolean("with_wallet")
                    val withInstallments = this.withInstallments
                    if (selectedPaymentBrand != null && withInstallments != null) {
                        updatePriceDetails.invoke(
                            selectedPaymentBrand,
                            withWallet,
                            withInstallments
                        )
                    }
                }
            }

        // Clears any earlier value first, because LiveData from the saved-state handle delivers
        // its current value on observe and would otherwise open the settings at once.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
            "result-key-allow-notification-action"
        )

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("result-key-allow-notification-action")
            ?.observe(viewLifecycleOwner) {
                // Any emitted value, true or false, opens the notification settings.
                activity?.showNotificationSettings()
            }

        // getInt yields 0 when the bundle has no error code, and the callback still receives it.
        setFragmentResultListener("result_key_rent_car_error_confirm_action") { _, bundle ->
            onRentCarErrorConfirmAction?.invoke(bundle.getInt("network_error_code"))
        }
        setFragmentResultListener("result_key_rent_car_error_cancel_action") { _, bundle ->
            onRentCarErrorCancelAction?.invoke(bundle.getInt("network_error_code"))
        }

        binding?.termsAndConditionsTextView?.text = HtmlCompat.fromHtml(
            getString(R.string.installments_rental_terms_and_conditions),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Null values are ignored; the content list is turned into an array for the navigation
        // arguments.
        viewModel.navigateToTermsAndConditions.observe(viewLifecycleOwner) {
            if (it != null) {
                findNavController().navigate(
                    R.id.termsAndConditionsBottomSheetFragment,
                    TermsAndConditionsBottomSheetFragmentArgs(
                        title = it.title,
                        content = it.content.toTypedArray()
                    ).toBundle()
                )
            }
        }

        setupClickListeners()
    }

    fun updatePackageInstallments(
        installments: List<Installment>,
        totalPrice: Double,
        walletAmount: Double,
        totalAmountDue: Double,
        pricePerDay: Double?,
        selectedPaymentBrand: String,
        withWallet: Boolean,
        hasOnlinePaymentOption: Boolean,
        hasCashPaymentOption: Boolean,
        withInstallments: Boolean,
        isInstallmentsToggleAllowed: Boolean?,
        goToPayment: Boolean?,
    ) {
        this.selectedPaymentBrand = selectedPaymentBrand
        this.withWallet = withWallet
        this.withInstallments = withInstallments
        // A null permission is treated like false and hides the switch card.
        if (isInstallmentsToggleAllowed == true) {
            binding?.splitAmountCardView?.isVisible = true
            // On the first call the state is set before the listener exists, so no price update
            // fires; the listener stays attached afterwards, so on later calls a changed value
            // here calls updatePriceDetails.
            binding?.splitAmountSwitch?.isChecked = withInstallments
            binding?.splitAmountSwitch?.setOnCheckedChangeListener(checkedChangeListener)
        } else {
            binding?.splitAmountCardView?.isVisible = false
        }
        packageInstallmentsAdapter.submitList(installments)
        binding?.packageInstallmentsRecyclerView?.adapter = packageInstallmentsAdapter
        // The installment list is shown only when installments are selected, though the list is
        // always submitted.
        binding?.installmentsCardView?.isVisible = withInstallments

        binding?.paymentView?.isVisible = true
        // This screen always sets pricePerMonth to null, installments as unavailable and payment
        // as required, whatever the caller passes.
        binding?.paymentView?.updatePaymentView(
            totalPrice = totalPrice,
            walletAmount = walletAmount,
            dueAmount = totalAmountDue,
            pricePerDay = pricePerDay,
            pricePerMonth = null,
            selectedPaymentBrand = selectedPaymentBrand,
            withWallet = withWallet,
            isInstallmentsAvailable = false,
            hasOnlinePaymentOption = hasOnlinePaymentOption,
            hasCashPaymentOption = hasCashPaymentOption,
            isRequiredToPay = true,
            isAboutPriceVisible = true,
        )

        // A null goToPayment counts as false.
        if (goToPayment == true) {
            lifecycleScope.launch {
                // Waits 300 ms before opening the payment-method screen; the coroutine belongs to
                // lifecycleScope, so it is cancelled if the fragment is destroyed first.
                delay(300L)
                navigateToSelectPaymentMethod.invoke()
            }
        }
    }

    // Called from onViewCreated after the binding is inflated, so these listeners attach to the
    // current views.
    private fun setupClickListeners() {
        binding?.arrowBackImageView?.setOnClickListener {
            dismiss()
        }
        binding?.termsAndConditionsTextView?.setOnClickListener {
            viewModel.getInstallmentsTermsAndConditions()
        }
        binding?.paymentView?.onChangePaymentMethodClick {
            navigateToSelectPaymentMethod.invoke()
        }
        binding?.paymentView?.onAboutPriceClick {
            navigateToAboutPrice.invoke()
        }
        // Pay-now starts payment, while the rent action pays the whole amount from the wallet.
        binding?.paymentView?.onPayNowClick {
            startPayment.invoke()
        }
        binding?.paymentView?.onRentClick {
            payFullAmountByWallet.invoke()
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the destroyed views are no longer referenced.
        binding = null
        super.onDestroyView()
    }
}
