/*
 * Registers the car rental and rent-to-own features' repositories, use cases and view models into
 * a Koin Module through two function objects, each called with the module it fills.
 * FeaturesModuleDefinitions uses the Koin DSL calls factory and viewModel.
 * RentToOwnFeaturesModuleDefinitions builds each BeanDefinition by hand, saves it into the
 * module's root scope definition and flags view model entries the way the viewModel DSL does.
 * Every entry in both is a factory, so each request builds a new object, and the use cases ask for
 * their repository again through get(). Several classes share simple names across the two features
 * and are imported under aliases; Koin keys definitions by class, so these pairs do not collide.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.usecases.CancelRentalExtensionUseCase
import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import com.zentavo.customer.features.car.module.usecases.CheckCarAvailabilityUseCase
import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.CreateInstallmentsExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.EditExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.EditInstallmentsExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchesAvailableForMapUseCase
import com.zentavo.customer.features.car.module.usecases.GetCancelReasonsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarCurrentRentalsCountUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarInsuranceTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarMakeTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarModelTypesUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarProfileUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentMethodsUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentCarPriceDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentalAboutPriceUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentalExtensionRequestPriceUseCase
import com.zentavo.customer.features.car.module.usecases.GetSimpleCarsUseCase
import com.zentavo.customer.features.car.module.usecases.GetSpecialExtraServicesUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTermsAndConditionsUseCase
import com.zentavo.customer.features.car.module.usecases.GetUnseenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.GetVehicleTypesUseCase
import com.zentavo.customer.features.car.module.usecases.PayExtensionFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.usecases.PayFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.usecases.PayInstallmentWithCashUseCase
import com.zentavo.customer.features.car.module.usecases.RateRentalUseCase
import com.zentavo.customer.features.car.module.usecases.RemoveCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.RemoveRentalExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.RentCarUseCase
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.usecases.SetSeenConfirmedExtendedRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.UpdatePendingRentalUseCase
import com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesViewModel
import com.zentavo.customer.features.car.screens.allyPolicy.AllyPolicyViewModel
import com.zentavo.customer.features.car.screens.branch.officehours.OfficeHoursViewModel
import com.zentavo.customer.features.car.screens.carSortList.CarSortListViewModel
import com.zentavo.customer.features.car.screens.carsFilter.CarsFilterViewModel
import com.zentavo.customer.features.car.screens.dateTimeFailed.ErrorSelectingDateViewModel
import com.zentavo.customer.features.car.screens.deliveryWarningSheet.DeliveryWarningViewModel
import com.zentavo.customer.features.car.screens.details.CarDetailsViewModel
import com.zentavo.customer.features.car.screens.features.FeaturesViewModel
import com.zentavo.customer.features.car.screens.groupsheet.CarsGroupingViewModel
import com.zentavo.customer.features.car.screens.handoverAnotherCity.HandoverBranchesViewModel
import com.zentavo.customer.features.car.screens.list.CarsListViewModel
import com.zentavo.customer.features.car.screens.locationanddate.main.PickLocationAndDateViewModel
import com.zentavo.customer.features.car.screens.notificationAlert.NotificationAlertDialogViewModel
import com.zentavo.customer.features.car.screens.packageInstallments.PackageInstallmentsViewModel
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListViewModel
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorViewModel
import com.zentavo.customer.features.car.screens.rentpriceDetails.RentPriceDetailsViewModel
import com.zentavo.customer.features.car.screens.searchTypes.SearchTypesViewModel
import com.zentavo.customer.features.car.screens.shift.SelectShiftOrTimeViewModel
import com.zentavo.customer.features.rentals.details.RentalDetailsViewModel
import com.zentavo.customer.features.rentals.editBooking.EditRentalBookingViewModel
import com.zentavo.customer.features.rentals.extensionRental.ExtensionRentalViewModel
import com.zentavo.customer.features.rentals.extensionsHistory.ExtensionsHistoryViewModel
import com.zentavo.customer.features.rentals.installmentsDetails.InstallmentsDetailsViewModel
import com.zentavo.customer.features.rentals.list.RentalsViewModel
import com.zentavo.customer.features.rentals.rate.RateRentalViewModel
import com.zentavo.customer.features.rentals.reject.CancelRentalViewModel as RentalCancelRentalViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentToOwn.data.ICarRepository as RentToOwnICarRepository
import com.zentavo.customer.features.rentToOwn.ui.cancelRental.CancelRentalViewModel
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarDetailsViewModel as RentToOwnCarDetailsViewModel
import com.zentavo.customer.features.rentToOwn.ui.carGrouping.CarGroupingsViewModel
import com.zentavo.customer.features.rentToOwn.ui.carsList.CarsListViewModel as RentToOwnCarsListViewModel
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewViewModel
import com.zentavo.customer.features.rentToOwn.ui.rentalDetails.RentalDetailsViewModel as RentToOwnRentalDetailsViewModel
import com.zentavo.customer.features.rentToOwn.usecase.CreateRentalUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCancelReasonsUseCase as RentToOwnGetCancelReasonsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarGroupingsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarsUseCase as RentToOwnGetCarsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetPriceDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalPriceDetailsUseCase
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * Implementing (Module) -> Unit lets the object be called like a function with the target module
 * as its argument, for example FeaturesModuleDefinitions(module). Nothing is registered until that
 * call is made.
 */
