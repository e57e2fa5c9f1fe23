/*
 * Shows the saved recordings in a list, with sorting chosen by the user. Loading runs in a
 * coroutine: it drops the file currently being recorded, sorts newest first and hands the list to
 * RecordsAdapter. The fragment binds itself as the layout's viewModel, so its observable flags
 * drive the layout. The order picker and the direction button change selectedOrder and reverse,
 * then updateSort re-sorts the shared records list in place and passes it to the adapter.
 * updateSort uses binding, so it is only safe to call after onViewCreated.
 */
package com.ralvatec.radiogalaxy.ui.records

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.databinding.FragmentRecordsBinding
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.main.PickItemDialog
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.getResourceString
import com.ralvatec.radiogalaxy.utils.tickerFlow
import com.ralvatec.radiogalaxy.utils.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecordsFragment : Fragment(R.layout.fragment_records) {

    /**
     * The layout observes this through the binding; it is set true when no recordings remain after
     * filtering.
     */
    val noResults = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)

    /**
     * Together with reverse, this picks the sort; reverse true means descending, which matches the
     * initial newest-first order.
     */
    internal var selectedOrder = Order.DATE
    private var reverse = true
    private lateinit var binding: FragmentRecordsBinding
    private var adapter: RecordsAdapter? = null
    /**
     * Replaced once loading finishes, then sorted in place by updateSort and handed to the
     * adapter.
     */
    private var records = ArrayList<DataRecording>()

    /**
     * value is the key passed through the picker dialog, and from maps it back.
     */
    enum class Order(val value: String) {
        DATE("date"),
        NAME("name"),
        DURATION("duration"),
        SIZE("size");

        // Looked up from resources on each read, so it follows the current locale.
        val description: String
            get() = when (this) {
                DATE -> getResourceString(R.string.records_order_date)
                NAME -> getResourceString(R.string.records_order_name)
                DURATION -> getResourceString(R.string.records_order_duration)
                SIZE -> getResourceString(R.string.records_order_size)
            }

        companion object {
            /**
             * Returns null for a key that matches no constant.
             */
            fun from(s: String) = Order.values().firstOrNull { it.value == s }

            /**
             * Picker items appear in declaration order, keyed by value and labelled by
             * description.
             */
            fun toItems() = Order.values().map {
                KeyValue(
                    key = it.value,
                    value = it.description
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is null if loading never finished, so nothing is stopped then.
        adapter?.stopPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.sendEvent("RecordsOpen")

        // bind returns null for a view that is not a data binding layout; !! turns that into a
        // crash.
        binding = DataBindingUtil.bind(view)!!
        binding.viewModel = this

        binding.tvOrderBy.text = getString(R.string.records_order_by, selectedOrder.description)

        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.setHasFixedSize(true)

        lifecycleScope.launch {
            val allRecords = RecordingsManager.getRecordings(requireContext())
            // The recording currently being written is left out of the list
            this@RecordsFragment.records = ArrayList<DataRecording>().apply {
                allRecords.forEach {
                    if (it.name != PlayerServiceUtil.currentRecordFileName) {
                        add(it)
                    }
                }
            }
            // Set after filtering and before sorting.
            noResults.set(records.isEmpty())
            // Newest first, the same as DATE with reverse true; time!! requires every recording to
            // have a time.
            if (records.size > 1) {
                records.sortByDescending {
                    it.time!!.time
                }
            }

            // With 16 recordings the order button is shown; with 15 it keeps its layout default.
            if (records.size > 15) {
                binding.btnOrderBy.visible()
            }

            adapter = RecordsAdapter(
                requireActivity(),
                binding.rvItems,
                records
            )
            binding.rvItems.adapter = adapter
        }

        // Refreshes the playing item on each tick. The collection stops with the view's
        // lifecycle scope.
        tickerFlow(50)
            .onEach {
                // Until loading finishes the adapter is null, so ticks before then do nothing.
                adapter?.updatePlayableItem()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnOrderBy.setOnClickListener {
            PickItemDialog.pickItem(
                parentFragmentManager,
                items = Order.toItems(),
                selected = KeyValue(selectedOrder.value, selectedOrder.description),
                listener = object : PickItemDialog.PickItemListener {
                    override fun onSelected(item: KeyValue) {
                        // !! relies on the dialog returning a key that toItems produced.
                        selectedOrder = Order.from(item.key)!!
                        AnalyticsHelper.sendEvent("RecordsChangeSort", item.key)
                        updateSort()
                    }
                }
            )
        }

        binding.btnChangeSort.setOnClickListener {
            // Flips only the direction and keeps the current sort field.
            reverse = !this.reverse
            updateSort()
        }
    }

    /**
     * If called before loading finishes, only the labels change, because records is empty and
     * adapter is null.
     */
    internal fun updateSort() {
        binding.tvOrderBy.text = getString(R.string.records_order_by, selectedOrder.description)
        // The up icon is shown while sorting descending.
        binding.btnChangeSort.setImageResource(if (reverse) R.drawable.ic_sort_up else R.drawable.ic_sort_down)
        when (selectedOrder) {
            Order.DATE -> {
                if (reverse) {
                    // The size check skips sorting when there are zero or one items.
                    if (records.size > 1) {
                        records.sortByDescending { it.time!!.time }
                    }
                } else {
                    if (records.size > 1) {
                        records.sortBy { it.time!!.time }
                    }
                }
            }
            Order.NAME -> {
                if (reverse) {
                    if (records.size > 1) {
                        records.sortByDescending { it.name }
                    }
                } else {
                    if (records.size > 1) {
                        records.sortBy { it.name }
                    }
                }
            }
            Order.DURATION -> {
                if (reverse) {
                    if (records.size > 1) {
                        records.sortByDescending { it.durationLong }
                    }
                } else {
                    if (records.size > 1) {
                        records.sortBy { it.durationLong }
                    }
                }
            }
            Order.SIZE -> {
                if (reverse) {
                    if (records.size > 1) {
                        records.sortByDescending { it.sizeLong }
                    }
                } else {
                    if (records.size > 1) {
                        records.sortBy { it.sizeLong }
                    }
                }
            }
        }
        // Without this call the adapter keeps showing the old order.
        adapter?.setItems(records)
    }

}
