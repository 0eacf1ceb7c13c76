// Stand-in for Locus (com.birjuvachhani:locus is not served, and no location service runs here).
// A fix comes only from what a test or the start command sets: the system property
// "locus.location" as "latitude,longitude", else the last known location that the platform's
// LocationManager holds (a test sets it through Robolectric). Without one the answer is an error.
package com.birjuvachhani.locus

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class LocusResult(val location: Location?, val error: Throwable?)

object Locus {
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        val fixed = System.getProperty("locus.location")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        val location = if (fixed != null && fixed.size == 2) {
            Location("locus").apply {
                latitude = fixed[0]
                longitude = fixed[1]
            }
        } else {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            manager?.getProviders(true)?.firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
        }
        val result = if (location != null) LocusResult(location, null)
        else LocusResult(null, IllegalStateException("No location fix available"))
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }
}
