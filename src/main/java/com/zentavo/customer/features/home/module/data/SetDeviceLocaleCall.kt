/*
 * Captures a language and a repository, so that invoking the object sends the device-locale
 * mutation through the repository's remote data source.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.ApplicationLanguage
import com.apollographql.apollo.api.Response
import com.pelrovo.SetDeviceLocaleMutation

class SetDeviceLocaleCall(
    private val repository: HomeRepository,
    private val language: ApplicationLanguage
) {
    /**
     * Returns the raw Apollo response, so any errors it carries are left to the caller.
     */
    suspend operator fun invoke(
    ): Response<SetDeviceLocaleMutation.Data> = repository.remoteDataSource.setDeviceLocale(language)
}
