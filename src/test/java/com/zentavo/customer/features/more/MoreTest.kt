/*
 * Walks a signed-in customer, or a guest from the onboarding, through the more tab and the screens
 * it opens: profile, wallet, settings, language, FAQ, about, date of birth, city, logout and
 * account deletion. Every test runs inside the AppRun rule through with(app), so launch, at,
 * click, waitUntil, find and get act on the one running app. The helpers more and profile build on
 * each other: profile calls more and then opens the profile from its row. The row, reach and texts
 * helpers in this package find and scroll views in lists. One test reads the resource XML straight
 * from disk and never starts the app.
 */
package com.zentavo.customer.features.more

import android.content.Intent
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.uikit.widget.ProfileFieldView
import com.calridex.uikit.widget.ProfileImagePickerView
import com.calridex.uikit.widget.ProfileTextView
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hbb20.CountryCodePicker
import com.mukeshsolanki.OtpView
import com.zentavo.customer.BuildConfig
import com.zentavo.customer.MainActivity
import com.zentavo.customer.R
import com.zentavo.customer.features.car.forgetTheSearchedArea
import com.zentavo.customer.features.car.openCar
import com.zentavo.customer.features.calendar.turn
import com.zentavo.customer.features.more.screens.more.MoreFragment
import com.zentavo.customer.features.more.screens.profile.ProfileFragment
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.splash.AppRun
import java.io.File
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.w3c.dom.Element

