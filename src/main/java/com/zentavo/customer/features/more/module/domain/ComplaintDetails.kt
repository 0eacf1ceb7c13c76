/*
 * Full record of one complaint with every field nullable: the booking, bank name, account holder
 * and IBAN, topic, description, an attached image URL and the list of replies.
 */
package com.zentavo.customer.features.more.module.domain

data class ComplaintDetails(
    val id: String?,
    val feedbackNo: String?,
    val type: ComplaintType?,
    val status: ComplaintStatus?,
    val subject: String?,

    val feedbackBooking: FeedbackBooking?,

    val bankName: String?,
    val accountHolder: String?,
    val iban: String?,
    val feedbackTopic: FeedbackTopic?,
    val description: String?,
    val attachedImageUrl: String?,
    val replies: List<Reply>?
)
