package com.calridex.base.utils

/**
 * A loader state that a view model hands to its screen.
 */
data class Loading(val status: LoadingStatus)
