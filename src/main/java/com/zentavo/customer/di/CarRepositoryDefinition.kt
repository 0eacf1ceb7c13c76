/*
 * Gives Koin a recipe that builds the car repository from the local and remote data sources
 * already registered in the container.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.data.CarRepository
import com.zentavo.customer.features.car.module.data.ICarLocalDataSource
import com.zentavo.customer.features.car.module.data.ICarRemoteDataSource
import com.zentavo.customer.features.car.module.data.ICarRepository
import org.koin.core.definition.Definition

/**
 * Koin runs this lambda on each resolution, so both data sources must be registered first, or get
 * fails.
 */
internal val CarRepositoryDefinition: Definition<ICarRepository> = {
    CarRepository(get<ICarLocalDataSource>(), get<ICarRemoteDataSource>())
}
