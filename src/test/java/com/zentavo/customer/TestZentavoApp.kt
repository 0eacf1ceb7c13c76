package com.zentavo.customer

import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * Robolectric runs each test under this class in place of the manifest's ZentavoApp (its "Test"
 * prefix): the app's own start, and Koin stopped after the test so that the next one starts anew.
 */
class TestZentavoApp : ZentavoApp(), TestLifecycleApplication {

    override fun beforeTest(method: Method?) {}

    override fun prepareTest(test: Any?) {}

    override fun afterTest(method: Method?) {
        stopKoin()
    }
}
