/*
 * Holds the single required navigation argument for the extensions history screen, an array of
 * extension requests, and converts it to and from a Bundle under the key extensionRequests.
 * toBundle stores the array as parcelables, and fromBundle reads it back, casting each element to
 * ExtensionRequestView.
 */
package com.zentavo.customer.features.rentals.extensionsHistory

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zentavo.customer.features.car.module.view.ExtensionRequestView

data class ExtensionsHistoryFragmentArgs(
  val extensionRequests: Array<ExtensionRequestView>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("extensionRequests", this.extensionRequests as Array<out Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExtensionsHistoryFragmentArgs {
      bundle.classLoader = ExtensionsHistoryFragmentArgs::class.java.classLoader
      val __extensionRequests : Array<ExtensionRequestView>?
      if (bundle.containsKey("extensionRequests")) {
        val __extensionRequestsRaw = bundle.getParcelableArray("extensionRequests")
        if (__extensionRequestsRaw == null) {
          throw IllegalArgumentException("Argument \"extensionRequests\" is marked as non-null but was passed a null value.")
        } else {
          __extensionRequests = Array(__extensionRequestsRaw.size){__extensionRequestsRaw[it] as ExtensionRequestView}
        }
      } else {
        throw IllegalArgumentException("Required argument \"extensionRequests\" is missing and does not have an android:defaultValue")
      }
      return ExtensionsHistoryFragmentArgs(__extensionRequests)
    }
  }
}
