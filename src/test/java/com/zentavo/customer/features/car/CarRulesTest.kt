/*
 * Checks, without any screen, the rules beneath car search and booking: how Mapper turns price
 * details, the price answer, payment methods and handover cities into view items, when CarFilter
 * counts a filter as chosen, and how SimpleCarsPagingSource steps through pages. Each test builds
 * its input directly, from a fixed price record, a JSON answer parsed by AboutRentPriceQuery,
 * plain lists, or a lambda that serves pages, and asserts on the result. CarFilter is a shared
 * object, so it is cleared after each test and also at the start of the filter test.
 */
package com.zentavo.customer.features.car

import androidx.paging.PagingSource
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.HttpUtils
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.type.BranchPaymentMethod
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toCarRentPriceDetails
import com.zentavo.customer.features.car.module.Mapper.toCarRentPriceDetailsView
import com.zentavo.customer.features.car.module.Mapper.toHandoverCityParentView
import com.zentavo.customer.features.car.module.data.paging.SimpleCarsPagingSource
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.zentavo.customer.features.car.module.domain.HandoverBranch
import com.zentavo.customer.features.car.module.domain.HandoverCity
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.domain.VehicleType
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules car search, details and booking rest on: prices and the price answer, payment methods, handover cities, filters, paging. */
@RunWith(RobolectricTestRunner::class)
class CarRulesTest {

    @After
    fun clearFilters() = CarFilter.clearAllData()

    /**
     * Varies only the delivery price, the handover flag and the handover price. Every other field
     * is fixed, with a 25.5 discount, a 50 coupon and a 414 total, and the record always goes
     * through toCarRentPriceDetailsView with the same three arguments.
     */
    private fun price(deliveryPrice: Double?, handoverAnotherCity: Boolean, handoverPrice: Double?) = CarRentPriceDetails(
        addsPrice = 0.0, deliveryPrice = deliveryPrice, deliveryType = null, discountValue = 25.5, handoverPrice = handoverPrice,
        isUnlimited = false, handoverAnotherCity = handoverAnotherCity, handoverInTheSameCityPrice = null, isUnlimitedFree = null,
        unlimitedFeePerDay = null, totalUnlimitedFee = null, couponDiscount = 50.0, couponErrorMessage = null, couponCode = "RIYADH50",
        availablePaymentMethods = null, walletAmount = null, totalWalletPaidAmount = null, totalAmountDue = null, rentalPackages = null,
        installments = null, totalInstallments = null, totalCompletedInstallments = null, installmentsTotalPaidAmount = null,
        installmentsTotalRemainingDueAmount = null, bookingNo = null, extensionsPriceBeforeDiscount = null,
        extensionsCouponDiscount = null, totalExtensionsDays = null, totalExtensionsPrice = null, totalPrice = 414.0
    ).toCarRentPriceDetailsView(false, "no_delivery", "Jeddah")

    /**
     * Zero amounts read Free, discounts gain a minus sign and SAR, and whole numbers drop their
     * .0, so 50.0 becomes -50 SAR; the total alone has no currency, 414.0 reading 414.
     */
    @Test
    fun priceDetailsShowFreeForZeroNegateDiscountsAndPriceAHandoverOnlyInAnotherCity() {
        val another = price(deliveryPrice = 0.0, handoverAnotherCity = true, handoverPrice = 300.0)
        assertEquals("Free", another.addsPrice)
        assertEquals("Free", another.deliveryPrice)
        assertEquals("-25.5 SAR", another.discountValue)
        assertEquals("-50 SAR", another.couponPriceDiscount)
        assertEquals("300 SAR", another.handoverAnotherCityPrice)
        assertEquals("414", another.totalPrice)
        // A zero handover price in another city reads Free, like the other zero amounts.
        assertEquals("Free", price(deliveryPrice = 50.0, handoverAnotherCity = true, handoverPrice = 0.0).handoverAnotherCityPrice)
        val same = price(deliveryPrice = 50.0, handoverAnotherCity = false, handoverPrice = 300.0)
        assertEquals("50 SAR per destination", same.deliveryPrice)
        // With the handover in the same city, the another-city price reads 0 even though 300 was
        // given.
        assertEquals("0", same.handoverAnotherCityPrice)
        // no coupon title unless it is applied or refused
        assertNull(same.couponTitle)
    }

    @Test
    fun thePriceAnswerKeepsCompletePackagesAndSumsWhatTheInstallmentsLeaveDue() {
        val answer = """
            {"data":{"aboutRentPrice":{"__typename":"RentPrice","totalPrice":250.0,"numberOfDays":60,
              "packages":[{"__typename":"Packages","name":"7 days","daysCount":7,"price":150.0,"highlyRequested":true,"smallestRate":false,"selected":false},
                {"__typename":"Packages","name":"30 days","daysCount":30,"price":120.0,"highlyRequested":null,"smallestRate":true,"selected":false}],
              "installmentsBreakdown":[
                {"__typename":"InstallmentBreakdown","installmentNumber":1,"dueDate":"2030-02-01","amount":100.0,"amountDue":100.0,"status":"due"},
                {"__typename":"InstallmentBreakdown","installmentNumber":2,"dueDate":"2030-03-03","amount":150.0,"amountDue":150.0,"status":"upcoming"}]}}}
        """.trimIndent()
        val query = AboutRentPriceQuery(carId = "1", insuranceId = "1", pickUpDate = "01/02/2030", pickUpTime = "10:00", dropOffDate = "02/04/2030", dropOffTime = "10:00")
        // The query parses the JSON into its data, which is then mapped with the delivery type
        // no_delivery.
        val price = query.parse(answer.encodeUtf8()).data!!.aboutRentPrice.toCarRentPriceDetails("no_delivery")
        // Of the two packages, only the 7 days one is kept; its highlyRequested is true, while the
        // 30 days one has it null.
        assertEquals(listOf(7), price.rentalPackages!!.map { it.numberOfDays })
        assertEquals(2, price.totalInstallments)
        assertEquals(0, price.totalCompletedInstallments)
        // Neither status, due nor upcoming, counts as completed, so 100 + 150 = 250 SAR remains
        // due.
        assertEquals(250.0, price.installmentsTotalRemainingDueAmount!!, 0.0)
        assertEquals(listOf(1, 2), price.installments!!.map { it.number })
    }

