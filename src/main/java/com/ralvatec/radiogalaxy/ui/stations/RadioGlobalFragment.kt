/*
 * Shows the popular stations worldwide in the shared station list and loads them in one request.
 * setupList from the base class drives the first and next pages through loadPage, which only
 * fetches for offset 0.
 */
package com.ralvatec.radiogalaxy.ui.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvatec.radiogalaxy.databinding.FragmentRadioGlobalBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation

/**
 * Popular stations worldwide (DataRepository.getPopularStations). The API returns them in one
 * page, so a request for a further page ends the list.
 */
class RadioGlobalFragment : BaseStationsFragment() {

    private var binding: FragmentRadioGlobalBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentRadioGlobalBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding the list is not set up.
        val b = binding ?: return
        setupList(b.recyclerMenuItems, b.containerError, b.btnRetry)
    }

    override suspend fun loadPage(offset: Int): List<RadioStation>? {
        // Any later offset gets an empty list, which ends paging.
        if (offset > 0) return emptyList()
        return DataRepository.getPopularStations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
