package com.zentavo.customer.features.car

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.features.car.screens.TabbyCheckoutActivity
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.rentals.await
import com.zentavo.customer.features.rentals.call
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import com.zentavo.customer.features.register.screens.driverlicense.LicencesFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.features.yakeenVerification.ui.accountVerification.AccountVerificationFragment
import com.zentavo.customer.visibleTexts
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class BookTest {

    @get:Rule
    val app = AppRun()

    @After
    fun forgetTheArea() = forgetTheSearchedArea()

    private val sunday = LocalDateTime.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).withHour(10).withMinute(0).withSecond(0).withNano(0)

    /** Home, then [open]. */
    private fun details(car: String, area: String = "Riyadh", dropOff: LocalDateTime = sunday.plusDays(1)): CarDetailsFragment = with(app) {
        home()
        open(car, area, dropOff = dropOff)
    }

    /** [area]'s [car] (Riyadh's) searched for a rental from next Sunday 10:00 (or [pickup]) to Monday 10:00 (or [dropOff]), when the branches open. */
    private fun AppRun.open(car: String, area: String = "Riyadh", pickup: LocalDateTime = sunday, dropOff: LocalDateTime = sunday.plusDays(1)) =
        openCar(area, car, pickup, dropOff)

    /** Picks a payment method in the list the details screen opens, with the wallet only when [wallet]. */
    private fun AppRun.pay(details: CarDetailsFragment, brand: String, wallet: Boolean = false) {
        click(details.find(R.id.changePaymentMethodTextView))
        val list = at(R.id.paymentMethodListFragment)
        val methods = list.find<RecyclerView>(R.id.paymentMethodsRecyclerView)
        waitUntil { methods.adapter?.itemCount ?: 0 > 0 }
        val position = (0 until methods.adapter!!.itemCount).first {
            (methods.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList[it]
                .let { item -> (item as com.zentavo.customer.features.car.module.view.PaymentMethodItemView).rentalPaymentBrandValue == brand }
        }
        methods.scrollToPosition(position)
        waitUntil { methods.findViewHolderForAdapterPosition(position) != null }
        click(methods.findViewHolderForAdapterPosition(position)!!.itemView)
        list.find<SwitchCompat>(R.id.useWalletSwitch).let { if (it.isChecked != wallet) tap(it) }
        click(list.find(R.id.applyButton))
        at(R.id.carDetailsFragment)
        waitUntil { details.viewModel.paymentBrand?.value == brand && (details.viewModel.rentCarPriceDetails.value?.walletAmount ?: 0.0 > 0.0) == wallet }
    }

    /** Taps a button the payment view shows. */
    private fun AppRun.tap(view: View) {
        assertTrue(view.isShown)
        click(view)
    }

    private fun AppRun.status() =
        RentTransactionStatusFragmentArgs.fromBundle(at(R.id.rentTransactionStatusFragment).requireArguments()).rentTransactionView

    @Test
    fun aCashRentalIsCreatedAndTheSameCarForTheSameDaysIsARentError(): Unit = with(app) {
        val details = details("Patrol", "Dammam")
        tap(details.find(R.id.payNowCardView))
        assertEquals(R.string.rent_success_title, status().titleResId)
        // back from the booking's status to the car's details
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.carDetailsFragment)
        tap(details.find(R.id.payNowCardView))
        val error = at(R.id.rentCarErrorDialog)
        assertEquals(ErrorType.Network.CarNotAvailable.code, RentCarErrorDialogArgs.fromBundle(error.requireArguments()).networkErrorCode)
    }

    @Test
    fun theWalletPaysAllAndTheRentalIsCreated(): Unit = with(app) {
        val details = details("Camry")
        assertEquals(true, details.viewModel.withWallet)
        tap(details.find(R.id.rentButton))
        assertEquals(R.string.rent_success_title, status().titleResId)
        // the wallet's 500 SAR paid the 207 SAR, and the rental is paid
        assertEquals(293.0, call { get<GetWalletBalanceUseCase>()() }, 0.0)
        click(at(R.id.rentTransactionStatusFragment).find(R.id.action1Button))
        val rental = at(R.id.rentalDetailsFragment)
        waitUntil { rental.find<TextView>(R.id.statusTextView).text == rental.getString(R.string.rental_status_confirmed) }
        // its price shows what the wallet paid, and nothing paid otherwise
        assertEquals(listOf("Grand total", "207 SAR", "Wallet", "207 SAR", "Paid amount", "0 SAR"), paidPrice(rental))
    }

    /** The last rows of a paid rental's price, once its details show them. */
    private fun AppRun.paidPrice(rental: androidx.fragment.app.Fragment): List<String> {
        val price = rental.find<View>(R.id.paymentView)
        waitUntil { price.isShown }
        return visibleTexts(price).takeLast(6)
    }

    /** The button of the date-time notice that shows [message], once it shows. */
    private fun AppRun.noticeButton(message: String): TextView {
        val found = ArrayList<View>()
        waitUntil {
            found.clear()
            activity.window.decorView.findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT)
            found.any { it.isShown }
        }
        return (found.first { it.isShown }.parent as View).findViewById(R.id.viewButtonTextView)
    }

    @Test
    fun aPickupOrAReturnOutsideTheBranchsHoursIsRefusedWithItsHours(): Unit = with(app) {
        // the Olaya branch opens 08:00 to 22:00, and the search asked for a return at 23:00
        home()
        val refused = open("Camry", dropOff = sunday.plusDays(1).withHour(23))
        tap(refused.find(R.id.rentButton))
        noticeButton(refused.getString(R.string.drop_off_available_date_time_warning, "Monday"))
        // then for a pickup at 23:00: the notice gives the day's hours, and its View opens the branch's dates
        navController.navigateUp()
        val details = open("Camry", pickup = sunday.withHour(23))
        tap(details.find(R.id.rentButton))
        val view = noticeButton(details.getString(R.string.pickup_available_date_time_warning, "Sunday"))
        assertEquals("08:00 AM - 10:00 PM", (view.parent as View).findViewById<TextView>(R.id.shiftsTextView).text.toString())
        tap(view)
        val dates = at(R.id.selectingBranchDateTimeFragment)
        waitUntil { dates.find<View>(R.id.dateTimeLayout).isShown }
        val picker = dates.find<CalendarPicker>(R.id.datePicker)
        click(day(picker, sunday.toLocalDate()))
        click(day(picker, sunday.toLocalDate().plusDays(1)))
        click(dates.find(R.id.confirmButton))
        at(R.id.carDetailsFragment)
        // both at 08:00, the first time the pickers offer, and the car is booked
        waitUntil { details.viewModel.startDate.value == sunday.withHour(8) }
        tap(details.find(R.id.rentButton))
        assertEquals(R.string.rent_success_title, status().titleResId)
    }

    @Test
    fun aCustomerWithoutLicencesIsLedToTheLicenceFormAndThenBooks(): Unit = with(app) {
        // a new customer who gave their personal details only
        signIn("966500000041")
        await { get<SendBasicProfileUseCase>()(firstName = "Omar", lastName = "Saleh", email = "omar@example.com", companyName = null, gender = "male") }
        launch()
        at(R.id.homeFragment)
        val details = open("Patrol", "Dammam")
        // identity verification is on (the remote config's default): Rent opens it, and after a national id
        // not verified three times, the licence form
        click(details.find(R.id.payNowCardView))
        val account = at(R.id.accountVerificationFragment) as AccountVerificationFragment
        waitUntil { account.viewModel.nationalities != null }
        click(row(account.find(R.id.customerTypesRecyclerView), "Citizen"))
        type(account, R.id.nationalIdEditText, "1012345678")
        pickDate(account, R.id.driverLicenseExpiryDateTextView)
        repeat(3) {
            if (it > 0) click(at(R.id.verificationFailedFragment).find(R.id.reenterDataButton))
            val verify = at(R.id.accountVerificationFragment).find<View>(R.id.verifyButton)
            waitUntil { verify.isEnabled }
            click(verify)
            click(at(R.id.dataConfirmationDialogFragment).find(R.id.confirmButton))
        }
        click(at(R.id.verificationFailedFragment).find(R.id.manualDataEntryButton))
        giveVisitorsLicences(at(R.id.licenceDetailsFragment) as LicencesFragment)
        // back on the car's details, the licences given: Rent books it
        click(at(R.id.carDetailsFragment).find(R.id.payNowCardView))
        assertEquals(R.string.rent_success_title, status().titleResId)
    }

    /** How often the payment methods list of [details] offers cash. */
    private fun AppRun.cashOffers(details: CarDetailsFragment): Int {
        click(details.find(R.id.changePaymentMethodTextView))
        val methods = at(R.id.paymentMethodListFragment).find<RecyclerView>(R.id.paymentMethodsRecyclerView)
        waitUntil { methods.adapter?.itemCount ?: 0 > 0 }
        val offers = (methods.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .count { (it as com.zentavo.customer.features.car.module.view.PaymentMethodItemView).rentalPaymentBrandValue == "CASH" }
        navController.navigateUp()
        at(R.id.carDetailsFragment)
        return offers
    }

    @Test
    fun cashIsOfferedOnceWhereTheBranchTakesItAndNotWhereItDoesNot(): Unit = with(app) {
        // Olaya takes cash and online payments, Tahlia online ones only
        assertEquals(1, cashOffers(details("Camry")))
        assertEquals(0, cashOffers(open("Elantra", "Jeddah")))
    }

    /**
     * Pays a rental of Riyadh's [car] for [days] from next Sunday by card, with the wallet when [wallet], through the checkout
     * stand-in, which answers paid only when [paid].
     */
    private fun AppRun.payByCard(car: String, paid: Boolean, wallet: Boolean = false, days: Long = 1) {
        val details = details(car, dropOff = sunday.plusDays(days))
        pay(details, "CREDIT_CARD", wallet)
        tap(details.find(R.id.payNowCardView))
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        CheckoutActivity.answerPaid(paid)
        try {
            val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).setup().get()
            // a 3-D Secure or bank page comes back to the app by its scheme
            assertEquals(activity.getString(R.string.hyperpay_callback_scheme), checkout.requireCheckoutSettings().shopperResultUrl?.let(android.net.Uri::parse)?.scheme)
            checkout.onPaymentMethodSelected(checkout.paymentMethods.first())
            checkout.submitPaymentDetails()
            waitUntil { checkout.isFinishing }
            if (paid) backend.pay(checkout.requireCheckoutSettings().checkoutId)
            shadowOf(activity).receiveResult(started.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
        } finally {
            CheckoutActivity.answerPaid(false)
        }
    }

    @Test
    fun aCardPaymentGoesThroughTheCheckoutAndAnUnpaidOneFails(): Unit = with(app) {
        payByCard("Camry", paid = false)
        assertEquals(R.string.failed_transaction_title, status().titleResId)
    }

    @Test
    fun aCardPaymentTheCheckoutAnswersPaidIsConfirmedByItsStatus(): Unit = with(app) {
        payByCard("Camry", paid = true)
        assertEquals(R.string.payment_completed_successfully, status().titleResId)
    }

    @Test
    fun theWalletPaysItsPartOfACardPaymentAndTheDetailsShowBoth(): Unit = with(app) {
        payByCard("Camry", paid = true, wallet = true, days = 3)
        click(at(R.id.rentTransactionStatusFragment).find(R.id.action1Button))
        // the wallet's 500 SAR and the card's 121 SAR paid the 621 SAR
        assertEquals(listOf("Grand total", "621 SAR", "Wallet", "500 SAR", "Paid amount", "121 SAR"), paidPrice(at(R.id.rentalDetailsFragment)))
        assertEquals(0.0, call { get<GetWalletBalanceUseCase>()() }, 0.0)
    }

    @Test
    fun tamaraAndTabbyCheckoutsThatEndUnpaidFail(): Unit = with(app) {
        val details = details("Camry")
        // Tamara is offered for an amount due in its limits, once the wallet is off
        pay(details, "CREDIT_CARD")
        pay(details, "TAMARA")
        tap(details.find(R.id.payNowCardView))
        assertEquals(R.string.failed_transaction_title, status().titleResId)

        val other = open("Yaris")
        pay(other, "CREDIT_CARD")
        pay(other, "TABBY")
        tap(other.find(R.id.payNowCardView))
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        val tabby = Robolectric.buildActivity(TabbyCheckoutActivity::class.java, started.intent).setup().get()
        tabby.onBackPressed()
        shadowOf(activity).receiveResult(started.intent, shadowOf(tabby).resultCode, shadowOf(tabby).resultIntent)
        assertEquals(R.string.payment_canceled, status().titleResId)
    }
}
