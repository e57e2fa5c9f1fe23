/*
 * Lets the user narrow a station search by country, language, tag and whether broken stations are
 * shown, and hands the choice back to the caller as a FilterModel. A caller starts it through
 * openFilter. onCreate reads the incoming model, fills in the labels and starts loadInitialData.
 * Each pick button opens PickItemActivity with its own request code, and onActivityResult sends
 * the chosen key to the matching setter. Apply builds a new FilterModel from the label text and
 * returns it with RESULT_OK. The three lists stay null until loading finishes, so a pick button
 * does nothing before then.
 */
package com.ralvatec.radiogalaxy.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityFilterBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.Country
import com.ralvatec.radiogalaxy.io.model.FilterModel
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.io.model.Language
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.io.model.TagModel
import com.ralvatec.radiogalaxy.main.PickItemActivity
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.getString
import com.ralvatec.radiogalaxy.utils.isNull
import kotlinx.coroutines.launch

class FilterActivity : BaseActivity<ActivityFilterBinding>() {
    private var languages: List<Language>? = null
    private var tags: List<TagModel>? = null
    private var countries: List<Country>? = null
    private var selectedLanguage: String? = null
    private var selectedTags: String? = null
    private var selectedCountry: String? = null

    /**
     * The three requests run one after another in a single coroutine. If one throws, the ones
     * after it are skipped and their lists stay null, so their pick buttons stay inert. The error
     * is only logged. Banned countries are dropped by name after fetching.
     */
    private fun loadInitialData() {
        lifecycleScope.launch {
            try {
                languages = ApiClient.instance().radioBrowserService.getLanguages()
                tags = ApiClient.instance().radioBrowserService.getTags()
                countries = ApiClient.instance().radioBrowserService.getCountries()
                countries = countries?.filterNot { DataRepository.isCountryBanned(it.name) }
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
        }
    }

    /**
     * Each setter stores the value, shows it on its label and re-enables Clear at full opacity,
     * undoing the dimmed state that Clear leaves.
     */
    private fun setCountry(country: String?) {
        selectedCountry = country
        binding.tvCountryValue.text = country
        binding.btnClear.isEnabled = true
        binding.btnClear.alpha = 1.0f
    }

    private fun setLanguage(language: String?) {
        selectedLanguage = language
        binding.tvLanguageValue.text = language
        binding.btnClear.isEnabled = true
        binding.btnClear.alpha = 1.0f
    }

    private fun setTags(tags: String?) {
        selectedTags = tags
        binding.tvTagValue.text = tags
        binding.btnClear.isEnabled = true
        binding.btnClear.alpha = 1.0f
    }

    override fun layoutId(): Int {
        return R.layout.activity_filter
    }

    /**
     * Cancelled results, missing data and unknown request codes are ignored. The setter gets the
     * KeyValue's key, which is the plain name, not the "name (count)" label shown in the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val selectedItem = data.getParcelableExtra<KeyValue>("key_result")
            if (selectedItem != null) {
                when (requestCode) {
                    REQUEST_COUNTRY -> setCountry(selectedItem.key)
                    REQUEST_LANGUAGE -> setLanguage(selectedItem.key)
                    REQUEST_TAG -> setTags(selectedItem.key)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.container)
        binding.btnClose.setOnClickListener { finish() }

        // The incoming model is kept in the companion's shared filter. The !! throws if the
        // activity was started without the FILTER extra, so launch it through openFilter. Only
        // fields for which isNull() is false are pre-filled, so a fresh filter leaves Clear in its
        // layout state.
        filter = intent.getParcelableExtra<FilterModel>(FILTER)!!
        if (!filter.country.isNull()) {
            setCountry(filter.country)
        }
        if (!filter.language.isNull()) {
            setLanguage(filter.language)
        }
        if (!filter.tag.isNull()) {
            setTags(filter.tag)
        }
        // The switch shows the inverse of hideBroken: hideBroken true shows as off. Any toggle
        // after this counts as a change and re-enables Clear.
        binding.switchShowBrokenStations.isChecked = !filter.hideBroken
        binding.switchShowBrokenStations.setOnCheckedChangeListener { _, _ ->
            binding.btnClear.isEnabled = true
            binding.btnClear.alpha = 1.0f
        }

        loadInitialData()

        // The key is the country name and the label adds its station count, e.g. "Spain (12)".
        // Unlike languages and tags, countries are not filtered by count.
        binding.btnPickCountry.setOnClickListener {
            if (countries != null) {
                val title = getString(R.string.pick_country)
                val items: ArrayList<KeyValue> = ArrayList()
                for (country in countries!!) {
                    items.add(
                        KeyValue(
                            country.name!!,
                            country.name + " (" + country.stationcount + ")"
                        )
                    )
                }
                PickItemActivity.start(this@FilterActivity, title, null, items, REQUEST_COUNTRY)
            }
        }
        binding.btnPickLanguage.setOnClickListener {
            if (languages != null) {
                val title = getString(R.string.pick_language)
                // Entries with 20 or fewer stations are left out: a count of 21 is listed, 20 is
                // not.
                val filteredList = languages!!.filter { it.stationcount!!.toInt() > 20 }
                val items: ArrayList<KeyValue> = ArrayList()
                for (language in filteredList) {
                    items.add(
                        KeyValue(
                            language.name,
                            language.name + " (" + language.stationcount + ")"
                        )
                    )
                }
                PickItemActivity.start(this, title, null, items, REQUEST_LANGUAGE)
            }
        }
        binding.btnPickTag.setOnClickListener {
            if (tags != null) {
                val title = getString(R.string.pick_tag)
                val filteredList = tags!!.filter { it.stationcount!!.toInt() > 20 }
                val items: ArrayList<KeyValue> = ArrayList()
                for (tag in filteredList) {
                    items.add(
                        KeyValue(
                            tag.name!!,
                            tag.name + " (" + tag.stationcount + ")"
                        )
                    )
                }
                PickItemActivity.start(this, title, null, items, REQUEST_TAG)
            }
        }

        // The result is read from the label text rather than the selected fields, so labels
        // blanked by Clear are what get applied. The switch is inverted back, so off gives
        // hideBroken true.
        binding.btnApply.setOnClickListener {
            val returnIntent = Intent()
            val filter = FilterModel()
            filter.hideBroken = !binding.switchShowBrokenStations.isChecked
            filter.country = binding.tvCountryValue.getString()
            filter.language = binding.tvLanguageValue.getString()
            filter.tag = binding.tvTagValue.getString()
            returnIntent.putExtra(FILTER, filter)
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        // If the switch was on, turning it off here fires its listener, which re-enables Clear.
        // The dim-and-disable steps must come after it so Clear ends up disabled. The selected
        // fields are not reset, only the labels.
        binding.btnClear.setOnClickListener {
            binding.switchShowBrokenStations.isChecked = false
            binding.tvCountryValue.text = ""
            binding.tvLanguageValue.text = ""
            binding.tvTagValue.text = ""
            binding.btnClear.alpha = 0.2f
            binding.btnClear.isEnabled = false
        }
    }

    // Playback is not handled on the filter screen
    override fun playRadioStation(station: RadioStation) {
    }

    /**
     * filter holds the model last received in onCreate and is shared across instances. Both
     * openFilter overloads log an analytics event and start the screen for a result under the
     * given request code. The Fragment variant delivers the result to that fragment's
     * onActivityResult.
     */
    companion object {
        lateinit var filter: FilterModel
        fun openFilter(activity: Activity, filterModel: FilterModel, requestCode: Int) {
            AnalyticsHelper.sendEvent("OpenFilter")
            val intent = Intent(activity, FilterActivity::class.java)
            intent.putExtra(FILTER, filterModel)
            activity.startActivityForResult(intent, requestCode)
        }

        fun openFilter(fragment: Fragment, filterModel: FilterModel, requestCode: Int) {
            AnalyticsHelper.sendEvent("OpenFilter")
            val intent = Intent(fragment.activity, FilterActivity::class.java)
            intent.putExtra(FILTER, filterModel)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * These codes tell onActivityResult which picker returned, so each must be distinct.
         */
        const val REQUEST_LANGUAGE = 112
        const val REQUEST_COUNTRY = 111
        const val REQUEST_TAG = 113
        const val FILTER = "key_filter"
    }
}
