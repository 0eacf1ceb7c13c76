package com.zentavo.customer.features.yakeenVerification

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zentavo.customer.R
import com.zentavo.customer.features.car.forgetTheSearchedArea
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.car.openCar
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import com.zentavo.customer.features.register.screens.driverlicense.LicencesFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.features.yakeenVerification.ui.accountVerification.AccountVerificationFragment
import com.zentavo.customer.features.yakeenVerification.ui.documentsUpload.DocumentsUploadFragment
import com.zentavo.customer.visibleTexts
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationTest {

    @get:Rule
    val app = AppRun()

    @After
    fun forgetTheArea() = forgetTheSearchedArea()

    /** A new customer's citizen form, reached by Rent, with [nationalId] and the licence's expiry, verified and confirmed. */
    private fun verify(mobile: String, nationalId: String) = with(app) {
        newCustomer(mobile)
        book()
        val account = form()
        click(row(account.find(R.id.customerTypesRecyclerView), "Citizen"))
        type(account, R.id.nationalIdEditText, nationalId)
        pickDate(R.id.driverLicenseExpiryDateTextView)
        send()
    }

    /** Picks a date of the verification form through its date types sheet and picker; returns the date shown. */
    private fun AppRun.pickDate(@IdRes field: Int): String {
        val form = at(R.id.accountVerificationFragment)
        pickDate(form, field)
        return form.find<TextView>(field).text.toString()
    }

    /** Taps each of the upload screen's cards, which it shows, picks a photo in it, and confirms once Confirm enables. */
    private fun AppRun.upload(@IdRes vararg cards: Int) {
        val upload = at(R.id.documentsUploadFragment)
        for (card in cards) {
            check(upload.find<View>(card).isShown) { "${activity.resources.getResourceEntryName(card)} is not shown" }
            pick(upload.find(card))
            waitUntil { (upload as DocumentsUploadFragment).viewModel.selectedTopic == null }
        }
        val confirm = upload.find<View>(R.id.confirmButton)
        waitUntil { confirm.isEnabled }
        click(confirm)
    }

    /** Signs [mobile] in as a new customer who gave their personal details, at home. */
    private fun newCustomer(mobile: String) = with(app) {
        signIn(mobile)
        val details = MainScope().async { get<SendBasicProfileUseCase>()(firstName = "Omar", lastName = "Saleh", email = "omar@example.com", companyName = null, gender = "male") }
        waitUntil { details.isCompleted }
        launch()
        at(R.id.homeFragment)
    }

    /** Searches Dammam's Patrol from next Sunday to Monday 10:00, when the branches open, and pays there in cash: the verification form, the documents upload or the booking follows. */
    private fun AppRun.book() {
        val sunday = LocalDateTime.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).withHour(10).withMinute(0).withSecond(0).withNano(0)
        click(openCar("Dammam", "Patrol", sunday, sunday.plusDays(1)).find(R.id.payNowCardView))
    }

    /** The verification form, once it holds what the backend has of the customer. */
    private fun AppRun.form(): Fragment {
        val account = at(R.id.accountVerificationFragment) as AccountVerificationFragment
        waitUntil { account.viewModel.nationalities != null }
        return account
    }

    /** Taps Verify once it enables, and confirms the data. */
    private fun AppRun.send() {
        val verify = at(R.id.accountVerificationFragment).find<View>(R.id.verifyButton)
        waitUntil { verify.isEnabled }
        click(verify)
        click(at(R.id.dataConfirmationDialogFragment).find(R.id.confirmButton))
    }

    @Test
    fun aNewResidentFailsOnceComesBackWithAGoodIqamaUploadsTheDocumentsAndBooks(): Unit = with(app) {
        newCustomer("966500000031")
        book()
        val account = form()
        click(row(account.find(R.id.customerTypesRecyclerView), "Resident"))
        // the resident's form asks for the iqama and the licence's expiry alone: an iqama whose check digit doesn't fit
        type(account, R.id.iqamaNoEditText, "2098765430")
        val expiry = pickDate(R.id.driverLicenseExpiryDateTextView)
        send()
        // back by the failure's and the form's back arrows to the car's details, and Rent again: the form comes
        // back as a resident's, with what the backend keeps of the failed try
        click(at(R.id.verificationFailedFragment).find(R.id.backImageView))
        val back = at(R.id.accountVerificationFragment).find<ImageView>(R.id.toolbarLayout)
        assertTrue(back.isShown && back.drawable != null)
        click(back)
        click(at(R.id.carDetailsFragment).find(R.id.payNowCardView))
        val again = form()
        val iqama = again.find<EditText>(R.id.iqamaNoEditText)
        waitUntil { iqama.isShown && iqama.text.toString() == "2098765430" }
        assertEquals(expiry, again.find<TextView>(R.id.driverLicenseExpiryDateTextView).text.toString())
        type(again, R.id.iqamaNoEditText, "2098765437")
        send()
        click(at(R.id.verificationSuccessFragment).find(R.id.proceedToFinalStepButton))
        // the upload shows a resident the licence and the licence with a selfie, no passport
        val upload = at(R.id.documentsUploadFragment)
        assertFalse(upload.find<View>(R.id.passportFrontCardView).isShown)
        upload(R.id.driverLicenseCardView, R.id.driverLicenseWithSelfieCardView)
        // back on the car's details, the profile complete now: Rent books it
        click(at(R.id.carDetailsFragment).find(R.id.payNowCardView))
        assertEquals(R.string.rent_success_title, RentTransactionStatusFragmentArgs.fromBundle(at(R.id.rentTransactionStatusFragment)
                .requireArguments()).rentTransactionView.titleResId)
    }

    @Test
    fun afterThreeFailedTriesManualDataEntryOpensTheLicenceFormWithTheData(): Unit = with(app) {
        newCustomer("966500000032")
        book()
        click(row(form().find(R.id.customerTypesRecyclerView), "Citizen"))
        type(at(R.id.accountVerificationFragment), R.id.nationalIdEditText, "1012345678")
        val expiry = pickDate(R.id.driverLicenseExpiryDateTextView)
        repeat(2) {
            send()
            click(at(R.id.verificationFailedFragment).find(R.id.reenterDataButton))
        }
        send()
        click(at(R.id.verificationFailedFragment).find(R.id.manualDataEntryButton))
        val licences = (at(R.id.licenceDetailsFragment) as LicencesFragment).viewModel
        waitUntil { licences.statusSelected.value?.data?.key == "citizen" }
        assertEquals("1012345678", licences.nationalId.value)
        assertEquals(expiry, licences.driverLicenceExpirationDate.value)
    }

    @Test
    fun aCitizenConfirmsTheirDataAndIsVerified(): Unit = with(app) {
        verify("966500000035", "1012345672")
        at(R.id.verificationSuccessFragment)
    }

    @Test
    fun aNationalIdThatIsNotVerifiedShowsTheFailureWithTriesLeft(): Unit = with(app) {
        verify("966500000036", "1012345678")
        at(R.id.verificationFailedFragment)
        navController.navigateUp()
        at(R.id.accountVerificationFragment)
    }

    @Test
    fun whatWasTypedStaysWhenThePhoneTurns(): Unit = with(app) {
        newCustomer("966500000033")
        book()
        val account = form()
        click(row(account.find(R.id.customerTypesRecyclerView), "Resident"))
        type(account, R.id.iqamaNoEditText, "2098765437")
        // turning the phone makes the activity and the form again; past the form's start and a load
        activity.recreate()
        val again = at(R.id.accountVerificationFragment)
        val settled = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > settled }
        val iqama = again.find<EditText>(R.id.iqamaNoEditText)
        assertTrue(iqama.isShown)
        assertEquals("2098765437", iqama.text.toString())
    }

    /** [value] once the form's bindings have run. */
    private fun <T> AppRun.settled(value: () -> T): T {
        val end = System.currentTimeMillis() + 200
        waitUntil { System.currentTimeMillis() > end }
        return value()
    }

    @Test
    fun eachCustomerTypeVerifiesWithTheFieldsItsFormShowsAndAVisitorUploadsThePassportToo(): Unit = with(app) {
        newCustomer("966500000034")
        book()
        val form = form()
        val verify = form.find<View>(R.id.verifyButton)
        fun choose(type: String) = click(row(form.find(R.id.customerTypesRecyclerView), type))
        fun verifies() = settled { verify.isEnabled }

        choose("Citizen")
        // a national id starts with 1, and the licence's expiry is asked too
        type(form, R.id.nationalIdEditText, "2054321987")
        pickDate(R.id.driverLicenseExpiryDateTextView)
        assertFalse(verifies())
        type(form, R.id.nationalIdEditText, "1054321987")
        assertTrue(verifies())

        choose("Resident")
        type(form, R.id.iqamaNoEditText, "1076543210")
        assertFalse(verifies())
        type(form, R.id.iqamaNoEditText, "2076543210")
        assertTrue(verifies())

        choose("Gulf citizen")
        type(form, R.id.gulfNationalIdEditText, "G5566778")
        pickDate(R.id.dateOfBirthTextView)
        assertFalse(verifies())
        type(form, R.id.driverLicenseNoEditText, "D4433221")
        assertTrue(verifies())

        choose("Visitor")
        click(form.find(R.id.nationalityTextView))
        val nationalities = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val egyptian = (0 until nationalities.count).first { nationalities.getItemAtPosition(it) == "Egyptian" }
        nationalities.performItemClick(null, egyptian, egyptian.toLong())
        type(form, R.id.passportNoEditText, "P9988776")
        assertFalse(verifies())
        pickDate(R.id.passportExpiryDateTextView)
        assertTrue(verifies())
        // the data confirmation reads what the visitor's form shows, and its close mark leads back to the form
        click(verify)
        val confirmation = at(R.id.dataConfirmationDialogFragment)
        val texts = visibleTexts(confirmation.requireView())
        assertTrue(texts.containsAll(listOf("Visitor", "Egyptian", "P9988776", "D4433221")))
        val close = confirmation.find<ImageView>(R.id.closeImageView)
        assertTrue(close.isShown && close.drawable != null)
        click(close)
        // verified, the visitor leaves before the documents: Rent takes them there, where Confirm waits for the passport too
        send()
        click(at(R.id.verificationSuccessFragment).find(R.id.backImageView))
        click(at(R.id.carDetailsFragment).find(R.id.payNowCardView))
        val upload = at(R.id.documentsUploadFragment)
        waitUntil { upload.find<View>(R.id.passportFrontCardView).isShown }
        for (card in listOf(R.id.driverLicenseCardView, R.id.driverLicenseWithSelfieCardView)) {
            pick(upload.find(card))
            waitUntil { (upload as DocumentsUploadFragment).viewModel.selectedTopic == null }
        }
        assertFalse(settled { upload.find<View>(R.id.confirmButton).isEnabled })
        upload(R.id.passportFrontCardView)
        at(R.id.carDetailsFragment)
    }
}
