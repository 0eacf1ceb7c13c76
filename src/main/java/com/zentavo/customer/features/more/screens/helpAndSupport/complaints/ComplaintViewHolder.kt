/*
 * Fills one complaint row from a Complaint and makes the whole row clickable. ComplaintsAdapter
 * calls bind each time a row is shown or reused. bind sets the number, the formatted creation
 * date, the status label, the new-reply markers and the type and status colors. It then installs a
 * listener that hands the bound item back to the caller.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaints

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ComplaintListItemBinding
import com.zentavo.customer.features.more.module.domain.Complaint
import com.zentavo.customer.features.more.module.domain.ComplaintStatus
import com.zentavo.customer.features.more.module.domain.ComplaintType
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ComplaintViewHolder(private val binding: ComplaintListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Complaint,
        onComplaintClick: (Complaint) -> Unit
    ) {

        with(binding) {
            // The number gets a leading hash sign, so a feedbackNo of 42 is shown as #42.
            feedbackNoTextView.text = "#" + item.feedbackNo.toString()
            // A date that can't be parsed leaves the field empty
            createdAtTextView.text = try {
                // The source text must match the full date-and-time pattern, but LocalDate keeps
                // only the date part. Parsing is fixed to English so it does not depend on the
                // device locale. The output pattern gives no locale, so the month abbreviation
                // follows the device default.
                LocalDate.parse(
                    item.createdAt,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                )
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
            } catch (e: Exception) {
                null
            }
            // label is a string resource id, and a null status sets null text, which leaves the
            // view blank.
            statusTextView.text = item.status?.let { binding.root.context.getString(it.label) }
            // Comparing with true treats a null hasNewReply as false, which hides both the reply
            // text and its indicator.
            newReplyReceivedTextView.visibility = if (item.hasNewReply == true) View.VISIBLE else View.GONE
            newReplyIndicatorView.visibility = if (item.hasNewReply == true) View.VISIBLE else View.GONE

            // The type sets both the label text and its color, and only these two types are
            // handled.
            when (item.type) {
                ComplaintType.FeedbackRequest -> {
                    typeTextView.text =
                        binding.root.context.getString(R.string.help_and_support_complaints_feedback)
                    typeTextView.setTextColor(Color.parseColor("#FA9C3F"))
                }

                ComplaintType.RefundRequest -> {
                    typeTextView.text =
                        binding.root.context.getString(R.string.help_and_support_complaints_refund_request)
                    typeTextView.setTextColor(Color.parseColor("#7AB3C5"))
                }

                else -> {}
            }

            // Each known status sets the text color and the background tint together.
            when (item.status) {
                ComplaintStatus.New -> {
                    statusTextView.setTextColor(Color.parseColor("#B6B6B6"))
                    // The tint recolors the existing background drawable rather than replacing it,
                    // so the drawable's shape is kept.
                    statusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
                }

                ComplaintStatus.UnderReview -> {
                    statusTextView.setTextColor(Color.parseColor("#FA9C3F"))
                    statusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#16FA9C3F"))
                }

                ComplaintStatus.Completed -> {
                    statusTextView.setTextColor(Color.parseColor("#7AB3C5"))
                    statusTextView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
                }

                else -> {}
            }


            // A new listener is set on every bind, so a reused row reports the complaint it now
            // shows and not the one it showed before.
            root.setOnClickListener {
                onComplaintClick(item)
            }
        }
    }
}
