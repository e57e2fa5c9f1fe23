/*
 * Shows the alarms held by RadioGalaxyApplication.radioAlarmManager in a RecyclerView, with an
 * empty-state text when there are none. onResume reloads the list every time the screen returns to
 * the front. The inner adapter copies that list and formats each row: a zero-padded time, an
 * optional name, the station, week days via daysText and actions via typeText. Tapping a row opens
 * SetupAlarmActivity for that alarm. The delete icon asks for confirmation, removes the alarm from
 * the manager and then reloads.
 */
package com.ralvatec.radiogalaxy.ui.alarms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.io.model.RadioStationAlarm
import com.ralvatec.radiogalaxy.utils.LocaleManager
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * List of the alarms (opened from settings): time, name, station, week days and what the alarm
 * does. A tap edits the alarm in SetupAlarmActivity, the bin deletes it after a confirmation.
 */
class AlarmsActivity : AppCompatActivity() {

    private lateinit var list: RecyclerView
    private lateinit var emptyView: TextView
    /**
     * Inner adapter created with the activity, so its rows can call daysText, typeText and
     * confirmDelete.
     */
    private val adapter = AlarmsAdapter()

    /**
     * Wraps the base context before any resource is read, so getString results follow the locale
     * LocaleManager applies.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarms)

        // The top padding matches the status bar and the bottom padding the navigation bar, while
        // the existing left and right padding is kept. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.alarms_container)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.alarms_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        emptyView = findViewById(R.id.alarms_empty)
        list = findViewById(R.id.alarms_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Edits made in SetupAlarmActivity show on return
        refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow just finishes the activity, returning to the screen below it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the manager's list afresh on each call. The adapter keeps a copy, so later changes in
     * the manager appear only on the next refresh.
     */
    private fun refresh() {
        val alarms = RadioGalaxyApplication.radioAlarmManager.list
        adapter.setItems(alarms)
        emptyView.visibility = if (alarms.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun confirmDelete(alarm: RadioStationAlarm) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.player_alarm_delete_question, alarmTitle(alarm)))
            .setPositiveButton(R.string.yes) { _, _ ->
                RadioGalaxyApplication.radioAlarmManager.removeAlarm(alarm)
                // Reloads right after the removal, so the deleted row disappears and the empty
                // state can show without leaving the screen.
                refresh()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * Prefers a non-blank name, then the station name, then an empty string; for example, name "
     * " with station "Station A" gives "Station A".
     */
    private fun alarmTitle(alarm: RadioStationAlarm): String =
        alarm.name?.takeIf { it.isNotBlank() } ?: alarm.station?.name ?: ""

    /** "Once", "Every day" or the chosen week days in week order, e.g. "Mon, Wed". */
    private fun daysText(alarm: RadioStationAlarm): String {
        // Keeps only indices 0..6, sorted and without duplicates, so weekDays [3, 1, 1, 9] becomes
        // {1, 3}. Non-repeating alarms return "Once" whatever the days are, and an empty or full
        // set reads as every day.
        val days = alarm.weekDays?.filter { it in 0..6 }?.toSortedSet().orEmpty()
        if (!alarm.repeating) return getString(R.string.player_alarm_once)
        if (days.isEmpty() || days.size == 7) return getString(R.string.player_alarm_every_day)
        // DateFormatSymbols' short weekdays are indexed by Calendar.SUNDAY (1) .. SATURDAY (7)
        val names = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        // Index 0 maps to Calendar.SUNDAY, so {1, 3} reads shortWeekdays[2] and [4], giving Monday
        // and Wednesday in the default locale.
        return days.joinToString(", ") { names[it + Calendar.SUNDAY] }
    }

    /**
     * Joins up to two parts with " · ": the alarm part when isAlarm is set, and a recording part
     * when isStartRecording is set. With neither flag the result is empty, and the row hides it.
     */
    private fun typeText(alarm: RadioStationAlarm): String {
        val parts = ArrayList<String>()
        if (alarm.isAlarm) parts.add(getString(R.string.player_alarm_type_alarm))
        if (alarm.isStartRecording) {
            val duration = alarm.recordingDurationSeconds.toLong()
            // A length is shown only when the recording also stops by itself and has a positive
            // duration; otherwise the plain recording text is used.
            if (alarm.isStopRecording && duration > 0) {
                // Shows hours:minutes and drops the seconds: 5400 s gives 01:30 and 59 s gives
                // 00:00. Hours are not capped, so 90000 s gives 25:00.
                val text = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.SECONDS.toHours(duration),
                    TimeUnit.SECONDS.toMinutes(duration) % 60
                )
                parts.add(getString(R.string.player_alarm_type_recording_for, text))
            } else {
                parts.add(getString(R.string.player_alarm_type_recording))
            }
        }
        return parts.joinToString(" · ")
    }

    /**
     * Looks up the row's child views once per inflated item, so binding does no findViewById
     * calls.
     */
    private class AlarmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.alarm_time)
        val name: TextView = view.findViewById(R.id.alarm_name)
        val station: TextView = view.findViewById(R.id.alarm_station)
        val days: TextView = view.findViewById(R.id.alarm_days)
        val type: TextView = view.findViewById(R.id.alarm_type)
        val delete: ImageView = view.findViewById(R.id.alarm_delete)
    }

    private inner class AlarmsAdapter : RecyclerView.Adapter<AlarmViewHolder>() {
        private val items = ArrayList<RadioStationAlarm>()

        /**
         * Replaces the whole list and redraws every row, without diffing.
         */
        fun setItems(alarms: List<RadioStationAlarm>) {
            items.clear()
            items.addAll(alarms)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder =
            AlarmViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_alarm, parent, false))

        override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
            val alarm = items[position]
            // Hour and minute are zero-padded to two digits, so 7 and 5 show as 07:05.
            holder.time.text = String.format(Locale.getDefault(), "%02d:%02d", alarm.hour, alarm.minute)
            holder.name.text = alarm.name
            // Visibility is set both ways because holders are reused; otherwise a row without a
            // name could keep the visibility of an earlier row.
            holder.name.visibility = if (alarm.name.isNullOrBlank()) View.GONE else View.VISIBLE
            holder.station.text = alarm.station?.name ?: ""
            holder.days.text = daysText(alarm)
            val type = typeText(alarm)
            holder.type.text = type
            holder.type.visibility = if (type.isEmpty()) View.GONE else View.VISIBLE
            // The listeners capture this row's alarm and are replaced on each bind, so a reused
            // holder never acts on its previous alarm.
            holder.itemView.setOnClickListener {
                SetupAlarmActivity.start(this@AlarmsActivity, alarm)
            }
            holder.delete.setOnClickListener {
                confirmDelete(alarm)
            }
        }
    }
}
