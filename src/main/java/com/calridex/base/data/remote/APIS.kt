/*
 * Holds a lazily resolved base URL plus HTTP header name and value constants.
 */
package com.calridex.base.data.remote

import com.calridex.base.utils.getKoinInstance
import org.koin.core.qualifier.named

object APIS
{
    // Lazy: the Koin lookup runs on first read, then the value is cached.
    private val baseUrl by lazy()
    {
        val qualifier = named("base-url")
        // Drops a trailing "graphql", leaving any other URL unchanged.
        getKoinInstance<String>(qualifier).value.removeSuffix("graphql")
    }

    object HEADERS
    {
        const val KEY_ACCEPT_LANGUAGE = "Accept-Language"

        const val KEY_AUTHORIZATION = "Authorization"
        const val VALUE_BEARER = "bearer"

        const val KEY_X_USER_AGENT = "x-user-agent"
        const val VALUE_X_USER_AGENT = "Android"

        const val KEY_X_APP_VERSION = "x-app-version"

        const val KEY_X_PLATFORM_VERSION = "x-platform-version"
    }
}