internal object FeaturesModuleDefinitions : (Module) -> Unit {
    /**
     * Only adds definitions to the module; no repository, use case or view model is built here.
     * Each lambda or definition object runs later, when its type is requested, so the order of the
     * entries below does not matter for resolution.
     */
    override fun invoke(module: Module) {

        // ############################### Data #################################################

        module.factory<ICarRepository>(
            // Registered with factory, so every get() of ICarRepository builds a new
            // CarRepository. Any state kept in the repository object itself is never shared
            // between use cases. Shared state has to live in the two data sources.
            definition = CarRepositoryDefinition
        )

        // ############################### Use Cases ############################################

        module.factory<GetCarsUseCase> {
            // get() infers the type to fetch from the declared type of the repository parameter.
            // If that type has no definition in the container, the failure shows up at the first
            // request for this use case, not when the module is loaded.
            GetCarsUseCase(repository = get())
        }

        module.factory<GetSimpleCarsUseCase> {
            // Example of the factory chain: a screen that resolves GetCarsUseCase and
            // GetSimpleCarsUseCase gets two use case objects. If both take the repository
            // registered above, it also gets two repository objects.
            GetSimpleCarsUseCase(repository = get())
        }

        module.factory<GetCarProfileUseCase> {
            GetCarProfileUseCase(repository = get())
        }

        module.factory<GetRentCarPriceDetailsUseCase> {
            GetRentCarPriceDetailsUseCase(repository = get())
        }

        module.factory<RentCarUseCase> {
            RentCarUseCase(repository = get())
        }

        module.factory<GetCarRentalsUseCase> {
            GetCarRentalsUseCase(repository = get())
        }

        module.factory<GetCarRentalDetailsUseCase> {
            GetCarRentalDetailsUseCase(repository = get())
        }

        module.factory<GetRentalAboutPriceUseCase> {
            GetRentalAboutPriceUseCase(repository = get())
        }

        module.factory<PayFullAmountByWalletUseCase> {
            PayFullAmountByWalletUseCase(repository = get())
        }

        module.factory<GetCancelReasonsUseCase> {
            GetCancelReasonsUseCase(repository = get())
        }

        module.factory<CancelRentalUseCase> {
            CancelRentalUseCase(repository = get())
        }

        module.factory<GetBranchDetailsUseCase> {
            GetBranchDetailsUseCase(repository = get())
        }

        module.factory<GetBranchesAvailableForMapUseCase> {
            GetBranchesAvailableForMapUseCase(repository = get())
        }

        module.factory<RateRentalUseCase> {
            RateRentalUseCase(repository = get())
        }

        module.factory<CheckCarAvailabilityUseCase> {
            CheckCarAvailabilityUseCase(repository = get())
        }

        module.factory<GetCheckoutIdUseCase> {
            GetCheckoutIdUseCase(repository = get())
        }

        module.factory<GetTamaraCheckoutUrlUseCase> {
            // The Tamara and Tabby checkout URL use cases below are six separate types, each with
            // its own definition. The container does not relate them to one another; they share
            // only the repository definition, not an instance.
            GetTamaraCheckoutUrlUseCase(repository = get())
        }
        module.factory<GetTamaraInstallmentCheckoutUrlUseCase> {
            GetTamaraInstallmentCheckoutUrlUseCase(repository = get())
        }
        module.factory<GetTamaraExtensionCheckoutUrlUseCase> {
            GetTamaraExtensionCheckoutUrlUseCase(repository = get())
        }

        module.factory<GetTabbyCheckoutUrlUseCase> {
            GetTabbyCheckoutUrlUseCase(repository = get())
        }

        module.factory<GetTabbyInstallmentCheckoutUrlUseCase> {
            GetTabbyInstallmentCheckoutUrlUseCase(repository = get())
        }

        module.factory<GetTabbyExtensionCheckoutUrlUseCase> {
            GetTabbyExtensionCheckoutUrlUseCase(repository = get())
        }

        module.factory<GetPaymentStatusUseCase> {
            GetPaymentStatusUseCase(repository = get())
        }

        module.factory<GetVehicleTypesUseCase> {
            GetVehicleTypesUseCase(repository = get())
        }

        module.factory<GetCarMakeTypesUseCase> {
            GetCarMakeTypesUseCase(repository = get())
        }

        module.factory<GetCarModelTypesUseCase> {
            GetCarModelTypesUseCase(repository = get())
        }

        module.factory<GetCarInsuranceTypesUseCase> {
            GetCarInsuranceTypesUseCase(repository = get())
        }

        module.factory<GetExtraServicesUseCase> {
            GetExtraServicesUseCase(repository = get())
        }

        module.factory<UpdatePendingRentalUseCase> {
            UpdatePendingRentalUseCase(repository = get())
        }

        module.factory<SaveDeliveryLocationUseCase> {
            SaveDeliveryLocationUseCase(repository = get())
        }

        module.factory<GetDeliveryLocationUseCase> {
            GetDeliveryLocationUseCase(repository = get())
        }

        module.factory<GetBranchImageUrlUseCase> {
            GetBranchImageUrlUseCase(repository = get())
        }

        module.factory<GetCarCurrentRentalsCountUseCase> {
            GetCarCurrentRentalsCountUseCase(repository = get())
        }

        module.factory<GetCarAPIRentalDetailsUseCase> {
            GetCarAPIRentalDetailsUseCase(repository = get())
        }

        module.factory<GetPaymentMethodsUseCase> {
            GetPaymentMethodsUseCase(repository = get())
        }

        module.factory<RemoveCheckoutIdUseCase> {
            RemoveCheckoutIdUseCase(repository = get())
        }

        module.factory<GetSpecialExtraServicesUseCase> {
            GetSpecialExtraServicesUseCase(repository = get())
        }

        module.factory<CreateExtensionRequestUseCase> {
            CreateExtensionRequestUseCase(repository = get())
        }

        module.factory<EditExtensionRequestUseCase> {
            EditExtensionRequestUseCase(repository = get())
        }

        module.factory<GetRentalExtensionRequestPriceUseCase> {
            GetRentalExtensionRequestPriceUseCase(repository = get())
        }

        module.factory<GetExtensionCheckoutIdUseCase> {
            GetExtensionCheckoutIdUseCase(repository = get())
        }

        module.factory<GetExtensionPaymentStatusUseCase> {
            GetExtensionPaymentStatusUseCase(repository = get())
        }

        module.factory<RemoveRentalExtensionCheckoutIdUseCase> {
            RemoveRentalExtensionCheckoutIdUseCase(repository = get())
        }

        module.factory<GetUnseenConfirmedExtendedRentalsUseCase> {
            // This use case and SetSeenConfirmedExtendedRentalsUseCase are separate factories with
            // separate repository objects. Any value written through one can be seen by the other
            // only if it is held outside the repository object itself.
            GetUnseenConfirmedExtendedRentalsUseCase(repository = get())
        }

        module.factory<SetSeenConfirmedExtendedRentalsUseCase> {
            SetSeenConfirmedExtendedRentalsUseCase(repository = get())
        }

        module.factory<CancelRentalExtensionUseCase> {
            CancelRentalExtensionUseCase(repository = get())
        }

        module.factory<GetTermsAndConditionsUseCase> {
            GetTermsAndConditionsUseCase(repository = get())
        }

        module.factory<GetInstallmentCheckoutIdUseCase> {
            GetInstallmentCheckoutIdUseCase(repository = get())
        }

        module.factory<GetInstallmentPaymentStatusUseCase> {
            GetInstallmentPaymentStatusUseCase(repository = get())
        }

        module.factory<PayInstallmentWithCashUseCase> {
            PayInstallmentWithCashUseCase(repository = get())
        }

        module.factory<PayExtensionFullAmountByWalletUseCase> {
            PayExtensionFullAmountByWalletUseCase(repository = get())
        }

        module.factory<CreateInstallmentsExtensionRequestUseCase> {
            CreateInstallmentsExtensionRequestUseCase(repository = get())
        }

        module.factory<EditInstallmentsExtensionRequestUseCase> {
            EditInstallmentsExtensionRequestUseCase(repository = get())
        }


        // ############################### View Models ##########################################

        module.factory<AllyPolicyViewModel>(
            definition = AllyPolicyViewModelFactory
        )

        // viewModel marks the definition as a view model, so Koin's Android viewModel delegates
        // create it through a ViewModelProvider, keeping one instance per ViewModelStoreOwner.
        // AllyPolicyViewModel just above is registered with module.factory and carries no such
        // flag. The lambda runs with the resolving Scope as this and the caller's ParametersHolder
        // as it, and both are handed to the definition object. The as cast gives the type the DSL
        // expects, and a result of any other class throws ClassCastException when the view model
        // is requested.
        module.viewModel<CarsListViewModel> { CarsListViewModelDefinition(this, it) as CarsListViewModel }

        // Parameters passed at the call site, such as parametersOf(...), reach the definition
        // object through it as they are. That object reads them, so it sets the number and order
        // of parameters the screen has to pass, not this line.
        module.viewModel<PickLocationAndDateViewModel> { PickLocationAndDateViewModelFactory(this, it) as PickLocationAndDateViewModel }

        module.viewModel<CarDetailsViewModel> { CarDetailsViewModelFactory(this, it) as CarDetailsViewModel }

        module.viewModel<PackageInstallmentsViewModel> { PackageInstallmentsViewModelFactory(this, it) as PackageInstallmentsViewModel }

        module.viewModel<FeaturesViewModel> { FeaturesViewModelFactory(this, it) as FeaturesViewModel }

        module.viewModel<OfficeHoursViewModel> {
            // Takes no dependencies and ignores the ParametersHolder, so any parameters passed
            // when requesting this view model are dropped. The same holds for the
            // NotificationAlertDialogViewModel and InstallmentsDetailsViewModel entries.
            OfficeHoursViewModel()
        }

        // Some view models go through objects named Definition and others through objects named
        // Factory. The call shape, (this, it) followed by a cast, is identical for both, so this
        // module treats them the same way.
        module.viewModel<RentPriceDetailsViewModel> { RentPriceDetailsViewModelDefinition(this, it) as RentPriceDetailsViewModel }

        module.viewModel<RentalsViewModel> { RentalsViewModelDefinition(this, it) as RentalsViewModel }

        // RentalDetailsViewModel here is the rentals feature class. The rent-to-own class with the
        // same simple name is registered in the second function under its own key.
        module.viewModel<RentalDetailsViewModel> { RentalDetailsViewModelDefinition(this, it) as RentalDetailsViewModel }

        module.viewModel<ExtensionsHistoryViewModel> { ExtensionsHistoryViewModelDefinition(this, it) as ExtensionsHistoryViewModel }

        module.viewModel<SelectShiftOrTimeViewModel> { SelectShiftOrTimeViewModelFactory(this, it) as SelectShiftOrTimeViewModel }

        module.viewModel<RateRentalViewModel> { RateRentalViewModelFactory(this, it) as RateRentalViewModel }

        module.viewModel<CarsGroupingViewModel> { CarsGroupingViewModelFactory(this, it) as CarsGroupingViewModel }

        module.viewModel<CarsFilterViewModel> { CarsFilterViewModelFactory(this, it) as CarsFilterViewModel }

        module.viewModel<AdditionalServicesViewModel> { AdditionalServicesViewModelFactory(this, it) as AdditionalServicesViewModel }

        module.viewModel<SearchTypesViewModel> { SearchTypesViewModelFactory(this, it) as SearchTypesViewModel }

        module.viewModel<ErrorSelectingDateViewModel> { ErrorSelectingDateViewModelFactory(this, it) as ErrorSelectingDateViewModel }

        module.viewModel<CarSortListViewModel> { CarSortListViewModelFactory(this, it) as CarSortListViewModel }

        module.viewModel<EditRentalBookingViewModel> { EditRentalBookingViewModelFactory(this, it) as EditRentalBookingViewModel }

        module.viewModel<PaymentMethodListViewModel> { PaymentMethodListViewModelFactory(this, it) as PaymentMethodListViewModel }

        module.viewModel<RentCarErrorViewModel> { RentCarErrorViewModelFactory(this, it) as RentCarErrorViewModel }

        module.viewModel<HandoverBranchesViewModel> { HandoverBranchesViewModelFactory(this, it) as HandoverBranchesViewModel }

        module.viewModel<DeliveryWarningViewModel> { DeliveryWarningViewModelFactory(this, it) as DeliveryWarningViewModel }

        module.viewModel<NotificationAlertDialogViewModel> {
            NotificationAlertDialogViewModel()
        }

        module.viewModel<ExtensionRentalViewModel> { ExtensionRentalViewModelFactory(this, it) as ExtensionRentalViewModel }

        module.viewModel<InstallmentsDetailsViewModel> {
            InstallmentsDetailsViewModel()
        }

        module.viewModel<RentalCancelRentalViewModel> {
            // Both arguments are resolved by their constructor parameter types through get().
            // Whatever type getCurrentUserUseCase declares must have a definition in the container
            // when this view model is built, or resolution throws. The alias
            // RentalCancelRentalViewModel keeps this rentals class apart from the rent-to-own
            // CancelRentalViewModel registered below.
            RentalCancelRentalViewModel(cancelRentalUseCase = get(), getCurrentUserUseCase = get())
        }
    }
}


