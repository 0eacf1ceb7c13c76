package com.calridex.base.platform

/**
 * What every repository answers, whatever its feature.
 */
interface IBaseRepository {
    fun isUserLoggedIn(): Boolean
}
