package com.ralvatec.radiogalaxy.ui.stations.adapters

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener

/** Columns of the station grid. */
const val STATION_GRID_COLUMNS = 4

/**
 * Shows station rows in this list: grid cells or list rows per DataRepository.isGridMode(), with the
 * matching layout manager. Returns the adapter it set.
 */
fun RecyclerView.showStations(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    pagination: PaginationNextPageListener
): RadioStationsBaseAdapter {
    val stationsAdapter = if (DataRepository.isGridMode()) {
        layoutManager = GridLayoutManager(activity, STATION_GRID_COLUMNS)
        RadioStationsGridAdapter(activity, lifecycleOwner, pagination)
    } else {
        layoutManager = LinearLayoutManager(activity)
        RadioStationsAdapter(activity, lifecycleOwner, pagination)
    }
    adapter = stationsAdapter
    return stationsAdapter
}
