package com.zentavo.customer.features.splash

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.squareup.picasso.PicassoProvider
import com.zentavo.customer.MainActivity
import com.zentavo.customer.R
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.more.screens.dateTypes.DateTypesFragment
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.customer.features.register.module.usecases.SendOtpUseCase
import com.zentavo.customer.features.register.screens.driverlicense.LicencesFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import java.time.Duration
import org.junit.rules.ExternalResource
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/**
 * Runs the app as it starts: the backend stand-in on a free port, named by backend.url, and
 * MainActivity with its nav graph and Koin; waits on the main looper until a screen shows.
 */
class AppRun : ExternalResource() {

    lateinit var backend: Backend
    private var controller: ActivityController<MainActivity>? = null

    val activity: MainActivity get() = controller!!.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    /** The screen on top: the fragment or dialog of the current destination. */
    val screen: Fragment
        get() {
            val name = when (val destination = navController.currentDestination) {
                is FragmentNavigator.Destination -> destination.className
                is DialogFragmentNavigator.Destination -> destination.className
                else -> null
            }
            return (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
                .childFragmentManager.fragments.last { it.javaClass.name == name }
        }

    override fun before() {
        // the app's Timber lines (errors the view models handle) go to the test's output
        ShadowLog.stream = System.out
        Timber.plant(Timber.DebugTree())
        // Robolectric installs none of the manifest's content providers; Picasso's gives it its context
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.url())
    }

    override fun after() {
        try {
            controller?.pause()?.stop()?.destroy()
        } finally {
            Timber.uprootAll()
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    /** Signs in as the OTP screen does (passcode, then profile) with the passcode the stand-in printed. */
    fun signIn(mobile: String = CUSTOMER) {
        val signedIn = MainScope().async {
            get<RequestOtpUseCase>()(mobile, false, true)
            get<SendOtpUseCase>()(mobile, backend.passcode(mobile))
            get<GetUserProfileUseCase>()()
        }
        waitUntil { signedIn.isCompleted }
    }

    /** An object from the app's Koin, as its screens and view models get them. */
    inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()

    /** Signs the seeded customer in and opens home, closing the confirmed-extension notice it shows first. */
    fun home(): Fragment {
        signIn()
        launch()
        at(R.id.rentTransactionStatusFragment)
        navController.navigateUp()
        return at(R.id.homeFragment)
    }

    fun launch(): AppRun {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // the main looper's clock follows the wall clock, so delayed posts (delay(300)) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "timed out at ${controller?.let { navController.currentDestination }} " +
                    "${controller?.let { (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).childFragmentManager.fragments.map { "$it ${it.view}" } }}"
            }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper task by task, as frames may come between them, until [condition]; [each] checks after every task. */
    fun stepUntil(each: () -> Unit, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out at ${navController.currentDestination}" }
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(5)) else looper.runOneTask()
            each()
        }
    }

    /** Waits until the destination shows, then returns its screen. */
    fun at(@IdRes destination: Int): Fragment {
        waitUntil { navController.currentDestination?.id == destination && runCatching { screen.view }.getOrNull() != null }
        return screen
    }

    /** The activity made again with [tag] open, as when the phone turns: [destination] shows again and the dialog is gone. */
    fun turned(@IdRes destination: Int, tag: String): Fragment {
        activity.recreate()
        val again = at(destination)
        waitUntil { again.childFragmentManager.findFragmentByTag(tag) == null }
        return again
    }

    fun go(@IdRes destination: Int, args: android.os.Bundle? = null): Fragment {
        navController.navigate(destination, args)
        return at(destination)
    }

    fun <T : View> Fragment.find(@IdRes id: Int): T = requireView().findViewById(id)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a view that shows and opens the image picker, and picks [photo] in it. */
    fun pick(view: View, photo: android.net.Uri = photo()) {
        click(shown(view))
        val picker = shadowOf(activity).nextStartedActivityForResult
        check(picker.intent.action == android.content.Intent.ACTION_GET_CONTENT) { "no image picker: ${picker.intent}" }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [view], checked to show on the screen. */
    private fun <T : View> shown(view: T): T = view.also { check(it.isShown) { "${activity.resources.getResourceEntryName(it.id)} is not shown" } }

    /** Types [text] into a field of [screen] that the screen shows. */
    fun type(screen: Fragment, @IdRes field: Int, text: String) = shown(screen.find<EditText>(field)).setText(text)

    /** Taps a date field that [form] shows, takes the Gregorian calendar on the date types sheet and the day its picker offers. */
    fun pickDate(form: Fragment, @IdRes field: Int) {
        val date = shown(form.find<TextView>(field))
        click(date)
        waitUntil { screen is DateTypesFragment }
        val types = screen
        click(row(types.find(R.id.dateTypesRecyclerView), activity.getString(R.string.gregorian_date)))
        click(types.find(R.id.confirmDateTypeButton))
        val picker = { (form.parentFragmentManager.findFragmentByTag("CIVIL_DATE_PICKER_TAG") as DialogFragment?)?.dialog as AlertDialog? }
        waitUntil { picker()?.isShowing == true }
        click(picker()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        waitUntil { date.text.isNotEmpty() }
    }

    /** Gives the licence form a visitor's passport and licence numbers, dates and three photos in the fields it shows, and saves it. */
    fun giveVisitorsLicences(licences: LicencesFragment) {
        click(row(licences.find(R.id.status_list), "Visitor"))
        type(licences, R.id.passportNumberEditText, "P1234567")
        type(licences, R.id.driverLicenceNumberEditText, "D7654321")
        for (date in listOf(R.id.passportExpiryDateEditText, R.id.visitorDateOfBirthEditText,
                R.id.visitorDriverLicenceExpiryDateEditText)) pickDate(licences, date)
        for (picker in listOf(R.id.visitorDriverLicenceLinearLayout, R.id.visitorDriverLicenceSelfieFrontLinearLayout,
                R.id.passportFrontLinearLayout)) pick(licences.find(picker))
        val save = licences.find<View>(R.id.confirmPhoneButton)
        waitUntil { save.isEnabled }
        click(save)
    }

    /** The message of the newest dialog on screen that shows one (a loading dialog opened and closed after it hides nothing). */
    fun dialogMessage(): String? = org.robolectric.shadows.ShadowDialog.getShownDialogs().asReversed()
        .firstNotNullOfOrNull { it.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }

    /** A small PNG file, as the image picker hands back a document photo. */
    fun photo(): android.net.Uri = android.net.Uri.fromFile(java.io.File.createTempFile("photo", ".png").apply {
        deleteOnExit()
        writeBytes(android.util.Base64.decode(PNG, android.util.Base64.DEFAULT))
    })

    companion object {
        /** The stand-in's seeded customer, with a complete profile and a wallet. */
        const val CUSTOMER = "966500000001"
        private const val PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
