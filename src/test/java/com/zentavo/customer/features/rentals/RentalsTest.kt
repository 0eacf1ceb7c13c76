/*
 * Checks the customer's Rentals tab on Robolectric through the AppRun rule: the current and past
 * lists and their tabs' colours, a guest's login prompt, the confirmed-extension notice, and the
 * details screen's prices, scrolling and dates in Arabic and English. The tests start the app
 * through the rule's helpers (home, launch, signIn or the details helper from this package), walk
 * the screens by taps, and use waitUntil wherever data or screens load asynchronously before
 * asserting on views and their texts. The language test switches from Arabic to English in the
 * settings and launches again, so its checks run on both sides of that restart.
 */
package com.zentavo.customer.features.rentals

import android.graphics.Rect
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.AppResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.usecases.GetUnseenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.more.chooseArabicOnTheOnboarding
import com.zentavo.customer.features.more.reach
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.rentals.list.adabter.RentalsPagingDataAdapter
import com.zentavo.customer.features.search.SearchFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.visibleTexts
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class RentalsTest {

    /**
     * The rule the tests run against; its helpers (at, find, click, waitUntil and the rest) are
     * called through with(app).
     */
    @get:Rule
    val app = AppRun()

    /**
     * Reads the booking numbers of the rows loaded so far from the paging adapter, which is the
     * concat adapter's first. Only loaded pages are in the snapshot, so callers poll it with
     * waitUntil rather than read it once.
     */
    private fun bookingNumbers(list: RecyclerView) =
        ((list.adapter as ConcatAdapter).adapters[0] as RentalsPagingDataAdapter).snapshot().items.map { it.bookingNo }

    @Test
    fun theRentalsTabListsCurrentAndPastRentalsAndOpensOne() = with(app) {
        home()
        // the tab opens again once it has been left (its state saved, then restored)
        for (tab in listOf(R.id.rentalsFragment, R.id.moreFragment, R.id.rentalsFragment)) {
            // Setting selectedItemId runs the menu item's selection as a tap would, so the
            // navigation follows it and at(tab) can wait for that screen.
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = tab
            at(tab)
        }
        val screen = at(R.id.rentalsFragment)
        val list = screen.find<RecyclerView>(R.id.rentalsRecyclerView)

        // The first page arrives asynchronously. An empty snapshot means it has not loaded yet,
        // not that the customer has no rentals.
        waitUntil { bookingNumbers(list).isNotEmpty() }
        // The current list holds exactly these four, in this order. BK-100005 and BK-100002 appear
        // only after the past rentals' tab is chosen below.
        assertEquals(listOf("BK-100006", "BK-100004", "BK-100003", "BK-100001"), bookingNumbers(list))

        // the rent-to-own rental's row shows its mark, the daily rental's none
        val mark = { booking: String -> row(list, booking).findViewById<ImageView>(R.id.rentToOwnLogoImageView) }
        // isShown is true only when the image and all its ancestors are visible, and the drawable
        // must be set, so a visible but empty mark fails.
        assertTrue(mark("BK-100003").let { it.isShown && it.drawable != null })
        assertFalse(mark("BK-100006").isShown)
        // the title and the two tabs head the list; the chosen tab is drawn apart from the other, and the past rentals' tab takes its look once tapped
        assertEquals(listOf("Rentals", "Current rentals", "Past rentals"), visibleTexts(screen.find(R.id.headerLayout)))
        val (current, past) = listOf(R.id.currentRentalsButton, R.id.historyRentalsButton).map { screen.find<MaterialButton>(it) }
        // The chosen tab's pair of text colour and fill colour, read for the button's current
        // drawable state.
        val chosen = current.drawnColours()
        assertNotEquals(chosen, past.drawnColours())
        click(past)
        // After the tap the past tab takes exactly the chosen look, and the current tab loses it.
        assertEquals(chosen, past.drawnColours())
        assertNotEquals(chosen, current.drawnColours())
        // The past rentals load asynchronously after the tap, so the test waits for one of them
        // before reading the list.
        waitUntil { "BK-100005" in bookingNumbers(list) }
        val history = bookingNumbers(list)
        // Filtering keeps list order, so this checks that BK-100005 comes before BK-100002 without
        // fixing any other past row.
        assertEquals(listOf("BK-100005", "BK-100002"), history.filter { it == "BK-100005" || it == "BK-100002" })
        // Neither current rental is left in the list, so the past rentals replaced the current
        // ones rather than being added to them.
        assertTrue(history.none { it == "BK-100001" || it == "BK-100004" })
        // a past rental has no note, so no note button either
        val noteButtons = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.noteActionButton) }
        // The isNotEmpty check keeps the assertion from passing when no row has the button at all.
        assertTrue(noteButtons.isNotEmpty() && noteButtons.none { it.isShown })

        // Because the paging adapter is the concat adapter's first, an index in its snapshot is
        // also the row's position in the list. row(position) creates and binds a fresh holder
        // there, and the tap goes to that view.
        click(list.row(history.indexOf("BK-100005")))
        val details = at(R.id.rentalDetailsFragment)
        waitUntil { details.find<TextView>(R.id.bookingNoTextView).text.toString() == "BK-100005" }
    }

    @Test
    fun aGuestsRentalsTabOffersTheLoginAlone() = with(app) {
        launch()
        at(R.id.onBoardingFragment)
        // Enters as a guest from the onboarding, so no customer is signed in.
        click(activity.findViewById(R.id.guestButton))
        at(R.id.homeFragment)
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.rentalsFragment
        val screen = at(R.id.rentalsFragment)
        // The login button shows, and neither the empty view nor the error view shows beside it.
        assertTrue(screen.find<View>(R.id.loginButton).isShown)
        assertTrue(listOf(R.id.emptyLayout, R.id.errorLayout).none { screen.find<View>(it).isShown })
    }

    @Test
    fun aConfirmedExtensionIsAnnouncedOnceAndLeadsToItsRental() = with(app) {
        // Signing in before the launch lets the seeded customer's confirmed extension be announced
        // as the app starts.
        signIn()
        launch()
        val notice = at(R.id.rentTransactionStatusFragment)
        assertEquals(notice.getString(R.string.extension_request_has_been_confirmed), notice.find<TextView>(R.id.titleTextView).text.toString())
        // The notice's first action leads to the extended rental's details, which load
        // asynchronously.
        click(notice.find(R.id.action1Button))
        val details = at(R.id.rentalDetailsFragment)
        waitUntil { details.find<TextView>(R.id.bookingNoTextView).text.toString() == "BK-100001" }

        // Invokes the use case on the main scope, as the view models do, and polls until it
        // completes. runBlocking then returns its answer at once.
        val unseen = MainScope().async { get<GetUnseenConfirmedExtendedRentalsUseCase>()() }
        waitUntil { unseen.isCompleted }
        // Asked again after the notice, the use case's data must be empty, which is how this test
        // checks that the extension is announced once.
        assertEquals("", (runBlocking { unseen.await() } as AppResult.Success).data)
    }

    @Test
    fun aRentalWithoutInstallmentsShowsEachPriceBesideItsLabelAndNoNull() = with(app) {
        // Opens BK-100001 through the details helper, which waits until rental 1 is loaded.
        val details = details("1")
        waitUntil { details.find<View>(R.id.paymentDetailsCardView).isShown }
        // Any visible text containing "null" would show a missing value formatted into a label.
        assertEquals(listOf<String>(), visibleTexts(details.requireView()).filter { "null" in it })
        // BK-100001 was paid online in full: its price stands beside Paid amount
        assertEquals(listOf("Paid amount", "621 SAR"), visibleTexts(details.find(R.id.paymentView)).takeLast(2))

        // This tap opens the price breakdown sheet.
        click(details.find(R.id.aboutPriceTextView))
        val texts = visibleTexts(at(R.id.rentPriceDetailsBottomSheetDialogFragment).requireView())
        assertEquals(listOf<String>(), texts.filter { "null" in it })
        // A value follows its label in the visible texts, so the day price is the text just after
        // the per-day label.
        assertEquals("180 SAR", texts[texts.indexOf(details.getString(R.string.price_per_day_label)) + 1])
    }

    @Test
    fun aRentalsDetailsShowEachValueBesideItsLabelAndScrollToTheButtons() = with(app) {
        val details = details("1")
        val extend = details.find<View>(R.id.extendRentalButton)
        // The extend button shows only once the rental's data is bound.
        waitUntil { extend.isShown }
        val days = details.find<View>(R.id.daysLeftTextView)
        // The days-left view's parent holds exactly the label and its value, in that order.
        assertEquals(listOf(details.getString(R.string.extension_duration_label), "3 days"), visibleTexts(days.parent as View))

        // With immediate set to true, the scrolling parents bring the button's own bounds into
        // view without animating.
        extend.requestRectangleOnScreen(Rect(0, 0, extend.width, extend.height), true)
        // getGlobalVisibleRect is true once any part of the button is visible in the window.
        waitUntil { extend.getGlobalVisibleRect(Rect()) }
    }

    /** Opens the search, whose daily tab shows its pickup date in [locale]. */
    private fun AppRun.searchShowsItsPickupDateIn(locale: Locale) {
        click(activity.findViewById(R.id.searchFragment))
        val search = at(R.id.searchFragment) as SearchFragment
        // The daily tab is the child fragment in the search's content frame.
        val pickup = search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!.find<TextView>(R.id.pickupDateTextView)
        waitUntil { pickup.text.isNotEmpty() }
        // The expected text is built from the view model's own start date with the screen's
        // pattern, so only the locale's month names and AM/PM markers decide whether it matches.
        assertEquals(search.viewModel.startDate.value!!.format(DateTimeFormatter.ofPattern("MMM dd | hh:mm a", locale)), pickup.text.toString())
    }

    /** Opens BK-100001 from its row in the Rentals tab: its pickup reads [pickup], its branch's hours [hours]. */
    private fun AppRun.theFirstRentalReads(pickup: String, hours: String) {
        click(activity.findViewById(R.id.rentalsFragment))
        click(row(at(R.id.rentalsFragment).find(R.id.rentalsRecyclerView), "BK-100001"))
        val details = at(R.id.rentalDetailsFragment)
        waitUntil { details.find<TextView>(R.id.bookingNoTextView).text.toString() == "BK-100001" }
        assertEquals(pickup, details.find<TextView>(R.id.pickupDateTimeTextView).text.toString())
        // Tapping the shifts opens the branch's office hours in a sheet.
        click(details.find(R.id.shiftsContainer))
        val sheet = at(R.id.officeHoursBottomSheetDialogFragment)
        assertTrue(hours in visibleTexts(sheet.requireView()))
        // Closing the sheet and going back ends on the Rentals tab, so the helper can be called
        // again from the bottom navigation.
        click(sheet.find(R.id.closeImageView))
        at(R.id.rentalDetailsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.rentalsFragment)
    }

    @Test
    fun aRentalsDatesItsBranchsHoursAndTheSearchsDatesReadInArabicAfterChoosingItAndInEnglishAfterSwitchingBack() = with(app) {
        chooseArabicOnTheOnboarding()
        home()
        // With Arabic chosen on the onboarding, the pickup's date and the branch's hours read with
        // Arabic month names and AM/PM markers.
        theFirstRentalReads("10 يونيو, 10:00 ص", "08:00 ص - 10:00 م")
        searchShowsItsPickupDateIn(Locale("ar"))

        // English, chosen in the settings: the app starts again in a new process, which names the search's
        // place anew (Robolectric only notes the process's end, so here the next start shares its memory)
        click(activity.findViewById(R.id.moreFragment))
        click(reach(at(R.id.moreFragment).find(R.id.settingsCardView)))
        click(at(R.id.settingsFragment).find(R.id.languageContainer))
        // Picks the language list's second row, which the English checks after the restart expect.
        click(row(at(R.id.languageFragment).find<RecyclerView>(R.id.languageList), 1))
        // Clears kills Robolectric noted earlier, so the check below sees only the one this
        // confirmation causes.
        ShadowProcess.clearKilledProcesses()
        click(screen.find(R.id.confirmLanguageButton))
        waitUntil { activity.isFinishing }
        // The app ends its own process after the confirmation, and Robolectric records that end
        // for this process id.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The customer stays signed in across the restart, so the launch lands straight on home.
        launch().at(R.id.homeFragment)
        searchShowsItsPickupDateIn(Locale.ENGLISH)
        theFirstRentalReads("10 Jun, 10:00 AM", "08:00 AM - 10:00 PM")
    }
}
