package com.calridex.base.utils

/**
 * A failure found on the device, such as input that fails validation.
 */
class LocalException(
    errorType: ErrorType,
    message: String? = null,
    errorMessageId: Int? = null
) : ApplicationException(errorType, message, errorMessageId)
