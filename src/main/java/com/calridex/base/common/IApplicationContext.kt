package com.calridex.base.common

import android.content.Context

/**
 * Gives code outside the Android components the application's context.
 */
interface IApplicationContext {
    val context: Context
}
