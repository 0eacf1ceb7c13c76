/*
 * Declares the base Koin module. The application is resolved once as BaseApp and reused as both
 * the context provider and the text-resource provider, and the GraphQL client is built from a
 * named base URL and an OkHttp client with two interceptors.
 */
package com.calridex.base.di

import android.os.Build
import com.apollographql.apollo.ApolloClient
import com.calridex.base.BaseApp
import com.calridex.base.BuildConfig
import com.calridex.base.common.IApplicationContext
import com.calridex.base.common.IApplicationResource
import com.calridex.base.data.TokenInterceptor
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.data.local.SharedPreferencesManager
import com.calridex.base.data.remote.APIS
import com.calridex.base.utils.ConnectivityUtils
import com.calridex.base.utils.IConnectivityUtils
import com.calridex.base.utils.LocaleHelper
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Koin definitions of the base library: the application, its context and resources, stored
 * preferences, connectivity, Gson and the GraphQL client.
 */
object AppConfigurationModule {

    /**
     * The backend address: the Java system property backend.url when set, else the build's.
     */
    private const val BACKEND_URL_PROPERTY = "backend.url"

    fun isDebug(): Boolean = BuildConfig.DEBUG

    val module = module {
        // The cast throws when first resolved if the running Application does not extend BaseApp.
        single { androidApplication() as BaseApp }
        single<IApplicationContext> { get<BaseApp>() }
        single<IApplicationResource> { get<BaseApp>().getApplicationResource() }
        single { Gson() }
        single<SharedPreferencesInterface> { SharedPreferencesManager(androidContext(), get()) }
        single<IConnectivityUtils> { ConnectivityUtils(androidContext()) }
        // The named qualifier lets the client look the URL up as a plain String without clashing
        // with other String definitions.
        single(named("base-url")) {
            System.getProperty(BACKEND_URL_PROPERTY) ?: com.zentavo.customer.BuildConfig.BASE_URL
        }
        single {
            val context = androidContext()
            // Read once when the client is built; versionName can be null, hence orEmpty in the
            // header below.
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Runs on every request, so Accept-Language follows the language current at send time
            // rather than the language at client creation.
            val headersInterceptor = Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header(APIS.HEADERS.KEY_ACCEPT_LANGUAGE, LocaleHelper.getCurrentLanguage().code)
                        .header(APIS.HEADERS.KEY_X_USER_AGENT, APIS.HEADERS.VALUE_X_USER_AGENT)
                        .header(APIS.HEADERS.KEY_X_APP_VERSION, appVersion.orEmpty())
                        .header(APIS.HEADERS.KEY_X_PLATFORM_VERSION, Build.VERSION.RELEASE)
                        .build()
                )
            }
            // TokenInterceptor is added before the header interceptor, so OkHttp runs it first on
            // each outgoing request.
            ApolloClient.builder()
                .serverUrl(get<String>(named("base-url")))
                .okHttpClient(
                    OkHttpClient.Builder()
                        .addInterceptor(TokenInterceptor())
                        .addInterceptor(headersInterceptor)
                        .build()
                )
                .build()
        }
    }
}
