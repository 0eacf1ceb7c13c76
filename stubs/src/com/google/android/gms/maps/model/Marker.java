// Stand-in for Google Maps' Marker (see LatLng.java): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

import android.view.View;
import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;
    private final View host;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker: the map's marker list and the view that draws them. */
    public Marker(MarkerOptions options, List<Marker> markers, View host) {
        this.options = options;
        this.markers = markers;
        this.host = host;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    /** Shows this marker's title; as on a real map, one info window at a time. */
    public void showInfoWindow() {
        for (Marker marker : markers) marker.infoWindowShown = false;
        infoWindowShown = options.getTitle() != null;
        host.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        markers.remove(this);
        host.invalidate();
    }
}
