/*
 * Checks the notifications flow for a signed-in customer: the unseen count on home, the list
 * screen, opening a rental from a tapped notification, marking it as seen, and the arguments
 * passed to a rent-to-own rental. Each test drives the app through the AppRun rule, reading
 * navigation arguments from navController and use cases through get. The last test bypasses the
 * screens and pages NotificationsDataSource directly, two items per load.
 */
package com.zentavo.customer.features.notifications

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.visibleTexts
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.notifications.data.paging.NotificationsDataSource
import com.zentavo.customer.features.notifications.usecase.GetNotificationsUseCase
import com.zentavo.customer.features.notifications.usecase.GetUnseenNotificationsCountUseCase
import com.zentavo.customer.features.splash.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun homeCountsTheUnseenOnesAndATappedNotificationIsSeenAndOpensItsRental(): Unit = with(app) {
        signIn()
        launch()
        val home = at(R.id.homeFragment)
        val badge = home.find<TextView>(R.id.unseenNotificationsCountTextView)
        // The badge stays empty until the count has loaded.
        waitUntil { badge.text.isNotEmpty() }
        assertEquals("2", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        // the count stands in the top bar beside the notifications icon, which shows
        assertEquals(listOf("Hello, Sara", "2"), visibleTexts(home.find(R.id.topContainer)))
        assertNotNull(home.find<ImageView>(R.id.notificationsIconImageView).drawable)

        click(home.find(R.id.notificationsIconImageView))
        val notifications = at(R.id.notificationsFragment)
        // the screen says what it lists, under a close mark that shows
        assertEquals(activity.getString(R.string.notifications_title), visibleTexts(notifications.requireView()).first())
        assertNotNull(notifications.find<ImageView>(R.id.closeImageView).drawable)
        val list = notifications.find<RecyclerView>(R.id.notificationsRecyclerView)
        // Position 2 being bound means at least three rows are laid out, so row 1 is ready to
        // read.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        val extension = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Extension confirmed", extension.findViewById<TextView>(R.id.titleTextView).text.toString())
        // The unseen indicator shows before the tap, which the later check compares against.
        assertEquals(View.VISIBLE, extension.findViewById<View>(R.id.unseenIndicatorView).visibility)

        click(extension)
        at(R.id.rentalDetailsFragment)
        // The rental id is passed as a string argument.
        assertEquals("1", navController.currentBackStackEntry?.arguments?.getString("rentalId"))
        // Opening one notification lowers the unseen count from 2 to 1.
        assertEquals(AppResult.Success(1), runBlocking { get<GetUnseenNotificationsCountUseCase>()() })

        // back on the list the notification reads as seen
        navController.navigateUp()
        // The list is looked up again after navigateUp and waited on until row 1 is rebound with
        // the same title.
        val seen = at(R.id.notificationsFragment).find<RecyclerView>(R.id.notificationsRecyclerView)
        waitUntil {
            seen.isShown && seen.findViewHolderForAdapterPosition(1)?.itemView
                ?.let { it.findViewById<TextView>(R.id.titleTextView).text == "Extension confirmed" && it.findViewById<View>(R.id.unseenIndicatorView).visibility == View.GONE } == true
        }
    }

    @Test
    fun anInstallmentNotificationOpensItsRentToOwnRentalOnTheInstallments(): Unit = with(app) {
        signIn()
        launch()
        click(at(R.id.homeFragment).find(R.id.notificationsIconImageView))
        val list = at(R.id.notificationsFragment).find<RecyclerView>(R.id.notificationsRecyclerView)
        // The row is found by its title, scrolling until it is bound.
        click(row(list, "Installment due"))
        at(R.id.rentToOwnRentalDetailsFragment)
        val arguments = navController.currentBackStackEntry?.arguments
        assertEquals("3", arguments?.getString("rentalId"))
        assertEquals(true, arguments?.getBoolean("goToInstallments"))
    }

    @Test
    fun pagesFollowEachOtherUntilTheLast(): Unit = with(app) {
        signIn()
        val source = NotificationsDataSource { page, size -> get<GetNotificationsUseCase>()(page, size) }
        val load = { key: Int? ->
            runBlocking { source.load(PagingSource.LoadParams.Refresh(key, 2, false)) } as PagingSource.LoadResult.Page
        }
        // A null key asks for the first page.
        val first = load(null)
        assertEquals(listOf("3", "2"), first.data.map { it.id })
        assertEquals(2, first.nextKey)
        val last = load(first.nextKey)
        assertEquals(listOf("1"), last.data.map { it.id })
        // A null nextKey is how PagingSource tells Paging there are no more pages.
        assertEquals(null, last.nextKey)
    }
}
