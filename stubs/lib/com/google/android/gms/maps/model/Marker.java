// Stand-in for the Maps SDK's marker (com.google.android.gms.maps.model.Marker).
package com.google.android.gms.maps.model;

/**
 * A marker on the map (made by {@code GoogleMap.addMarker}); nothing is drawn.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;
    private Object tag;
    private boolean removed;

    /**
     * Made by {@code GoogleMap.addMarker}.
     */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Takes the marker off the map.
     */
    public void remove() {
        removed = true;
    }

    /**
     * True after {@link #remove()}.
     */
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + "}";
    }
}
