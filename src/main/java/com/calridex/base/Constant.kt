package com.calridex.base

object Constant {
    /**
     * The customer service number that support buttons dial.
     */
    const val SUPPORT_PHONE_NUMBER = "8000000000"
}
