/*
 * Drives MainActivity under Robolectric against a Backend started for each test, whose URL is
 * published as the backend.url system property before any launch. Each test launches the activity
 * with a chosen intent (main, deep link or a notification's content intent). It then pumps the
 * main looper through runUntil until navigation reaches the expected destination, and checks that
 * destination's arguments and the texts the loaded screen shows. Launched controllers are kept so
 * the @After step can close them before the backend stops, and CarFilter's values are cleared
 * because they outlive a test.
 */
package com.zentavo.customer

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.calridex.base.data.model.AppResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.PicassoProvider
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.register.module.data.IUserRepository
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The program's start: the app under its own Application and MainActivity, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A getter, so each read asks Robolectric for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    /**
     * Every controller that launch creates lands here. stop closes whatever is still listed, and a
     * test that closes one itself removes it first.
     */
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startBackend() {
        // Robolectric installs none of the manifest's content providers; Picasso's gives it its context
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Started before any activity, so the property is already set when the app first starts
        // up.
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stop() {
        // Activities close first, so none is still open when the backend stops.
        activities.forEach { it.close() }
        System.clearProperty("backend.url")
        backend.stop()
        // bannerId is set on CarFilter itself and read back by later assertions. Without this, a
        // banner chosen in one test would carry into the next.
        CarFilter.clearAllData()
    }

    @Test
    fun theAppStartsToOnboardingAndAGuestGoesHomeWithTheBottomNavigation() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        val navController = activity.findNavController(R.id.mainNavHostFragment)
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)

        // runUntil fails after its 20-second default if onboarding never shows. The bottom
        // navigation must be hidden there and shown once a guest reaches home.
        runUntil { navController.currentDestination?.id == R.id.onBoardingFragment }
        assertFalse(bottomNavigation.isShown)

        activity.findViewById<View>(R.id.guestButton).performClick()
        runUntil { navController.currentDestination?.id == R.id.homeFragment }
        assertTrue(bottomNavigation.isShown)
        // Compares ids in menu order, so a reordered, missing or extra tab fails too.
        assertEquals(
            listOf(R.id.homeFragment, R.id.searchFragment, R.id.rentalsFragment, R.id.moreFragment),
            bottomNavigation.menu.children.map { it.itemId }.toList()
        )
    }

    @Test
    fun aDeepLinkWithABookingIdOpensThatRentalsDetails() {
        // Signs in before the launch, so the deep link is handled for a signed-in customer.
        signIn()
        val activity = launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("zentavo://com.zentavo.customer/car-details?bookingId=1"))
        )
        val navController = activity.findNavController(R.id.mainNavHostFragment)

        runUntil { navController.currentDestination?.id == R.id.rentalDetailsFragment }
        // The link's bookingId query value arrives as the destination's rentalId string argument:
        // bookingId=1 gives "1".
        assertEquals("1", navController.currentBackStackEntry?.arguments?.getString("rentalId"))
        // The destination is reached before its data loads, so this waits again for a text that
        // only the loaded booking shows.
        runUntil { "BK-100001" in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun aDeepLinkWithABookingIdOnARentToOwnPathOpensThatRentToOwnRentalsDetails() {
        signIn()
        val activity = launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("zentavo://com.zentavo.customer/rent-to-own-details?bookingId=3"))
        )
        val navController = activity.findNavController(R.id.mainNavHostFragment)

        // The rent-to-own-details path picks a different destination, although the query key is
        // the same bookingId.
        runUntil { navController.currentDestination?.id == R.id.rentToOwnRentalDetailsFragment }
        assertEquals("3", navController.currentBackStackEntry?.arguments?.getString("rentalId"))
        runUntil { "Car received" in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun aDeepLinkWithABannerIdOpensTheDailyCarsOfThatBanner() {
        // No sign-in here: a guest's banner link opens the cars list.
        val activity = launch(
            Intent(Intent.ACTION_VIEW, Uri.parse("zentavo://com.zentavo.customer/cars?bannerId=1"))
        )
        val navController = activity.findNavController(R.id.mainNavHostFragment)

        runUntil { navController.currentDestination?.id == R.id.carsListFragment }
        // The link's bannerId ends up in the shared CarFilter as the number 1, while the list's
        // rentType argument is the string "daily".
        assertEquals(1, CarFilter.bannerId)
        assertEquals("daily", navController.currentBackStackEntry?.arguments?.getString("rentType"))
        // of Riyadh's two cars (Camry, Yaris), the banner holds the Camry alone
        runUntil { visibleTexts(activity.window.decorView).any { it.startsWith("Toyota Camry") } }
        // Counting rows checks that the banner filter held: a list that also showed the other car
        // would have two.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.carsListRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun backFromATabRootClearsTheCarFilterAndGoesBack() {
        val activity = launch(Intent(Intent.ACTION_MAIN))
        val navController = activity.findNavController(R.id.mainNavHostFragment)
        runUntil { navController.currentDestination?.id == R.id.onBoardingFragment }
        activity.findViewById<View>(R.id.guestButton).performClick()
        runUntil { navController.currentDestination?.id == R.id.homeFragment }
        // Setting selectedItemId switches tabs as a tap on the search item would.
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.searchFragment
        runUntil { navController.currentDestination?.id == R.id.searchFragment }
        // Set only after the search tab shows, so the back press alone must be what clears it.
        CarFilter.bannerId = 1

        // Back from the search tab's root returns to home and clears bannerId on the way.
        activity.onBackPressed()
        runUntil { navController.currentDestination?.id == R.id.homeFragment }
        assertNull(CarFilter.bannerId)
    }

    @Test
    fun aPushMessagePostsItsNotificationWhoseViewAndIdOpenTheComplaintDetails() {
        signIn()
        // Calls the service's message handler directly with a data message carrying title, body, a
        // view name and an id.
        Robolectric.setupService(ZentavoFirebaseInstanceIDService::class.java).onMessageReceived(
            RemoteMessage(
                mapOf("title" to "Your complaint", "body" to "We replied", "view" to "feedback_details", "id" to "1"),
                null
            )
        )
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your complaint", notification.extras.getString(Notification.EXTRA_TITLE))

        // Launches the intent that the notification's PendingIntent holds, as a tap on the
        // notification would.
        val activity = launch(shadowOf(notification.contentIntent).savedIntent)
        val navController = activity.findNavController(R.id.mainNavHostFragment)

        runUntil { navController.currentDestination?.id == R.id.complaintDetailsFragment }
        // The message's id "1" arrives as the destination's id argument.
        assertEquals("1", navController.currentBackStackEntry?.arguments?.getString("id"))
        runUntil { "The air conditioning was weak." in visibleTexts(activity.window.decorView) }
    }

    @Test
    fun aChangeOfNetworkStatusShowsItsToast() {
        launch(Intent(Intent.ACTION_MAIN))
        // After this broadcast and a short run, exactly one network callback is registered, which
        // single() below relies on.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runFor(100)
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        // The !! fails the test if Robolectric reports no active network.
        val network = connectivityManager.activeNetwork!!
        val callback = shadowOf(connectivityManager).networkCallbacks.single()

        // The first report is the state at registration; the loss after it shows.
        callback.onCapabilitiesChanged(network, connectivityManager.getNetworkCapabilities(network)!!)
        callback.onLost(network)
        runFor(100)

        // The toast uses a custom layout, so its text is read from messageTextView.
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.messageTextView)
        assertEquals(app.getString(R.string.no_internet_connection), message.text)
    }

    @Test
    fun closingTheAppEndsItsNetworkRequest() {
        launch(Intent(Intent.ACTION_MAIN))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runFor(100)
        val connectivityManager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The first broadcast leaves exactly one callback.
        assertEquals(1, connectivityManager.networkCallbacks.size)

        // removeAt takes the controller out of activities so stop does not close it a second time.
        // Closing must also unregister the callback.
        activities.removeAt(0).close()
        assertTrue(connectivityManager.networkCallbacks.isEmpty())

        // a later change of network reaches no receiver of the closed app, so nothing requests anew
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        runFor(100)
        assertTrue(connectivityManager.networkCallbacks.isEmpty())
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is kept
     * so stop closes it.
     */
    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activities += it }.get()

    /**
     * Signs the seeded customer in as the OTP screen does (passcode, then profile), off the main
     * thread, which the passcode request awaits.
     */
    private fun signIn() {
        // The repository is resolved from the global Koin context.
        val users = KoinContextHandler.get().get<IUserRepository>()
        // The three calls run in order inside one runBlocking on a pool thread. The future's value
        // is the profile call's result.
        val signedIn = CompletableFuture.supplyAsync {
            runBlocking {
                users.requestOtp(MOBILE, false)
                users.sendOtp(MOBILE, backend.passcode(MOBILE))
                users.getUserProfile()
            }
        }
        // Pumping the main looper while polling lets work posted there finish, which a blocking
        // get() here would stall.
        runUntil { signedIn.isDone }
        // Only the profile result is checked; an exception from any of the three calls makes get()
        // throw instead.
        assertTrue(signedIn.get() is AppResult.Success<*>)
    }

    private companion object {
        /**
         * The customer's number; backend.passcode gives the code the backend accepts for it.
         */
        const val MOBILE = "966500000001"
    }
}
