/*
 * OkHttp interceptor that rebuilds each outgoing request and adds a bearer Authorization header
 * whenever a token is stored.
 */
package com.calridex.base.data

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class TokenInterceptor : Interceptor {
    // Resolved from the Koin root scope on first use
    private val authenticationManager: IAuthenticationManager by lazy {
        object : KoinComponent {
            val value: IAuthenticationManager by inject()
        }.value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The token is read on every request, so a token saved or cleared later applies without
        // rebuilding the client. An empty but non-null token still gets the header.
        val userToken = authenticationManager.userToken
        if (userToken != null) {
            Timber.d("Authorization header added")
            requestBuilder.addHeader("Authorization", "bearer $userToken")
        }
        val requestToRun = requestBuilder.build()
        return chain.proceed(requestToRun)
    }
}
