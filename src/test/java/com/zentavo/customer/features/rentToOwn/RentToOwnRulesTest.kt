/*
 * Checks rent-to-own rules below the screens. It covers the details a use case returns for a car,
 * the pickup time CarDetailsViewModel derives from availableAfter, and how RentalDetailsViewModel
 * picks a payment brand and BNPL availability. Those choices follow installments, branch options
 * and pickup date. The car helper fetches details through the use case. Tests then assign
 * view-model LiveData values directly and read derived properties after each assignment, so the
 * order of assignments decides what each check sees.
 */
package com.zentavo.customer.features.rentToOwn

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarDetailsViewModel
import com.zentavo.customer.features.rentToOwn.ui.rentalDetails.RentalDetailsViewModel
import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.splash.AppRun
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentToOwnRulesTest {

    @get:Rule
    val app = AppRun()

    private fun AppRun.car(id: String): CarDetails {
        // Started in MainScope and waited on; the later await returns at once, and a failed result
        // throws on the Success cast.
        val details = MainScope().async { get<GetCarDetailsUseCase>()(id) }
        waitUntil { details.isCompleted }
        return (runBlocking { details.await() } as AppResult.Success).data
    }

    @Test
    fun aCarsDetailsKeepItsPlansFeaturesMediaAndTheCitiesItCanBeHandedOverIn(): Unit = with(app) {
        val camry = car("5")
        // the first active plan is the one priced
        assertEquals(listOf("1" to true, "2" to false), camry.rentPlans!!.map { it.id to it.isSelected })
        // mileage, colour and transmission lead the car's own features
        assertEquals(listOf("-1", "-2", "-3", "1", "2"), camry.features!!.map { it.id })
        // An image comes before the video.
        assertEquals(listOf(MediaType.Image, MediaType.Video), camry.media!!.map { it.type })
        // Jeddah, where the ally has a branch to take the car; Dammam has none
        val cities = camry.branch!!.handoverCities!!
        // Jeddah is priced 300.0 and not free.
        assertEquals(listOf(Triple("Jeddah", 300.0, false)), cities.map { Triple(it.name, it.price, it.isFree) })
        assertEquals(listOf("Al Andalus"), cities[0].handoverBranches!!.map { it.districtName })
        assertTrue(camry.branch!!.hasOnlinePaymentOption == true && camry.branch!!.hasCashPaymentOption == true)

        val elantra = car("7")
        // no media of its own: the car's images
        assertEquals(listOf("https://images.invalid/cars/elantra-used.png" to MediaType.Image), elantra.media!!.map { it.url to it.type })
        assertTrue(elantra.branch!!.hasOnlinePaymentOption == false && elantra.branch!!.hasCashPaymentOption == true)
    }

    @Test
    fun aNewRentalIsPickedUpInTwoHoursOrAtTheFirstShiftOfTheDayTheCarIsFree(): Unit = with(app) {
        val details = get<CarDetailsViewModel>()
        val camry = car("5")
        fun pickupAfter(days: Long): LocalDateTime {
            // Each call replaces carDetails with a copy available after the given days, then reads
            // the pickup time derived from it.
            details.carDetails.value = camry.copy(availableAfter = days.toInt())
            return details.pickupDate!!
        }
        // Captured before deriving, so the window below allows for time passing. For example, at
        // 10:07:40 the bounds are 12:06:40 and 12:38:40, and 12:30 fits.
        val now = LocalDateTime.now()
        val soon = pickupAfter(0)
        // the half hour is reached from the minute, its seconds left aside
        assertTrue("$soon", !soon.isBefore(now.plusHours(2).minusMinutes(1)) && soon.isBefore(now.plusHours(2).plusMinutes(31)))
        assertEquals(0, soon.minute % 30)
        // the branch opens at 08:00 on Sundays and is closed on Fridays
        val today = LocalDate.now()
        val sunday = today.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
        // next() is strictly after today, so the gap is one to seven days and Period.days alone
        // gives it.
        assertEquals(sunday.atTime(LocalTime.of(8, 0)), pickupAfter(today.until(sunday).days.toLong()))
        val friday = today.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        // Friday's branch is closed, and the expected pickup is that day's midnight.
        assertEquals(friday.atStartOfDay(), pickupAfter(today.until(friday).days.toLong()))
    }

    @Test
    fun aRentalsPaymentOptionsFollowItsPaidInstallmentsAndTheDueOne(): Unit = with(app) {
        // The rental "3" is read as a signed-in customer, and the price must arrive before brands
        // are judged.
        signIn()
        val rental = get<RentalDetailsViewModel>()
        rental.start("3")
        waitUntil { rental.priceDetails.value != null }
        // the first installment is paid, the second due (1,725 SAR), and the branch takes cash only
        assertEquals(PaymentBrand.Cash, rental.rentalPaymentBrand)
        // Tabby is allowed for the 1,725 SAR due installment.
        assertTrue(rental.isTabbyPaymentAvailable)

        // at a branch that takes both, cash waits for a paid installment
        rental.carDetails.value = car("5")
        val price = rental.priceDetails.value!!
        // Every installment becomes Due, only the first payable, with its whole amount due.
        val unpaid = price.installments!!.map { it.copy(status = InstallmentStatus.Due, isPayable = it.number == 1, amountDue = it.amount) }
        rental.paymentBrand = PaymentBrand.Cash
        assertEquals(PaymentBrand.Cash, rental.rentalPaymentBrand)
        // With nothing paid, the cash option goes and the chosen Cash falls back to Mada.
        rental.priceDetails.value = price.copy(installments = unpaid)
        assertFalse(rental.hasCashPaymentOption)
        assertEquals(PaymentBrand.Mada, rental.rentalPaymentBrand)

        // Tamara: a due installment within its limits, and a pickup less than three months away
        val pickup = rental.rentalDetails.value!!
        rental.paymentBrand = PaymentBrand.Tamara
        assertEquals(PaymentBrand.Tamara, rental.rentalPaymentBrand)
        // A pickup four months away drops Tamara for Mada; the original pickup is restored next.
        rental.rentalDetails.value = pickup.copy(pickupDate = LocalDate.now().plusMonths(4).toString())
        assertEquals(PaymentBrand.Mada, rental.rentalPaymentBrand)
        rental.rentalDetails.value = pickup
        // 6000 due is outside Tamara's limits.
        rental.priceDetails.value = price.copy(installments = unpaid.map { it.copy(amountDue = 6000.0) })
        assertFalse(rental.isTamaraPaymentAvailable)
        // With nothing due, Tabby is not available either.
        rental.priceDetails.value = price.copy(installments = unpaid.map { it.copy(amountDue = 0.0) })
        assertFalse(rental.isTabbyPaymentAvailable)
    }
}
