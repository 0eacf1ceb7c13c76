// Stand-in for Google Maps' GoogleMap (see model/LatLng.java). No tiles or map data can be had
// here, so the map is a plain surface: it keeps the camera and the markers, draws the markers in
// Web Mercator around the camera target, pans on drag, and reports taps on markers, info windows
// and the map to the app's listeners, as the real map does.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private static final int MARKER_DEFAULT_COLOR = Color.rgb(198, 40, 40);

    private final View host;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private float downX, downY;
    private boolean dragging;

    GoogleMap(View host) {
        this.host = host;
        paint.setTextSize(14 * density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, host);
        markers.add(marker);
        host.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        host.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        // Any zoom is taken as given here, while the real map clamps the zoom to its minimum and
        // maximum zoom levels.
        float zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        cameraPosition = new CameraPosition(update.target, zoom);
        host.invalidate();
        host.post(this::cameraIdle);
    }

    /** The stand-in moves at once: there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        host.invalidate();
    }

    /** The style can't change a map that has no tiles; it is taken as the real map takes it. */
    public boolean setMapStyle(MapStyleOptions style) {
        return style != null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    void cameraIdle() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    private float density() {
        return host.getResources().getDisplayMetrics().density;
    }

    private double worldSize() {
        return 256 * density() * Math.pow(2, cameraPosition.zoom);
    }

    private PointF world(LatLng latLng) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new PointF((float) x, (float) y);
    }

    private PointF center() {
        return new PointF(
                paddingLeft + (host.getWidth() - paddingLeft - paddingRight) / 2f,
                paddingTop + (host.getHeight() - paddingTop - paddingBottom) / 2f);
    }

    PointF toScreenLocation(LatLng latLng) {
        PointF point = world(latLng);
        PointF target = world(cameraPosition.target);
        PointF center = center();
        return new PointF(center.x + point.x - target.x, center.y + point.y - target.y);
    }

    LatLng fromScreenLocation(float screenX, float screenY) {
        double size = worldSize();
        PointF target = world(cameraPosition.target);
        PointF center = center();
        double x = target.x + screenX - center.x;
        double y = target.y + screenY - center.y;
        double longitude = x / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    private RectF iconBounds(Marker marker) {
        PointF point = toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(host.getContext());
        float width = icon == null ? 24 * density() : icon.getWidth();
        float height = icon == null ? 24 * density() : icon.getHeight();
        return new RectF(point.x - width / 2, point.y - height, point.x + width / 2, point.y);
    }

    private RectF infoWindowBounds(Marker marker) {
        RectF icon = iconBounds(marker);
        float width = paint.measureText(marker.getTitle()) + 16 * density();
        float height = paint.getTextSize() + 16 * density();
        float middle = icon.centerX();
        return new RectF(middle - width / 2, icon.top - height, middle + width / 2, icon.top);
    }

    void draw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 236, 226));
        for (Marker marker : markers) {
            RectF bounds = iconBounds(marker);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(host.getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, null);
            } else {
                // A marker without an icon is drawn here as a plain red circle, where the real map
                // draws its default pin.
                paint.setColor(MARKER_DEFAULT_COLOR);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
            }
        }
        for (Marker marker : markers) {
            if (!marker.isInfoWindowShown()) continue;
            RectF window = infoWindowBounds(marker);
            paint.setColor(Color.WHITE);
            canvas.drawRect(window, paint);
            paint.setColor(Color.rgb(33, 33, 33));
            // Only the title is drawn, where the real map's default info window also shows the
            // marker's snippet under it.
            canvas.drawText(marker.getTitle(), window.left + 8 * density(), window.bottom - 8 * density() - paint.descent(), paint);
        }
    }

    /**
     * Only one-finger panning is handled; unlike the real map, there is no pinch or double-tap
     * zoom, fling, rotation or tilt.
     */
    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
                if (uiSettings.areGesturesEnabled() && (dragging || Math.hypot(event.getX() - downX, event.getY() - downY) > slop)) {
                    dragging = true;
                    PointF center = center();
                    LatLng target = fromScreenLocation(center.x - (event.getX() - downX), center.y - (event.getY() - downY));
                    cameraPosition = new CameraPosition(target, cameraPosition.zoom);
                    downX = event.getX();
                    downY = event.getY();
                    host.invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) cameraIdle();
                else tap(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isInfoWindowShown() && infoWindowBounds(marker).contains(x, y)) {
                if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
                return;
            }
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (iconBounds(marker).contains(x, y)) {
                // A listener that returns false gets the default: the window opens and the camera
                // centres on the marker.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        // Unlike the real map, which closes the open info window on a tap on the map, this leaves
        // any shown window open.
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreenLocation(x, y));
    }
}
