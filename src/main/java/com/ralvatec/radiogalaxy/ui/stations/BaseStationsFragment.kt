package com.ralvatec.radiogalaxy.ui.stations

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.showStations
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.ralvatec.radiogalaxy.utils.visible
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Common part of the home tab's station lists: list or grid rows per DataRepository.isGridMode(),
 * first page and next pages through [loadPage], and the error container with its retry button.
 */
abstract class BaseStationsFragment : Fragment() {

    /** The adapter of the list; null before the view exists. */
    protected var adapter: RadioStationsBaseAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var containerError: View? = null
    private var firstPageJob: Job? = null

    /**
     * Loads the page that starts at [offset]. Null means the load failed.
     */
    protected abstract suspend fun loadPage(offset: Int): List<RadioStation>?

    /**
     * Wires the list and the error views; call from onViewCreated.
     */
    protected fun setupList(recycler: RecyclerView, errorContainer: View, retryButton: View) {
        recyclerView = recycler
        containerError = errorContainer
        val pagination = object : PaginationNextPageListener {
            override fun onLoadNextPage(offset: Int) {
                loadNextPage(offset)
            }
        }
        adapter = recycler.showStations(requireActivity(), viewLifecycleOwner, pagination)
        retryButton.setOnClickListener { loadFirstPage() }
        errorContainer.gone()
        loadFirstPage()
    }

    /** Loads the list again from its start. */
    protected fun loadFirstPage() {
        firstPageJob?.cancel()
        firstPageJob = viewLifecycleOwner.lifecycleScope.launch {
            val items = try {
                loadPage(0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e.toString())
                null
            }
            if (items == null || items.isEmpty()) {
                adapter?.clearItems()
                recyclerView?.gone()
                containerError?.visible()
            } else {
                containerError?.gone()
                recyclerView?.visible()
                adapter?.setItems(items)
            }
        }
    }

    private fun loadNextPage(offset: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val items = try {
                loadPage(offset)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e.toString())
                null
            }
            // A failed next page ends paging, as an empty one does.
            adapter?.addItemsToList(items ?: emptyList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        containerError = null
        adapter = null
    }
}
