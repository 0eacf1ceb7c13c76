/*
 * Renders a payment summary with formatted totals, optional per-day and per-month prices, and the
 * action controls that match the booking state. updatePaymentView fills every field and decides
 * which controls show. The on…Click methods hand caller callbacks to those controls and do not
 * depend on the update having run. All state lives in the binding's views, and the wallet toggle
 * reads its layout's current visibility instead of keeping a flag.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calridex.uikit.R
import com.calridex.uikit.databinding.ViewPaymentBinding
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PaymentView : FrameLayout {

    /**
     * Holds the inflated child views and is assigned once in the constructor.
     */
    private val binding: ViewPaymentBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // The two-argument generated inflate attaches the layout's views directly under this
        // FrameLayout.
        binding = ViewPaymentBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updatePaymentView(
        totalPrice: Double,
        walletAmount: Double,
        dueAmount: Double,
        pricePerDay: Double?,
        pricePerMonth: Double?,
        selectedPaymentBrand: String,
        withWallet: Boolean,
        isInstallmentsAvailable: Boolean,
        hasOnlinePaymentOption: Boolean,
        hasCashPaymentOption: Boolean,
        isRequiredToPay: Boolean,
        isAboutPriceVisible: Boolean,
        rentButtonText: String = context.getString(R.string.rent),
    ) {
        binding.totalPriceTextView.text = context.getString(R.string.x_sar, totalPrice.toNumberFormatted())
        binding.walletAmountTextView.text = context.getString(R.string.x_sar, walletAmount.toNumberFormatted())
        binding.dueAmountTextView.text = context.getString(R.string.x_sar, dueAmount.toNumberFormatted())
        // A null pricePerDay still yields formatted text, but the next line hides the view, so
        // that text is never shown.
        binding.pricePerDayTextView.text = context.getString(R.string.x_sar_per_day_single_line, pricePerDay?.toNumberFormatted())
        binding.pricePerDayTextView.isVisible = pricePerDay != null
        binding.pricePerMonthTextView.text = context.getString(R.string.x_sar_per_month_single_line, pricePerMonth?.toNumberFormatted())
        binding.pricePerMonthTextView.isVisible = pricePerMonth != null
        binding.dueAmountLabelTextView.text = context.getString(
            if (isRequiredToPay) {
                R.string.due_amount
            } else {
                R.string.paid_amount
            },
        )

        // The arrow and the wallet breakdown appear only when wallet money was applied, and the
        // breakdown starts expanded.
        binding.expandCollapseImageView.isVisible = walletAmount > 0
        binding.totalWithWalletLayout.isVisible = walletAmount > 0
        binding.aboutPriceLayout.isVisible = isAboutPriceVisible
        binding.payLayout.isVisible = isRequiredToPay

        // Every action control is hidden first, so a later call with different inputs leaves no
        // control visible from the earlier state.
        binding.rentButton.isVisible = false
        binding.rentButton.text = rentButtonText

        binding.proceedButton.isVisible = false
        binding.payNowCardView.isVisible = false
        binding.changePaymentMethodTextView.isVisible = false

        // Installments take precedence over everything and show only Proceed. Otherwise a zero due
        // amount shows Rent and Change Payment Method, and any other due amount picks controls by
        // brand. An unrecognised brand leaves all action controls hidden.
        if (isInstallmentsAvailable) {
            binding.proceedButton.isVisible = true
        } else {
            if (dueAmount == 0.0) {
                binding.rentButton.isVisible = true
                binding.changePaymentMethodTextView.isVisible = true
            } else {
                when (selectedPaymentBrand) {
                    "TAMARA", "MADA", "TABBY", "CREDIT_CARD" -> {
                        binding.changePaymentMethodTextView.isVisible = true
                        binding.payNowCardView.isVisible = true
                        // Tamara shows split_up_to_4, Tabby shows pay_in_4, and Mada and
                        // CREDIT_CARD share pay_now.
                        binding.paymentBrandNameTextView.text = when (selectedPaymentBrand) {
                            "TAMARA" -> context.getString(R.string.split_up_to_4)
                            "TABBY" -> context.getString(R.string.pay_in_4)
                            else -> context.getString(R.string.pay_now)
                        }
                        // The throwing branch cannot be reached because the enclosing case admits
                        // only these four brands.
                        binding.paymentBrandIconImageView.setImageResource(
                            when (selectedPaymentBrand) {
                                "TAMARA" -> R.drawable.ic_tamara
                                "MADA" -> R.drawable.ic_mada_2
                                "TABBY" -> R.drawable.ic_tabby
                                "CREDIT_CARD" -> R.drawable.ic_visa_mastercard_2
                                else -> throw IllegalArgumentException("Invalid Payment Brand")
                            },
                        )
                    }

                    "CASH" -> {
                        // offer changing the payment method unless cash is the only option
                        binding.changePaymentMethodTextView.isVisible = !hasCashPaymentOption || hasOnlinePaymentOption
                        binding.payNowCardView.isVisible = true
                        binding.paymentBrandNameTextView.text = context.getString(R.string.pay_upon_receipt)
                        binding.paymentBrandIconImageView.setImageResource(R.drawable.ic_cash_2)
                    }
                }
            }
        }

        // The listener is reattached on each update. Collapsing hides the breakdown and shows the
        // up arrow, and expanding shows it again with the down arrow.
        binding.expandCollapseImageView.setOnClickListener {
            if (binding.totalWithWalletLayout.isVisible) {
                binding.totalWithWalletLayout.isVisible = false
                binding.expandCollapseImageView.setImageResource(R.drawable.ic_keyboard_arrow_up_24)
            } else {
                binding.totalWithWalletLayout.isVisible = true
                binding.expandCollapseImageView.setImageResource(R.drawable.ic_keyboard_arrow_down_24)
            }
        }
    }

    /**
     * Each on…Click call replaces the previous listener on its view, so only the latest callback
     * runs.
     */
    fun onAboutPriceClick(onClick: () -> Unit) {
        binding.aboutPriceTextView.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onProceedClick(onClick: () -> Unit) {
        binding.proceedButton.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onRentClick(onClick: () -> Unit) {
        binding.rentButton.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onPayNowClick(onClick: () -> Unit) {
        binding.payNowCardView.setOnClickListener {
            onClick.invoke()
        }
    }

    fun onChangePaymentMethodClick(onClick: () -> Unit) {
        binding.changePaymentMethodTextView.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Formats amounts with English grouping, whatever the device locale.
     */
    private fun Double.toNumberFormatted(): String {
        return (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat).apply {
            // Whole values drop decimals and fractional values keep exactly two, so 1500.0 becomes
            // "1,500" and 2.5 becomes "2.50".
            applyPattern(if (this@toNumberFormatted % 1 == 0.0) "#,###" else "#,###.00")
        }.format(this@toNumberFormatted)
    }
}
