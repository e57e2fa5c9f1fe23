/*
 * Shows the stations that match one parameter taken from the intent, sorted by a chosen order and
 * direction, and adds further pages as the list scrolls. loadFirstPage and loadNextPage both call
 * loadPage, which asks DataRepository.getStationsByParameter for the current order, reverse flag
 * and offset. Both loaders share loadGeneration: each first-page load raises it, and any result
 * whose saved copy no longer matches is thrown away. Changing the order or the direction always
 * runs updateOrderViews and then loadFirstPage, so the header and the list stay in step.
 */
package com.ralvatec.radiogalaxy.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityStationListBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.PickItemDialog
import com.ralvatec.radiogalaxy.ui.radio.RadioPlayerSmallFragment
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.showStations
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stations that share one parameter value (a tag with "bytag", a country with "bycountry"),
 * through DataRepository.getStationsByParameter, with sort order, direction and next pages.
 */
class StationsListActivity : BaseActivity<ActivityStationListBinding>() {

    private var radioStationAdapter: RadioStationsBaseAdapter? = null
    private lateinit var parameterName: String
    private lateinit var parameterValue: String
    /**
     * The default is the votes order with reverse true, which shows the down-arrow icon.
     */
    private var order = StationOrder.VOTES
    private var reverse = true
    /**
     * Only first-page loads are kept here; next-page coroutines are not tracked and rely on
     * loadGeneration instead.
     */
    private var loadJob: Job? = null
    /** Counts first-page loads, so a page that arrives after a newer load started is dropped. */
    private var loadGeneration = 0

    override fun layoutId(): Int = R.layout.activity_station_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.mainContainer)
        binding.viewModel = this
        // Without extras the screen asks for "bytag" with an empty value, and the title then also
        // falls back to that empty value.
        parameterName = intent.getStringExtra(KEY_PARAMETER_NAME) ?: PARAMETER_TAG
        parameterValue = intent.getStringExtra(KEY_PARAMETER_VALUE) ?: ""

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(KEY_TITLE) ?: parameterValue
        binding.adViewContainer.gone()

        val pagination = object : PaginationNextPageListener {
            override fun onLoadNextPage(offset: Int) {
                loadNextPage(offset)
            }
        }
        // The adapter asks for the next page through this listener and passes the offset to fetch.
        radioStationAdapter = binding.rvItems.showStations(this, this, pagination)

        binding.btnOrderBy.setOnClickListener {
            PickItemDialog.pickItem(
                supportFragmentManager,
                items = StationOrder.toItems(this),
                selected = StationOrder.item(this, order),
                listener = object : PickItemDialog.PickItemListener {
                    override fun onSelected(item: KeyValue) {
                        // item.key is the API value from StationOrder, so it goes to the
                        // repository unchanged.
                        order = item.key
                        updateOrderViews()
                        loadFirstPage()
                    }
                }
            )
        }
        binding.btnChangeSort.setOnClickListener {
            reverse = !reverse
            updateOrderViews()
            loadFirstPage()
        }

        // The player stays invisible until playRadioStation, but the fragment is attached now so
        // it is ready when a station is tapped.
        binding.containerPlayer.visibility = View.INVISIBLE
        playerFragment = RadioPlayerSmallFragment()
        supportFragmentManager.beginTransaction()
            .replace(binding.containerPlayer.id, playerFragment, "Player").commit()

        updateOrderViews()
        loadFirstPage()
    }

    private fun updateOrderViews() {
        // An order that StationOrder does not know shows the votes label, while the unknown value
        // itself is still sent to the API.
        val label = StationOrder.item(this, order).value
        binding.tvOrderBy.text = getString(R.string.browse_order_by, label)
        binding.btnChangeSort.setImageResource(if (reverse) R.drawable.ic_sort_down else R.drawable.ic_sort_up)
    }

    private fun loadFirstPage() {
        loadJob?.cancel()
        // Generation example: a load starts as 1, the user flips the direction and a load starts
        // as 2; if load 1 still returns, 1 != 2 and its items are dropped.
        val generation = ++loadGeneration
        loadJob = lifecycleScope.launch {
            val items = loadPage(0)
            if (generation != loadGeneration) return@launch
            if (items == null) {
                // On failure the list is also emptied, so the stations of the old order do not
                // stay under the new header.
                ToastManager.showError(this@StationsListActivity, getString(R.string.loading_failed))
            }
            radioStationAdapter?.setItems(items ?: emptyList())
            // After a reorder the list jumps back to its first row.
            binding.rvItems.scrollToPosition(0)
        }
    }

    private fun loadNextPage(offset: Int) {
        // This only copies the generation. A next page requested before a reorder carries the old
        // generation and is dropped when it arrives, instead of being added to the new list.
        val generation = loadGeneration
        lifecycleScope.launch {
            val items = loadPage(offset)
            if (generation != loadGeneration) return@launch
            // A failed page is passed on as an empty one, and no toast is shown.
            radioStationAdapter?.addItemsToList(items ?: emptyList())
        }
    }

    /** One page of stations; null when the request failed. */
    private suspend fun loadPage(offset: Int): List<RadioStation>? {
        return try {
            DataRepository.getStationsByParameter(parameterName, parameterValue, order, reverse, offset)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load stops instead of being reported as a failure with a
            // toast.
            throw e
        } catch (e: Exception) {
            // Any other error is logged and reported to the callers as null.
            Logger.e(e.toString())
            null
        }
    }

    override fun playRadioStation(station: RadioStation) {
        binding.containerPlayer.visibility = View.VISIBLE
        playerFragment.playStation(station)
    }

    companion object {
        /**
         * API path names for the parameter, used as parameterName.
         */
        const val PARAMETER_TAG = "bytag"
        const val PARAMETER_COUNTRY = "bycountry"
        private const val KEY_TITLE = "key_title"
        private const val KEY_PARAMETER_NAME = "key_parameter_name"
        private const val KEY_PARAMETER_VALUE = "key_parameter_value"

        /**
         * Opens the list of stations whose [parameterName] ("bytag" or "bycountry") is
         * [parameterValue], under [title].
         */
        fun openStationList(
            activity: Activity,
            title: String,
            parameterName: String,
            parameterValue: String
        ) {
            // onCreate reads these three extras back; the title is shown in the toolbar.
            val intent = Intent(activity, StationsListActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_PARAMETER_NAME, parameterName)
            intent.putExtra(KEY_PARAMETER_VALUE, parameterValue)
            activity.startActivity(intent)
        }
    }
}
