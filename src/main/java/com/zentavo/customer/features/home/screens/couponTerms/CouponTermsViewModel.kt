/*
 * Turns a CouponViewData into the rows and text shown by the terms sheet. start builds one
 * TermItemView per present field, pairing a localized title from applicationResource with the
 * field's raw string. It publishes the list and the general terms through two LiveData values that
 * the fragment observes. The private builders differ only in which string resource supplies the
 * title.
 */
package com.zentavo.customer.features.home.screens.couponTerms

import androidx.lifecycle.MutableLiveData

import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.entites.view.TermItemView

class CouponTermsViewModel : AppBaseViewModel() {

    val couponViewDataList = MutableLiveData<List<TermItemView>>()
    val generalTerms = MutableLiveData<String>()

    /**
     * Rows come in a fixed order: payment method, expiry date, cities, number of usage, max
     * discount, discount type, minimum rent price. Null fields are skipped. For example, a coupon
     * with only expiryDate and minRentPrice set yields two rows, with the expiry row first. Each
     * call builds a new list and replaces the published one rather than appending to it.
     */
    fun start(couponViewData: CouponViewData) {
        val couponViewDataList = mutableListOf<TermItemView>()
        couponViewData.paymentMethod?.let {
            couponViewDataList.add(
                getPaymentMethodTermItemView(it)
            )
        }
        couponViewData.expiryDate?.let {
            couponViewDataList.add(
                getExpiryDateTermItemView(it)
            )
        }
        couponViewData.cities?.let {
            couponViewDataList.add(
                getCitiesTermItemView(it)
            )
        }
        couponViewData.numberOfUsage?.let {
            couponViewDataList.add(
                getNumberUsageTermItemView(it)
            )
        }
        // Unlike the other fields, maxDiscount is also skipped when it is an empty string; the
        // others are added even when empty.
        couponViewData.maxDiscount?.takeIf { it.isNotEmpty() }?.let {
            couponViewDataList.add(
                getMaxLimitValueTermItemView(it)
            )
        }
        couponViewData.discountTypeValue?.let {
            couponViewDataList.add(
                getDiscountTypeTermItemView(it)
            )
        }

        couponViewData.minRentPrice?.let {
            couponViewDataList.add(
                getMinRentalPriceTermItemView(it)
            )
        }


        // The qualifier is required because the local list above shadows the property of the same
        // name.
        this@CouponTermsViewModel.couponViewDataList.value = couponViewDataList

        // A null generalTerms is published as an empty string, which the fragment treats as a
        // signal to hide the general-terms views.
        generalTerms.value = couponViewData.generalTerms ?: ""
    }

    private fun getMinRentalPriceTermItemView(minRentalPrice: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.min_rental_value),
            value = minRentalPrice
        )
    }
    private fun getDiscountTypeTermItemView(discountTypeValue: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.service),
            value = discountTypeValue
        )
    }

    private fun getPaymentMethodTermItemView(paymentMethod: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.allowed_payment_method),
            value = paymentMethod
        )

    }

    private fun getExpiryDateTermItemView(expiryDate: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.coupon_expiry_date),
            value = expiryDate
        )
    }

    private fun getCitiesTermItemView(cities: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.allowed_cities),
            value = cities
        )
    }

    /**
     * Puts each car version on its own line, so ["A", "B"] becomes "A\nB" and an empty list gives
     * an empty value.
     */
    private fun getCarVersionsTermItemView(carVersions: List<String>): TermItemView {
        val carVersionsString = carVersions.joinToString("\n")
        return TermItemView(
            title = applicationResource.getString(R.string.allowed_car_versions),
            value = carVersionsString
        )
    }

    private fun getNumberUsageTermItemView(numberUsage: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.no_of_coupon_usage),
            value = numberUsage
        )
    }

    /**
     * start passes the maxDiscount string in as numberUsage.
     */
    private fun getMaxLimitValueTermItemView(numberUsage: String): TermItemView {
        return TermItemView(
            title = applicationResource.getString(R.string.max_limit_value),
            value = numberUsage
        )
    }

}
