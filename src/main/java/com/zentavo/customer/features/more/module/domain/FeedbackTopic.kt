/*
 * Lists three selectable topics, and each one pairs a drawable with a string resource.
 */
package com.zentavo.customer.features.more.module.domain

import com.zentavo.customer.R

/**
 * isSelected is mutable on shared enum constants, so every user of a topic sees a change until it
 * is reset.
 */
enum class FeedbackTopic(
    val icon: Int,
    val label: Int,
    var isSelected: Boolean = false,
) {
    App(
        icon = R.drawable.ic_feedback_about_app,
        label = R.string.help_and_support_create_complaint_app,
    ),
    Car(
        icon = R.drawable.ic_feedback_about_car,
        label = R.string.help_and_support_create_complaint_car,
    ),
    Ally(
        icon = R.drawable.ic_feedback_about_ally,
        label = R.string.help_and_support_create_complaint_ally
    )
}
