package com.ralvatec.radiogalaxy.ui.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvatec.radiogalaxy.databinding.FragmentRadioCountryBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.gone
import java.util.Locale

/**
 * Stations of the user's country (DataRepository.getUserCountry(); the device's country until
 * one is chosen in the settings), page by page.
 */
class RadioCountryFragment : BaseStationsFragment() {

    private var binding: FragmentRadioCountryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentRadioCountryBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // No banner is shown in this build.
        b.adViewContainer.gone()
        setupList(b.recyclerMenuItems, b.containerError, b.btnRetry)
    }

    override suspend fun loadPage(offset: Int): List<RadioStation>? {
        return DataRepository.getStationsByCountry(
            userCountry(),
            offset,
            AppConfiguration.PAGINATION_PAGE_SIZE
        )
    }

    private fun userCountry(): String? {
        val chosen = DataRepository.getUserCountry()
        if (!chosen.isNullOrBlank()) return chosen
        // The API names countries as countries.json does ("The United States Of America"), not as
        // Locale does, so the device's country code is looked up there.
        val code = Locale.getDefault().country
        return AppConfiguration.countryCodeNameList.firstOrNull { it.code.equals(code, true) }?.name
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
