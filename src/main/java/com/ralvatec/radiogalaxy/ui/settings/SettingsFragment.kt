/*
 * Builds the settings screen: it loads stored preferences from DataRepository into toggles and
 * labels, and writes changes back when the user flips a switch or picks a value. onCreateView
 * creates the binding. onViewCreated fills the switches before attaching their listeners and wires
 * the buttons. onResume refreshes the counts and the battery button each time the screen returns
 * to the foreground. Settings that restart the screen save the new value, raise
 * AppConfiguration.isOpenSettingsOnRestart and call restartActivity on the hosting BaseActivity,
 * while the country picker answers through onActivityResult.
 */
package com.ralvatec.radiogalaxy.ui.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.audiofx.AudioEffect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.FragmentSettingsBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.main.PickItemActivity
import com.ralvatec.radiogalaxy.ui.alarms.AlarmsActivity
import com.ralvatec.radiogalaxy.ui.records.RecordingsManager
import com.ralvatec.radiogalaxy.ui.records.RecordsActivity
import com.ralvatec.radiogalaxy.ui.settings.dialog.PickBufferSizeBottomSheet
import com.ralvatec.radiogalaxy.ui.settings.dialog.PickLanguageBottomSheet
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.LocaleManager
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.gone
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.launch

/**
 * Must be hosted by a BaseActivity, since several handlers cast activity to BaseActivity<*> to
 * restart it and that cast throws in any other host.
 */
