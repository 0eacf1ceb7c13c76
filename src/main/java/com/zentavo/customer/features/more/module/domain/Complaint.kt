/*
 * Short record of one complaint: type, status, creation time as text and a flag for a new reply,
 * all nullable.
 */
package com.zentavo.customer.features.more.module.domain

data class Complaint(
    val id: String?,
    val type: ComplaintType?,
    val createdAt: String?,
    val feedbackNo: String?,
    val status: ComplaintStatus?,
    val hasNewReply: Boolean?

)
