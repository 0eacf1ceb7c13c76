package com.zentavo.customer.features.car.module.data

import com.calridex.base.data.model.AppResult

/**
 * Maps the data of a success and passes an error through unchanged.
 */
inline fun <T, R> AppResult<T>.map(transform: (T) -> R): AppResult<R> = when (this) {
    is AppResult.Success -> AppResult.Success(transform(data))
    is AppResult.Error -> this
}
