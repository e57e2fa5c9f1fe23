/*
 * Shows the favourites table from DataRepository.radiosDatabase, sorted by the stored per-station
 * order, and filters it in memory by country, language, tag and broken state. Every Room emission
 * stores the sorted list in allFavorites and calls applyFilter, which each filter change also
 * calls. applyFilter gives the visible subset to the adapter and updates the empty state, the
 * filter chips and the active-filter icon. Filters are edited on a copy in FilterActivity and come
 * back through onActivityResult. Drag reordering uses an ItemTouchHelper but starts only while no
 * filter is active.
 */
package com.ralvatec.radiogalaxy.ui.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.coreui.draganddrop.OnStartDragListener
import com.ralvatec.radiogalaxy.coreui.draganddrop.SimpleItemTouchHelperCallback
import com.ralvatec.radiogalaxy.databinding.FragmentFavoritesBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.FilterModel
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.ui.search.FilterActivity
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.showStations
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.ralvatec.radiogalaxy.utils.visible

/**
 * Favourites tab (navigation_favorite): the stations of radiosDatabase in the order the user gave
 * them by drag and drop (DataRepository.get/setFavoriteStationOrder), with a country, language and
 * tag filter and an empty state. Reordering is possible while no filter is active.
 */
class FavoritesFragment : Fragment() {

