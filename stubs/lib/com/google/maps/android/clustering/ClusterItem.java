// Stand-in for maps-utils' cluster item (com.google.maps.android.clustering.ClusterItem).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * Something placed on the map that may be grouped into a cluster.
 */
public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();

    Float getZIndex();
}
