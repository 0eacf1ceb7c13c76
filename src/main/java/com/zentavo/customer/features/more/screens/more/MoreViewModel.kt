/*
 * Supplies user profile and wallet-balance state as LiveData for a view. It decides once, at
 * construction, whether the user counts as logged in. For such users, start() requests the wallet
 * balance, shows the user from GetCurrentUserUseCase first and, when the network is connected,
 * fetches the profile under a non-cancellable full-screen loader and overwrites the fields on
 * success. onUserProfileUpdated lets a caller push a new name later.
 */
package com.zentavo.customer.features.more.screens.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calridex.base.data.User
import com.calridex.base.data.UserClass
import com.calridex.base.utils.ConnectivityUtils
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.more.screens.wallet.WalletViewModelIF
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLicenceProfileCompletedUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoreViewModel(
    private val hasTokenUseCase: HasTokenUseCase,
    private val isBasicProfileCompletedUseCase: IsBasicProfileCompletedUseCase,
    private val isLicenceProfileCompletedUseCase: IsLicenceProfileCompletedUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    override val getWalletBalanceUseCase: GetWalletBalanceUseCase

) : AppBaseViewModel(), WalletViewModelIF {

    override val viewModel: MoreViewModel = this

    /**
     * Computed only once here, so later token or profile changes do not update it.
     */
    val isLogin: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = hasTokenUseCase.invoke() && isBasicProfileCompletedUseCase.invoke()
    }

    val userName = MutableLiveData<String>()
    val userClassLocalized = MutableLiveData<String>()
    val userClassName = MutableLiveData<UserClass?>()
    val userImage = MutableLiveData<String?>()
    override var walletBalance: SingleLiveEvent<Double> = SingleLiveEvent()

    fun start() {
        if (hasTokenUseCase.invoke() && isBasicProfileCompletedUseCase.invoke()) {
            getWalletBalance()
            // Fills the fields right away, before the network profile arrives and replaces them.
            updateUserProfile(getCurrentUserUseCase().data)
            if (ConnectivityUtils.connectivityUtils.isNetworkConnected()) {
                wrapBlockingOperation(
                    Loading(LoadingStatus.Show.FullScreenNotCancelable),
                    {
                        handleResult(getUserProfileUseCase.invoke(), onSuccess = {
                            updateUserProfile(it.data)
                        })
                    }
                )
            }
        }
    }

    fun updateUserProfile(data: User?) {
        // Missing parts become empty strings, so a null user yields a single space and firstName
        // "Ana" with no last name gives "Ana ".
        userName.value = data?.firstName.orEmpty() + " " + data?.lastName.orEmpty()
        userClassLocalized.value = data?.customerClassLocalized.orEmpty()
        userClassName.value = data?.className
        // A null or blank image keeps the previous value instead of clearing it.
        data?.profileImage?.let {
            if (it.isNotBlank()) {
                userImage.value = it
            }
        }
    }

    fun onUserProfileUpdated(userNameUpdated: String) {
        // Runs in viewModelScope, so the pending update is dropped if the ViewModel is cleared
        // within the 200 ms delay.
        viewModelScope.launch {
            delay(USER_UPDATED_DELAY_TIME)
            userName.value = userNameUpdated
        }
    }

    companion object {
        private const val USER_UPDATED_DELAY_TIME = 200L
    }

}
