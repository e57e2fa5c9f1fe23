/*
 * Wraps a RadioStation as a ClusterManager item, taking position and title from the station, with
 * no snippet and a fixed z-index of 0.
 */
package com.ralvatec.radiogalaxy.ui.map

import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class RadioClusterItem(val radioStation: RadioStation) : ClusterItem {

    override fun getPosition(): LatLng {
        // The station needs both coordinates; if either is null it is placed at the fixed fallback
        // point rather than left off the map.
        return if (radioStation.latitude != null && radioStation.longitude != null) {
            LatLng(radioStation.latitude!!, radioStation.longitude!!)
        } else {
            DEFAULT_LOCATION
        }
    }

    override fun getTitle(): String? {
        return radioStation.name
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float {
        return 0F
    }

    companion object {
        private val DEFAULT_LOCATION = LatLng(40.73640324610344, -73.99136508788104)
    }

}
