/*
 * Registers twenty-six types with Koin by turning each into a BeanDefinition and saving it in the
 * module's root scope. Every block follows the same steps: pick a Definition that builds the
 * instance, read the root scope and options from the module, construct the BeanDefinition with the
 * class as key, then save it. The first nineteen blocks pass a named Definition object directly.
 * The last seven wrap a call to a ViewModel factory in a lambda and then mark the saved definition
 * as a ViewModel.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase
import com.zentavo.customer.features.car.screens.locationanddate.area.AreasViewModel
import com.zentavo.customer.features.home.module.data.IHomeRepository
import com.zentavo.customer.features.home.module.usecases.CanRateApplicationUseCase
import com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetAirportsUseCase
import com.zentavo.customer.features.home.module.usecases.GetAllAreasUseCase
import com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetHomeUserCityLocationUseCase
import com.zentavo.customer.features.home.module.usecases.GetLuckyWheelPrizeUseCase
import com.zentavo.customer.features.home.module.usecases.GetPendingPaymentOrderUseCase
import com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase
import com.zentavo.customer.features.home.module.usecases.IsLuckyWheelLockedUseCase
import com.zentavo.customer.features.home.module.usecases.UpdateCurrentLocationUseCase
import com.zentavo.customer.features.home.screens.HomeViewModel
import com.zentavo.customer.features.home.screens.airports.AirportsViewModel
import com.zentavo.customer.features.home.screens.luckyWheel.LuckyWheelViewModel
import com.zentavo.customer.features.intro.OnBoardingViewModel
import com.zentavo.customer.features.more.module.useCases.GetCitiesUseCase
import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import com.zentavo.customer.features.more.module.useCases.SaveDateTypeUseCase
import com.zentavo.customer.features.more.screens.dateTypes.DateTypesViewModel
import com.zentavo.customer.features.more.screens.filterCity.view.SelectingCountryCityViewModel
import com.zentavo.customer.features.register.module.usecases.GetUserAccessTokenUseCase
import com.zentavo.customer.features.search.module.usecases.GetCarsOnMapUseCase
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Definitions
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.scope.ScopeDefinition

/**
 * Declares one definition each for the home, location, date-type, city, airport, lucky-wheel and
 * pending-payment use cases and for seven ViewModels. It runs as the body of a Koin module, so
 * every definition lands on the module passed in.
 */
