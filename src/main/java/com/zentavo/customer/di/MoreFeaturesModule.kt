/*
 * Registers the "more" feature's eight use cases and fifteen screen ViewModels with Koin. When
 * invoked with a Module, it builds one BeanDefinition per class and saves it into that module's
 * root scope. Every entry is a factory definition with no qualifier and no secondary types, so a
 * lookup must name that exact class, and the paired definition function then builds the instance.
 * The use cases are saved first. Each ViewModel entry is then also flagged as a ViewModel. Nothing
 * is instantiated while registering.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.language.LanguageViewModel
import com.zentavo.customer.features.more.module.useCases.CreateComplaintUseCase
import com.zentavo.customer.features.more.module.useCases.GetBanksUseCase
import com.zentavo.customer.features.more.module.useCases.GetComplaintDetailsUseCase
import com.zentavo.customer.features.more.module.useCases.GetComplaintSubjectsUseCase
import com.zentavo.customer.features.more.module.useCases.GetFeedbackBookingsUseCase
import com.zentavo.customer.features.more.module.useCases.GetReportedComplaintsUseCase
import com.zentavo.customer.features.more.module.useCases.HasPreviousComplaintsUseCase
import com.zentavo.customer.features.more.module.useCases.ReplyComplaintUseCase
import com.zentavo.customer.features.more.screens.about.AboutViewModel
import com.zentavo.customer.features.more.screens.zentavo.ZentavoViewModel
import com.zentavo.customer.features.more.screens.faq.FAQViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.banks.BanksViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails.ComplaintDetailsViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects.ComplaintSubjectsViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.complaints.ComplaintsViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint.CreateComplaintViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings.FeedbackBookingsViewModel
import com.zentavo.customer.features.more.screens.more.MoreViewModel
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel
import com.zentavo.customer.features.more.screens.settings.SettingsViewModel
import com.zentavo.customer.features.more.screens.support.SupportViewModel
import com.zentavo.customer.features.more.screens.wallet.WalletViewModel

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

/**
 * Implements Function1<Module, Unit>, so the object itself can be passed wherever a block that
 * configures a Koin Module is expected; it keeps no state, and each call only adds definitions to
 * the module it receives.
 */
internal object MoreFeaturesModule : Function1<Module, Unit> {
  /**
   * Must run on a module before any of these classes is requested, since a lookup for a class not
   * saved here finds no definition; calling it twice on one module saves each definition again,
   * which Koin rejects unless overriding is enabled for that module.
   */
  override operator fun invoke(module: Module): Unit {
    // Each run block has its own local def, so the same name is reused for every registration
    // without clashing.
    run {
      // Arguments in order: the root scope that owns the definition, the class used as lookup key,
      // a null qualifier (no name), the function that builds the instance, Kind.Factory so Koin
      // keeps no single shared instance, an empty list of extra types it can be found under, and
      // options with override passed as false.
      val def : BeanDefinition<GetReportedComplaintsUseCase> = BeanDefinition(
        module.rootScope, 
        GetReportedComplaintsUseCase::class, 
        null, 
        GetReportedComplaintsUseCaseDefinition, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      // Saving only stores the definition; GetReportedComplaintsUseCaseDefinition is not called
      // here, only later when a lookup asks for this class.
      module.rootScope.save(def)
    }
    run {
      // Here the definition function is a new instance created in this call, once per invoke of
      // the module, and that one instance then serves every later lookup of
      // GetFeedbackBookingsUseCase.
      val def : BeanDefinition<GetFeedbackBookingsUseCase> = BeanDefinition(
        module.rootScope, 
        GetFeedbackBookingsUseCase::class, 
        null, 
        GetFeedbackBookingsUseCaseFactory(), 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      val def : BeanDefinition<HasPreviousComplaintsUseCase> = BeanDefinition(
        module.rootScope, 
        HasPreviousComplaintsUseCase::class, 
        null, 
        HasPreviousComplaintsUseCaseFactory(), 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      val def : BeanDefinition<GetComplaintSubjectsUseCase> = BeanDefinition(
        module.rootScope, 
        GetComplaintSubjectsUseCase::class, 
        null, 
        GetComplaintSubjectsUseCaseFactory(), 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      val def : BeanDefinition<CreateComplaintUseCase> = BeanDefinition(
        module.rootScope, 
        CreateComplaintUseCase::class, 
        null, 
        CreateComplaintUseCaseFactory(), 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      // GetComplaintDetailsFactory, GetBanksFactory and ReplyComplaintFactory are referenced
      // without a constructor call, so the same value backs the definition each time this module
      // is configured.
      val def : BeanDefinition<GetComplaintDetailsUseCase> = BeanDefinition(
        module.rootScope, 
        GetComplaintDetailsUseCase::class, 
        null, 
        GetComplaintDetailsFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      val def : BeanDefinition<GetBanksUseCase> = BeanDefinition(
        module.rootScope, 
        GetBanksUseCase::class, 
        null, 
        GetBanksFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      val def : BeanDefinition<ReplyComplaintUseCase> = BeanDefinition(
        module.rootScope, 
        ReplyComplaintUseCase::class, 
        null, 
        ReplyComplaintFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
    }
    run {
      // The generic type is ViewModel, but the lookup key is MoreViewModel::class; with no
      // secondary types, callers must ask for the concrete class, and a request for plain
      // ViewModel does not match this entry.
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        MoreViewModel::class, 
        null, 
        MoreViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      // Flags the definition as a ViewModel for Koin's Android ViewModel support; it changes the
      // same def object that was just saved, so running it after save still takes effect.
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        SettingsViewModel::class, 
        null, 
        SettingsViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      // Same two steps as MoreViewModel, save and then flag, and each ViewModel block below
      // repeats them for its own class.
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        ZentavoViewModel::class, 
        null, 
        ZentavoViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        SupportViewModel::class, 
        null, 
        SupportViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        AboutViewModel::class, 
        null, 
        AboutViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        FAQViewModel::class, 
        null, 
        FAQViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        ProfileViewModel::class, 
        null, 
        ProfileViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      // LanguageViewModel comes from the language package rather than the screens package, yet it
      // is registered exactly like the screen ViewModels.
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        LanguageViewModel::class, 
        null, 
        LanguageViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        WalletViewModel::class, 
        null, 
        WalletViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        ComplaintsViewModel::class, 
        null, 
        ComplaintsViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        FeedbackBookingsViewModel::class, 
        null, 
        FeedbackBookingsViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        CreateComplaintViewModel::class, 
        null, 
        CreateComplaintViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        ComplaintSubjectsViewModel::class, 
        null, 
        ComplaintSubjectsViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      // Nothing in this registration links ComplaintDetailsViewModel to
      // GetComplaintDetailsUseCase; any dependency between them is resolved inside the definition
      // functions at lookup time.
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        ComplaintDetailsViewModel::class, 
        null, 
        ComplaintDetailsViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
    run {
      // BanksViewModel is the last definition saved; another screen needs another block like this,
      // with save followed by setIsViewModel.
      val def : BeanDefinition<ViewModel> = BeanDefinition(
        module.rootScope, 
        BanksViewModel::class, 
        null, 
        BanksViewModelFactory, 
        Kind.Factory, 
        listOf(), 
        module.makeOptions(false)
      )
      module.rootScope.save(def)
      def.setIsViewModel()
    }
  }
}
