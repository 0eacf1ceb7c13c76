package com.zentavo.customer.features.yakeenVerification

import android.widget.EditText
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import com.zentavo.customer.features.yakeenVerification.ui.accountVerification.AccountVerificationFragment
import com.zentavo.customer.features.yakeenVerification.ui.documentsUpload.DocumentsUploadFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