internal object HomeKoinModule : Function1<Module, Unit> {
  /**
   * Each call saves all twenty-six definitions. Running it twice on one module stores every class
   * a second time under the same key, where it collides with the first run's entry.
   */
  override fun invoke(module: Module) {
    // The repository block comes first, but saving a factory stores only its lambda and builds
    // nothing. Dependencies are looked up when an instance is requested, so the order of these
    // blocks does not set construction order.
    val function: Definition<IHomeRepository> = HomeRepositoryFactory
    val definitions: Definitions = Definitions
    // Every block reads the root scope from module again instead of sharing one local, so a block
    // can be moved or deleted without touching its neighbours.
    val rootScope: ScopeDefinition = module.rootScope
    // Passing false adds no override flag of its own. Whether a later definition of the same class
    // may replace this one is left to the module's own setting.
    val options: Options = module.makeOptions(false)
    // With no secondary types, only the exact class named in the definition below finds this
    // entry. A lookup by a supertype or an implementing class does not match it.
    val secondaryTypes: List<KClass<*>> = emptyList()
    // Kind.Factory means every lookup of IHomeRepository creates a new instance, so no state is
    // shared between callers through this definition. The null qualifier makes the class alone the
    // key, so another unqualified IHomeRepository definition in this scope would collide with this
    // one.
    val definition: BeanDefinition<IHomeRepository> = BeanDefinition(rootScope, IHomeRepository::class, null, function, Kind.Factory, secondaryTypes, options)
    // Saving into the root scope lets any scope resolve this definition, not just a child scope.
    rootScope.save(definition)
    // Each use-case block below follows the same pattern: factory kind, root scope, no qualifier,
    // no secondary types, and override deferred to the module. Changing one of these settings for
    // a single type means editing only that block.
    val function1: Definition<GetHomeCurrentLocationUseCase> = GetHomeCurrentLocationFactory
    val definitions1: Definitions = Definitions
    val rootScope1: ScopeDefinition = module.rootScope
    val options1: Options = module.makeOptions(false)
    val secondaryTypes1: List<KClass<*>> = emptyList()
    // Argument order is scope, key class, qualifier, builder, kind, secondary types, options.
    // Lookups match the class literal, not the erased type argument.
    val definition1: BeanDefinition<GetHomeCurrentLocationUseCase> = BeanDefinition(rootScope1, GetHomeCurrentLocationUseCase::class, null, function1, Kind.Factory, secondaryTypes1, options1)
    rootScope1.save(definition1)
    // Declaring the value as Definition<GetHomeUserCityLocationUseCase> makes the compiler reject
    // a factory object that builds some other type. A mismatch between key and product therefore
    // shows at build time, not at lookup.
    val function2: Definition<GetHomeUserCityLocationUseCase> = GetHomeUserCityLocationUseCaseFactory
    val definitions2: Definitions = Definitions
    val rootScope2: ScopeDefinition = module.rootScope
    val options2: Options = module.makeOptions(false)
    val secondaryTypes2: List<KClass<*>> = emptyList()
    val definition2: BeanDefinition<GetHomeUserCityLocationUseCase> = BeanDefinition(rootScope2, GetHomeUserCityLocationUseCase::class, null, function2, Kind.Factory, secondaryTypes2, options2)
    rootScope2.save(definition2)
    // This use case and the two location readers around it are separate factories, and no instance
    // is reused between lookups. Any location value they share has to live in a common dependency,
    // not in the use cases themselves.
    val function3: Definition<UpdateCurrentLocationUseCase> = UpdateCurrentLocationUseCaseFactory
    val definitions3: Definitions = Definitions
    val rootScope3: ScopeDefinition = module.rootScope
    val options3: Options = module.makeOptions(false)
    val secondaryTypes3: List<KClass<*>> = emptyList()
    val definition3: BeanDefinition<UpdateCurrentLocationUseCase> = BeanDefinition(rootScope3, UpdateCurrentLocationUseCase::class, null, function3, Kind.Factory, secondaryTypes3, options3)
    rootScope3.save(definition3)
    // No class is declared twice in this function, so the saves here cannot collide with each
    // other; a collision can only come from another module that declares the same class.
    val function4: Definition<GetAllAreasUseCase> = GetAllAreasUseCaseFactory
    val definitions4: Definitions = Definitions
    val rootScope4: ScopeDefinition = module.rootScope
    val options4: Options = module.makeOptions(false)
    val secondaryTypes4: List<KClass<*>> = emptyList()
    val definition4: BeanDefinition<GetAllAreasUseCase> = BeanDefinition(rootScope4, GetAllAreasUseCase::class, null, function4, Kind.Factory, secondaryTypes4, options4)
    rootScope4.save(definition4)
    val function5: Definition<GetAddressFromLocationUseCase> = GetAddressFromLocationFactory
    val definitions5: Definitions = Definitions
    val rootScope5: ScopeDefinition = module.rootScope
    val options5: Options = module.makeOptions(false)
    val secondaryTypes5: List<KClass<*>> = emptyList()
    val definition5: BeanDefinition<GetAddressFromLocationUseCase> = BeanDefinition(rootScope5, GetAddressFromLocationUseCase::class, null, function5, Kind.Factory, secondaryTypes5, options5)
    rootScope5.save(definition5)
    // GetBranchDeliveryAvailabilityUseCase comes from the car feature's package but is declared
    // here. Resolving it from any screen needs this module loaded, unless another loaded module
    // declares it too.
    val function6: Definition<GetBranchDeliveryAvailabilityUseCase> = GetBranchDeliveryAvailabilityFactory
    val definitions6: Definitions = Definitions
    val rootScope6: ScopeDefinition = module.rootScope
    val options6: Options = module.makeOptions(false)
    val secondaryTypes6: List<KClass<*>> = emptyList()
    val definition6: BeanDefinition<GetBranchDeliveryAvailabilityUseCase> = BeanDefinition(rootScope6, GetBranchDeliveryAvailabilityUseCase::class, null, function6, Kind.Factory, secondaryTypes6, options6)
    rootScope6.save(definition6)
    val function7: Definition<GetBranchesMapImageUrlUseCase> = GetBranchesMapImageUrlFactory
    val definitions7: Definitions = Definitions
    val rootScope7: ScopeDefinition = module.rootScope
    val options7: Options = module.makeOptions(false)
    val secondaryTypes7: List<KClass<*>> = emptyList()
    val definition7: BeanDefinition<GetBranchesMapImageUrlUseCase> = BeanDefinition(rootScope7, GetBranchesMapImageUrlUseCase::class, null, function7, Kind.Factory, secondaryTypes7, options7)
    rootScope7.save(definition7)
    // This is a different key from GetHomeCurrentLocationUseCase above; the two are distinct
    // classes, so a caller gets exactly the one it names.
    val function8: Definition<GetUserCurrentLocationUseCase> = GetUserCurrentLocationFactory
    val definitions8: Definitions = Definitions
    val rootScope8: ScopeDefinition = module.rootScope
    val options8: Options = module.makeOptions(false)
    val secondaryTypes8: List<KClass<*>> = emptyList()
    val definition8: BeanDefinition<GetUserCurrentLocationUseCase> = BeanDefinition(rootScope8, GetUserCurrentLocationUseCase::class, null, function8, Kind.Factory, secondaryTypes8, options8)
    rootScope8.save(definition8)
    // Also from another feature's package, here search, so the same load point applies as for the
    // car use case above.
    val function9: Definition<GetCarsOnMapUseCase> = GetCarsOnMapFactory
    val definitions9: Definitions = Definitions
    val rootScope9: ScopeDefinition = module.rootScope
    val options9: Options = module.makeOptions(false)
    val secondaryTypes9: List<KClass<*>> = emptyList()
    val definition9: BeanDefinition<GetCarsOnMapUseCase> = BeanDefinition(rootScope9, GetCarsOnMapUseCase::class, null, function9, Kind.Factory, secondaryTypes9, options9)
    rootScope9.save(definition9)
    // Both date-type use cases are factories. A value saved through one SaveDateTypeUseCase
    // instance is visible to a later GetDateTypeCacheUseCase only if it is kept in a shared
    // dependency, not in the use case object.
    val function10: Definition<GetDateTypeCacheUseCase> = GetDateTypeCacheUseCaseFactory
    val definitions10: Definitions = Definitions
    val rootScope10: ScopeDefinition = module.rootScope
    val options10: Options = module.makeOptions(false)
    val secondaryTypes10: List<KClass<*>> = emptyList()
    val definition10: BeanDefinition<GetDateTypeCacheUseCase> = BeanDefinition(rootScope10, GetDateTypeCacheUseCase::class, null, function10, Kind.Factory, secondaryTypes10, options10)
    rootScope10.save(definition10)
    val function11: Definition<SaveDateTypeUseCase> = SaveDateTypeUseCaseFactory
    val definitions11: Definitions = Definitions
    val rootScope11: ScopeDefinition = module.rootScope
    val options11: Options = module.makeOptions(false)
    val secondaryTypes11: List<KClass<*>> = emptyList()
    val definition11: BeanDefinition<SaveDateTypeUseCase> = BeanDefinition(rootScope11, SaveDateTypeUseCase::class, null, function11, Kind.Factory, secondaryTypes11, options11)
    rootScope11.save(definition11)
    // Because this is a factory, every injection point receives its own GetUserAccessTokenUseCase
    // instance.
    val function12: Definition<GetUserAccessTokenUseCase> = GetUserAccessTokenUseCaseFactory
    val definitions12: Definitions = Definitions
    val rootScope12: ScopeDefinition = module.rootScope
    val options12: Options = module.makeOptions(false)
    val secondaryTypes12: List<KClass<*>> = emptyList()
    val definition12: BeanDefinition<GetUserAccessTokenUseCase> = BeanDefinition(rootScope12, GetUserAccessTokenUseCase::class, null, function12, Kind.Factory, secondaryTypes12, options12)
    rootScope12.save(definition12)
    // GetCitiesUseCase comes from the more feature's packages, like the date-type use cases. It
    // resolves only while this module, or another module declaring it, is loaded.
    val function13: Definition<GetCitiesUseCase> = GetCitiesUseCaseFactory
    val definitions13: Definitions = Definitions
    val rootScope13: ScopeDefinition = module.rootScope
    val options13: Options = module.makeOptions(false)
    val secondaryTypes13: List<KClass<*>> = emptyList()
    val definition13: BeanDefinition<GetCitiesUseCase> = BeanDefinition(rootScope13, GetCitiesUseCase::class, null, function13, Kind.Factory, secondaryTypes13, options13)
    rootScope13.save(definition13)
    // AirportsViewModel further down is saved in the same root scope, so its factory can resolve
    // this use case through the scope it receives.
    val function14: Definition<GetAirportsUseCase> = GetAirportsUseCaseFactory
    val definitions14: Definitions = Definitions
    val rootScope14: ScopeDefinition = module.rootScope
    val options14: Options = module.makeOptions(false)
    val secondaryTypes14: List<KClass<*>> = emptyList()
    val definition14: BeanDefinition<GetAirportsUseCase> = BeanDefinition(rootScope14, GetAirportsUseCase::class, null, function14, Kind.Factory, secondaryTypes14, options14)
    rootScope14.save(definition14)
    // The two lucky-wheel use cases are separate factories, so each lookup of either builds a new
    // instance and nothing held by one instance carries over to the next.
    val function15: Definition<GetLuckyWheelPrizeUseCase> = GetLuckyWheelPrizeUseCaseFactory
    val definitions15: Definitions = Definitions
    val rootScope15: ScopeDefinition = module.rootScope
    val options15: Options = module.makeOptions(false)
    val secondaryTypes15: List<KClass<*>> = emptyList()
    val definition15: BeanDefinition<GetLuckyWheelPrizeUseCase> = BeanDefinition(rootScope15, GetLuckyWheelPrizeUseCase::class, null, function15, Kind.Factory, secondaryTypes15, options15)
    rootScope15.save(definition15)
    val function16: Definition<IsLuckyWheelLockedUseCase> = IsLuckyWheelLockedUseCaseFactory
    val definitions16: Definitions = Definitions
    val rootScope16: ScopeDefinition = module.rootScope
    val options16: Options = module.makeOptions(false)
    val secondaryTypes16: List<KClass<*>> = emptyList()
    val definition16: BeanDefinition<IsLuckyWheelLockedUseCase> = BeanDefinition(rootScope16, IsLuckyWheelLockedUseCase::class, null, function16, Kind.Factory, secondaryTypes16, options16)
    rootScope16.save(definition16)
    val function17: Definition<CanRateApplicationUseCase> = CanRateApplicationUseCaseFactory
    val definitions17: Definitions = Definitions
    val rootScope17: ScopeDefinition = module.rootScope
    val options17: Options = module.makeOptions(false)
    val secondaryTypes17: List<KClass<*>> = emptyList()
    val definition17: BeanDefinition<CanRateApplicationUseCase> = BeanDefinition(rootScope17, CanRateApplicationUseCase::class, null, function17, Kind.Factory, secondaryTypes17, options17)
    rootScope17.save(definition17)
    val function18: Definition<GetPendingPaymentOrderUseCase> = GetPendingPaymentOrderUseCaseFactory
    val definitions18: Definitions = Definitions
    val rootScope18: ScopeDefinition = module.rootScope
    val options18: Options = module.makeOptions(false)
    val secondaryTypes18: List<KClass<*>> = emptyList()
    val definition18: BeanDefinition<GetPendingPaymentOrderUseCase> = BeanDefinition(rootScope18, GetPendingPaymentOrderUseCase::class, null, function18, Kind.Factory, secondaryTypes18, options18)
    // No Definition runs during invoke. A use case whose own dependencies are not declared in any
    // loaded module still saves here without error, and the failure appears as an exception on its
    // first lookup.
    rootScope18.save(definition18)
    // The ViewModel blocks are also Kind.Factory with no qualifier. What sets them apart from the
    // use cases above is the setIsViewModel call that follows each save.
    val function19: Definition<HomeViewModel> = { HomeViewModelFactory(this, it) as HomeViewModel }
    val definitions19: Definitions = Definitions
    val rootScope19: ScopeDefinition = module.rootScope
    val options19: Options = module.makeOptions(false)
    val secondaryTypes19: List<KClass<*>> = emptyList()
    // Kind.Factory alone does not fix how long the ViewModel lives. Koin's viewModel API fetches
    // it through a ViewModelProvider, which keeps the instance in its owner's ViewModelStore,
    // while a plain get builds a new one on every call.
    val definition19: BeanDefinition<HomeViewModel> = BeanDefinition(rootScope19, HomeViewModel::class, null, function19, Kind.Factory, secondaryTypes19, options19)
    rootScope19.save(definition19)
    // Flags this definition as a ViewModel once it is saved. Without the flag, HomeViewModel stays
    // registered only as a plain factory like the use cases. Each of the six ViewModel blocks
    // below repeats this save-then-flag step.
    definition19.setIsViewModel()
    // Any parameters the requesting screen passes arrive as it and reach AreasViewModelFactory
    // unchanged; when none are passed, it is an empty parameter set.
    val function20: Definition<AreasViewModel> = { AreasViewModelFactory(this, it) as AreasViewModel }
    val definitions20: Definitions = Definitions
    val rootScope20: ScopeDefinition = module.rootScope
    val options20: Options = module.makeOptions(false)
    val secondaryTypes20: List<KClass<*>> = emptyList()
    val definition20: BeanDefinition<AreasViewModel> = BeanDefinition(rootScope20, AreasViewModel::class, null, function20, Kind.Factory, secondaryTypes20, options20)
    rootScope20.save(definition20)
    definition20.setIsViewModel()
    // Same lambda shape as the other ViewModel blocks. Only the class literal and the factory
    // change, and they must name the same type for the cast to succeed.
    val function21: Definition<OnBoardingViewModel> = { OnBoardingViewModelFactory(this, it) as OnBoardingViewModel }
    val definitions21: Definitions = Definitions
    val rootScope21: ScopeDefinition = module.rootScope
    val options21: Options = module.makeOptions(false)
    val secondaryTypes21: List<KClass<*>> = emptyList()
    val definition21: BeanDefinition<OnBoardingViewModel> = BeanDefinition(rootScope21, OnBoardingViewModel::class, null, function21, Kind.Factory, secondaryTypes21, options21)
    rootScope21.save(definition21)
    definition21.setIsViewModel()
    // The lambda calls DateTypesViewModelFactory with the scope and parameters. The use-case
    // blocks, by contrast, hand their factory object to BeanDefinition as the Definition itself.
    val function22: Definition<DateTypesViewModel> = { DateTypesViewModelFactory(this, it) as DateTypesViewModel }
    val definitions22: Definitions = Definitions
    val rootScope22: ScopeDefinition = module.rootScope
    val options22: Options = module.makeOptions(false)
    val secondaryTypes22: List<KClass<*>> = emptyList()
    val definition22: BeanDefinition<DateTypesViewModel> = BeanDefinition(rootScope22, DateTypesViewModel::class, null, function22, Kind.Factory, secondaryTypes22, options22)
    rootScope22.save(definition22)
    definition22.setIsViewModel()
    // With no qualifier, there is exactly one SelectingCountryCityViewModel definition. Screens
    // that need differently set-up instances must pass parameters, since there is no named variant
    // to ask for.
    val function23: Definition<SelectingCountryCityViewModel> = { SelectingCountryCityViewModelFactory(this, it) as SelectingCountryCityViewModel }
    val definitions23: Definitions = Definitions
    val rootScope23: ScopeDefinition = module.rootScope
    val options23: Options = module.makeOptions(false)
    val secondaryTypes23: List<KClass<*>> = emptyList()
    val definition23: BeanDefinition<SelectingCountryCityViewModel> = BeanDefinition(rootScope23, SelectingCountryCityViewModel::class, null, function23, Kind.Factory, secondaryTypes23, options23)
    rootScope23.save(definition23)
    definition23.setIsViewModel()
    val function24: Definition<AirportsViewModel> = { AirportsViewModelFactory(this, it) as AirportsViewModel }
    val definitions24: Definitions = Definitions
    val rootScope24: ScopeDefinition = module.rootScope
    val options24: Options = module.makeOptions(false)
    val secondaryTypes24: List<KClass<*>> = emptyList()
    val definition24: BeanDefinition<AirportsViewModel> = BeanDefinition(rootScope24, AirportsViewModel::class, null, function24, Kind.Factory, secondaryTypes24, options24)
    rootScope24.save(definition24)
    definition24.setIsViewModel()
    // The blocks share no locals. A further ViewModel is therefore added by copying one whole
    // block, including its setIsViewModel call, and changing its type and factory.
    val function25: Definition<LuckyWheelViewModel> = { LuckyWheelViewModelFactory(this, it) as LuckyWheelViewModel }
    val definitions25: Definitions = Definitions
    val rootScope25: ScopeDefinition = module.rootScope
    val options25: Options = module.makeOptions(false)
    val secondaryTypes25: List<KClass<*>> = emptyList()
    val definition25: BeanDefinition<LuckyWheelViewModel> = BeanDefinition(rootScope25, LuckyWheelViewModel::class, null, function25, Kind.Factory, secondaryTypes25, options25)
    rootScope25.save(definition25)
    definition25.setIsViewModel()
  }
}
