package com.zentavo.customer

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.zentavo.customer.ZentavoFirebaseInstanceIDService.Companion.VIEW_TYPE_FEEDBACK_DETAILS
import com.zentavo.customer.ZentavoFirebaseInstanceIDService.Companion.VIEW_TYPE_RENTAL_DETAILS
import com.zentavo.customer.ZentavoFirebaseInstanceIDService.Companion.VIEW_TYPE_RENTAL_DETAILS_INSTALLMENT
import com.zentavo.customer.ZentavoFirebaseInstanceIDService.Companion.VIEW_TYPE_RENT_TO_OWN_DETAILS
import com.zentavo.customer.ZentavoFirebaseInstanceIDService.Companion.VIEW_TYPE_RENT_TO_OWN_INSTALLMENT

/**
 * Maps the view type and id carried by a notification onto in-app deep links.
 */
object NotificationNavigator {

    /**
     * Opens the screen requested by a push notification that redirects user to another screen
     * The key [view] defines the screen to be opened, [id] defines the object to open
     */
    fun navigateToScreen(view: String, id: String, navController: NavController) {
        when (view) {
            // Every route uses single-top, so a destination already on top is reused rather than
            // stacked again.
            VIEW_TYPE_RENTAL_DETAILS -> {
                // Navigate to rental details
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/rentals/$id"),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            // The trailing "/true" segment makes the same details destination show installments.
            VIEW_TYPE_RENTAL_DETAILS_INSTALLMENT -> {
                // Navigate to rental details but request installments
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/rentals/$id/true"),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            VIEW_TYPE_RENT_TO_OWN_DETAILS -> {
                // Navigate to rent to own details
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/$id"),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            VIEW_TYPE_RENT_TO_OWN_INSTALLMENT -> {
                // Navigate to rent to own installments
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/$id/true"),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            VIEW_TYPE_FEEDBACK_DETAILS -> {
                // Navigate to complaint details
                navController.navigate(
                    Uri.parse("zentavo://com.zentavo.customer/complaints/$id"),
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            else -> Unit // Do nothing
        }
    }
}