/**
 * Function1<Module, Unit> is the same type as (Module) -> Unit. This object writes out by hand
 * what the DSL calls in the first function do, which makes each definition's type argument, kind,
 * scope and options explicit.
 */
internal object RentToOwnFeaturesModuleDefinitions : Function1<Module, Unit> {
	/**
	 * p1 is the module being filled. Each definition takes p1.rootScope as its scopeDefinition and
	 * is saved there, so all entries here are root-level and not tied to a named scope.
	 */
	override operator fun invoke(p1: Module): Unit {
		// primaryType is the class Koin looks this definition up by. secondaryTypes is empty, so a
		// request for any other supertype does not find it. Because this is the rent-to-own
		// repository interface, get() for the car feature's ICarRepository still resolves the
		// first function's definition.
		BeanDefinition<RentToOwnICarRepository>(
			primaryType = RentToOwnICarRepository::class,
			definition = CarRepositoryFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			// save adds the definition to the root scope definition. A definition equal to one
			// already saved there, with the same primary type, qualifier and scope, is rejected
			// with DefinitionOverrideException unless its options allow override.
			p1.rootScope.save(it)
		}
		// makeOptions(false) asks for no override on this entry itself, while the module's own
		// override and createdAtStart settings are still merged in. Kind.Factory builds a new
		// GetCarGroupingsUseCase for each request, just as module.factory does in the first
		// function.
		BeanDefinition<GetCarGroupingsUseCase>(
			primaryType = GetCarGroupingsUseCase::class,
			definition = GetCarGroupingsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// RentToOwnGetCarsUseCase is a different class from the car feature's GetCarsUseCase, so
		// the two definitions have different keys and can coexist in one container.
		BeanDefinition<RentToOwnGetCarsUseCase>(
			primaryType = RentToOwnGetCarsUseCase::class,
			definition = RentToOwnGetCarsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetCarDetailsUseCase>(
			primaryType = GetCarDetailsUseCase::class,
			definition = GetCarDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetPriceDetailsUseCase>(
			primaryType = GetPriceDetailsUseCase::class,
			definition = GetPriceDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// From here on the type argument is Any rather than the use case type. Lookups still key
		// on primaryType, so get<CreateRentalUseCase>() finds this entry. The definition object
		// only has to return Any, so the compiler does not check that it builds a
		// CreateRentalUseCase; the caller's cast on get() is where a mismatch would surface.
		BeanDefinition<Any>(
			primaryType = CreateRentalUseCase::class,
			definition = CreateRentalUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// This entry and the next two have the same Any-typed shape as the one above. They differ
		// only in primaryType and in the definition object that builds the value.
		BeanDefinition<Any>(
			primaryType = GetRentalDetailsUseCase::class,
			definition = GetRentalDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<Any>(
			primaryType = GetRentalPriceDetailsUseCase::class,
			definition = GetRentalPriceDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// Aliased because the car feature has its own GetCancelReasonsUseCase. These are two
		// classes, so they get two separate entries, and a request resolves to the one whose class
		// it names.
		BeanDefinition<Any>(
			primaryType = RentToOwnGetCancelReasonsUseCase::class,
			definition = RentToOwnGetCancelReasonsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// View model entries are typed ViewModel, and their key is primaryType, here the
		// rent-to-own list view model aliased away from the car feature's CarsListViewModel. Its
		// definition object is CarsListViewModelFactory, while the car list in the first function
		// goes through CarsListViewModelDefinition.
		BeanDefinition<ViewModel>(
			primaryType = RentToOwnCarsListViewModel::class,
			definition = CarsListViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			// Sets the same view model flag that the viewModel DSL sets in the first function,
			// marking this factory definition as a view model for Koin's Android lookups.
			it.setIsViewModel()
		}
		BeanDefinition<ViewModel>(
			primaryType = CarGroupingsViewModel::class,
			definition = CarGroupingsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			// CarGroupingsViewModel needs no alias: the car feature's grouping sheet class is
			// CarsGroupingViewModel, a different name, so both import under their own names.
			it.setIsViewModel()
		}
		BeanDefinition<ViewModel>(
			primaryType = RentToOwnCarDetailsViewModel::class,
			definition = RentToOwnCarDetailsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		// MediaPreviewViewModel follows the same pattern: a root-level factory keyed by its class,
		// saved, then flagged as a view model.
		BeanDefinition<ViewModel>(
			primaryType = MediaPreviewViewModel::class,
			definition = MediaPreviewViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		// The rent-to-own RentalDetailsViewModel, aliased, is built by
		// RentalDetailsViewModelFactory. The rentals feature class of the same simple name uses
		// RentalDetailsViewModelDefinition in the first function.
		BeanDefinition<ViewModel>(
			primaryType = RentToOwnRentalDetailsViewModel::class,
			definition = RentalDetailsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		// Unaliased, CancelRentalViewModel is the rent-to-own class. The rentals reject screen's
		// class of the same name is imported as RentalCancelRentalViewModel and registered through
		// the viewModel DSL in the first function.
		BeanDefinition<ViewModel>(
			primaryType = CancelRentalViewModel::class,
			definition = CancelRentalViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
	}
}
