package com.calridex.base.data.model

import com.calridex.base.utils.ApplicationException

/**
 * The outcome of a call: its data, or the exception that explains why there is none.
 */
sealed class AppResult<out T> {
    data class Success<out T>(val data: T) : AppResult<T>()
    data class Error(val exception: ApplicationException) : AppResult<Nothing>()
}
