/*
 * Registers the loyalty-partners dependencies on a Koin module: the repository through an explicit
 * factory, and the two use cases and two view models through reflective builders.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRepository
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersViewModel
import com.zentavo.customer.features.loyaltyPartners.ui.alfursan.AlfursanVerificationViewModel
import com.zentavo.customer.features.loyaltyPartners.usecase.GetLoyaltyPartnersUseCase
import com.zentavo.customer.features.loyaltyPartners.usecase.VerifyAlfursanMembershipUseCase
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.factory

internal object LoyaltyPartnersKoinModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    module.apply {
      // Binds the interface type to LoyaltyPartnersRepositoryFactory; as a factory, each request
      // gets a newly built instance.
      factory<ILoyaltyPartnersRepository>(definition = LoyaltyPartnersRepositoryFactory)
      // Built by reflection from the first public constructor
      factory<GetLoyaltyPartnersUseCase>()
      factory<VerifyAlfursanMembershipUseCase>()

      // View models are also built reflectively from their first public constructor, but they are
      // registered through Koin's viewModel definition.
      viewModel<LoyaltyPartnersViewModel>()
      viewModel<AlfursanVerificationViewModel>()
    }
  }
}
