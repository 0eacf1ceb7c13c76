/*
 * Shows a schedule of due dates in a RecyclerView, one row per string in the list, and every row
 * shows the same monthly amount formatted through the x_sar string resource. The adapter inflates
 * each row and passes the date and the shared amount to the view holder. The holder fills in both
 * texts and then styles a circle and a connecting line according to the row's position.
 */
package com.zentavo.customer.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.google.android.material.card.MaterialCardView

class DueDatesAdapter(
    private val dueDates: List<String>, private val paymentPerMonthFormatted: String
) : RecyclerView.Adapter<DueDatesAdapter.DueDateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DueDateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tamara_widget_payment_child_list_item, parent, false)
        return DueDateViewHolder(view)
    }

    override fun getItemCount(): Int = dueDates.size

    override fun onBindViewHolder(holder: DueDateViewHolder, position: Int) {
        holder.bind(dueDates[position], paymentPerMonthFormatted)
    }

    /**
     * It is an inner class so that bind can read the adapter's itemCount when deciding whether the
     * row is the last one.
     */
    inner class DueDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dueDate: String, paymentPerMonthFormatted: String) {
            val dueDateTextView = itemView.findViewById<TextView>(R.id.dueDateTextView)
            dueDateTextView.text = dueDate

            val monthlyPaymentTextView =
                itemView.findViewById<TextView>(R.id.paymentPerMonthTextView)
            val monthlyPayment =
                itemView.context.getString(R.string.x_sar, paymentPerMonthFormatted)
            monthlyPaymentTextView.text = monthlyPayment

            val circleIndicator =
                itemView.findViewById<MaterialCardView>(R.id.circleIndicatorCardView)
            // Only the row at layout position 0 gets the first colour; every later row gets the
            // second colour.
            circleIndicator.setCardBackgroundColor(
                if (layoutPosition == 0) {
                    Color.parseColor("#AB8DFF")
                } else {
                    Color.parseColor("#CCCCCC")
                }
            )

            val lineIndicator = itemView.findViewById<View>(R.id.lineIndicatorView)
            // The last row hides its line: with three dates, itemCount - 1 is 2, so rows 0 and 1
            // show the line and row 2 does not.
            lineIndicator.visibility =
                if (layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
