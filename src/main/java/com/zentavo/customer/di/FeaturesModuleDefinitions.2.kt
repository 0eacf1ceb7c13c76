package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.ui.cancelRental.CancelRentalViewModel
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarDetailsViewModel
import com.zentavo.customer.features.rentToOwn.ui.carGrouping.CarGroupingsViewModel
import com.zentavo.customer.features.rentToOwn.ui.carsList.CarsListViewModel
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewViewModel
import com.zentavo.customer.features.rentToOwn.ui.rentalDetails.RentalDetailsViewModel
import com.zentavo.customer.features.rentToOwn.usecase.CreateRentalUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCancelReasonsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarGroupingsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetPriceDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalPriceDetailsUseCase
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

/**
 * Saves the repository, use case and view model definitions into the module's root scope.
 */
internal object FeaturesModuleDefinitions : Function1<Module, Unit> {
	override operator fun invoke(p1: Module): Unit {
		// Kind.Factory yields a new instance on every lookup. Each use case therefore receives its
		// own repository rather than a shared one. Dependencies are resolved when an instance is
		// requested, not when it is saved, so the order of these registrations does not matter as
		// long as all are saved first.
		BeanDefinition<ICarRepository>(
			primaryType = ICarRepository::class,
			definition = ICarRepositoryFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetCarGroupingsUseCase>(
			primaryType = GetCarGroupingsUseCase::class,
			definition = GetCarGroupingsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetCarsUseCase>(
			primaryType = GetCarsUseCase::class,
			definition = GetCarsUseCaseFactory,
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
		BeanDefinition<CreateRentalUseCase>(
			primaryType = CreateRentalUseCase::class,
			definition = CreateRentalUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetRentalDetailsUseCase>(
			primaryType = GetRentalDetailsUseCase::class,
			definition = GetRentalDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetRentalPriceDetailsUseCase>(
			primaryType = GetRentalPriceDetailsUseCase::class,
			definition = GetRentalPriceDetailsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		BeanDefinition<GetCancelReasonsUseCase>(
			primaryType = GetCancelReasonsUseCase::class,
			definition = GetCancelReasonsUseCaseFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
		}
		// The view model definitions differ from the others only in the setIsViewModel mark
		// applied after saving.
		BeanDefinition<CarsListViewModel>(
			primaryType = CarsListViewModel::class,
			definition = CarsListViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		BeanDefinition<CarGroupingsViewModel>(
			primaryType = CarGroupingsViewModel::class,
			definition = CarGroupingsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		BeanDefinition<CarDetailsViewModel>(
			primaryType = CarDetailsViewModel::class,
			definition = CarDetailsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		BeanDefinition<MediaPreviewViewModel>(
			primaryType = MediaPreviewViewModel::class,
			definition = MediaPreviewViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		// This is declared as ViewModel, but lookup goes by primaryType. It resolves as
		// RentalDetailsViewModel and never as plain ViewModel, since no secondary types are given.
		// The factory casts its result to the concrete class.
		BeanDefinition<ViewModel>(
			primaryType = RentalDetailsViewModel::class,
			definition = RentalDetailsViewModelFactory,
			kind = Kind.Factory,
		   scopeDefinition = p1.rootScope,
		   secondaryTypes = emptyList(),
		   options = p1.makeOptions(false)).let {
			p1.rootScope.save(it)
			it.setIsViewModel()
		}
		// Same pattern as above. Requests must name CancelRentalViewModel itself, not ViewModel.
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
