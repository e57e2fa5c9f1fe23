/*
 * Searches stations page by page through DataRepository.search, using the text, order, direction
 * and filter held in fields. Every change ends in search(): typing (after a 500 ms pause), the
 * search key, a new order or direction, removing a chip, or a filter result. search() cancels
 * pending and running loads, increments searchGeneration and loads offset 0. The list's pagination
 * listener calls loadNextPage for later offsets. A page whose generation is no longer current is
 * dropped, so results of an older query never mix into the list. In pick mode a tap returns the
 * station as the activity result; otherwise playRadioStation reveals the small player fragment.
 */
package com.ralvatec.radiogalaxy.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivitySearchBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.FilterModel
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.PickItemDialog
import com.ralvatec.radiogalaxy.ui.alarms.SetupAlarmActivity
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.showStations
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.getString
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.ralvatec.radiogalaxy.utils.toJson
import com.ralvatec.radiogalaxy.utils.visible
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Station search by name, with sort order and direction, removable country/language/tag filter
 * chips and the full filter screen. Opened with extra [KEY_PICK_MODE] = true it returns the tapped
 * station as JSON under SetupAlarmActivity.KEY_RADIO_STATION instead of playing it.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private var radioStationAdapter: RadioStationsBaseAdapter? = null
    /**
     * The filter the search uses and the chips show; it is replaced by the result of
     * FilterActivity.
     */
    private var filter = FilterModel()
    private var order = StationOrder.VOTES
    /**
     * Descending by default, which matches the ic_sort_down icon set in updateOrderViews.
     */
    private var reverse = true
    private var isPickMode = false
    /**
     * The running first-page load, cancelled by each new search.
     */
    private var searchJob: Job? = null
    /**
     * A delayed search waiting out the pause after a keystroke.
     */
    private var pendingSearch: Job? = null
    /** Counts searches, so a page that arrives after a newer search started is dropped. */
    private var searchGeneration = 0

    override fun layoutId(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.mainContainer)
        binding.viewModel = this
        // Must be read before initList, which checks it to install the pick-mode click listener.
        isPickMode = intent.getBooleanExtra(KEY_PICK_MODE, false)

        binding.adViewContainer.gone()
        binding.btnClose.setOnClickListener { finish() }

        initList()
        initPlayerFragment()

        // Each change restarts the timer: typing "rock" quickly cancels three pending searches and
        // runs one 500 ms after the "k".
        binding.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                scheduleSearch()
            }
        })
        binding.etSearchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                // Searches at once; search() also cancels any pending delayed search, so the same
                // query does not run twice.
                search()
                true
            } else {
                false
            }
        }

        binding.btnOrderBy.setOnClickListener {
            PickItemDialog.pickItem(
                supportFragmentManager,
                items = StationOrder.toItems(this),
                selected = StationOrder.item(this, order),
                listener = object : PickItemDialog.PickItemListener {
                    override fun onSelected(item: KeyValue) {
                        order = item.key
                        updateOrderViews()
                        // The picked item's key becomes the order, and the list reloads from the
                        // first page.
                        search()
                    }
                }
            )
        }
        binding.btnChangeSort.setOnClickListener {
            // Flips between descending and ascending and reloads.
            reverse = !reverse
            updateOrderViews()
            search()
        }

        binding.btnFilter.setOnClickListener {
            // The filter screen and every chip open with a copy, so the current filter changes
            // only when a result comes back in onActivityResult.
            FilterActivity.openFilter(this, copyFilter(), REQUEST_FILTER)
        }
        binding.btnFilterCountry.setOnClickListener {
            FilterActivity.openFilter(this, copyFilter(), REQUEST_FILTER)
        }
        binding.btnFilterLanguage.setOnClickListener {
            FilterActivity.openFilter(this, copyFilter(), REQUEST_FILTER)
        }
        binding.btnTagFilter.setOnClickListener {
            FilterActivity.openFilter(this, copyFilter(), REQUEST_FILTER)
        }
        binding.btnCountryRemove.setOnClickListener {
            // Removing a chip clears only that field and reloads from the first page.
            filter.country = null
            updateFilterViews()
            search()
        }
        binding.btnLanguageRemove.setOnClickListener {
            filter.language = null
            updateFilterViews()
            search()
        }
        binding.btnTagRemove.setOnClickListener {
            filter.tag = null
            updateFilterViews()
            search()
        }

        updateOrderViews()
        updateFilterViews()
        // The first search runs with empty text and the default order and filter.
        search()
    }

    private fun initList() {
        val pagination = object : PaginationNextPageListener {
            override fun onLoadNextPage(offset: Int) {
                loadNextPage(offset)
            }
        }
        // showStations builds the list and returns its adapter; the pagination listener gets the
        // offset of the next page.
        radioStationAdapter = binding.rvItems.showStations(this, this, pagination)
        if (isPickMode) {
            radioStationAdapter?.stationClickListener =
                object : RadioStationsAdapter.StationClickListener {
                    override fun onStationClick(radioStation: RadioStation) {
                        val result = Intent()
                        result.putExtra(SetupAlarmActivity.KEY_RADIO_STATION, radioStation.toJson())
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                }
        }
    }

    private fun initPlayerFragment() {
        // Hidden until playRadioStation shows it.
        binding.containerPlayer.visibility = View.INVISIBLE
        playerFragment = RadioPlayerSmallFragment()
        supportFragmentManager.beginTransaction()
            .replace(binding.containerPlayer.id, playerFragment, "Player").commit()
    }

    /**
     * Copies country, language, tag and hideBroken into a new FilterModel.
     */
    private fun copyFilter(): FilterModel = FilterModel().also {
        it.country = filter.country
        it.language = filter.language
        it.tag = filter.tag
        it.hideBroken = filter.hideBroken
    }

    private fun updateOrderViews() {
        val label = StationOrder.item(this, order).value
        binding.tvOrderBy.text = getString(R.string.browse_order_by, label)
        binding.btnChangeSort.setImageResource(if (reverse) R.drawable.ic_sort_down else R.drawable.ic_sort_up)
    }

    private fun updateFilterViews() {
        bindChip(filter.country, binding.btnFilterCountry, binding.tvCountryFilter)
        bindChip(filter.language, binding.btnFilterLanguage, binding.tvLanguageFilter)
        bindChip(filter.tag, binding.btnTagFilter, binding.tvTagFilter)
        // hideBroken switched off counts as an active filter, just like a set chip value.
        val active = !filter.country.isNullOrBlank() || !filter.language.isNullOrBlank() ||
                !filter.tag.isNullOrBlank() || !filter.hideBroken
        if (active) binding.ivFilterActive.visible() else binding.ivFilterActive.gone()
    }

    private fun bindChip(value: String?, chip: View, text: android.widget.TextView) {
        // Null and blank values both hide the chip.
        if (value.isNullOrBlank()) {
            chip.gone()
        } else {
            text.text = value
            chip.visible()
        }
    }

    /** Starts a search half a second after the last keystroke. */
    private fun scheduleSearch() {
        pendingSearch?.cancel()
        pendingSearch = lifecycleScope.launch {
            delay(SEARCH_DELAY_MS)
            search()
        }
    }

    /** Searches from the first page with the current text, order and filter. */
    private fun search() {
        pendingSearch?.cancel()
        searchJob?.cancel()
        // A search started as generation 3 that finishes after generation 4 began fails this
        // check, so its page is discarded.
        val generation = ++searchGeneration
        searchJob = lifecycleScope.launch {
            val items = loadPage(0)
            if (generation != searchGeneration) return@launch
            // A null page means the request failed: an error toast is shown and the list is
            // emptied.
            if (items == null) {
                ToastManager.showError(this@SearchActivity, getString(R.string.loading_failed))
            }
            radioStationAdapter?.setItems(items ?: emptyList())
            binding.rvItems.scrollToPosition(0)
        }
    }

    private fun loadNextPage(offset: Int) {
        // Takes the current generation without incrementing it, so a next page that arrives after
        // a new search started is dropped; a failed next page adds nothing and shows no message.
        val generation = searchGeneration
        lifecycleScope.launch {
            val items = loadPage(offset)
            if (generation != searchGeneration) return@launch
            radioStationAdapter?.addItemsToList(items ?: emptyList())
        }
    }

    /** One page of results; null when the request failed. */
    private suspend fun loadPage(offset: Int): List<RadioStation>? {
        // The text is trimmed, and blank filter values are sent as null.
        return try {
            DataRepository.search(
                binding.etSearchBar.getString().trim(),
                order,
                filter.country?.takeIf { it.isNotBlank() },
                filter.language?.takeIf { it.isNotBlank() },
                filter.tag?.takeIf { it.isNotBlank() },
                filter.hideBroken,
                reverse,
                offset
            )
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load ends the coroutine instead of being turned into a
            // failed page and an error toast.
            throw e
        } catch (e: Exception) {
            Logger.e(e.toString())
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results without data, keeping the current filter.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            @Suppress("DEPRECATION")
            val newFilter = data.getParcelableExtra<FilterModel>(FilterActivity.FILTER)
            if (newFilter != null) {
                filter = newFilter
                // Blank values become null, so the chips and the search treat them the same way as
                // an unset field.
                filter.country = filter.country?.takeIf { it.isNotBlank() }
                filter.language = filter.language?.takeIf { it.isNotBlank() }
                filter.tag = filter.tag?.takeIf { it.isNotBlank() }
                updateFilterViews()
                search()
            }
        }
    }

    override fun playRadioStation(station: RadioStation) {
        // Shows the player container, which initPlayerFragment left invisible, then hands the
        // station to the small player fragment.
        binding.containerPlayer.visibility = View.VISIBLE
        playerFragment.playStation(station)
    }

    companion object {
        const val KEY_PICK_MODE = "key_pick_mode"
        /**
         * Request code that onActivityResult matches for the filter screen's result.
         */
        const val REQUEST_FILTER = 201
        private const val SEARCH_DELAY_MS = 500L
    }
}
