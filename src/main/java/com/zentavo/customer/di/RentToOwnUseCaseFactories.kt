package com.zentavo.customer.di

import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarGroupingsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetCarsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetPriceDetailsUseCase
import org.koin.core.definition.Definition
import org.koin.experimental.builder.create

// The rent-to-own use cases that RentToOwnFeaturesModuleDefinitions registers, each built by
// reflection from its constructor, its repository resolved from the scope.
internal val GetCarGroupingsUseCaseFactory: Definition<GetCarGroupingsUseCase> = { create<GetCarGroupingsUseCase>() }

internal val RentToOwnGetCarsUseCaseFactory: Definition<GetCarsUseCase> = { create<GetCarsUseCase>() }

internal val GetCarDetailsUseCaseFactory: Definition<GetCarDetailsUseCase> = { create<GetCarDetailsUseCase>() }

internal val GetPriceDetailsUseCaseFactory: Definition<GetPriceDetailsUseCase> = { create<GetPriceDetailsUseCase>() }
