package com.calridex.base.common

/**
 * Reads the app's text resources, in the language the app runs in.
 */
interface IApplicationResource {
    fun getString(id: Int): String
    fun getString(id: Int, vararg formatArgs: Any?): String
    fun getStringArray(id: Int): Array<String>
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String
}
