/*
 * Walks every definition in the root scope of the global Koin context and resolves each by its
 * primary type and qualifier. It collects one message, naming the type and its exception, for each
 * definition that throws.
 */
package com.zentavo.customer.di

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * Every definition that the app's Application hands Koin at its start resolves.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturesKoinModulesTest {

    @Test
    fun everyDefinitionOfTheAppModulesResolves() {
        val koin = KoinContextHandler.get()

        val definitions = koin._scopeRegistry.rootScope._scopeDefinition.definitions
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier, null) }
                .exceptionOrNull()?.let { "${definition.primaryType.qualifiedName}: $it" }
        }

        // Comparing with an empty list makes a failure print every unresolved type at once.
        assertEquals(emptyList<String>(), failures)
    }
}
