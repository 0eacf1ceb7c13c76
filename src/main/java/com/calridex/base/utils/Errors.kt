/*
 * Holds one module-wide IApplicationResource, created on first use through an unqualified lookup.
 */
package com.calridex.base.utils

import com.calridex.base.common.IApplicationResource

internal val applicationResource: IApplicationResource by lazy { ApplicationResourceLookup().value }
