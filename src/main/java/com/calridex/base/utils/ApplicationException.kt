package com.calridex.base.utils

import com.calridex.base.R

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

    /**
     * The text to show: the message, else the string resource, else a generic one.
     */
    val errorMessageString: String
        get() = errorMessage ?: applicationResource.getString(errorMessageId ?: R.string.something_went_wrong)
}
