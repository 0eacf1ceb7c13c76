package com.calridex.base.utils

/**
 * A failure the app knows how to report: its [type], the text to show ([errorMessage], else the
 * string resource [errorMessageId]), the server's error code and the cause.
 */
open class ApplicationException(
    errorType: ErrorType,
    message: String? = null,
    val errorMessageId: Int? = null,
    val errorCode: String? = null,
    val throwable: Throwable? = null
) : Exception(message, throwable) {
    val type: ErrorType = errorType
    val errorMessage: String? = message
}
