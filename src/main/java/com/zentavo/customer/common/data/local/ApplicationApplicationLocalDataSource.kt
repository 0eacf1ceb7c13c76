/*
 * Supplies only the shared preferences and authentication manager; because the class has no body,
 * every other member of the combined interface must come from default implementations.
 */
package com.zentavo.customer.common.data.local

import com.calridex.base.data.IAuthenticationManager
import com.calridex.base.data.local.SharedPreferencesInterface

class ApplicationApplicationLocalDataSource(
    override val sharedPreferences: SharedPreferencesInterface,
    override val authenticationManager: IAuthenticationManager
) :
    IApplicationLocalDataSource
