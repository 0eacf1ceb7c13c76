package com.zentavo.customer.features.yakeenVerification

import android.widget.EditText
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.car.screens.details.CarDetailsFragmentArgs
import com.zentavo.customer.features.car.screens.rentResponseDialog.RentTransactionStatusFragmentArgs
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import com.zentavo.customer.features.register.screens.driverlicense.LicencesFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import com.zentavo.customer.features.yakeenVerification.ui.accountVerification.AccountVerificationFragment
import com.zentavo.customer.features.yakeenVerification.ui.documentsUpload.DocumentsUploadFragment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationTest {

    @get:Rule
    val app = AppRun()

    private fun verify(nationalId: String) = with(app) {
        home()
        navController.navigate(R.id.navigation_yakeen_verification)
        val account = at(R.id.accountVerificationFragment) as AccountVerificationFragment
        val model = account.viewModel
        // the stored profile fills the form last; what it has no value for is given after it
        waitUntil { model.driverLicenceExpirationDate.value != null }
        val types = account.find<RecyclerView>(R.id.customerTypesRecyclerView)
        val citizen = model.customerTypes.value!!.indexOfFirst { it.key == "citizen" }
        waitUntil { types.findViewHolderForAdapterPosition(citizen) != null }
        click(types.findViewHolderForAdapterPosition(citizen)!!.itemView)
        account.find<EditText>(R.id.nationalIdEditText).setText(nationalId)
        model.passportNo.value = "P1234567"
        model.driverLicenseNo.value = "1012345678"
        model.dateOfBirth.value = "14/03/1992"
        model.passportExpirationDate.value = "01/01/2031"
        model.driverLicenceExpirationDate.value = "01/01/2030"
        waitUntil { model.isVerifyEnabled.value == true }
        click(account.find(R.id.verifyButton))
        click(at(R.id.dataConfirmationDialogFragment).find(R.id.confirmButton))
    }

    /** Signs [mobile] in as a new customer who gave their personal details, at home, with next Sunday picked, when the branches open. */
    private fun newCustomer(mobile: String) = with(app) {
        signIn(mobile)
        val details = MainScope().async { get<SendBasicProfileUseCase>()(firstName = "Omar", lastName = "Saleh", email = "omar@example.com", companyName = null, gender = "male") }
        waitUntil { details.isCompleted }
        launch()
        at(R.id.homeFragment)
        val sunday = LocalDateTime.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).withHour(10).withMinute(0).withSecond(0).withNano(0)
        DateTimeFilter.startDate = sunday
        DateTimeFilter.endDate = sunday.plusDays(1)
    }

    /** Opens car 4 and pays there in cash: the verification form, the documents upload or the booking follows. */
    private fun AppRun.book() {
        navController.navigate(R.id.navigation_car_details, CarDetailsFragmentArgs(id = "4", rentType = "daily").toBundle())
        val details = at(R.id.carDetailsFragment) as CarDetailsFragment
        waitUntil { details.viewModel.rentCarPriceDetails.value != null }
        click(details.find(R.id.payNowCardView))
    }

    /** The verification form, once it holds what the backend has of the customer. */
    private fun AppRun.form(): YakeenVerificationViewModel {
        val model = (at(R.id.accountVerificationFragment) as AccountVerificationFragment).viewModel
        waitUntil { model.nationalities != null }
        return model
    }

    private fun AppRun.send(model: YakeenVerificationViewModel) {
        waitUntil { model.isVerifyEnabled.value == true }
        click(at(R.id.accountVerificationFragment).find(R.id.verifyButton))
        click(at(R.id.dataConfirmationDialogFragment).find(R.id.confirmButton))
    }

    @Test
    fun aNewResidentFailsOnceComesBackWithAGoodIqamaUploadsTheDocumentsAndBooks(): Unit = with(app) {
        newCustomer("966500000031")
        book()
        val model = form()
        model.selectedCustomerType.value = model.customerTypes.value!!.first { it.key == "resident" }
        // an iqama whose check digit doesn't fit, then one whose digit does
        model.iqamaNo.value = "2098765430"
        model.nationality.value = model.nationalities!!.first { it.name == "Indian" }
        model.passportNo.value = "P1234567"
        model.dateOfBirth.value = "27/12/1991"
        model.passportExpirationDate.value = "01/01/2031"
        send(model)
        at(R.id.verificationFailedFragment)
        // booked again later: the form comes back with what the backend keeps of the failed try
        navController.popBackStack(R.id.carDetailsFragment, true)
        book()
        val again = form()
        assertEquals("27/12/1991", again.dateOfBirth.value)
        again.iqamaNo.value = "2098765437"
        send(again)
        click(at(R.id.verificationSuccessFragment).find(R.id.proceedToFinalStepButton))
        val upload = at(R.id.documentsUploadFragment)
        for ((picker, document) in listOf(R.id.driverLicenseCardView to again.driverLicense,
                R.id.driverLicenseWithSelfieCardView to again.driverLicenseWithSelfie, R.id.passportFrontCardView to again.passportFront)) {
            pick(upload.find(picker))
            waitUntil { document.value != null }
        }
        waitUntil { again.isConfirmEnabled.value == true }
        click(upload.find(R.id.confirmButton))
        // back on the car's details, the profile complete now: Rent books it
        click(at(R.id.carDetailsFragment).find(R.id.payNowCardView))
        assertEquals(R.string.rent_success_title, RentTransactionStatusFragmentArgs.fromBundle(at(R.id.rentTransactionStatusFragment)
                .requireArguments()).rentTransactionView.titleResId)
    }

    @Test
    fun afterThreeFailedTriesManualDataEntryOpensTheLicenceFormWithTheData(): Unit = with(app) {
        newCustomer("966500000032")
        book()
        val model = form()
        model.selectedCustomerType.value = model.customerTypes.value!!.first { it.key == "citizen" }
        model.nationalId.value = "1012345678"
        model.passportNo.value = "P1234567"
        model.driverLicenseNo.value = "1012345678"
        model.dateOfBirth.value = "09/12/1988"
        model.passportExpirationDate.value = "01/01/2031"
        model.driverLicenceExpirationDate.value = "01/01/2030"
        repeat(2) {
            send(model)
            click(at(R.id.verificationFailedFragment).find(R.id.reenterDataButton))
        }
        send(model)
        click(at(R.id.verificationFailedFragment).find(R.id.manualDataEntryButton))
        val licences = (at(R.id.licenceDetailsFragment) as LicencesFragment).viewModel
        waitUntil { licences.statusSelected.value?.data?.key == "citizen" }
        assertEquals("1012345678", licences.nationalId.value)
        assertEquals("09/12/1988", licences.dateOfBirth.value)
    }

    @Test
    fun aCitizenConfirmsTheirDataAndIsVerified(): Unit = with(app) {
        verify("1012345672")
        at(R.id.verificationSuccessFragment)
    }

    @Test
    fun aNationalIdThatIsNotVerifiedShowsTheFailureWithTriesLeft(): Unit = with(app) {
        verify("1012345678")
        at(R.id.verificationFailedFragment)
        navController.navigateUp()
        at(R.id.accountVerificationFragment)
    }

    @Test
    fun aCitizenUploadsTheirDocuments(): Unit = with(app) {
        home()
        navController.navigate("zentavo://com.zentavo.customer/yakeenVerification/documentsUpload?customerType=citizen".toUri())
        val upload = at(R.id.documentsUploadFragment) as DocumentsUploadFragment
        val model = upload.viewModel
        waitUntil { model.selectedCustomerType.value?.key == "citizen" }
        for ((picker, document) in listOf(R.id.driverLicenseCardView to model.driverLicense,
                R.id.driverLicenseWithSelfieCardView to model.driverLicenseWithSelfie, R.id.passportFrontCardView to model.passportFront)) {
            pick(upload.find(picker))
            waitUntil { document.value != null }
        }
        waitUntil { model.isConfirmEnabled.value == true }
        click(upload.find(R.id.confirmButton))
        waitUntil { navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun eachCustomerTypeNeedsItsOwnIdNumberAndDatesNotPast() {
        val model = YakeenVerificationViewModel()
        model.isVerifyEnabled.observeForever { }
        fun type(key: String) { model.selectedCustomerType.value = CustomerStatus(key, key) }
        model.passportNo.value = "P1234567"
        model.driverLicenseNo.value = "1012345678"
        model.dateOfBirth.value = "14/03/1992"
        model.passportExpirationDate.value = "01/01/2031"
        model.driverLicenceExpirationDate.value = "01/01/2030"

        type("citizen")
        model.nationalId.value = "2123456789"
        assertEquals(false, model.isVerifyEnabled.value)
        model.nationalId.value = "1012345672"
        assertEquals(true, model.isVerifyEnabled.value)
        model.driverLicenceExpirationDate.value = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(false, model.isVerifyEnabled.value)

        type("resident")
        model.iqamaNo.value = "2123456789"
        assertEquals(false, model.isVerifyEnabled.value)
        model.nationality.value = Nationality("3", "Egyptian")
        assertEquals(true, model.isVerifyEnabled.value)

        type("gulf_citizen")
        model.gulfNationalId.value = "G123456"
        assertEquals(true, model.isVerifyEnabled.value)
        model.passportNo.value = ""
        assertEquals(false, model.isVerifyEnabled.value)
    }
}
