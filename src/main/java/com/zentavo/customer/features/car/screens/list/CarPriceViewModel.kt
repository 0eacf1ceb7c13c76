/*
 * Writes the chosen daily price range into the shared `CarFilter`, with a fixed floor for the
 * minimum and null meaning no maximum.
 */
package com.zentavo.customer.features.car.screens.list

import com.zentavo.customer.features.car.screens.carsFilter.CarFilter

interface CarPriceViewModel {

    companion object {
        const val DAILY_PRICE_299 = 299
        const val DAILY_PRICE_300 = 300

        const val DAILY_PRICE_89 = 89
        const val DAILY_PRICE_90 = 90

        const val MIN_DAILY_PRICE = 1
    }

    fun updateSelectingDailyPrice(startingDailyPrice: Int?, endingDailyPrice: Int?) {
        // A null start becomes MIN_DAILY_PRICE, so a range of (null, 300) is stored as 1..300 and
        // the minimum is never null.
        CarFilter.carMinDailyPrice = startingDailyPrice ?: MIN_DAILY_PRICE
        CarFilter.carMaxDailyPrice = endingDailyPrice
    }

    fun resetSelectingDailyPrice() {
        CarFilter.carMinDailyPrice = MIN_DAILY_PRICE
        CarFilter.carMaxDailyPrice = null
    }

}
