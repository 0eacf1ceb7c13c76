// Stand-in for Google Maps' Projection (see model/LatLng.java): where a point of the stand-in map
// is drawn on its view, as the map stands when asked.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        PointF point = map.toScreenLocation(location);
        return new Point(Math.round(point.x), Math.round(point.y));
    }
}
