/*
 * Waits half a second, then animates the map camera to centre on the marker at zoom level 15. The
 * delay suspends without blocking the thread, and cancelling during it skips the animation.
 */
package com.zentavo.customer.features.search

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.delay

suspend fun zoomToSelectedMarker(gMap: GoogleMap, selectedMarker: Marker) {
    delay(500)
    gMap.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                selectedMarker.position.latitude,
                selectedMarker.position.longitude
            ), 15f
        )
    )
}
