package com.calridex.base

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.calridex.base.common.IApplicationContext
import com.calridex.base.common.IApplicationResource
import com.calridex.base.utils.LocaleHelper

/**
 * The app's Application. Koin hands it out, with its context and its text resources.
 */
open class BaseApp : Application(), IApplicationContext {

    override val context: Context
        get() = this

    /**
     * Text is read in the language the app runs in, which the user may have chosen over the
     * device's.
     */
    private val applicationResource = object : IApplicationResource {
        private var languageResources: Pair<String, Resources>? = null

        private val localizedResources: Resources
            get() {
                val code = LocaleHelper.getCurrentLanguage().code
                return languageResources?.takeIf { it.first == code }?.second
                    ?: LocaleHelper.onAttach(this@BaseApp).resources.also { languageResources = code to it }
            }

        override fun getString(id: Int): String = localizedResources.getString(id)

        override fun getString(id: Int, vararg formatArgs: Any?): String =
            localizedResources.getString(id, *formatArgs)

        override fun getStringArray(id: Int): Array<String> = localizedResources.getStringArray(id)

        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
            localizedResources.getQuantityString(id, quantity, *formatArgs)
    }

    fun getApplicationResource(): IApplicationResource = applicationResource
}
