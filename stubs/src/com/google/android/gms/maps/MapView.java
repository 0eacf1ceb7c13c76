// Stand-in for Google Maps' MapView (see model/LatLng.java): a view that draws the stand-in
// GoogleMap and hands it to getMapAsync callbacks once the view is laid out.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private boolean initialIdleSent;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** The map is handed over on the main thread after the current work, as the real one is. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            callback.onMapReady(map);
            // The first idle follows the first load, after the ready callbacks have run.
            if (!initialIdleSent) {
                initialIdleSent = true;
                post(map::cameraIdle);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouchEvent(event);
    }

    // The host forwards its lifecycle; the stand-in holds nothing that needs it.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
