package com.calridex.base.data.local

import com.calridex.base.data.IAuthenticationManager

/**
 * What a feature's local data source is built on: the stored preferences and the session.
 */
interface LocalDataSource {
    val sharedPreferences: SharedPreferencesInterface
    val authenticationManager: IAuthenticationManager
}
