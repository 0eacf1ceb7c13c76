package com.calridex.base.platform

import com.calridex.base.utils.Loading

/**
 * A failed operation kept so that it can be run again, with the loader it showed.
 */
class RetryOperation(val showLoading: Loading, val function: suspend () -> Any?)
