/*
 * Hosts the customer app's navigation graph and bottom navigation bar, and routes each launch or
 * new intent to a screen. Intents carrying "view" and "id" extras go to NotificationNavigator;
 * URIs are routed by their bookingId or bannerId query parameter, or else by deep links in the
 * graph. A connectivity broadcast receiver, registered in onCreate and unregistered in onDestroy,
 * asks the view model for the network status, and observers turn each status into a coloured toast
 * or restart the app. The activity also attaches and detaches a badge on one bottom tab, decides
 * back-press behaviour by the current destination, and reports foreground and background state to
 * the view model.
 */
package com.zentavo.customer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseActivity
import com.calridex.base.utils.findFirstDestinationInBackStack
import com.calridex.base.utils.getKoinInstance
import com.calridex.base.utils.hide
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.isNull
import com.calridex.base.utils.show
import com.calridex.uikit.utils.makeStatusBarTransparent
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.list.CarsListFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainActivityViewModel>() {

    companion object {
        /**
         * Milliseconds between super.onBackPressed on a root screen and the call that kills the
         * process.
         */
        private const val EXIT_PROCESS_DELAY_TIME_MILLI_SECONDS = 500L
        /**
         * Zero-based child index inside the BottomNavigationMenuView, so 2 is the third item.
         */
        private const val RENTAL_TAB_POSITION = 2
    }

    /**
     * Supplies the home destination ids and the post-login pop-up id that the back-press handling
     * reads and clears.
     */
    private val applicationDestinations: IApplicationDestinations by getKoinInstance()

    /**
     * Assigned in setupViews, so every method that navigates must run after it; onCreate keeps
     * that order.
     */
    private lateinit var navController: NavController

    /**
     * Non-null only while the badge is attached; addRentalTabItemBadge uses it as its guard.
     */
    private var rentalTabItemView: BottomNavigationItemView? = null
    /**
     * Inflated once and reused across remove and add cycles.
     */
    private var rentalTabItemBadgeView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        setContentView(R.layout.activity_main)
        setupViews()
        setupObservers()
        registerBroadcastReceiver()
        // A data URI takes priority; push extras are read only when the intent has no data.
        if (intent.data == null) {
            handlePushNotification(intent.extras)
        } else
            handleNavigationToDestination(intent.data)
    }

    /**
     * Both extras must be present, otherwise nothing is navigated.
     */
    private fun handlePushNotification(extras: Bundle?) {
        val destination: String? = extras?.getString("view")
        val id = extras?.getString("id")
        if (!destination.isNull() && !id.isNull())
            NotificationNavigator.navigateToScreen(destination!!, id!!, navController)
    }

    private fun setupObservers() {
        viewModel.restartApp.observe(currentViewLifecycleOwner) {
            restartApp()
        }

        // Each status gets its own icon, message and hex text colour; any other status shows
        // nothing.
        viewModel.networkStatus.observe(currentViewLifecycleOwner) { status ->
            when (status) {
                MainActivityViewModel.NetworkStatus.Good ->                         showCustomToast(
                    R.drawable.ic_network_status_good,
                    getString(R.string.internet_successfully_connected),
                    "#8CCD8F"
                )

                MainActivityViewModel.NetworkStatus.Weak ->                         showCustomToast(
                    R.drawable.ic_network_status_weak,
                    getString(R.string.internet_connection_is_weak),
                    "#FA9C3F"
                )

                MainActivityViewModel.NetworkStatus.Lost ->                         showCustomToast(
                    R.drawable.ic_network_status_lost,
                    getString(R.string.no_internet_connection),
                    "#F85959"
                )

                else -> {}
            }
        }
    }

    /**
     * Fills the toast layout with the icon, message and parsed colour, then shows it as a long
     * toast stretched across the bottom, offset 120 px upward. Color.parseColor throws on a
     * malformed string, and the callers pass only fixed #RRGGBB values.
     */
    private fun showCustomToast(
        @DrawableRes icon: Int,
        message: String,
        messageTextColor: String,
    ) {
        val layout = layoutInflater.inflate(
            R.layout.custom_toast_layout,
            findViewById(R.id.layoutContainer)
        )
        val img: ImageView = layout.findViewById(R.id.iconImageView)
        val textView: TextView = layout.findViewById(R.id.messageTextView)

        img.setImageResource(icon)
        textView.text = message
        textView.setTextColor(Color.parseColor(messageTextColor))

        val toast = Toast(applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
        toast.show()
    }

    /**
     * Each CONNECTIVITY_ACTION broadcast makes the view model recompute the status.
     */
    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(networkStatusReceiver, intentFilter)
    }

    /**
     * Starts the launch intent in a cleared, new task, finishes this activity and then kills the
     * process, so the app comes back up in a fresh process.
     */
    private fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        finish()
        startActivity(intent)
        exitProcess(0)
    }

    /**
     * bookingId is checked before bannerId. For example, ".../rent-to-own-details?bookingId=42"
     * leads to navigateToScreen("rent_to_own_details", "42"). A bookingId whose path matches
     * neither keyword navigates nowhere.
     */
    private fun handleNavigationToDestination(
        destinationUri: Uri?,
    ) {
        if (destinationUri == null)
            return

        val bookingId = destinationUri.getQueryParameter("bookingId")
        val bannerId = destinationUri.getQueryParameter("bannerId")

        when {
            bookingId != null -> {
                if (destinationUri.path?.contains("rent-to-own-details") == true) {
                    NotificationNavigator.navigateToScreen(
                        "rent_to_own_details",
                        bookingId,
                        navController
                    )
                } else if (destinationUri.path?.contains("car-details") == true) {
                    NotificationNavigator.navigateToScreen(
                        "rental_details",
                        bookingId,
                        navController
                    )
                }
            }
            bannerId != null -> {
                // toIntOrNull turns a non-numeric id such as "abc" into null. The value is stored
                // on the shared CarFilter object before the daily cars list opens.
                CarFilter.bannerId = bannerId.toIntOrNull()
                navController.navigate(
                    R.id.carsListFragment,
                    CarsListFragmentArgs(rentType = "daily").toBundle()
                )
                return
            }
            else -> {
                // navigate(Uri) throws for a URI the graph cannot match, so unknown links are
                // checked first and ignored.
                if (navController.graph.hasDeepLink(destinationUri))
                    navController.navigate(destinationUri)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see this one, not the launch
        // intent.
        setIntent(intent)
        if (
            intent?.scheme == getString(R.string.hyperpay_callback_scheme)
        )
            return

        // Applies the same test as handlePushNotification, but falls back to URI routing when
        // either extra is missing.
        if (intent?.extras.isNotNull() && intent?.extras!!.getString("view") != null && intent.extras!!.getString(
                "id"
            ) != null
        ) {
            handlePushNotification(intent.extras)
        } else
            handleNavigationToDestination(intent?.data)
    }
    private fun setupViews() {
        navController = findNavController(R.id.mainNavHostFragment)
        // Shows the bottom bar only on home destinations. Reaching one also makes homeFragment the
        // graph's start destination if it is not already.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            // adjust bottom navigation visibility
            val isHomeDestination =
                applicationDestinations.homeDestinationIds.contains(destination.id)
            when (isHomeDestination) {
                true -> {
                    if (controller.graph.startDestinationId != R.id.homeFragment)
                        controller.graph.setStartDestination(R.id.homeFragment)
                    findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).show()
                }

                false -> findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).hide()
            }
            // The status bar is made transparent only on homeFragment.
            makeStatusBarTransparent(destination.id == R.id.homeFragment)
        }
        // setupWithNavController handles the first selection of a tab; reselecting a tab navigates
        // to its destination again.
        findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).setOnNavigationItemReselectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.homeFragment -> {
                    navController.navigate(R.id.homeFragment)
                }
                R.id.moreFragment -> {
                    navController.navigate(R.id.moreFragment)
                }
                R.id.rentalsFragment -> {
                    navController.navigate(R.id.rentalsFragment)
                }
                R.id.searchFragment -> {
                    navController.navigate(R.id.searchFragment)
                }
            }
        }

        findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).apply {
            // Links tab selection to navController, so the menu item ids must match destination
            // ids in the graph.
            NavigationUI.setupWithNavController(this, navController)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every child fragment of the host. first() throws when the
        // activity has no fragments, and a first fragment that is not a NavHostFragment forwards
        // nothing.
        val navHostFragment = supportFragmentManager.fragments.first() as? NavHostFragment
        navHostFragment?.childFragmentManager?.fragments?.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Pops back to the first carDetailsFragment found in the back stack, keeping it on top, and
     * pops nothing if there is none. The pop-up id is cleared either way, so the next back press
     * on those screens behaves normally.
     */
    private fun navigateToCarDetails() {
        val carDetailsDestination = navController.findFirstDestinationInBackStack(
            listOf(
                R.id.carDetailsFragment
            )
        )
        carDetailsDestination?.let { destination ->
            navController.popBackStack(destination.id, false)
        }
        applicationDestinations.afterLoginSuccessNavigationPopUpId = null
    }

    private fun addRentalTabItemBadge() {
        val bottomNavigationMenuView =
            findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).getChildAt(
                0
            ) as? BottomNavigationMenuView
        // Returns early when the badge is already attached, so repeated non-zero counts never add
        // a second badge view.
        if (rentalTabItemView != null)
            return

        rentalTabItemView =
            bottomNavigationMenuView?.getChildAt(RENTAL_TAB_POSITION) as? BottomNavigationItemView
        if (rentalTabItemBadgeView == null) {
            rentalTabItemBadgeView =
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.badge_layout, bottomNavigationMenuView, false
                    )
        }

        rentalTabItemBadgeView?.let {
            // adding badge to bottom nav item
            val params = FrameLayout.LayoutParams(it.layoutParams)
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin =
                resources.getDimension(R.dimen.design_bottom_navigation_margin)
                    .toInt()
            params.marginStart = resources
                .getDimension(R.dimen.design_bottom_navigation_margin).toInt()
            rentalTabItemView?.addView(it,params)
        }
    }

    /**
     * Detaches the badge and clears the item reference so the next add attaches it again; the
     * badge view itself is kept.
     */
    private fun removeRentalItemBadge() {
        rentalTabItemView?.let {
            rentalTabItemView?.removeView(rentalTabItemBadgeView)
            rentalTabItemView = null
        }
    }

    override fun onBackPressed() {
        // On the licence or personal details screen with a pending post-login pop-up id, back
        // returns to car details instead of the previous screen.
        if (
            navController.currentDestination?.id == R.id.licenceDetailsFragment || navController.currentDestination?.id == R.id.personalDetailsFragment
        ) {
            if (applicationDestinations.afterLoginSuccessNavigationPopUpId != null) {
                navigateToCarDetails()
                return
            }
        }
        // On home or onboarding, the activity finishes and the process is killed after the delay.
        if (navController.currentDestination?.id in listOf(
                R.id.homeFragment,
                R.id.onBoardingFragment,
            )
        ) {
            super.onBackPressed()
            viewModel.viewModelScope.launch {
                delay(EXIT_PROCESS_DELAY_TIME_MILLI_SECONDS)
                exitProcess(0)
            }
            return
        } else if (navController.currentDestination?.id in listOf(
                R.id.searchFragment,
                R.id.rentalsFragment,
                R.id.moreFragment
            )
        ) {
            // Leaving a search, rentals or more tab wipes the shared car filter, including its
            // airport item view.
            CarFilter.clearAllData()
            CarFilter.airportItemView = null
            super.onBackPressed()
        } else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onBackgroundState in onStop, so the view model sees every foreground and
        // background transition.
        viewModel.onForegroundState()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onBackgroundState()
        super.onStop()
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in onCreate; a receiver left registered would leak this
        // activity.
        unregisterReceiver(networkStatusReceiver)
        super.onDestroy()
    }

    /**
     * A property initialiser, so the receiver exists before onCreate registers it. The action
     * check ignores any other broadcast.
     */
    private val networkStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    viewModel.requestNetworkStatus(this@MainActivity)
                }
            }
        }
    }

    /**
     * A count of 0 removes the badge; any other value, negative included, adds it.
     */
    fun handleRentalBadgeVisibility(count: Int) {
        when (count) {
            0 -> removeRentalItemBadge()
            else -> addRentalTabItemBadge()
        }
    }
}
