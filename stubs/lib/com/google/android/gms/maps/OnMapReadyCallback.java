// Stand-in for the Maps SDK's map-ready callback (com.google.android.gms.maps.OnMapReadyCallback).
package com.google.android.gms.maps;

/**
 * Receives the map once it can be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
