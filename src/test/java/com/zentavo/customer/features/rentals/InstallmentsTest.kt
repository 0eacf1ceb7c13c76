/*
 * Opens rental 6's installments sheet from its details screen under Robolectric, checks the listed
 * unpaid rows, and pays the due installment in cash, from the wallet or online through checkout.
 * installments() returns the details fragment and the sheet as a pair: buttons live on the sheet,
 * but the chosen brand and the wallet flag are read from the details view model. choose has to run
 * before a pay-now click that should skip the wallet. Each payment test ends by waiting on the
 * second installment of the loaded rental, the one due.
 */
package com.zentavo.customer.features.rentals

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.rentals.details.RentalDetailsFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallmentsTest {

    @get:Rule
    val app = AppRun()

    /**
     * Index 1 is the second installment, the due one; the result is null until the rental details
     * have loaded.
     */
    private fun RentalDetailsFragment.secondInstallment() = viewModel.onRentalDetailsLoaded.value?.first?.installments?.get(1)

    /** Chooses [brand] without the wallet from the sheet's payment view, in the payment methods list. */
    private fun AppRun.choose(details: RentalDetailsFragment, sheet: DialogFragment, brand: PaymentBrand, @StringRes method: Int) {
        click(sheet.find(R.id.changePaymentMethodTextView))
        chooseMethod(method)
        at(R.id.rentalDetailsFragment)
        // Comparing withWallet to false keeps the wait going while it is still null.
        waitUntil { details.viewModel.paymentBrand == brand && details.viewModel.withWallet == false }
    }

    /** Rental 6's details with its installments sheet open, once the sheet shows the rental. */
    private fun AppRun.installments(): Pair<RentalDetailsFragment, DialogFragment> {
        val details = details("6")
        // The installments card is tapped only after the price details arrive.
        waitUntil { details.viewModel.rentalPriceDetails != null }
        click(details.find(R.id.installmentsDetailsCardView))
        val fragments = details.childFragmentManager
        waitUntil { fragments.findFragmentByTag("InstallmentsDialogFragment")?.view != null }
        val sheet = fragments.findFragmentByTag("InstallmentsDialogFragment") as DialogFragment
        // The booking number shows the sheet has bound rental 6 and not just inflated.
        waitUntil { sheet.find<TextView>(R.id.bookingNoTextView).text.toString() == "BK-100006" }
        return details to sheet
    }

    @Test
    fun theUnpaidInstallmentsAreListedAndTheDueOneIsPaidInCash() = with(app) {
        val (details, sheet) = installments()
        val list = sheet.find<RecyclerView>(R.id.installmentsRecyclerView)
        // Two rows: of rental 6's three installments (paid, due, upcoming), only the two unpaid
        // ones are listed.
        assertEquals(2, list.adapter!!.itemCount)
        // each value of a row beside its label; the unpaid tab, the one shown, drawn apart from the paid one
        waitUntil { list.childCount > 0 }
        // 448.5 is shown with two decimals, and the due date is spelled out.
        assertEquals(listOf("Amount", "448.50 SAR", "Due date", "31 October 2027", "Status", "Due"), visibleTexts(list.getChildAt(0)))
        // on a small screen (Robolectric's default) the sheet scrolls below the payment view and the tabs to the last row, whole
        val last = list.getChildAt(list.childCount - 1)
        // immediate = true asks the parents to scroll without animating, so the wait below only
        // needs the next layout.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        val seen = Rect()
        // A visible height equal to the view's height means the last row is no longer clipped.
        waitUntil { last.getGlobalVisibleRect(seen) && seen.height() == last.height }
        // Index 3 is the due date value of the last row, a month after the due one.
        assertEquals("30 November 2027", visibleTexts(last)[3])
        assertNotEquals(sheet.find<MaterialButton>(R.id.unpaidInstallmentsButton).drawnColours(),
            sheet.find<MaterialButton>(R.id.paidInstallmentsButton).drawnColours())
        choose(details, sheet, PaymentBrand.Cash, R.string.cash_on_delivery)
        click(sheet.find(R.id.payNowCardView))

        // Cash records the method but leaves the installment Due until the cash is collected.
        waitUntil { details.secondInstallment()?.paymentMethod == PaymentMethod.Cash }
        assertEquals(InstallmentStatus.Due, details.secondInstallment()?.status)
    }

    @Test
    fun theWalletCoveringTheDueInstallmentPaysIt() = with(app) {
        val (details, sheet) = installments()
        // The wallet was left on, so its rent button is the way to pay.
        val pay = sheet.find<View>(R.id.rentButton)
        waitUntil { pay.isShown }
        click(pay)
        waitUntil { details.secondInstallment()?.status == InstallmentStatus.Paid }
    }

    @Test
    fun theDueInstallmentIsPaidOnlineThroughTheCheckout() = with(app) {
        val (details, sheet) = installments()
        choose(details, sheet, PaymentBrand.Mada, R.string.dialog_payment_mada_title)
        val pay = sheet.find<View>(R.id.payNowCardView)
        waitUntil { pay.isShown }
        click(pay)
        payAtCheckout()
        // The status screen's action button goes back to the details before the status is read.
        click(at(R.id.rentTransactionStatusFragment2).find(R.id.action1Button))
        waitUntil { details.secondInstallment()?.status == InstallmentStatus.Paid }
    }
}
