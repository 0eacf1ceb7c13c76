/*
 * Adds this feature's dependency definitions to a Koin module that the caller supplies, rather
 * than building a module of its own. Because the object is a function from Module to Unit, any
 * code that collects such functions can apply it to a shared module. View models are resolved by
 * casting the result of definition helpers, which receive the resolving scope and the call-site
 * parameters. Each use case is built fresh on every lookup, and its single dependency is resolved
 * lazily at that moment. The user repository is bound under its interface so that lookups by that
 * type can find it.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.CheckCarCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.CheckCouponAvailabilityUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeBannersUseCase
import com.zentavo.customer.features.home.screens.couponTerms.CouponTermsViewModel
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.more.module.useCases.GetWalletHistoryUseCase
import com.zentavo.customer.features.more.module.useCases.SetDeviceLocaleUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.usecases.DeleteAccountUseCase
import com.zentavo.customer.features.register.module.usecases.EditPhoneNumberUseCase
import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserStatusUseCase
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLicenceProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.register.module.usecases.LogoutUseCase
import com.zentavo.customer.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendCitizenLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendGulfLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendOtpUseCase
import com.zentavo.customer.features.register.module.usecases.SendResidentLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.SendVisitorLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.UpdateProfileImageUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase
import com.zentavo.customer.features.register.screens.details.PersonalDetailsViewModel
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel
import com.zentavo.customer.features.register.screens.login.LoginPhoneViewModel
import com.zentavo.customer.features.register.screens.otp.OtpViewModel
import com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase
import com.zentavo.customer.features.yakeenVerification.usecase.VerifyYakeenProfileUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers the sign-up, profile, coupon, wallet and Yakeen view models and use cases.
internal object RegisterKoinModule : (Module) -> Unit {
  /**
   * Only adds definitions and does not load them, so the caller must still include the module in
   * Koin startup before anything is resolved. Koin resolves lazily, so the order of these calls
   * does not matter: the repository can be registered last even though other entries may need it.
   */
  override fun invoke(featureModule: Module): Unit {
    // The lambda's this is the resolving Scope and it holds the parameters passed at injection.
    // The cast fixes the registered type to the view model class, because viewModel infers its key
    // from the lambda's return type. If the helper returns some other type, the cast throws
    // ClassCastException when the view model is first requested, not at startup.
    featureModule.viewModel { LoginPhoneViewModelFactory(this, it) as LoginPhoneViewModel }
    featureModule.viewModel { OtpViewModelFactory(this, it) as OtpViewModel }
    featureModule.viewModel { PersonalDetailsViewModelDefinition(this, it) as PersonalDetailsViewModel }
    featureModule.viewModel { LicenceViewModelDefinition(this, it) as LicenceViewModel }
    featureModule.viewModel { CouponTermsViewModelDefinition(this, it) as CouponTermsViewModel }

    // factory gives a new instance on every injection, so use cases keep no state between screens.
    // Each get() is resolved when the instance is created, with its type inferred from the
    // constructor parameter. A missing binding therefore fails at that injection, not here.
    featureModule.factory { RequestOtpUseCase(get()) }
    featureModule.factory { SendOtpUseCase(get()) }
    featureModule.factory { SendBasicProfileUseCase(get()) }
    featureModule.factory { GetUserStatusUseCase(get()) }
    featureModule.factory { GetCurrentUserUseCase(get()) }
    // The home, wallet, coupon, locale and Yakeen use cases share this module's lifetime even
    // though they live in other feature packages.
    featureModule.factory { GetHomeBannersUseCase(get()) }
    featureModule.factory { UploadImageUseCase(get()) }
    featureModule.factory { SendCitizenLicenceProfileUseCase(get()) }
    featureModule.factory { SendVisitorLicenceProfileUseCase(get()) }
    featureModule.factory { SendResidentLicenceProfileUseCase(get()) }
    featureModule.factory { SendGulfLicenceProfileUseCase(get()) }
    featureModule.factory { GetCustomerTypesUseCase(get()) }
    featureModule.factory { IsLoggedInUserUseCase(get()) }
    featureModule.factory { HasTokenUseCase(get()) }
    featureModule.factory { IsBasicProfileCompletedUseCase(get()) }
    featureModule.factory { LogoutUseCase(get()) }
    featureModule.factory { IsLicenceProfileCompletedUseCase(get()) }
    featureModule.factory { GetUserProfileUseCase(get()) }
    featureModule.factory { GetAllNationalitiesUseCase(get()) }
    featureModule.factory { UpdateProfileImageUseCase(get()) }
    featureModule.factory { CheckCouponAvailabilityUseCase(get()) }
    featureModule.factory { CheckCarCouponAvailabilityUseCase(get()) }
    featureModule.factory { GetWalletBalanceUseCase(get()) }
    featureModule.factory { GetWalletHistoryUseCase(get()) }
    featureModule.factory { SetDeviceLocaleUseCase(get()) }
    featureModule.factory { DeleteAccountUseCase(get()) }
    featureModule.factory { VerifyYakeenProfileUseCase(get()) }
    featureModule.factory { UploadYakeenDocumentsUseCase(get()) }
    featureModule.factory { EditPhoneNumberUseCase(get()) }

    // The explicit type argument registers this definition under IUserRepository rather than under
    // the concrete type that UserRepositoryDefinition produces, so only lookups by the interface
    // match it. Because it is a factory, every dependent that resolves the repository receives its
    // own instance.
    featureModule.factory<IUserRepository>(definition = UserRepositoryDefinition)
  }
}
