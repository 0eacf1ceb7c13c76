/*
 * Gives implementers a default cache property that returns MemoryCache.instance each time it is
 * read.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.LocalDataSource
import com.zentavo.customer.common.data.local.MemoryCache

interface IHomeLocalDataSource : LocalDataSource {
    val cache : MemoryCache
        get() = MemoryCache.instance
}
