/*
 * Builds the coupon banner state (CouponViewData) for view models that implement this interface
 * and keeps it in CarFilter.couponViewData, which acts as the coupon state shared across screens.
 * Implementers supply the use cases, string resources, a BaseViewModel and the couponData LiveData
 * that the screen observes. The default methods turn a Coupon into success, failure or empty-input
 * states with localized text. There are two apply paths. The general path checks a code and
 * publishes straight to couponData. The per-car path is a suspend function that returns the new
 * state, and setupCarCouponViewData publishes it.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.common.IApplicationResource
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.LocaleHelper
import com.calridex.base.utils.isNotNull
import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper.toCarVersionView
import com.zentavo.customer.features.home.module.domain.Coupon
import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.utils.DateTimeUtils.toDateUTCFormat
import com.zentavo.customer.utils.removeTrailingZeros
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface CouponViewModel {
    val couponData: MutableLiveData<CouponViewData>

    val viewModel: BaseViewModel

    val isLoggedInUserUseCase: IsLoggedInUserUseCase

    val applicationResource: IApplicationResource

    val checkCouponAvailabilityUseCase: CheckCouponAvailabilityUseCase
    val checkCarCouponAvailabilityUseCase: CheckCarCouponAvailabilityUseCase

    /**
     * Set to true on removal and in the success and failure branches of the per-car apply; nothing
     * here sets it back to false.
     */
    var isCouponUpdated: Boolean

    /**
     * A null or empty city list shows the "all" string. Otherwise names are joined with "/", so
     * cities A and B give "A/B".
     */
    fun getCouponCitiesFormatted(coupon: Coupon): String =
        if (coupon.cityList.isNullOrEmpty()) applicationResource.getString(R.string.all)
        else coupon.cityList!!.joinToString("/") { it.name!! }

    /**
     * Hides the input and shows the caller's message, or the generic invalid-coupon text when none
     * is given. The error icon goes on the left or right depending on the language.
     */
    fun getCouponFailedData(errorMessage: String? = null) = CouponViewData(
        couponValue = "",
        showCouponInputViews = false,
        isCouponAppliedSuccessful = false,
        statusMessage = errorMessage ?: applicationResource.getString(R.string.invalid_coupon),
        statusMessageLeftResId = getLeftResId(R.drawable.ic_x_error),
        statusMessageRightResId = getRightResId(R.drawable.ic_x_error),
    )

    /**
     * Empty input state. The status message is blank, so the check icon is set but has nothing to
     * decorate.
     */
    fun getCouponInputViewsData() = CouponViewData(
        couponValue = "",
        showCouponInputViews = true,
        isCouponAppliedSuccessful = false,
        statusMessage = "",
        statusMessageLeftResId = getLeftResId(R.drawable.ic_check_green),
        statusMessageRightResId = getRightResId(R.drawable.ic_check_green),
    )

    /**
     * A missing expiry shows "unlimited". The usage line appears only when numOfUsagePerUser is
     * set. Service-type coupons get no max discount. An empty car-version list becomes a single
     * "all" entry.
     */
    fun getCouponSuccessData(showViewCarListButton: Boolean, coupon: Coupon, showTermsView: Boolean) =
        CouponViewData(
            id = coupon.id,
            couponValue = coupon.code ?: "",
            showCouponInputViews = false,
            isCouponAppliedSuccessful = true,
            showTermsView = showTermsView,
            statusMessage = applicationResource.getString(R.string.coupon_success_formatted, coupon.code ?: ""),
            statusMessageLeftResId = getLeftResId(R.drawable.ic_check_green),
            statusMessageRightResId = getRightResId(R.drawable.ic_check_green),
            showViewCarListButton = showViewCarListButton,
            expiryDate = coupon.expireAt?.toDateUTCFormat() ?: applicationResource.getString(R.string.unlimited),
            cities = getCouponCitiesFormatted(coupon),
            numberOfUsage =
                if (coupon.numOfUsagePerUser.isNotNull()) applicationResource.getQuantityString(
                    R.plurals.numberOfCouponUsage, coupon.numOfUsagePerUser!!
                ) else null,
            maxDiscount = if (isCouponServices(coupon)) null else getCouponMaxDiscount(coupon),
            generalTerms = coupon.generalTerms ?: "",
            paymentMethod = coupon.localizedPaymentMethod,
            minRentPrice = if (coupon.minRentPrice != null)
                applicationResource.getString(R.string.x_sar, coupon.minRentPrice) else null,
            minRentDays = coupon.minRentDays,
            carVersionsViewList = if (coupon.carVersions.isNullOrEmpty()) listOf(applicationResource.getString(R.string.all))
            else coupon.carVersions!!.map { it.toCarVersionView() },

            discountTypeValue = getDiscountTypeValue(coupon)
        )

    /**
     * Only the three service keys get a label. "fixed_value" and any other key yield null. For
     * free days, the plural text for numOfDays fills the freedays string, and 0 is passed instead
     * when numOfDays is null.
     */
    fun getDiscountTypeValue(coupon: Coupon): String? {
        return when (coupon.discountTypeKey) {
            CouponViewModel.COUPON_FREE_HANDOVER_KEY -> {
                return applicationResource.getString(R.string.free_handover)
            }

            CouponViewModel.COUPON_FREE_DELIVERY_KEY -> return applicationResource.getString(R.string.free_delivery)
            CouponViewModel.COUPON_FREE_DAYS_KEY -> return applicationResource.getString(
                (R.string.freedays),
                coupon.numOfDays?.let {
                    applicationResource.getQuantityString(
                        R.plurals.couponFreeDays,
                        it.toInt()
                    )
                } ?: 0


            )


            else -> null
        }
    }

    /**
     * True only for free days, free delivery and free handover. These discount by service rather
     * than by an amount.
     */
    fun isCouponServices(coupon: Coupon): Boolean {
        return coupon.discountTypeKey != null && listOf(
            CouponViewModel.COUPON_FREE_DAYS_KEY,
            CouponViewModel.COUPON_FREE_DELIVERY_KEY,
            CouponViewModel.COUPON_FREE_HANDOVER_KEY
        )
            .contains(coupon.discountTypeKey)

    }

    /**
     * For a fixed coupon the cap shown is discountValue itself, even if maxLimitValue is set.
     * Other types use maxLimitValue. Returns null when the chosen value is null, so no amount row
     * is shown.
     */
    fun getCouponMaxDiscount(coupon: Coupon): String? {
        val value = if (coupon.discountTypeKey == CouponViewModel.COUPON_FIXED_KEY) {
            coupon.discountValue?.removeTrailingZeros()

        } else {
            coupon.maxLimitValue?.removeTrailingZeros()
        }
        return value?.let {
            applicationResource.getString(R.string.x_sar, it)
        }
    }

    /**
     * Compared against Coupon.discountTypeKey by the mapping methods above.
     */
    companion object {
        const val COUPON_FIXED_KEY = "fixed_value"

        const val COUPON_FREE_DAYS_KEY = "free_days"

        const val COUPON_FREE_DELIVERY_KEY = "free_delivery"

        const val COUPON_FREE_HANDOVER_KEY = "free_handover"
    }


    // The icon sits on the left for English and on the right for other languages
    fun getLeftResId(resId: Int): Int? = if (LocaleHelper.getCurrentLanguage().isEnglish())
        resId else null

    fun getRightResId(resId: Int): Int? = if (!LocaleHelper.getCurrentLanguage().isEnglish())
        resId else null

    /**
     * For a logged-in user the existing shared state is changed in place, so every holder of that
     * object sees the flags. If there is no shared state, it is seeded with the input state.
     * Logging out clears the shared state and returns null.
     */
    fun getHomeCurrentCouponData(showViewCarListButton: Boolean = true): CouponViewData? {
        return if (isLoggedInUserUseCase()) {
            CarFilter.couponViewData = CarFilter.couponViewData?.apply {
                this.showViewCarListButton = showViewCarListButton
                this.showTermsView = true
            } ?: getCouponInputViewsData()
            CarFilter.couponViewData
        } else {
            CarFilter.couponViewData = null
            CarFilter.couponViewData
        }
    }

    /**
     * Resets the shared state to the input form and publishes it so the banner clears at once.
     */
    fun onCouponRemoveButtonClick() {
        isCouponUpdated = true
        CarFilter.couponViewData = getCouponInputViewsData()
        couponData.value = CarFilter.couponViewData
    }

    /**
     * A null shared state falls into the "not successful" branch and shows the input form. Only a
     * coupon already applied with success is checked again against this car, using its stored
     * code.
     */
    suspend fun setupCarCouponViewData(carId: String) {
        if (!isLoggedInUserUseCase()) {
            couponData.value = null
        } else if (CarFilter.couponViewData?.showCouponInputViews == true) {
            couponData.value = getCouponInputViewsData()
        } else if (CarFilter.couponViewData?.isCouponAppliedSuccessful != true) {
            couponData.value = getCouponInputViewsData()
        } else {
            couponData.value =
                onCarCouponApplyButtonClick(carId, CarFilter.couponViewData?.couponValue ?: "")

        }
    }

    /**
     * Checks a code against one car and updates the shared state only on success or on a shown
     * failure; the caller must publish the result.
     */
    suspend fun onCarCouponApplyButtonClick(
        carId: String,
        couponValue: String,
        clickedApplyButton: Boolean = false
    ): CouponViewData {
        var errorMessage: String? = null
        // Runs the use case on the IO dispatcher. The onError lambda captures the error text in
        // errorMessage, which the null-result branch reads after withContext returns.
        val result = withContext(Dispatchers.IO) {
            viewModel.handleResult(
                appResult = checkCarCouponAvailabilityUseCase(
                    carId = carId,
                    couponValue = couponValue
                ),
                skipAutoErrorHandlingIf = { true },
                onError = {
                    errorMessage = it.exception.errorMessage
                }
            )
        }
        return result?.let {
            when {
                // Success stores a state with no car-list button and no terms view, which suits a
                // single car.
                it.status == true && it.coupon != null -> {
                    CarFilter.couponViewData = getCouponSuccessData(
                        showViewCarListButton = false,
                        coupon = it.coupon!!,
                        showTermsView = false,
                    )
                    isCouponUpdated = true
                    CarFilter.couponViewData
                }

                // A failure is shown and stored when the user pressed apply or no coupon was
                // applied with success. An automatic re-check of a working coupon that does not
                // fit this car instead returns the input form and leaves the shared coupon
                // untouched for other cars.
                clickedApplyButton || !(CarFilter.couponViewData.isNotNull() && CarFilter.couponViewData!!.isCouponAppliedSuccessful) -> {
                    isCouponUpdated = true
                    CarFilter.couponViewData = getCouponFailedData()
                    CarFilter.couponViewData
                }

                else -> getCouponInputViewsData()
            }
        } ?: if (CarFilter.couponViewData.isNotNull() && CarFilter.couponViewData!!.isCouponAppliedSuccessful) {
            getCouponInputViewsData()
        } else getCouponFailedData(errorMessage)
    }

    /**
     * Unlike the car path, this does not touch isCouponUpdated. It runs inside the base view
     * model's blocking-operation wrapper.
     */
    fun onCouponApplyButtonClick(
        showViewCarListButton: Boolean,
        couponValue: String,
        showTermsView: Boolean
    ) {
        viewModel.wrapBlockingOperation {
            viewModel.handleCustomResult(
                appResult = checkCouponAvailabilityUseCase.invoke(
                    couponValue
                ),
                onError = {
                    CarFilter.couponViewData = getCouponFailedData(it.exception.errorMessage)
                    couponData.value = CarFilter.couponViewData
                },
                onSuccess = {
                    AppFirebaseAnalytics.logEvent("coupon", Bundle().apply {
                        // Logs the coupon id under the "coupon" event before the success state is
                        // stored and published.
                        putString("coupon-id", it.data.id.toString())
                    })

                    CarFilter.couponViewData = getCouponSuccessData(
                        showViewCarListButton,
                        it.data,
                        showTermsView,
                    )
                    couponData.value = CarFilter.couponViewData
                }
            )
        }

    }

}
