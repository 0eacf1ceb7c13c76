/*
 * Backs the lucky wheel screen: it checks whether the wheel is locked, fetches the prize, and
 * looks up the user's city location. Lock and prize results are pushed into the one-shot events
 * below, which the UI observes. Location is returned directly to a suspending caller instead. The
 * class also fills the CouponViewModel contract by passing in the coupon use cases and exposing
 * couponData, the coupon flag and itself.
 */
package com.zentavo.customer.features.home.screens.luckyWheel

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.uikit.widget.CouponViewData
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.Mapper.toLuckyWheelPrizeView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.LuckyWheelPrizeView
import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeUserCityLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetLuckyWheelPrizeUseCase
import com.zentavo.customer.features.home.module.usecases.IsLuckyWheelLockedUseCase
import com.zentavo.customer.features.home.screens.CouponViewModel
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LuckyWheelViewModel(

    private val sharedPreferences: SharedPreferencesInterface,
    private val isLuckyWheelLockedUseCase: IsLuckyWheelLockedUseCase,
    private val getLuckyWheelPrizeUseCase: GetLuckyWheelPrizeUseCase,
    private val getHomeUserCityLocationUseCase: GetHomeUserCityLocationUseCase,
    override val checkCouponAvailabilityUseCase: CheckCouponAvailabilityUseCase,
    override val checkCarCouponAvailabilityUseCase: CheckCarCouponAvailabilityUseCase,
    override val isLoggedInUserUseCase: IsLoggedInUserUseCase,

    ) : AppBaseViewModel(), CouponViewModel {

    /**
     * Set from the lock check's data on success; the check passes no onError, so a failure posts
     * nothing here.
     */
    val isLuckyWheelLocked = SingleLiveEvent<Boolean>()
    val luckyWheelPrizeSuccess = SingleLiveEvent<LuckyWheelPrizeView>()
    /**
     * Holds the exception from a failed prize request, so the screen can react to errors apart
     * from a successful prize.
     */
    val luckyWheelPrizeError = SingleLiveEvent<ApplicationException>()
    /**
     * Starts false, and nothing in this class changes it.
     */
    override var isCouponUpdated: Boolean = false
    /**
     * Hands this same instance to the CouponViewModel members that need a view model.
     */
    override val viewModel: LuckyWheelViewModel = this
    override val couponData = MutableLiveData<CouponViewData>()

    /**
     * Shares its name with the event property above; Kotlin tells the two apart by the call
     * parentheses.
     */
    fun isLuckyWheelLocked() {
        wrapBlockingOperation {
            handleResult(
                isLuckyWheelLockedUseCase(),
                onSuccess = {
                    isLuckyWheelLocked.value = it.data
                },
            )
        }
    }


    fun getLuckyWheelPrize() {
        // runs without showing a loading indicator
        wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            handleResult(
                getLuckyWheelPrizeUseCase(),
                onSuccess = {
                    luckyWheelPrizeSuccess.value = it.data.toLuckyWheelPrizeView()
                },
                onError = {
                    luckyWheelPrizeError.value = it.exception
                },
            )
        }
    }


    /**
     * Must be called from a coroutine; the lookup runs on the IO dispatcher.
     */
    suspend fun getUserCityLocation(): ApplicationLocationView? {
        return withContext(Dispatchers.IO) {
            val location: ApplicationLocation? = handleResult(getHomeUserCityLocationUseCase())
            // Only a non-null location is mapped to its view form; otherwise null is returned.
            location?.let { it.toApplicationLocationView() }
        }
    }

}
