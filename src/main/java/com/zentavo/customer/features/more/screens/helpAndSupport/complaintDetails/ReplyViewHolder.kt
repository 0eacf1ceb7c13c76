/*
 * Fills one reply row with a localized author label, a reformatted creation date, the reply text
 * and an optional image attachment. Views whose value is missing are hidden.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ReplyListItemBinding
import com.zentavo.customer.features.more.module.domain.Reply
import com.zentavo.customer.features.more.module.domain.ReplyType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ReplyViewHolder(
    private val binding: ReplyListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reply: Reply) {
        // Any other reply type leaves the label empty.
        binding.replyTypeTextView.text = when(reply.type) {
            ReplyType.Customer -> binding.root.context.getString(R.string.complaint_details_customer_reply)
            ReplyType.Zentavo -> binding.root.context.getString(R.string.complaint_details_zentavo_reply)
            else -> null
        }
        // The input must match the given pattern. Parsing to LocalDate drops the time part, so
        // only the day, month name and year are shown. A null or differently formatted value
        // throws, and the catch leaves the date empty.
        binding.createdAtTextView.text = try {
            LocalDate
                .parse(reply.createdAt, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        } catch (e: Exception) {
            null
        }
        binding.replyTextTextView.text = reply.text
        // The text view is hidden for both null and empty text, so no blank gap is shown.
        binding.replyTextTextView.isVisible = !reply.text.isNullOrEmpty()
        // The load is requested for every bind, even with no attachment. Visibility is decided
        // separately on the next line.
        Glide
            .with(binding.replyAttachmentImageView.context)
            .load(reply.attachment)
            .into(binding.replyAttachmentImageView)
        binding.replyAttachmentImageView.isVisible = !reply.attachment.isNullOrEmpty()
    }
}
