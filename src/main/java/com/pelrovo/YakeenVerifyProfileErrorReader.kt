/*
 * Reads each list item as a string, which may be null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal val YakeenVerifyProfileErrorReader : ((ResponseReader.ListItemReader) -> String?) = { it.readString() }
