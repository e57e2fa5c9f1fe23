// Stand-in for the Maps SDK's map (com.google.android.gms.maps.GoogleMap): keeps camera, markers and listeners; draws nothing.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map without tiles. Every camera move ends with the camera-idle listener called on the main
 * looper (once the map is handed over, too). A run taps a marker with
 * {@link #performMarkerClick(Marker)} and finds the markers with {@link #getMarkers()}.
 */
public final class GoogleMap {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private boolean idlePending;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap() {
    }

    /**
     * Space kept free at the map's edges (stored only).
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition to = update.applyTo(cameraPosition);
        cameraPosition = new CameraPosition(to.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, to.zoom)));
        postCameraIdle();
    }

    /**
     * Same as {@link #moveCamera}: there is nothing to animate.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Test/run hook: the markers now on the map.
     */
    public List<Marker> getMarkers() {
        List<Marker> onMap = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                onMap.add(marker);
            }
        }
        markers.retainAll(onMap);
        return onMap;
    }

    /**
     * Test/run hook: taps {@code marker}, as a user would. Returns what the marker-click listener
     * returned (false when there is none or the marker is no longer on the map).
     */
    public boolean performMarkerClick(Marker marker) {
        if (marker.isRemoved() || onMarkerClickListener == null) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    /** Calls the camera-idle listener on the next turn of the main looper (once per batch). */
    void postCameraIdle() {
        if (idlePending) {
            return;
        }
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    /**
     * Told when the camera has stopped moving.
     */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /**
     * Told when a marker is tapped; returns true when it handled the tap.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