class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Called at the end of every menuOptionSelected call; while null, nothing is notified.
     */
    private var menuListener: MenuListener? = null

    private fun isBatteryOptimizationPermissionGranted(): Boolean {
        // Below API level M the check is skipped and reported as granted, which keeps the
        // battery button hidden there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        // isIgnoringBatteryOptimizations is true once this package is exempted, which onResume
        // turns into a hidden button.
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)
    }

    /**
     * Reads the switch's current checked state, so it must run after the switch is set;
     * onViewCreated calls it once at the end and the external-storage listener calls it after each
     * toggle.
     */
    private fun updateSwitchDescription() {
        binding.tvSwitchDescription.setText(
            if (binding.switchUseExternal.isChecked)
                R.string.settings_external_enabled_title
            else
                R.string.settings_external_disabled_title
        )
    }

    /**
     * Dispatches on the clicked view's id through independent if blocks, so an id that matches
     * none of them still reaches the listener call at the end. The equalizer, feedback and help
     * blocks catch a missing handler, while the share chooser is started without a guard.
     */
    fun menuOptionSelected(v: View) {
        val viewId = v.id
        if (viewId == R.id.btnStatistics) {
            startActivity(Intent(activity, StatisticsActivity::class.java))
        }

        if (viewId == R.id.btnAddRadioStation) {
            startActivity(Intent(activity, AddRadioStationActivity::class.java))
        }

        if (viewId == R.id.btnEqualizer) {
            AnalyticsHelper.sendEvent("OpenEqualizer")
            // startActivityForResult throws ActivityNotFoundException when no installed app
            // handles the audio effect panel action; the catch turns that into an error toast.
            try {
                val effects = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                startActivityForResult(
                    effects,
                    111
                )
            } catch (e: Exception) {
                ToastManager.showError(
                    requireContext(),
                    getString(R.string.activity_equalizer_not_found)
                )
            }
        }

        if (viewId == R.id.btnShare) {
            AnalyticsHelper.sendEvent("APP_SHARE")
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Listen 40000 radio stations in Radio Galaxy app : https://play.google.com/store/apps/details?id=com.ralvatec.radiogalaxy"
            )
            sendIntent.type = "text/plain"
            // A null title lets the system chooser use its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        if (viewId == R.id.btnFeedback) {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, with subject
            // and recipient supplied as extras; if none is installed, the exception is only logged
            // and the user sees nothing.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_SUBJECT, "RadioGalaxy Feedback")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            try {
                startActivity(intent)
            } catch (ex: Exception) {
                Logger.e(ex.toString())
            }
        }

        if (viewId == R.id.btnAppHelp) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://app-help.example/")
                    )
                )
            } catch (e: Exception) {
                ToastManager.showError(requireContext(), getString(R.string.activity_browser_unable_to_open))
            }
        }

        menuListener?.onMenuSelected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only PickItemActivity.REQUEST_CODE with RESULT_OK is handled; a result without a
        // "key_result" extra leaves the country unchanged and does not restart.
        if (requestCode == PickItemActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val selectedItem = getParcelableExtra<KeyValue>("key_result")
                if (selectedItem != null) {
                    binding.tvCountryValue.text = selectedItem.value
                    // The saved country is KeyValue.value, which the picker list built in
                    // onViewCreated fills with the country name, not the code: for an entry
                    // KeyValue(code, name), the name is both shown and stored.
                    DataRepository.setUserCountry(selectedItem.value)
                    // The flag is raised before the restart, the same pairing every restarting
                    // handler in this class uses.
                    AppConfiguration.isOpenSettingsOnRestart = true
                    (activity as BaseActivity<*>).restartActivity()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_settings, container, false)

        // bind on the freshly inflated root returns the generated binding, and the !! turns a
        // layout without data binding into an immediate crash. Setting the fragment itself as
        // viewModel lets layout expressions reach its public members.
        binding = DataBindingUtil.bind(root)!!
        binding.viewModel = this

        return root
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so after returning from the system battery prompt the button
        // disappears if the exemption was granted.
        binding.btnBatteryOptimization.visibility =
            if (isBatteryOptimizationPermissionGranted()) View.GONE else View.VISIBLE

        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed. Counts
        // are refreshed on each resume so changes made in the records or my-stations screens show
        // on return; an empty list shows blank text instead of 0.
        lifecycleScope.launch {
            val records = RecordingsManager.getRecordings(requireContext())
            if (records.isNotEmpty()) {
                binding.tvRecordsCount.text = records.size.toString()
            } else {
                binding.tvRecordsCount.text = ""
            }

            val ownStations = DataRepository.ownStationsDatabase.radiosDao.getAll
            binding.tvMyStationsCount.text =
                if (ownStations.isNotEmpty()) ownStations.size.toString() else ""
        }

        // Read directly, outside the coroutine that fills the other two counts; zero alarms also
        // leaves the label blank.
        val alarmsSize = RadioGalaxyApplication.radioAlarmManager.list.size
        if (alarmsSize > 0) {
            binding.tvAlarmsCount.text = alarmsSize.toString()
        } else {
            binding.tvAlarmsCount.text = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is sent only when neither location permission is held; holding either one
        // skips it. The outcome is only reported to analytics and changes nothing on this screen.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            val request = permissionsBuilder(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).build()
            val listener: PermissionRequest.Listener = object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        AnalyticsHelper.sendEvent("LocationPermissionGranted")
                    } else {
                        AnalyticsHelper.sendEvent("LocationPermissionDenied")
                    }
                    // The listener detaches itself after the first result, so it reports only
                    // once.
                    request.removeListener(this)
                }
            }
            request.addListener(listener)
            request.send()

        }

        // Stored values are applied before any listener is attached, so filling the switches here
        // does not write back, log or restart.
        binding.switchUseExternal.isChecked = DataRepository.isUseExternalStorage()
        binding.switchShowRecordsTab.isChecked = DataRepository.isShowRecordsTab()
        binding.switchDarkTheme.isChecked = DataRepository.isDarkTheme()
        binding.switchAutoPlay.isChecked = DataRepository.isAutoPlay()
        binding.switchGridMode.isChecked = DataRepository.isGridMode()
        binding.switchKeepScreenOn.isChecked = DataRepository.isKeepScreenOn()
        binding.switchDisplayStars.isChecked = DataRepository.isShowFavoriteStar()
        binding.switchAutoPause.isChecked = DataRepository.isPauseOnNoisy()
        binding.switchSplitRecords.isChecked = DataRepository.isCreateRecordPerSong()
        binding.switchAnimationGenres.isChecked = DataRepository.isAnimateGenres()

        binding.switchDarkTheme.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("DarkTheme")
            DataRepository.setDarkTheme(isChecked)
            // setDefaultNightMode applies app-wide and AppCompat recreates its activities itself,
            // so this handler does not call restartActivity.
            AppCompatDelegate.setDefaultNightMode(
                if (!isChecked) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
            )
        }

        binding.switchKeepScreenOn.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("KeepScreenOn", isChecked.toString())
            DataRepository.setKeepScreenOn(isChecked)
            // The flag affects only the current activity's window; if activity is null, only the
            // stored preference changes.
            if (isChecked) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        binding.switchAutoPause.setOnCheckedChangeListener { buttonView, isChecked ->
            DataRepository.setPauseOnNoisy(isChecked)
        }

        // The grid mode, records tab, genre animation and star display handlers all follow one
        // pattern: save the value, raise isOpenSettingsOnRestart, then restart the host activity.
        binding.switchGridMode.setOnCheckedChangeListener { buttonView, isChecked ->
            DataRepository.setGridMode(isChecked)
            AppConfiguration.isOpenSettingsOnRestart = true
            (activity as BaseActivity<*>).restartActivity()
        }

        binding.switchShowRecordsTab.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("ShowRecordsTab", isChecked.toString())
            DataRepository.setShowRadioRecordsTab(isChecked)
            AppConfiguration.isOpenSettingsOnRestart = true
            (activity as BaseActivity<*>).restartActivity()
        }

        binding.switchUseExternal.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("ExternalSD")
            DataRepository.setUseExternalStorage(isChecked)
            updateSwitchDescription()
        }

        binding.switchAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("AutoPlay")
            DataRepository.setAutoPlay(isChecked)
        }

        binding.switchSplitRecords.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("SplitRecords")
            DataRepository.setCreateRecordPerSong(isChecked)
        }

        binding.switchAnimationGenres.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                AnalyticsHelper.sendEvent("GenresAnimationOn")
            } else {
                AnalyticsHelper.sendEvent("GenresAnimationOff")
            }
            DataRepository.setAnimateGenres(isChecked)
            AppConfiguration.isOpenSettingsOnRestart = true
            (activity as BaseActivity<*>).restartActivity()
        }

        binding.switchDisplayStars.setOnCheckedChangeListener { buttonView, isChecked ->
            AnalyticsHelper.sendEvent("RemoveStars")
            DataRepository.setShowFavoriteStar(isChecked)
            AppConfiguration.isOpenSettingsOnRestart = true
            (activity as BaseActivity<*>).restartActivity()
        }

        // The stored buffer size is divided by 1000 with integer division before display, so 5000
        // gives 5 and 2500 gives 2; the same number picks the plural form and fills its
        // placeholder.
        val bufferSize = DataRepository.getBufferSize() / 1000
        binding.tvBufferValue.text = resources.getQuantityString(
            R.plurals.buffer_size_value_title,
            bufferSize,
            bufferSize
        )
        binding.btnPickBuffer.setOnClickListener { v ->
            AnalyticsHelper.sendEvent("BufferSettings")
            PickBufferSizeBottomSheet.show(
                parentFragmentManager,
                object : PickBufferSizeBottomSheet.Listener {
                    // Runs after the bottom sheet saves; it rereads the stored size instead of
                    // receiving it and repeats the formatting above.
                    override fun onSaved() {
                        val bufferSize = DataRepository.getBufferSize() / 1000
                        binding.tvBufferValue.text = resources.getQuantityString(
                            R.plurals.buffer_size_value_title,
                            bufferSize,
                            bufferSize
                        )
                    }
                })
        }

        binding.tvCountryValue.text = DataRepository.getUserCountry()
        // Each country becomes KeyValue(code, name); onActivityResult handles the result that
        // matches PickItemActivity.REQUEST_CODE.
        binding.btnPickCountry.setOnClickListener { v ->
            PickItemActivity.start(
                this,
                getString(R.string.select_country_title), null,
                AppConfiguration.countryCodeNameList.map { KeyValue(it.code, it.name) }.toCollection(
                    ArrayList()
                )
            )
        }

        val languagesValues = resources.getStringArray(R.array.supported_languages)
        // languageIndex indexes supported_languages, and the size check leaves the label unchanged
        // when the stored index is past the end, for example index 5 with 5 entries.
        val languageIndex = LocaleManager.getSelectedLanguage(requireContext())
        if (languagesValues.size > languageIndex)
            binding.tvLanguageValue.text = languagesValues[languageIndex]
        // languageIndex is captured when the view is created and passed as the preselected entry,
        // while the sheet's selectedIndex indexes languagesValues directly.
        binding.btnPickLanguage.setOnClickListener { v ->
            PickLanguageBottomSheet.show(
                parentFragmentManager,
                languageIndex,
                languagesValues,
                object : PickLanguageBottomSheet.Listener {
                    override fun onLanguageSelected(selectedIndex: Int) {
                        binding.tvLanguageValue.text = languagesValues[selectedIndex]

                        // setNewLocale receives both the language string for the index and the
                        // index itself; the activity is then restarted like the other restarting
                        // settings.
                        LocaleManager.setNewLocale(
                            requireContext(),
                            LocaleManager.getLanguageString(selectedIndex),
                            selectedIndex,
                        )
                        AppConfiguration.isOpenSettingsOnRestart = true
                        (activity as BaseActivity<*>).restartActivity()
                    }
                })
        }

        binding.btnRecords.setOnClickListener { v ->
            startActivity(Intent(activity, RecordsActivity::class.java))
        }

        binding.btnAlarms.setOnClickListener { v ->
            startActivity(Intent(activity, AlarmsActivity::class.java))
        }

        // The per-app notification settings action needs API 26 (O), so the button is hidden below
        // that level and the click handler checks the level again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.btnNotifications.gone()
        }

        binding.btnNotifications.setOnClickListener { v ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // FLAG_ACTIVITY_NEW_TASK opens the system settings screen in its own task, and
                // EXTRA_APP_PACKAGE tells it which app's notifications to show.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
                startActivity(intent)
            }
        }

        binding.btnBatteryOptimization.setOnClickListener { v ->
            val intent = Intent()
            // The system prompt asks to exempt only this package; onResume hides the button once
            // the exemption exists.
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:" + requireContext().packageName)
            startActivity(intent)
        }

        binding.btnMyStations.setOnClickListener { v ->
            startActivity(Intent(activity, MyRadioStationsActivity::class.java))
        }

        // Runs after the external-storage switch is loaded from storage, so the description
        // matches it on first display.
        updateSwitchDescription()
    }

    /**
     * onMenuSelected takes no argument, so the receiver cannot tell which menu item was chosen.
     */
    interface MenuListener {
        fun onMenuSelected()
    }

}
