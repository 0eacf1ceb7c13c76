/*
 * Plain holder for one notification, with every field nullable; a null or empty seenAt means
 * unseen.
 */
package com.zentavo.customer.features.notifications.domain

data class Notification(
    val id: String?,
    val title: String?,
    val body: String?,
    val createdAt: String?,
    val seenAt: String?,
    val redirectTo: String?,
    val redirectToId: String?,
)
