package com.calridex.base.data.model

/**
 * A short message for the user, given as text or as a string resource.
 */
sealed class ApplicationMessage {
    data class Message(val text: String? = null, val textResource: Int? = null) : ApplicationMessage()
}
