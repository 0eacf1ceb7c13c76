/*
 * Full-screen dialog that explains installment plans for a total price taken from its arguments.
 * onCreateView inflates and keeps a view binding. onViewCreated fills the subtitle and a recycler
 * of plans from getTamaraWidgetPayments, then wires buttons that switch between the main layout
 * and the split-payment or pay-in-full layouts by toggling visibility.
 */
package com.zentavo.customer.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.TamaraInfoDialogFragmentBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class TamaraInfoDialogFragment : DialogFragment() {

    private var binding: TamaraInfoDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses an existing binding rather than inflating again.
        return binding?.root ?: run {
            binding = TamaraInfoDialogFragmentBinding.inflate(inflater, container, false)
            binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDouble gives 0.0 for a missing key, so this is null only when no arguments were set;
        // in both cases the plans below are built from 0.0.
        val totalPrice: Double? = arguments?.getDouble("total_price")

        binding?.subtitleTextView?.text =
            getString(R.string.tamara_widget_subtitle, totalPrice?.toNumberFormatted())

        val tamaraWidgetAdapter = WidgetPaymentsAdapter(getTamaraWidgetPayments(totalPrice ?: 0.0))
        binding?.tamaraWidgetPaymentsRecyclerView?.adapter = tamaraWidgetAdapter

        // close the dialog
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        // go to split payments layout
        binding?.splitPaymentsBtn?.setOnClickListener {
            // Showing a sub-layout hides the main one, and the matching back button reverses both
            // changes.
            binding?.splitPaymentsLayout?.visibility = View.VISIBLE
            binding?.mainLayout?.visibility = View.GONE
        }

        // back to main layout
        binding?.splitPaymentsBackImageView?.setOnClickListener {
            binding?.splitPaymentsLayout?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.VISIBLE
        }

        // go to pay in full layout
        binding?.payInFullBtn?.setOnClickListener {
            binding?.payInFullLayout?.visibility = View.VISIBLE
            binding?.mainLayout?.visibility = View.GONE
        }

        // back to main layout
        binding?.payInFullBackImageView?.setOnClickListener {
            binding?.payInFullLayout?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one plan for each month count, in the order 4, 3, 2. For 100.0 and 3 months this
     * gives the amount "33.33" and the labels due-today, today plus one month and today plus two
     * months.
     */
    private fun getTamaraWidgetPayments(totalPrice: Double): List<TamaraWidgetPayment> {
        val monthsOptions = listOf(4, 3, 2)
        val tamaraWidgetPayments = mutableListOf<TamaraWidgetPayment>()

        monthsOptions.forEach { months ->
            val paymentPerMonth = totalPrice / months
            // The amount is rounded to two decimals with English digits, so the rounded
            // installments may not add up to the total: 3 × 33.33 = 99.99.
            val formattedPayment = String.format(Locale.ENGLISH, "%.2f", paymentPerMonth)

            val dueDates = mutableListOf<String>()

            // add due today to the list
            dueDates.add(resources.getString(R.string.tamara_widget_split_payments_due_today))

            // add due dates to the list (except today) -with added months-
            for (month in 1 until months) {
                // Uses the device clock and zone. plusMonths clamps to the end of the month, so 31
                // January plus one month gives the last day of February.
                val dueDate = LocalDate.now().plusMonths(month.toLong())
                val formattedDueDate =
                    dueDate.format(DateTimeFormatter.ofPattern("dd MMM"))
                dueDates.add(formattedDueDate)
            }
            
            tamaraWidgetPayments.add(
                TamaraWidgetPayment(
                    Pair(months, formattedPayment),
                    dueDates
                )
            )
        }

        return tamaraWidgetPayments
    }
}
