/*
 * Value type pairing an integer destination id with an optional Uri.
 */
package com.calridex.base.common.navigation

import android.net.Uri

data class ApplicationDestination(val id: Int, val uri: Uri?) {
}
