/*
 * Drives the rentals screens under Robolectric to request, pay for, edit and cancel extensions of
 * rental 1 and installments rental 6. It then checks what the details screen, the extension
 * history and the view models show. Tests start from details(...) and chain the shared helpers in
 * order: returnOn picks a new return day and hour in the date picker, payBy chooses a method with
 * the wallet off, and confirm accepts the transaction status screen. Each helper expects the
 * screen the previous one leaves behind. Waits poll view-model state or view visibility rather
 * than fixed delays, so a step only goes on once the app has caught up.
 */
package com.zentavo.customer.features.rentals

import android.graphics.Rect
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.pelrovo.type.PaymentMethod
import com.zentavo.customer.R
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.more.chooseArabicOnTheOnboarding
import com.zentavo.customer.features.rentals.details.RentalDetailsFragment
import com.zentavo.customer.features.rentals.details.RentalExtensionsAdapter
import com.zentavo.customer.features.rentals.extensionRental.ExtensionRentalDialogFragment
import com.zentavo.customer.features.rentals.extensionsHistory.ExtensionsHistoryFragment
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets a fresh AppRun; its
     * helpers (details, at, find, click, waitUntil) are reached through with(app).
     */
    @get:Rule
    val app = AppRun()

    /**
     * First row of the details screen's extensions list, or null while the adapter is not a
     * RentalExtensionsAdapter or the list is still empty; callers poll it inside waitUntil because
     * rows appear only after loading.
     */
    private fun RentalDetailsFragment.shownExtension() =
        (requireView().findViewById<RecyclerView>(R.id.rentalExtensionsRecyclerView).adapter as? RentalExtensionsAdapter)?.currentList?.firstOrNull()

    /**
     * The extension request of rental 1 on screen, once priced for [days]: its 'Extension date and time' opens the
     * picker, where [day] of June 2027 is tapped and the time wheel turned to 09:00 AM, an hour before the rental's
     * return hour, and confirmed. A request being changed is first priced as it stands, for [from] days.
     */
    private fun AppRun.returnOn(day: Int, days: Int, from: Int = 0): ExtensionRentalDialogFragment {
        val extension = at(R.id.extensionRentalDialogFragment) as ExtensionRentalDialogFragment
        // Waiting for the priced day count to equal from, 0 for a new request, keeps the later
        // wait for days from passing on pricing left over from before the pick.
        waitUntil { extension.viewModel.walletBalance != null && extension.viewModel.onRentalExtensionDetailsUpdated.value?.extensionDays == from }
        click(extension.find(R.id.extensionDateTimeContainer))
        val picker = at(R.id.selectingBranchDateTimeFragment2)
        // Days can only be tapped once the date and time layout is on screen.
        waitUntil { picker.find<View>(R.id.dateTimeLayout).isShown }
        // the rental's return day, 13 June, is not offered: a tap on it shows no times
        click(day(picker.find(R.id.datePicker), LocalDate.of(2027, 6, 13)))
        assertFalse(picker.find<View>(R.id.timeLayout).isShown)
        // With the rental returning 13 June at 10:00, 15 June at 09:00 is one hour short of two
        // full days, and the callers expect it priced as 2 days; 16 June is priced as 3.
        click(day(picker.find(R.id.datePicker), LocalDate.of(2027, 6, day)))
        turn(picker.find(R.id.dropOffTimePicker), "09:00 AM")
        click(picker.find(R.id.confirmButton))
        // Back on the extension dialog, whose view model now reprices the request for the picked
        // date.
        at(R.id.extensionRentalDialogFragment)
        waitUntil { extension.viewModel.onRentalExtensionDetailsUpdated.value?.extensionDays == days }
        return extension
    }

    /** Pays for the request with [brand], tapping its row, titled [method], in the payment methods list and turning the wallet off there. */
    private fun AppRun.payBy(extension: ExtensionRentalDialogFragment, brand: PaymentBrand, @StringRes method: Int) {
        click(extension.find(R.id.changePaymentMethodTextView))
        chooseMethod(method)
        at(R.id.extensionRentalDialogFragment)
        // The wait needs all three: the chosen brand, the wallet turned off and a positive total
        // due, so pay now charges the whole amount to that brand; a missing total counts as 0 and
        // keeps the wait going.
        waitUntil { extension.viewModel.paymentBrand == brand && !extension.viewModel.withWallet && (extension.viewModel.rentalExtensionDetails?.totalAmountDue ?: 0.0) > 0 }
        click(extension.find(R.id.payNowCardView))
    }

    /** Confirms the transaction screen that shows [title] and returns to the rental's details. */
    private fun AppRun.confirm(title: Int) {
        val status = at(R.id.rentTransactionStatusFragment2)
        // The title is read from resources, so the check follows whichever language the app runs
        // in.
        assertEquals(status.getString(title), status.find<TextView>(R.id.titleTextView).text.toString())
        click(status.find(R.id.action1Button))
        at(R.id.rentalDetailsFragment)
    }

    @Test
    fun aOneDayExtensionShowsItsDayCountInAListWithAHeight() = with(app) {
        val details = details("1")
        val list = details.find<RecyclerView>(R.id.rentalExtensionsRecyclerView)
        // A height above zero shows the list was laid out, not merely filled, before its row is
        // read.
        waitUntil { details.shownExtension()?.requestNo == "EX-1" && list.height > 0 }
        // Expected text is the count, a space, and the couponFreeDays quantity string for 1.
        assertEquals(
            "1 ${details.resources.getQuantityString(R.plurals.couponFreeDays, 1)}",
            list.row().findViewById<TextView>(R.id.extensionDurationTextView).text.toString()
        )
    }

    @Test
    fun anExtensionIsRequestedInCashShownAboveTheHistoryAndCancelled() = with(app) {
        val details = details("1")
        click(details.find(R.id.extendRentalButton))
        // Cash on delivery leaves the request sent but not yet confirmed, as the next title shows.
        payBy(returnOn(15, 2), PaymentBrand.Cash, R.string.cash_on_delivery)
        confirm(R.string.extension_request_has_been_sent)
        // The new request EX-2 takes the top row, above the older EX-1.
        waitUntil { details.shownExtension()?.requestNo == "EX-2" }

        click(details.find<RecyclerView>(R.id.rentalExtensionsRecyclerView).row().findViewById(R.id.viewMoreTextView))
        val history = (at(R.id.extensionsHistoryFragment) as ExtensionsHistoryFragment).find<RecyclerView>(R.id.rentalExtensionsRecyclerView)
        waitUntil { (history.adapter as? RentalExtensionsAdapter)?.currentList?.isNotEmpty() == true }
        // The history lists only EX-1: the request shown on top of the details screen is not
        // repeated there.
        assertEquals(listOf("EX-1"), (history.adapter as RentalExtensionsAdapter).currentList.map { it.requestNo })
        navController.popBackStack()

        // The details fragment is looked up again after going back instead of reusing details, so
        // the click lands on the view now shown.
        val shown = at(R.id.rentalDetailsFragment) as RentalDetailsFragment
        click(shown.find<RecyclerView>(R.id.rentalExtensionsRecyclerView).row().findViewById(R.id.cancelTextView))
        // Cancelling EX-2 brings EX-1 back to the top row.
        waitUntil { shown.shownExtension()?.requestNo == "EX-1" }
    }

    @Test
    fun anExtensionPaidOnlineMovesTheReturnDate() = with(app) {
        val details = details("1")
        click(details.find(R.id.extendRentalButton))
        payBy(returnOn(15, 2), PaymentBrand.Mada, R.string.dialog_payment_mada_title)
        // An online brand goes through checkout before the status screen appears.
        payAtCheckout()
        confirm(R.string.extension_request_has_been_confirmed)
        // The return moves to exactly the day and hour picked: 15 June at 09:00:00.
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.let { it.dropOffDate to it.dropOffTime } == ("2027-06-15" to "09:00:00") }
    }

    @Test
    fun anExtensionTheWalletCoversIsConfirmedAtOnce() = with(app) {
        val details = details("1")
        click(details.find(R.id.extendRentalButton))
        // payBy is skipped here, so the wallet stays on.
        val extension = returnOn(15, 2)
        val rent = extension.find<View>(R.id.rentButton)
        // With the wallet on and covering the amount, the dialog shows rentButton, which confirms
        // without a checkout.
        waitUntil { extension.viewModel.withWallet && rent.isShown }
        click(rent)
        confirm(R.string.extension_request_has_been_confirmed)
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.dropOffDate == "2027-06-15" }
    }

    @Test
    fun aPendingOnlineExtensionGetsANewReturnDateAndIsPaid() = with(app) {
        // Sign in before calling the use case directly, outside any screen.
        signIn()
        // Creates a pending online request for rental 1 returning 15 June at 10:00, which the
        // details screen shows as an editable row.
        call { get<CreateExtensionRequestUseCase>()("1", "15/06/2027", "10:00", PaymentMethod.ONLINE, false) }
        val details = details("1")
        waitUntil { details.shownExtension()?.canEdit == true }

        click(details.find<RecyclerView>(R.id.rentalExtensionsRecyclerView).row().findViewById(R.id.editCardView))
        // Editing starts from the request's own 2 days (from = 2); moving it to the 16th reprices
        // it to 3.
        payBy(returnOn(16, 3, from = 2), PaymentBrand.Mada, R.string.dialog_payment_mada_title)
        payAtCheckout()
        confirm(R.string.extension_request_has_been_confirmed)
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.dropOffDate == "2027-06-16" }
        // Still EX-2: the edit changed the pending request instead of adding a new one.
        assertEquals("EX-2", details.shownExtension()?.requestNo)
    }

    // text measured as drawn, so that the sheet has the height a person sees
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInstallmentsRentalIsExtendedByMonthsAndTheRequestChanged() = with(app) {
        val details = details("6")
        click(details.find(R.id.extendRentalButton))
        // Confirming without turning the wheel takes the sheet's default duration.
        click(durationSheet(details).find(R.id.confirmButton))
        confirm(R.string.extension_request_has_been_sent)
        // The default is one month, kept as 30 days.
        waitUntil { details.shownExtension()?.extensionDays == 30.0 }

        click(details.find<RecyclerView>(R.id.rentalExtensionsRecyclerView).row().findViewById(R.id.editCardView))
        val sheet = durationSheet(details)
        turn(sheet.find(R.id.durationPicker), "2 months")
        click(sheet.find(R.id.confirmButton))
        confirm(R.string.extension_request_has_been_sent)
        // Two months are kept as 60 days.
        waitUntil { details.shownExtension()?.extensionDays == 60.0 }
    }

    @Test
    fun theMonthsSheetClosesWhenThePhoneTurnsAndTheRentalShowsAgain() = with(app) {
        val details = details("6")
        click(details.find(R.id.extendRentalButton))
        waitUntil { details.childFragmentManager.findFragmentByTag("InstallmentsExtensionDurationBottomSheetFragment")?.view != null }
        // turned is given the details destination and the sheet's tag and hands back a fragment
        // for the details screen shown after the turn.
        val again = turned(R.id.rentalDetailsFragment, "InstallmentsExtensionDurationBottomSheetFragment")
        waitUntil { again.find<View>(R.id.extendRentalButton).isShown }
    }

    /** The months sheet as it opens, once its confirm button shows whole in the window, reading its word. */
    private fun AppRun.durationSheet(details: RentalDetailsFragment) = details.childFragmentManager.let { fragments ->
        waitUntil { fragments.findFragmentByTag("InstallmentsExtensionDurationBottomSheetFragment")?.view != null }
        // The non-null assertion relies on the wait above having found the sheet's view.
        fragments.findFragmentByTag("InstallmentsExtensionDurationBottomSheetFragment")!!.also { sheet ->
            val confirm = sheet.find<TextView>(R.id.confirmButton)
            // getGlobalVisibleRect reports only the part inside the window, so equal heights mean
            // the button is not cut off.
            waitUntil { Rect().let { confirm.isShown && confirm.getGlobalVisibleRect(it) && it.height() == confirm.height } }
            assertEquals(sheet.getString(R.string.button_confirm), confirm.text.toString())
        }
    }

    @Test
    fun inArabicTheDayPickedReturnsAtTheRentalsHourAndOncePaidTheRentalIsLongerWithNothingDue() = with(app) {
        // Switches the app to Arabic before the rental is opened.
        chooseArabicOnTheOnboarding()
        val details = details("1")
        click(details.find(R.id.extendRentalButton))
        val extension = at(R.id.extensionRentalDialogFragment) as ExtensionRentalDialogFragment
        // Only the wallet is waited for: a new request has no days priced yet.
        waitUntil { extension.viewModel.walletBalance != null }
        click(extension.find(R.id.extensionDateTimeContainer))
        val dates = at(R.id.selectingBranchDateTimeFragment2)
        waitUntil { dates.find<View>(R.id.dateTimeLayout).isShown }
        // 14 June, one day after the 13 June return.
        click(day(dates.find(R.id.datePicker), LocalDate.of(2027, 6, 14)))
        // the time wheel stands at the rental's hour, as in English
        val wheel = dates.find<NumberPicker>(R.id.dropOffTimePicker)
        assertEquals("10:00 AM", wheel.displayedValues[wheel.value])
        click(dates.find(R.id.confirmButton))
        // the wallet covers the day
        val rent = at(R.id.extensionRentalDialogFragment).find<View>(R.id.rentButton)
        waitUntil { rent.isShown }
        click(rent)
        confirm(R.string.extension_request_has_been_confirmed)
        val list = details.find<RecyclerView>(R.id.rentalExtensionsRecyclerView)
        // Four days left after adding one, in the Arabic wording, and EX-2 on top.
        waitUntil { details.shownExtension()?.requestNo == "EX-2" && details.find<TextView>(R.id.daysLeftTextView).text.toString() == "4 أيام" }
        // The return shows 14 June at 10:00 AM in Arabic: the rental's own hour, since the wheel
        // was left untouched.
        assertEquals("14 يونيو, 10:00 ص", details.find<TextView>(R.id.returnDateTimeTextView).text.toString())
        // The new row's grand total reads zero riyals, the wallet having covered it.
        assertEquals("0 ر.س", list.row().findViewById<TextView>(R.id.extensionGrandTotalTextView).text.toString())
    }
}
