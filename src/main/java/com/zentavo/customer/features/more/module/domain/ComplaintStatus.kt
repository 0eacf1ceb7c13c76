/*
 * The three states a complaint can be in, each holding the string resource id used as its label.
 */
package com.zentavo.customer.features.more.module.domain

import com.zentavo.customer.R

enum class ComplaintStatus(val label: Int) {
    New(R.string.complaint_status_new),
    UnderReview(R.string.complaint_status_under_review),
    Completed(R.string.complaint_status_completed)
}
