/*
 * Shows a bottom sheet where the user picks a payment method and can choose to apply a wallet
 * balance. onCreate hands the navigation arguments to the view model. onViewCreated then observes
 * the view model's list, feeds it to the adapter and keeps the wallet row and the apply button in
 * step with the current selection. Pressing apply stores a Bundle in the previous back-stack
 * entry's savedStateHandle under KEY_PAYMENT_METHOD_ACTION and dismisses the sheet. An empty or
 * null list posts an error to the view model and dismisses the sheet instead.
 */
package com.zentavo.customer.features.car.screens.paymentMethods

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class PaymentMethodListFragment : BaseBottomSheetDialogFragment<PaymentMethodListViewModel>() {

    /**
     * The adapter is built when the fragment is constructed, but its callback calls requireView,
     * so it must only fire once the view exists. Each selection re-evaluates both the wallet row's
     * visibility and whether apply is enabled.
     */
    private val adapter = PaymentMethodAdapter(
        onPaymentMethodSelected = { paymentMethod ->
            requireView().findViewById<LinearLayout>(R.id.walletLayout).visibility =
                if (args.isWalletAvailable && paymentMethod.rentalPaymentBrandValue != "CASH") View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(R.id.applyButton).isEnabled =
                isApplyButtonEnabled()
        }
    )

    /**
     * Apply is disabled only when the selected method is TABBY and carries a non-empty
     * tabbyErrorMessage. With no selection, null != "TABBY" is true, so the button stays enabled.
     * In the second operand the value equals "TABBY", so selectedPaymentMethod is non-null there.
     */
    private fun isApplyButtonEnabled(): Boolean {
        val selectedPaymentMethod = adapter.currentList.find { it.isSelected }
        return selectedPaymentMethod?.rentalPaymentBrandValue != "TABBY" ||
                selectedPaymentMethod.tabbyErrorMessage.isNullOrEmpty()
    }

    private val args: PaymentMethodListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the list the observer receives is built from the
        // navigation arguments.
        viewModel.start(
            args.rentalPaymentBrandValue,
            args.isTamaraPaymentAvailable,
            args.isTabbyPaymentAvailable,
            args.hasCashPaymentOption,
            args.tabbyErrorMessage
        )
    }

    override fun getScreenName() = "payment_method_list"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_method_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.paymentMethodList.observe(viewLifecycleOwner) {
            // A null or empty list is treated as a failure: the view model gets a BadRequest error
            // carrying the no-internet message, and the sheet closes instead of showing nothing.
            if (!it.isNullOrEmpty()) {
                adapter.submitList(it)
                // The adapter is attached after submitList and is reassigned on every emission.
                requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView).adapter =
                    adapter
                // This check is repeated here because the initial selection may already be TABBY
                // with an error message, before any selection callback has run.
                requireView().findViewById<MaterialButton>(R.id.applyButton).isEnabled =
                    isApplyButtonEnabled()
            } else {
                viewModel.error.postValue(
                    AppResult.Error(
                        NetworkException(
                            errorType = ErrorType.Network.BadRequest,
                            errorMessageId = R.string.message_error_no_internet
                        )
                    )
                )
                dismiss()
            }
        }


        requireView().findViewById<SwitchCompat>(R.id.useWalletSwitch).isChecked =
            args.isWalletEnabled
        requireView().findViewById<TextView>(R.id.walletBalanceTextView)?.text =
            args.walletBalance.toDouble().toNumberFormatted()
        // The initial visibility uses the brand from the arguments. Later selections update it
        // through the adapter callback.
        requireView().findViewById<LinearLayout>(R.id.walletLayout).visibility =
            if (args.isWalletAvailable && args.rentalPaymentBrandValue != "CASH") View.VISIBLE else View.GONE

        requireView().findViewById<MaterialButton>(R.id.applyButton).setOnClickListener {
            // This is null when no item is selected, and then the click does nothing.
            val currentValue = adapter.currentList.find { it.isSelected }?.rentalPaymentBrandValue

            currentValue?.let {

                AppFirebaseAnalytics.logEvent("change-payment-method", Bundle().apply {
                    putString("type", it)
                })

                val bundle = Bundle().also {
                    it.putString("selected_payment_method", currentValue)
                    // A checked wallet switch still yields false for CASH, matching the hidden
                    // wallet row.
                    it.putBoolean(
                        "with_wallet",
                        requireView().findViewById<SwitchCompat>(R.id.useWalletSwitch).isChecked && currentValue != "CASH"
                    )
                }

                // If there is no previous back-stack entry, the safe calls skip the store and the
                // sheet still dismisses.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    KEY_PAYMENT_METHOD_ACTION,
                    bundle
                )

                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Forces the sheet fully expanded when it is shown, so the list does not open at the peek
        // height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    companion object {
        /**
         * The key under which the apply button's result Bundle is stored.
         */
        const val KEY_PAYMENT_METHOD_ACTION = "result-key-payment-method-id-action"
    }
}
