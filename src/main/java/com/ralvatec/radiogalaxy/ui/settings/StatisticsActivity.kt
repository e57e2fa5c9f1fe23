/*
 * Shows radio directory statistics fetched from the radio browser service, with a loading state
 * and a retry button. On create, the activity binds a fresh StatisticViewModel to the layout and
 * starts loadData, which runs the request in lifecycleScope and writes each figure, as text, into
 * the view model's observable fields. The layout reads the loading and failure flags from the same
 * view model, so loadData must set them around every request, and the retry button simply calls
 * loadData again.
 */
package com.ralvatec.radiogalaxy.ui.settings

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityStatisticsBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.io.service.RadioBrowserService
import com.ralvatec.radiogalaxy.utils.getResourceString
import kotlinx.coroutines.launch

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding>() {
    lateinit var statisticsViewModel: StatisticViewModel

    @LayoutRes
    override fun layoutId(): Int {
        return R.layout.activity_statistics
    }

    /**
     * Empty override: nothing on this screen starts playback.
     */
    override fun playRadioStation(station: RadioStation) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.container)

        setSupportActionBar(binding.toolbar)
        // The toolbar was set as the action bar on the line above, so supportActionBar is not null
        // here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The view model must exist before it is bound and before loadData writes into it.
        statisticsViewModel = StatisticViewModel()

        binding.viewModel = statisticsViewModel

        binding.btnRetry.setOnClickListener(View.OnClickListener { loadData() })
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            try {
                // Clearing the failure flag first hides the error state from an earlier failed
                // attempt while the retry runs.
                statisticsViewModel.isLoadFailed.set(false)
                statisticsViewModel.isDataLoading.set(true)
                val api: RadioBrowserService = ApiClient.instance().radioBrowserService
                // Suspends inside lifecycleScope, so the request does not block the main thread
                // and stops with the activity.
                val response = api.getStats()

                statisticsViewModel.stations.set(response.stations.toString())
                statisticsViewModel.stationsBroken.set(response.stations_broken.toString())
                statisticsViewModel.tags.set(response.tags.toString())
                statisticsViewModel.clicksLastHour.set(response.clicks_last_hour.toString())
                statisticsViewModel.clicksLastDay.set(response.clicks_last_day.toString())
                statisticsViewModel.languages.set(response.languages.toString())
                statisticsViewModel.countries.set(response.countries.toString())
            } catch (e: Exception) {
                // Any exception from the request or the parsing lands here; fields already filled
                // by an earlier load keep their values.
                statisticsViewModel.isLoadFailed.set(true)
            } finally {
                // Runs on success and on failure alike, so the loading state is always cleared.
                statisticsViewModel.isDataLoading.set(false)
            }
        }
    }

    /**
     * Holds only observable fields; the bound layout watches them, so each set() call updates its
     * view. Counts start as empty strings until the first load succeeds.
     */
    class StatisticViewModel {
        val isLoadFailed: ObservableField<Boolean?> = ObservableField(false)
        val isDataLoading: ObservableField<Boolean?> = ObservableField(false)
        val errorText: ObservableField<String> =
            ObservableField(getResourceString(R.string.loading_failed))
        val stations: ObservableField<String?> = ObservableField("")
        val stationsBroken: ObservableField<String?> = ObservableField("")
        val tags: ObservableField<String?> = ObservableField("")
        val clicksLastHour: ObservableField<String?> = ObservableField("")
        val clicksLastDay: ObservableField<String?> = ObservableField("")
        val languages: ObservableField<String?> = ObservableField("")
        val countries: ObservableField<String?> = ObservableField("")
    }
}
