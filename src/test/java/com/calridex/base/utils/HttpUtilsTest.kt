/*
 * Feeds hand-built Apollo Responses through HttpUtils.safeApiCall, with Koin providing a
 * switchable connectivity object and Gson. Each of three sources maps to an ErrorType: error codes
 * in the extensions map, bare error messages, and the errors list inside the payload. Data with no
 * errors becomes Success.
 */
package com.calridex.base.utils

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.calridex.base.data.model.AppResult
import com.google.gson.Gson
import com.pelrovo.LoginMutation
import com.pelrovo.type.LoginInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * How a GraphQL response becomes an AppResult.
 */
class HttpUtilsTest {

    /**
     * An object, so its connected flag persists across tests; startKoin resets it to true first.
     */
    private object Connectivity : IConnectivityUtils {
        var connected = true
        override fun isNetworkConnected() = connected
    }

    private val operation = LoginMutation(LoginInput("device", "0500000000", "1234"))

    @Before
    fun startKoin() {
        Connectivity.connected = true
        startKoin { modules(module { single<IConnectivityUtils> { Connectivity }; single { Gson() } }) }
    }

    @After
    fun stop() = stopKoin()

    private fun call(data: LoginMutation.Data?, vararg errors: Error) = runBlocking {
        HttpUtils.safeApiCall {
            // An empty vararg becomes a null errors list, matching a response that has no errors.
            Response.builder<LoginMutation.Data>(operation).data(data).errors(errors.toList().ifEmpty { null }).build()
        }
    }

    private fun error(message: String, code: String? = null) =
        Error(message, emptyList(), code?.let { mapOf("extensions" to linkedMapOf("code" to it)) } ?: emptyMap())

    private fun typeOf(result: AppResult<*>) = (result as AppResult.Error).exception.type

    @Test
    fun dataWithoutErrorsIsASuccess() {
        val data = LoginMutation.Data(LoginMutation.Login(basicProfileCompleted = true, errors = null, licenseProfileCompleted = true, status = "ok", token = "token"))
        assertEquals(AppResult.Success(data), call(data))
    }

    @Test
    fun businessErrorCodesMapToTheirTypes() {
        assertEquals(ErrorType.Network.BlockedCustomer, typeOf(call(null, error("blocked", "blocked_customer"))))
        assertEquals(ErrorType.Network.UserIdDateExpired, typeOf(call(null, error("passport", "passport_expired"))))
        val expired = call(null, error("id expired", "id_expired")) as AppResult.Error
        // The server's message is kept on the exception alongside the type.
        assertEquals("id expired", expired.exception.errorMessage)
    }

    @Test
    fun messagesAndPayloadErrorsMapToTheRest() {
        assertEquals(ErrorType.Network.TokenBlackListed, typeOf(call(null, error("token_blacklisted"))))
        assertEquals(ErrorType.Network.CarNotAvailable, typeOf(call(null, error("car_not_available"))))
        // There are no GraphQL errors, but the non-empty errors list in the login payload still
        // makes a BadRequest that carries that message.
        val payload = call(LoginMutation.Data(LoginMutation.Login(basicProfileCompleted = null, errors = listOf("wrong otp"), licenseProfileCompleted = null, status = "error", token = null)))
        assertEquals(ErrorType.Network.BadRequest, typeOf(payload))
        assertEquals("wrong otp", (payload as AppResult.Error).exception.errorMessage)
    }

    @Test
    fun noCallIsMadeOffline() {
        Connectivity.connected = false
        // Offline, the same shared noInternetError instance is returned.
        assertSame(HttpUtils.noInternetError, call(null))
    }
}