    private var binding: FragmentFavoritesBinding? = null
    private var adapter: RadioStationsBaseAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The full sorted list from the last emission. Filtering always starts from it, so removing a
     * filter brings hidden stations back.
     */
    private var allFavorites: List<RadioStation> = emptyList()
    /** Favourites show broken stations too unless the filter says otherwise. */
    private var filter = FilterModel().also { it.hideBroken = false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without a binding, which happens only if onCreateView did not run.
        val b = binding ?: return
        b.setViewModel(this)
        b.lifecycleOwner = viewLifecycleOwner
        b.adViewContainer.gone()

        val pagination = object : PaginationNextPageListener {
            // The whole list comes from the local table, so there is no next page.
            override fun onLoadNextPage(offset: Int) {}
        }
        val activity = requireActivity()
        // showStations sets up the RecyclerView and returns its adapter. Its pagination listener
        // never loads anything.
        val listAdapter = b.recyclerMenuItems.showStations(activity, viewLifecycleOwner, pagination)
        adapter = listAdapter

        // The callback receives the adapter so it can act on move gestures. The helper is kept in
        // a field so onStartDrag can use it and onDestroyView can detach it.
        val touchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(listAdapter))
        touchHelper.attachToRecyclerView(b.recyclerMenuItems)
        itemTouchHelper = touchHelper
        listAdapter.dragStartListener = object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                // Drags are refused while a filter is active, because the visible positions then
                // belong to a subset of the full list.
                if (!isFilterActive()) itemTouchHelper?.startDrag(viewHolder)
            }
        }

        b.btnFilter.setOnClickListener { openFilter() }
        b.btnFilterCountry.setOnClickListener { openFilter() }
        b.btnFilterLanguage.setOnClickListener { openFilter() }
        b.btnTagFilter.setOnClickListener { openFilter() }
        // Each remove button clears only its own field and filters again; hideBroken is left
        // unchanged.
        b.btnCountryRemove.setOnClickListener {
            filter.country = null
            applyFilter()
        }
        b.btnLanguageRemove.setOnClickListener {
            filter.language = null
            applyFilter()
        }
        b.btnTagRemove.setOnClickListener {
            filter.tag = null
            applyFilter()
        }

        // Room emits again after every insert or delete, so a favourite toggled anywhere shows up.
        DataRepository.radiosDatabase.radiosDao.getAll().observe(viewLifecycleOwner) { stations ->
            allFavorites = sortByUserOrder(stations ?: emptyList())
            // Each emission filters again with the current filter, so the filter survives changes
            // to the table.
            applyFilter()
        }
    }

    /**
     * Stations in the stored order. Stations without a stored position read as 0 and, the table
     * being newest first, a new favourite therefore appears at the top.
     */
    private fun sortByUserOrder(stations: List<RadioStation>): List<RadioStation> {
        // Stations without a uuid get Int.MAX_VALUE and sort last. sortedBy is stable, so equal
        // positions keep the table order; for example, A at 2, B at 0 and C with no uuid give B,
        // A, C.
        return stations.sortedBy { station ->
            station.stationuuid?.let { DataRepository.getFavoriteStationOrder(it) } ?: Int.MAX_VALUE
        }
    }

    /**
     * hideBroken on its own counts as active, so it also blocks dragging and lights the filter
     * icon even though no chip shows.
     */
    private fun isFilterActive(): Boolean =
        !filter.country.isNullOrBlank() || !filter.language.isNullOrBlank() ||
                !filter.tag.isNullOrBlank() || filter.hideBroken

    private fun openFilter() {
        // Copies the filter field by field, so the live filter changes only when a result comes
        // back in onActivityResult.
        val copy = FilterModel().also {
            it.country = filter.country
            it.language = filter.language
            it.tag = filter.tag
            it.hideBroken = filter.hideBroken
        }
        FilterActivity.openFilter(this, copy, REQUEST_FILTER)
    }

    private fun matches(station: RadioStation): Boolean {
        val country = filter.country
        // Country must match the whole value, ignoring case. Language and tag need only match one
        // entry of a comma-separated list.
        if (!country.isNullOrBlank() && !country.equals(station.country, true)) return false
        val language = filter.language
        if (!language.isNullOrBlank() && !containsItem(station.language, language)) return false
        val tag = filter.tag
        if (!tag.isNullOrBlank() && !containsItem(station.tags, tag)) return false
        // Only a lastcheckok of exactly "0" counts as broken; null and any other value pass.
        if (filter.hideBroken && station.lastcheckok == "0") return false
        return true
    }

    /** True if the comma separated [list] holds [item], ignoring case. */
    private fun containsItem(list: String?, item: String): Boolean {
        // Both sides are trimmed, so the list "jazz, Blues" matches the item "blues". A null list
        // gives false.
        return list?.split(",")?.any { it.trim().equals(item.trim(), true) } ?: false
    }

    private fun applyFilter() {
        val b = binding ?: return
        // With no active filter, the full list is passed on unfiltered.
        val shown = if (isFilterActive()) allFavorites.filter { matches(it) } else allFavorites
        adapter?.setItems(shown)
        // The empty state shows both when there are no favourites and when the filter excludes
        // them all.
        if (shown.isEmpty()) b.containerErrorMessage.visible() else b.containerErrorMessage.gone()

        bindChip(filter.country, b.btnFilterCountry, b.tvCountryFilter)
        bindChip(filter.language, b.btnFilterLanguage, b.tvLanguageFilter)
        bindChip(filter.tag, b.btnTagFilter, b.tvTagFilter)
        if (isFilterActive()) b.ivFilterActive.visible() else b.ivFilterActive.gone()
    }

    /**
     * A blank value hides the chip; otherwise the chip shows the value.
     */
    private fun bindChip(value: String?, chip: View, text: TextView) {
        if (value.isNullOrBlank()) {
            chip.gone()
        } else {
            text.text = value
            chip.visible()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_FILTER that carries data is read; a cancelled filter
        // screen leaves the current filter as it was.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("DEPRECATION")
            val newFilter = data.getParcelableExtra<FilterModel>(FilterActivity.FILTER)
            if (newFilter != null) {
                // Blank fields are stored as null, the same state the remove buttons leave.
                newFilter.country = newFilter.country?.takeIf { it.isNotBlank() }
                newFilter.language = newFilter.language?.takeIf { it.isNotBlank() }
                newFilter.tag = newFilter.tag?.takeIf { it.isNotBlank() }
                filter = newFilter
                applyFilter()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the helper from the destroyed view's RecyclerView and drops the view-bound
        // references. filter and allFavorites are kept, so a recreated view starts with the same
        // filter.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        adapter = null
        binding = null
    }

    companion object {
        /**
         * The request code onActivityResult uses to recognise the filter screen's result.
         */
        const val REQUEST_FILTER = 202
    }
}
