// Stand-in for maps-utils' cluster (com.google.maps.android.clustering.Cluster).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * Items shown together as one marker.
 */
public interface Cluster<T extends ClusterItem> {

    /** The centre of the items. */
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
