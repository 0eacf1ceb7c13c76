/*
 * Shows each TamaraWidgetPayment plan as one RecyclerView row that holds a month count, a
 * per-month amount and a nested list of due dates. The list is given once at construction, and row
 * count and positions read straight from it. onBindViewHolder hands each item to its holder's
 * bind, which fills the texts, attaches a DueDatesAdapter and sets a tap handler that expands or
 * collapses the due dates.
 */
package com.zentavo.customer.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.R

class WidgetPaymentsAdapter(
    private val widgetPayments: List<TamaraWidgetPayment>
) : RecyclerView.Adapter<WidgetPaymentsAdapter.WidgetPaymentViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WidgetPaymentViewHolder {
        return WidgetPaymentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tamara_widget_payment_parent_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int = widgetPayments.size

    override fun onBindViewHolder(holder: WidgetPaymentViewHolder, position: Int) {
        holder.bind(widgetPayments[position])
    }

    inner class WidgetPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TamaraWidgetPayment) {
            // The pair holds the month count first and the per-month amount second, so a pair of
            // (3, amount) puts 3 into the split-in text.
            val months = item.monthsAndPaymentPerMonth.first
            val paymentPerMonth = item.monthsAndPaymentPerMonth.second

            itemView.apply {
                findViewById<TextView>(R.id.splitInTextView).text =
                    context.getString(
                        R.string.tamara_widget_split_payments_split_in, months.toString()
                    )
                findViewById<TextView>(R.id.payPerMonthTextView).text =
                    context.getString(
                        R.string.tamara_widget_split_payments_pay_per_month, paymentPerMonth
                    )
                // A new child adapter is built on every bind, so a recycled row shows this item's
                // due dates rather than the previous item's.
                val childAdapter = DueDatesAdapter(item.dueDates, paymentPerMonth)
                findViewById<RecyclerView>(R.id.dueDatesRecyclerView).apply {
                    adapter = childAdapter
                }

                // Tapping the row expands or collapses the due dates and flips the arrow
                setOnClickListener {
                    findViewById<RecyclerView>(R.id.dueDatesRecyclerView).apply {
                        visibility =
                            if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }

                    // This runs after the toggle above, so the arrow matches the new state: up
                    // when expanded, down when collapsed.
                    findViewById<ImageView>(R.id.arrowIndicatorImageView).setImageResource(
                        if (findViewById<RecyclerView>(R.id.dueDatesRecyclerView).visibility == View.VISIBLE)
                            R.drawable.ic_keyboard_arrow_up_24
                        else R.drawable.ic_keyboard_arrow_down_24
                    )
                }
            }
        }
    }
}
