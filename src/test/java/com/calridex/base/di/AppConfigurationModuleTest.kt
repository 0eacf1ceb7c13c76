/*
 * Starts a local Backend, points the backend.url system property at it, and loads
 * AppConfigurationModule into Koin so that apolloClient talks to that server. The test then walks
 * through a sign-in. An unauthenticated wallet query fails, a passcode is requested and read from
 * the console output, the login token is stored, and the same query then succeeds.
 */
package com.calridex.base.di

import backend.Backend
import com.apollographql.apollo.coroutines.await
import com.calridex.base.BaseApp
import com.calridex.base.data.AuthenticationManager
import com.calridex.base.data.IAuthenticationManager
import com.calridex.base.data.model.AppResult
import com.calridex.base.data.remote.IRemoteDataSource
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.HttpUtils
import com.pelrovo.LoginMutation
import com.pelrovo.RequestPasscodeMutation
import com.pelrovo.WalletBalanceQuery
import com.pelrovo.type.LoginInput
import com.pelrovo.type.RequestPasscodeInput
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The GraphQL client that Koin hands out reaches the backend named by backend.url and signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AppConfigurationModuleTest {

    private lateinit var backend: Backend
    /**
     * Has no overrides, so apolloClient comes from IRemoteDataSource itself.
     */
    private val remote = object : IRemoteDataSource {}
    private val mobile = "+966500000001"

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("backend.url", backend.url())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppConfigurationModule.module, module { single<IAuthenticationManager> { AuthenticationManager() } })
        }
    }

    @After
    fun stop() {
        stopKoin()
        // Cleared so that later tests do not inherit this server's URL.
        System.clearProperty("backend.url")
        backend.stop()
    }

    @Test
    fun aPasscodeSignsTheUserInAndTheTokenGoesWithEachCall() = runBlocking {
        // A suspend lambda, so the same query can be sent before and after sign-in.
        val wallet = suspend { HttpUtils.safeApiCall { remote.apolloClient.query(WalletBalanceQuery()).await() } }
        assertEquals(ErrorType.Network.TokenBlackListed, (wallet() as AppResult.Error).exception.type)

        val log = ByteArrayOutputStream()
        val out = System.out
        // The passcode is read from what gets printed during the request. The finally block
        // restores System.out even if the call throws.
        System.setOut(PrintStream(log, true))
        val requested = try {
            HttpUtils.safeApiCall {
                remote.apolloClient.mutate(RequestPasscodeMutation(RequestPasscodeInput(deviceToken = "d", mobileNumber = mobile))).await()
            }
        } finally {
            System.setOut(out)
        }
        assertEquals("success", (requested as AppResult.Success).data.requestPasscode?.status)
        // Takes the four digits printed after the mobile number. The number is escaped because "+"
        // is a regex metacharacter.
        val passcode = Regex("passcode for ${Regex.escape(mobile)}: (\\d{4})").find(log.toString())!!.groupValues[1]

        val login = HttpUtils.safeApiCall {
            remote.apolloClient.mutate(LoginMutation(LoginInput("d", mobile, passcode))).await()
        } as AppResult.Success
        // A new AuthenticationManager stores the token. The wallet call then succeeding shows that
        // the client reads the token on each request.
        AuthenticationManager().userToken = login.data.login?.token
        assertTrue(wallet() is AppResult.Success)
    }
}