    @Test
    fun aBranchOffersOnlineBeforeCashAndNothingForAnUnknownMethod() {
        // Reduces each payment list to its ids, or to null for a null list, so order and absence
        // can be compared.
        fun ids(items: List<com.calridex.base.data.model.Markable<com.zentavo.customer.features.car.module.view.PaymentItemView>>?) = items?.map { it.data.id }
        // Online has id 2 and cash id 1.
        val (online, cash) = 2 to 1
        assertEquals(listOf(online, cash), ids(Mapper.getPaymentItems(BranchPaymentMethod.CASH_AND_ONLINE)))
        assertEquals(listOf(cash), ids(Mapper.getPaymentItems(BranchPaymentMethod.CASH)))
        // The string all gives the same order as cash and online.
        assertEquals(listOf(online, cash), ids(Mapper.getPaymentItems("all")))
        assertEquals(listOf(online), ids(Mapper.getPaymentMethodList("ONLINE")))
        // An unknown method gives null, not an empty list.
        assertNull(Mapper.getPaymentItems("wire"))
    }

    @Test
    fun handoverCitiesHoldTheirActiveBranchesAndAZeroPriceIsFree() {
        // Branch 4, the inactive Corniche, is left out of Jeddah, and branch 3 has no district
        // name.
        val cities = listOf(HandoverCity(2, "Jeddah", 300.0, false), HandoverCity(3, "Dammam", 0.0, true))
            .toHandoverCityParentView(listOf(HandoverBranch(2, 2, true, "Tahlia"), HandoverBranch(4, 2, false, "Corniche"), HandoverBranch(3, 3, true)))
        // 300 reads 300 SAR and 0 reads Free.
        assertEquals(listOf("300 SAR", "Free"), cities.map { it.price })
        assertEquals(listOf(listOf(2), listOf(3)), cities.map { city -> city.childItemList.map { it.branchId } })
        // A branch built without a district name shows an empty one.
        assertEquals("", cities[1].childItemList.single().districtName)
    }

    @Test
    fun aFilterCountsOnlyOnceMovedFromItsDefaultAndServiceSentinelsAreNotSent() {
        // Cleared here as well, because CarFilter keeps its values between tests in the same
        // process.
        CarFilter.clearAllData()
        // With nothing else set, the year range flag alone decides: the full range counts as no
        // filter, and a narrower range counts as one.
        assertFalse(CarFilter.isOneFilterSelected(isAllYearRangeSelected = true))
        assertTrue(CarFilter.isOneFilterSelected(isAllYearRangeSelected = false))
        CarFilter.carMaxDailyPrice = 300
        // A maximum daily price of 300 counts as a filter even with the full year range.
        assertTrue(CarFilter.isOneFilterSelected(isAllYearRangeSelected = true))
        CarFilter.clearAllData()
        CarFilter.carMakeItem = CarFilterItem(id = 5, title = "Toyota")
        assertTrue(CarFilter.isOneFilterSelected(isAllYearRangeSelected = true))
        CarFilter.clearAllData()
        CarFilter.extraServicesIds = mutableListOf(service(-1), service(-2))
        // Negative service ids are dropped, and when only negatives are left the selection is null
        // rather than empty.
        assertNull(CarFilter.getExtraServiceIdsSelected())
        CarFilter.extraServicesIds = mutableListOf(service(-13), service(4))
        // -13 is dropped and 4 is kept.
        assertEquals(listOf(4), CarFilter.getExtraServiceIdsSelected())
        assertTrue(CarFilter.isOneFilterSelected(isAllYearRangeSelected = true))
    }

    private fun service(id: Int) = ExtraServiceItemView(id = id, title = "service")

    @Test
    fun pagesFollowOneAnotherUntilTheLastOrAnEmptyOne() = runBlocking {
        val car = SimpleCar("A", "1", "Toyota", null, "1", null, null, false, "1", 1, 300.0, 180.0, 4200.0, null, "Camry", "auto", false, 2024, VehicleType())
        val asked = mutableListOf<Int>()
        val source = SimpleCarsPagingSource { page, size ->
            asked += page
            // The loader records each page asked for. Page 2 answers empty and the others one car,
            // with metadata built from the page and the size.
            AppResult.Success(ListData(ListMetadata(page, size, 3 * size, 3), if (page == 2) emptyList() else listOf(car)))
        }
        // Loads once as a refresh of size 10 with the given key and returns the page's next key;
        // any result that is not a page fails the cast.
        fun next(key: Int?) = runBlocking { (source.load(PagingSource.LoadParams.Refresh(key, 10, false)) as PagingSource.LoadResult.Page).nextKey }
        // A null key asks for page 1, whose one car leads on to page 2.
        assertEquals(2, next(null))
        // Page 2 is empty, so there is no next page.
        assertNull(next(2))
        // Page 3 holds a car, yet no page follows it, so it is the last page.
        assertNull(next(3))
        // The pages were asked for in order, once each.
        assertEquals(listOf(1, 2, 3), asked)
        val failing = SimpleCarsPagingSource { _, _ -> HttpUtils.unexpectedError }
        // A failed result from the loader becomes a LoadResult.Error instead of a page.
        assertTrue(failing.load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }
}
