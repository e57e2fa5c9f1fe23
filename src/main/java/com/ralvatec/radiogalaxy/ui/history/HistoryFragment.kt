package com.ralvatec.radiogalaxy.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.ralvatec.radiogalaxy.databinding.FragmentHistoryBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import com.ralvatec.radiogalaxy.ui.stations.adapters.showStations
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener

/**
 * The stations played (historyDatabase), newest first, each station once.
 */
class HistoryFragment : Fragment() {

    /** True when nothing has been played yet; the layout shows its empty state from it. */
    val isNoItems = ObservableBoolean(false)

    private var binding: FragmentHistoryBinding? = null
    private var adapter: RadioStationsBaseAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentHistoryBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.setViewModel(this)
        b.lifecycleOwner = viewLifecycleOwner

        val pagination = object : PaginationNextPageListener {
            // The whole history comes from the local table, so there is no next page.
            override fun onLoadNextPage(offset: Int) {}
        }
        val activity = requireActivity()
        val listAdapter = b.recyclerMenuItems.showStations(activity, viewLifecycleOwner, pagination)
        adapter = listAdapter

        // The table is read newest first (mainKey DESC); Room emits again after every change,
        // including MainActivity's delete.
        DataRepository.historyDatabase.radiosDao.getAll().observe(viewLifecycleOwner) { stations ->
            val list = (stations ?: emptyList()).distinctBy { it.stationuuid ?: it.mainKey.toString() }
            isNoItems.set(list.isEmpty())
            adapter?.setItems(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }
}
