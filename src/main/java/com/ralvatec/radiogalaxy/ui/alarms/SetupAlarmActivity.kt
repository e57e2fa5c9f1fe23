/*
 * Screen for creating a new radio alarm or editing an existing one, which then passes the result
 * to the application's alarm manager. It starts from a JSON extra, either a station alone for a
 * new alarm or a whole alarm for an edit, and onCreate decodes it with Gson into fields that seed
 * the form. Widget listeners write back into those fields, and tapping the station card opens a
 * picker whose result replaces the station. On save, a fresh alarm object is built from the
 * widgets and fields and is added or updated, depending on whether an alarm was passed in, before
 * the screen finishes.
 */
package com.ralvatec.radiogalaxy.ui.alarms

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivitySetupAlarmBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.io.model.RadioStationAlarm
import com.ralvatec.radiogalaxy.main.TimerSetDialog
import com.ralvatec.radiogalaxy.ui.search.SearchActivity
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.AssetsManager
import com.ralvatec.radiogalaxy.utils.getString
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.toJson
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.visible
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SetupAlarmActivity : BaseActivity<ActivitySetupAlarmBinding>() {

    /**
     * Station shown on the card and stored with the alarm. It comes from the start intent, from
     * the edited alarm, or from the picker result.
     */
    private var radioStation: RadioStation? = null
    private var alarmManager: AlarmManager? = null
    /**
     * Filled in onCreate in Sunday-to-Saturday order, so index i here matches day index i in
     * selectedWeekDays.
     */
    private val weekdayViews = ArrayList<TextView>()
    /**
     * Day indexes 0 to 6, matching weekdayViews order. When editing, this is the list taken from
     * the decoded alarm.
     */
    private var selectedWeekDays = ArrayList<Int>()

    /**
     * Non-null only when editing. Its id is copied onto the new object on save.
     */
    private var alarm: RadioStationAlarm? = null

    /**
     * Defaults to the current time in onCreate, then is overwritten by an edited alarm's time and
     * by the time picker.
     */
    private var scheduledHour = 0
    private var scheduledMinute = 0
    private var name: String = ""
    private var isAlarm: Boolean = true
    private var isRepeat: Boolean = false
    private var isStartRecording: Boolean = false
    private var isStopRecording = false
    /**
     * Length of recording before it stops. 0 means none chosen and is shown as an empty label.
     */
    private var recordingDurationSeconds = 0

    companion object {
        private const val KEY_ALARM_PARAMETER = "key_alarm"
        const val KEY_RADIO_STATION = "key_radio_station"
        private const val RADIO_REQUEST_CODE = 101

        /**
         * Opens the screen for a new alarm on the given station, which is passed as JSON under
         * KEY_RADIO_STATION.
         */
        fun start(context: Context, radio: RadioStation) {
            val intent = Intent(context, SetupAlarmActivity::class.java)
            intent.putExtra(KEY_RADIO_STATION, radio.toJson())
            context.startActivity(intent)
        }

        /**
         * Opens the screen to edit an existing alarm, passed as JSON under KEY_ALARM_PARAMETER.
         * onCreate takes the station from the alarm itself.
         */
        fun start(context: Context, alarm: RadioStationAlarm) {
            val intent = Intent(context, SetupAlarmActivity::class.java)
            intent.putExtra(KEY_ALARM_PARAMETER, alarm.toJson())
            context.startActivity(intent)
        }
    }


    override fun layoutId(): Int = R.layout.activity_setup_alarm

    /**
     * Left empty: this screen does not play stations.
     */
    override fun playRadioStation(station: RadioStation) {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the station picker started in onCreate is handled, so a
        // cancelled pick keeps the current station.
        if (requestCode == RADIO_REQUEST_CODE && resultCode == RESULT_OK) {

            // The picker returns the chosen station as JSON under the same key this activity uses
            // for its own start extra.
            val radioJson = data?.getStringExtra(KEY_RADIO_STATION)
            radioStation = if (radioJson != null) {
                Gson().fromJson(radioJson, RadioStation::class.java)
            } else {
                null
            }

            // Redraws the card for the chosen station, which scheduleExactAlarm will then save.
            initRadioStation(radioStation!!)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTopInsets(binding.container)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Kept for the exact-alarm permission check in the save handler.
        alarmManager = getSystemService(AlarmManager::class.java)

        binding.radioStationView.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            // Opens SearchActivity as a picker; its answer arrives in onActivityResult with
            // RADIO_REQUEST_CODE.
            intent.putExtra("key_pick_mode", true)
            startActivityForResult(intent, RADIO_REQUEST_CODE)
        }

        scheduledHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        scheduledMinute = Calendar.getInstance().get(Calendar.MINUTE)

        // The alarm extra is read after the station extra, so if both are present the alarm's
        // station wins.
        var json = intent.getStringExtra(KEY_RADIO_STATION)
        if (json != null) {
            radioStation = Gson().fromJson(json, RadioStation::class.java)
        }

        json = intent.getStringExtra(KEY_ALARM_PARAMETER)
        if (json != null) {
            alarm = Gson().fromJson(json, RadioStationAlarm::class.java)
            radioStation = alarm!!.station
            // Holds the decoded alarm's own list, so changeWeekday edits that list in place.
            selectedWeekDays = alarm!!.weekDays!!
            scheduledHour = alarm!!.hour
            scheduledMinute = alarm!!.minute
            name = alarm!!.name ?: ""
            isAlarm = alarm!!.isAlarm
            isRepeat = alarm!!.repeating
            isStartRecording = alarm!!.isStartRecording
            isStopRecording = alarm!!.isStopRecording
            recordingDurationSeconds = alarm!!.recordingDurationSeconds
        }

        // Инициализация вью для дней недели
        weekdayViews.add(binding.btnSunday)
        weekdayViews.add(binding.btnMonday)
        weekdayViews.add(binding.btnTuesday)
        weekdayViews.add(binding.btnWednesday)
        weekdayViews.add(binding.btnThursday)
        weekdayViews.add(binding.btnFriday)
        weekdayViews.add(binding.btnSaturday)

        // Only changes how the weekday row looks. The saved repeating flag is read from the
        // checkbox at save time.
        binding.checkboxRepeat.setOnCheckedChangeListener { _, _ ->
            updateRepeatUI()
        }

        // A day toggles only while repeat is checked. This check is what blocks edits, because
        // updateRepeatUI only changes the row container's state and opacity.
        for (i in 0 until 7) {
            weekdayViews[i].setOnClickListener {
                if (binding.checkboxRepeat.isChecked) {
                    changeWeekday(i)
                }
            }
        }

        binding.btnTimeStart.setOnClickListener {
            val timePickerDialog = TimePickerDialog(
                this,
                { view, hourOfDay, minute ->
                    if (view.isShown) {
                        scheduledHour = hourOfDay
                        scheduledMinute = minute
                        updateTime()
                    }
                }, scheduledHour, scheduledMinute, true
            )
            timePickerDialog.setTitle(R.string.title_choose_time)
            timePickerDialog.show()
        }

        // This is set after the checkbox listener is attached, and updateRepeatUI also runs below,
        // so the row's look matches the restored value either way.
        binding.checkboxRepeat.isChecked = isRepeat

        // The stop switch is visible only while recording is on. On re-enabling, the stop time
        // label comes back only if a stop was already chosen.
        binding.switchRecording.setOnCheckedChangeListener { _, b ->
            binding.switchStopRecording.isVisible = b

            if (!b) {
                binding.tvStopRecordingTime.gone()
            } else if (isStopRecording) {
                binding.tvStopRecordingTime.visible()
            }
        }

        // These are set before the stop switch gets its listener, so restoring an edited alarm
        // does not open the timer dialog.
        binding.switchStopRecording.isChecked = isStopRecording
        binding.tvStopRecordingTime.isVisible = isStopRecording

        binding.switchAlarm.isChecked = isAlarm
        // This is set after the recording listener, so when it becomes checked that listener shows
        // the stop switch and, if isStopRecording is true, the label.
        binding.switchRecording.isChecked = isStartRecording

        // Turning the switch on always asks for a duration, and the label appears only once the
        // dialog returns a value. Turning it off hides the label but keeps the last duration,
        // which is still saved.
        binding.switchStopRecording.setOnCheckedChangeListener { _, b ->
            isStopRecording = b
            if (isStopRecording) {
                TimerSetDialog.show(supportFragmentManager) {
                    binding.tvStopRecordingTime.visibility = View.VISIBLE
                    recordingDurationSeconds = it
                    updateStopTime()
                }
            } else {
                binding.tvStopRecordingTime.visibility = View.GONE
            }
        }

        // Lets the duration be changed without toggling the switch off and on.
        binding.tvStopRecordingTime.setOnClickListener {
            TimerSetDialog.show(supportFragmentManager) {
                recordingDurationSeconds = it
                updateStopTime()
            }
        }

        binding.etAlarmName.setText(name)

        // Draws the initial state from the fields set above. initRadioStation needs a station from
        // either the station extra or the edited alarm.
        updateTime()
        updateStopTime()
        initRadioStation(radioStation!!)
        updateWeekdays()
        updateRepeatUI()

        binding.btnSave.setOnClickListener {

            // On Android 12 and above, without exact-alarm permission, this opens the system
            // settings page for this package instead of saving. Pressing save again after granting
            // the permission saves the alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() == false) {
                val intent = Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            } else {
                // On older versions, or once permission is granted, the alarm is saved straight
                // away.
                scheduleExactAlarm()
            }
        }
    }

    /**
     * Toggles day idx in the list: it is added if absent and removed if present. For example, [1,
     * 3] becomes [1] after tapping 3. The row is then redrawn.
     */
    private fun changeWeekday(idx: Int) {
        if (selectedWeekDays.indexOf(idx) == -1) {
            selectedWeekDays.add(idx)
        } else {
            selectedWeekDays.remove(idx)
        }
        updateWeekdays()
    }

    /**
     * Fills the station card. The flag image is cleared first so a previous station's flag does
     * not linger.
     */
    private fun initRadioStation(radioStation: RadioStation) {
        binding.ivCountryIcon.setImageBitmap(null)

        // The flag is shown only when AppConfiguration knows the country name. An unknown name
        // leaves the view's visibility unchanged, with the image cleared.
        if (!radioStation.country.isNullOrBlank()) {
            val country = AppConfiguration.getCountryModelFromName(radioStation.country)
            if (country != null) {
                binding.ivCountryIcon.visibility = View.VISIBLE
                Glide.with(binding.ivCountryIcon)
                    .load(AssetsManager.getCountryIconUrl(country.code.lowercase()))
                    .into(binding.ivCountryIcon)
            }
        } else {
            binding.ivCountryIcon.visibility = View.GONE
        }

        // The generic radio icon stays if there is no favicon, and until the repository loads one.
        binding.ivRadioIcon.setImageResource(R.drawable.ic_radio)
        if (!radioStation.favicon.isNullOrBlank()) {
            DataRepository.loadImageWithCheckSize(this, radioStation.favicon!!, binding.ivRadioIcon)
        }
        binding.tvRadioTitle.text = radioStation.name
        binding.tvRadioSubtitle.text = radioStation.language
        binding.tvRadioTags.isVisible = !radioStation.tags.isNullOrEmpty()
        binding.tvRadioTags.text = radioStation.tags
    }

    /**
     * Splits the seconds into hours, minutes and seconds. For example, 3725 s gives 1 h, 2 min, 5
     * s, shown as "01 : 02 : 05". Zero shows an empty label.
     */
    private fun updateStopTime() {
        val duration = recordingDurationSeconds
        val seconds = duration % 60
        val minutes = TimeUnit.SECONDS.toMinutes(duration.toLong()) % 60
        val hours = TimeUnit.SECONDS.toHours(duration.toLong())
        if (recordingDurationSeconds == 0) {
            binding.tvStopRecordingTime.text = ""
        } else {
            binding.tvStopRecordingTime.text = String.format(
                "%02d : %02d : %02d", hours, minutes, seconds
            )
        }
    }

    /**
     * Two digits each in 24-hour form. For example, 7 and 5 give "07:05".
     */
    private fun updateTime() {
        binding.btnTimeStart.text = String.format(Locale.getDefault(),
            "%02d:%02d", scheduledHour, scheduledMinute)
    }

    /**
     * Builds a new object instead of changing the decoded one. Flags and name are read from the
     * widgets; station, days, time and stop duration come from the fields.
     */
    private fun scheduleExactAlarm() {
        val alarm = RadioStationAlarm()
        alarm.isAlarm = binding.switchAlarm.isChecked
        alarm.isStartRecording = binding.switchRecording.isChecked
        alarm.repeating = binding.checkboxRepeat.isChecked
        alarm.name = binding.etAlarmName.getString()
        alarm.weekDays = selectedWeekDays
        alarm.hour = scheduledHour
        alarm.minute = scheduledMinute
        alarm.station = radioStation
        alarm.recordingDurationSeconds = recordingDurationSeconds
        alarm.isStopRecording = isStopRecording

        // With no alarm passed in, this is added as a new entry. Otherwise the old id is copied so
        // updateAlarm receives the same id as the edited alarm.
        if(this.alarm == null) {
            RadioGalaxyApplication.radioAlarmManager.addAlarm(alarm)
        } else {
            alarm.id = this.alarm!!.id
            RadioGalaxyApplication.radioAlarmManager.updateAlarm(alarm)
        }

        ToastManager.showSuccess(this, getString(R.string.alarm_scheduled_exactly))

        finish()
    }

    /**
     * Only changes the row's enabled state and opacity. Selected days are kept while repeat is off
     * and are still saved.
     */
    private fun updateRepeatUI() {
        if (binding.checkboxRepeat.isChecked) {
            binding.containerWeekdays.isEnabled = true
            binding.containerWeekdays.alpha = 1f
        } else {
            binding.containerWeekdays.isEnabled = false
            binding.containerWeekdays.alpha = 0.2f
        }
    }

    /**
     * Redraws all seven days: days in the list get white text on the selected background, and the
     * rest get grey text on the normal background.
     */
    private fun updateWeekdays() {
        for (i in 0 until 7) {
            if (selectedWeekDays.contains(i)) {
                weekdayViews[i].setTextColor(ContextCompat.getColor(this, R.color.white))
                weekdayViews[i].setBackgroundResource(R.drawable.bg_weekday_selected)
            } else {
                weekdayViews[i].setTextColor(ContextCompat.getColor(this, R.color.gray_subtitle))
                weekdayViews[i].setBackgroundResource(R.drawable.bg_weekday_normal)
            }
        }
    }
}
