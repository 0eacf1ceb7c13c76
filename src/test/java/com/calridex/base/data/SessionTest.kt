/*
 * Runs under Robolectric with a real SharedPreferencesManager, which Koin serves as
 * SharedPreferencesInterface. That way a new AuthenticationManager sees what another one stored.
 * Each test starts a fresh Koin context, and stop() ends it afterwards.
 */
package com.calridex.base.data

import android.util.Base64
import com.calridex.base.BaseApp
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.data.local.SharedPreferencesManager
import com.calridex.base.utils.isEmailValid
import com.calridex.base.utils.ValidationUtils
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored session and settings, and the checks on what the user types in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SessionTest {

    private val preferences = SharedPreferencesManager(RuntimeEnvironment.getApplication(), Gson())

    @Before
    fun startKoin() {
        // Koin allows only one started global context, so stop() must run after each test before
        // the next start.
        startKoin { modules(module { single<SharedPreferencesInterface> { preferences } }) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theChosenLanguageOutlivesTheSession() {
        assertEquals(ApplicationLanguage.ENGLISH, preferences.getLanguage())
        preferences.setLanguage(ApplicationLanguage.ARABIC)
        preferences.putString(AuthenticationManager.TOKEN, "token")
        // clearData must wipe the token and the profile flag, yet the asserts require the language
        // set just before it to survive.
        preferences.clearData()
        assertEquals(ApplicationLanguage.ARABIC, preferences.getLanguage())
        assertNull(preferences.getString(AuthenticationManager.TOKEN))
        assertNull(preferences.getBoolean(AuthenticationManager.BASIC_PROFILE_COMPLETED))
    }

    @Test
    fun aSignedInUserIsStoredAndKnown() {
        val manager = AuthenticationManager()
        // The token's middle segment is Base64-encoded JSON with sub 42, the same id that the
        // stored User carries.
        val body = Base64.encodeToString("""{"sub":"42"}""".toByteArray(), Base64.NO_WRAP)
        manager.userToken = "header.$body.signature"
        manager.user = User(id = "42", firstName = "Sara")
        manager.basicProfileCompleted = true
        assertEquals("42", manager.userId)
        // A second manager reads the user back, which shows it was persisted rather than held only
        // by the first instance.
        assertEquals("Sara", AuthenticationManager().user?.firstName)
        assertTrue(manager.isUserLoggedIn())
    }

    @Test
    fun anIncompleteProfileEndsTheSession() {
        val manager = AuthenticationManager()
        manager.userToken = "token"
        manager.user = User(id = "42")
        // With basicProfileCompleted never set, isUserLoggedIn returns false. As the next asserts
        // show, it also clears the token and user id.
        assertFalse(manager.isUserLoggedIn())
        assertNull(manager.userToken)
        assertNull(manager.userId)
    }

    @Test
    fun inputIsValidated() {
        assertTrue("user@mail.example".isEmailValid())
        assertFalse("user@".isEmailValid())
        assertTrue(ValidationUtils.isValidNumberWithSpecialNumbers("01312345678"))
        assertFalse(ValidationUtils.isValidNumberWithSpecialNumbers("0131234567"))
    }
}
