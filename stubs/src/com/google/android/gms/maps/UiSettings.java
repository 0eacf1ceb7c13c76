// Stand-in for Google Maps' UiSettings (see model/LatLng.java): the stand-in map has no toolbar,
// and its only gesture is dragging to pan.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;
    private boolean gesturesEnabled = true;

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    boolean areGesturesEnabled() {
        return gesturesEnabled;
    }
}
