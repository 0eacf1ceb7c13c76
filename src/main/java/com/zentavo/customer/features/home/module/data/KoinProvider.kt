/*
 * Supplies SharedPreferencesInterface as a no-argument function.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.SharedPreferencesInterface

import org.koin.core.qualifier.Qualifier

class KoinProvider(private val qualifier: Qualifier?) : () -> SharedPreferencesInterface {
    /**
     * Each call builds a new KoinHolder, so its lazy cache is dropped and Koin is queried every
     * time.
     */
    override fun invoke(): SharedPreferencesInterface = KoinHolder(qualifier).value
}
