package com.calridex.base.utils

/**
 * A failure of a call to the backend, or of the connection to it.
 */
class NetworkException(
    errorType: ErrorType,
    message: String? = null,
    errorMessageId: Int? = null,
    errorCode: String? = null,
    throwable: Throwable? = null
) : ApplicationException(errorType, message, errorMessageId, errorCode, throwable)
