// Stand-in for maps-utils' cluster manager (com.google.maps.android.clustering.ClusterManager): grid clustering on the GoogleMap stand-in.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups items that lie close together at the camera's zoom and puts one marker per group on the
 * map. The world is cut into a grid of cells about {@value #CELL_SIZE_PX} screen pixels wide
 * (cells shrink on the ground as the zoom grows); the items of one cell form one cluster.
 * Clusters are rebuilt when the camera stops and on {@link #cluster()}, not when items change.
 * <p>
 * A tap on a marker (the map's marker-click listener, or {@link #performClusterClick}) goes to
 * the cluster listener when the cluster holds more than one item, else to the item listener.
 */
public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    private static final double CELL_SIZE_PX = 100;
    private static final double WORLD_SIZE_PX_AT_ZOOM_0 = 256;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public boolean addItem(T item) {
        items.add(item);
        return true;
    }

    public boolean addItems(Collection<T> newItems) {
        items.addAll(newItems);
        return true;
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Rebuilds the clusters for the current camera zoom and replaces the markers.
     */
    public void cluster() {
        double cellsPerSide = WORLD_SIZE_PX_AT_ZOOM_0
                * Math.pow(2, map.getCameraPosition().zoom) / CELL_SIZE_PX;
        Map<Long, GridCluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double x = (p.longitude + 180.0) / 360.0;
            double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
            double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
            long cellX = (long) Math.floor(x * cellsPerSide);
            long cellY = (long) Math.floor(y * cellsPerSide);
            GridCluster<T> cell = cells.get(cellX * 100_000_000L + cellY);
            if (cell == null) {
                cell = new GridCluster<>();
                cells.put(cellX * 100_000_000L + cellY, cell);
            }
            cell.items.add(item);
        }

        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster<T> c : cells.values()) {
            T first = c.getItems().iterator().next();
            MarkerOptions options = new MarkerOptions().position(c.getPosition());
            if (c.getSize() > 1) {
                options.title(String.valueOf(c.getSize()));
            } else {
                options.title(first.getTitle()).snippet(first.getSnippet());
            }
            Marker marker = map.addMarker(options);
            marker.setTag(c);
            markers.add(marker);
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            return false;
        }
        return performClusterClick((Cluster<T>) marker.getTag());
    }

    /**
     * Test/run hook: taps {@code cluster}. More than one item goes to the cluster listener, a
     * single item to the item listener. Returns the listener's answer (false without one).
     */
    public boolean performClusterClick(Cluster<T> cluster) {
        if (cluster.getSize() > 1) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        if (cluster.getSize() == 1) {
            return onClusterItemClickListener != null
                    && onClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return false;
    }

    /**
     * Told when a cluster of several items is tapped; returns true when it handled the tap.
     */
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    /**
     * Told when a single item is tapped; returns true when it handled the tap.
     */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** The items of one grid cell. */
    private static final class GridCluster<T extends ClusterItem> implements Cluster<T> {
        final List<T> items = new ArrayList<>();

        @Override
        public LatLng getPosition() {
            double lat = 0;
            double lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            return new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }

        @Override
        public String toString() {
            return "Cluster{size=" + items.size() + ", position=" + getPosition() + "}";
        }
    }
}