/**
 * Robolectric runs the activity, its views and the main looper on the JVM, which is what shadowOf
 * and idleFor below rely on.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /**
     * A fresh AppRun rule per test; every helper call made inside with(app) resolves against it.
     */
    @get:Rule
    val app = AppRun()

    /**
     * JUnit calls this after every test, whether it passed or failed.
     */
    @After
    fun forgetTheArea() = forgetTheSearchedArea()

    /** Signed in (or a guest from the onboarding), from home to the more tab as the bottom navigation goes there. */
    private fun more(guest: Boolean = false): Fragment = with(app) {
        // A guest never signs in, so the first start stops on the onboarding, and its guest button
        // leads on to home.
        if (guest) {
            launch()
            at(R.id.onBoardingFragment)
            click(activity.findViewById(R.id.guestButton))
        } else {
            // Signing in before launch means the app starts with a session, which is why this path
            // reaches home without passing the onboarding.
            signIn()
            launch()
        }
        at(R.id.homeFragment)
        // Setting selectedItemId on a BottomNavigationView fires its selection listener, just as a
        // tap on the tab would, rather than navigating the controller directly.
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.moreFragment
        // at returns the fragment now shown at that destination, and that fragment is what more
        // returns.
        at(R.id.moreFragment)
    }

    private fun profile(): ProfileFragment = with(app) {
        val more = more()
        // the customer's name stands in the profile's row, beside the default avatar while there is no photo
        waitUntil { texts(more.find(R.id.userInfoCardView)).contains("Sara Alharbi") }
        assertNotNull(more.find<ImageView>(R.id.userImageImageView).drawable)
        // reach scrolls the card fully into the window first, so the tap lands on a view a person
        // could actually see.
        click(reach(more.find(R.id.userInfoCardView)))
        val profile = at(R.id.profileFragment) as ProfileFragment
        // The fields are read only once the view model has set statusSelected, so the first-name
        // check below runs on loaded data.
        waitUntil { profile.viewModel.statusSelected.value != null }
        assertEquals("Sara", profile.find<ProfileFieldView>(R.id.editTextFirstName).inputText)
        profile
    }

    @Test
    fun theProfileShowsTheCustomerAndSavesAnEditedNameAndPhoto(): Unit = with(app) {
        val profile = profile()
        // only the phone's field shows a country picker, on the number's country
        assertFalse(profile.find<ProfileFieldView>(R.id.editTextFirstName).countryCodePicker.isShown)
        assertEquals("966", profile.find<ProfileFieldView>(R.id.phoneProfileFieldView).countryCodePicker.selectedCountryCode)
        // the photo stands at the head of the profile, above the names, not among the licence's images
        val top = { id: Int -> IntArray(2).also { profile.find<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(top(R.id.userProfileImageView) < top(R.id.editTextFirstName))
        click(profile.find(R.id.editButton))
        pick(profile.find(R.id.userProfileImageView))
        waitUntil { profile.viewModel.userProfileImage.value != null }
        // The photo value is kept to check later that the more tab ends up holding the very same
        // image.
        val photo = profile.viewModel.userProfileImage.value
        val firstName = profile.find<ProfileFieldView>(R.id.editTextFirstName).inputEditText
        val save = profile.find<View>(R.id.saveButton)
        // A name of a single space must disable saving; typing a real name must enable it again.
        firstName.setText(" ")
        waitUntil { !save.isEnabled }
        firstName.setText("Noura")
        waitUntil { save.isEnabled }
        click(save)
        // Both conditions are needed: leaving edit mode alone does not show that the joined name
        // has been published yet.
        waitUntil { profile.viewModel.isEditMode.value == false && profile.viewModel.userNameUpdated != null }
        // The edited first name is joined to the unchanged last name.
        assertEquals("Noura Alharbi", profile.viewModel.userNameUpdated)

        // Closing the profile returns to the more tab, which must pick up the new name and the
        // same photo.
        click(profile.find(R.id.closeImageView))
        val more = at(R.id.moreFragment)
        waitUntil { more.find<TextView>(R.id.userNameTextView).text.toString() == "Noura Alharbi" }
        waitUntil { (more as MoreFragment).viewModel.userImage.value == photo }
    }

    @Test
    fun aProfileOpenedForAnExpiredLicenceAsksForItAndGoesBackOnceSaved(): Unit = with(app) {
        // a customer whose licence expired books a car in cash: the refusal's button opens the profile
        signIn("966500000003")
        launch()
        at(R.id.homeFragment)
        // TemporalAdjusters.next is strictly after today, so on a Sunday this gives the Sunday a
        // week later; the time is 10:00:00.000 and the rental lasts one day.
        val sunday = LocalDateTime.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).withHour(10).withMinute(0).withSecond(0).withNano(0)
        click(openCar("Dammam", "Patrol", sunday, sunday.plusDays(1)).find(R.id.payNowCardView))
        // The refusal dialog's confirm button is the way into the profile.
        click(at(R.id.rentCarErrorDialog).find(R.id.confirmButton))
        val profile = at(R.id.profileFragment) as ProfileFragment
        // This profile opens already in edit mode, without the edit button being tapped.
        waitUntil { profile.viewModel.isEditMode.value == true }
        val licence = profile.find<ProfileImagePickerView>(R.id.driverLicenceImagePickerView)
        waitUntil { licence.errorMessage == activity.getString(R.string.please_update_image) }
        // the licence's expiry date is asked for at once; a date picked clears its error
        val picker = { (profile.parentFragmentManager.findFragmentByTag("CIVIL_DATE_PICKER_TAG") as DialogFragment?)?.dialog as AlertDialog? }
        waitUntil { picker()?.isShowing == true }
        // Accepting the date the picker opens on is enough to clear the licence's date error.
        click(picker()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(false, profile.viewModel.showDriverLicenceEditTextErrorMessage.value)
        click(profile.find(R.id.saveButton))
        // getBackStackEntry throws once no entry with that id is left, so a failure means the
        // profile was popped off the stack.
        waitUntil { runCatching { navController.getBackStackEntry(R.id.profileFragment) }.isFailure }
        at(R.id.carDetailsFragment)
    }

    @Test
    fun aNewPhoneNumberIsConfirmedByItsPasscode(): Unit = with(app) {
        val profile = profile()
        click(profile.find(R.id.editButton))
        click(profile.find(R.id.editPhoneNumberButton))
        val login = at(R.id.loginFragment)
        // Country SA with 500000009 gives the full number 966500000009, which backend.passcode is
        // keyed by below.
        login.find<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("SA")
        login.find<TextView>(R.id.phoneNumberEditText).text = "500000009"
        click(login.find(R.id.confirmButton))
        val otp = at(R.id.otpFragment)
        // Entering the passcode is the only step; no confirm tap follows before the profile is
        // shown again.
        otp.find<OtpView>(R.id.otpView).setText(backend.passcode("966500000009"))
        val back = at(R.id.profileFragment) as ProfileFragment
        // fullNumber joins the country code to the number, so a match confirms that the new number
        // replaced the old one.
        waitUntil { back.find<ProfileFieldView>(R.id.phoneProfileFieldView).countryCodePicker.fullNumber == "966500000009" }
    }

    @Test
    fun aGuestSeesNoneOfTheAccountsRows(): Unit = with(app) {
        val more = more(guest = true)
        // Of these rows, settings stays reachable for a guest.
        for (row in listOf(R.id.userInfoCardView, R.id.walletCardView, R.id.helpAndSupportCardView, R.id.rateCardView)) {
            assertEquals(View.GONE, more.find<View>(row).visibility)
        }
        click(reach(more.find(R.id.settingsCardView)))
        at(R.id.settingsFragment)
    }

    @Test
    fun theWalletShowsTheBalanceAndItsHistory(): Unit = with(app) {
        val more = more()
        // the balance stands beside the wallet's name
        waitUntil { texts(more.find(R.id.walletCardView)).containsAll(listOf(activity.getString(R.string.label_wallet), "500 SAR")) }
        click(reach(more.find(R.id.walletCardView)))
        val wallet = at(R.id.walletFragment)
        assertEquals("500", wallet.find<TextView>(R.id.currentBalanceTextView).text.toString())
        val history = wallet.find<RecyclerView>(R.id.walletHistoryRecyclerView)
        val spent = texts(row(history, 0))
        // The row's texts serve as the failure message; row 0 must carry TR-0002 with the
        // used-balance label.
        assertTrue(spent.toString(), spent.any { "TR-0002" in it } && activity.getString(R.string.used_balance) in spent)
        val added = texts(row(history, 1))
        assertTrue(added.toString(), added.any { "TR-0001" in it } && activity.getString(R.string.added_balance) in added)
    }

    @Test
    fun choosingArabicInTheSettingsRestartsTheAppInArabic(): Unit = with(app) {
        click(more().find(R.id.settingsCardView))
        val settings = at(R.id.settingsFragment)
        // confirming the language the app already shows closes the list without a restart
        click(settings.find(R.id.languageContainer))
        click(at(R.id.languageFragment).find(R.id.confirmLanguageButton))
        at(R.id.settingsFragment)
        // An activity that is not finishing shows that confirming the current language did not
        // restart the app.
        assertFalse(activity.isFinishing)

        click(settings.find(R.id.languageContainer))
        val languages = at(R.id.languageFragment).find<RecyclerView>(R.id.languageList)
        // Row 0 of the language list is Arabic, the same choice chooseArabicOnTheOnboarding makes.
        click(row(languages, 0))
        click(screen.find(R.id.confirmLanguageButton))
        // The activity finishing is the sign of the restart; the stored language is checked right
        // after.
        waitUntil { activity.isFinishing }
        assertEquals(ApplicationLanguage.ARABIC, get<SharedPreferencesInterface>().getLanguage())

        // nextStartedActivity is the Intent the finishing activity started, which must be
        // MainActivity again.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // A new launch reads the stored language, so the language label now resolves to its Arabic
        // text.
        launch()
        assertEquals("اللغة", activity.getString(R.string.language))
    }

    @Test
    fun choosingArabicOnTheOnboardingShowsItsScreensInArabicFromRightToLeft(): Unit = with(app) {
        chooseArabicOnTheOnboarding()

        // A relaunch is needed because the helper leaves the app finishing after its restart.
        val onBoarding = launch().at(R.id.onBoardingFragment)
        // The decor view's layout direction shows that the whole window, not a single view, is
        // laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
        waitUntil { texts(onBoarding.requireView()).containsAll(listOf("استأجر سيارة", "ابدأ الآن", "زائر")) }
    }

    /** A translatable string, array or plural of values/ without its Arabic, or with other placeholders, shows English or breaks String.format. */
    @Test
    fun everyTranslatableTextHasItsArabicWithTheSamePlaceholders() {
        // Matches a format specifier: %, an optional argument index such as 1$, flags, width,
        // precision and a conversion letter, so "%1$s" and "%.2f" both match, but "%%" does not.
        val placeholder = Regex("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z]")
        // Paths are relative to the test's working directory; listFiles()!! fails the test if the
        // folder is missing.
        fun entries(folder: String): Map<String, List<String>> = File("src/main/res/$folder").listFiles()!!.flatMap { file ->
            val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).documentElement.childNodes
            (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>()
                .filter { it.tagName in listOf("string", "plurals", "string-array") && it.getAttribute("translatable") != "false" }
                .map { element ->
                    val items = if (element.tagName == "string") listOf(element.textContent)
                    else element.getElementsByTagName("item").let { items -> (0 until items.length).map { items.item(it).textContent } }
                    // Sorting each item's specifiers means a translation may reorder them: "%2$d
                    // of %1$s" and "%1$s and %2$d" both reduce to "%1$s, %2$d".
                    val marks = items.map { text -> placeholder.findAll(text).map { it.value }.sorted().joinToString() }
                    // a plural's forms share their placeholders, whatever their number; an array's items keep their order
                    element.getAttribute("name") to (if (element.tagName == "plurals") marks.distinct() else marks)
                        .plus(if (items.any { Regex("\\p{L}").containsMatchIn(it.replace(placeholder, "")) }) "words" else "format only")
                }
        }.toMap()
        // Only English entries marked words must be translated.
        val english = entries("values").filterValues { "words" in it }
        val arabic = entries("values-ar")
        // Arabic may not hold a name that values/ lacks or holds only as format only.
        assertEquals(emptySet<String>(), arabic.keys - english.keys)
        // A name with no Arabic compares null with its marks and fails. For example, an English
        // plural whose one and other forms both use %d reduces to ["%d", "words"], and an Arabic
        // plural whose forms all use %d reduces to the same.
        assertEquals(emptySet<String>(), english.filter { (name, marks) -> arabic[name] != marks }.keys)
    }

    @Test
    fun theFaqListsItsQuestionsAndOpensTheirAnswers(): Unit = with(app) {
        click(more().find(R.id.aboutZentavoCardView))
        click(at(R.id.zentavoFragment).find(R.id.faqCardView))
        val questions = at(R.id.FAQFragment).find<RecyclerView>(R.id.faqRecyclerView)
        val first = activity.resources.getStringArray(R.array.faqTitles).first()
        // Row 0 holds the first title of the faqTitles array.
        assertTrue(texts(row(questions, 0)).contains(first))
        // a tapped question opens its answer under it
        val answer = activity.resources.getStringArray(R.array.faqAnswers).first()
        click(row(questions, 0))
        // The answer is looked for at position 1, the row right below the tapped question.
        assertTrue(texts(row(questions, 1)).contains(answer))
    }

    @Test
    fun aboutShowsTheAppVersion(): Unit = with(app) {
        click(more().find(R.id.aboutZentavoCardView))
        click(at(R.id.zentavoFragment).find(R.id.aboutZentavoCardView))
        val version = at(R.id.aboutFragment).find<TextView>(R.id.appVersionTextView).text.toString()
        // contains rather than equals lets the screen add a label around the version; the shown
        // text is the failure message.
        assertTrue(version, version.contains(BuildConfig.VERSION_NAME))
    }

    @Test
    fun aDateOfBirthAsksForTheCalendarTypeFirstAndKeepsTheDayInHijri(): Unit = with(app) {
        val profile = profile()
        click(profile.find(R.id.editButton))
        click(profile.find<ProfileTextView>(R.id.citizenDateOfBirthEditText).valueTextView)
        val types = at(R.id.dateTypesFragment).find<RecyclerView>(R.id.dateTypesRecyclerView)
        // The calendar-type screen is titled with what the date is for.
        assertEquals(activity.getString(R.string.date_of_birth), screen.find<TextView>(R.id.titleTextView).text.toString())
        click(row(types, 1))
        click(screen.find(R.id.confirmDateTypeButton))
        at(R.id.profileFragment)
        // The Hijri picker goes under its own tag, separate from the civil one used elsewhere.
        val picker = { (profile.parentFragmentManager.findFragmentByTag("HIJRI_DATE_PICKER_TAG") as DialogFragment?)?.dialog as AlertDialog? }
        waitUntil { picker()?.isShowing == true }
        // the Hijri picker opens on the date of birth, 14 March 1992 being 9 Ramadan 1412, and hands it back as such
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        // single() requires exactly one calendar view in the dialog.
        val day = picker()!!.window!!.decorView.all().filterIsInstance<PrimeCalendarView>().single().pickedDay!!
        // PrimeCalendar counts months from 0, so Ramadan, the ninth month, reads 8.
        assertEquals(listOf(1412, 8, 9), listOf(day.year, day.month, day.dayOfMonth))
        click(picker()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        // The view model keeps the date as dd/MM/yyyy in the Gregorian calendar, whichever
        // calendar it was picked in.
        assertEquals("14/03/1992", profile.viewModel.dateOfBirth.value)
        // 30 Safar 1413, a day that no Gregorian February has, is 29 August 1992
        click(profile.find<ProfileTextView>(R.id.citizenDateOfBirthEditText).valueTextView)
        click(row(at(R.id.dateTypesFragment).find(R.id.dateTypesRecyclerView), 1))
        click(screen.find(R.id.confirmDateTypeButton))
        at(R.id.profileFragment)
        waitUntil { picker()?.isShowing == true }
        // Destructuring takes the first three number pickers in tree order as day, month and year.
        val (days, months, years) = picker()!!.window!!.decorView.all().filterIsInstance<NumberPicker>()
        turn(years, "1413")
        // The month picker's values count from 1, so "2" is Safar.
        turn(months, "2")
        turn(days, "30")
        click(picker()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("29/08/1992", profile.viewModel.dateOfBirth.value)
    }

    @Test
    fun aCalendarTypeTakenOnceOpensNoCalendarOnTheWayBackFromAnotherScreen(): Unit = with(app) {
        val profile = profile()
        click(profile.find(R.id.editButton))
        click(profile.find<ProfileTextView>(R.id.citizenDateOfBirthEditText).valueTextView)
        // Here the type is picked by its label rather than by its position.
        click(row(at(R.id.dateTypesFragment).find(R.id.dateTypesRecyclerView), activity.getString(R.string.gregorian_date)))
        click(screen.find(R.id.confirmDateTypeButton))
        at(R.id.profileFragment)
        val picker = { (profile.parentFragmentManager.findFragmentByTag("CIVIL_DATE_PICKER_TAG") as DialogFragment?)?.dialog as AlertDialog? }
        waitUntil { picker()?.isShowing == true }
        click(picker()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        click(profile.find(R.id.editPhoneNumberButton))
        click(at(R.id.loginFragment).find(R.id.backImageView))
        at(R.id.profileFragment)
        // Idling for one second lets any posted or delayed reopening of the picker run before the
        // check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(picker()?.isShowing == true)
    }

    @Test
    fun aCityPickedFromTheFilterFillsTheProfile(): Unit = with(app) {
        val profile = profile()
        click(profile.find(R.id.editButton))
        click(profile.find<ProfileTextView>(R.id.citizenCityEditText).valueTextView)
        val filter = at(R.id.selectingCountryCityFragment)
        val cities = filter.find<RecyclerView>(R.id.citiesRecyclerView)
        assertEquals(activity.getString(R.string.menu_search), filter.find<EditText>(R.id.citySearchEditTextText).hint.toString())
        // The unfiltered list holds six rows before the search starts.
        waitUntil { cities.adapter?.itemCount == 6 }
        // the search keeps the cities whose names hold it, whatever the case, under their letters
        filter.find<EditText>(R.id.citySearchEditTextText).setText("JED")
        waitUntil { cities.adapter?.itemCount == 2 }
        // Blank texts are dropped so that only the letter header and the city name are compared.
        assertEquals(listOf("J", "Jeddah"), (0..1).flatMap { texts(row(cities, it)) }.filter { it.isNotBlank() })
        click(row(cities, "Jeddah"))
        at(R.id.profileFragment)
        waitUntil { profile.viewModel.cityName.value == "Jeddah" }
        // The id is kept as a string.
        assertEquals("2", profile.viewModel.cityId.value)
    }

    @Test
    fun loggingOutStartsTheAppAnew(): Unit = with(app) {
        val profile = profile()
        val logout = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case;
        // single() requires exactly one such view.
        profile.requireView().findViewsWithText(logout, activity.getString(R.string.button_logout), View.FIND_VIEWS_WITH_TEXT)
        click(logout.single())
        waitUntil { activity.isFinishing }
        // The use case is invoked directly to read whether a session is still stored.
        assertFalse(get<IsLoggedInUserUseCase>()())
        val restart: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
    }

    @Test
    fun aDeletedAccountIsSignedOut(): Unit = with(app) {
        val profile = profile()
        click(profile.find(R.id.deleteAccountButton))
        // The dialog comes from Robolectric's record of the latest AlertDialog shown, since it has
        // no tag to find it by.
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        waitUntil { activity.isFinishing }
        assertFalse(get<IsLoggedInUserUseCase>()())
    }
}
