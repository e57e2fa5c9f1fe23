/*
 * Bottom sheet that lists all stations of one map cluster. The companion show builds it with the
 * cluster's items and a listener and shows it under a fixed tag. Once the view exists,
 * onViewCreated binds the layout, sets up a vertical list and fills the adapter in one go,
 * unwrapping each cluster item to its station.
 */
package com.ralvatec.radiogalaxy.ui.map

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet
import com.ralvatec.radiogalaxy.databinding.BottomSheetRadioListBinding
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsAdapter
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener

class RadioListBottomSheet(
    private val radioStations: Collection<RadioClusterItem> = emptyList(),
    private val listener: Listener? = null
) : BaseBottomSheet() {

    interface Listener {
        fun onItemSelected(item: RadioStation)
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_radio_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on the layout from getLayoutResId being a data-binding layout; if bind
        // returns null, this line throws.
        val binding = DataBindingUtil.bind<BottomSheetRadioListBinding>(view)!!
        val activity = requireActivity()
        val adapter = RadioStationsAdapter(
            activity,
            this,
            object : PaginationNextPageListener {
                override fun onLoadNextPage(offset: Int) {
                    // All stations of the cluster are shown at once
                }
            }
        )
        binding.rvItems.layoutManager = LinearLayoutManager(activity)
        binding.rvItems.setHasFixedSize(true)
        binding.rvItems.adapter = adapter
        // Stations are ordered by votes parsed as Long, highest first; votes that are null or not
        // numeric compare as null and end up last, so "12", "x", "300" gives 300, 12, x.
        adapter.setItems(radioStations.map { it.radioStation }.sortedByDescending { it.votes?.toLongOrNull() })
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            radioStations: Collection<RadioClusterItem>,
            listener: Listener
        ) {
            RadioListBottomSheet(radioStations, listener)
                .show(fragmentManager, "RadioListBottomSheet")
        }
    }
    
}
