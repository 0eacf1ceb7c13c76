/*
 * Loads a car profile by id and passes the result to handleResult.
 */
package com.zentavo.customer.features.car.screens.details

private suspend fun CarDetailsViewModel.loadCarProfile(id: String) = handleResult(getCarProfileUseCase.invoke(id))
